package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class TextSizeClickListener implements View.OnClickListener {
	private final BaseSettingsActivity activity;

	TextSizeClickListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
