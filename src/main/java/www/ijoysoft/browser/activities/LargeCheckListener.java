package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks the large text size: leaves only its box checked and stores index 1.
 */
final class LargeCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	LargeCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.largeCheckbox.setChecked(true);
		AppSettings.setTextSizeIndex(1);
	}
}
