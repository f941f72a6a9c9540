package www.ijoysoft.browser.activities;

import android.view.View;

import com.speed.browser.safari.R;

import java.util.List;

import www.ijoysoft.browser.adapter.SelectableAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * {@link View.OnClickListener} for the BOOKMARK delete action in the browser
 */
final class DeleteBookmarkClickListener implements View.OnClickListener {
    /**
     * List of the selected data that will be deleted
     */
    private final List selectedPositions;

    /**
     * List that contains the entire BOOKMARK
     */
    private final List bookmarkList;

    /**
     * The {@link SelectableAdapter} with the dataset to act upon
     */
    private final SelectableAdapter adapter;

    /**
     * The owner of this object
     */
    private ClearDataClickListener owner;

    /**
     * Create a new BOOKMARK delete click listener with the given parameters
     * @param o The owner of this object
     * @param selectedPositions List of the selected data that will be deleted
     * @param bookmarkList List that contains the entire BOOKMARK data
     * @param selectableAdapter The adapter with the dataset to act upon
     */
    DeleteBookmarkClickListener(ClearDataClickListener o, List selectedPositions, List bookmarkList, SelectableAdapter selectableAdapter) {
        owner = o;
        this.selectedPositions = selectedPositions;
        this.bookmarkList = bookmarkList;
        adapter = selectableAdapter;
    }

    /**
     * Removes the selected bookmarks from the list and from storage, then updates the UI and
     * closes the dialog.
     */
    @Override
    public final void onClick(View v) {
        //delete matched items from bookmark data
        for (int i = 0; i < selectedPositions.size(); i++) {
            // Example: selected [1, 3] removes index 1, then 3 - 1 = 2.
            int posDeleted = (Integer) selectedPositions.get(i) -i;
            bookmarkList.remove(posDeleted);
            MainActivity.deleteBookmark(MainActivity.bookmarkUrls[posDeleted]);
        }
        // Paging, the tabs and edit mode are restored only when no bookmarks remain. Otherwise
        // edit mode stays on.
        if (bookmarkList.size() == 0) {
            MainActivity.editBar.setVisibility(View.GONE);

            //update background ui
            if (AppSettings.isNightMode()) {
                MainActivity.pager.getChildAt(0).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_bookmarks_night));
            } else {
                MainActivity.pager.getChildAt(0).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_bookmarks));
            }
            MainActivity.pager.setPagingEnabled(true);
            MainActivity.historyTab.setEnabled(true);
            MainActivity.bookmarkTab.setEnabled(true);
            MainActivity.editMode = false;
        }
        // refresh data
        adapter.notifyDataSetChanged();
        // The confirm dialog is dismissed last, after the list and the adapter are updated.
        owner.activity.confirmDialog.dismiss();
    }
}
