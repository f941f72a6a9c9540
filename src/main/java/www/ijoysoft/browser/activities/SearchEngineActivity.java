/*
 * A settings screen for picking one search engine from eight checkboxes. onCreate chooses the day
 * or night layout, tints the status bar, styles every box and checks the one that matches
 * AppSettings.getSearchEngineIndex. It then attaches a separate click listener to each box.
 * clearChecks unchecks all eight at once and is public, so code outside the class can reset the
 * screen.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarTinter;

public class SearchEngineActivity extends Activity{

	private RelativeLayout titleLayout;
	private ImageView backButton;
	CheckBox googleCheckbox;
	CheckBox bingCheckbox;
	CheckBox yahooCheckbox;
	CheckBox startpageCheckbox;
	CheckBox duckduckgoCheckbox;
	CheckBox baiduCheckbox;
	CheckBox yandexCheckbox;
	CheckBox duckduckgoliteCheckbox;

	/**
	 * Valid only after onCreate has bound the fields; before that every field is null.
	 */
	public final void clearChecks() {
		googleCheckbox.setChecked(false);
		bingCheckbox.setChecked(false);
		yahooCheckbox.setChecked(false);
		startpageCheckbox.setChecked(false);
		duckduckgoCheckbox.setChecked(false);
		baiduCheckbox.setChecked(false);
		yandexCheckbox.setChecked(false);
		duckduckgoliteCheckbox.setChecked(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is chosen once, when the screen is created, so a change of night mode shows
		// only after it is created again.
		if (AppSettings.isNightMode()) {
			setContentView(com.speed.browser.safari.R.layout.search_engine_setting_night);
		} else {
			setContentView(com.speed.browser.safari.R.layout.search_engine_setting);
		}
		// Tinting is skipped below KitKat.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarTinter tintManager = new StatusBarTinter(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintColor(AppSettings.getStatusBarColor(this));
		}
		titleLayout = (RelativeLayout) findViewById(com.speed.browser.safari.R.id.title_layout);
		AppSettings.applyThemeColor(titleLayout);
		backButton = (ImageView) findViewById(com.speed.browser.safari.R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
		googleCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.google_cb);
		bingCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.bing_cb);
		yahooCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.yahoo_cb);
		startpageCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.startpage_cb);
		duckduckgoCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.duckduckgo_cb);
		baiduCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.baidu_cb);
		yandexCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.yandex_cb);
		duckduckgoliteCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.duckduckgolite_cb);

		AppSettings.applyCheckBoxStyle(this, googleCheckbox);
		AppSettings.applyCheckBoxStyle(this, bingCheckbox);
		AppSettings.applyCheckBoxStyle(this, yahooCheckbox);
		AppSettings.applyCheckBoxStyle(this, startpageCheckbox);
		AppSettings.applyCheckBoxStyle(this, duckduckgoCheckbox);
		AppSettings.applyCheckBoxStyle(this, baiduCheckbox);
		AppSettings.applyCheckBoxStyle(this, yandexCheckbox);
		AppSettings.applyCheckBoxStyle(this, duckduckgoliteCheckbox);
		// Each case checks the box of the same name: 0 google, 1 bing, 2 yahoo, 3 startpage, 4
		// duckduckgo, 5 baidu, 6 yandex, 7 duckduckgolite. For example, a stored 4 checks
		// duckduckgoCheckbox. Any other value leaves every box unchecked.
		switch (AppSettings.getSearchEngineIndex()) {
			case 0:
				googleCheckbox.setChecked(true);
				break;
			case 1:
				bingCheckbox.setChecked(true);
				break;
			case 2:
				yahooCheckbox.setChecked(true);
				break;
			case 3:
				startpageCheckbox.setChecked(true);
				break;
			case 4:
				duckduckgoCheckbox.setChecked(true);
				break;
			case 5:
				baiduCheckbox.setChecked(true);
				break;
			case 6:
				yandexCheckbox.setChecked(true);
				break;
			case 7:
				duckduckgoliteCheckbox.setChecked(true);
				break;
			default:break;
		}
		// These listeners respond to user taps only; the setChecked call above triggers none of
		// them.
		googleCheckbox .setOnClickListener(new GoogleCheckListener(this));
		bingCheckbox.setOnClickListener(new BingCheckListener(this));
		yahooCheckbox.setOnClickListener(new YahooCheckListener(this));
		startpageCheckbox.setOnClickListener(new StartpageCheckListener(this));
		duckduckgoCheckbox.setOnClickListener(new DuckDuckGoCheckListener(this));
		baiduCheckbox.setOnClickListener(new BaiduCheckListener(this));
		yandexCheckbox.setOnClickListener(new YandexCheckListener(this));
		duckduckgoliteCheckbox.setOnClickListener(new DuckDuckGoLiteCheckListener(this));
	}
}
