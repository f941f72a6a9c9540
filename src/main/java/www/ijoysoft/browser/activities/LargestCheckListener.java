package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks the largest text size: leaves only its box checked and stores index 0.
 */
final class LargestCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	LargestCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.largestCheckbox.setChecked(true);
		AppSettings.setTextSizeIndex(0);
	}
}
