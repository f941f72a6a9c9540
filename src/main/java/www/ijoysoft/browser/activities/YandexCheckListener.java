package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class YandexCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	YandexCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
