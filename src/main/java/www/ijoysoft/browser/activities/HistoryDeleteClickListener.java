package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.adapter.HistoryAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

// SKELETON: to be written.
final class HistoryDeleteClickListener implements View.OnClickListener {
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
	}
}
