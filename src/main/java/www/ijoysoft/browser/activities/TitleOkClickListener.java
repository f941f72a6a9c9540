/*
 * Handles the title OK button of the downloads screen by writing that screen's fields directly: it
 * clears its editing flag, takes the adapter out of edit mode and swaps which title buttons show.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/**
 * Leaves edit mode: boxes, delete and title OK hidden, clear shown.
 */
final class TitleOkClickListener implements View.OnClickListener {
	private final DownloadFileActivity activity;

	TitleOkClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.editing = false;
		// setEditMode(false) also empties the adapter's checked list and redraws, so the next edit
		// session starts with no box checked.
		activity.downloadAdapter.setEditMode(false);
		activity.deleteText.setVisibility(View.GONE);
		activity.titleOkText.setVisibility(View.GONE);
		activity.clearText.setVisibility(View.VISIBLE);
	}
}
