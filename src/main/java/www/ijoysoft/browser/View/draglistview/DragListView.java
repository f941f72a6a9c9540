package www.ijoysoft.browser.View.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

// SKELETON: to be written.
public class DragListView extends ListView {
	public interface DragListener {
		void onDrop(int from, int to);
	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDragListener(DragListener listener) {
	}
}
