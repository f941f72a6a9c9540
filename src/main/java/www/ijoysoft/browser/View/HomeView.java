package www.ijoysoft.browser.View;

// SKELETON: to be written.
public class HomeView {
	public static void refreshBookmarks() {
	}

	public static void refreshHistory() {
	}
}
