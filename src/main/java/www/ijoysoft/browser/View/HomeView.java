package www.ijoysoft.browser.View;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.activities.BookMarkEditActivity;
import www.ijoysoft.browser.activities.CommonHistoryActivity;
import www.ijoysoft.browser.activities.MainActivity;
import www.ijoysoft.browser.util.AppSettings;

/**
 * The home page in the main window's web area: home shortcuts, bookmarks and history, each row
 * opening its page; edit buttons open the bookmark and history editors.
 */
public class HomeView extends ScrollView implements View.OnClickListener {
	/** The live home page, which the static refreshes reload. */
	private static HomeView instance;

	private final LinearLayout shortcuts;
	private final LinearLayout bookmarks;
	private final LinearLayout history;

	public HomeView(Context context) {
		super(context);
		instance = this;
		LayoutInflater.from(context).inflate(R.layout.home_view, this);
		shortcuts = (LinearLayout) findViewById(R.id.home_shortcuts);
		bookmarks = (LinearLayout) findViewById(R.id.home_bookmarks);
		history = (LinearLayout) findViewById(R.id.home_history);
		findViewById(R.id.home_bookmark_edit).setOnClickListener(this);
		findViewById(R.id.home_history_edit).setOnClickListener(this);
		load();
	}

	public static void refreshBookmarks() {
		if (instance != null) {
			instance.load();
		}
	}

	public static void refreshHistory() {
		if (instance != null) {
			instance.load();
		}
	}

	/** Reloads the shortcuts {title, url, domain}, bookmarks and history {url, title} from storage. */
	public void load() {
		fill(shortcuts, AppSettings.getHomeShortcuts(getContext()), 0, 1);
		fill(bookmarks, MainActivity.getBookmarks(), 1, 0);
		fill(history, AppSettings.getHistory(getContext()), 1, 0);
	}

	private void fill(LinearLayout list, String[][] rows, int title, int url) {
		list.removeAllViews();
		for (String[] row : rows) {
			TextView item = new TextView(getContext());
			item.setText(row[title]);
			item.setTag(row[url]);
			item.setPadding(0, 12, 0, 12);
			item.setOnClickListener(this);
			MainActivity.applyNightColors(item);
			list.addView(item);
		}
	}

	/** The edit buttons open their editor; a row opens its page. */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.home_bookmark_edit) {
			getContext().startActivity(new Intent(getContext(), BookMarkEditActivity.class));
		} else if (v.getId() == R.id.home_history_edit) {
			getContext().startActivity(new Intent(getContext(), CommonHistoryActivity.class));
		} else {
			MainActivity.openUrl((String) v.getTag());
		}
	}
}
