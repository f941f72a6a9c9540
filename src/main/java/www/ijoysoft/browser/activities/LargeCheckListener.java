package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class LargeCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	LargeCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
