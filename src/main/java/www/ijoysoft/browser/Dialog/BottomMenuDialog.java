package www.ijoysoft.browser.Dialog;

import android.app.Dialog;
import android.content.Context;

// SKELETON: to be written.
public class BottomMenuDialog extends Dialog {
	public BottomMenuDialog(Context context, int theme) {
		super(context, theme);
	}
}
