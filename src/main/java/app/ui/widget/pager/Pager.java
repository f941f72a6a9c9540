package app.ui.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Shows one of its children at a time. Pages count from the right: page p shows child
 * count - 1 - p, so page 0 is the right-hand child and a swipe to the right goes to the next page.
 */
public class Pager extends FrameLayout {
	private int currentPage;
	private boolean pagingEnabled = true;
	private float downX;
	private final int touchSlop;
	private OnPageSelectedListener listener;

	public Pager(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		showPage();
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/** Shows the page and tells the listener. */
	public void setCurrentPage(int page) {
		currentPage = page;
		showPage();
		if (listener != null) {
			listener.onPageSelected(page);
		}
	}

	/** Swipes switch pages only while paging is enabled. */
	public void setPagingEnabled(boolean enabled) {
		pagingEnabled = enabled;
	}

	public void setOnPageSelectedListener(OnPageSelectedListener l) {
		listener = l;
	}

	private void showPage() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == getChildCount() - 1 - currentPage ? View.VISIBLE : View.GONE);
		}
	}

	/** Takes the touch from the page's list once it moves sideways. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = e.getX();
		}
		return pagingEnabled && e.getActionMasked() == MotionEvent.ACTION_MOVE
				&& Math.abs(e.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float dx = e.getX() - downX;
		if (pagingEnabled && e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > touchSlop) {
			int page = dx > 0 ? currentPage + 1 : currentPage - 1;
			if (page >= 0 && page < getChildCount()) {
				setCurrentPage(page);
			}
		}
		return true;
	}
}
