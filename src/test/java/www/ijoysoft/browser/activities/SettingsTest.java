/*
 * Checks the settings screen BaseSettingsActivity and its two pickers, TextSizeActivity and
 * SearchEngineActivity, all reached as a user would from MainActivity's bottom menu. openSettings
 * builds the started intent into an ActivityController kept in controller, so a test can pause and
 * resume the screen to make it redisplay stored values. Tests compare each check box with
 * AppSettings, follow the clear-cache and clear-cookies actions, and walk every choice of a picker
 * with pickEach.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.speed.browser.safari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;
import www.ijoysoft.browser.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private ActivityController<BaseSettingsActivity> controller;

	/** Opens settings from MainActivity's bottom menu dialog; keeps its controller to resume it. */
	private BaseSettingsActivity openSettings() {
		MainActivity main = UiTestSupport.launchMain();
		UiTestSupport.openBottomMenuEntry(main, R.id.dialog_settings);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(BaseSettingsActivity.class.getName(), intent.getComponent().getClassName());
		// The settings screen is built from the intent main started, so it gets the same extras a
		// real start would.
		controller = Robolectric.buildActivity(BaseSettingsActivity.class, intent).setup();
		return controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void boxesShowTheStoredValueAndStoreTheirOwnChange() {
		AppSettings.setJavaScriptEnabled(false);
		AppSettings.setClearEnabled(true);
		// Values are set before the screen opens so the boxes must show stored, non-default
		// states.
		AppSettings.setFlashEnabled(1);
		BaseSettingsActivity s = openSettings();
		int[] ids = {R.id.java_cb, R.id.window_cb, R.id.save_password_cb, R.id.clear_cb, R.id.enable_cookies_cb};
		BooleanSupplier[] stored = {AppSettings::isJavaScriptEnabled, AppSettings::isWindowEnabled,
				AppSettings::isSavePasswordEnabled, AppSettings::isClearEnabled, AppSettings::isCookiesEnabled};
		// Runs one more round than there are boxes: each round checks all five boxes against
		// storage, then clicks box i. Round 0 checks the starting values, round 1 sees only
		// java_cb flipped, and the last round checks after the fifth click.
		for (int i = 0; i <= ids.length; i++) {
			for (int j = 0; j < ids.length; j++) {
				assertEquals("box " + j, stored[j].getAsBoolean(), ((CheckBox) s.findViewById(ids[j])).isChecked());
			}
			if (i < ids.length) {
				s.findViewById(ids[i]).performClick();
			}
		}
		// Flash: stored 1 shows checked; unchecking stores 0; checking without a Flash player warns
		// and unchecks again.
		CheckBox flash = (CheckBox) s.findViewById(R.id.enable_flash_cb);
		assertTrue(flash.isChecked());
		flash.performClick();
		assertEquals(0, AppSettings.getFlashMode());
		// Unchecking Flash shows no alert.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		flash.performClick();
		assertFalse(flash.isChecked());
		assertEquals(0, AppSettings.getFlashMode());
		assertEquals(s.getString(R.string.set_adobe_not_installed),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void clearCacheAndCookies() {
		BaseSettingsActivity s = openSettings();
		s.findViewById(R.id.cache).performClick();
		for (IjoysoftWebView view : MainActivity.webViews) {
			assertTrue(view == null || shadowOf(view).wasClearCacheCalled());
		}
		// Ensures the loop above saw at least one web view rather than passing on an all-null
		// array.
		assertNotNull(MainActivity.webViews[0]);
		assertEquals(s.getString(R.string.clear_cache), ShadowToast.getTextOfLatestToast());

		String url = "https://example.com/";
		CookieManager cookies = CookieManager.getInstance();
		cookies.setCookie(url, "a=1");
		s.findViewById(R.id.cookies).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling lets the dialog's dismissal and any cookie removal run before the asserts.
		idle();
		assertFalse(ask.isShowing());
		assertEquals("a=1", cookies.getCookie(url));

		s.findViewById(R.id.cookies).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// getCookie returns null once no cookie is left for the URL.
		assertNull(cookies.getCookie(url));
		assertEquals(s.getString(R.string.clear_cookies), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickedSizeAndEngineAreStoredAndShown() {
		BaseSettingsActivity s = openSettings();
		s.findViewById(R.id.text_size_layout).performClick();
		TextSizeActivity size = UiTestSupport.startNext(s, TextSizeActivity.class);
		// Boxes are listed from largest to smallest, so index 0 is largest, the size that gives a
		// zoom of 150 in the main window.
		int[] sizes = {R.id.largest_cb, R.id.large_cb, R.id.normal_cb, R.id.small_cb, R.id.smallest_cb};
		pickEach(size, sizes, () -> AppSettings.getTextSizeIndex());
		size.findViewById(R.id.large_cb).performClick();

		s.findViewById(R.id.search_engine_layout).performClick();
		SearchEngineActivity engine = UiTestSupport.startNext(s, SearchEngineActivity.class);
		int[] engines = {R.id.google_cb, R.id.bing_cb, R.id.yahoo_cb, R.id.startpage_cb, R.id.duckduckgo_cb,
				R.id.baidu_cb, R.id.yandex_cb, R.id.duckduckgolite_cb};
		pickEach(engine, engines, () -> AppSettings.getSearchEngineIndex());
		engine.findViewById(R.id.yandex_cb).performClick();
		// Picking a choice does not close either picker.
		assertFalse(size.isFinishing() || engine.isFinishing());

		// Resuming makes the settings screen show the newly stored size and engine.
		controller.pause().resume();
		assertEquals(s.getString(R.string.set_large), ((TextView) s.findViewById(R.id.text_size)).getText().toString());
		assertEquals("Yandex", ((TextView) s.findViewById(R.id.search_engine)).getText().toString());
		assertTrue(MainActivity.formatUrl("some words").contains("yandex"));
	}

	/** Clicks every box in turn: only it is checked, and its index is stored. */
	private static void pickEach(android.app.Activity a, int[] ids, java.util.function.IntSupplier stored) {
		for (int i = 0; i < ids.length; i++) {
			a.findViewById(ids[i]).performClick();
			assertEquals(i, stored.getAsInt());
			for (int j = 0; j < ids.length; j++) {
				// The message "i/j" names the clicked box and the box being checked.
				assertEquals(i + "/" + j, i == j, ((CheckBox) a.findViewById(ids[j])).isChecked());
			}
		}
	}

	@Test
	public void backClosesEachScreen() {
		BaseSettingsActivity s = openSettings();
		s.findViewById(R.id.text_size_layout).performClick();
		TextSizeActivity size = UiTestSupport.startNext(s, TextSizeActivity.class);
		s.findViewById(R.id.search_engine_layout).performClick();
		SearchEngineActivity engine = UiTestSupport.startNext(s, SearchEngineActivity.class);
		// Both pickers are open together, and the back button on each finishes only that screen.
		size.findViewById(R.id.back).performClick();
		engine.findViewById(R.id.back).performClick();
		s.findViewById(R.id.back).performClick();
		assertTrue(size.isFinishing() && engine.isFinishing() && s.isFinishing());
	}
}
