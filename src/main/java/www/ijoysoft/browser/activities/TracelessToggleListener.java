package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import www.ijoysoft.browser.util.AppSettings;

final class TracelessToggleListener implements View.OnClickListener {

	private MainActivity activity;
	private final ImageView imageView;
	private final TextView textView;

	TracelessToggleListener(MainActivity activity, ImageView imageView,
			TextView textView) {
		this.activity = activity;
		this.imageView = imageView;
		this.textView = textView;
	}

	@Override
	public final void onClick(View v) {
		// Turning traceless on stops cookie acceptance until it is turned off. It also removes
		// URL suggestions by clearing the adapter, and AutocompleteHandler does not install a new
		// adapter while traceless is on.
		if (!AppSettings.isTracelessMode()) {
			AppSettings.setTracelessMode(true);
			MainActivity.cookieManager.setAcceptCookie(false);
			MainActivity.urlBar.setAdapter(null);
			// In night mode only the icon changes. In day mode applyTracelessOnStyle gets both the
			// icon and the text.
			if (AppSettings.isNightMode()) {
				this.imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.no_trace_down_night));
			} else {
				AppSettings.applyTracelessOnStyle(MainActivity.appContext, this.imageView, this.textView);
			}
			Toast.makeText(activity, MainActivity.appContext.getResources()
							.getString(com.speed.browser.safari.R.string.open_traceless), Toast.LENGTH_SHORT)
					.show();
		} else {
			AppSettings.setTracelessMode(false);
			// Turning traceless off puts cookie acceptance back to the cookie setting and then calls
			// onTracelessDisabled.
			MainActivity.cookieManager.setAcceptCookie(AppSettings.isCookiesEnabled());
			this.activity.onTracelessDisabled();
			if (AppSettings.isNightMode()) {
				imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.no_trace_up_night));
			} else {
				imageView.setImageDrawable(activity.getResources().getDrawable(com.speed.browser.safari.R.drawable.no_trace_up));
			}
			Toast.makeText(activity, MainActivity.appContext.getResources().getString(com.speed.browser.safari.R.string.close_traceless), Toast.LENGTH_SHORT).show();
		}
		activity.menuPopup.dismiss();
	}
}
