/*
 * Drives MainActivity's bookmark and history dialog under Robolectric. It checks what the dialog
 * shows, how its two pages switch, and how edit mode removes rows from both the list and
 * AppSettings storage. Every test first calls open, which stores each given string as a history
 * row and a bookmark row, launches the main window and keeps the newest dialog in window. The
 * other helpers then act on that dialog or on MainActivity's static views. urls joins what a list
 * shows and what is stored into one string, so a single assertEquals compares the two.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.speed.browser.safari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import www.ijoysoft.browser.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BookmarkWindowTest {
	/**
	 * Set only by open, so every test must call open before the helpers that read these fields.
	 */
	private MainActivity main;
	private Dialog window;

	/** Stores the rows, launches the main window and opens the bookmark and history window. */
	private void open(String... urls) {
		for (String url : urls) {
			// The same string is passed as both values, so the argument order of addHistory and
			// addBookmark does not matter here.
			AppSettings.addHistory(RuntimeEnvironment.getApplication(), url, url);
			AppSettings.addBookmark(RuntimeEnvironment.getApplication(), url, url);
		}
		main = UiTestSupport.launchMain();
		main.findViewById(R.id.bottom_window_button).performClick();
		// Read right after the click, so the latest dialog is the bookmark and history window;
		// later confirm dialogs replace it only in ShadowDialog, not in this field.
		window = ShadowDialog.getLatestDialog();
	}

	private ListView list(int id) {
		return (ListView) window.findViewById(id);
	}

	private void longPress(ListView list) {
		// Calls the listener directly with a null view on row 0. The delete tests keep row 0, so
		// the long press enters edit mode without checking that row.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
	}

	private static void tap(ListView list, int... rows) {
		for (int row : rows) {
			// The view is null, and the position and id are both the row index.
			list.performItemClick(null, row, row);
		}
	}

	/** Presses the edit bar button, then the confirm dialog's OK. */
	private void confirm(int button) {
		window.findViewById(button).performClick();
		// At this point the latest dialog is the confirm dialog opened by the click above, not
		// window.
		ShadowDialog.getLatestDialog().findViewById(R.id.bottom_close).performClick();
	}

	private void swipe(int dx) {
		long t = SystemClock.uptimeMillis();
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < 3; i++) {
			// All three events share one timestamp and y of 50; x starts at 200 and ends at 200 +
			// dx. For dx = 300 the finger moves right from x 200 to 500, which turns History into
			// Bookmarks below.
			MainActivity.pager.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], i == 0 ? 200 : 200 + dx, 50, 0));
		}
	}

	/** The URLs a list shows, then those stored. */
	private static String urls(ListView list, String[][] stored) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each adapter item is a String[] whose element 0 is the URL.
			b.append(((String[]) list.getAdapter().getItem(i))[0]).append(' ');
		}
		// With list rows "a", "c" and stored rows "a", "c" this gives "a c | a c"; with both empty
		// it is just "|".
		b.append('|');
		for (String[] row : stored) {
			b.append(' ').append(row[0]);
		}
		return b.toString();
	}

	@Test
	public void tabsAndSwipeSwitchPagesAndATapOpensTheRow() {
		open("http://b.test/");
		TextView title = (TextView) window.findViewById(R.id.window_title);
		assertEquals("History", title.getText().toString());
		assertEquals(View.VISIBLE, list(R.id.history_list).getVisibility());
		assertEquals(View.GONE, window.findViewById(R.id.bookmark_empty).getVisibility());
		// With one row stored, the empty views follow the current page rather than the row counts:
		// page 0 shows history_empty and page 1 shows bookmark_empty.
		assertEquals(View.VISIBLE, window.findViewById(R.id.history_empty).getVisibility());
		MainActivity.bookmarkTab.performClick();
		assertEquals(1, MainActivity.pager.getCurrentPage());
		assertEquals("Bookmarks", title.getText().toString());
		assertEquals(View.VISIBLE, list(R.id.bookmark_list).getVisibility());
		assertEquals(View.VISIBLE, window.findViewById(R.id.bookmark_empty).getVisibility());
		assertEquals(View.GONE, window.findViewById(R.id.history_empty).getVisibility());
		// The bookmark tab's icon switches to its pressed drawable while its page is current.
		assertEquals(R.drawable.pop_bookmark_down,
				shadowOf(MainActivity.bookmarkTabIcon.getDrawable()).getCreatedFromResId());
		MainActivity.historyTab.performClick();
		assertEquals("History", title.getText().toString());
		swipe(300);
		assertEquals("Bookmarks", title.getText().toString());
		tap(list(R.id.bookmark_list), 0);
		assertEquals("http://b.test/", shadowOf(MainActivity.currentWebView).getLastLoadedUrl());
		// Opening a bookmark both loads it into the current web view and closes the window.
		assertFalse(window.isShowing());
	}

	@Test
	public void deleteRemovesTheSelectedBookmarksAndLeavesEditMode() {
		// Bookmarks are listed in the order added, a b c d, so rows 1 and 3 below are b and d.
		open("a", "b", "c", "d");
		MainActivity.bookmarkTab.performClick();
		ListView list = list(R.id.bookmark_list);
		longPress(list);
		assertTrue(MainActivity.editMode);
		assertEquals(View.VISIBLE, MainActivity.editBar.getVisibility());
		assertFalse(MainActivity.historyTab.isEnabled());
		swipe(-300);
		// While in edit mode the history tab is disabled and a left swipe keeps page 1.
		assertEquals(1, MainActivity.pager.getCurrentPage());
		tap(list, 1, 3);
		confirm(R.id.edit_delete);
		assertFalse(MainActivity.editMode);
		assertEquals(View.VISIBLE, window.findViewById(R.id.bookmark_empty).getVisibility());
		assertEquals("a c | a c", urls(list, AppSettings.getBookmarks(main)));
	}

	@Test
	public void deletingSeveralHistoryRowsKeepsTheOthersInListAndStorage() {
		// History is listed newest first, d c b a, so rows 1 and 3 are c and a, leaving d b.
		open("a", "b", "c", "d");
		ListView list = list(R.id.history_list);
		longPress(list);
		tap(list, 1, 3);
		confirm(R.id.edit_delete);
		assertEquals("d b | d b", urls(list, AppSettings.getHistory(main)));
		// a second delete in the same window reads the rows the list shows now
		longPress(list);
		// After the first delete the list is d b, so row 1 is now b.
		tap(list, 1);
		confirm(R.id.edit_delete);
		assertEquals("d | d", urls(list, AppSettings.getHistory(main)));
	}

	@Test
	public void clearHistoryEmptiesListAndStorage() {
		open("a", "b");
		ListView list = list(R.id.history_list);
		longPress(list);
		// Clearing history needs no checked rows.
		confirm(R.id.edit_clear_history);
		assertEquals("|", urls(list, AppSettings.getHistory(main)));
		assertFalse(MainActivity.editMode);
	}

	@Test
	public void closingHistoryActivityReloadsTheWindowHistory() {
		open("a", "b");
		// Only storage changes here; finishing HistoryActivity is what makes the window reload its
		// list, so the list shows b as well.
		AppSettings.deleteHistory(main, "a");
		Robolectric.buildActivity(HistoryActivity.class).get().finish();
		assertEquals("b | b", urls(list(R.id.history_list), AppSettings.getHistory(main)));
	}
}
