package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.callback.SelectionListener;

// SKELETON: to be written.
public class ColorAdapter extends BaseAdapter {
	public ColorAdapter(Context context, List names, int color, boolean large) {
	}


	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}
}
