package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.View.draglistview.DragListAdapter;

/**
 * The select-all box of BookMarkEditActivity: checks every bookmark, or none, as the box now is.
 */
final class BookmarkSelectAllListener implements View.OnClickListener {
	private final BookMarkEditActivity activity;
	private final DragListAdapter adapter;

	BookmarkSelectAllListener(BookMarkEditActivity activity, DragListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.setAllChecked(((CheckBox) v).isChecked());
	}
}
