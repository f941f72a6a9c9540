/*
 * Positive-button handler for the cookie dialog that CookieClearClickListener builds; it gets the
 * context through its owner's settings activity.
 */
package www.ijoysoft.browser.activities;

import android.content.DialogInterface;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import com.speed.browser.safari.R;

//removes all cookies once the user confirms
final class CookieConfirmListener implements DialogInterface.OnClickListener {
    private CookieClearClickListener owner;

    CookieConfirmListener(CookieClearClickListener o){
        owner = o;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CookieManager cookieManager = CookieManager.getInstance();
        // The returned sync manager is not kept; the call only makes sure one exists for this
        // context.
        CookieSyncManager.createInstance(owner.activity.context);
        cookieManager.removeAllCookie();
        Toast.makeText(owner.activity.context, R.string.clear_cookies, Toast.LENGTH_SHORT).show();
    }
}
