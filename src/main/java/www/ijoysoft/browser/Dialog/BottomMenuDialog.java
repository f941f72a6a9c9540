/*
 * A bottom-anchored dialog whose five entries each close it and then act through the host
 * activity. The constructor inflates the layout, colours the whole view tree for night mode and
 * makes the dialog the click listener of all five entries. onClick picks the action from the
 * tapped view's id. The history entry hands HistoryActivity its list before starting it, and the
 * night entry flips the stored flag before recreating the activity.
 */
package www.ijoysoft.browser.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.activities.BaseSettingsActivity;
import www.ijoysoft.browser.activities.ChangColorActivity;
import www.ijoysoft.browser.activities.DownloadFileActivity;
import www.ijoysoft.browser.activities.HistoryActivity;
import www.ijoysoft.browser.activities.MainActivity;
import www.ijoysoft.browser.util.AppSettings;

/**
 * The dialog of the bottom menu's last cell: opens the settings, downloads, theme colour and history
 * screens, and switches night mode.
 */
public class BottomMenuDialog extends Dialog implements View.OnClickListener {
	private final Activity activity;

	public BottomMenuDialog(Context context, int theme) {
		super(context, theme);
		// The context must be an Activity, since any other context fails this cast.
		activity = (Activity) context;
		setContentView(R.layout.bottom_menu_dialog);
		getWindow().setGravity(Gravity.BOTTOM);
		// The root view of one entry is the dialog's whole tree, so every entry gets the night
		// colours.
		MainActivity.applyNightColors(findViewById(R.id.dialog_settings).getRootView());
		for (int id : new int[] {R.id.dialog_settings, R.id.dialog_downloads, R.id.dialog_theme, R.id.dialog_history, R.id.dialog_night}) {
			findViewById(id).setOnClickListener(this);
		}
	}

	/** Closes the dialog and does what the tapped entry names. */
	@Override
	public void onClick(View v) {
		// Dismissed first, before the activity is covered by another screen or recreated.
		dismiss();
		switch (v.getId()) {
		case R.id.dialog_settings:
			activity.startActivity(new Intent(activity, BaseSettingsActivity.class));
			break;
		case R.id.dialog_downloads:
			activity.startActivity(new Intent(activity, DownloadFileActivity.class));
			break;
		case R.id.dialog_theme:
			activity.startActivity(new Intent(activity, ChangColorActivity.class));
			break;
		case R.id.dialog_history:
			// HistoryActivity reads its list in onCreate.
			HistoryActivity.setHistoryList(MainActivity.getHistoryItems(activity));
			activity.startActivity(new Intent(activity, HistoryActivity.class));
			break;
		case R.id.dialog_night:
			AppSettings.setNightMode(!AppSettings.isNightMode());
			activity.recreate();
			break;
		}
	}
}
