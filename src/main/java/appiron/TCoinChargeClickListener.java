package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.adapter.LoadTCoinAdapter;
import com.soldarix.io.dto.Result9ARowDTO;

/** 코인 목록 행의 충전 버튼: 그 코인을 어댑터의 리스너에 선택으로 알린다. */
public class TCoinChargeClickListener implements View.OnClickListener {
    private final LoadTCoinAdapter adapter;
    private final Result9ARowDTO tcoin;

    public TCoinChargeClickListener(LoadTCoinAdapter adapter, Result9ARowDTO tcoin) {
        this.adapter = adapter;
        this.tcoin = tcoin;
    }

    @Override
    public void onClick(View v) {
        if (LoadTCoinAdapter.getListener(adapter) != null) {
            LoadTCoinAdapter.getListener(adapter).tcoinSelected(tcoin);
        }
    }
}
