package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.webkit.CookieManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.speed.browser.safari.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.widget.pager.Pager;
import www.ijoysoft.browser.Dialog.BottomMenuDialog;
import www.ijoysoft.browser.View.TabController;
import www.ijoysoft.browser.adapter.SelectableAdapter;
import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;
import www.ijoysoft.browser.util.AppSettings;

// SKELETON: to be written.
public class MainActivity extends Activity {
	static Context context;
	static Context appContext;
	static IjoysoftWebView currentWebView;
	static IjoysoftWebView[] webViews;
	static int currentTab;
	static String[][] tabInfo;
	static CookieManager cookieManager;
	static AutoCompleteTextView urlBar;
	static int urlBarPadding;
	static ImageView bookmarkButton;
	static boolean isBookmarked;
	static View titleBar;
	static View bottomBar;
	static boolean isBottomBarShown;
	static View menuPanel;
	static View exitFullScreenBar;
	static View rootView;
	static View webLayout;
	static int screenHeight;
	static boolean isNormalScreen;
	static String homeTitle;
	static List homeTitles;
	static List menuTitles;
	static List menuUrls;
	static List menuIcons;
	static int menuClickCount;
	static String[] bookmarkUrls;
	static Pager pager;
	static View historyTab;
	static ImageView historyTabIcon;
	static View bookmarkTab;
	static ImageView bookmarkTabIcon;
	static View editBar;
	static boolean editMode;

	PopupWindow menuPopup;
	BottomMenuDialog bottomMenuDialog;
	DeleteConfirmDialog confirmDialog;
	List recentUrls = new ArrayList();

	static String getDomain(String url) {
		return null;
	}

	static String formatUrl(String input) {
		return input;
	}

	static void openUrl(String url) {
	}

	static String[][] getBookmarks() {
		String[][] bookmarks = AppSettings.getBookmarks(appContext);
		return bookmarks;
	}

	static void deleteBookmark(String url) {
	}

	static String[][] getHistory(Context context) {
		return AppSettings.getHistory(context);
	}

