package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class LargestCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	LargestCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
