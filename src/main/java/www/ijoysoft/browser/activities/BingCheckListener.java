package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class BingCheckListener implements View.OnClickListener {
	private final SearchEngineActivity activity;

	BingCheckListener(SearchEngineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
