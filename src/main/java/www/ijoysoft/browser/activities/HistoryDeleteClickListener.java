/*
 * Collects the checked rows when the delete button is tapped and hands them to
 * HistoryDeleteConfirmListener through the activity, which holds both the list and the dialog.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.speed.browser.safari.R;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.adapter.HistoryAdapter;

/**
 * The delete button of CommonHistoryActivity: puts the URLs of the checked rows into
 * activity.historyList and, when there are any, asks for confirmation before deleting them.
 */
final class HistoryDeleteClickListener implements View.OnClickListener {
	/**
	 * Package-private so that HistoryDeleteConfirmListener can reach the activity's list and
	 * dialog through this listener.
	 */
	final CommonHistoryActivity activity;
	private final HistoryAdapter adapter;
	private final ImageView deleteButton;
	private final CheckBox checkBox;

	HistoryDeleteClickListener(CommonHistoryActivity activity, HistoryAdapter adapter, ImageView deleteButton, CheckBox checkBox) {
		this.activity = activity;
		this.adapter = adapter;
		this.deleteButton = deleteButton;
		this.checkBox = checkBox;
	}

	@Override
	public final void onClick(View v) {
		List checked = adapter.getCheckedStates();
		activity.historyList = new ArrayList();
		// Check states line up with adapter rows by index, so states [false, true, true] collect
		// element 1 of rows 1 and 2.
		for (int i = 0; i < checked.size(); i++) {
			if ((Boolean) checked.get(i)) {
				activity.historyList.add(((String[]) adapter.getItem(i))[1]);
			}
		}
		// With nothing checked, no dialog opens.
		if (activity.historyList.size() == 0) {
			return;
		}
		activity.dialog = new DeleteConfirmDialog(activity, activity.getResources().getString(R.string.delete_history),
				new HistoryDeleteConfirmListener(this, deleteButton, checkBox, adapter));
		activity.dialog.show();
	}
}
