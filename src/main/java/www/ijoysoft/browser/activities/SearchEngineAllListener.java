package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.adapter.HistoryAdapter;

// SKELETON: to be written.
final class SearchEngineAllListener implements View.OnClickListener {
	private final HistoryActivity activity;
	private final HistoryAdapter adapter;

	SearchEngineAllListener(HistoryActivity activity, HistoryAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
	}
}
