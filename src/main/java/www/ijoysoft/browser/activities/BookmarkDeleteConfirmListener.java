package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.speed.browser.safari.R;

import java.util.List;

import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * The confirm button of the delete dialog in BookMarkEditActivity: deletes the checked bookmarks,
 * shows what is left with nothing checked (select-all disabled when nothing is), and closes the
 * dialog.
 */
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
		for (Object url : owner.activity.selectedUrls) {
			MainActivity.deleteBookmark((String) url);
		}
		List items = BookMarkEditActivity.getBookmarkItems();
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
		checkBox.setChecked(false);
		checkBox.setEnabled(items.size() > 0);
		deleteButton.setBackgroundDrawable(owner.activity.getResources().getDrawable(AppSettings.isNightMode()
				? R.drawable.title_bookmark_delete_enable_night : R.drawable.title_bookmark_delete_enable));
		owner.activity.confirmDialog.dismiss();
	}
}
