/*
 * Handles the menu action that pins the current page as a home shortcut. It reads the title and
 * URL of the shared current web view from MainActivity and checks the title against the stored
 * home titles before it adds the shortcut and shows a success toast.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;

import java.util.Iterator;

final class AddHomeListener implements View.OnClickListener {
	private MainActivity activity;

	AddHomeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The page needs a current web view with a title and a URL, and the home page itself is
		// skipped by comparing its title with homeTitle.
		if (MainActivity.currentWebView != null && MainActivity.currentWebView.getTitle() != null && MainActivity.currentWebView.getUrl() != null && !MainActivity.currentWebView.getTitle().equals(MainActivity.homeTitle)) {
			String title = MainActivity.currentWebView.getTitle();
			String url = MainActivity.currentWebView.getUrl();
			if (title != null && !title.equals("") && url != null && !url.equals("")) {
				String domain = MainActivity.getDomain(MainActivity.currentWebView.getUrl());

				Iterator iterator = MainActivity.homeTitles.iterator();

				String tempTitle;

				// the page is added only if no home entry has the same title
				do {
					if (!iterator.hasNext()) {
						// A page titled "New Tab" is never pinned, but the popup still closes.
						if (!title.equals("New Tab")) {
							this.activity.addHomeShortcut(title, url, domain);
							Toast.makeText(this.activity, this.activity.getResources().getString(com.speed.browser.safari.R.string.add_home_success), Toast.LENGTH_SHORT).show();
						}

						this.activity.menuPopup.dismiss();
						return;
					}

					tempTitle = (String) iterator.next();
				} while (!tempTitle.equals(title));

				this.activity.menuPopup.dismiss();
			}
		}
	}
}
