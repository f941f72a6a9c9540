package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

// SKELETON: to be written.
final class ColorItemClickListener implements AdapterView.OnItemClickListener {
	private final ChangColorActivity activity;

	ColorItemClickListener(ChangColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
	}
}
