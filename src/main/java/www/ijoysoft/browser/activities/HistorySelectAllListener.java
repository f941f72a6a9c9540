package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.adapter.HistoryAdapter;

// SKELETON: to be written.
final class HistorySelectAllListener implements View.OnClickListener {
	private final CommonHistoryActivity activity;
	private final HistoryAdapter adapter;

	HistorySelectAllListener(CommonHistoryActivity activity, HistoryAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
	}
}
