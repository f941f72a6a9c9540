/*
 * Builds the download list from scratch on each run: it reads the files, makes and attaches a
 * fresh adapter, and shows the empty-list text according to the count.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.adapter.DownloadFileAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Loads the download folder's files into the list; no_data_text shows when there are none.
 */
final class FileLoadRunnable implements Runnable {
	private final DownloadFileActivity activity;

	FileLoadRunnable(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.downloadItems = AppSettings.getDownloadFiles(activity);
		// A new adapter on each run, so nothing checked in the previous adapter carries over.
		activity.downloadAdapter = new DownloadFileAdapter(activity);
		activity.downloadAdapter.setFiles(activity.downloadItems);
		activity.fileList.setAdapter(activity.downloadAdapter);
		activity.noDataText.setVisibility(activity.downloadItems.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
