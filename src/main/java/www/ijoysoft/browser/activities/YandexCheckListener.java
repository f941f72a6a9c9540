package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks Yandex as the search engine: leaves only its box checked and stores index 6.
 */
final class YandexCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	YandexCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.yandexCheckbox.setChecked(true);
		AppSettings.setSearchEngineIndex(6);
	}
}
