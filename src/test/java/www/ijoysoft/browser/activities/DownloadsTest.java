/*
 * Checks DownloadFileActivity, the downloads screen reached from MainActivity's bottom menu,
 * against real files written to the app's external Downloads folder. file writes a named file with
 * the given text, and open launches MainActivity, opens the screen and idles the main looper.
 * Idling first means the list has laid out its rows before row() reads them by child index. The
 * tests then tap rows, the open-with window, edit mode and the confirm dialog, and check both the
 * views and whether each file still exists on disk.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.*;
import android.view.View;
import android.widget.*;

import com.speed.browser.safari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
	private DownloadFileActivity activity;
	private ListView list;

	private File file(String name, String text) throws Exception {
		File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		File file = new File(dir, name);
		// The writer is closed before the screen lists the folder; each ASCII character is one
		// byte, so "123" shows as 3 B.
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file;
	}

	private void open() {
		activity = UiTestSupport.openFromBottomMenu(UiTestSupport.launchMain(), R.id.dialog_downloads, DownloadFileActivity.class);
		list = (ListView) activity.findViewById(R.id.file_list);
		// Runs the work posted to the main thread so the ListView has child rows before row() is
		// used.
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private View row(int position) {
		// getChildAt indexes the visible children, which match adapter positions here because the
		// few rows fit with the first one at the top.
		return list.getChildAt(position);
	}

	private void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.bottom_close).performClick();
		// Idles so the list and views update after the deletion before the asserts read them.
		idle();
	}

	@Test
	public void listsFilesWithSizesOrNoDataText() throws Exception {
		open();
		assertEquals(View.VISIBLE, view(R.id.no_data_text).getVisibility());
		file("b.txt", "12345");
		file("a.pdf", "123");
		// The folder is read when the screen opens, so it is reopened after the files are written.
		open();
		assertEquals(View.GONE, view(R.id.no_data_text).getVisibility());
		assertEquals(2, list.getChildCount());
		// Row 0 is a.pdf although b.txt was written first, so rows are not in creation order.
		assertEquals("a.pdf", ((TextView) row(0).findViewById(R.id.file_name)).getText());
		assertEquals("3 B", ((TextView) row(0).findViewById(R.id.file_size)).getText().toString());
		// The check box stays hidden outside edit mode.
		assertEquals(View.GONE, row(0).findViewById(R.id.file_check).getVisibility());
	}

	@Test
	public void tapOffersToOpenWithViewer() throws Exception {
		file("a.txt", "hello");
		open();
		View window = view(R.id.bottom_window);
		list.performItemClick(row(0), 0, 0);
		assertEquals(View.VISIBLE, window.getVisibility());
		view(R.id.close).performClick();
		assertEquals(View.GONE, window.getVisibility());
		list.performItemClick(row(0), 0, 0);
		view(R.id.ok).performClick();
		assertEquals(View.GONE, window.getVisibility());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("text/plain", intent.getType());
		// Without the read-grant flag the viewer app could not read the content URI.
		assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// Read through the app's provider (left open: closing fails under Robolectric here).
		InputStream in = activity.getContentResolver().openInputStream(intent.getData());
		assertEquals("hello", new String(in.readAllBytes()));
	}

	@Test
	public void editModeDeletesCheckedFiles() throws Exception {
		File a = file("a.txt", "a"), b = file("b.txt", "b"), c = file("c.txt", "c");
		open();
		// performLongClick returns true when the long click was handled, here by entering edit
		// mode.
		assertTrue(row(0).performLongClick());
		idle();
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.file_check).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.delete_text).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.title_ok).getVisibility());
		assertEquals(View.GONE, view(R.id.clear_text).getVisibility());
		list.performItemClick(row(0), 0, 0);
		list.performItemClick(row(2), 2, 2);
		// Row 0 is tapped twice and row 2 once, so only row 2 (c.txt) is still checked.
		list.performItemClick(row(0), 0, 0);
		idle();
		assertTrue(((CheckBox) row(2).findViewById(R.id.file_check)).isChecked());
		// In edit mode a tap toggles a check box instead of opening the open-with window.
		assertEquals(View.GONE, view(R.id.bottom_window).getVisibility());
		view(R.id.delete_text).performClick();
		confirm();
		assertTrue(a.exists() && b.exists() && !c.exists());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(2, list.getChildCount());
		// title_ok leaves edit mode, which hides the check boxes and swaps delete_text back to
		// clear_text.
		view(R.id.title_ok).performClick();
		idle();
		assertEquals(View.GONE, row(0).findViewById(R.id.file_check).getVisibility());
		assertEquals(View.GONE, view(R.id.delete_text).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.clear_text).getVisibility());
		// Delete with nothing checked opens no dialog.
		Dialog last = ShadowDialog.getLatestDialog();
		// The long press checks nothing, so the delete click below has no checked file.
		row(0).performLongClick();
		view(R.id.delete_text).performClick();
		assertSame(last, ShadowDialog.getLatestDialog());
	}

	@Test
	public void clearDeletesEveryFile() throws Exception {
		open();
		Dialog menu = ShadowDialog.getLatestDialog();
		view(R.id.clear_text).performClick();
		// With no files, clear opens no dialog, so the latest dialog is unchanged.
		assertSame(menu, ShadowDialog.getLatestDialog());
		File a = file("a.txt", "a"), b = file("b.txt", "b");
		// Reopened so the new files are listed before clearing.
		open();
		view(R.id.clear_text).performClick();
		confirm();
		assertFalse(a.exists() || b.exists());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, list.getChildCount());
		assertEquals(View.VISIBLE, view(R.id.no_data_text).getVisibility());
	}
}
