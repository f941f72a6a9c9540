package www.ijoysoft.browser.activities;

import android.content.DialogInterface;

/**
 * The No button of the clear cookies dialog: only closes the dialog.
 */
final class CookieCancelListener implements DialogInterface.OnClickListener {
	private final CookieClearClickListener owner;

	CookieCancelListener(CookieClearClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
