/*
 * Writes the JavaScript box's state to AppSettings each time it changes, so the choice is kept
 * without a separate save step.
 */
package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Stores the settings screen's JavaScript box when it changes.
 */
final class JavaCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final BaseSettingsActivity activity;

	JavaCheckedListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Web views pick up the stored value when MainActivity.onResume next runs, not here.
		AppSettings.setJavaScriptEnabled(isChecked);
	}
}
