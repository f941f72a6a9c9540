package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.speed.browser.safari.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

/**
 * The rows of the downloads screen: each file's name and size, and in edit mode a check box.
 */
public class DownloadFileAdapter extends BaseAdapter {
	private final Context context;
	private List files = new ArrayList();
	private final List checked = new ArrayList();
	private boolean editMode;

	public DownloadFileAdapter(Context context) {
		this.context = context;
	}

	/** Shows these files; every box is unchecked. */
	public void setFiles(List files) {
		this.files = files;
		checked.clear();
	}

	/** Shows or hides the boxes; leaving edit mode unchecks them. */
	public void setEditMode(boolean on) {
		editMode = on;
		checked.clear();
		notifyDataSetChanged();
	}

	/** Checks or unchecks the row's box. */
	public void toggle(int position) {
		Object file = files.get(position);
		if (!checked.remove(file)) {
			checked.add(file);
		}
		notifyDataSetChanged();
	}

	/** The checked files, in list order. */
	public List getSelectedItems() {
		List list = new ArrayList();
		for (Object file : files) {
			if (checked.contains(file)) {
				list.add(file);
			}
		}
		return list;
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The list's own context gives the row the screen's day or night theme.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_file_item, parent, false);
		}
		File file = (File) files.get(position);
		TextView name = (TextView) convertView.findViewById(R.id.file_name);
		TextView size = (TextView) convertView.findViewById(R.id.file_size);
		CheckBox box = (CheckBox) convertView.findViewById(R.id.file_check);
		name.setText(file.getName());
		size.setText(Formatter.formatFileSize(context, file.length()));
		AppSettings.applyCheckBoxStyle(context, box);
		box.setVisibility(editMode ? View.VISIBLE : View.GONE);
		box.setChecked(checked.contains(file));
		return convertView;
	}
}
