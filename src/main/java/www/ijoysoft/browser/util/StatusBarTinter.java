package www.ijoysoft.browser.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the status bar of one activity's window. Nothing is drawn until tinting is enabled.
 */
public final class StatusBarTinter {
	private final Window window;
	private boolean enabled;

	public StatusBarTinter(Activity activity) {
		this.window = activity.getWindow();
	}

	public final void setStatusBarTintEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		}
	}

	public final void setStatusBarTintColor(int color) {
		if (enabled) {
			window.setStatusBarColor(color);
		}
	}
}
