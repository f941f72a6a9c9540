package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks the smallest text size: leaves only its box checked and stores index 4.
 */
final class SmallestCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	SmallestCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.smallestCheckbox.setChecked(true);
		AppSettings.setTextSizeIndex(4);
	}
}
