package app.ui.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// SKELETON: to be written.
public class Pager extends FrameLayout {
	public Pager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getCurrentPage() {
		return 0;
	}

	public void setCurrentPage(int page) {
	}

	public void setPagingEnabled(boolean enabled) {
	}
}
