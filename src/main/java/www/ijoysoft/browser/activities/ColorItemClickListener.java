package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarTinter;

/**
 * The tapped colour (0..5) or picked image (6 and up) becomes the theme; this screen's title bar,
 * status bar and the grid's mark follow at once, other screens when they open.
 */
final class ColorItemClickListener implements AdapterView.OnItemClickListener {
	private final ChangColorActivity activity;

	ColorItemClickListener(ChangColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		AppSettings.setThemeIndex(position);
		AppSettings.applyThemeColor(activity.titleLayout);
		StatusBarTinter tinter = new StatusBarTinter(activity);
		tinter.setStatusBarTintEnabled(true);
		tinter.setStatusBarTintColor(AppSettings.getStatusBarColor(activity));
		activity.adapter.notifyDataSetChanged();
	}
}
