package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.TextView;

import com.speed.browser.safari.R;

import java.util.List;

import www.ijoysoft.browser.adapter.SelectableAdapter;

/**
 * OnClick listener for the clear button in the application
 */
final class ClearDataClickListener implements View.OnClickListener {
    /**
     * Adapters to hold the history and bookmark items
     */
    private final SelectableAdapter
            historyAdapter,
            bookmarkAdapter;

    /**
     * Views to display when either of the data lists is empty
     */
    private final TextView historyEmptyView, bookmarkEmptyView;

    /**
     * Lists to hold the data
     */
    private final List bookmarkItems, historyUrls;

    /**
     * The data that resides in the history for the application
     */
    private final String[][] historyData;

    /**
     * The root of the program that we want to perform operations on
     */
    final MainActivity activity;

    /**
     * Create a new ClearDataClickListener with the given parameters
     * @param mainActivity The root of the program that we want to perform operations on
     * @param historyAdapter The adapter that holds the History items for the browser
     * @param bookmarkAdapter The adapter that holds the Bookmark items for the browser
     * @param historyEmptyView The {@link TextView} to show if History is empty 
     * @param bookmarkEmptyView The {@link TextView} to show if Bookmarks are empty
     * @param historyUrls The list of URLS for history items
     * @param historyData The list of data for History items
     * @param bookmarkItems The list of Bookmark items
     */
    ClearDataClickListener(MainActivity mainActivity, SelectableAdapter historyAdapter, SelectableAdapter bookmarkAdapter, TextView historyEmptyView, TextView bookmarkEmptyView,
                           List historyUrls, String[][] historyData, List bookmarkItems) {
        activity = mainActivity;
        this.historyAdapter = historyAdapter;
        this.bookmarkAdapter = bookmarkAdapter;

        this.historyEmptyView = historyEmptyView;
        this.bookmarkEmptyView = bookmarkEmptyView;

        this.bookmarkItems = bookmarkItems;
        this.historyUrls = historyUrls;
        this.historyData = historyData;
    }

    /**
     * Starts deletion of the selected history or bookmark items, depending on the pager page, and
     * always leaves edit mode afterwards.
     */
    @Override
    public final void onClick(View view) {
        // Both selections are read now, before clearSelection runs at the end of this method.
        List selectedHistory = historyAdapter.getSelectedPositions(); // 历史记录
        List selectedBookmarks = bookmarkAdapter.getSelectedPositions(); // 选中的书签
        // Page 0 is history and any other page is bookmarks, as in TabSwitchListener.
        if (MainActivity.pager.getCurrentPage() == 0) {
            // With nothing selected this returns early, so the page stays in select mode and edit
            // mode.
            if (selectedHistory.size() == 0) {
                return;
            }
           //删除历史记录
            activity.confirmDialog = new DeleteConfirmDialog(MainActivity.context,activity.getResources().getString(R.string.delete_select_history),
                    new DeleteHistoryClickListener(this,selectedHistory,historyUrls,historyData,historyAdapter));
            activity.confirmDialog.show();
        } else {
            if (selectedBookmarks.size() == 0) {
                return;
            }
            //删除书签
            activity.confirmDialog = new DeleteConfirmDialog(MainActivity.context,activity.getResources().getString(R.string.delete_select_bookmark),
                    new DeleteBookmarkClickListener(this,selectedBookmarks,bookmarkItems,bookmarkAdapter));
            activity.confirmDialog.show();
        }
        // Select mode is left right after the dialog opens, whether or not the user confirms.
        if (MainActivity.pager.getCurrentPage() == 0) {
            historyAdapter.setSelectMode(false);
            MainActivity.editBar.setVisibility(View.GONE);
            // These are the same empty-view states TabSwitchListener sets for page 0.
            historyEmptyView.setVisibility(View.VISIBLE);
            bookmarkEmptyView.setVisibility(View.GONE);
            // 刷新数据
            historyAdapter.notifyDataSetChanged();
        } else {
            bookmarkAdapter.setSelectMode(false);
            MainActivity.editBar.setVisibility(View.GONE);
            historyEmptyView.setVisibility(View.GONE);
            // These are the same empty-view states TabSwitchListener sets for page 1.
            bookmarkEmptyView.setVisibility(View.VISIBLE);
            // 刷新数据
            bookmarkAdapter.notifyDataSetChanged();
        }
        // This undoes edit mode: paging and both tabs are enabled again.
        MainActivity.pager.setPagingEnabled(true);
        MainActivity.historyTab.setEnabled(true);
        MainActivity.bookmarkTab.setEnabled(true);
        MainActivity.editMode = false;

        MainActivity.currentWebView.reload();

        // Selections in both adapters are cleared, not only the one for the current page.
        bookmarkAdapter.clearSelection();
        historyAdapter.clearSelection();
    }
}
