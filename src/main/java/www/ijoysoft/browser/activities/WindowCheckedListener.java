/*
 * Writes each checked-state change of the settings screen's windows box straight to the stored
 * window setting.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Stores the settings screen's windows box when it changes.
 */
final class WindowCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final BaseSettingsActivity activity;

	WindowCheckedListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The setting is kept under the key "window" and reads back as true until it is first set.
		AppSettings.setWindowEnabled(isChecked);
	}
}
