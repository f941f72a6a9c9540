package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.speed.browser.safari.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Rows {url, title, ..} of the bookmark and history window; in select mode each row has a box.
 * It shows the list it is given, so a change to that list shows after notifyDataSetChanged.
 */
public class SelectableAdapter extends BaseAdapter {
	private final Context context;
	private final List items;
	private final TreeSet<Integer> selected = new TreeSet<Integer>();
	private boolean selectMode;

	public SelectableAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	/** The selected positions, ascending, in a new list that later changes do not touch. */
	public List getSelectedPositions() {
		return new ArrayList(selected);
	}

	public void setSelectMode(boolean on) {
		selectMode = on;
		notifyDataSetChanged();
	}

	public void clearSelection() {
		selected.clear();
		notifyDataSetChanged();
	}

	/** Selects the row, or unselects it when it is selected. */
	public void toggleSelection(int position) {
		if (!selected.remove(position)) {
			selected.add(position);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_window_item, parent, false);
		String[] item = (String[]) items.get(position);
		((TextView) row.findViewById(R.id.title)).setText(item[1]);
		((TextView) row.findViewById(R.id.url)).setText(item[0]);
		CheckBox box = (CheckBox) row.findViewById(R.id.select_box);
		AppSettings.applyCheckBoxStyle(context, box);
		box.setVisibility(selectMode ? View.VISIBLE : View.GONE);
		box.setChecked(selected.contains(position));
		return row;
	}
}
