/*
 * Switches the browser between full screen and the normal layout from the menu, taking
 * AppSettings.isFullScreen as the current state and flipping it at the end. Each branch sets the
 * visibility of MainActivity's shared bars, sets rootView as the content view again, updates the
 * menu icon and then closes the popup.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import www.ijoysoft.browser.util.AppSettings;

final class FullScreenToggleListener implements View.OnClickListener {

	private MainActivity activity;
	private final ImageView imageView;

	FullScreenToggleListener(MainActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public final void onClick(View v) {
		RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) MainActivity.webLayout.getLayoutParams();
		if (AppSettings.isFullScreen()) {
			// On leaving full screen, the title bar returns; the bottom bar only if isBottomBarShown is set.
			MainActivity.titleBar.setVisibility(View.VISIBLE);
			if (MainActivity.isBottomBarShown) {
				MainActivity.bottomBar.setVisibility(View.VISIBLE);
			} else {
				MainActivity.bottomBar.setVisibility(View.GONE);
			}
			MainActivity.menuPanel.setVisibility(View.GONE);
			MainActivity.exitFullScreenBar.setVisibility(View.GONE);
			this.activity.setContentView(MainActivity.rootView);
			if (AppSettings.isNightMode()) {
				this.imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.full_screen_night));
			} else {
				this.imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.full_screen));
			}
			// The flag is saved after the views change, so the next click takes the other branch.
			AppSettings.setFullScreen(false);
		} else {
			MainActivity.titleBar.setVisibility(View.GONE);
			MainActivity.bottomBar.setVisibility(View.GONE);
			MainActivity.menuPanel.setVisibility(View.GONE);
			// In full screen the web layout is given the screen height minus the status bar; for
			// example, 1920 - 75 = 1845 px.
			para.height = MainActivity.screenHeight - activity.getStatusBarHeight();
			MainActivity.exitFullScreenBar.setVisibility(View.VISIBLE);
			this.activity.setContentView(MainActivity.rootView);
			this.imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.full_screen_night));
			AppSettings.setFullScreen(true);
		}
		activity.menuPopup.dismiss();
	}
}
