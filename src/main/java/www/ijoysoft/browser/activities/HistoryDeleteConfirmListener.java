/*
 * Handles the confirm button of the history delete dialog. It deletes each URL in the activity's
 * historyList through AppSettings, then rebuilds the history list. It sets the select-all box and
 * delete button to match whether any entries remain, gives the adapter the new list, and dismisses
 * the dialog.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.speed.browser.safari.R;

import java.util.Iterator;
import java.util.List;

import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;

final class HistoryDeleteConfirmListener implements View.OnClickListener {

	private final HistoryAdapter adapter;
	private final CheckBox selectAllBox;
	private final ImageView deleteButton;
	/**
	 * This is the listener that opened the dialog; its activity field gives access to historyList,
	 * context and dialog.
	 */
	private HistoryDeleteClickListener deleteListener;

	HistoryDeleteConfirmListener(HistoryDeleteClickListener deleteListener, ImageView deleteButton, CheckBox selectAllBox,
			HistoryAdapter adapter) {
		this.deleteListener = deleteListener;
		this.deleteButton = deleteButton;
		this.selectAllBox = selectAllBox;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// historyList is treated as a list of URL strings, and each one is removed from stored
		// history in turn.
		Iterator<String> iterator = ((List<String>) deleteListener.activity.historyList).iterator();
		while(iterator.hasNext()){
			String url = iterator.next();
			AppSettings.deleteHistory(deleteListener.activity.context, url);
		}
		deleteButton.setBackgroundDrawable(
				deleteListener.activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
		selectAllBox.setChecked(false);
		// getHistoryItems reads storage again after the deletions, so the count only reflects what
		// is left.
		if (deleteListener.activity.getHistoryItems().size() > 0) {
			selectAllBox.setEnabled(true);
			this.deleteButton.setBackgroundDrawable(
					deleteListener.activity.getResources().getDrawable(R.drawable.title_bookmark_delete));
		} else {
			selectAllBox.setEnabled(false);
			this.deleteButton.setBackgroundDrawable(
					deleteListener.activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
		}
		// The adapter gets the new list before notifyDataSetChanged, so the redraw shows the
		// remaining entries.
		adapter.setItems(deleteListener.activity.getHistoryItems());
		adapter.notifyDataSetChanged();
		// The dialog is dismissed only if one was stored on the activity.
		if (deleteListener.activity.dialog != null) {
			deleteListener.activity.dialog.dismiss();
		}
	}
}
