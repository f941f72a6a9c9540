package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens an image picker; the picked image comes back to onActivityResult as request 1.
 */
final class EditClickListener implements View.OnClickListener {
	private final ChangColorActivity activity;

	EditClickListener(ChangColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, 1);
	}
}
