package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;

import com.speed.browser.safari.R;

import java.util.List;

import www.ijoysoft.browser.adapter.SelectableAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * {@link View.OnClickListener} for the HISTORY delete action in the browser
 */
final class DeleteHistoryClickListener implements View.OnClickListener {
    /**
     * List of the selected data that will be deleted
     */
    private final List selectedPositions;

    /**
     * List that contains the entire HISTORY
     */
    private final List historyList;

    /**
     * All of the HISTORY data in the browser
     */
    private final String[][] historyData;

    /**
     * The {@link SelectableAdapter} with the dataset to act upon
     */
    private final SelectableAdapter adapter;

    /**
     * The owner of this object
     */
    private ClearDataClickListener owner;

    /**
     * Create a new HISTORY delete click listener with the given parameters
     * @param o The owner of this object
     * @param selectedPositions The list of the selected data that will be deleted
     * @param historyList The list that contains the entire HISTORY
     * @param historyData All of the HISTORY data in the browser
     * @param adapter The {@link SelectableAdapter} with the dataset to act upon
     */
    DeleteHistoryClickListener(ClearDataClickListener o, List selectedPositions, List historyList, String[][] historyData, SelectableAdapter adapter) {
        owner = o;
        this.selectedPositions = selectedPositions;
        this.historyList = historyList;
        this.historyData = historyData;
        this.adapter = adapter;
    }

    /**
     * Removes the selected history rows from the list and from storage, then updates the UI and
     * closes the dialog.
     */
    @Override
    public final void onClick(View v) {
        // 删除指定的位
        // remove the matched items from the list
        for (int i = 0; i < selectedPositions.size(); i++) {
            Log.i("devlog-ooo", selectedPositions.get(i) + "");
            // Subtract the number of rows already removed. Example: selected [2, 5] removes index
            // 2 first, then 5 - 1 = 4.
            int posDeleted = (Integer) selectedPositions.get(i) -i;
            //delete history data
            historyList.remove(posDeleted);
            //delete the stored history entry
            AppSettings.deleteHistory(owner.activity,historyData[(Integer) selectedPositions.get(i)][0]);
        }
        // 刷新数据
        // refresh data
        adapter.notifyDataSetChanged();
        // Only an emptied history gets the empty-state background and re-enables paging and tabs.
        if (historyList.size() == 0) {
            MainActivity.editBar.setVisibility(View.GONE);

            if (AppSettings.isNightMode()) {
                MainActivity.pager.getChildAt(1).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history_night));
            } else {
                MainActivity.pager.getChildAt(1).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history));
            }
            MainActivity.pager.setPagingEnabled(true);
            MainActivity.historyTab.setEnabled(true);
            MainActivity.bookmarkTab.setEnabled(true);
        }
        // Edit mode ends even when some history remains.
        MainActivity.editMode = false;
        MainActivity.currentWebView.reload();
        // The confirm dialog is dismissed last, after the list and the UI are updated.
        owner.activity.confirmDialog.dismiss();
    }
}
