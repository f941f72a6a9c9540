/*
 * A bottom-styled confirmation dialog with a main message, optional detail text, a cancel button
 * and a confirm ("close") button. The dialog itself handles only cancel, by dismissing. The
 * confirm button's click goes straight to the caller's listener, which must do the action and
 * dismiss the dialog itself.
 */
package www.ijoysoft.browser.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.util.AppSettings;

public final class DeleteConfirmDialog extends Dialog implements View.OnClickListener {
	private TextView centerTextView;
	private TextView closeView;
	private String centerText;
	private TextView contentTextView;
	/**
	 * Starts as null and is set only by the three-argument constructor. When it is null, the
	 * content view keeps the text from its layout.
	 */
	private String contentText = null;
	private View.OnClickListener closeListener;
	private TextView cancelView;

	public DeleteConfirmDialog(Context context, String centerText, View.OnClickListener closeListener) {
		super(context, R.style.bottom_menu_dialog);
		this.centerText = centerText;
		this.closeListener = closeListener;
	}

	public DeleteConfirmDialog(Context context, String contentText, String centerText,
			View.OnClickListener closeListener) {
		super(context, R.style.bottom_menu_dialog);
		this.centerText = centerText;
		this.closeListener = closeListener;
		this.contentText = contentText;
	}

	/**
	 * Only the cancel id is handled. The confirm button uses the caller's listener instead of this
	 * one.
	 */
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.bottom_cancel:
			this.dismiss();
			break;
		}

	}

	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (AppSettings.isNightMode()) {
			this.setContentView(R.layout.delete_dialog_night);
		} else {
			this.setContentView(R.layout.delete_dialog);
		}
		// Views are looked up only after setContentView, because the layout must be in place for
		// them to exist.
		RelativeLayout titleLayout = (RelativeLayout) this.findViewById(R.id.content);
		AppSettings.applyThemeColor(titleLayout);
		this.cancelView = (TextView) this.findViewById(R.id.bottom_cancel);
		this.closeView = (TextView) this.findViewById(R.id.bottom_close);
		this.centerTextView = (TextView) this.findViewById(R.id.center_text);
		this.contentTextView = (TextView) this.findViewById(R.id.content_text);
		this.centerTextView.setText(this.centerText);
		if (this.contentText != null)
			this.contentTextView.setText(this.contentText);
		this.cancelView.setOnClickListener(this);
		this.closeView.setOnClickListener(this.closeListener);
	}
}
