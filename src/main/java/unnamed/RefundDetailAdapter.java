package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0017RowDTO;

import java.util.ArrayList;
import java.util.List;

/** The month's refunds (TRDR0017 rows) shown as the refund detail list, one row a refund under the screen's four columns. */
public class RefundDetailAdapter extends BaseAdapter {
    private final Context context;
    private final List<ResultTRDR0017RowDTO> rows = new ArrayList<ResultTRDR0017RowDTO>();

    public RefundDetailAdapter(Context context) {
        this.context = context;
    }

    public void clearRows() {
        rows.clear();
        notifyDataSetChanged();
    }

    public void addRows(List<ResultTRDR0017RowDTO> list) {
        rows.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public ResultTRDR0017RowDTO getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.refund_detail_listview_item, parent, false);
        ResultTRDR0017RowDTO row = getItem(position);
        ((TextView) view.findViewById(R.id.tv_refund_date)).setText(row.getRgtDtm());
        ((TextView) view.findViewById(R.id.tv_refund_bank)).setText(row.getBnkNm());
        ((TextView) view.findViewById(R.id.tv_refund_account)).setText(row.getBnkAcntNo());
        ((TextView) view.findViewById(R.id.tv_refund_status)).setText(row.getStaNm());
        return view;
    }
}
