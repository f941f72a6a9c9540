/*
 * Installs URL-bar suggestions when it gets a message whose what is 1. The shared items list is
 * wrapped in a two-line SimpleAdapter that maps each entry's "title" and "url" keys to the row's
 * title and url views, using the night or day row layout.
 */
package www.ijoysoft.browser.activities;

import android.os.Handler;
import android.os.Message;
import android.widget.SimpleAdapter;

import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

final class AutocompleteHandler extends Handler {
	private final List items;

	AutocompleteHandler(MainActivity activity, List items) {
		this.items = items;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// No adapter is installed while traceless mode is on, so suggestions stay off until it
			// is turned off.
			if (!AppSettings.isTracelessMode()) {
				SimpleAdapter simpleAdapter;
			    if (AppSettings.isNightMode())
			    	simpleAdapter = new SimpleAdapter(MainActivity.appContext, this.items, com.speed.browser.safari.R.layout.two_line_autocomplete_night, new String[] { "title", "url" }, new int[] {com.speed.browser.safari.R.id.title, com.speed.browser.safari.R.id.url });
			    else
			        simpleAdapter = new SimpleAdapter(MainActivity.appContext, this.items, com.speed.browser.safari.R.layout.two_line_autocomplete, new String[] { "title", "url" }, new int[] {com.speed.browser.safari.R.id.title, com.speed.browser.safari.R.id.url });
		        MainActivity.urlBar.setAdapter(simpleAdapter);
			}
			break;
		}
	}
}
