package com.analytics.tracker;

import android.app.Activity;

/**
 * Stand-in for an outside analytics SDK that tracks activity sessions. It records nothing: the real
 * service cannot be had here.
 */
public final class ActivityTracker {
	private ActivityTracker() {
	}

	public static void onActivityPause(Activity activity) {
	}

	public static void onActivityResume(Activity activity) {
	}
}
