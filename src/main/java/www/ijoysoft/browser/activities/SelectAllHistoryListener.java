package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.adapter.HistoryAdapter;

/**
 * The select-all box of HistoryActivity: checks every row, or none, as the box now is.
 */
final class SelectAllHistoryListener implements View.OnClickListener {
	private final HistoryActivity activity;
	private final HistoryAdapter adapter;

	SelectAllHistoryListener(HistoryActivity activity, HistoryAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.setAllChecked(((CheckBox) v).isChecked());
	}
}
