package www.ijoysoft.browser.callback;

/**
 * Told by a list with check boxes after each change of its checks: whether every row is checked, and
 * whether any is.
 */
public interface SelectionListener {
	void onSelectionChanged(boolean allChecked, boolean hasSelected);
}
