/*
 * Reached through ClearDownloadsListener, whose activity supplies the file list, the list refresh
 * and the dialog.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.io.File;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Confirms the clear: deletes every listed file, reloads the list and closes the dialog.
 */
final class ClearDownloadsAction implements View.OnClickListener {
	private final ClearDownloadsListener owner;

	ClearDownloadsAction(ClearDownloadsListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		DownloadFileActivity activity = owner.activity;
		for (Object file : activity.downloadItems) {
			((File) file).delete();
		}
		// The folder is read again rather than the list being emptied, so any file that was not
		// deleted is still listed.
		activity.downloadItems = AppSettings.getDownloadFiles(activity);
		activity.refreshFiles();
		activity.noDataText.setVisibility(activity.downloadItems.isEmpty() ? View.VISIBLE : View.GONE);
		activity.dialog.dismiss();
	}
}
