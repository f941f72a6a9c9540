package www.ijoysoft.browser.activities;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.speed.browser.safari.R;

/**
 * OnItemClickListener implementation for suggestion items.
 */
final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    /**
     * Activity whose recentUrls list is updated and whose system services are used to hide the
     * keyboard.
     */
    private MainActivity activity;

    /**
     * Create a new listener with the given MainActivity as the root for the operations
     * @param activity the root of the program to perform the operations on
     */
    SuggestionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills the URL bar from the tapped suggestion, records it as a recent URL, opens it and hides
     * the soft keyboard.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // A NullPointerException at any step skips all later steps, so the keyboard may stay open;
        // it is only logged.
        try {


            /*
             * get the URL from the text in the TextView
			 * hide softinput after clicking on an item in the auto complete list
			 */
            String url = ((TextView) view.findViewById(R.id.url)).getText().toString();

            MainActivity.urlBar.setText(url);
            // recentUrls is kept newest first. A URL already in the list is not removed, so it can
            // appear more than once.
            activity.recentUrls.add(0, MainActivity.urlBar.getText().toString());
            // With 5 entries plus the new one there are 6, so removing index 5 drops the oldest
            // and keeps the cap at 5.
            if (activity.recentUrls.size() > 5) {// max size is 5
                activity.recentUrls.remove(5);
            }

            //navigate to the URL in the search bar
            MainActivity.openUrl(url);

            // The padding is reset to urlBarPadding on both sides each time a suggestion is
            // chosen.
            MainActivity.urlBar.setPadding(MainActivity.urlBarPadding, 0, MainActivity.urlBarPadding, 0);
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(MainActivity.urlBar.getWindowToken(), 0);

        } catch (NullPointerException e) {
            Log.e("Browser Error: ", "NullPointerException on item click");
        }
    }
}
