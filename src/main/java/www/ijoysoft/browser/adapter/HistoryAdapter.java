package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.callback.SelectionListener;

// SKELETON: to be written.
public class HistoryAdapter extends BaseAdapter {
	public HistoryAdapter(Context context, List items, SelectionListener listener) {
	}

	public List getCheckedStates() {
		return new ArrayList();
	}

	public void setItems(List items) {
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
