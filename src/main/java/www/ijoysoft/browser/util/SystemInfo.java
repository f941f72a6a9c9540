package www.ijoysoft.browser.util;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public final class SystemInfo {
	/** The device's API level. */
	public static final int sdkVersion = Build.VERSION.SDK_INT;

	private SystemInfo() {
	}
}
