/*
 * Asks for confirmation before clearing all downloads. When the activity lists any items, it
 * stores a DeleteConfirmDialog on the activity, gives it a ClearDownloadsAction and shows it.
 */
package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;

final class ClearDownloadsListener implements View.OnClickListener {
	final DownloadFileActivity activity;

	ClearDownloadsListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Log.i("devlog-mydate", activity.downloadItems.size() + "");
		// An empty download list opens no dialog.
		if (activity.downloadItems.size() != 0) {
		    activity.dialog = new DeleteConfirmDialog(activity,
		        activity.getResources().getString(com.speed.browser.safari.R.string.clear3),
		        activity.getResources().getString(com.speed.browser.safari.R.string.clear_downloads),
		        new ClearDownloadsAction(this));
			activity.dialog.show();
		}
	}
}
