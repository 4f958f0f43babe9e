package appiron;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.gift.dialog.GiftRecentSelectDialog;

import java.util.ArrayList;

/** The recent gift receivers: each row shows a name, and its select button (tagged with the row) is handled by the dialog. */
public class GiftRecentListAdapter extends BaseAdapter {
	private final GiftRecentSelectDialog dialog;
	private final LayoutInflater inflater;
	private ArrayList<String> names = new ArrayList<String>();

	public GiftRecentListAdapter(GiftRecentSelectDialog dialog, Context context) {
		this.dialog = dialog;
		this.inflater = LayoutInflater.from(context);
	}

	public void setNames(ArrayList<String> names) {
		this.names = names;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.gift_recent_select_dialog_item, parent, false);
		((TextView) view.findViewById(R.id.tvRecentPerson)).setText(names.get(position));
		Button button = (Button) view.findViewById(R.id.btnSelect);
		button.setTag(position);
		button.setOnClickListener(dialog);
		return view;
	}
}
