package www.ijoysoft.browser.activities;

import java.util.List;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import www.ijoysoft.browser.View.draglistview.DragListView;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Moves a dropped bookmark to its new place in the list and stores the new order of the bookmarks.
 */
final class DragOrderListener implements DragListView.DragListener {
	private final BookMarkEditActivity activity;

	DragOrderListener(BookMarkEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDrop(int from, int to) {
		DragListAdapter adapter = (DragListAdapter) ((DragListView) activity.findViewById(R.id.DragListView)).getAdapter();
		adapter.move(from, to);
		List items = adapter.getItems();
		String[][] rows = new String[items.size()][];
		for (int i = 0; i < rows.length; i++) {
			String[] item = ((String[][]) items.get(i))[0];
			rows[i] = new String[] {item[1], item[0]};
		}
		AppSettings.saveBookmarks(activity, rows);
		// Reading the bookmarks again brings MainActivity.bookmarkUrls into the new order.
		MainActivity.getBookmarks();
	}
}
