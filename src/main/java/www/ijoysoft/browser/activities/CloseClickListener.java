package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * The bottom window's close button: hides the window.
 */
final class CloseClickListener implements View.OnClickListener {
	private final DownloadFileActivity activity;

	CloseClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.bottomWindow.setVisibility(View.GONE);
	}
}
