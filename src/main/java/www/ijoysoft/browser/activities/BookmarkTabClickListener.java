package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.TextView;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.util.AppSettings;

/**
 * {@link android.view.View.OnClickListener} for the Bookmark Tab in the Bookmark window
 */
final class BookmarkTabClickListener implements View.OnClickListener {
    /**
     * The title for the bookmark window
     */
    private final TextView titleView;

    /**
     * The root of the program
     */
    private MainActivity activity;

    /**
     * Create a new Bookmark Tab click listener with the given parameters
     * @param mainActivity The root of the program to act on
     * @param titleView The title for the bookmark window
     */
    BookmarkTabClickListener(MainActivity mainActivity, TextView titleView) {
        activity = mainActivity;
        this.titleView = titleView;
    }

    /**
     * Switches the pager to page 1 and shows bookmarks as the pressed tab.
     */
    @Override
    public final void onClick(View v) {
        // The page changes before the tab styling is applied. The TabSwitchListener for this pager
        // may also restyle the tabs.
        MainActivity.pager.setCurrentPage( 1);

        titleView.setText(activity.getResources().getString(R.string.cl_bookmark));
        // These drawables must match the page-1 branch of TabSwitchListener. The "down" drawables
        // mark the bookmark tab as pressed.
        if (AppSettings.isNightMode()){
            MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_up_night));
            MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history_night));
            MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_down_night));
            MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark_down_night));
        }
        else {
            // The day-mode drawables pair the same way as the night ones: the history tab is up
            // and the bookmark tab is pressed.
            MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_up));
            MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history));
            MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_down));
            MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark_down));
        }
    }
}
