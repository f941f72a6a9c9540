package www.ijoysoft.browser.activities;

import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.CompoundButton;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.SystemInfo;

/**
 * OnCheckedChangeListener to take action on changed flash support for the browser
 */
final class FlashCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The settings activity to act on
     */
    private BaseSettingsActivity activity;

    FlashCheckedListener(BaseSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * The new value is saved first and is reverted only when the Flash player package is missing.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.setFlashEnabled(isChecked ? 1 : 0);
        //if we're going to use flash we also have to check if the flash player is installed
        boolean exists = true;
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed.
            // The null check also covers a null result.
            if (activity.getPackageManager().getApplicationInfo("com.adobe.flashplayer", 0) == null) {
                exists = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            exists = false;
        }

        if (!exists && isChecked) {
            AppSettings.showDialog(activity, activity.getResources().getString(R.string.set_warning), activity.getResources().getString(R.string.set_adobe_not_installed));
            // setChecked(false) calls this listener again with false. That call saves 0 and shows
            // no dialog.
            buttonView.setChecked(false);
            AppSettings.setFlashEnabled(0);
        }
        else if (SystemInfo.sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR1 && isChecked) {
            AppSettings.showDialog(activity, activity.getResources().getString(R.string.set_warning), activity.getResources().getString(R.string.set_adobe_unsupported));
        }
    }
}
