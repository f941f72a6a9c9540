/*
 * Covers CommonHistoryActivity, opened from the home page's history edit button, and
 * HistoryActivity, opened from the bottom menu, with one shared script, checkDeleteAndClose, that
 * uses the same view ids on both screens. launch stores n history rows before MainActivity starts;
 * the check, art, shown and urls helpers come from BookmarkEditTest. After the script, the home
 * page's history must show only the surviving row.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static www.ijoysoft.browser.activities.BookmarkEditTest.art;
import static www.ijoysoft.browser.activities.BookmarkEditTest.check;
import static www.ijoysoft.browser.activities.BookmarkEditTest.shown;
import static www.ijoysoft.browser.activities.BookmarkEditTest.urls;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;

import com.speed.browser.safari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import www.ijoysoft.browser.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
	static MainActivity launch(int n) {
		// Row i has URL "u" + i and title "t" + i; rows added later are listed first, giving u2 u1
		// u0.
		for (int i = 0; i < n; i++) AppSettings.addHistory(RuntimeEnvironment.getApplication(), "u" + i, "t" + i);
		return UiTestSupport.launchMain();
	}

	static CommonHistoryActivity openCommon(MainActivity main) {
		main.findViewById(R.id.home_history_edit).performClick();
		return UiTestSupport.startNext(main, CommonHistoryActivity.class);
	}

	/** Of rows u2 u1 u0, checks 0 and 2, one by one and through select-all, deletes them, goes back. */
	static void checkDeleteAndClose(Activity screen) {
		ListView list = screen.findViewById(R.id.ListView);
		CheckBox all = screen.findViewById(R.id.all);
		check(list, 0);
		assertFalse(all.isChecked());
		assertEquals(R.drawable.title_bookmark_delete, art(screen.findViewById(R.id.delete)));
		all.performClick();
		all.performClick();
		assertEquals(R.drawable.title_bookmark_delete_enable, art(screen.findViewById(R.id.delete)));
		all.performClick();
		// The delete below leaves only u1, so rows 0 (u2) and 2 (u0) end up checked and select-all
		// shows unchecked.
		check(list, 1);
		assertFalse(all.isChecked());
		screen.findViewById(R.id.delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.bottom_close).performClick();
		assertEquals("u1", urls(AppSettings.getHistory(screen)));
		assertEquals(1, list.getCount());
		// After a confirmed delete the confirm dialog is closed and the list has one row.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		screen.findViewById(R.id.title_back).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void commonHistoryDeletesCheckedRowsAndHomeShowsIt() {
		MainActivity main = launch(3);
		checkDeleteAndClose(openCommon(main));
		assertEquals("u1", shown(main, R.id.home_history));
	}

	@Test
	public void historyActivityDeletesCheckedRowsAndMainWindowShowsIt() {
		MainActivity main = launch(3);
		checkDeleteAndClose(UiTestSupport.openFromBottomMenu(main, R.id.dialog_history, HistoryActivity.class));
		assertEquals("u1", shown(main, R.id.home_history));
	}

	@Test
	public void emptyHistoryDisablesSelectAll() {
		// Night mode is set before launch so both screens are built in that mode.
		AppSettings.setNightMode(true);
		MainActivity main = launch(0);
		assertFalse(openCommon(main).findViewById(R.id.all).isEnabled());
		assertFalse(UiTestSupport.openFromBottomMenu(main, R.id.dialog_history, HistoryActivity.class).findViewById(R.id.all).isEnabled());
	}
}
