package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the text size screen from the settings screen.
 */
final class TextSizeClickListener implements View.OnClickListener {
	private final BaseSettingsActivity activity;

	TextSizeClickListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity, TextSizeActivity.class));
	}
}
