/*
 * Toggles the bookmark for the current tab from the menu. MainActivity's static isBookmarked flag
 * decides between deleting the current web view's URL and adding the tab's entry, and the
 * title-bar bookmark icon and the flag are updated together.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;

import www.ijoysoft.browser.util.AppSettings;

final class BookmarkToggleListener implements View.OnClickListener {

	private MainActivity activity;

	BookmarkToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!AppSettings.isTracelessMode()) {
			if (MainActivity.isBookmarked) {
				MainActivity.deleteBookmark(MainActivity.currentWebView.getUrl());
				if(AppSettings.isNightMode()){
					MainActivity.bookmarkButton.setImageDrawable(MainActivity.appContext.getResources().getDrawable(com.speed.browser.safari.R.drawable.title_add_bookmark_night));
				}else{
				    MainActivity.bookmarkButton.setImageDrawable(MainActivity.appContext.getResources().getDrawable(com.speed.browser.safari.R.drawable.title_add_bookmark));
				}
				MainActivity.isBookmarked = false;
			} else if (MainActivity.tabInfo[MainActivity.currentTab][1] != null && !MainActivity.tabInfo[MainActivity.currentTab][1].equals("New Tab")) {
				AppSettings.addBookmark(MainActivity.appContext, MainActivity.tabInfo[MainActivity.currentTab][1], MainActivity.tabInfo[MainActivity.currentTab][0]);
				MainActivity.bookmarkButton.setImageDrawable(MainActivity.appContext.getResources().getDrawable(com.speed.browser.safari.R.drawable.title_add_bookmark_y));
				MainActivity.isBookmarked = true;
				Toast.makeText(activity, MainActivity.appContext.getResources().getString(com.speed.browser.safari.R.string.add_bookmark_success), Toast.LENGTH_SHORT).show();
			}
		}
		// In traceless mode nothing is toggled, but the popup still closes.
		activity.menuPopup.dismiss();
	}
}
