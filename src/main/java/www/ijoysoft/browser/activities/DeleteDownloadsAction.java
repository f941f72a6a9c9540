package www.ijoysoft.browser.activities;

import android.view.View;
import java.util.List;

// SKELETON: to be written.
final class DeleteDownloadsAction implements View.OnClickListener {
	private final DeleteDownloadsListener owner;
	private final List files;

	DeleteDownloadsAction(DeleteDownloadsListener owner, List files) {
		this.owner = owner;
		this.files = files;
	}

	@Override
	public final void onClick(View v) {
	}
}
