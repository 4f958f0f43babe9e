package com.fenlera.svc.load.prepaid.adapter;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.fenlera.R;
import com.fenlera.component.TTab;
import com.soldarix.io.dto.Result9ARowDTO;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadTCoinAdapterTest {

    /** The T-coin row shows its yyyyMMdd expiry split into year, month and day by the adapter's separator. */
    @Test
    public void rowShowsTheExpiryDateSplitBySeparator() {
        Application app = RuntimeEnvironment.getApplication();
        Result9ARowDTO tcoin = new Result9ARowDTO();
        tcoin.setBarcode("1234567890123456");
        tcoin.setIssueAmt(5000);
        tcoin.setStatus("01");
        tcoin.setValiDT("20240131");
        LoadTCoinAdapter adapter = new LoadTCoinAdapter(app, R.layout.load_t_coin_row,
                Collections.singletonList(tcoin), null);
        FrameLayout parent = new FrameLayout(app);
        View row = LayoutInflater.from(app).inflate(R.layout.load_t_coin_row, parent, false);

        adapter.getView(0, row, parent);

        String splitter = TTab.decodeString("");
        String shown = ((TextView) row.findViewById(R.id.tv_tcoin_vali_dt)).getText().toString();
        assertTrue(shown, shown.endsWith("2024" + splitter + "01" + splitter + "31"));
    }
}
