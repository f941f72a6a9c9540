/*
 * Lets the user pick a theme color, or add a picked image as a background entry. initView chooses
 * one of four layouts from night mode and MainActivity.isNormalScreen, fills colorNames with six
 * built-in names, and shows them in a ColorAdapter along with a highlight color. An image picked
 * elsewhere comes back through onActivityResult with request code 1 or 2. Its Uri is resolved to a
 * file path, added to the stored background paths, and matched by one new name appended to
 * colorNames, so the grid grows by one.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.speed.browser.safari.R;
import com.stats.tracker.PageTracker;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.adapter.ColorAdapter;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarTinter;

public class ChangColorActivity extends Activity {
	private ImageView backButton;
	private ImageView editButton;
	private GridView colorGrid;
	private List colorNames;
	ColorAdapter adapter;
	RelativeLayout titleLayout;

	/**
	 * Returns null for a null Uri. A missing scheme or a "file" scheme gives the Uri's own path. A
	 * "content" scheme reads the "_data" column of the first row the ContentResolver returns. Any
	 * other scheme, or a query with no row or no such column, gives null.
	 */
	private String getPathFromUri(Uri uri) {
		String uriPath = null;
		if (null != uri) {
			String scheme = uri.getScheme();
			if (scheme == null)
				uriPath = uri.getPath();
			else if ("file".equals(scheme))
				uriPath = uri.getPath();
			else if ((ContentResolver.SCHEME_CONTENT.equals(scheme))) {
				ContentResolver cr = getContentResolver();
				String[] projection = {"_data"};
				Cursor cursor = cr.query(uri, projection, null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int columnIndex = cursor.getColumnIndex("_data");
						// getColumnIndex returns -1 when the column is absent.
						if (columnIndex > -1) {
							uriPath = cursor.getString(columnIndex);
						}
					}
					// The cursor is closed whether or not a row was found.
					cursor.close();
				}
			}
		}
		return uriPath;
	}

	public final void initView() {
		if (AppSettings.isNightMode()) {
			if (MainActivity.isNormalScreen) {
				this.setContentView(R.layout.change_color_activity_night);
			} else {
				this.setContentView(R.layout.change_color_activity_night_large);
			}
		} else {
			if (MainActivity.isNormalScreen) {
				this.setContentView(R.layout.change_color_activity);
			} else {
				this.setContentView(R.layout.change_color_activity_large);
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarTinter tinter = new StatusBarTinter(this);
			tinter.setStatusBarTintEnabled(true);
			tinter.setStatusBarTintColor(AppSettings.getStatusBarColor(this));
		}
		titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		colorGrid = (GridView) findViewById(R.id.gridview);
		editButton = (ImageView) findViewById(R.id.title_edit);
		editButton.setOnClickListener(new EditClickListener(this));

		colorGrid.setOnItemClickListener(new ColorItemClickListener(this));

		backButton = (ImageView) findViewById(R.id.title_back);
		backButton.setOnClickListener(new BackClickListener(this));
		this.colorNames = new ArrayList();
		colorNames.add("Blue");
		colorNames.add("Black");
		colorNames.add("Green");
		colorNames.add("Pink");
		colorNames.add("Orange");
		colorNames.add("Cyan");
		// The highlight color is white in night mode and the stored theme color otherwise.
		int color = Color.WHITE;
		if (!AppSettings.isNightMode()) {
			color = AppSettings.getThemeColor();
		}
		AppSettings.applyThemeColor(this.titleLayout);
		adapter = new ColorAdapter(this, colorNames, color, true);
		colorGrid.setAdapter(adapter);
	}

	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// FEATURE_NO_TITLE is requested before initView sets the content.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.initView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PageTracker.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		PageTracker.onResume(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 1 and 2 are handled the same way and differ only in their log tag.
		switch (requestCode) {
		case 1:
			if (data != null) {
				List paths = new ArrayList();
				Uri uri = data.getData();
				String path = this.getPathFromUri(uri);
				// Existing paths are loaded first and the new one is appended, so saving keeps the
				// earlier entries.
				AppSettings.loadBackgroundPaths(paths);
				paths.add(path);
				AppSettings.saveBackgroundPaths(paths);
				// The suffix is colorNames.size() - 5. With the six built-in names, the first
				// added image gets 1 (6 - 5) and the second gets 2 (7 - 5).
				colorNames.add("\u95bc\u5949\u4e9c\u9423\u70ac\u7a0a\u951f\ufffd" + (colorNames.size() - 5));
				adapter.notifyDataSetChanged();
				Log.i("changle-uri", uri + "");
			}
			break;
		case 2:
			if (data != null) {
				List paths = new ArrayList();
				Uri uri = data.getData();
				String path = this.getPathFromUri(uri);
				AppSettings.loadBackgroundPaths(paths);
				paths.add(path);
				AppSettings.saveBackgroundPaths(paths);
				colorNames.add("\u95bc\u5949\u4e9c\u9423\u70ac\u7a0a\u951f\ufffd" + (colorNames.size() - 5));
				adapter.notifyDataSetChanged();
				Log.i("changle-uri2", uri + "");
			}
			break;
		}

	}
}
