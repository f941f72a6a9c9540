package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks Google as the search engine: leaves only its box checked and stores index 0.
 */
final class GoogleCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	GoogleCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.googleCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(0);
	}
}
