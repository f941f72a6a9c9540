/*
 * Lets the user select and delete browsing-history entries. Stored history rows are turned into
 * String[3] entries with their first two columns swapped, and the list goes to a HistoryAdapter.
 * The selection callback updates the select-all box and the delete button. The delete listener
 * chain reads historyList and dialog from this activity, then calls getHistoryItems again to
 * rebuild the list. finish asks HomeView to reload its history.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.speed.browser.safari.R;
import com.stats.tracker.PageTracker;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.View.HomeView;
import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;

public class CommonHistoryActivity extends Activity {

	Context context;

	/**
	 * Reads storage through this.context, so it can only work once onCreate has set that field.
	 * Rows with a null first column are skipped; a row {A, B} becomes {B, A, null}.
	 */
	public final List getHistoryItems() {
		ArrayList items = new ArrayList();
		String[][] historyRows = MainActivity.getHistory(this.context);

		for(int i = 0; i < historyRows.length; ++i) {
			if(historyRows[i][0] != null) {
				String[] urlsEntry = new String[3];
				urlsEntry[0] = historyRows[i][1];
				urlsEntry[1] = historyRows[i][0];
				items.add(urlsEntry);
			}
		}

		return items;
	}

	protected void onCreate(Bundle savedInstanceState) {
		View contentView;
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		if (AppSettings.isNightMode()) {
			contentView = LayoutInflater.from(this)
					.inflate(R.layout.editor_common_history_popwindow_night, null);
		} else {
			contentView = LayoutInflater.from(this)
					.inflate(R.layout.editot_common_history_popwindow, null);
		}
		setContentView(contentView);
		// context has to be set before getHistoryItems runs on the next line, because that method
		// reads it.
		this.context = this;
		List items = getHistoryItems();

		ImageView backButton = (ImageView) findViewById(R.id.title_back);

		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyThemeColor(titleLayout);
		backButton.setOnClickListener(new BackClickListener(this));

		ListView historyListView = (ListView) findViewById(R.id.ListView);
		CheckBox selectAllBox = (CheckBox) findViewById(R.id.all);
		AppSettings.applyCheckBoxStyle(this, selectAllBox);
		ImageView deleteButton = (ImageView) findViewById(R.id.delete);

		HistoryAdapter adapter = new HistoryAdapter(this, items,
				new BookmarkSelectionListener(this, selectAllBox, deleteButton));
		historyListView.setAdapter(adapter);

		// Select-all is enabled only when there is at least one history entry.
		if (items.size() > 0) {
			selectAllBox.setEnabled(true);
			if (AppSettings.isNightMode()) {
				deleteButton.setBackgroundDrawable(
						getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteButton
						.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
			}
		} else {
			selectAllBox.setEnabled(false);
			if (AppSettings.isNightMode()) {
				deleteButton.setBackgroundDrawable(
						getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteButton
						.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
			}
		}

		selectAllBox.setOnClickListener(new HistorySelectAllListener(this, adapter));

		deleteButton.setOnClickListener(
				new HistoryDeleteClickListener(this, adapter, deleteButton, selectAllBox));
	}

	/**
	 * historyList holds the URLs that HistoryDeleteConfirmListener deletes, and dialog is the
	 * confirmation dialog that listener dismisses.
	 */
	List historyList;
	DeleteConfirmDialog dialog;


	@Override
	protected void onPause() {
		super.onPause();
		PageTracker.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		PageTracker.onResume(this);
	}

	@Override
	public void finish() {
		// HomeView's history is refreshed before the activity closes.
		HomeView.refreshHistory();
		super.finish();
	}
}
