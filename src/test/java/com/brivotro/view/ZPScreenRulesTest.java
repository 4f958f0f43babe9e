package com.brivotro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivotro.view.payhistory.ZPPayHistoryMonthActivity;
import com.brivotro.view.qrpayment.ZPPayResultView;
import com.brivotro.view.zpservicecancle.ZPServiceCancle;
import com.brivotro.view.zpsignup.ZPSignAgreeActivity;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1011;
import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.ObfuscatedHelperHolder;

/**
 * The payment screens' own button rules. Their onCreate stops at the base screen's hidden log line, so each test
 * puts in place the views and values onCreate would have set, then presses the buttons as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZPScreenRulesTest {

    private static View button(Activity screen, int id) {
        View v = new View(screen);
        v.setId(id);
        return v;
    }

    @Test
    public void payResultReceiptStopsAtTheStartersLogLineAndCloseHandsBackCancelled() {
        ZPPayResultView screen = Robolectric.buildActivity(ZPPayResultView.class).get();
        try {
            screen.onClick(button(screen, R.id.zp_receipt_view));
            fail("the receipt went past the hidden log line");
        } catch (NumberFormatException e) {
            assertTrue(String.valueOf(e), stackHas(e, "com.brivotro.base.BaseActivity.startActivityForResult"));
        }
        assertFalse(screen.isFinishing());

        screen.onClick(button(screen, R.id.cancel_num));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(ObfuscatedHelperHolder.RESULT_CANCELLED,
                shadowOf(screen).getResultIntent().getStringExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT));
    }

    @Test
    public void payHistoryStepsBackAtMostElevenMonthsAndForwardOnlyToThisMonth() {
        ZPPayHistoryMonthActivity screen = Robolectric.buildActivity(ZPPayHistoryMonthActivity.class).get();
        TextView month = new TextView(screen);
        LinearLayout prev = new LinearLayout(screen);
        LinearLayout next = new LinearLayout(screen);
        next.setVisibility(View.INVISIBLE);
        ReflectionHelpers.setField(screen, "monthText", month);
        ReflectionHelpers.setField(screen, "prevButton", prev);
        ReflectionHelpers.setField(screen, "nextButton", next);

        pressAndStopAtTheRequest(screen, R.id.layout_prev_month);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy년 MM월").format(lastMonth.getTime()), month.getText().toString());
        assertEquals(View.VISIBLE, next.getVisibility());
        assertTrue(next.isEnabled());

        for (int i = 2; i <= 11; i++) {
            pressAndStopAtTheRequest(screen, R.id.layout_prev_month);
        }
        assertEquals(View.INVISIBLE, prev.getVisibility());

        pressAndStopAtTheRequest(screen, R.id.layout_next_month);
        assertEquals(View.VISIBLE, prev.getVisibility());
        for (int i = 10; i >= 1; i--) {
            pressAndStopAtTheRequest(screen, R.id.layout_next_month);
        }
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(new SimpleDateFormat("yyyy년 MM월").format(Calendar.getInstance().getTime()), month.getText().toString());
    }

    /** Each month change asks the server for that month: the request stops at the hidden device-id name. */
    private static void pressAndStopAtTheRequest(ZPPayHistoryMonthActivity screen, int id) {
        try {
            screen.onClick(button(screen, id));
            fail("the month request went past its hidden names");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), stackHas(e, "com.brivotro.base.BaseActivity.sendBrivoTroService"));
        }
    }

    @Test
    public void serviceCancelIsOfferedOnlyOnceTheConsentIsCheckedAndCloseHandsBackTheResult() {
        ZPServiceCancle screen = Robolectric.buildActivity(ZPServiceCancle.class).get();
        CheckBox consent = new CheckBox(screen);
        Button ok = new Button(screen);
        ReflectionHelpers.setField(screen, "zp_service_cancle_check", consent);
        ReflectionHelpers.setField(screen, "mBtnok", ok);

        consent.setChecked(true);
        screen.onCheckedChanged(consent, true);
        assertTrue(ok.isEnabled());
        assertTrue(ok.isClickable());
        consent.setChecked(false);
        screen.onCheckedChanged(consent, false);
        assertFalse(ok.isEnabled());
        assertFalse(ok.isClickable());

        screen.onClick(button(screen, R.id.cancel_num));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(ObfuscatedHelperHolder.extraValue, result.getStringExtra(ObfuscatedHelperHolder.extraKey));
    }

    @Test
    public void signUpAgreeAllTogglesTheConfirmButton() {
        ZPSignAgreeActivity screen = Robolectric.buildActivity(ZPSignAgreeActivity.class).get();
        CheckBox all = new CheckBox(screen);
        TextView confirm = new TextView(screen);
        confirm.setEnabled(false);
        ReflectionHelpers.setField(screen, "checkBoxAll", all);
        ReflectionHelpers.setField(screen, "tBottom", confirm);
        ReflectionHelpers.setField(screen, "mListView", new ListView(screen));

        screen.onClick(button(screen, R.id.frame_checkBox_all));
        assertTrue(all.isChecked());
        assertTrue(confirm.isEnabled());
        screen.onClick(button(screen, R.id.frame_checkBox_all));
        assertFalse(all.isChecked());
        assertFalse(confirm.isEnabled());
    }

    /** The PIN answer (MPZ1011, read by ZPSafePinKeypad.passWordSetting) keeps the payment password as sent, leading zeros too. */
    @Test
    public void pinAnswerKeepsThePaymentPasswordsLeadingZeros() {
        ZPServiceDataMPZ1011 res = new com.google.gson.Gson().fromJson("{\"resbody\":{\"pymPwd\":\"012345\"}}", ZPServiceDataMPZ1011.class);
        assertEquals("012345", res.resbody.pymPwd);
    }

    private static boolean stackHas(Throwable e, String frame) {
        for (StackTraceElement el : e.getStackTrace()) {
            if (frame.equals(el.getClassName() + "." + el.getMethodName())) {
                return true;
            }
        }
        return false;
    }
}
