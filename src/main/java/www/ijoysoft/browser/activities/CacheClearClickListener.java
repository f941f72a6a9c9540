package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;

import com.speed.browser.safari.R;

/**
 * {@link android.view.View.OnClickListener} for the cache clear button in the settings
 */
final class CacheClearClickListener implements View.OnClickListener {
    /**
     * The owner of this object
     */
    private BaseSettingsActivity activity;

    /**
     * Create a new cache clear button on click listener with the given parent
     * @param parent The owner of this object
     */
    CacheClearClickListener(BaseSettingsActivity parent) {
        activity = parent;
    }

    /**
     * Clears the cache of every open tab's WebView and shows a toast.
     */
    @Override
    public final void onClick(View v) {
        // clears the cache in every tab
        for (int i = 0; i < MainActivity.webViews.length; i++) {
            // Empty slots in webViews are skipped. clearCache(true) also removes cached files on
            // disk.
            if (MainActivity.webViews[i] != null)
                MainActivity.webViews[i].clearCache(true);
        }
        Toast.makeText(activity.context, R.string.clear_cache, Toast.LENGTH_SHORT).show();
    }
}
