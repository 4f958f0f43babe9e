/*
 * Binds each Result9ARowDTO to a T-coin row showing a masked barcode, the issue amount, a validity
 * date and a fixed title. A status check then shows either a charge button or a completion text. A
 * charge click is handled by TCoinChargeClickListener, which gets this adapter and the row's item.
 * The listener reaches the caller's TCoinLoadListener through the static getListener.
 */
package com.fenlera.svc.load.prepaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import appiron.TCoinChargeClickListener;

import com.soldarix.io.dto.Result9ARowDTO;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.component.TTab;
import com.fenlera.dto.FlexAdCpi;

import java.util.List;

public class LoadTCoinAdapter extends ArrayAdapter<Result9ARowDTO> {

    /**
     * Callback handed the row item whose charge button was pressed.
     */
    public interface TCoinLoadListener {
        void tcoinSelected(Result9ARowDTO tcoin);
    }

    private int layoutResId;
    private TCoinLoadListener listener;

    // Gives the charge button click listener access to the listener
    public static TCoinLoadListener getListener(LoadTCoinAdapter adapter) {
        return adapter.listener;
    }

    public LoadTCoinAdapter(Context context, int layoutResourceId,
                            List<Result9ARowDTO> data, TCoinLoadListener listener) {
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(FlexAdCpi.decodeString(""));

        final Result9ARowDTO tcoin = getItem(position);

        // Inflate only when no recycled row is offered; otherwise the existing views are rebound.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, null);
        }

        // Keeps all but the last four characters of the trimmed barcode and appends a fixed
        // suffix. A 12-character barcode keeps its first 8, and a barcode shorter than four
        // characters makes substring throw.
        String barcode = tcoin.getBarcode().trim();
        barcode = barcode.substring(0, barcode.length() - 4)
                + TTab.decodeString("");

        TextView barcodeText = (TextView) convertView.findViewById(R.id.tv_tcoin_barcode);
        barcodeText.setText(barcode);

        TextView issueAmtText = (TextView) convertView.findViewById(R.id.tv_tcoin_amt);
        // The numeric issue amount is turned into a string before MoneyHelper formats it.
        issueAmtText.setText(MoneyHelper.getKorUnit(String.valueOf(tcoin.getIssueAmt())));

        TextView validDtText = (TextView) convertView.findViewById(R.id.tv_tcoin_vali_dt);
        validDtText.setText(FlexAdCpi.decodeString("")
                + DateTimeHelper.date(tcoin.getValiDT(), TTab.decodeString("")));

        TextView titleText = (TextView) convertView.findViewById(R.id.tv_tcoin_title);
        titleText.setText(R.string.online_cancle_tcoin);

        TextView completeText = (TextView) convertView.findViewById(R.id.tv_tcoin_complete);
        TextView chargeBtn = (TextView) convertView.findViewById(R.id.btn_tcoin_charge);

        // Chargeable rows get a new click listener on each bind, so a recycled button always
        // targets this row's item. Completed rows keep any old listener, but their button is GONE.
        if (tcoin.getStatus().equals("")) {
            completeText.setVisibility(View.GONE);
            chargeBtn.setVisibility(View.VISIBLE);
            chargeBtn.setOnClickListener(new TCoinChargeClickListener(this, tcoin));
        } else {
            completeText.setVisibility(View.VISIBLE);
            chargeBtn.setVisibility(View.GONE);
        }

        return convertView;
    }
}
