package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.pager.Pager;
import www.ijoysoft.browser.Dialog.BottomMenuDialog;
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

	/** Builds the bookmark and history window and joins its listeners; called once from onCreate. */
	void initBookmarkWindow() {
	}

	/** Opens the bookmark and history window (bottom bar button R.id.bottom_window_button). */
	void showBookmarkWindow() {
	}

	// BOOKMARK WINDOW END
}
