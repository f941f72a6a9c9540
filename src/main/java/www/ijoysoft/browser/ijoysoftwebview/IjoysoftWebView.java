package www.ijoysoft.browser.ijoysoftwebview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The browser's web view; its settings are kept in the public field {@link #settings}, which the
 * main window and the menu popup set.
 */
public class IjoysoftWebView extends WebView {
	public WebSettings settings;

	public IjoysoftWebView(Context context) {
		super(context);
		settings = getSettings();
	}
}
