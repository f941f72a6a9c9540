package app.ui.widget.pager;

/**
 * Told which page a {@link Pager} shows after a tab or a swipe changes it
 */
public interface OnPageSelectedListener {
	void onPageSelected(int position);
}
