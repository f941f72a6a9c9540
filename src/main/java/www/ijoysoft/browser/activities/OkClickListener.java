package www.ijoysoft.browser.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.speed.browser.safari.R;

import java.io.File;

/**
 * The bottom window's OK button: opens the file the window offers with a viewer for its type,
 * through DownloadFileProvider, and hides the window.
 */
final class OkClickListener implements View.OnClickListener {
	private final DownloadFileActivity activity;

	OkClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File file = (File) activity.bottomWindow.getTag();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(DownloadFileProvider.getUri(file), DownloadFileProvider.getType(file.getName()));
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.bottomWindow.setVisibility(View.GONE);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, R.string.dl_no_viewer, Toast.LENGTH_SHORT).show();
		}
	}
}
