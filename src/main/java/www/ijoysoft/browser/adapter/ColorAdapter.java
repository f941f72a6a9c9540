package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.speed.browser.safari.R;

import java.util.ArrayList;
import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

/**
 * The theme colour grid: the six colours, then one cell per picked background image; the current
 * theme's cell has a check mark. The cells need neither the names nor the colour the screen passes.
 */
public class ColorAdapter extends BaseAdapter {
	private final Context context;
	private final List paths = new ArrayList();

	public ColorAdapter(Context context, List names, int color, boolean large) {
		this.context = context;
		AppSettings.loadBackgroundPaths(paths);
	}

	/** Also reloads the picked images. */
	@Override
	public void notifyDataSetChanged() {
		paths.clear();
		AppSettings.loadBackgroundPaths(paths);
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return AppSettings.THEME_COLORS.length + paths.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.color_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.color_image);
		if (position < AppSettings.THEME_COLORS.length) {
			image.setImageDrawable(new ColorDrawable(AppSettings.THEME_COLORS[position]));
		} else {
			// A small copy of the image is enough for the cell.
			String path = (String) paths.get(position - AppSettings.THEME_COLORS.length);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 256);
			options.inJustDecodeBounds = false;
			image.setImageBitmap(BitmapFactory.decodeFile(path, options));
		}
		convertView.findViewById(R.id.color_mark)
				.setVisibility(position == AppSettings.getThemeIndex() ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
