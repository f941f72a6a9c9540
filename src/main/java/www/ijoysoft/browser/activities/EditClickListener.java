package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class EditClickListener implements View.OnClickListener {
	private final ChangColorActivity activity;

	EditClickListener(ChangColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
