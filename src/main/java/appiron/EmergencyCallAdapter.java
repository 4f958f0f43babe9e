package appiron;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.view.FontChangeCrawler;
import com.zenvitec.buzzscreen.sdk.security.LockerEmergencyCallView;

import java.util.List;

/**
 * LockerEmergencyCallView's list of emergency numbers: one row each, showing the name, in the
 * locker's font.
 */
public class EmergencyCallAdapter extends ArrayAdapter<String> {
	private final LockerEmergencyCallView view;
	private final int resource;

	public EmergencyCallAdapter(LockerEmergencyCallView view, Context context, int resource, int textViewResourceId, List<String> names) {
		super(context, resource, textViewResourceId, names);
		this.view = view;
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(LockerEmergencyCallView.accessContext(view)).inflate(resource, parent, false);
		TextView nameView = row instanceof TextView ? (TextView) row : null;
		if (nameView == null && row instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) row;
			for (int i = 0; i < group.getChildCount() && nameView == null; i++) {
				if (group.getChildAt(i) instanceof TextView) {
					nameView = (TextView) group.getChildAt(i);
				}
			}
			if (nameView == null) {
				nameView = new TextView(getContext());
				group.addView(nameView);
			}
		}
		if (nameView != null) {
			nameView.setText(getItem(position));
		}
		FontChangeCrawler fontCrawler = LockerEmergencyCallView.accessFontCrawler(view);
		if (fontCrawler != null && row instanceof ViewGroup) {
			fontCrawler.replaceFonts((ViewGroup) row);
		}
		return row;
	}
}
