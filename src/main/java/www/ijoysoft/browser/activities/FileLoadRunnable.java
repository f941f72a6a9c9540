package www.ijoysoft.browser.activities;


// SKELETON: to be written.
final class FileLoadRunnable implements Runnable {
	private final DownloadFileActivity activity;

	FileLoadRunnable(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
	}
}
