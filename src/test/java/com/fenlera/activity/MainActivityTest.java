package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenlera.R;
import com.fenlera.constants.ActionConstants;
import com.fenlera.constants.EnumConstants;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.manager.BrowserManager;
import com.fenlera.manager.DisplayManager;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.run.HostedFragment;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen opened by the intro's and the banners' link actions, as far as its code runs behind the
 * program's start: the menu base's first line, registering the screen with its activity stack cleaner, stops at a hidden number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    /** Each test reads its own stores (the stores' singletons outlive a test's application). */
    @org.junit.After
    public void freshStore() {
        ReflectionHelpers.setStaticField(com.fenlera.preferences.TmoneyData.class, "instance", null);
        ReflectionHelpers.setStaticField(com.fenlera.preferences.MemberData.class, "instance4", null);
    }

    private static ActivityController<MainActivity> open(Intent intent) {
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        try {
            controller.create();
            fail("the menu base registered the screen without its hidden number");
        } catch (Exception stopped) {
            // the menu base's activity stack cleaner makes the screen's id from a hidden number
            assertTrue(stopped.toString(), stopped instanceof NumberFormatException);
            assertTrue(stopped.toString(), java.util.Arrays.stream(stopped.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(LeftAllMenuActivity.class.getName() + "$ActivityStackCleaner")
                            && frame.getMethodName().equals("addActivity")));
        }
        return controller;
    }

    /**
     * The intro's deep-link actions open the screens that ClickInApp opens (tmoney://customercenter?menu=antenna,
     * tmoney://gift) and that AdLinkHandler.handleDeepLink opens for the attend, history, ZeroPay join, member join and
     * NFC transfer links (these reached the main screen and were dropped).
     */
    @Test
    public void dispatchesTheIntrosDeepLinkActions() {
        Object[][] links = {
                {ActionConstants.ANTENNA, AntennaLocationActivity.class, "menu", "antenna"},
                {ActionConstants.GIFT, GiftMainActivity.class, EnumConstants.PUSH_TYPE, EnumConstants.EPUSH_GIFT.GIFT_MAIN.ordinal()},
                {"com.fenlera.action.ATTEND", AttendActivity.class},
                {"com.fenlera.action.HISTORYPURSE", com.fenlera.svc.history.activity.HistoryMainActivity.class},
                {"com.fenlera.action.HISTORYCHART", com.fenlera.svc.history.activity.HistoryMainActivity.class},
                {"com.fenlera.action.ZEROPAYJOIN", com.brivotro.view.ZPIntroActivity.class},
                {"com.fenlera.action.MEMBER_INTGJOIN", com.fenlera.svc.apply.webmember.activity.WebMemberActivity.class},
                {"com.fenlera.action.NFC_TRANSFER", com.fenlera.svc.nfc.activity.NfcMainActivity.class}};
        for (Object[] link : links) {
            Intent action = new Intent((String) link[0]).setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
            if (link.length > 2 && link[3] instanceof Integer) {
                action.putExtra((String) link[2], (int) (Integer) link[3]);
            } else if (link.length > 2) {
                action.putExtra((String) link[2], (String) link[3]);
            }
            MainActivity main = open(action).get();
            ReflectionHelpers.callInstanceMethod(main, "handleIntroIntent");
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull((String) link[0], started);
            assertEquals((String) link[0], ((Class<?>) link[1]).getName(), started.getComponent().getClassName());
            if (link[0].equals(ActionConstants.GIFT)) {
                assertEquals(0, started.getIntExtra("GiftStartTabIndex", -1));
            } else if (link[0].equals("com.fenlera.action.HISTORYCHART")) {
                assertEquals(com.fenlera.svc.history.activity.HistoryMainActivity.TAB_MONTH, started.getIntExtra("HistoryTabIndex", -1));
            } else if (link[0].equals("com.fenlera.action.HISTORYPURSE")) {
                assertEquals(-1, started.getIntExtra("HistoryTabIndex", -1));
            } else if (link[0].equals("com.fenlera.action.ZEROPAYJOIN")) {
                assertEquals(unnamed.ObfuscatedHelperHolder.MENU_JOIN, started.getStringExtra(unnamed.ObfuscatedHelperHolder.EXTRA_MENU_TYPE));
            } else if (link[0].equals("com.fenlera.action.MEMBER_INTGJOIN")) {
                assertEquals(1, started.getIntExtra("REQ_TYPE", 0));
            }
        }
    }

    /**
     * A banner's charge link with the id the intro gives point-to-T-money (charge ... id=9) opens the conversion through the
     * main screen for a member; a non-member is asked to register an ID (the dialog helper stops at its hidden number).
     */
    @Test
    public void chargeLinkOpensThePointConversion() {
        Activity banner = Robolectric.buildActivity(Activity.class).create().get();
        new BrowserManager(banner).ClickInApp(banner, null, "tmoney://charge?id=9", null, DisplayManager.EDISPLAY_FROM.MAIN);
        Intent charge = shadowOf(banner).getNextStartedActivity();
        assertEquals(ActionConstants.CHARGE, charge.getAction());

        MainActivity main = open(charge).get();
        ReflectionHelpers.callInstanceMethod(main, "handleIntroIntent");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        com.fenlera.preferences.MemberData.getInstance(main).setManageNumber("M-1");
        ReflectionHelpers.callInstanceMethod(main, "handleIntroIntent");
        assertEquals(PointToTmoneyDialog.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A menu link shorter than the point inner check address is no inner link and no ad link (CallBrowser). */
    @Test
    public void shortMenuLinkIsNotCutPastItsEnd() {
        Activity menu = Robolectric.buildActivity(Activity.class).create().get();
        assertFalse(new BrowserManager(menu).CallBrowser(menu, "https://m.example.com/event/1", 2));
    }

    /** The program's Application behind its own start (its onCreate stops at its first hidden number). */
    public static class HostApp extends com.fenlera.CApplication {
        @Override
        public void onCreate() {
        }
    }

    /**
     * The intro keeps its own intent on the application (IntroActivity.onCreate) and, on a plain start, retargets that same
     * intent at the main screen (startMainActivity(null)); the main screen does not start it, and so itself, again.
     */
    @Test
    @Config(application = HostApp.class)
    public void introsOwnIntentIsNotStartedAgain() {
        com.fenlera.CApplication app = (com.fenlera.CApplication) RuntimeEnvironment.getApplication();
        Intent introIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, IntroActivity.class);
        app.setIntroIntent(introIntent);
        MainActivity main = open(new Intent(introIntent.setClass(app, MainActivity.class))).get();
        ReflectionHelpers.callInstanceMethod(main, "handleIntroIntent");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A link that reaches the main screen while it is open (singleTask) is dispatched as at its start. */
    @Test
    public void linkWhileOpenIsDispatched() {
        ActivityController<MainActivity> controller = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        controller.newIntent(new Intent(ActionConstants.ANTENNA).putExtra("menu", "antenna")
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(AntennaLocationActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back with the left menu closed shows the finish guide once and leaves on a second press (BackPressCloseHandler). */
    @Test
    public void backShowsTheFinishGuideThenLeaves() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        // the menu that LeftAllMenuActivity.onCreate attaches after its hidden stop
        ReflectionHelpers.setField(main, "mDrawer", MenuDrawer.attach(main, MenuDrawer.Type.OVERLAY, Position.LEFT, 1));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.app_finished_msg), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A card held to the phone while the main screen is in front goes to the home card tab, which reads it. */
    @Test
    public void cardHeldToThePhoneGoesToTheHomeCardTab() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        android.nfc.Tag card = ReflectionHelpers.callStaticMethod(android.nfc.Tag.class, "createMockTag",
                ReflectionHelpers.ClassParameter.from(byte[].class, new byte[]{1, 2, 3, 4}),
                ReflectionHelpers.ClassParameter.from(int[].class, new int[]{3}), // ISO-DEP
                ReflectionHelpers.ClassParameter.from(android.os.Bundle[].class, new android.os.Bundle[]{new android.os.Bundle()}),
                ReflectionHelpers.ClassParameter.from(long.class, 1L));
        Intent held = new Intent(android.nfc.NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, card);
        io.reactivex.observers.TestObserver<Intent> homeCardTab = com.fenlera.rx.Observe.NFCTag.test();
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, held));
        homeCardTab.assertValue(held);
        homeCardTab.dispose();
        ReflectionHelpers.setStaticField(com.fenlera.utils.NFCHelper.class, "sTag", null); // the card is gone again for the other tests
    }

    /** The home card labels its charge button "restore" for a discount (postpaid) card, and it opens the limit restoration. */
    @Test
    public void restoreLabelledChargeOpensTheLimitRestoration() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        android.view.View charge = new android.view.View(main);
        charge.setId(R.id.main_btn_charge);
        main.mainRequestHandler(charge);
        assertEquals(com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        com.fenlera.preferences.TmoneyData.getInstance(main).putString(com.fenlera.preferences.TmoneyData.FeatureFlag.DISCOUNT.name(), "Y");
        main.mainRequestHandler(charge);
        assertEquals(com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main tab's web member buttons open the join and password reset pages, as the other screens' same buttons do. */
    @Test
    public void webMemberButtonsOpenTheJoinAndResetPages() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        appiron.MainWebButtonListener buttons = new appiron.MainWebButtonListener(HostedFragment.host(main, new com.fenlera.fragment.MainFragment()));
        int[][] pages = {{R.id.web_member_join, 1}, {R.id.web_pw_reset, 2}};
        for (int[] page : pages) {
            android.view.View button = new android.view.View(main);
            button.setId(page[0]);
            buttons.onClick(button);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(com.fenlera.svc.apply.webmember.activity.WebMemberActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(page[1], started.getIntExtra("REQ_TYPE", 0));
        }
    }

    /** A postpaid member's charge button on the main tab opens the limit restoration, not the prepaid charge choice. */
    @Test
    public void postpaidChargeOnTheMainTabOpensTheLimitRestoration() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        com.fenlera.fragment.MainFragment tab = HostedFragment.host(main, new com.fenlera.fragment.MainFragment());
        com.fenlera.preferences.TmoneyData.getInstance(main).putString("PostpaidUser", "Y");
        android.view.View charge = new android.view.View(main);
        charge.setId(R.id.main_btn_charge);
        new appiron.MainWebButtonListener(tab).onClick(charge);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity.class.getName(),
                started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
    }

    /** The left menu's T-money card charge is for prepaid members: a postpaid member is told so and nothing opens. */
    @Test
    public void leftMenuCardChargeTellsAPostpaidMemberItIsForPrepaidMembers() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        TmoneyData store = TmoneyData.getInstance(main);
        store.setCardNo("1010123456789012");
        store.putString("PostpaidUser", "Y");
        ReflectionHelpers.callInstanceMethod(LeftAllMenuActivity.class, main, "startLoadMehotdChoiceActivity");
        assertEquals(main.getString(R.string.str_tcard_charge_able_tmoney_prepaid), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Reloading the main banner reloads the banner of the shown tab (MainFragment.reLoadMainBanner, which reloads its
     * MainBannerFragment), as the main base's resume asks for; it does not take the tab down and build it again.
     */
    @Test
    public void reloadingTheMainBannerReloadsTheShownTabsBanner() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        com.fenlera.fragment.MainFragment tab = HostedFragment.host(main, new com.fenlera.fragment.MainFragment());
        final int[] reloads = {0};
        ReflectionHelpers.setField(tab, "mainBannerFragment", new com.fenlera.fragment.MainBannerFragment() {
            @Override
            public void reLoadMainBanner() {
                reloads[0]++;
            }
        });
        android.support.v4.app.Fragment[] tabs = ReflectionHelpers.getField(main, "mTabs");
        tabs[MainActivity.TAB_MAIN] = tab;
        ReflectionHelpers.setField(main, "mCurrentTab", MainActivity.TAB_MAIN);
        main.reLoadMainBanner();
        assertEquals(1, reloads[0]);
    }
}
