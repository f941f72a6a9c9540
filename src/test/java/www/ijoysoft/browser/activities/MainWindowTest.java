/*
 * Exercises MainActivity's main window: the home page, the URL field's loading, search and
 * suggestions, the menu popup's toggles, the bottom menu grid and dialog, settings applied on
 * resume, and clearing on leave. The activity keeps views and state in static fields such as
 * urlBar, homeView, currentWebView and tabInfo. Helpers therefore read those fields directly once
 * UiTestSupport.launchMain or an ActivityController has started it. Page loads are read from the
 * shadow WebView's last loaded URL. Titles are fed in by calling the WebChromeClient's
 * onReceivedTitle, as a loaded page would.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.speed.browser.safari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import www.ijoysoft.browser.View.HomeView;
import www.ijoysoft.browser.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private static View find(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Returns the first view whose text matches, or null when none does.
		return found.isEmpty() ? null : found.get(0);
	}

	private static boolean shows(View root, String text) {
		return find(root, text) != null;
	}

	private static String started(MainActivity main) {
		// getNextStartedActivity removes the intent it returns, so repeated calls see each started
		// screen in turn.
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	private static String loaded() {
		return shadowOf(MainActivity.currentWebView).getLastLoadedUrl();
	}

	private static void title(String title) {
		// Stands in for the page reporting its title, which is when the window records the title
		// for the tab and in history.
		shadowOf(MainActivity.currentWebView).getWebChromeClient().onReceivedTitle(MainActivity.currentWebView, title);
	}

	private static void type(String text) {
		MainActivity.urlBar.setText(text);
		// setText makes the field filter its suggestions; idling lets the filter result reach the
		// adapter.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps suggestion i of the URL field's list. */
	private static void tapSuggestion(int i) {
		ListAdapter list = MainActivity.urlBar.getAdapter();
		// Uses a null parent and the row's view from getView, with position and id both i.
		MainActivity.urlBar.getOnItemClickListener().onItemClick(null, list.getView(i, null, null), i, i);
	}

	private static void tap(MainActivity main, int popupItem) {
		main.menuPopup.getContentView().findViewById(popupItem).performClick();
	}

	private static void tapCell(GridView grid, int i) {
		grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
	}

	@Test
	public void startShowsHomePageUrlFieldAndBottomBar() {
		// addBookmark takes the title before the URL, while addHistory takes the URL before the
		// title.
		AppSettings.addBookmark(app, "Marked", "http://marked.org");
		AppSettings.addHistory(app, "http://seen.org", "Seen");
		MainActivity main = UiTestSupport.launchMain();
		// isShown is true only when the view and all its ancestors are visible.
		assertTrue(MainActivity.urlBar.isShown() && main.findViewById(R.id.bottom_menu_button).isShown());
		assertTrue(shows(MainActivity.homeView, "Marked") && shows(MainActivity.homeView, "Seen"));
		main.findViewById(R.id.home_bookmark_edit).performClick();
		assertEquals(BookMarkEditActivity.class.getName(), started(main));
		main.findViewById(R.id.home_history_edit).performClick();
		assertEquals(CommonHistoryActivity.class.getName(), started(main));
		find(MainActivity.homeView, "Marked").performClick();
		assertEquals("http://marked.org", loaded());
	}

	@Test
	public void urlFieldOpensAddressOrSearchAndPageGoesToHistory() {
		MainActivity main = UiTestSupport.launchMain();
		type("example.com");
		MainActivity.urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
		assertEquals("http://example.com", loaded());
		assertTrue(MainActivity.currentWebView.isShown() && !MainActivity.homeView.isShown());
		title("Example");
		// tabInfo[0] holds the first tab's URL and, once reported, its title.
		assertArrayEquals(new String[] {"http://example.com", "Example"}, MainActivity.tabInfo[0]);
		// History row 0 is the newest, and index 1 of a row is its title.
		assertEquals("Example", AppSettings.getHistory(main)[0][1]);
		type("cheap flights");
		MainActivity.urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
		// Text with a space is searched with the default engine, and the space is encoded as %20.
		assertEquals("https://www.google.com/search?q=cheap%20flights", loaded());
	}

	@Test
	public void typingSuggestsHistoryAndBookmarksAndTapOpens() {
		AppSettings.addHistory(app, "http://news.org", "News");
		AppSettings.addBookmark(app, "Daily news", "http://daily.org");
		AppSettings.addBookmark(app, "Other", "http://other.org");
		MainActivity main = UiTestSupport.launchMain();
		type("news");
		// "news" matches the history row and the "Daily news" bookmark but not "Other", giving two
		// suggestions.
		assertEquals(2, MainActivity.urlBar.getAdapter().getCount());
		// Index 1 is the bookmark, because the history suggestion is listed first.
		tapSuggestion(1);
		assertEquals("http://daily.org", loaded());
		// Opening a suggestion records its URL in recentUrls.
		assertEquals(Arrays.asList("http://daily.org"), main.recentUrls);
	}

	@Test
	public void menuPopupTogglesItsModes() {
		MainActivity main = UiTestSupport.launchMain();
		main.findViewById(R.id.bottom_popup_button).performClick();
		assertTrue(main.menuPopup.isShowing());
		MainActivity.openUrl("example.com");
		title("Example");
		tap(main, R.id.popup_bookmark);
		// Each popup item closes the popup once tapped.
		assertFalse(main.menuPopup.isShowing());
		assertEquals("http://example.com", AppSettings.getBookmarks(app)[0][0]);
		assertEquals(R.drawable.title_add_bookmark_y, shadowOf(MainActivity.bookmarkButton.getDrawable()).getCreatedFromResId());
		tap(main, R.id.popup_bookmark);
		// A second bookmark tap removes the page again, leaving no bookmark URLs and the page
		// unmarked.
		assertEquals(0, MainActivity.bookmarkUrls.length);
		assertFalse(MainActivity.isBookmarked);
		tap(main, R.id.popup_add_home);
		assertTrue(shows(MainActivity.homeView, MainActivity.currentWebView.getTitle()));
		tap(main, R.id.popup_full_screen);
		assertTrue(!MainActivity.urlBar.isShown() && MainActivity.exitFullScreenBar.isShown());
		MainActivity.exitFullScreenBar.performClick();
		assertTrue(MainActivity.urlBar.isShown() && !AppSettings.isFullScreen());
		tap(main, R.id.popup_no_image);
		// No-image mode is both stored and applied to the current web view's settings.
		assertTrue(AppSettings.isNoImageMode() && !MainActivity.currentWebView.settings.getLoadsImagesAutomatically());
		ImageView noImageIcon = (ImageView) ((ViewGroup) main.menuPopup.getContentView().findViewById(R.id.popup_no_image)).getChildAt(0);
		assertEquals(R.drawable.no_pic_down, shadowOf(noImageIcon.getDrawable()).getCreatedFromResId());
		tap(main, R.id.popup_no_image);
		assertTrue(MainActivity.currentWebView.settings.getLoadsImagesAutomatically());
		type("exa");
		tap(main, R.id.popup_traceless);
		// Typing while traceless leaves the field with no suggestion adapter.
		assertNull(MainActivity.urlBar.getAdapter());
		tap(main, R.id.popup_traceless);
		assertEquals(AppSettings.isCookiesEnabled(), MainActivity.cookieManager.acceptCookie());
		shadowOf(Looper.getMainLooper()).idle();
		// Turning traceless off restores cookies to the stored setting and suggestions, here the
		// one example.com row now in history.
		assertEquals(1, MainActivity.urlBar.getAdapter().getCount());
	}

	@Test
	public void bottomMenuLoadsEntriesAndItsDialogOpensScreens() {
		MainActivity main = UiTestSupport.launchMain();
		main.findViewById(R.id.bottom_menu_button).performClick();
		assertTrue(MainActivity.menuPanel.isShown());
		GridView grid = (GridView) main.findViewById(R.id.menu_grid);
		int gift = MainActivity.menuIcons.indexOf("file:///android_asset/gift2.png");
		// The click count is read before the taps to check that the gift cell adds exactly one.
		int count = MainActivity.menuClickCount;
		tapCell(grid, 0);
		// Cell 0 loads no page into the web view.
		assertNull(loaded());
		tapCell(grid, gift);
		String url = (String) MainActivity.menuUrls.get(gift);
		assertEquals(url, loaded());
		// A grid cell fills tabInfo[0] from menuUrls and menuTitles at the same index.
		assertArrayEquals(new String[] {url, (String) MainActivity.menuTitles.get(gift)}, MainActivity.tabInfo[0]);
		assertEquals(count + 1, MainActivity.menuClickCount);
		assertFalse(MainActivity.menuPanel.isShown());
		assertNotNull(((android.widget.ImageView) grid.getAdapter().getView(gift, null, grid).findViewById(R.id.menu_icon)).getDrawable());
		Object[][] entries = {{R.id.dialog_settings, BaseSettingsActivity.class}, {R.id.dialog_downloads, DownloadFileActivity.class},
				{R.id.dialog_theme, ChangColorActivity.class}, {R.id.dialog_history, HistoryActivity.class}};
		// Each bottom menu entry starts its screen; started consumes the intent, so every round
		// reads its own.
		for (Object[] entry : entries) {
			UiTestSupport.openBottomMenuEntry(main, (Integer) entry[0]);
			assertEquals(((Class) entry[1]).getName(), started(main));
		}
		UiTestSupport.openBottomMenuEntry(main, R.id.dialog_night);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AppSettings.isNightMode());
		// Turning on night mode replaces the activity, so MainActivity.context no longer refers to
		// main.
		assertNotSame(main, MainActivity.context);
	}

	@Test
	public void settingsTakeEffectOnEveryWebViewAndClearOnLeaving() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		AppSettings.setJavaScriptEnabled(false);
		AppSettings.setWindowEnabled(false);
		AppSettings.setSavePasswordEnabled(false);
		AppSettings.setCookiesEnabled(false);
		AppSettings.setTextSizeIndex(0);
		AppSettings.setNoImageMode(true);
		AppSettings.setClearEnabled(true);
		// The settings are changed after start, and pause then resume is what applies them to the
		// web view.
		controller.pause().resume();
		WebSettings settings = MainActivity.currentWebView.settings;
		assertFalse(settings.getJavaScriptEnabled() || settings.getJavaScriptCanOpenWindowsAutomatically()
				|| settings.supportMultipleWindows() || settings.getSavePassword() || settings.getLoadsImagesAutomatically()
				|| MainActivity.cookieManager.acceptCookie());
		// Text size index 0 gives a text zoom of 150.
		assertEquals(150, settings.getTextZoom());
		MainActivity.openUrl("example.com");
		title("Example");
		controller.get().finish();
		controller.pause().stop().destroy();
		// With clearing enabled, leaving the activity empties history and clears the web view's
		// cache.
		assertEquals(0, AppSettings.getHistory(app).length);
		assertTrue(shadowOf(MainActivity.currentWebView).wasClearCacheCalled());
	}

	@Test
	public void returningFromEditorsShowsTheirChanges() {
		AppSettings.addBookmark(app, "Old", "http://old.org");
		AppSettings.addHistory(app, "http://gone.org", "Gone");
		UiTestSupport.launchMain();
		// What BookMarkEditActivity and CommonHistoryActivity store, then call as they finish.
		AppSettings.deleteBookmark(app, "http://old.org");
		AppSettings.addBookmark(app, "New", "http://new.org");
		AppSettings.clearHistory(app);
		// Both refresh calls are needed: one redraws the home bookmarks and bookmarkUrls, the
		// other the home history.
		HomeView.refreshBookmarks();
		HomeView.refreshHistory();
		assertTrue(shows(MainActivity.homeView, "New") && !shows(MainActivity.homeView, "Old") && !shows(MainActivity.homeView, "Gone"));
		assertArrayEquals(new String[] {"http://new.org"}, MainActivity.bookmarkUrls);
	}

	@Test
	public void formatUrlTellsAddressesFromWordsAndUsesTheEngine() {
		assertEquals("http://a.org/x", MainActivity.formatUrl(" a.org/x "));
		assertEquals("file:///android_asset/a.html", MainActivity.formatUrl("file:///android_asset/a.html"));
		// A single word with no dot is searched.
		assertEquals("https://www.google.com/search?q=hello", MainActivity.formatUrl("hello"));
		AppSettings.setSearchEngineIndex(4);
		// Index 4 selects DuckDuckGo; "a.b c" has a dot but also a space, so it is searched rather
		// than opened.
		assertEquals("https://duckduckgo.com/?q=a.b%20c", MainActivity.formatUrl("a.b c"));
		AppSettings.setSearchEngineIndex(7);
		// Index 7 selects DuckDuckGo Lite, and & in the query is encoded as %26.
		assertEquals("https://lite.duckduckgo.com/lite/?q=x%26y", MainActivity.formatUrl("x&y"));
	}

	@Test
	public void recentUrlsKeepTheFiveNewest() {
		for (int i = 0; i < 7; i++) {
			AppSettings.addBookmark(app, "Site " + i, "http://site" + i + ".org");
		}
		MainActivity main = UiTestSupport.launchMain();
		for (int i = 0; i < 7; i++) {
			type("site" + i);
			// Each typed name matches exactly one bookmark, so suggestion 0 opens site i.
			tapSuggestion(0);
		}
		// Only the five newest are kept, newest first: site6 down to site2, with site0 and site1
		// dropped.
		assertEquals(Arrays.asList("http://site6.org", "http://site5.org", "http://site4.org", "http://site3.org", "http://site2.org"), main.recentUrls);
	}

	@Test
	public void tracelessKeepsHistoryEmpty() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// The popup item is tapped without showing the popup first.
		tap(main, R.id.popup_traceless);
		assertEquals("Traceless mode is on", ShadowToast.getTextOfLatestToast());
		assertFalse(MainActivity.cookieManager.acceptCookie());
		controller.pause().resume();
		// Cookies stay off across pause and resume while traceless is on.
		assertFalse(MainActivity.cookieManager.acceptCookie());
		MainActivity.openUrl("example.com");
		title("Example");
		assertEquals(0, AppSettings.getHistory(app).length);
		type("exa");
		assertNull(MainActivity.urlBar.getAdapter());
	}
}
