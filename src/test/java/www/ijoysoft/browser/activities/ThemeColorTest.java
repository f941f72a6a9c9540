/*
 * Robolectric tests of the theme screen, reached from MainActivity through the bottom menu as a
 * user would. Each test seeds or changes AppSettings, opens ChangColorActivity through open(), and
 * reads the grid's cells, check marks and title colours. Opening the screen again, or opening
 * another screen, checks that a choice outlives the activity where it was made.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.speed.browser.safari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.*;
import java.util.*;

import www.ijoysoft.browser.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorTest {
	private ChangColorActivity activity;
	private GridView grid;

	/**
	 * Launches a new MainActivity on each call, so a second open() in a test builds a fresh theme
	 * screen from the stored settings.
	 */
	private void open() {
		activity = UiTestSupport.openFromBottomMenu(UiTestSupport.launchMain(), R.id.dialog_theme, ChangColorActivity.class);
		grid = (GridView) activity.findViewById(R.id.gridview);
	}

	private View cell(int position) {
		// Idles the main looper so pending layout runs and the grid has built its child views
		// before getChildAt reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return grid.getChildAt(position);
	}

	private boolean marked(int position) {
		return cell(position).findViewById(R.id.color_mark).getVisibility() == View.VISIBLE;
	}

	private void tap(int position) {
		// Passes the position as both the position and the id, as a tap on that cell would.
		grid.performItemClick(cell(position), position, position);
	}

	private int titleColor(Activity screen) {
		// The cast to ColorDrawable fails when the title carries an image background, so this is
		// only used where a colour theme is expected.
		return ((ColorDrawable) screen.findViewById(R.id.title_layout).getBackground()).getColor();
	}

	private String image() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png");
		FileOutputStream out = new FileOutputStream(file);
		// An 8 by 8 blank bitmap is enough to give a decodable PNG; its pixels are never checked.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file.getPath();
	}

	@Test
	public void gridShowsColoursThenImagesAndMarksTheTheme() throws Exception {
		// One saved image plus the colour cells gives the seven cells asserted below, with the
		// image last at position 6.
		AppSettings.saveBackgroundPaths(new ArrayList(Arrays.asList(image())));
		AppSettings.setThemeIndex(2);
		open();
		assertEquals(7, grid.getAdapter().getCount());
		ImageView first = (ImageView) cell(0).findViewById(R.id.color_image);
		assertEquals(AppSettings.THEME_COLORS[0], ((ColorDrawable) first.getDrawable()).getColor());
		assertTrue(((ImageView) cell(6).findViewById(R.id.color_image)).getDrawable() instanceof BitmapDrawable);
		assertTrue(marked(2));
		assertFalse(marked(0) || marked(6));
	}

	@Test
	public void tappedColourBecomesTheThemeEverywhere() {
		open();
		tap(3);
		int pink = AppSettings.THEME_COLORS[3];
		assertEquals(pink, titleColor(activity));
		assertEquals(pink, activity.getWindow().getStatusBarColor());
		assertTrue(marked(3));
		assertFalse(marked(0));
		// A freshly started downloads screen shows the same colour, so the choice reaches screens
		// started after the change.
		assertEquals(pink, titleColor(UiTestSupport.openFromBottomMenu(UiTestSupport.launchMain(), R.id.dialog_downloads, DownloadFileActivity.class)));
		open();
		assertEquals(pink, titleColor(activity));
		assertTrue(marked(3));
	}

	@Test
	public void pickedImageIsAddedKeptAndBecomesTheTheme() throws Exception {
		open();
		activity.findViewById(R.id.title_edit).performClick();
		Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("image/*", picker.getType());
		String path = image();
		// Simulates the picker returning the written file as a file URI; the count stays 7 because
		// this image is the only one saved.
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
		assertEquals(7, grid.getAdapter().getCount());
		tap(6);
		assertTrue(activity.findViewById(R.id.title_layout).getBackground() instanceof BitmapDrawable);
		List paths = new ArrayList();
		AppSettings.loadBackgroundPaths(paths);
		// Only the picked path is stored, so the fresh open below lists it again at position 6 and
		// keeps it marked.
		assertEquals(Arrays.asList(path), paths);
		open();
		assertEquals(7, grid.getAdapter().getCount());
		assertTrue(marked(6));
	}

	@Test
	public void backClosesTheScreen() {
		open();
		activity.findViewById(R.id.title_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
