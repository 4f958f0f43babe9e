package com.fenlera.svc.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenlera.R;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;
import com.fenlera.run.HostedFragment;
import com.fenlera.svc.gift.activity.GiftTutorialActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Gifts: the gift screens are in the manifest and, opened as their callers open them, stop at their hidden
 * strings; the gift tutorial stands with its pages when its font pass stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftScreensTest {

    @org.junit.After
    public void freshStore() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.fenlera.preferences.TmoneyData.class, "instance", null);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent, Class<? extends Exception> stop) {
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, stop.isInstance(e));
        }
        return controller.get();
    }

    private static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void giftScreensStopAtTheirHiddenStrings() {
        open(GiftMainActivity.class, to(GiftMainActivity.class).putExtra("GiftStartTabIndex", 1), NumberFormatException.class);
        open(GiftSimpleSetupRegistActivity.class, to(GiftSimpleSetupRegistActivity.class)
                .putExtra("GiftTelNoforSimpleSetup", "01012345678"), NoSuchMethodException.class);
        open(GiftSimpleSetupTutorialActivity.class, to(GiftSimpleSetupTutorialActivity.class).putExtra("mainBt", "main"),
                NoSuchMethodException.class);
        GiftTutorialActivity tutorial = open(GiftTutorialActivity.class,
                to(GiftTutorialActivity.class).putExtra("mainBt", "main"), NoSuchMethodException.class);
        assertNotNull(tutorial.findViewById(R.id.pager));
    }

    /** The simple setup registration hands its content to the fonts as it is created; the font pass stops at its hidden name. */
    @Test
    public void simpleSetupRegistrationHandsItsContentToTheFonts() {
        handsItsContentToTheFonts(GiftSimpleSetupRegistActivity.class,
                to(GiftSimpleSetupRegistActivity.class).putExtra("GiftTelNoforSimpleSetup", "01012345678"));
    }

    /** The simple setup tutorial hands its content to the fonts as it is created; the font pass stops at its hidden name. */
    @Test
    public void simpleSetupTutorialHandsItsContentToTheFonts() {
        handsItsContentToTheFonts(GiftSimpleSetupTutorialActivity.class, to(GiftSimpleSetupTutorialActivity.class).putExtra("mainBt", "main"));
    }

    /** A month limit within its bounds and above the setup amount passes the check and stays as entered. */
    @Test
    public void aMonthLimitWithinItsBoundsPasses() throws Exception {
        GiftSimpleSetupRegistActivity regist = Robolectric.buildActivity(GiftSimpleSetupRegistActivity.class,
                to(GiftSimpleSetupRegistActivity.class).putExtra("GiftTelNoforSimpleSetup", "01012345678")).get();
        android.widget.EditText limit = new android.widget.EditText(regist);
        org.robolectric.util.ReflectionHelpers.setField(regist, "etMaxMoney", limit);
        org.robolectric.util.ReflectionHelpers.setField(regist, "mSetupAmount", 10000);
        org.robolectric.util.ReflectionHelpers.setField(regist, "mMonthLimitAmount", 50000);
        java.lang.reflect.Method check = GiftSimpleSetupRegistActivity.class.getDeclaredMethod("vaildMonthLimitAmount");
        check.setAccessible(true);
        try {
            check.invoke(regist);
            fail("the limit's amount text went past its hidden class name");
        } catch (java.lang.reflect.InvocationTargetException stopped) {
            // the limit passes and is written back with its suffix, whose formatting stops at a hidden class name
            assertTrue(String.valueOf(stopped.getCause()), stopped.getCause() instanceof ClassNotFoundException);
        }
        assertEquals(50000, (int) org.robolectric.util.ReflectionHelpers.getField(regist, "mMonthLimitAmount"));
        assertEquals(1, limit.getFilters().length);
    }

    private static void handsItsContentToTheFonts(Class<? extends Activity> screen, Intent intent) {
        try {
            Robolectric.buildActivity(screen, intent).create();
            fail(screen.getSimpleName() + " went past the font pass");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, e instanceof NoSuchMethodException);
            assertTrue(screen.getSimpleName() + ": " + e, java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(com.fenlera.view.FontChangeCrawler.class.getName())));
            assertTrue(screen.getSimpleName() + ": " + e, java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate")));
        }
    }

    /** Accepting a gift with mobile data off asks for it: the dialog's Data button opens the wireless settings. */
    @Test
    public void theReceiveTabsDataButtonOpensTheWirelessSettings() throws Exception {
        GiftMainActivity gift = Robolectric.buildActivity(GiftMainActivity.class).get();
        unnamed.GiftBoxReceiveFragment box = new unnamed.GiftBoxReceiveFragment();
        try {
            HostedFragment.host(gift, box);
        } catch (RuntimeException stopped) {
            // the fragment stops at its hidden strings once attached
        }
        org.robolectric.util.ReflectionHelpers.setField(box, "mRes", gift.getResources());
        java.lang.reflect.Method show = unnamed.GiftBoxReceiveFragment.class.getDeclaredMethod("showLoadFailDialog", String.class);
        show.setAccessible(true);
        try {
            show.invoke(box, "mobile data is off");
            fail("the dialog's font pass ran");
        } catch (java.lang.reflect.InvocationTargetException stopped) {
            // the dialog's buttons are joined before its font pass stops at its hidden method name
            assertTrue(stopped.getCause() instanceof NoSuchMethodException);
        }

        android.app.Dialog dialog = org.robolectric.util.ReflectionHelpers.getField(box, "confirmDialog");
        dialog.findViewById(R.id.dialog_right).performClick();

        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, shadowOf(gift).getNextStartedActivity().getAction());
    }

    /** Receiving a T-money gift on Wi-Fi with mobile data off asks for mobile data first, as the send and box tabs do. */
    @Test
    public void receivingATmoneyGiftOffTheMobileNetworkAsksForMobileData() {
        GiftMainActivity gift = Robolectric.buildActivity(GiftMainActivity.class).get();
        com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment box = new com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment();
        try {
            HostedFragment.host(gift, box);
        } catch (RuntimeException stopped) {
            // the tab stops at its hidden strings once attached
        }
        android.net.ConnectivityManager connectivity = gift.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, true));
        shadowOf(connectivity).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_MOBILE, 0, true, false));

        try {
            new appiron.TmoneyReceiveListener(box, new com.soldarix.io.dto.ResultLGRowDTO()).onClick(null);
        } catch (Exception stopped) {
            // the notice stops at its hidden method name as it shows
        }

        Object notice = org.robolectric.util.ReflectionHelpers.getField(box, "dialog");
        assertNotNull("no mobile data notice", notice);
        assertEquals(gift.getString(R.string.msg_need_mobile_network), org.robolectric.util.ReflectionHelpers.getField(notice, "title"));
    }

    /** The gift screen as the box tabs see it: it keeps whether the tabs last blocked its buttons. */
    public static class ButtonsHeldGift extends GiftMainActivity {
        Boolean held;

        @Override
        public void setButtonClick(Boolean bIsClick) {
            held = bIsClick;
        }
    }

    /** A refused received T-money gift list folds its list and gives the screen's buttons back. */
    @Test
    public void aRefusedReceivedGiftListGivesTheButtonsBack() throws Exception {
        ButtonsHeldGift gift = Robolectric.buildActivity(ButtonsHeldGift.class).get();
        com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment box = new com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment();
        // the tab's views and screen, as its onCreateView sets them before it stops at its hidden service name
        box.mainActivity = gift;
        box.llTmoney = new android.widget.LinearLayout(gift);
        box.llTmoneyPoint = new android.widget.LinearLayout(gift);
        box.tmoneyListView = new android.widget.ListView(gift);
        box.pointListView = new android.widget.ListView(gift);
        box.tmoneyUpDownImage = new android.widget.ImageView(gift);
        box.pointUpDownImage = new android.widget.ImageView(gift);
        gift.setButtonClick(true); // the list request holds the buttons
        com.soldarix.io.dto.ResultLGDTO refused = new com.soldarix.io.dto.ResultLGDTO();
        refused.setCode("99");

        box.onTcpIpIOFinished(7001, refused);

        assertEquals(android.view.View.GONE, box.tmoneyListView.getVisibility());
        assertEquals(Boolean.FALSE, gift.held);
    }

    /** A refused sent T-money gift list gives the screen's buttons back. */
    @Test
    public void aRefusedSentGiftListGivesTheButtonsBack() throws Exception {
        ButtonsHeldGift gift = Robolectric.buildActivity(ButtonsHeldGift.class).get();
        com.fenlera.svc.gift.fragment.GiftBoxSendFragment box = new com.fenlera.svc.gift.fragment.GiftBoxSendFragment();
        box.activity = gift;
        gift.setButtonClick(true); // the list request holds the buttons
        com.soldarix.io.dto.ResultLGDTO refused = new com.soldarix.io.dto.ResultLGDTO();
        refused.setCode("99");

        box.onTcpIpIOFinished(7001, refused);

        assertEquals(Boolean.FALSE, gift.held);
    }

    /** The load button, labelled postpaid load for a postpaid member, restores the member's limit. */
    @Test
    public void postpaidLoadRestoresTheLimit() {
        GiftMainActivity gift = Robolectric.buildActivity(GiftMainActivity.class).get();
        com.fenlera.preferences.TmoneyData.getInstance(gift).putString("PostpaidUser", "Y");
        com.fenlera.svc.gift.fragment.GiftSendFragment send = new com.fenlera.svc.gift.fragment.GiftSendFragment();
        try {
            HostedFragment.host(gift, send);
            fail("the fragment base went past its hidden number");
        } catch (NumberFormatException stopped) {
            // the fragment base's onCreate stops first: the store and context are given as onCreate gives them
            org.robolectric.util.ReflectionHelpers.setField(send, "mContext", gift.getApplicationContext());
            org.robolectric.util.ReflectionHelpers.setField(send, "mTmoneyData", com.fenlera.preferences.TmoneyData.getInstance(gift));
        }
        // onClick's double-click guard stops at a hidden class name before it hands the load button on
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(send, "clickLoad");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(gift).getNextStartedActivityForResult();
        assertEquals(LoadPostpaidLimitRestorationActivity.class.getName(), started.intent.getComponent().getClassName());
    }
}
