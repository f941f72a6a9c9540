/*
 * Shows the browser's base settings screen and keeps each control in step with the values stored
 * in AppSettings. onCreate picks a night or day layout and tints the title bar. It then sets every
 * checkbox from its stored value and gives each row or checkbox its own listener object built with
 * this activity. onResume rewrites the text-size and search-engine labels from their stored
 * indexes, so a choice made on another screen shows up when the user comes back here.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.speed.browser.safari.R;

import www.ijoysoft.browser.util.AppSettings;

public class BaseSettingsActivity extends Activity {
	private ImageView backButton;
	private RelativeLayout titleLayout;
	private RelativeLayout textSizeLayout;
	private TextView textSizeText;
	private RelativeLayout cacheLayout;
	private RelativeLayout cookiesLayout;
	private RelativeLayout searchEngineLayout;
	private TextView searchEngineText;
	private CheckBox savePasswordCheckBox;
	private CheckBox javaCheckBox;
	private CheckBox cookiesCheckBox;
	private CheckBox windowCheckBox;
	private CheckBox flashCheckBox;
	private CheckBox clearCheckBox;
	/**
	 * Holds this activity; it is assigned at the start of onCreate, before any listener is
	 * created.
	 */
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		// The layout is chosen only once, at creation, so a change to night mode takes effect the
		// next time this activity is created.
		if(AppSettings.isNightMode()){
			this.setContentView(R.layout.base_setting_night);
		} else {
			this.setContentView(R.layout.base_setting);
		}
		this.titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyThemeColor(this.titleLayout);
		this.backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
		this.textSizeLayout = (RelativeLayout) findViewById(R.id.text_size_layout);
		this.textSizeText = (TextView) findViewById(R.id.text_size);
		this.textSizeLayout.setOnClickListener(new TextSizeClickListener(this));
		this.searchEngineLayout = (RelativeLayout) findViewById(R.id.search_engine_layout);
		this.searchEngineText = (TextView) findViewById(R.id.search_engine);
		this.searchEngineLayout.setOnClickListener(new SearchEngineClickListener(this));
		this.javaCheckBox = (CheckBox) findViewById(R.id.java_cb);
		AppSettings.applyCheckBoxStyle(this, this.javaCheckBox);
		// The stored value is applied before the listener is attached, so this first setChecked
		// does not fire the listener or write the value back.
		this.javaCheckBox.setChecked(AppSettings.isJavaScriptEnabled());
		this.javaCheckBox.setOnCheckedChangeListener(new JavaCheckedListener(this));
		this.windowCheckBox = (CheckBox) findViewById(R.id.window_cb);
		AppSettings.applyCheckBoxStyle(this, this.windowCheckBox);
		this.windowCheckBox.setChecked(AppSettings.isWindowEnabled());
		this.windowCheckBox.setOnCheckedChangeListener(new WindowCheckedListener(this));
		this.flashCheckBox = (CheckBox) findViewById(R.id.enable_flash_cb);
		AppSettings.applyCheckBoxStyle(this, this.flashCheckBox);
		// Flash mode is stored as an int, and any value above zero shows as checked: 0 leaves the
		// box clear, while 1 or 2 checks it.
		this.flashCheckBox.setChecked(AppSettings.getFlashMode()>0);
		this.flashCheckBox.setOnCheckedChangeListener(new FlashCheckedListener(this));
		this.savePasswordCheckBox = (CheckBox) findViewById(R.id.save_password_cb);
		AppSettings.applyCheckBoxStyle(this, this.savePasswordCheckBox);
		this.savePasswordCheckBox.setChecked(AppSettings.isSavePasswordEnabled());
		this.savePasswordCheckBox.setOnCheckedChangeListener(new SavePasswordCheckedListener(this));
		this.clearCheckBox = (CheckBox) findViewById(R.id.clear_cb);
		AppSettings.applyCheckBoxStyle(this, this.clearCheckBox);
		this.clearCheckBox.setChecked(AppSettings.isClearEnabled());
		this.clearCheckBox.setOnCheckedChangeListener(new ClearCheckedListener(this));
		this.cacheLayout = (RelativeLayout) findViewById(R.id.cache);
		this.cacheLayout.setOnClickListener(new CacheClearClickListener(this));
		this.cookiesLayout = (RelativeLayout) findViewById(R.id.cookies);
		this.cookiesLayout.setOnClickListener(new CookieClearClickListener(this));
		this.cookiesCheckBox = (CheckBox) findViewById(R.id.enable_cookies_cb);
		AppSettings.applyCheckBoxStyle(this, this.cookiesCheckBox);
		this.cookiesCheckBox.setChecked(AppSettings.isCookiesEnabled());
		this.cookiesCheckBox.setOnCheckedChangeListener(new CookieCheckedListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The null check keeps onResume safe if the layout has no text_size view, because
		// findViewById would then have returned null.
		if(this.textSizeText != null) {
			// Index 0 is the largest text size and 4 the smallest. Any other index leaves whatever
			// text the label already shows.
			switch (AppSettings.getTextSizeIndex()) {
			case 0:
				this.textSizeText.setText(R.string.set_largest);
				break;
			case 1:
				this.textSizeText.setText(R.string.set_large);
				break;
			case 2:
				this.textSizeText.setText(R.string.set_normal);
				break;
			case 3:
				this.textSizeText.setText(R.string.set_small);
				break;
			case 4:
				this.textSizeText.setText(R.string.set_smallest);
				break;
			}
		}
		if(this.searchEngineText != null) {
			// Indexes 0 to 7 map to engine names; for example, 4 shows "DuckDuckGo". Any index
			// outside that range leaves the label unchanged.
			switch (AppSettings.getSearchEngineIndex()) {
			case 0:
				this.searchEngineText.setText("Google");
				break;
			case 1:
				this.searchEngineText.setText("Bing");
				break;
			case 2:
				this.searchEngineText.setText("Yahoo");
				break;
			case 3:
				this.searchEngineText.setText("StartPage");
				break;
			case 4:
				this.searchEngineText.setText("DuckDuckGo");
				break;
			case 5:
				this.searchEngineText.setText("Baidu");
				break;
			case 6:
				this.searchEngineText.setText("Yandex");
				break;
			case 7:
				this.searchEngineText.setText("DuckDuckGo Lite");
				break;
			}
		}
	}
}
