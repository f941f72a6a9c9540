package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Picks the normal text size: leaves only its box checked and stores index 2.
 */
final class NormalCheckListener implements View.OnClickListener {
	private final TextSizeActivity activity;

	NormalCheckListener(TextSizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.clearChecks();
		activity.normalCheckbox.setChecked(true);
		AppSettings.setTextSizeIndex(2);
	}
}
