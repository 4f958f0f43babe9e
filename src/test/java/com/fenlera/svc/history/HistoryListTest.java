package com.fenlera.svc.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.history.adapter.HistoryTransAdapter;
import com.fenlera.view.FontChangeCrawler;
import com.soldarix.io.dto.ResultCADTO;
import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.io.parser.ParserCA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The transaction history: the server's CA answer is read into rows (a bad amount or time in one row leaves the
 * next row in place), and the history adapter turns each row into its gubun, time and amount, colouring the
 * gubun and closing the list with the bottom background, before its font pass stops at a hidden method name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryListTest {

    private static String pad(String s, int len) {
        StringBuilder b = new StringBuilder(s);
        while (b.toString().getBytes(java.nio.charset.Charset.forName("EUC-KR")).length < len) {
            b.append(' ');
        }
        return b.toString();
    }

    private static String row(String gubun, String station, String amount, String time) {
        return pad(gubun, 10) + pad("CARD", 10) + pad("BUS", 10) + pad(station, 30) + pad(amount, 6) + time;
    }

    @Test
    public void answerIsReadIntoRowsAndTheAdapterRendersThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String answer = "CA00" + "02" + "00" + pad("", 12)
                + row("ON", "Gangnam", "12x4", "XXXXXXXXXXXXXX")
                + row("하차", "City Hall", "001250", "20181105093000");

        ResultCADTO result = (ResultCADTO) new ParserCA(context).execute(answer.getBytes("EUC-KR"));

        List<ResultCARowDTO> rows = result.getResult1CRowDTO();
        assertEquals("00", result.getCode());
        assertEquals(2, rows.size());
        assertEquals(0, rows.get(0).getAmt());
        assertEquals("", rows.get(0).getDt());
        assertEquals("City Hall", rows.get(1).getStation());
        assertEquals(1250, rows.get(1).getAmt());
        assertEquals("2018/11/05 09:30:00", rows.get(1).getDt());

        HistoryTransAdapter adapter = new HistoryTransAdapter(context, R.layout.history_trans_listview_item, rows);
        View first = render(adapter, 0);
        View last = render(adapter, 1);

        assertEquals("ON", text(first, R.id.tv_gubun));
        assertEquals("0" + context.getString(R.string.won), text(first, R.id.tv_amount));
        assertEquals(R.drawable.history_listview_white_center,
                shadowOf(first.findViewById(R.id.ly_listview_bg).getBackground()).getCreatedFromResId());
        assertEquals("2018/11/05 09:30:00", text(last, R.id.tv_time));
        assertEquals("1,250" + context.getString(R.string.won), text(last, R.id.tv_amount));
        assertEquals(Color.rgb(255, 0, 0), ((TextView) last.findViewById(R.id.tv_gubun)).getCurrentTextColor());
        assertEquals(R.drawable.history_listview_white_bottom,
                shadowOf(last.findViewById(R.id.ly_listview_bg).getBackground()).getCreatedFromResId());
    }

    // each row is filled before the font pass, which stops at its hidden method name
    private static View render(HistoryTransAdapter adapter, int position) {
        View row = rowView(adapter.getContext());
        try {
            adapter.getView(position, row, null);
            fail("the font pass's hidden method was found");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof NoSuchMethodException);
            assertEquals(FontChangeCrawler.class.getName(), firstAppFrame(e));
        }
        return row;
    }

    private static String firstAppFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.fenlera.")) {
                return frame.getClassName();
            }
        }
        return "none";
    }

    // a recycled row, inflated from the layout the history fragment hands the adapter
    private static View rowView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.history_trans_listview_item, null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
