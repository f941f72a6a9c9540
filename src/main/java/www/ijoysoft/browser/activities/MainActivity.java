package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.speed.browser.safari.R;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import app.ui.widget.pager.Pager;
import www.ijoysoft.browser.Dialog.BottomMenuDialog;
import www.ijoysoft.browser.View.HomeView;
import www.ijoysoft.browser.View.TabController;
import www.ijoysoft.browser.adapter.SelectableAdapter;
import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;
import www.ijoysoft.browser.util.AppSettings;

/**
 * The browser's main window and start: the URL field with its suggestions, the web view with the
 * home page in its place until a page is opened, the bottom bar, the bottom menu, the menu popup and
 * the bookmark and history window.
 */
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
	/** The home page, shown in the web view's place until a page is opened. */
	static HomeView homeView;

	/** Search addresses of the engines, in the order of AppSettings.getSearchEngineIndex(). */
	private static final String[] SEARCH_URLS = {"https://www.google.com/search?q=",
			"https://www.bing.com/search?q=", "https://search.yahoo.com/search?p=",
			"https://www.startpage.com/do/search?query=", "https://duckduckgo.com/?q=",
			"https://www.baidu.com/s?wd=", "https://yandex.com/search/?text=",
			"https://lite.duckduckgo.com/lite/?q="};

	/** Text zoom in percent for text size index 0 (largest) .. 4 (smallest). */
	private static final int[] TEXT_ZOOMS = {150, 125, 100, 85, 70};

	PopupWindow menuPopup;
	BottomMenuDialog bottomMenuDialog;
	DeleteConfirmDialog confirmDialog;
	List recentUrls = new ArrayList();

	/** The host of the URL, or the URL itself when it has none. */
	static String getDomain(String url) {
		String host = Uri.parse(url).getHost();
		return host != null ? host : url;
	}

	/**
	 * An address (a scheme, or a dot and no spaces) becomes a URL, http:// added when it has no
	 * scheme; other text becomes a search of the chosen engine.
	 */
	public static String formatUrl(String input) {
		String text = input.trim();
		if (!text.contains(" ") && (text.contains("://") || text.startsWith("about:"))) {
			return text;
		}
		if (!text.contains(" ") && text.contains(".")) {
			return "http://" + text;
		}
		return SEARCH_URLS[AppSettings.getSearchEngineIndex()] + Uri.encode(text);
	}

	/** Loads the address or search in the current web view and shows it in place of the home page. */
	public static void openUrl(String url) {
		currentWebView.loadUrl(formatUrl(url));
		showWebView();
	}

	/** The web view takes the home page's place. */
	static void showWebView() {
		homeView.setVisibility(View.GONE);
		currentWebView.setVisibility(View.VISIBLE);
	}

	/** The stored bookmarks, rows {url, title}; bookmarkUrls follows them in the same order. */
	public static String[][] getBookmarks() {
		String[][] bookmarks = AppSettings.getBookmarks(appContext);
		bookmarkUrls = new String[bookmarks.length];
		for (int i = 0; i < bookmarks.length; i++) {
			bookmarkUrls[i] = bookmarks[i][0];
		}
		return bookmarks;
	}

	static void deleteBookmark(String url) {
		AppSettings.deleteBookmark(appContext, url);
		getBookmarks();
	}

	static String[][] getHistory(Context context) {
		return AppSettings.getHistory(context);
	}

	/** History as the history screens list it: items {title, url, null}, in stored order. */
	public static List getHistoryItems(Context context) {
		List items = new ArrayList();
		for (String[] row : getHistory(context)) {
			items.add(new String[] {row[1], row[0], null});
		}
		return items;
	}

	/** History rows {url, title, time} grouped by day, newest first. */
	static List getHistoryGroups(Context context) {
		List groups = new ArrayList();
		List group = null;
		String day = null;
		for (String[] row : getHistory(context)) {
			String rowDay = DateFormat.format("yyyyMMdd", Long.parseLong(row[2])).toString();
			if (!rowDay.equals(day)) {
				day = rowDay;
				group = new ArrayList();
				groups.add(group);
			}
			group.add(row);
		}
		return groups;
	}

	/** isBookmarked and bookmarkButton's icon follow the current tab's page. */
	static void updateBookmarkButton() {
		getBookmarks();
		isBookmarked = tabInfo[currentTab][0] != null && Arrays.asList(bookmarkUrls).contains(tabInfo[currentTab][0]);
		bookmarkButton.setImageResource(isBookmarked ? R.drawable.title_add_bookmark_y
				: AppSettings.isNightMode() ? R.drawable.title_add_bookmark_night : R.drawable.title_add_bookmark);
	}

	/** In night mode the layouts in the view take the night colour and their texts light grey. */
	public static void applyNightColors(View view) {
		if (!AppSettings.isNightMode()) {
			return;
		}
		if (view instanceof TextView) {
			((TextView) view).setTextColor(Color.LTGRAY);
		} else if (view instanceof ViewGroup) {
			view.setBackgroundColor(AppSettings.NIGHT_COLOR);
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				applyNightColors(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static View child(View parent, int id, int index) {
		return ((ViewGroup) parent.findViewById(id)).getChildAt(index);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		appContext = getApplicationContext();
		cookieManager = CookieManager.getInstance();
		rootView = getLayoutInflater().inflate(R.layout.main, null);
		setContentView(rootView);
		titleBar = findViewById(R.id.title_bar);
		bottomBar = findViewById(R.id.bottom_bar);
		menuPanel = findViewById(R.id.menu_panel);
		exitFullScreenBar = findViewById(R.id.exit_full_screen);
		webLayout = findViewById(R.id.web_layout);
		urlBar = (AutoCompleteTextView) findViewById(R.id.url_bar);
		urlBarPadding = urlBar.getPaddingLeft();
		isBottomBarShown = true;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		isNormalScreen = (getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_NORMAL;
		homeTitle = getString(R.string.home_title);
		homeTitles = new ArrayList();
		for (String[] row : AppSettings.getHomeShortcuts(this)) {
			homeTitles.add(row[0]);
		}

		// One tab: its web view, and the home page in its place.
		currentTab = 0;
		tabInfo = new String[][] {{null, "New Tab"}};
		currentWebView = new IjoysoftWebView(this);
		webViews = new IjoysoftWebView[] {currentWebView};
		currentWebView.setWebViewClient(new PageClient());
		currentWebView.setWebChromeClient(new TitleClient());
		currentWebView.setVisibility(View.GONE);
		homeView = new HomeView(this);
		((ViewGroup) webLayout).addView(currentWebView);
		((ViewGroup) webLayout).addView(homeView);

		urlBar.addTextChangedListener(new UrlWatcher(this));
		urlBar.setOnItemClickListener(new SuggestionClickListener(this));
		urlBar.setOnEditorActionListener(new UrlGoListener());

		loadMenu();
		GridView grid = (GridView) findViewById(R.id.menu_grid);
		grid.setAdapter(new MenuAdapter(this));
		grid.setOnItemClickListener(new BottomMenuClickListener(this));

		View popup = getLayoutInflater().inflate(R.layout.menu_popup, null);
		menuPopup = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		menuPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		bookmarkButton = (ImageView) child(popup, R.id.popup_bookmark, 0);
		ImageView fullScreenIcon = (ImageView) child(popup, R.id.popup_full_screen, 0);
		ImageView noImageIcon = (ImageView) child(popup, R.id.popup_no_image, 0);
		TextView noImageText = (TextView) child(popup, R.id.popup_no_image, 1);
		ImageView tracelessIcon = (ImageView) child(popup, R.id.popup_traceless, 0);
		TextView tracelessText = (TextView) child(popup, R.id.popup_traceless, 1);
		popup.findViewById(R.id.popup_bookmark).setOnClickListener(new BookmarkToggleListener(this));
		popup.findViewById(R.id.popup_add_home).setOnClickListener(new AddHomeListener(this));
		popup.findViewById(R.id.popup_full_screen).setOnClickListener(new FullScreenToggleListener(this, fullScreenIcon));
		exitFullScreenBar.setOnClickListener(new FullScreenToggleListener(this, fullScreenIcon));
		popup.findViewById(R.id.popup_no_image).setOnClickListener(new ImageLoadToggleListener(this, noImageIcon, noImageText));
		popup.findViewById(R.id.popup_traceless).setOnClickListener(new TracelessToggleListener(this, tracelessIcon, tracelessText));

		BottomBarClickListener bottomBarListener = new BottomBarClickListener(this);
		findViewById(R.id.bottom_menu_button).setOnClickListener(bottomBarListener);
		findViewById(R.id.bottom_popup_button).setOnClickListener(bottomBarListener);
		findViewById(R.id.bottom_window_button).setOnClickListener(bottomBarListener);

		// The stored modes: colours, the popup's icons and full screen.
		boolean night = AppSettings.isNightMode();
		applyNightColors(rootView);
		applyNightColors(popup);
		if (night) {
			urlBar.setBackgroundColor(0xFF424242);
		}
		AppSettings.applyThemeColor((RelativeLayout) titleBar);
		if (AppSettings.isNoImageMode()) {
			AppSettings.applyNoImageOnStyle(this, noImageIcon, noImageText);
		} else if (night) {
			noImageIcon.setImageResource(R.drawable.no_pic_up_night);
		}
		if (AppSettings.isTracelessMode()) {
			if (night) {
				tracelessIcon.setImageResource(R.drawable.no_trace_down_night);
			} else {
				AppSettings.applyTracelessOnStyle(this, tracelessIcon, tracelessText);
			}
		} else if (night) {
			tracelessIcon.setImageResource(R.drawable.no_trace_up_night);
		}
		if (night || AppSettings.isFullScreen()) {
			fullScreenIcon.setImageResource(R.drawable.full_screen_night);
		}
		if (AppSettings.isFullScreen()) {
			titleBar.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
			exitFullScreenBar.setVisibility(View.VISIBLE);
		}
		initBookmarkWindow();
	}

	/** Reads the bottom menu's entries {title, url, icon} that ship in assets/menu.json. */
	private void loadMenu() {
		menuTitles = new ArrayList();
		menuUrls = new ArrayList();
		menuIcons = new ArrayList();
		try {
			InputStream in = getAssets().open("menu.json");
			JSONArray rows = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			for (int i = 0; i < rows.length(); i++) {
				menuTitles.add(rows.getJSONArray(i).getString(0));
				menuUrls.add(rows.getJSONArray(i).getString(1));
				menuIcons.add(rows.getJSONArray(i).getString(2));
			}
		} catch (Exception e) {
			// The menu then shows only its last cell.
		}
	}

	/** The settings screens' values take effect on every web view. */
	@Override
	protected void onResume() {
		super.onResume();
		for (IjoysoftWebView webView : webViews) {
			if (webView != null) {
				webView.settings.setJavaScriptEnabled(AppSettings.isJavaScriptEnabled());
				webView.settings.setJavaScriptCanOpenWindowsAutomatically(AppSettings.isWindowEnabled());
				webView.settings.setSupportMultipleWindows(AppSettings.isWindowEnabled());
				webView.settings.setSavePassword(AppSettings.isSavePasswordEnabled());
				webView.settings.setTextZoom(TEXT_ZOOMS[AppSettings.getTextSizeIndex()]);
				webView.settings.setLoadsImagesAutomatically(!AppSettings.isNoImageMode());
			}
		}
		cookieManager.setAcceptCookie(AppSettings.isCookiesEnabled() && !AppSettings.isTracelessMode());
		updateBookmarkButton();
	}

	/** With "clear" on, leaving the app clears the history and every web view's cache. */
	@Override
	protected void onDestroy() {
		if (isFinishing() && AppSettings.isClearEnabled()) {
			AppSettings.clearHistory(this);
			for (IjoysoftWebView webView : webViews) {
				if (webView != null) {
					webView.clearCache(true);
				}
			}
		}
		super.onDestroy();
	}

	/** Sends the history and bookmarks that match the text to the URL field's suggestions. */
	void showSuggestions(String text) {
		List items = new ArrayList();
		String key = text.trim().toLowerCase();
		if (key.length() > 0) {
			Set urls = new HashSet();
			addMatches(items, urls, getHistory(this), key);
			addMatches(items, urls, getBookmarks(), key);
		}
		new AutocompleteHandler(this, items).sendEmptyMessage(1);
	}

	private static void addMatches(List items, Set urls, String[][] rows, String key) {
		for (String[] row : rows) {
			if ((row[0] + " " + row[1]).toLowerCase().contains(key) && urls.add(row[0])) {
				Map item = new HashMap();
				item.put("title", row[1]);
				item.put("url", row[0]);
				items.add(item);
			}
		}
	}

	/** Stores the page as a home shortcut and shows it on the home page. */
	void addHomeShortcut(String title, String url, String domain) {
		AppSettings.addHomeShortcut(this, title, url, domain);
		homeTitles.add(title);
		homeView.load();
	}

	/** A bottom menu tap closes the menu; an entry that loads a page shows the web view. */
	void onBottomMenuItemClick(int position) {
		menuPanel.setVisibility(View.GONE);
		if (position > 0 && position < menuTitles.size()) {
			showWebView();
		}
	}

	/** The opened gift page becomes the current tab's page. */
	void onGiftItemClick(String title, String url, int position) {
		tabInfo[currentTab][0] = url;
		tabInfo[currentTab][1] = title;
	}

	/** Suggestions come back for the text in the URL field. */
	void onTracelessDisabled() {
		showSuggestions(urlBar.getText().toString());
	}

	/** The status bar's height in pixels, from the system's status_bar_height dimen. */
	int getStatusBarHeight() {
		int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
	}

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
		bookmarkWindow = new Dialog(this, night ? android.R.style.Theme_Material_NoActionBar
				: android.R.style.Theme_Material_Light_NoActionBar);
		View window = LayoutInflater.from(bookmarkWindow.getContext()).inflate(R.layout.bookmark_window, null);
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
}

/** The bottom bar: the menu button shows or hides menuPanel, the next opens the menu popup, the last the bookmark window. */
final class BottomBarClickListener implements View.OnClickListener {
	private MainActivity activity;

	BottomBarClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.bottom_menu_button) {
			MainActivity.menuPanel.setVisibility(MainActivity.menuPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		} else if (v.getId() == R.id.bottom_popup_button) {
			activity.menuPopup.showAtLocation(MainActivity.rootView, Gravity.BOTTOM, 0, MainActivity.bottomBar.getHeight());
		} else {
			activity.showBookmarkWindow();
		}
	}
}

/** The bottom menu's cells: one per menuTitles entry (icon from the assets), and a last one for BottomMenuDialog. */
final class MenuAdapter extends BaseAdapter {
	private MainActivity activity;

	MenuAdapter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return MainActivity.menuTitles.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.menu_grid_item, parent, false);
		ImageView icon = (ImageView) cell.findViewById(R.id.menu_icon);
		TextView title = (TextView) cell.findViewById(R.id.title);
		if (position == MainActivity.menuTitles.size()) {
			icon.setImageResource(R.drawable.menu_more);
			title.setText(R.string.menu_more);
		} else {
			title.setText((String) MainActivity.menuTitles.get(position));
			String path = ((String) MainActivity.menuIcons.get(position)).replace("file:///android_asset/", "");
			try {
				InputStream in = activity.getAssets().open(path);
				icon.setImageDrawable(Drawable.createFromStream(in, path));
				in.close();
			} catch (java.io.IOException e) {
				icon.setImageDrawable(null);
			}
		}
		MainActivity.applyNightColors(cell);
		return cell;
	}
}

