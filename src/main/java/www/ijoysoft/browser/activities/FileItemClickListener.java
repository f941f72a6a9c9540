package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * In edit mode a tap checks or unchecks the row; otherwise the bottom window offers to open the
 * tapped file, which it keeps as its tag.
 */
final class FileItemClickListener implements AdapterView.OnItemClickListener {
	private final DownloadFileActivity activity;

	FileItemClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (activity.editing) {
			activity.downloadAdapter.toggle(position);
		} else {
			activity.bottomWindow.setTag(activity.downloadAdapter.getItem(position));
			activity.bottomWindow.setVisibility(View.VISIBLE);
		}
	}
}
