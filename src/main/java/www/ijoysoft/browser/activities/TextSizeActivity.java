/*
 * A settings screen for choosing a text size from five checkboxes, ordered from largest to
 * smallest. onCreate chooses the day or night layout, tints the status bar, checks the box that
 * matches AppSettings.getTextSizeIndex and attaches a listener to each box; clearChecks unchecks
 * all five.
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

public class TextSizeActivity extends Activity {
	private RelativeLayout titleLayout;
	private ImageView backButton;
	CheckBox largestCheckbox;
	CheckBox largeCheckbox;
	CheckBox normalCheckbox;
	CheckBox smallCheckbox;
	CheckBox smallestCheckbox;

	/**
	 * Valid only after onCreate has bound the five fields.
	 */
	public final void clearChecks() {
		largestCheckbox.setChecked(false);
		largeCheckbox.setChecked(false);
		normalCheckbox.setChecked(false);
		smallCheckbox.setChecked(false);
		smallestCheckbox.setChecked(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is fixed when the screen is created.
		if (AppSettings.isNightMode()) {
			setContentView(com.speed.browser.safari.R.layout.textsize_setting_night);
		} else {
			setContentView(com.speed.browser.safari.R.layout.textsize_setting);
		}
		// Tinting runs only on KitKat and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarTinter tintManager = new StatusBarTinter(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintColor(AppSettings.getStatusBarColor(this));
		}
		titleLayout = (RelativeLayout) findViewById(com.speed.browser.safari.R.id.title_layout);
		AppSettings.applyThemeColor(titleLayout);
		backButton = (ImageView) findViewById(com.speed.browser.safari.R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
		largestCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.largest_cb);
		largeCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.large_cb);
		normalCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.normal_cb);
		smallCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.small_cb);
		smallestCheckbox = (CheckBox) findViewById(com.speed.browser.safari.R.id.smallest_cb);
		// Index 0 is largest and 4 is smallest; for example, a stored 2 checks normalCheckbox, and
		// any other value leaves all five unchecked.
		switch (AppSettings.getTextSizeIndex()) {
			case 0:
				largestCheckbox.setChecked(true);
				break;
			case 1:
				largeCheckbox.setChecked(true);
				break;
			case 2:
				normalCheckbox.setChecked(true);
				break;
			case 3:
				smallCheckbox.setChecked(true);
				break;
			case 4:
				smallestCheckbox.setChecked(true);
				break;
			default:break;
		}
		// Here styling is applied after the initial check, whereas SearchEngineActivity styles its
		// boxes first.
		AppSettings.applyCheckBoxStyle(this, largestCheckbox);
		AppSettings.applyCheckBoxStyle(this, largeCheckbox);
		AppSettings.applyCheckBoxStyle(this, normalCheckbox);
		AppSettings.applyCheckBoxStyle(this, smallCheckbox);
		AppSettings.applyCheckBoxStyle(this, smallestCheckbox);
		// These fire on user taps only; the setChecked call above triggers none of them.
		largestCheckbox.setOnClickListener(new LargestCheckListener(this));
		largeCheckbox.setOnClickListener(new LargeCheckListener(this));
		normalCheckbox.setOnClickListener(new NormalCheckListener(this));
		smallCheckbox.setOnClickListener(new SmallCheckListener(this));
		smallestCheckbox.setOnClickListener(new SmallestCheckListener(this));
	}
}
