package www.ijoysoft.browser.activities;

import android.view.View;

import com.speed.browser.safari.R;

import java.util.List;

import www.ijoysoft.browser.adapter.SelectableAdapter;

/**
 * OnClickListener that clears the History data in the application
 */
final class ClearHistoryClickListener implements View.OnClickListener {
	/**
     * All of the HISTORY data in the browser
     */
	private final List historyList;
	
	/**
     * The {@link SelectableAdapter} with the dataset to act upon
     */
	private final SelectableAdapter historyAdapter, bookmarkAdapter;
	
	/**
     * The root of the program
     */
	final MainActivity activity;
	
	/**
     * Create a new ClearHistoryClickListener with the given parent and data
	 * @param mainActivity The root of the program
	 * @param h List of the History data to clear on task complete
	 * @param historyAdapter The {@link SelectableAdapter} that contains the History items
	 * @param bookmarkAdapter The {@link SelectableAdapter} that contains the Bookmark items
	 */
	ClearHistoryClickListener(MainActivity mainActivity, List h, SelectableAdapter historyAdapter, SelectableAdapter bookmarkAdapter) {
		activity = mainActivity;
		historyList = h;
		this.historyAdapter = historyAdapter;
		this.bookmarkAdapter = bookmarkAdapter;
	}
	
	/**
	 * Asks for confirmation before the whole history is cleared. ClearHistoryConfirmListener does
	 * the clearing.
	 */
	@Override
	public final void onClick(View view) {
		// Nothing happens when the history is already empty or when the pager is not on page 0,
		// the history page.
		if ((historyList.size() == 0) || (MainActivity.pager.getCurrentPage() != 0)) {
			return;
		}
        //Delete history, refresh the background UI and internal data list of the browser

        // delete confirm dialog
        activity.confirmDialog = new DeleteConfirmDialog(MainActivity.context,activity.getResources().getString(R.string.clear3),
                activity.getResources().getString(R.string.clear_history),
                new ClearHistoryConfirmListener(this,historyList,historyAdapter,bookmarkAdapter));
        // The confirm listener reaches the activity through this object to clear storage and to
        // dismiss this dialog.
        activity.confirmDialog.show();
	}
}
