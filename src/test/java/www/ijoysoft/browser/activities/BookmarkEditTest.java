/*
 * Robolectric tests of the bookmark editor opened from the home page. Each test stores bookmarks
 * through AppSettings, launches MainActivity and opens the editor. It then drives the editor with
 * clicks and synthetic touches and checks the stored bookmarks, the list's check states, the
 * select-all box, the delete button art and the home page list after going back.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.speed.browser.safari.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import www.ijoysoft.browser.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BookmarkEditTest {
	MainActivity main;
	BookMarkEditActivity edit;
	ListView list;
	CheckBox all;

	/** Stores bookmarks u0.. and opens the editor from the home page. */
	void open(int n) {
		// addBookmark appends, so n = 3 stores u0, u1, u2 in that order, with titles t0, t1, t2.
		for (int i = 0; i < n; i++) AppSettings.addBookmark(RuntimeEnvironment.getApplication(), "t" + i, "u" + i);
		main = UiTestSupport.launchMain();
		main.findViewById(R.id.home_bookmark_edit).performClick();
		edit = UiTestSupport.startNext(main, BookMarkEditActivity.class);
		list = edit.findViewById(R.id.DragListView);
		all = edit.findViewById(R.id.all);
	}

	static void check(ListView list, int row) {
		// Idling first lets pending layout create the rows, so getChildAt finds the row.
		shadowOf(Looper.getMainLooper()).idle();
		list.getChildAt(row).findViewById(R.id.item_check).performClick();
	}

	static int art(View v) {
		// This is the drawable resource the background was built from, so tests can tell the
		// delete button's two looks apart.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static String urls(String[][] rows) {
		String s = "";
		// Joins column 0, the URL: rows {u1,..},{u2,..} give "u1u2".
		for (String[] r : rows) s += r[0];
		return s;
	}

	/** The URLs a home page list shows, in order. */
	static String shown(MainActivity main, int listId) {
		ViewGroup g = main.findViewById(listId);
		String s = "";
		// The assertions expect each child's tag to be the URL it shows.
		for (int i = 0; i < g.getChildCount(); i++) s += g.getChildAt(i).getTag();
		return s;
	}

	void touch(int action, int row) {
		long t = SystemClock.uptimeMillis();
		// The touch is at x = 5, five pixels below the row's top, so it lands inside that row.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, list.getChildAt(row).getTop() + 5, 0));
	}

	@Test
	public void longPressDragStoresOrderAndBackShowsIt() {
		AppSettings.setNightMode(true);
		open(3);
		touch(MotionEvent.ACTION_DOWN, 0);
		// Holding the press for a second lets the long press fire before the move.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(MotionEvent.ACTION_MOVE, 2);
		touch(MotionEvent.ACTION_UP, 2);
		// Dragging row 0 onto row 2 moves u0 to the end, both in storage and in MainActivity's URL
		// array.
		assertEquals("u1u2u0", urls(AppSettings.getBookmarks(edit)));
		assertEquals("[u1, u2, u0]", Arrays.toString(MainActivity.bookmarkUrls));
		// Here the adapter's item is a String[][] whose [0][0] is the moved row's title.
		assertEquals("t0", ((String[][]) list.getAdapter().getItem(2))[0][0]);
		edit.findViewById(R.id.title_back).performClick();
		assertTrue(edit.isFinishing());
		assertEquals("u1u2u0", shown(main, R.id.home_bookmarks));
	}

	@Test
	public void checksDriveSelectAllAndDeleteButton() {
		open(2);
		check(list, 0);
		// With one of two rows checked, select-all stays off.
		assertFalse(all.isChecked());
		assertEquals(R.drawable.title_bookmark_delete, art(edit.findViewById(R.id.delete)));
		check(list, 1);
		// With both rows checked, select-all turns on by itself.
		assertTrue(all.isChecked());
		all.performClick();
		assertEquals(R.drawable.title_bookmark_delete_enable, art(edit.findViewById(R.id.delete)));
		check(list, 1);
		assertFalse(all.isChecked());
		all.performClick();
		assertEquals("[true, true]", ((www.ijoysoft.browser.View.draglistview.DragListAdapter) list.getAdapter()).getCheckedStates().toString());
	}

	@Test
	public void deleteAsksThenDeletesCheckedRowsAndBackShowsIt() {
		open(3);
		edit.findViewById(R.id.delete).performClick();
		// Delete with nothing checked opens no dialog.
		assertNull(ShadowDialog.getLatestDialog());
		check(list, 0);
		check(list, 2);
		edit.findViewById(R.id.delete).performClick();
		// Rows 0 and 2 are checked, so confirming in the dialog leaves only u1.
		ShadowDialog.getLatestDialog().findViewById(R.id.bottom_close).performClick();
		assertEquals("u1", urls(AppSettings.getBookmarks(edit)));
		assertEquals(1, list.getCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing() || all.isChecked());
		edit.findViewById(R.id.title_back).performClick();
		assertEquals("u1", shown(main, R.id.home_bookmarks));
	}
}
