package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks the small text size: leaves only its box checked and stores index 3.
 */
final class SmallCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	SmallCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.smallCheckbox.setChecked(true);
		AppSettings.setTextSizeIndex(3);
	}
}
