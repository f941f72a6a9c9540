/*
 * Gathers the URLs of the checked history rows into the activity's selectedUrls. If any were
 * checked, it shows a confirmation dialog whose DeleteHistoryAction receives the delete icon, the
 * select-all box and the adapter.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.adapter.HistoryAdapter;

final class DeleteHistoryListener implements View.OnClickListener {
	final HistoryActivity activity;
	private final HistoryAdapter adapter;
	private final ImageView deleteImage;
	private final CheckBox allCheckBox;

	DeleteHistoryListener(HistoryActivity activity,
			HistoryAdapter historyAdapter, ImageView imageView,
			CheckBox checkBox) {
		this.activity = activity;
		this.adapter = historyAdapter;
		this.deleteImage = imageView;
		this.allCheckBox = checkBox;
	}

	@Override
	public final void onClick(View v) {
		String urls[][] = MainActivity.getHistory(activity.context);
		List list = this.adapter.getCheckedStates();
		activity.selectedUrls = new ArrayList();
		// Checked states are matched to the getHistory rows by index, so both must be in the same
		// order; for example, states [false, true] pick urls[1][0].
		for (int i = 0; i < list.size(); i++) {
			if (((Boolean) list.get(i)).booleanValue())
				activity.selectedUrls.add(urls[i][0]);
		}
		if (activity.selectedUrls.size() != 0) {
		    activity.dialog = new DeleteConfirmDialog(activity.context, activity.getResources().getString(com.speed.browser.safari.R.string.delete_history), new DeleteHistoryAction(this,
						deleteImage, allCheckBox, adapter));
		    activity.dialog.show();
		}
	}
}
