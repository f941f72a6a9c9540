package app.ui.widget.pager;

// SKELETON: to be written.
public interface OnPageSelectedListener {
	void onPageSelected(int position);
}
