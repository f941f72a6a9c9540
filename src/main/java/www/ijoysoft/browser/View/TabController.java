package www.ijoysoft.browser.View;

// SKELETON: to be written.
public final class TabController {
	public static void onHistoryClosed() {
	}
}
