/*
 * Lets the user reorder, select and delete bookmarks. Each stored bookmark row becomes a one-row
 * String[1][3] entry with its first two columns swapped, and the list goes to a DragListAdapter.
 * The adapter's selection callback updates the select-all box and the delete button. The
 * select-all and delete listeners get the same adapter, box and button, so they can reset them
 * after acting. finish asks HomeView to reload its bookmarks, so edits show on the home screen.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.speed.browser.safari.R;
import com.stats.tracker.PageTracker;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.View.HomeView;
import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import www.ijoysoft.browser.View.draglistview.DragListView;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarTinter;

public class BookMarkEditActivity extends Activity {


	/**
	 * Rows whose first column is null are skipped, and a null result from getBookmarks yields an
	 * empty list. For example, the row {A, B} becomes {{B, A, null}}; the third slot is never
	 * filled here.
	 */
	public static ArrayList getBookmarkItems() {
		ArrayList items = new ArrayList();
		String[][] bookmarkDbs = MainActivity.getBookmarks();
		if (bookmarkDbs != null) {
			for (int i = 0; i < bookmarkDbs.length; ++i) {
				if (bookmarkDbs[i][0] != null) {
					String[][] urlsEntry = new String[1][3];
					urlsEntry[0][0] = bookmarkDbs[i][1];
					urlsEntry[0][1] = bookmarkDbs[i][0];
					items.add(urlsEntry);
				}
			}
		}
		return items;

	}

	protected void onCreate(Bundle savedInstanceState) {
		// FEATURE_NO_TITLE has to be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		View contentView;
		if (AppSettings.isNightMode()) {
			contentView = LayoutInflater.from(this)
					.inflate(R.layout.editor_bookmark_popwindow_night, null);
		} else {
			contentView = LayoutInflater.from(this).inflate(R.layout.editor_bookmark_popwindow,
					null);
		}
		setContentView(contentView);
		// The status bar is tinted only on KitKat or newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarTinter tinter = new StatusBarTinter(this);
			tinter.setStatusBarTintEnabled(true);
			tinter.setStatusBarTintColor(AppSettings.getStatusBarColor(this));
		}

		// Builds the same entries as getBookmarkItems, inline.
		ArrayList marklist = new ArrayList();
		final String[][] bookmarks = MainActivity.getBookmarks();
		if (bookmarks != null) {
			for (int i = 0; i < bookmarks.length; i++) {
				if (bookmarks[i][0] != null) {
					String[][] entry = new String[1][3];
					entry[0][0] = bookmarks[i][1];
					entry[0][1] = bookmarks[i][0];
					marklist.add(entry);
				}
			}
		}
		ImageView backButton = (ImageView) findViewById(R.id.title_back);
		final CheckBox selectAllBox = (CheckBox) findViewById(R.id.all);
		final ImageView deleteButton = (ImageView) findViewById(R.id.delete);

		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyThemeColor(titleLayout);
		AppSettings.applyCheckBoxStyle(this, selectAllBox);
		DragListView dragListView = (DragListView) findViewById(R.id.DragListView);
		dragListView.setDragListener(new DragOrderListener(this));

		final DragListAdapter adapter = new DragListAdapter(this, marklist,
				new BookmarkSelectionListener(this, selectAllBox, deleteButton));

		dragListView.setAdapter(adapter);

		// Select-all is enabled only when at least one bookmark exists.
		if (marklist.size() > 0) {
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

		selectAllBox.setOnClickListener(new BookmarkSelectAllListener(this, adapter));

		deleteButton.setOnClickListener(new BookmarkDeleteClickListener(this, adapter, deleteButton, selectAllBox));

		backButton.setOnClickListener(new BackClickListener(this));

	}

	/**
	 * These fields are package-visible rather than private, so other classes in this package can
	 * reach them.
	 */
	DeleteConfirmDialog confirmDialog;
	List selectedUrls;

	@Override
	protected void onPause() {
		super.onPause();
		// PageTracker pause and resume calls are made in pairs, one in each matching lifecycle
		// callback.
		PageTracker.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		PageTracker.onResume(this);
	}

	@Override
	public void finish() {
		// HomeView is refreshed before the activity closes.
		HomeView.refreshBookmarks();
		super.finish();
	}
}
