/*
 * Writes every change of the settings screen's cookies box straight to AppSettings as it happens,
 * so the stored flag follows the box without a separate save step.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Stores the settings screen's cookies box when it changes.
 */
final class CookieCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final BaseSettingsActivity activity;

	CookieCheckedListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		AppSettings.setCookiesEnabled(isChecked);
	}
}
