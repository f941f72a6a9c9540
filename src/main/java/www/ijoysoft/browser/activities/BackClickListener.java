package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a screen: closes it.
 */
final class BackClickListener implements View.OnClickListener {
	private final Activity activity;

	BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
