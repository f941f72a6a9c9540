package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.speed.browser.safari.R;

import app.ui.widget.pager.OnPageSelectedListener;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Listener to check if the tab is switched for the ViewPager in the bookmarks window
 */
final class TabSwitchListener implements OnPageSelectedListener {
	/**
     * The title of the window
     */
	private final TextView titleView;
	
	/**
     * The views for the messages when history or bookmarks are empty
     */
	private final TextView historyEmptyView, bookmarkEmptyView;
	
	/**
     * Create a new listener for the tab switch with the given parameters
	 * @param activity The root of the program to act on
	 * @param h The title of the window
	 * @param e The message about empty history
	 * @param b The message about empty bookmarks
	 */
	TabSwitchListener(MainActivity activity, TextView h, TextView e, TextView b) {
		titleView = h;
		historyEmptyView = e;
		bookmarkEmptyView = b;
	}
	
	/**
	 * Keeps the title, the tab styling and the empty-state views in step with the page the pager
	 * settles on.
	 */
	@Override
	public final void onPageSelected(int position) {
		Log.i("devlog", position + "");
        // Only position 1 counts as the bookmark page. Every other position is treated as history.
        if (position == 1) {
            // This one title view shows the heading for both pages, not only for history.
            titleView.setText(MainActivity.context.getResources().getString(R.string.cl_bookmark));
            // The night and day drawable sets must mirror those in BookmarkTabClickListener, or
            // the tabs look different depending on how the page was reached.
            if (AppSettings.isNightMode()) {
                MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_up_night));
                MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history_night));
                MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_down_night));
                MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark_down_night));
            } else {
                MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_up));
                MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history));
                MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_down));
                MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark_down));
            }
        } else {
            // The history branch mirrors HistoryTabClickListener. Any change to the drawables
            // there must be repeated here.
            titleView.setText(MainActivity.context.getResources().getString(R.string.cl_history));
            // The night and day variants must be kept as pairs, or a mode switch leaves the tabs
            // mismatched.
            if (AppSettings.isNightMode()) {
                MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_down_night));
                MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history_down_night));
                MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_up_night));
                MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark_night));
            } else {
                MainActivity.historyTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.right_down));
                MainActivity.historyTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.title_history_down));
                MainActivity.bookmarkTab.setBackgroundDrawable(MainActivity.context.getResources().getDrawable(R.drawable.left_up));
                MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.context.getResources().getDrawable(R.drawable.pop_bookmark));
            }
        }

        // The empty-message views are set apart from the styling above. Each page shows only its own.
        if (position == 1) {
            historyEmptyView.setVisibility(View.GONE);
            bookmarkEmptyView.setVisibility(View.VISIBLE);
        } else {  //switch to history table
            // On the history page only historyEmptyView is shown. This is the same state
            // ClearDataClickListener sets for page 0.
            historyEmptyView.setVisibility(View.VISIBLE);
            bookmarkEmptyView.setVisibility(View.GONE);
        }
	}
}
