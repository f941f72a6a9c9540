package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks StartPage as the search engine: leaves only its box checked and stores index 3.
 */
final class StartpageCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	StartpageCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.startpageCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(3);
	}
}
