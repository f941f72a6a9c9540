package www.ijoysoft.browser.activities;

import android.app.AlertDialog;
import android.view.View;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.util.AppSettings;

/**
 * {@link android.view.View.OnClickListener} for the cookie clear button in the settings
 */
final class CookieClearClickListener implements View.OnClickListener {
    /**
     * The settings activity that owns this listener
     */
    BaseSettingsActivity activity;

    /**
     * Create the new cookie clear button listener with the given parent
     * @param activity The settings activity that owns this listener
     */
    CookieClearClickListener(BaseSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a yes/no dialog. Cookies are removed only from the positive button.
     */
    @Override
    public final void onClick(View v) {

        AlertDialog.Builder builder;
        // Night mode uses the dark Holo dialog theme. Otherwise the activity's default theme is
        // used.
        if (AppSettings.isNightMode())
            builder= new AlertDialog.Builder(activity, android.app.AlertDialog.THEME_HOLO_DARK);
        else
            builder= new AlertDialog.Builder(activity);

        builder.setTitle(activity.getResources().getString(R.string.set_clear_cookies));
        // Yes goes to CookieConfirmListener and No to CookieCancelListener. Both get this listener
        // to reach the activity.
        builder.setMessage(activity.getResources().getString(R.string.cookies))
                .setPositiveButton(activity.getResources().getString(R.string.ac_yes),
                        new CookieConfirmListener(this))
                .setNegativeButton(activity.getResources().getString(R.string.ac_no), new CookieCancelListener(this))
                .show();
    }
}
