package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;

final class ImageLoadToggleListener implements View.OnClickListener {

	private MainActivity activity;
	private final ImageView imageView;
	private final TextView textView;

	ImageLoadToggleListener(MainActivity activity, ImageView imageView,
			TextView textView) {
		this.activity = activity;
		this.imageView = imageView;
		this.textView = textView;
	}

	@Override
	public final void onClick(View param) {
		// The flag is flipped first, so the web views, the icon and the toast follow the new value.
		// Null slots are skipped. The icon is set inside the loop, so with no non-null web view it
		// keeps its old drawable.
		AppSettings.setNoImageMode(!AppSettings.isNoImageMode());
		for (IjoysoftWebView ijoysoftWebView : MainActivity.webViews) {
			if (null != ijoysoftWebView) {
				if (AppSettings.isNoImageMode()) {
					ijoysoftWebView.settings.setLoadsImagesAutomatically(false);
					AppSettings.applyNoImageOnStyle(MainActivity.appContext, this.imageView, textView);
				} else {
					ijoysoftWebView.settings.setLoadsImagesAutomatically(true);
					if (AppSettings.isNightMode()) {
						this.imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.no_pic_up_night));
					} else {
						this.imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.no_pic_up));
					}

				}
			}
		}
		if (AppSettings.isNoImageMode()) {
			Toast.makeText(
					activity,
					MainActivity.appContext.getResources().getString(com.speed.browser.safari.R.string.close_on_images),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, MainActivity.appContext.getResources()
					.getString(com.speed.browser.safari.R.string.open_on_images), Toast.LENGTH_SHORT).show();
		}
		activity.menuPopup.dismiss();
	}
}
