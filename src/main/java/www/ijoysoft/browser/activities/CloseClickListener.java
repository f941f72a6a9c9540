package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class CloseClickListener implements View.OnClickListener {
	private final DownloadFileActivity activity;

	CloseClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
