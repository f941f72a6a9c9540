/*
 * Robolectric tests of the AppSettings storage and theme rules: history, bookmarks, and a colour
 * or image theme. Stored rows come back as string arrays whose first element is the URL and second
 * the title. urls() flattens a list of rows to one space-separated string, so each order check is
 * a single assertion.
 */
package www.ijoysoft.browser.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The storage and theme rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static String urls(String[][] rows) {
		StringBuilder text = new StringBuilder();
		for (String[] row : rows) {
			// Only column 0, the URL, is read; titles are checked separately by index.
			text.append(row[0]).append(' ');
		}
		return text.toString().trim();
	}

	@Test
	public void anEmptyStoreListsNothing() {
		assertEquals(0, AppSettings.getBookmarks(context).length);
		assertEquals(0, AppSettings.getHistory(context).length);
		assertEquals(0, AppSettings.getHomeShortcuts(context).length);
		assertEquals(0, AppSettings.getDownloadFiles(context).size());
		// Deleting from an empty store must not throw and must not create a row.
		AppSettings.deleteHistory(context, "a");
		AppSettings.deleteBookmark(context, "a");
		assertEquals(0, AppSettings.getHistory(context).length);
	}

	@Test
	public void historyIsNewestFirstAndARevisitMovesToTheTop() {
		AppSettings.addHistory(context, "a", "A");
		AppSettings.addHistory(context, "b", "B");
		AppSettings.addHistory(context, "c", "C");
		assertEquals("c b a", urls(AppSettings.getHistory(context)));
		// Revisiting a URL with a new title moves that row to the front and replaces its title,
		// giving "a c b" rather than a second row for a.
		AppSettings.addHistory(context, "a", "A2");
		assertEquals("a c b", urls(AppSettings.getHistory(context)));
		assertEquals("A2", AppSettings.getHistory(context)[0][1]);
		AppSettings.deleteHistory(context, "c");
		assertEquals("a b", urls(AppSettings.getHistory(context)));
		AppSettings.clearHistory(context);
		assertEquals(0, AppSettings.getHistory(context).length);
	}

	@Test
	public void bookmarksKeepTheirOrderAndAreNotDoubled() {
		AppSettings.addBookmark(context, "A", "a");
		AppSettings.addBookmark(context, "B", "b");
		AppSettings.addBookmark(context, "C", "c");
		// addBookmark takes the title before the URL; adding a URL that is already bookmarked
		// keeps a single row at its first place.
		AppSettings.addBookmark(context, "A again", "a");
		assertEquals("a b c", urls(AppSettings.getBookmarks(context)));
		AppSettings.deleteBookmark(context, "b");
		assertEquals("a c", urls(AppSettings.getBookmarks(context)));
		String[][] rows = AppSettings.getBookmarks(context);
		// Saving rows in a new order replaces the stored order, and each title travels with its
		// URL.
		AppSettings.saveBookmarks(context, new String[][] {rows[1], rows[0]});
		assertEquals("c a", urls(AppSettings.getBookmarks(context)));
		assertEquals("C", AppSettings.getBookmarks(context)[0][1]);
	}

	@Test
	public void anImageThemeKeepsTheLastColourAndFallsBackToItWithoutItsFile() {
		AppSettings.setThemeIndex(2);
		List paths = new ArrayList(Arrays.asList("/no/such/image.png"));
		AppSettings.saveBackgroundPaths(paths);
		// Index 6 selects the saved image, yet getThemeColor still reports the last colour chosen,
		// index 2.
		AppSettings.setThemeIndex(6);
		assertEquals(AppSettings.THEME_COLORS[2], AppSettings.getThemeColor());
		RelativeLayout title = new RelativeLayout(context);
		// The image path does not exist, so the title falls back to a ColorDrawable of that kept
		// colour instead of an image.
		AppSettings.applyThemeColor(title);
		assertEquals(AppSettings.THEME_COLORS[2], ((android.graphics.drawable.ColorDrawable) title.getBackground()).getColor());
		// With night mode on, the status bar takes NIGHT_COLOR instead of the theme colour.
		AppSettings.setNightMode(true);
		assertEquals(AppSettings.NIGHT_COLOR, AppSettings.getStatusBarColor(context));
	}
}
