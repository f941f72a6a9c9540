package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press enters edit mode: boxes, delete and title OK shown, clear hidden.
 */
final class FileItemLongClickListener implements AdapterView.OnItemLongClickListener {
	private final DownloadFileActivity activity;

	FileItemLongClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		activity.editing = true;
		activity.downloadAdapter.setEditMode(true);
		activity.deleteText.setVisibility(View.VISIBLE);
		activity.titleOkText.setVisibility(View.VISIBLE);
		activity.clearText.setVisibility(View.GONE);
		return true;
	}
}
