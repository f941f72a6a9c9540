package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.callback.SelectionListener;
import www.ijoysoft.browser.util.AppSettings;

/**
 * SelectionListener for the selection of a BOOKMARK item inside the activity
 */
final class BookmarkSelectionListener implements SelectionListener {
    /**
     * The CheckBox to be clicked
     */
    private final CheckBox checkBox;

    /**
     * The ImageView representing the 'delete selected' button
     */
    private final ImageView deleteButton;

    /**
     * The screen to act on: BookMarkEditActivity, CommonHistoryActivity or HistoryActivity
     */
    private Activity activity;

    /**
     * Create a new listener to handle selection with the given UI elements
     * @param activity The screen to act on
     * @param c The CheckBox to be clicked
     * @param i The ImageView representing the 'delete selected' button
     */
    BookmarkSelectionListener(Activity activity, CheckBox c, ImageView i) {
        this.activity = activity;
        checkBox = c;
        deleteButton = i;
    }

    /**
     * Syncs the select-all box and the look of the delete button with the current selection.
     */
    @Override
    public final void onSelectionChanged(boolean allChecked, boolean hasSelected) {
        // allChecked mirrors the selection state directly, so the box is unchecked when any row is
        // unchecked.
        checkBox.setChecked(allChecked);
        // The plain delete drawable is used when something is selected. The "_enable" variant is
        // used when nothing is.
        if (hasSelected) {
            if (AppSettings.isNightMode())
                deleteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete_night));
            else
                deleteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete));
        } else {
            if (AppSettings.isNightMode())
                deleteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
            else
                deleteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
        }
    }
}
