/*
 * Deletes all browsing history once the user confirms the dialog that ClearHistoryClickListener
 * opens, then takes the history and bookmark window out of edit mode. It empties the shared list
 * and the stored history, refreshes the adapter, shows the empty-history background on pager child
 * 1, unlocks paging and both tabs, and clears selections in both adapters.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import com.speed.browser.safari.R;

import java.util.List;

import www.ijoysoft.browser.adapter.SelectableAdapter;
import www.ijoysoft.browser.util.AppSettings;

final class ClearHistoryConfirmListener implements View.OnClickListener{
    /**
     * Reaches MainActivity through owner.activity, for resources, the stored history and the
     * confirm dialog to close.
     */
    private ClearHistoryClickListener owner;
    /**
     * All of the HISTORY data in the browser
     */
    private final List historyList;

    /**
     * The {@link SelectableAdapter} with the dataset to act upon
     */
    private final SelectableAdapter historyAdapter, bookmarkAdapter;

    ClearHistoryConfirmListener(ClearHistoryClickListener o, List h, SelectableAdapter historyAdapter, SelectableAdapter bookmarkAdapter){
        owner=o;
        historyList = h;
        this.historyAdapter = historyAdapter;
        this.bookmarkAdapter = bookmarkAdapter;
    }


    @Override
    public final void onClick(View v) {
        // The list is emptied in place so the caller's list object, passed in here, ends up empty
        // too.
        historyList.clear();
        AppSettings.clearHistory(owner.activity);
        historyAdapter.notifyDataSetChanged();
        MainActivity.editBar.setVisibility(View.GONE);

        if (AppSettings.isNightMode()) {
            MainActivity.pager.getChildAt(1).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history_night));
        } else {
            MainActivity.pager.getChildAt(1).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history));
        }

        MainActivity.pager.setPagingEnabled(true);
        MainActivity.historyTab.setEnabled(true);
        MainActivity.bookmarkTab.setEnabled(true);
        MainActivity.editMode = false;
        MainActivity.currentWebView.reload();
        bookmarkAdapter.clearSelection();
        historyAdapter.clearSelection();
        // Closing the dialog comes last, after all state is reset.
        owner.activity.confirmDialog.dismiss();
    }
}
