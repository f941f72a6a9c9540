package www.ijoysoft.browser.util;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.speed.browser.safari.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's settings and its stored bookmarks, history and home shortcuts, all kept in the
 * SharedPreferences file "settings". It is also the app's Application, so whichever screen Android
 * starts first can read the settings through the static calls.
 */
public class AppSettings extends Application {

	/** The six theme colours, in the order the theme colour screen names them. */
	public static final int[] THEME_COLORS = {0xFF2196F3, 0xFF212121, 0xFF4CAF50, 0xFFE91E63, 0xFFFF9800, 0xFF00BCD4};

	/** Title bars and the status bar in night mode. */
	public static final int NIGHT_COLOR = 0xFF303030;

	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
	}

	private static SharedPreferences prefs() {
		return appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	private static boolean get(String key, boolean def) {
		return prefs().getBoolean(key, def);
	}

	private static void put(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	private static void put(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	public static boolean isNightMode() { return get("night_mode", false); }
	public static void setNightMode(boolean on) { put("night_mode", on); }
	public static boolean isTracelessMode() { return get("traceless", false); }
	public static void setTracelessMode(boolean on) { put("traceless", on); }
	public static boolean isNoImageMode() { return get("no_image", false); }
	public static void setNoImageMode(boolean on) { put("no_image", on); }
	public static boolean isFullScreen() { return get("full_screen", false); }
	public static void setFullScreen(boolean on) { put("full_screen", on); }
	public static boolean isJavaScriptEnabled() { return get("javascript", true); }
	public static void setJavaScriptEnabled(boolean on) { put("javascript", on); }
	public static boolean isWindowEnabled() { return get("window", true); }
	public static void setWindowEnabled(boolean on) { put("window", on); }
	public static boolean isSavePasswordEnabled() { return get("save_password", true); }
	public static void setSavePasswordEnabled(boolean on) { put("save_password", on); }
	public static boolean isClearEnabled() { return get("clear", false); }
	public static void setClearEnabled(boolean on) { put("clear", on); }
	public static boolean isCookiesEnabled() { return get("cookies", true); }
	public static void setCookiesEnabled(boolean on) { put("cookies", on); }
	public static int getFlashMode() { return prefs().getInt("flash", 0); }
	public static void setFlashEnabled(int mode) { put("flash", mode); }
	/** 0 largest .. 4 smallest. */
	public static int getTextSizeIndex() { return prefs().getInt("text_size", 2); }
	public static void setTextSizeIndex(int index) { put("text_size", index); }
	/** 0 Google .. 7 DuckDuckGo Lite, in the order of the search engine screen. */
	public static int getSearchEngineIndex() { return prefs().getInt("search_engine", 0); }
	public static void setSearchEngineIndex(int index) { put("search_engine", index); }
	/** 0..5 one of THEME_COLORS; 6 and up the picked background image at index - 6. */
	public static int getThemeIndex() { return prefs().getInt("theme", 0); }

	/** The theme's colour; a background image theme keeps the colour picked before it. */
	public static int getThemeColor() {
		int index = getThemeIndex();
		return THEME_COLORS[index < THEME_COLORS.length ? index : prefs().getInt("theme_color", 0)];
	}

	/** Picks colour index (0..5) or background image (6 and up) as the theme. */
	public static void setThemeIndex(int index) {
		SharedPreferences.Editor editor = prefs().edit().putInt("theme", index);
		if (index < THEME_COLORS.length) {
			editor.putInt("theme_color", index);
		}
		editor.apply();
	}

	public static int getStatusBarColor(Context context) {
		return isNightMode() ? NIGHT_COLOR : getThemeColor();
	}

	/** Title bars take the theme: its colour, its picked image, or the night colour. */
	public static void applyThemeColor(RelativeLayout titleLayout) {
		if (titleLayout == null) {
			return;
		}
		int index = getThemeIndex();
		if (isNightMode()) {
			titleLayout.setBackgroundColor(NIGHT_COLOR);
		} else if (index >= THEME_COLORS.length) {
			List paths = new ArrayList();
			loadBackgroundPaths(paths);
			String path = index - THEME_COLORS.length < paths.size() ? (String) paths.get(index - THEME_COLORS.length) : null;
			if (path != null && new File(path).exists()) {
				titleLayout.setBackground(new BitmapDrawable(titleLayout.getResources(), path));
			} else {
				titleLayout.setBackgroundColor(getThemeColor());
			}
		} else {
			titleLayout.setBackgroundColor(getThemeColor());
		}
	}

	public static void applyCheckBoxStyle(Context context, CheckBox checkBox) {
		checkBox.setButtonTintList(ColorStateList.valueOf(isNightMode() ? Color.LTGRAY : getThemeColor()));
	}

	/** The menu item's "on" look for no-image mode. */
	public static void applyNoImageOnStyle(Context context, ImageView imageView, TextView textView) {
		imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.no_pic_down));
		textView.setTextColor(getThemeColor());
	}

	/** The menu item's "on" look for traceless mode. */
	public static void applyTracelessOnStyle(Context context, ImageView imageView, TextView textView) {
		imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.no_trace_down));
		textView.setTextColor(getThemeColor());
	}

	/** A message box with an OK button. */
	public static void showDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/** The files of the app's download folder, by name. */
	public static List getDownloadFiles(Context context) {
		File dir = context.getExternalFilesDir(prefs().getString("download", Environment.DIRECTORY_DOWNLOADS));
		File[] files = dir == null ? null : dir.listFiles();
		List list = new ArrayList();
		if (files != null) {
			Arrays.sort(files);
			for (File file : files) {
				if (file.isFile()) {
					list.add(file);
				}
			}
		}
		return list;
	}

	public static void loadBackgroundPaths(List paths) {
		for (String[] row : readRows("backgrounds")) {
			paths.add(row[0]);
		}
	}

	public static void saveBackgroundPaths(List paths) {
		List rows = new ArrayList();
		for (Object path : paths) {
			rows.add(new String[] {(String) path});
		}
		writeRows("backgrounds", rows);
	}

	// Stored tables: each a JSON array of rows in the settings file.

	private static List<String[]> readRows(String key) {
		List<String[]> rows = new ArrayList<String[]>();
		try {
			JSONArray table = new JSONArray(prefs().getString(key, "[]"));
			for (int i = 0; i < table.length(); i++) {
				JSONArray cells = table.getJSONArray(i);
				String[] row = new String[cells.length()];
				for (int j = 0; j < row.length; j++) {
					row[j] = cells.isNull(j) ? null : cells.getString(j);
				}
				rows.add(row);
			}
		} catch (JSONException e) {
			rows.clear();
		}
		return rows;
	}

	private static void writeRows(String key, List rows) {
		JSONArray table = new JSONArray();
		for (Object row : rows) {
			JSONArray cells = new JSONArray();
			for (String cell : (String[]) row) {
				cells.put(cell == null ? JSONObject.NULL : cell);
			}
			table.put(cells);
		}
		prefs().edit().putString(key, table.toString()).apply();
	}

	private static List<String[]> without(List<String[]> rows, int column, String value) {
		List<String[]> kept = new ArrayList<String[]>();
		for (String[] row : rows) {
			if (value == null ? row[column] != null : !value.equals(row[column])) {
				kept.add(row);
			}
		}
		return kept;
	}

	/** Bookmarks in their stored order: column 0 the URL, column 1 the title. */
	public static String[][] getBookmarks(Context context) {
		return readRows("bookmarks").toArray(new String[0][]);
	}

	/** Adds a bookmark at the end; a URL that is already bookmarked is not added twice. */
	public static void addBookmark(Context context, String title, String url) {
		List<String[]> rows = readRows("bookmarks");
		if (without(rows, 0, url).size() == rows.size()) {
			rows.add(new String[] {url, title});
			writeRows("bookmarks", rows);
		}
	}

	public static void deleteBookmark(Context context, String url) {
		writeRows("bookmarks", without(readRows("bookmarks"), 0, url));
	}

	/** Stores the bookmarks in a new order (rows as getBookmarks gives them). */
	public static void saveBookmarks(Context context, String[][] bookmarks) {
		writeRows("bookmarks", Arrays.asList(bookmarks));
	}

	/** History, newest first: column 0 the URL, column 1 the title, column 2 the visit time in ms. */
	public static String[][] getHistory(Context context) {
		return readRows("history").toArray(new String[0][]);
	}

	/** Records a visit; an earlier visit of the same URL moves to the top. */
	public static void addHistory(Context context, String url, String title) {
		List<String[]> rows = without(readRows("history"), 0, url);
		rows.add(0, new String[] {url, title, String.valueOf(System.currentTimeMillis())});
		writeRows("history", rows);
	}

	public static void deleteHistory(Context context, String url) {
		writeRows("history", without(readRows("history"), 0, url));
	}

	public static void clearHistory(Context context) {
		writeRows("history", new ArrayList());
	}

	/** Home page shortcuts in the order added: column 0 title, column 1 URL, column 2 domain. */
	public static String[][] getHomeShortcuts(Context context) {
		return readRows("home").toArray(new String[0][]);
	}

	public static void addHomeShortcut(Context context, String title, String url, String domain) {
		List<String[]> rows = readRows("home");
		rows.add(new String[] {title, url, domain});
		writeRows("home", rows);
	}
}
