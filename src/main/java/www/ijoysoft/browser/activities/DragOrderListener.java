package www.ijoysoft.browser.activities;

import www.ijoysoft.browser.View.draglistview.DragListView;

// SKELETON: to be written.
final class DragOrderListener implements DragListView.DragListener {
	private final BookMarkEditActivity activity;

	DragOrderListener(BookMarkEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDrop(int from, int to) {
	}
}
