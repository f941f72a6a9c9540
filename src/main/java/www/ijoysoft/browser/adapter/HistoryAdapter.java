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
import java.util.Collections;
import java.util.List;

import www.ijoysoft.browser.callback.SelectionListener;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Rows with a check box each: items are String[] {title, url, ..}. After each change of the checks
 * the SelectionListener is told whether all rows and whether any row are checked. The checks follow
 * the items: new items start unchecked.
 */
public class HistoryAdapter extends BaseAdapter implements View.OnClickListener {
	private final Context context;
	private final SelectionListener listener;
	protected List items;
	protected final List checkedStates = new ArrayList();

	public HistoryAdapter(Context context, List items, SelectionListener listener) {
		this.context = context;
		this.listener = listener;
		setItems(items);
	}

	/** Shows these items, none checked. */
	public void setItems(List items) {
		this.items = items;
		checkedStates.clear();
		checkedStates.addAll(Collections.nCopies(items.size(), Boolean.FALSE));
	}

	/** The check of each row, in row order. */
	public List getCheckedStates() {
		return checkedStates;
	}

	/** Checks or unchecks every row. */
	public void setAllChecked(boolean checked) {
		Collections.fill(checkedStates, checked);
		notifyDataSetChanged();
		notifySelection();
	}

	private void notifySelection() {
		listener.onSelectionChanged(!checkedStates.contains(Boolean.FALSE), checkedStates.contains(Boolean.TRUE));
	}

	/** The title and URL of an item. */
	protected String[] getRow(int position) {
		return (String[]) items.get(position);
	}

	/** A row's check box was clicked. */
	@Override
	public void onClick(View v) {
		checkedStates.set((Integer) v.getTag(), ((CheckBox) v).isChecked());
		notifySelection();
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
		if (convertView == null) {
			// The list's own context gives the row the screen's day or night theme.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_list_item, parent, false);
			CheckBox box = (CheckBox) convertView.findViewById(R.id.item_check);
			AppSettings.applyCheckBoxStyle(context, box);
			box.setOnClickListener(this);
		}
		String[] row = getRow(position);
		((TextView) convertView.findViewById(R.id.title)).setText(row[0]);
		((TextView) convertView.findViewById(R.id.url)).setText(row[1]);
		CheckBox box = (CheckBox) convertView.findViewById(R.id.item_check);
		box.setTag(position);
		box.setChecked((Boolean) checkedStates.get(position));
		return convertView;
	}
}
