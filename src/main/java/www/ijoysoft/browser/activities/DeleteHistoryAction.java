package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.speed.browser.safari.R;

import java.util.List;

import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * The confirm button of the delete dialog in HistoryActivity: deletes the checked history, shows what
 * is left in stored order with nothing checked (select-all disabled when nothing is), and closes the
 * dialog.
 */
final class DeleteHistoryAction implements View.OnClickListener {
	private final DeleteHistoryListener owner;
	private final ImageView deleteButton;
	private final CheckBox checkBox;
	private final HistoryAdapter adapter;

	DeleteHistoryAction(DeleteHistoryListener owner, ImageView deleteButton, CheckBox checkBox, HistoryAdapter adapter) {
		this.owner = owner;
		this.deleteButton = deleteButton;
		this.checkBox = checkBox;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		HistoryActivity activity = owner.activity;
		for (Object url : activity.selectedUrls) {
			AppSettings.deleteHistory(activity.context, (String) url);
		}
		// In stored order, so that DeleteHistoryListener can match rows to history by position.
		List items = MainActivity.getHistoryItems(activity.context);
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
		checkBox.setChecked(false);
		checkBox.setEnabled(items.size() > 0);
		deleteButton.setBackgroundDrawable(activity.getResources().getDrawable(AppSettings.isNightMode()
				? R.drawable.title_bookmark_delete_enable_night : R.drawable.title_bookmark_delete_enable));
		activity.dialog.dismiss();
	}
}
