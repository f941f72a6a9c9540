package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.adapter.HistoryAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

// SKELETON: to be written.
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
	}
}