	static List getHistoryGroups(Context context) {
		return new ArrayList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	void addHomeShortcut(String title, String url, String domain) {
	}

	void onBottomMenuItemClick(int position) {
	}

	void onGiftItemClick(String title, String url, int position) {
	}

	void onTracelessDisabled() {
	}

	int getStatusBarHeight() {
		return 0;
	}

	// BOOKMARK WINDOW BEGIN: written on the bookmark-window branch; keep this region as one block.

	/** The bookmark and history window, shown over the main window. */
	private Dialog bookmarkWindow;

	/** The window's title and its two empty-list views. */
	private TextView windowTitle, historyEmptyView, bookmarkEmptyView;

	/** The rows the window's lists show: history {url, title, time}, bookmarks {url, title}. */
	private final List historyItems = new ArrayList(), bookmarkItems = new ArrayList();

	private SelectableAdapter historyAdapter, bookmarkAdapter;

	/** Builds the bookmark and history window and joins its listeners; called once from onCreate. */
	void initBookmarkWindow() {
		boolean night = AppSettings.isNightMode();
		View window = LayoutInflater.from(this).inflate(night ? R.layout.bookmark_window_night : R.layout.bookmark_window, null);
		bookmarkWindow = new Dialog(this, night ? android.R.style.Theme_Material_NoActionBar
				: android.R.style.Theme_Material_Light_NoActionBar);
		bookmarkWindow.setContentView(window);
		AppSettings.applyThemeColor((RelativeLayout) window.findViewById(R.id.window_title_layout));
		windowTitle = (TextView) window.findViewById(R.id.window_title);
		historyEmptyView = (TextView) window.findViewById(R.id.history_empty);
		bookmarkEmptyView = (TextView) window.findViewById(R.id.bookmark_empty);
		pager = (Pager) window.findViewById(R.id.pager);
		historyTab = window.findViewById(R.id.history_tab);
		historyTabIcon = (ImageView) window.findViewById(R.id.history_tab_icon);
		bookmarkTab = window.findViewById(R.id.bookmark_tab);
		bookmarkTabIcon = (ImageView) window.findViewById(R.id.bookmark_tab_icon);
		editBar = window.findViewById(R.id.edit_bar);
		historyAdapter = new SelectableAdapter(this, historyItems);
		bookmarkAdapter = new SelectableAdapter(this, bookmarkItems);
		joinWindowList((ListView) window.findViewById(R.id.history_list), historyAdapter);
		joinWindowList((ListView) window.findViewById(R.id.bookmark_list), bookmarkAdapter);
		pager.setOnPageSelectedListener(new TabSwitchListener(this, windowTitle, historyEmptyView, bookmarkEmptyView));
		historyTab.setOnClickListener(new HistoryTabClickListener(this, windowTitle));
		bookmarkTab.setOnClickListener(new BookmarkTabClickListener(this, windowTitle));
		window.findViewById(R.id.edit_delete).setOnClickListener(new WindowDeleteListener(this));
		window.findViewById(R.id.edit_clear_history).setOnClickListener(
				new ClearHistoryClickListener(this, historyItems, historyAdapter, bookmarkAdapter));
		TabController.setHistoryList(this, historyItems, historyAdapter);
	}

	private void joinWindowList(ListView list, SelectableAdapter adapter) {
		WindowRowListener listener = new WindowRowListener(this, adapter);
		list.setAdapter(adapter);
		list.setOnItemClickListener(listener);
		list.setOnItemLongClickListener(listener);
	}

	/** Opens the bookmark and history window (bottom bar button R.id.bottom_window_button). */
	void showBookmarkWindow() {
		boolean night = AppSettings.isNightMode();
		loadWindowList(historyItems, getHistory(this), historyAdapter, 1,
				night ? R.drawable.no_data_history_night : R.drawable.no_data_history);
		loadWindowList(bookmarkItems, getBookmarks(), bookmarkAdapter, 0,
				night ? R.drawable.no_data_bookmarks_night : R.drawable.no_data_bookmarks);
		setWindowEditMode(false);
		pager.setCurrentPage(0);
		bookmarkWindow.show();
	}

	/** Fills a list from storage; an empty one shows the no-data art on its page, as the delete listeners do. */
	private void loadWindowList(List items, String[][] rows, SelectableAdapter adapter, int child, int noData) {
		items.clear();
		items.addAll(Arrays.asList(rows));
		adapter.setSelectMode(false);
		adapter.clearSelection();
		pager.getChildAt(child).setBackgroundResource(items.isEmpty() ? noData : 0);
	}

	/** Enters edit mode (a long press) or leaves it (the window opens): editBar, paging and tabs. */
	private void setWindowEditMode(boolean on) {
		editBar.setVisibility(on ? View.VISIBLE : View.GONE);
		pager.setPagingEnabled(!on);
		historyTab.setEnabled(!on);
		bookmarkTab.setEnabled(!on);
		editMode = on;
	}

	/**
	 * Rows of a window list: a long press enters edit mode; a tap selects the row in edit mode, or
	 * else opens its page and closes the window.
	 */
	static final class WindowRowListener implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
		private final MainActivity activity;
		private final SelectableAdapter adapter;

		WindowRowListener(MainActivity mainActivity, SelectableAdapter a) {
			activity = mainActivity;
			adapter = a;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (editMode) {
				adapter.toggleSelection(position);
				return;
			}
			openUrl(((String[]) adapter.getItem(position))[0]);
			activity.bookmarkWindow.dismiss();
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
			adapter.setSelectMode(true);
			activity.setWindowEditMode(true);
			return true;
		}
	}

	/**
	 * The window's delete button: a ClearDataClickListener made at each click, so the history rows
	 * it reads by position are the rows the list shows then, after earlier deletes too.
	 */
	static final class WindowDeleteListener implements View.OnClickListener {
		private final MainActivity activity;

		WindowDeleteListener(MainActivity mainActivity) {
			activity = mainActivity;
		}

		@Override
		public void onClick(View view) {
			new ClearDataClickListener(activity, activity.historyAdapter, activity.bookmarkAdapter,
					activity.historyEmptyView, activity.bookmarkEmptyView, activity.historyItems,
					(String[][]) activity.historyItems.toArray(new String[0][]), activity.bookmarkItems).onClick(view);
		}
	}

	// BOOKMARK WINDOW END
}
