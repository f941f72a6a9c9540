package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks Baidu as the search engine: leaves only its box checked and stores index 5.
 */
final class BaiduCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	BaiduCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.baiduCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(5);
	}
}
