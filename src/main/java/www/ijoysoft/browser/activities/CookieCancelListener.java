package www.ijoysoft.browser.activities;

import android.content.DialogInterface;

// SKELETON: to be written.
final class CookieCancelListener implements DialogInterface.OnClickListener {
	private final CookieClearClickListener owner;

	CookieCancelListener(CookieClearClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