/** Go on the keyboard opens what the URL field holds. */
final class UrlGoListener implements TextView.OnEditorActionListener {
	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// A hardware Enter key comes twice (down and up): only the down opens.
		if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
			MainActivity.openUrl(v.getText().toString());
		}
		return true;
	}
}

/** Each change of the URL field's text renews its suggestions. */
final class UrlWatcher implements TextWatcher {
	private MainActivity activity;

	UrlWatcher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.showSuggestions(s.toString());
	}
}

/** A finished page: its URL goes into tabInfo and the URL field, and the bookmark icon follows it. */
final class PageClient extends WebViewClient {
	@Override
	public void onPageFinished(WebView view, String url) {
		MainActivity.tabInfo[MainActivity.currentTab][0] = url;
		MainActivity.urlBar.setText(url, false);
		MainActivity.updateBookmarkButton();
	}
}

/** A page's title: tabInfo takes it, and unless traceless is on the visit goes into history. */
final class TitleClient extends WebChromeClient {
	@Override
	public void onReceivedTitle(WebView view, String title) {
		MainActivity.tabInfo[MainActivity.currentTab][0] = view.getUrl();
		MainActivity.tabInfo[MainActivity.currentTab][1] = title;
		if (!AppSettings.isTracelessMode()) {
			AppSettings.addHistory(MainActivity.appContext, view.getUrl(), title);
			HomeView.refreshHistory();
		}
	}
}
