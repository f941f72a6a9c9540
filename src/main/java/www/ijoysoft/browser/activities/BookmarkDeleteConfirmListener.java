package www.ijoysoft.browser.activities;

import android.view.View;
import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

// SKELETON: to be written.
final class BookmarkDeleteConfirmListener implements View.OnClickListener {
	private final BookmarkDeleteClickListener owner;
	private final ImageView deleteButton;
	private final CheckBox checkBox;
	private final DragListAdapter adapter;

	BookmarkDeleteConfirmListener(BookmarkDeleteClickListener owner, ImageView deleteButton, CheckBox checkBox, DragListAdapter adapter) {
		this.owner = owner;
		this.deleteButton = deleteButton;
		this.checkBox = checkBox;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
	}
}
