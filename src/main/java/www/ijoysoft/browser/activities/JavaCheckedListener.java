package www.ijoysoft.browser.activities;

import android.widget.CompoundButton;

// SKELETON: to be written.
final class JavaCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final BaseSettingsActivity activity;

	JavaCheckedListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
}
