package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.speed.browser.safari.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners for the deletion of a BOOKMARK item inside the activity
 */
final class BookmarkDeleteClickListener implements View.OnClickListener {
    /**
     * The CheckBox to be clicked
     */
    private final CheckBox checkBox;

    /**
     * The adapter with the dataset to be manipulated
     */
    private final www.ijoysoft.browser.View.draglistview.DragListAdapter adapter;

    /**
     * The ImageView representing the 'delete selected' button
     */
    private final ImageView deleteButton;

    /**
     * The BookMarkEditActivity to act on
     */
    final BookMarkEditActivity activity;

    /**
     * Create a new listener to handle deletion with the given UI elements
     * @param b The BookMarkEditActivity to act on
     * @param dragAdapter The adapter with the dataset to be manipulated
     * @param i The ImageView representing the 'delete selected' button
     * @param c The CheckBox to be clicked
     */
    BookmarkDeleteClickListener(BookMarkEditActivity b, www.ijoysoft.browser.View.draglistview.DragListAdapter dragAdapter, ImageView i, CheckBox c) {
        activity=b;
        adapter = dragAdapter;
        deleteButton = i;
        checkBox = c;
    }

    /**
     * Collects the URLs of the checked bookmarks and asks for confirmation before deleting them.
     */
    @Override
    public final void onClick(View view) {
        // The checked states are indexed in parallel with MainActivity.bookmarkUrls, so both must
        // have the same order and length.
        List selected = adapter.getCheckedStates();
        // A new list is built on every click, so earlier selections are not carried over.
        activity.selectedUrls = new ArrayList<String>();
        for (int i = 0; i < selected.size(); i++) {
            if ((Boolean) selected.get(i)) {
                activity.selectedUrls.add(MainActivity.bookmarkUrls[i]);
            }
        }
        // With nothing checked no dialog is shown.
        if (activity.selectedUrls.size() == 0) {
            return;
        }
        // The confirm listener gets this object, the views and the adapter, so it can update them
        // after deleting.
        activity.confirmDialog = new DeleteConfirmDialog(activity,activity.getResources().getString(R.string.delete_bookmark),new BookmarkDeleteConfirmListener(this,deleteButton,checkBox,adapter));
        activity.confirmDialog.show();

    }
}
