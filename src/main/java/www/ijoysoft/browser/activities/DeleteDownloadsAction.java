/*
 * Holds the files chosen by DeleteDownloadsListener and, on confirm, works on that listener's
 * activity.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.io.File;
import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Confirms the delete: deletes the files it was given, reloads the list and closes the dialog.
 */
final class DeleteDownloadsAction implements View.OnClickListener {
	private final DeleteDownloadsListener owner;
	private final List files;

	DeleteDownloadsAction(DeleteDownloadsListener owner, List files) {
		this.owner = owner;
		this.files = files;
	}

	@Override
	public final void onClick(View v) {
		DownloadFileActivity activity = owner.activity;
		for (Object file : files) {
			((File) file).delete();
		}
		// Listing the folder again, rather than removing the given files from the list, keeps the
		// rows in step with what is on disk, including any file whose delete failed.
		activity.downloadItems = AppSettings.getDownloadFiles(activity);
		activity.refreshFiles();
		activity.noDataText.setVisibility(activity.downloadItems.isEmpty() ? View.VISIBLE : View.GONE);
		activity.dialog.dismiss();
	}
}
