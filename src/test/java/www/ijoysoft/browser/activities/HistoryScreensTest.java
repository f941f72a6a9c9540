package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static www.ijoysoft.browser.activities.BookmarkEditTest.art;
import static www.ijoysoft.browser.activities.BookmarkEditTest.check;
import static www.ijoysoft.browser.activities.BookmarkEditTest.urls;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;

import com.speed.browser.safari.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import www.ijoysoft.browser.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
	static void addHistory(int n) {
		for (int i = 0; i < n; i++) AppSettings.addHistory(RuntimeEnvironment.getApplication(), "u" + i, "t" + i);
	}

	static void setHistoryList() {
		List items = new ArrayList();
		for (String[] r : AppSettings.getHistory(RuntimeEnvironment.getApplication())) items.add(new String[] {r[1], r[0], null});
		HistoryActivity.setHistoryList(items);
	}

	/** Rows 0 and 2 of 3 checked, one by one and through select-all, then deleted after confirming. */
	static void checkAndDelete(Activity screen) {
		ListView list = screen.findViewById(R.id.ListView);
		CheckBox all = screen.findViewById(R.id.all);
		check(list, 0);
		assertFalse(all.isChecked());
		assertEquals(R.drawable.title_bookmark_delete, art(screen.findViewById(R.id.delete)));
		all.performClick();
		all.performClick();
		assertEquals(R.drawable.title_bookmark_delete_enable, art(screen.findViewById(R.id.delete)));
		all.performClick();
		assertTrue(all.isChecked());
		check(list, 1);
		assertFalse(all.isChecked());
		screen.findViewById(R.id.delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.bottom_close).performClick();
		assertEquals("u1", urls(AppSettings.getHistory(screen)));
		assertEquals(1, list.getCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void commonHistoryDeletesCheckedRows() {
		addHistory(3);
		checkAndDelete(Robolectric.buildActivity(CommonHistoryActivity.class).setup().get());
	}

	@Test
	public void historyActivityDeletesCheckedRows() {
		addHistory(3);
		setHistoryList();
		checkAndDelete(Robolectric.buildActivity(HistoryActivity.class).setup().get());
	}

	@Test
	public void emptyScreensDisableSelectAllAndBackCloses() {
		setHistoryList();
		for (Activity screen : new Activity[] {Robolectric.buildActivity(CommonHistoryActivity.class).setup().get(),
				Robolectric.buildActivity(HistoryActivity.class).setup().get()}) {
			assertFalse(screen.findViewById(R.id.all).isEnabled());
			screen.findViewById(R.id.title_back).performClick();
			assertTrue(screen.isFinishing());
		}
	}
}
