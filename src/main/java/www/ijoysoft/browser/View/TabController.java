package www.ijoysoft.browser.View;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.Arrays;
import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Keeps the main window's history lists in step with storage when another screen changes it
 */
public final class TabController {
	private static Context context;
	private static List historyList;
	private static BaseAdapter historyAdapter;

	/** Names the history list of the main window's bookmark and history window and its adapter. */
	public static void setHistoryList(Context c, List list, BaseAdapter adapter) {
		context = c;
		historyList = list;
		historyAdapter = adapter;
	}

	/** Reloads the history lists from storage after HistoryActivity closes: it may have deleted rows. */
	public static void onHistoryClosed() {
		HomeView.refreshHistory();
		if (historyList == null) {
			return;
		}
		historyList.clear();
		historyList.addAll(Arrays.asList(AppSettings.getHistory(context)));
		historyAdapter.notifyDataSetChanged();
	}
}
