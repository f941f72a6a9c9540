package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.View.draglistview.DragListAdapter;

// SKELETON: to be written.
final class BookmarkSelectAllListener implements View.OnClickListener {
	private final BookMarkEditActivity activity;
	private final DragListAdapter adapter;

	BookmarkSelectAllListener(BookMarkEditActivity activity, DragListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
	}
}
