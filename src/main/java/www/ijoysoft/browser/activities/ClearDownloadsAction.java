package www.ijoysoft.browser.activities;

import android.view.View;

// SKELETON: to be written.
final class ClearDownloadsAction implements View.OnClickListener {
	private final ClearDownloadsListener owner;

	ClearDownloadsAction(ClearDownloadsListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
	}
}
