package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

// SKELETON: to be written.
final class FileItemLongClickListener implements AdapterView.OnItemLongClickListener {
	private final DownloadFileActivity activity;

	FileItemLongClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		return true;
	}
}
