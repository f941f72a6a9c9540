/*
 * Starts SearchEngineActivity from the settings screen when its row is clicked.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the search engine screen from the settings screen.
 */
final class SearchEngineClickListener implements View.OnClickListener {
	private final BaseSettingsActivity activity;

	SearchEngineClickListener(BaseSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// An explicit intent names the class directly, so no intent filter is needed to reach the
		// screen.
		activity.startActivity(new Intent(activity, SearchEngineActivity.class));
	}
}
