package www.ijoysoft.browser.activities;

import android.widget.CheckBox;
import android.widget.ImageView;

import www.ijoysoft.browser.callback.SelectionListener;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Keeps the header in step with the list: the select-all box mirrors allChecked. When hasSelected is
 * true the delete icon is title_bookmark_delete, otherwise the _enable drawable, each with a night
 * variant.
 */
final class SelectionCallback implements SelectionListener {
	private HistoryActivity activity;
	private final CheckBox checkBox;
	private final ImageView imageView;

	SelectionCallback(HistoryActivity activity, CheckBox checkBox, ImageView imageView) {
		this.activity = activity;
		this.checkBox = checkBox;
		this.imageView = imageView;
	}

	@Override
	public final void onSelectionChanged(boolean allChecked, boolean hasSelected) {
		this.checkBox.setChecked(allChecked);
		if (hasSelected) {
			if(AppSettings.isNightMode())
			    this.imageView.setBackgroundDrawable(this.activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.title_bookmark_delete_night));

			else
			    this.imageView.setBackgroundDrawable(this.activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.title_bookmark_delete));
		} else {
			if(AppSettings.isNightMode())
			    this.imageView.setBackgroundDrawable(this.activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.title_bookmark_delete_enable_night));
			else
				this.imageView.setBackgroundDrawable(this.activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.title_bookmark_delete_enable));
		}
	}
}
