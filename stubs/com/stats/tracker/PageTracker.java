package com.stats.tracker;

import android.app.Activity;

/**
 * Stand-in for an outside analytics SDK that counts page visits. It records nothing: the real
 * service cannot be had here.
 */
public final class PageTracker {
	private PageTracker() {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}
}
