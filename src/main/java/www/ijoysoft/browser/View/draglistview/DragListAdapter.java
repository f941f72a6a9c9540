package www.ijoysoft.browser.View.draglistview;

import android.content.Context;

import java.util.List;

import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.callback.SelectionListener;

/**
 * The bookmark list of DragListView: rows with a check box as in HistoryAdapter, but each item is a
 * String[1][3] with the title at [0][0] and the URL at [0][1]; a row can move to a new place.
 */
public class DragListAdapter extends HistoryAdapter {
	public DragListAdapter(Context context, List items, SelectionListener listener) {
		super(context, items, listener);
	}

	@Override
	protected String[] getRow(int position) {
		return ((String[][]) items.get(position))[0];
	}

	/** Moves the item at from, with its check, to the place to. */
	public void move(int from, int to) {
		items.add(to, items.remove(from));
		checkedStates.add(to, checkedStates.remove(from));
		notifyDataSetChanged();
	}

	/** The items in row order. */
	public List getItems() {
		return items;
	}
}
