package com.fenlera.svc.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.adapter.HistoryMonthAdapter;
import com.fenlera.svc.history.adapter.HistoryRealTimeAdapter;
import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.svc.history.activity.HistoryReceiptDetailActivity;
import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.svc.history.fragment.HistoryMonthTCalendarFragment;

import com.soldarix.io.dto.Result2ARowDTO;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Usage history (the main screen, on the menu base, is in LeftAllMenuScreensTest): the receipt detail
 * stops at its font pass with its back button joined, and back closes it; the month list's tabs report a
 * click to the main screen and then switch, which the report must not hold back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryScreensTest {

    @org.junit.After
    public void freshStore() {
        ReflectionHelpers.setStaticField(com.fenlera.preferences.TmoneyData.class, "instance", null);
    }

    /** A month row reused after a row of channel 6 (which has no icon) shows its own channel's icon again. */
    @Test
    public void aReusedMonthRowShowsItsChannelIconAgain() {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<Result2ARowDTO> rows = new java.util.ArrayList<>();
        for (String channel : new String[] {"6", "1"}) {
            Result2ARowDTO row = new Result2ARowDTO();
            row.setChannel(channel);
            row.setDt("20261201");
            row.setGubun("A");
            row.setStation("Seoul");
            rows.add(row);
        }
        HistoryMonthAdapter adapter = new HistoryMonthAdapter(app, R.layout.history_month_listview_item, rows);
        View row = LayoutInflater.from(app).inflate(R.layout.history_month_listview_item, null);

        fillUpToTheFontPass(adapter, 0, row);
        assertEquals(View.GONE, row.findViewById(R.id.iv_channel).getVisibility());
        fillUpToTheFontPass(adapter, 1, row);

        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_channel).getVisibility());
    }

    /** A month row reused after a row that shows its boarding label hides the label for a row of another kind. */
    @Test
    public void aReusedMonthRowHidesTheLabelOfTheRowBefore() {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<Result2ARowDTO> rows = new java.util.ArrayList<>();
        for (String gubun : new String[] {"", "A"}) {
            Result2ARowDTO row = new Result2ARowDTO();
            row.setChannel("1");
            row.setDt("20261201");
            row.setGubun(gubun);
            row.setInout("");
            row.setStation("Seoul");
            rows.add(row);
        }
        HistoryMonthAdapter adapter = new HistoryMonthAdapter(app, R.layout.history_month_listview_item, rows);
        View row = LayoutInflater.from(app).inflate(R.layout.history_month_listview_item, null);

        fillUpToTheFontPass(adapter, 0, row);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_gubun).getVisibility());
        fillUpToTheFontPass(adapter, 1, row);

        assertEquals(View.GONE, row.findViewById(R.id.tv_gubun).getVisibility());
    }

    /** A real-time row reused after a payment row shows an "other" trade in a fresh row's colour, not the payment's red. */
    @Test
    public void aReusedRealTimeRowDropsThePreviousTradesColour() {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<ResultPurseDTO> rows = new java.util.ArrayList<>();
        for (String gubun : new String[] {app.getString(R.string.history_realtime_listview_item_pay), "\uAE30\uD0C0"}) {
            ResultPurseDTO row = new ResultPurseDTO();
            row.setGubun(gubun);
            rows.add(row);
        }
        HistoryRealTimeAdapter adapter = new HistoryRealTimeAdapter(app, R.layout.history_realtime_listview_item, rows);
        View row = LayoutInflater.from(app).inflate(R.layout.history_realtime_listview_item, null);
        int fresh = ((TextView) row.findViewById(R.id.tv_gubun)).getCurrentTextColor();

        fillUpToTheFontPass(adapter, 0, row);
        assertEquals(android.graphics.Color.RED, ((TextView) row.findViewById(R.id.tv_gubun)).getCurrentTextColor());
        fillUpToTheFontPass(adapter, 1, row);

        assertEquals(fresh, ((TextView) row.findViewById(R.id.tv_gubun)).getCurrentTextColor());
    }

    /** The row is filled; then the app's font pass stops at its hidden method name. */
    private static void fillUpToTheFontPass(android.widget.ArrayAdapter<?> adapter, int position, View row) {
        try {
            adapter.getView(position, row, null);
            fail("the font pass ran");
        } catch (Exception stop) {
            assertTrue(stop.toString(), stop instanceof NoSuchMethodException);
        }
    }

    @Test
    public void monthListTabSwitchesAfterItsReport() throws Exception {
        HistoryMainActivity history = Robolectric.buildActivity(HistoryMainActivity.class).get();

        history.onTabClickOn();

        assertTrue(history.switchContent(new Fragment()));
    }

    /** Back from a month's calendar (the one the month list opens) returns to the month list, not to the main screen. */
    @Test
    public void backFromAMonthsCalendarReturnsToTheMonthList() throws Exception {
        HistoryMainActivity history = Robolectric.buildActivity(HistoryMainActivity.class).get();
        // the menu that the menu base's onCreate attaches after its hidden stop
        ReflectionHelpers.setField(history, "mDrawer", MenuDrawer.attach(history, MenuDrawer.Type.OVERLAY, Position.LEFT, 1));
        history.switchContent(HistoryMonthTCalendarFragment.newInstance(0, 0));

        history.onBackPressed();

        assertFalse(history.isFinishing());
        assertTrue(ReflectionHelpers.getField(history, "mContent") instanceof HistoryMonthFragment);
    }

    @Test
    public void receiptDetailClosesOnBackButton() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HistoryReceiptDetailActivity.class)
                .putExtra("gubun", "1").putExtra("key", "k").putExtra("link_id", "l").putExtra("join_card", "c");
        ActivityController<HistoryReceiptDetailActivity> controller = Robolectric.buildActivity(HistoryReceiptDetailActivity.class, open);
        try {
            controller.create();
            fail("went past the hidden font method");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof NoSuchMethodException);
        }
        HistoryReceiptDetailActivity detail = controller.get();
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.btn_left).performClick();

        assertTrue(detail.isFinishing());
    }

    /** A month list page the server refuses brings up the server failure notice instead of leaving the querying progress up. */
    @Test
    public void aRefusedMonthListPageShowsTheFailureNotice() throws Exception {
        HistoryMainActivity history = Robolectric.buildActivity(HistoryMainActivity.class).get();
        HistoryMonthFragment month = HistoryMonthFragment.newInstance(HistoryMonthFragment.modeTrans);
        try {
            com.fenlera.run.HostedFragment.host(history, month);
            fail("the fragment base went past its hidden number");
        } catch (NumberFormatException stopped) {
            // the fragment base's onCreate stops first; the list is attached to its screen
        }
        com.soldarix.io.dto.Result2ADTO refused = new com.soldarix.io.dto.Result2ADTO();
        refused.setCode("99");

        month.onTcpIpIOFinished(7002, refused);

        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.fenlera.dialog.TmoneyDialog);
    }

    /** A category tap on a month's calendar whose summary never came closes the querying progress it opens. */
    @Test
    public void aCategoryTapWithoutTheSummaryClosesItsProgress() throws Exception {
        HistoryMainActivity history = Robolectric.buildActivity(HistoryMainActivity.class).get();
        HistoryMonthTCalendarFragment calendar = HistoryMonthTCalendarFragment.newInstance(HistoryMonthTCalendarFragment.TAB_ALL, 0);
        try {
            com.fenlera.run.HostedFragment.host(history, calendar);
            fail("the fragment base went past its hidden number");
        } catch (NumberFormatException stopped) {
            // the fragment base's onCreate stops first; the calendar is attached to its screen
        }
        try {
            calendar.onCreateView(LayoutInflater.from(history), null, null);
            fail("the font pass ran");
        } catch (Exception stop) {
            assertTrue(stop.toString(), stop instanceof NoSuchMethodException);
        }
        // a dialog's own font pass stops too, so the progress is followed by what is asked of it
        com.fenlera.dialog.TmoneyProgressDialog progress = new com.fenlera.dialog.TmoneyProgressDialog(history) {
            private boolean up;

            @Override
            public void show() {
                up = true;
            }

            @Override
            public void dismiss() {
                up = false;
            }

            @Override
            public boolean isShowing() {
                return up;
            }
        };
        ReflectionHelpers.setField(calendar, "progressDialog", progress);
        View header = ReflectionHelpers.getField(calendar, "headerView");

        header.findViewById(R.id.btn_traffic).performClick();

        assertFalse(progress.isShowing());
    }

    /** A postpaid member's charge tab on the first history tab opens the receipts, as on the other history tabs. */
    @Test
    public void postpaidChargeTabOpensTheReceipts() throws Exception {
        HistoryMainActivity history = Robolectric.buildActivity(HistoryMainActivity.class).get();
        com.fenlera.preferences.TmoneyData.getInstance(history).putString("PostpaidUser", "Y");
        unnamed.HistoryRealTimeFragment realtime = unnamed.HistoryRealTimeFragment.newInstance8();
        try {
            com.fenlera.run.HostedFragment.host(history, realtime);
            fail("the fragment base went past its hidden number");
        } catch (NumberFormatException stopped) {
            // the fragment base's onCreate stops first; the tab is attached to its screen
        }
        android.view.View charge = new android.view.View(history);
        charge.setId(R.id.btn_charge);
        ReflectionHelpers.<android.view.View.OnClickListener>getField(realtime, "tabButtonListener").onClick(charge);
        Object shown = ReflectionHelpers.getField(history, "mContent");
        assertTrue(String.valueOf(shown), shown instanceof unnamed.HistoryReceiptFragment);
    }
}
