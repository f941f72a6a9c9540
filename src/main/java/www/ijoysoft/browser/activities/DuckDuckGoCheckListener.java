package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks DuckDuckGo as the search engine: leaves only its box checked and stores index 4.
 */
final class DuckDuckGoCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	DuckDuckGoCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.duckduckgoCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(4);
	}
}
