package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import android.view.ViewGroup;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import com.fenlera.preferences.MemberData;
import org.robolectric.util.ReflectionHelpers;

/**
 * The intro-side, tutorial, movie, push-popup, simple-setup, online-payment, lost-phone, attendance and static-dialog
 * screens are in the manifest and stop at their hidden strings in their own code (the update screen in its update
 * dialog); the activation and lock-find screens set their titles first, the T-mileage login and the point/event
 * list run their own code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    /** The exception that stops the screen's creation and the screen's own method it stopped in. */
    public static String stop(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, screen);
        assertNotNull(screen.getSimpleName(), app.getPackageManager().resolveActivity(intent, 0));
        try {
            Robolectric.buildActivity(screen, intent).create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals(screen.getName())) {
                    return e.getClass().getSimpleName() + " in " + frame.getMethodName();
                }
            }
            throw new AssertionError(screen.getSimpleName(), e);
        }
        return null;
    }

    @Test
    public void serviceChoiceFromTheFirstRunHidesItsTitleBar() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ServiceSelectFromIntroActivity> screen = Robolectric.buildActivity(ServiceSelectFromIntroActivity.class,
                new Intent(app, ServiceSelectFromIntroActivity.class).putExtra("ServiceJoinFrom", 1));
        try {
            screen.create();
        } catch (Exception e) {
            // the card choices stop at their hidden strings
        }
        View titleBar = screen.get().findViewById(R.id.llTitleBar);
        assertEquals(View.GONE, titleBar.getVisibility());
        assertSame(titleBar, screen.get().findViewById(R.id.tv_title).getParent().getParent());
        assertEquals(app.getString(R.string.service_join_select_title),
                ((TextView) screen.get().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void serviceChoiceOffersItsCardsToAMemberUnderTwentyInFullYears() {
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
        Application app = RuntimeEnvironment.getApplication();
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -20);
        birth.add(Calendar.DAY_OF_MONTH, 1);
        app.getSharedPreferences("pref.member", 0).edit()
                .putString("MemberBirthday", new SimpleDateFormat("yyyyMMdd", Locale.US).format(birth.getTime())).commit();
        ActivityController<ServiceSelectFromIntroActivity> screen = Robolectric.buildActivity(ServiceSelectFromIntroActivity.class,
                new Intent(app, ServiceSelectFromIntroActivity.class).putExtra("ServiceJoinFrom", 1));
        try {
            screen.create();
            fail("the prepaid card choice went past its hidden string");
        } catch (Exception e) {
            assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.llServiceSelectFragment)).getChildCount());
            // only the prepaid part is added so far: its toggle shows, the postpaid part's doesn't
            assertNotNull(screen.get().findViewById(R.id.ll_prepaid_open));
            assertNull(screen.get().findViewById(R.id.ll_postpaid_open));
        }
    }

    @Test
    public void screensStopAtTheirHiddenStringsInTheirOwnCode() {
        Object[][] screens = {
                {IdRegistActivity.class, "NumberFormatException in onCreate"},
                {IdRegistOtherAppActivity.class, "NumberFormatException in onCreate"},
                {IdRegistTMileageActivity.class, "NumberFormatException in onCreate"},
                {LostStolenCancelActivity.class, "NumberFormatException in onCreate"},
                {ServiceJoinTermsDetailActivity.class, "NoSuchMethodException in onCreate"},
                {ServiceSelectFromIntroActivity.class, "NumberFormatException in onCreate"},
                {UpdateInstallActivity.class, "NumberFormatException in showUpdateInstallDialog"},
                {MainPostPaidTutorialActivity.class, "NoSuchMethodException in onCreate"},
                {MainPrePaidTutorialActivity.class, "NoSuchMethodException in onCreate"},
                {MovieActivity.class, "NullPointerException in onCreate"},
                {SimpleSetupKingProcessActivity.class, "NumberFormatException in onCreate"},
                {PopupActivity.class, "NumberFormatException in onCreate"},
                {OnlinePaymentActivity.class, "NoSuchMethodException in onCreate"},
                {PostpaidLostPhoneActivity.class, "NumberFormatException in onCreate"},
                {AttendActivity.class, "NumberFormatException in onCreate"},
                {StaticDialogActivity.class, "NumberFormatException in onCreate"},
        };
        for (Object[] row : screens) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            assertEquals(screen.getSimpleName(), row[1], stop(screen));
        }
    }

    /** A push that is no TPO message opens the bulk popup: its background, close, detail and banner views are joined. */
    @Test
    public void bulkPushPopupJoinsItsViews() {
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class).get();
        ReflectionHelpers.setField(popup, "mContext", popup);
        ReflectionHelpers.setField(popup, "mImgUrl", "coupon");
        ReflectionHelpers.setField(popup, "mIsLoadSuccess", true);
        try {
            ReflectionHelpers.callInstanceMethod(popup, "showBulkDialog");
        } catch (RuntimeException fontStop) {
            // the font pass at its end may stop at a hidden name
        }
        for (int id : new int[] {R.id.btn_alert_close, R.id.btn_more, R.id.iv_banner, R.id.rl_background}) {
            View view = popup.findViewById(id);
            assertNotNull(popup.getResources().getResourceEntryName(id), shadowOf(view).getOnClickListener());
        }
    }

    @Test
    public void activationAndLockFindSetTheirTitlesAndHideBackBeforeTheFontStop() {
        Object[][] screens = {
                {PostpaidServiceActivationActivity.class, R.string.title_service_activation_x2},
                {FindLockActivity.class, R.string.str_lock_find_title},
        };
        for (Object[] row : screens) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
            try {
                controller.create();
                fail(screen.getSimpleName() + " went past its font crawl");
            } catch (Exception e) {
                assertTrue(screen.getSimpleName() + ": " + e, e instanceof NoSuchMethodException);
            }
            Activity opened = controller.get();
            assertEquals(screen.getSimpleName(), opened.getString((Integer) row[1]),
                    ((TextView) opened.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(screen.getSimpleName(), View.GONE, opened.findViewById(R.id.btn_left).getVisibility());
        }
    }

    @Test
    public void mileageLoginIsReachableWhileOpenAndClosesOnAMemberError() {
        // IntroActivity opens it with no extras
        ActivityController<TMileageLoginActivity> controller = Robolectric.buildActivity(TMileageLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TMileageLoginActivity.class)).create();
        TMileageLoginActivity login = controller.get();
        assertSame(login, TMileageLoginActivity.mainContext);
        // the login is IdRegistActivity's T-mileage path; its answer goes back to the intro that waits on it
        Intent registration = shadowOf(login).getNextStartedActivity();
        assertEquals(IdRegistActivity.class.getName(), registration.getComponent().getClassName());
        assertTrue(registration.getBooleanExtra("ReturnTMileage", false));

        login.onReceivedMemberErrorComplete();
        assertTrue(login.isFinishing());
        shadowOf(login).receiveResult(registration, 2, null);
        assertEquals(2, shadowOf(login).getResultCode());
        controller.destroy();
        assertNull(TMileageLoginActivity.mainContext);
    }

    @Test
    public void pointListOpenedFromTheLoadChoiceGoesBackToItWithItsOrigin() {
        // LoadMethodChoiceActivity's point button
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), FromLifeActivity.class).putExtra("menu", "")
                .putExtra("from_activity", LoadMethodChoiceActivity.class.getName()).putExtra("load_method_from", "main");
        FromLifeActivity life = Robolectric.buildActivity(FromLifeActivity.class, sent).create().get();
        life.onBackPressed();

        Intent back = shadowOf(life).getNextStartedActivity();
        assertEquals(LoadMethodChoiceActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("main", back.getStringExtra("load_method_from"));
        assertTrue(life.isFinishing());
    }

    /** On a 360x640 dp phone every control a screen wires is on screen or in its scrolling content, with a size. */
    @Test
    public void screensKeepTheirControlsOnScreenOrScrolling() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        int[][] controls = {{R.layout.load_postpaid_card_input_activity, R.id.btn_regi, R.id.radio_btn_telecom},
                {R.layout.main_fragment, R.id.main_benefit_change}, {R.layout.zp_qrscan_activity, R.id.closeButton, R.id.backButton},
                {R.layout.history_receipt_fragment, R.id.btn_point_info}};
        float density = host.getResources().getDisplayMetrics().density;
        for (int[] screen : controls) {
            android.widget.FrameLayout window = new android.widget.FrameLayout(host);
            host.getLayoutInflater().inflate(screen[0], window, true);
            window.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            for (int c = 1; c < screen.length; c++) {
                View control = window.findViewById(screen[c]);
                boolean scrolls = false;
                for (android.view.ViewParent p = control.getParent(); p instanceof View; p = p.getParent()) {
                    scrolls |= p instanceof android.widget.ScrollView;
                }
                String name = host.getResources().getResourceEntryName(screen[0]) + "/" + host.getResources().getResourceEntryName(screen[c]);
                assertTrue(name, control.getHeight() > 0 && (scrolls || control.getLocalVisibleRect(new android.graphics.Rect())));
            }
        }
    }

    /** The charge-method choice adds the prepaid or the plate card's part (LoadMethodChoiceActivity.ViewHolder): each holds its mode's methods. */
    @Test
    public void chargeMethodChoiceShowsOnlyItsModesMethods() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        for (int part : new int[]{R.layout.load_method_choice_tmoney, R.layout.load_method_choice_tcard}) {
            host.setContentView(part);
            boolean plate = part == R.layout.load_method_choice_tcard;
            assertEquals(plate, host.findViewById(R.id.btnNfcMainRetry) != null);
            assertEquals(!plate, host.findViewById(R.id.btn_handphone) != null);
            assertNotNull(host.findViewById(R.id.btn_charge_payco));
            assertNotNull("both modes wire the points button (commonEvent)", host.findViewById(R.id.btn_go_point));
        }
    }

    /** Hiding a part by its container, as the screens' code does, hides that part's views. */
    @Test
    public void containersTheCodeHidesHoldTheirViews() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        int[][] parts = {{R.layout.history_receipt_detail_activity, R.id.ly_cancel_detail, R.id.lv_cancel},
                {R.layout.gift_recent_select_dialog, R.id.llListView, R.id.listview},
                {R.layout.zp_sign_add_tel_join, R.id.layout_bottom2, R.id.button_ars_complete},
                {R.layout.zp_payment_input, R.id.qrDvs_normal, R.id.pay_num},
                {R.layout.service_select_postpaid_card_n_phone_fragment, R.id.ll_postpaid_open, R.id.vg_non_card_list}};
        for (int[] part : parts) {
            host.setContentView(part[0]);
            host.findViewById(part[1]).setVisibility(View.GONE);
            assertTrue(host.getResources().getResourceEntryName(part[2]), !host.findViewById(part[2]).isShown());
        }
    }
}
