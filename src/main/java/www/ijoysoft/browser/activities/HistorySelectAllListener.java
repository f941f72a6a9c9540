package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.adapter.HistoryAdapter;

/**
 * The select-all box of CommonHistoryActivity: checks every row, or none, as the box now is.
 */
final class HistorySelectAllListener implements View.OnClickListener {
	private final CommonHistoryActivity activity;
	private final HistoryAdapter adapter;

	HistorySelectAllListener(CommonHistoryActivity activity, HistoryAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.setAllChecked(((CheckBox) v).isChecked());
	}
}
