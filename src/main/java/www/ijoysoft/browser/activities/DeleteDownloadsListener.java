/*
 * Opens a confirmation dialog for deleting the downloads selected in the adapter and passes that
 * list to DeleteDownloadsAction; with nothing selected the click does nothing.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.util.List;

final class DeleteDownloadsListener implements View.OnClickListener {
	final DownloadFileActivity activity;

	DeleteDownloadsListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		List list= activity.downloadAdapter.getSelectedItems();
		if (list.size() != 0) {
			activity.dialog = new DeleteConfirmDialog(activity,activity.getResources().getString(com.speed.browser.safari.R.string.delete_downloads), new DeleteDownloadsAction(this, list));
		    activity.dialog.show();
		}
	}
}
