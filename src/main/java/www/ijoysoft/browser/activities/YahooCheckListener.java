package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks Yahoo as the search engine: leaves only its box checked and stores index 2.
 */
final class YahooCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	YahooCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.yahooCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(2);
	}
}
