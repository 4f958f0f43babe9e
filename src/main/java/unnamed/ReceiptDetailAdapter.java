package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0002RowDTO;

import java.util.List;

/**
 * The receipt's rows (TRDR0002): an approval lists each means with its amount, a cancel each
 * means with its cancelled amount.
 */
public class ReceiptDetailAdapter extends ArrayAdapter<ResultTRDR0002RowDTO> {

	private final int layoutResId;
	private final String gubun;

	public ReceiptDetailAdapter(Context context, int resource, List<ResultTRDR0002RowDTO> objects, String gubun) {
		super(context, resource, objects);
		this.layoutResId = resource;
		this.gubun = gubun;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
		ResultTRDR0002RowDTO dto = getItem(position);
		String amount = NumberFormatHelper.formatRounded(dto.getUseAmt()) + getContext().getString(R.string.won);
		if ("approval".equals(gubun)) {
			((TextView) view.findViewById(R.id.tv_channel)).setText(dto.getMns());
			((TextView) view.findViewById(R.id.tv_use_amount)).setText(amount);
		} else {
			((TextView) view.findViewById(R.id.tv_pay_name)).setText(dto.getMns());
			((TextView) view.findViewById(R.id.tv_cancel_amount)).setText(amount);
		}
		return view;
	}
}
