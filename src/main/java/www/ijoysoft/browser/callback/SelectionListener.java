package www.ijoysoft.browser.callback;

// SKELETON: to be written.
public interface SelectionListener {
	void onSelectionChanged(boolean allChecked, boolean hasSelected);
}
