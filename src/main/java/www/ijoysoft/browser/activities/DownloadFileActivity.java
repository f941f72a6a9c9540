/*
 * Lists downloaded files and offers clear and delete actions. onCreate inflates a night or day
 * layout, tints the title bar, and wires the buttons, keeping the delete and title-ok views hidden
 * until they are needed. The first file load is posted to a Handler rather than run inline.
 * refreshFiles reloads the adapter's list from AppSettings and redraws it. The bottom window is
 * hidden on destroy and whenever a touch reaches the activity.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.speed.browser.safari.R;
import com.stats.tracker.PageTracker;

import java.util.List;

import www.ijoysoft.browser.adapter.DownloadFileAdapter;
import www.ijoysoft.browser.util.AppSettings;

public class DownloadFileActivity extends Activity {

	TextView noDataText;
	DownloadFileAdapter downloadAdapter;
	ListView fileList;
	DownloadFileActivity activity;
	TextView clearText;
	LinearLayout bottomWindow;
	private LinearLayout okButton, closeButton;
	TextView deleteText;
	TextView titleOkText;
	/**
	 * Starts false. It is package-visible, so listener classes in this package can read and change
	 * it.
	 */
	boolean editing = false;
	private ImageView backButton;

	@Override
	protected void onPause() {
		super.onPause();
		PageTracker.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		PageTracker.onResume(this);
	}

	public final void refreshFiles() {
		// The adapter gets a fresh list from storage each time, then is told to redraw.
		downloadAdapter.setFiles(AppSettings.getDownloadFiles(this));
		this.downloadAdapter.notifyDataSetChanged();
	}

	List downloadItems;
	DeleteConfirmDialog dialog;

	protected void onCreate(Bundle savedInstanceState) {
		View contentView;
		// FEATURE_NO_TITLE is requested before super.onCreate and before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (AppSettings.isNightMode()) {
			contentView = LayoutInflater.from(this)
					.inflate(R.layout.download_file_activity_night, null);
		} else {
			contentView = LayoutInflater.from(this)
					.inflate(R.layout.download_file_activity, null);
		}
		// activity is assigned before super.onCreate, so the field is already set when any later
		// code in onCreate uses it.
		this.activity = this;
		super.onCreate(savedInstanceState);
		this.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("download", Environment.DIRECTORY_DOWNLOADS);

		setContentView(contentView);

		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyThemeColor(titleLayout);

		this.clearText = (TextView) findViewById(R.id.clear_text);
		this.bottomWindow = (LinearLayout) findViewById(R.id.bottom_window);
		this.okButton = (LinearLayout) findViewById(R.id.ok);
		this.okButton.setOnClickListener(new OkClickListener(this));
		closeButton = (LinearLayout) findViewById(R.id.close);
		closeButton.setOnClickListener(new CloseClickListener(this));

		this.clearText = (TextView) findViewById(R.id.clear_text);
		this.clearText.setVisibility(View.VISIBLE);
		this.clearText.setOnClickListener(new ClearDownloadsListener(this));

		deleteText = (TextView) findViewById(R.id.delete_text);
		deleteText.setVisibility(View.GONE);
		deleteText.setOnClickListener(new DeleteDownloadsListener(this));

		titleOkText = (TextView) findViewById(R.id.title_ok);
		titleOkText.setVisibility(View.GONE);
		titleOkText.setOnClickListener(new TitleOkClickListener(this));

		fileList = (ListView) findViewById(R.id.file_list);
		noDataText = (TextView) findViewById(R.id.no_data_text);
		// A Handler made here uses the main thread's looper, so the loader runs only after
		// onCreate returns. By then every field assigned in this method, including those set
		// below, is in place.
		new Handler().post(new FileLoadRunnable(this));
		fileList.setOnItemClickListener(new FileItemClickListener(this));
		fileList.setOnItemLongClickListener(new FileItemLongClickListener(this));
		backButton = (ImageView) findViewById(R.id.title_back);
		backButton.setOnClickListener(new BackClickListener(this));

	}

	protected void onDestroy() {
		this.bottomWindow.setVisibility(View.GONE);
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that no child view consumes reach this method.
		this.bottomWindow.setVisibility(View.GONE);
		return super.onTouchEvent(event);
	}
}
