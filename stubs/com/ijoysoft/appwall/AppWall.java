package com.ijoysoft.appwall;

import android.app.Activity;

/**
 * Stand-in for an outside ad wall SDK (a screen of advertised apps). It shows nothing: ad services
 * are not rebuilt here.
 */
public final class AppWall {
	private AppWall() {
	}

	public static void show(Activity activity) {
	}
}
