package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.speed.browser.safari.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user would: starts MainActivity and follows what it starts. */
final class UiTestSupport {
	private UiTestSupport() {
	}

	static MainActivity launchMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Builds the activity that {@code from} last started, with the intent it used. */
	static <T extends Activity> T startNext(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the bottom menu, taps its last cell, then the dialog entry with the given id. */
	static Dialog openBottomMenuEntry(MainActivity main, int entryId) {
		main.findViewById(R.id.bottom_menu_button).performClick();
		GridView grid = (GridView) main.findViewById(R.id.menu_grid);
		int last = grid.getAdapter().getCount() - 1;
		grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(entryId).performClick();
		return dialog;
	}

	/** Opens a screen from the bottom menu dialog and starts it. */
	static <T extends Activity> T openFromBottomMenu(MainActivity main, int entryId, Class<T> type) {
		openBottomMenuEntry(main, entryId);
		return startNext(main, type);
	}
}
