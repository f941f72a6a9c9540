package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.TextView;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.util.AppSettings;

/**
 * {@link android.view.View.OnClickListener} for the History Tab in the Bookmark window
 */
final class HistoryTabClickListener implements View.OnClickListener {
    /**
     * The title for the history window
     */
    private final TextView titleView;

    /**
     * The root of the program
     */
    private MainActivity activity;

    /**
     * Create a new History Tab click listener with the given parameters
     * @param mainActivity The root of the program to act on
     * @param titleView The title for the history window
     */
    HistoryTabClickListener(MainActivity mainActivity, TextView titleView) {
        activity = mainActivity;
        this.titleView = titleView;
    }

    /**
     * Switches the pager to page 0 and shows history as the pressed tab.
     */
    @Override
    public final void onClick(View v) {
        // The page changes before the tab styling is applied. The TabSwitchListener for this pager
        // may also restyle the tabs.
        MainActivity.pager.setCurrentPage(0);

        titleView.setText(activity.getResources().getString(R.string.cl_history));
        // These drawables must match the page-0 branch of TabSwitchListener. The "down" drawables
        // mark the history tab as pressed.
        if (AppSettings.isNightMode()) {
            MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_down_night));
            MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history_down_night));
            MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_up_night));
            MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark_night));
        } else {
            // The day-mode drawables pair the same way as the night ones: the history tab is
            // pressed and the bookmark tab is up.
            MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_down));
            MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history_down));
            MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_up));
            MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark));
        }
    }
}
