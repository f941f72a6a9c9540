/*
 * Writes the save password box's state to AppSettings each time it changes, so the choice is kept
 * without a separate save step.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Stores the settings screen's save password box when it changes.
 */
final class SavePasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final BaseSettingsActivity activity;

	SavePasswordCheckedListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// MainActivity.onResume later passes this value to each web view's setSavePassword.
		AppSettings.setSavePasswordEnabled(isChecked);
	}
}
