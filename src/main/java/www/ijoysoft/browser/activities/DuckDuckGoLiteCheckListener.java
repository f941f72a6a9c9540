package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks DuckDuckGo Lite as the search engine: leaves only its box checked and stores index 7.
 */
final class DuckDuckGoLiteCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	DuckDuckGoLiteCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.duckduckgoliteCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(7);
	}
}
