package www.ijoysoft.browser.ijoysoftwebview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

// SKELETON: to be written.
public class IjoysoftWebView extends WebView {
	public WebSettings settings;

	public IjoysoftWebView(Context context) {
		super(context);
		settings = getSettings();
	}
}
