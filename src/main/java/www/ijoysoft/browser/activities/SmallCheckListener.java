package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class SmallCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	SmallCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
