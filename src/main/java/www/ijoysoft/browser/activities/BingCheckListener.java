package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks Bing as the search engine: leaves only its box checked and stores index 1.
 */
final class BingCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	BingCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.bingCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(1);
	}
}
