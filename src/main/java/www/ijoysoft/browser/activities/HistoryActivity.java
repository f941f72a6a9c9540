/*
 * Shows the browsing history as a checkable list with a select-all box and a delete button. The
 * rows come from the static historyList, which setHistoryList must fill before the activity
 * starts, because onCreate reads its size. Row selection goes through BookmarkSelectionListener,
 * select-all through SelectAllHistoryListener, and deletion through DeleteHistoryListener, which
 * fills selectedUrls and stores its dialog on this activity. Finishing notifies TabController.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import com.analytics.tracker.ActivityTracker;
import www.ijoysoft.browser.View.TabController;
import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarTinter;

public class HistoryActivity extends Activity {

	/**
	 * This list is static, so every instance shares it and it outlives the activity.
	 */
	private static List historyList;

	Context context;
	/**
	 * Filled by DeleteHistoryListener just before its confirmation dialog opens.
	 */
	List selectedUrls;
	DeleteConfirmDialog dialog;

	public static int selectedIndex = 0;

	public static void setSelectedIndex(int index) {
		HistoryActivity.selectedIndex = index;
	}

	public static void setHistoryList(List list) {
		historyList = list;
	}
	
	/**
	 * The index is 1-based: i = 1 returns group 0 from MainActivity.getHistoryGroups, and i = 0
	 * asks for index -1, which is out of range.
	 */
	public final List getHistoryGroup(int i) {
		return (List) MainActivity.getHistoryGroups(this).get(i-1);
	}

	@Override
	public void finish() {
		// TabController.onHistoryClosed runs before super.finish on every call to finish.
		TabController.onHistoryClosed();
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // requestWindowFeature has to run before any content is set, so it comes first.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		if (AppSettings.isNightMode()) {
			setContentView(LayoutInflater.from(this).inflate(
					com.speed.browser.safari.R.layout.editor_history_popwindow_night, null));
		} else {
			setContentView(LayoutInflater.from(this).inflate(
					com.speed.browser.safari.R.layout.editor_history_popwindow, null));
		}
		// The status bar is tinted only on KitKat and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarTinter tintManager = new StatusBarTinter(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintColor(AppSettings.getStatusBarColor(this));
		}
		context = this;
		ImageView imgBack = (ImageView) findViewById(com.speed.browser.safari.R.id.title_back);
		imgBack.setOnClickListener(new BackClickListener(this));
		ListView historyLv = (ListView) findViewById(com.speed.browser.safari.R.id.ListView);
		final CheckBox allCheckBox = (CheckBox) findViewById(com.speed.browser.safari.R.id.all);
		AppSettings.applyCheckBoxStyle(this, allCheckBox);
		final ImageView deleteBtn = (ImageView) findViewById(com.speed.browser.safari.R.id.delete);
		RelativeLayout titleLayout = (RelativeLayout) findViewById(com.speed.browser.safari.R.id.title_layout);
		AppSettings.applyThemeColor(titleLayout);
		HistoryAdapter adapter = new HistoryAdapter(this, historyList, new BookmarkSelectionListener(this, allCheckBox, deleteBtn));
		historyLv.setAdapter(adapter);
		// The select-all box is enabled only when there is history, while both branches set the
		// same delete drawable.
		if (historyList.size() > 0) {
			allCheckBox.setEnabled(true);
			if (AppSettings.isNightMode()) {
				deleteBtn.setBackgroundDrawable(getResources().getDrawable(
						com.speed.browser.safari.R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteBtn.setBackgroundDrawable(getResources().getDrawable(
						com.speed.browser.safari.R.drawable.title_bookmark_delete_enable));
			}
		} else {
			allCheckBox.setEnabled(false);
			if (AppSettings.isNightMode()) {
				deleteBtn.setBackgroundDrawable(getResources().getDrawable(
						com.speed.browser.safari.R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteBtn.setBackgroundDrawable(getResources().getDrawable(
						com.speed.browser.safari.R.drawable.title_bookmark_delete_enable));
			}
		}
		allCheckBox.setOnClickListener(new SelectAllHistoryListener(this, adapter));
		deleteBtn.setOnClickListener(new DeleteHistoryListener(this,
					adapter, deleteBtn, allCheckBox));
	}

	@Override
	protected void onPause() {
		super.onPause();
		ActivityTracker.onActivityPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityTracker.onActivityResume(this);
	}
}
