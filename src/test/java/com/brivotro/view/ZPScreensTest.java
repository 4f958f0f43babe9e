package com.brivotro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brivotro.view.account.ZPAccountManagementActivity;
import com.brivotro.view.payhistory.ZPPayHistoryMonthActivity;
import com.brivotro.view.payhistory.ZPPayReceiptActivity;
import com.brivotro.view.push.BrivoTroLandingController;
import com.brivotro.view.qrpayment.ZPPayDMPMResultView;
import com.brivotro.view.qrpayment.ZPPayInput;
import com.brivotro.view.qrpayment.ZPPayResultView;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.view.setting.ZPSettingMain;
import com.brivotro.view.webview.ZPEmbeddedWebView;
import com.brivotro.view.webview.ZPEventWebView;
import com.brivotro.view.webview.ZPInfoWebView;
import com.brivotro.view.zpservicecancle.ZPServiceCancle;
import com.brivotro.view.zpsignup.ZPSignAccountAddActivity;
import com.brivotro.view.zpsignup.ZPSignAccountAddTelJoinActivity;
import com.brivotro.view.zpsignup.ZPSignAgreeActivity;
import com.brivotro.view.zpsignup.ZPSignAgreeDetailActivity;
import com.brivotro.view.zpsignup.ZPSignAuthorizationActivity;
import com.brivotro.view.zpsignup.ZPSignAuthorizationDetailActivity;
import com.brivotro.view.zxing.ZPCaptureScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The payment (ZP) screens, opened as the left menu and the ZP hub open them, are in the manifest and each stops in
 * the base screen's first line, whose log format names a hidden class; the ZP push landing stops at the same log line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZPScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void paymentScreensStopInTheBaseScreensLogLine() {
        Class<?>[] screens = {ZPIntroActivity.class, ZPAccountManagementActivity.class, ZPPayHistoryMonthActivity.class,
                ZPPayReceiptActivity.class, ZPPayDMPMResultView.class, ZPPayInput.class, ZPPayResultView.class,
                ZPSafePinKeypad.class, ZPSettingMain.class, ZPEmbeddedWebView.class, ZPEventWebView.class,
                ZPInfoWebView.class, ZPServiceCancle.class, ZPSignAccountAddActivity.class,
                ZPSignAccountAddTelJoinActivity.class, ZPSignAgreeActivity.class, ZPSignAgreeDetailActivity.class,
                ZPSignAuthorizationActivity.class, ZPSignAuthorizationDetailActivity.class, ZPCaptureScannerActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(app, screen).putExtra("pymRstCd", "Y").putExtra("PIN_TYPE", "1");
            assertNotNull(screen.getSimpleName(), app.getPackageManager().resolveActivity(intent, 0));
            try {
                Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).create();
                fail(screen.getSimpleName() + " went past the hidden log class");
            } catch (Exception e) {
                assertStoppedAtTheLogLine(screen.getSimpleName(), e, "com.brivotro.base.BaseActivity", "onCreate");
            }
        }
    }

    @Test
    public void pushLandingStopsAtTheLogLineBeforeThePushSdk() {
        assertTrue(!app.getPackageManager().queryBroadcastReceivers(new Intent(app, BrivoTroLandingController.class), 0).isEmpty());
        try {
            new BrivoTroLandingController().onReceive(app, new Intent("push.touch").putExtra("msg", "{}"));
            fail("the landing went past the hidden log class");
        } catch (Exception e) {
            assertStoppedAtTheLogLine("landing", e, BrivoTroLandingController.class.getName(), "onReceive");
        }
    }

    private static void assertStoppedAtTheLogLine(String what, Exception e, String callerClass, String callerMethod) {
        assertTrue(what + ": " + e, e instanceof ClassNotFoundException);
        StackTraceElement[] trace = e.getStackTrace();
        int i = 0;
        while (trace[i].getClassName().startsWith("java.")) {
            i++;
        }
        assertEquals(what, "unnamed.LogHelper.buildMessage", trace[i].getClassName() + "." + trace[i].getMethodName());
        assertEquals(what, callerClass + "." + callerMethod, trace[i + 2].getClassName() + "." + trace[i + 2].getMethodName());
    }

    /** "Agree to all" (ZPSignAgreeActivity) ticks the agreement rows with setItemChecked; a row takes the tap its listener reads. */
    @Test
    public void agreementListKeepsItsTicksAndRowsTakeTaps() {
        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        screen.setContentView(com.fenlera.R.layout.zp_sign_agree);
        android.widget.ListView list = screen.findViewById(com.fenlera.R.id.listView_agree);
        list.setAdapter(new android.widget.ArrayAdapter<>(screen, com.fenlera.R.layout.zp_sign_agree_listview,
                com.fenlera.R.id.text_agree_title, new String[]{"service", "privacy"}));
        list.setItemChecked(1, true);
        assertTrue(list.isItemChecked(1));
        android.view.View row = screen.getLayoutInflater().inflate(com.fenlera.R.layout.zp_sign_agree_listview, list, false);
        assertTrue(!row.hasExplicitFocusable() && !row.findViewById(com.fenlera.R.id.checkbox_agree).isClickable());
    }

    /** A tap on the "agree to all" box reaches the frame that ZPSignAgreeActivity.onClick reads, though the screen also listens on the box. */
    @Test
    public void aTapOnTheAgreeAllBoxReachesTheAgreeAllFrame() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setContentView(com.fenlera.R.layout.zp_sign_agree);
        java.util.List<Integer> tapped = new java.util.ArrayList<>();
        android.view.View box = screen.findViewById(com.fenlera.R.id.checkBox_all);
        box.setOnClickListener(v -> tapped.add(v.getId()));
        screen.findViewById(com.fenlera.R.id.frame_checkBox_all).setOnClickListener(v -> tapped.add(v.getId()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] at = new int[2];
        box.getLocationInWindow(at);
        float x = at[0] + box.getWidth() / 2f, y = at[1] + box.getHeight() / 2f;
        android.view.View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(java.util.Collections.singletonList(com.fenlera.R.id.frame_checkBox_all), tapped);
    }

    /** The receipt's save and share capture its receipt (layout_logo); each kind of receipt shows and hides with its container. */
    @Test
    public void receiptCapturesItsBodyAndItsKindsShowWithTheirContainers() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setContentView(com.fenlera.R.layout.zp_pay_receipt);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.graphics.Bitmap caption = com.brivotro.view.payhistory.ZPPayReceiptActivity.makeCaption(
                screen.findViewById(com.fenlera.R.id.layout_logo));
        assertTrue(caption.getHeight() > 0);
        screen.findViewById(com.fenlera.R.id.layout_receipt_content1).setVisibility(android.view.View.GONE);
        assertTrue(!screen.findViewById(com.fenlera.R.id.text_t1).isShown() && screen.findViewById(com.fenlera.R.id.text_f1).isShown());
    }
}
