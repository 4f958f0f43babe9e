package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
            fail("the service choice went past its hidden string");
        } catch (Exception e) {
            // the card choices stop at their hidden strings: the prepaid card's cashback text names a hidden class
            assertTrue(e.toString(), e instanceof ClassNotFoundException);
            assertTrue(e.toString(), java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(ServiceSelectFromIntroActivity.class.getName()) && frame.getMethodName().equals("addPrePaidFragment")));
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
                {com.fenlera.telecom.skt.SEIOInstallActivity.class, "NumberFormatException in onCreate"},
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

    /** A stamp granted after a month inquiry that brought no point list is applied as the first one. */
    @Test
    public void attendanceStampAfterAnInquiryWithoutPointsIsApplied() throws Exception {
        AttendActivity attend = Robolectric.buildActivity(AttendActivity.class).get();
        final java.util.List<String> stamped = new java.util.ArrayList<>();
        ReflectionHelpers.setField(attend, "stampAnimation", new android.graphics.drawable.AnimationDrawable());
        ReflectionHelpers.setField(attend, "btnStamp", new android.widget.ImageView(attend));
        ReflectionHelpers.setField(attend, "dateAdapter", new unnamed.StampCalendarAdapter(attend, null, null, "15") {
            @Override
            public void applyStamp(String marker) {
                stamped.add(marker);
            }
        });
        ReflectionHelpers.setField(attend, "nativeAdLoader", new com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader("") {
            @Override
            public void loadAd(OnAdLoadedListener listener) {
            }
        });
        attend.onReceivedAttendAsk(new com.google.gson.Gson().fromJson("{\"RESULT_DATA\":{\"check_pnt\":\"5\"}}",
                com.fenlera.dto.AttendAskResult.class));
        assertEquals(java.util.Arrays.asList("5"), stamped);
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
    public void onlinePaymentWithNoPurchaseAnswerGoesOnToItsErrorDialog() throws Exception {
        ActivityController<OnlinePaymentActivity> controller = Robolectric.buildActivity(OnlinePaymentActivity.class);
        try {
            controller.create();
        } catch (Exception stoppedAtItsHiddenString) {
            // the screen stops after its dialogs are made
        }
        try {
            controller.get().sendResult(OnlinePaymentActivity.TYPE_ONLINE_PAY, null);
            fail("the error dialog went past its hidden setting");
        } catch (NumberFormatException e) {
            assertTrue(String.valueOf(e), java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(unnamed.AppUiHelper.class.getName()) && frame.getMethodName().equals("showOneButtonDialog")));
        }
    }

    @Test
    public void activationHidesItsProgressWhenTheRequestFails() {
        ActivityController<PostpaidServiceActivationActivity> controller = Robolectric.buildActivity(PostpaidServiceActivationActivity.class);
        try {
            controller.create();
        } catch (Exception stoppedAtTheFontCrawl) {
            // the screen stops at its font crawl
        }
        // the loading dialog as it shows on a phone: here its own font crawl stops at a hidden name before it shows
        com.fenlera.dialog.TmoneyProgressDialog progress = new com.fenlera.dialog.TmoneyProgressDialog(controller.get(), "loading") {
            @Override
            public void onCreate(android.os.Bundle state) {
            }
        };
        ReflectionHelpers.setField(controller.get(), "progressDialog", progress);
        progress.show();
        assertTrue(progress.isShowing());
        try {
            controller.get().onTcpIpIOException(6008, new java.net.SocketTimeoutException("timed out"));
        } catch (Exception dialogStop) {
            // the error dialog stops at a hidden name
        }
        assertFalse(progress.isShowing());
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

    @Test
    public void lifeScreenOpenedWithoutAMenuOpensTheEventList() {
        FromLifeActivity life = Robolectric.buildActivity(FromLifeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FromLifeActivity.class)).create().get();
        try {
            life.getSupportFragmentManager().executePendingTransactions();
            fail("the event list went past its hidden string");
        } catch (NumberFormatException e) {
            assertTrue(String.valueOf(e), java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(com.fenlera.fragment.EventListFragment.class.getName()) && frame.getMethodName().equals("onCreate")));
        }
    }

    @Test
    public void pointCircleLongPressThatStartsTheDragIsNoClick() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        com.fenlera.fragment.MainFragment tab = new com.fenlera.fragment.MainFragment();
        android.widget.RelativeLayout circle = new android.widget.RelativeLayout(screen);
        ReflectionHelpers.setField(tab, "circlePointLayout", circle);
        ReflectionHelpers.setField(tab, "pointToMoneyButton", new android.widget.ImageButton(screen));
        ReflectionHelpers.setField(tab, "pointToMoneyImage", new android.widget.ImageView(screen));
        ReflectionHelpers.setField(tab, "pointValue", 1000);
        int[] clicks = {0};
        circle.setOnClickListener(v -> clicks[0]++);
        circle.setOnLongClickListener(tab);
        screen.setContentView(circle);
        com.fenlera.view.DragDropManager.getInstance().init(screen);
        // held past the long press timeout, then let go: the long press starts the points' drag, the release opens nothing
        long down = android.os.SystemClock.uptimeMillis();
        circle.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        circle.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, circle.getVisibility());
        assertEquals(0, clicks[0]);
    }

    /** A screen that takes the service terms' agreement, as the intro does. */
    public static class TermsHost extends android.support.v4.app.FragmentActivity
            implements com.fenlera.fragment.ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener {
        @Override
        public void OnServiceTermsAgreeDone() {
        }
    }

    @Test
    public void serviceTermsHandTheirScreensContentToTheFontsOnceItIsCreated() {
        TermsHost host = Robolectric.buildActivity(TermsHost.class).setup().get();
        com.fenlera.fragment.ServiceJoinTermsAgreeFragment terms = com.fenlera.fragment.ServiceJoinTermsAgreeFragment.newInstance();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, terms).commitNow();
        } catch (NumberFormatException stoppedInTheBase) {
            // the fragments' base stops at a hidden number in its onCreate, the terms attached to their screen
        }
        try {
            terms.onActivityCreated(null);
            fail("the font crawl went past its hidden name");
        } catch (Exception e) {
            // the screen's content goes to the font crawl, which stops at its hidden name
            assertTrue(e.toString(), e instanceof NoSuchMethodException);
            assertTrue(e.toString(), java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(com.fenlera.view.FontChangeCrawler.class.getName())));
        }
    }

    @Test
    public void serviceChoiceWithoutItsExitBannersLeavesOnBack() {
        // creation stops at the telecom code check, before the exit banners' interface is made, as when the code or the
        // session key is missing; back then leaves as that check's error dialog does
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ServiceSelectFromIntroActivity> screen = Robolectric.buildActivity(ServiceSelectFromIntroActivity.class,
                new Intent(app, ServiceSelectFromIntroActivity.class));
        try {
            screen.create();
            fail("the service choice went past its hidden telecom code");
        } catch (NumberFormatException e) {
            assertTrue(String.valueOf(e), java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("formatTelecomCode")));
        }
        try {
            screen.get().onBackPressed();
            fail("the card popup check went past its hidden string");
        } catch (NumberFormatException e) {
            assertTrue(String.valueOf(e), java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("isPopupShowing")));
        }
        assertTrue(screen.get().isFinishing());
    }

    /** On a 360x640 dp phone every control a screen wires is on screen or in its scrolling content, with a size. */
    @Test
    public void screensKeepTheirControlsOnScreenOrScrolling() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        int[][] controls = {{R.layout.load_postpaid_card_input_activity, R.id.btn_regi, R.id.radio_btn_telecom},
                {R.layout.main_fragment, R.id.main_benefit_change}, {R.layout.zp_qrscan_activity, R.id.closeButton, R.id.backButton, R.id.zxing_barcode_scanner, R.id.qr_mpm, R.id.qr_info_closeButton},
                {R.layout.history_receipt_fragment, R.id.btn_point_info}, {R.layout.setting_main_activity, R.id.tv_join_yn},
                {R.layout.my_page_activity, R.id.btn_mypage_recive_pocket_money_detail_view_other, R.id.mypage_my_count},
                {R.layout.gspop_service_detail_activity, R.id.btn_service_detail, R.id.btn_history_list},
                {R.layout.push_setting_activity, R.id.btn_locker_push_setting},
                {R.layout.gspop_join_activity, R.id.tv_agree1, R.id.tv_agree2}, {R.layout.gspop_service_join_dialog, R.id.tv_agree},
                {R.layout.item_coupon_layout, R.id.mypage_coupon_item},
                {R.layout.point_ad_down_dialog, R.id.point_title_x},
                {R.layout.history_average_graph_fragment, R.id.tv_month, R.id.tvUseAmt4}, {R.layout.load_my_info_activity, R.id.btn_save},
                {R.layout.load_account_transfer_input_activity, R.id.tv_my_limit}};
        // controls whose words the layout gives (the code sets none): a tap finds them only if they are as wide as their words
        java.util.List<Integer> worded = java.util.Arrays.asList(R.id.qr_info_closeButton, R.id.tv_agree1, R.id.tv_agree2, R.id.tv_agree);
        float density = host.getResources().getDisplayMetrics().density;
        for (int[] screen : controls) {
            android.widget.FrameLayout window = new android.widget.FrameLayout(host);
            plainInflater(host).inflate(screen[0], window, true);
            if (screen[0] == R.layout.my_page_activity) {
                window.findViewById(R.id.simple_layer).setVisibility(View.VISIBLE); // as MyPageActivity.onStart shows it to a sender or receiver
            }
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
                assertTrue(name, (control.getWidth() > 0 || !worded.contains(screen[c])) && control.getHeight() > 0 && (scrolls || control.getLocalVisibleRect(new android.graphics.Rect())));
            }
        }
        // the exit banner's button row gets 7.8% of the banner (BannerFragment.bindViews, FINISH): about 44 dp on a 640 dp phone
        android.widget.FrameLayout banner = new android.widget.FrameLayout(host);
        host.getLayoutInflater().inflate(R.layout.banner_dialog_tmoney_fragment, banner, true);
        banner.findViewById(R.id.dialog_double_layer_root).setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, (int) (44 * density)));
        View finish = banner.findViewById(R.id.dialog_double_layer_finish);
        finish.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, -1));
        finish.setVisibility(View.VISIBLE);
        banner.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, banner.getMeasuredWidth(), banner.getMeasuredHeight());
        for (int button : new int[]{R.id.dialog_left_finish, R.id.dialog_right_finish}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue("the exit banner's Cancel and Exit both show", banner.findViewById(button).getLocalVisibleRect(shown) && shown.height() > 30 * density);
        }
        // a month with no records shows its retry under the month header, in the 538 dp the history screen leaves its fragment
        android.widget.FrameLayout month = new android.widget.FrameLayout(host);
        host.getLayoutInflater().inflate(R.layout.history_month_tcalendar_fragment, month, true);
        android.widget.ListView days = month.findViewById(R.id.lv_month_tplanner_history);
        days.addHeaderView(host.getLayoutInflater().inflate(R.layout.history_month_tcalendar_listview_header, days, false));
        days.setAdapter(new android.widget.ArrayAdapter<String>(host, android.R.layout.simple_list_item_1));
        month.findViewById(R.id.ly_empty).setVisibility(View.VISIBLE);
        month.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (538 * density), View.MeasureSpec.EXACTLY));
        month.layout(0, 0, month.getMeasuredWidth(), month.getMeasuredHeight());
        assertTrue("the empty month's retry shows", month.findViewById(R.id.btn_empty).getLocalVisibleRect(new android.graphics.Rect()));
    }

    /** A list filled past the screen's height leaves the controls after it on a 360x640 dp phone. */
    @Test
    public void filledListsLeaveTheControlsAfterThemOnScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        int[][] lists = {{R.layout.tmoneycard_list_fragment, R.id.lv_tmoneycard_list, R.layout.tmoneycard_list_item, R.id.btnNfcContactWaitCancel},
                {R.layout.my_point_tobe_extinct_activity, R.id.list, R.layout.my_point_tobe_extinct_item, R.id.btn_left},
                {R.layout.my_point_content_activity, R.id.list, R.layout.my_point_content_item, R.id.tobe_expi},
                {R.layout.zp_account_management, R.id.listView_account, R.layout.zp_account_management_listview, R.id.button_listView_account_add},
                {R.layout.gift_recent_select_dialog, R.id.listview, R.layout.gift_recent_select_dialog_item, R.id.btnClose},
                {R.layout.my_around_product_dialog, R.id.address_list, R.layout.my_around_product_dialog_listview, R.id.my_favorite_area}};
        float density = host.getResources().getDisplayMetrics().density;
        for (int[] screen : lists) {
            android.widget.FrameLayout window = new android.widget.FrameLayout(host);
            host.getLayoutInflater().inflate(screen[0], window, true);
            ((android.widget.AbsListView) window.findViewById(screen[1])).setAdapter(new android.widget.ArrayAdapter<Object>(host, 0, new Object[30]) {
                @Override
                public View getView(int position, View row, android.view.ViewGroup parent) {
                    return row != null ? row : host.getLayoutInflater().inflate(screen[2], parent, false);
                }
            });
            window.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            assertTrue(host.getResources().getResourceEntryName(screen[0]), window.findViewById(screen[3]).getHeight() > 0);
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
    public void containersTheCodeHidesHoldTheirViews() throws Exception {
        int[][] parts = {{R.layout.history_receipt_detail_activity, R.id.ly_cancel_detail, R.id.lv_cancel},
                {R.layout.gift_recent_select_dialog, R.id.llListView, R.id.listview},
                {R.layout.zp_sign_add_tel_join, R.id.layout_bottom2, R.id.button_ars_complete},
                {R.layout.zp_payment_input, R.id.qrDvs_normal, R.id.pay_num},
                {R.layout.service_select_postpaid_card_n_phone_fragment, R.id.ll_postpaid_open, R.id.vg_non_card_list},
                {R.layout.zp_qrscan_activity, R.id.brivotro_cpm, R.id.button_main_pay_submit},
                {R.layout.zp_qrscan_activity, R.id.brivotro_mpm, R.id.zxing_barcode_scanner},
                {R.layout.zp_qrscan_activity, R.id.qr_info, R.id.checkQRscanInfo},
                {R.layout.zp_sign_authorization, R.id.stplagrm, R.id.button_auth_detail4},
                {R.layout.zp_sign_authorization, R.id.layout_sms_check_auth5, R.id.text_auth5},
                {R.layout.zp_sign_authorization, R.id.layout_join_number, R.id.button_re_timer},
                {R.layout.zp_account_management, R.id.frameLayout_listView_button, R.id.button_listView_account_add},
                {R.layout.zp_account_management, R.id.layout_account_add_button, R.id.button_account_add},
                {R.layout.tmoneycard_history_fragment, R.id.ly_empty, R.id.tvEmptyMessage},
                {R.layout.tmoneycard_list_item, R.id.tmoneycard_substraction_date_lv, R.id.tmoneycard_substraction_date},
                {R.layout.tmoneycard_list_item, R.id.tmoneycard_mileage_date_lv, R.id.tmoneycard_mileage_date},
                {R.layout.history_month_tcalendar_fragment, R.id.ly_empty, R.id.btn_empty},
                {R.layout.history_realtime_fragment, R.id.ly_empty, R.id.btn_empty},
                {R.layout.gift_box_receive_fragment, R.id.llTMoney, R.id.lvTeBoxReceiveTmoney},
                {R.layout.gift_box_send_fragment, R.id.llTMoney, R.id.lvTeBoxSendTmoney},
                {R.layout.bottom_banner_fragment, R.id.ll_notice, R.id.tv_banner_content},
                {R.layout.certification_activity, R.id.ll_terms_list, R.id.cbCertificationTerm1},
                {R.layout.dialog_alert_tpo, R.id.ll_container, R.id.iv_banner},
                {R.layout.dialog_gift_send_message, R.id.id_input_message, R.id.id_edittext_input_message},
                {R.layout.gift_send_fragment, R.id.id_gift_tel_list, R.id.etPhoneNumber},
                {R.layout.gift_send_fragment, R.id.id_notice_list, R.id.tvMessage1},
                {R.layout.item_layout_editor, R.id.mypage_notice_layout, R.id.mypage_notice_title},
                {R.layout.leftmenu_fragment, R.id.linear_prepaid_member_info, R.id.tv_save_target},
                {R.layout.leftmenu_fragment, R.id.linear_postpaid_member_info, R.id.tv_post_save_target},
                {R.layout.post_card_info_popup, R.id.linear_root, R.id.tv_title},
                {R.layout.load_t_coin_input_activity, R.id.btn_open_list, R.id.cb_refund_extension},
                {R.layout.lock_screen_activity, R.id.linear_send, R.id.btn_send},
                {R.layout.main_fragment, R.id.main_notice, R.id.main_top_notice},
                {R.layout.main_fragment, R.id.circle_tmoney, R.id.main_circle_tmoney_light},
                {R.layout.main_home, R.id.tab_ll, R.id.tab_card_tv},
                {R.layout.main_home, R.id.home_top_ll, R.id.notice_tv}, {R.layout.main_home, R.id.home_top_ll, R.id.tab_ll},
                {R.layout.history_month_listview_item, R.id.ly_listview_bg, R.id.tv_amount},
                {R.layout.history_realtime_listview_item, R.id.ly_listview_bg, R.id.tv_amount},
                {R.layout.history_trans_listview_item, R.id.ly_listview_bg, R.id.tv_amount},
                {R.layout.my_around_product_activity, R.id.addressInfo, R.id.addressTop},
                {R.layout.mypage_notice_list_activity, R.id.notice_editor_layout, R.id.delet_list},
                {R.layout.mypage_notice_list_activity, R.id.not_list, R.id.not_list_coupon},
                {R.layout.service_select_prepaid_fragment, R.id.ll_prepaid_open, R.id.service_join_prepaid_method_btn_etc},
                {R.layout.event_list_fragment, R.id.ObservableScrollView, R.id.event_list_activity_list},
                {R.layout.history_average_graph_fragment, R.id.relative_banner, R.id.banner_empty},
                {R.layout.activity_keypad, R.id.linear_card_info, R.id.nf_num_editText1},
                {R.layout.load_card_input_activity, R.id.linear_card_input, R.id.et_card_no},
                {R.layout.load_card_input_activity, R.id.linear_certify, R.id.cb_sex},
                {R.layout.load_card_change_input_activity, R.id.linear_certify, R.id.cb_sex},
                {R.layout.load_card_change_input_activity, R.id.load_card_input_activity_ll_agree, R.id.cb_agree_3},
                {R.layout.auto_load_card_regi_input_activity, R.id.linear_certify, R.id.cb_citizen},
                {R.layout.load_postpaid_card_input_activity, R.id.ll_postpaid_join_agree_person_info, R.id.cb_agree_1},
                {R.layout.load_postpaid_card_input_activity, R.id.load_card_input_activity_ll_agree, R.id.cb_all_agree},
                {R.layout.auto_load_handphone_regi_input_activity, R.id.sv_group, R.id.et_ssn1},
                {R.layout.intro_tmoney_enable_fragment, R.id.vg_enable, R.id.btn_enable},
                {R.layout.history_trans_fragment, R.id.ly_empty, R.id.btn_empty},
                {R.layout.history_month_fragment, R.id.ly_empty, R.id.btn_empty},
                {R.layout.tmoneycard_monthly_fragment, R.id.ly_empty, R.id.btn_empty},
                {R.layout.load_handphone_input_activity, R.id.linear_discount_root, R.id.tv_tmileage_use},
                {R.layout.load_handphone_input_activity, R.id.tablerow_discount_target, R.id.tv_discount_target_title},
                {R.layout.load_card_choice_info_fragment, R.id.vg_card_list, R.id.vg_card_nonalliance_list},
                {R.layout.load_card_choice_info_fragment, R.id.ll_card_info, R.id.iv_card_logo},
                {R.layout.point_fragment, R.id.id_point_main_activity_horizontal_scrollview, R.id.id_point_main_activity_horizontal_scrollview_ll},
                {R.layout.shopping_fragment, R.id.id_point_main_activity_horizontal_scrollview, R.id.id_point_main_activity_horizontal_scrollview_ll_2},
                {R.layout.locker_setting_fragment, R.id.scrollview, R.id.et_memo},
                {R.layout.locker_unlock_setting_layout, R.id.scrollview, R.id.et_unlockkey},
                {R.layout.main_event_fragment, R.id.ObservableScrollView, R.id.main_event_list},
                {R.layout.bz_exo_player_view, R.id.buzz_exo_controller_play_end_layout, R.id.buzz_exo_controller_replay_button},
                {R.layout.load_account_transfer_input_activity, R.id.linear_discount_root, R.id.tv_discount_use},
                {R.layout.load_account_transfer_input_activity, R.id.linear_discount_target, R.id.tv_discount_target_title},
                {R.layout.my_page_activity, R.id.mypage_my_badge, R.id.mypage_my_count},
                {R.layout.main_point_charge_dialog, R.id.postpoint_layer, R.id.postpoint_no},
                {R.layout.banner_dialog_tmoney_pop, R.id.point_text_layout, R.id.point},
                {R.layout.point_main_question_dialog, R.id.dialog_double_layer, R.id.dialog_left},
                {R.layout.point_main_question_dialog, R.id.dialog_single_layer, R.id.dialog_single},
                {R.layout.layout_locker_banner_point_fragment, R.id.rl_layout_locker_banner_point_fragment_kakao, R.id.iv_layout_locker_banner_point_fragment_kakao},
                {R.layout.point_main_activity, R.id.id_point_main_activity_horizontal_scrollview, R.id.id_point_main_activity_horizontal_scrollview_ll},
                {R.layout.point_main_activity, R.id.title_bar_menu_point_linearlayout_mypoint, R.id.title_bar_menu_point_txtView_available_point},
                {R.layout.main_auto_charge_dialog, R.id.id_ll_autocharge_card, R.id.btn_autocharge_card},
                {R.layout.main_auto_charge_dialog, R.id.id_ll_autocharge_mobile, R.id.btn_autocharge_mobile},
                {R.layout.leftmenu_regi_post_popup, R.id.leftmenu_regi_popup_layout, R.id.leftmenu_btn_createcard_postpaid},
                {R.layout.leftmenu_regi_popup, R.id.leftmenu_regi_popup_layout, R.id.leftmenu_btn_child_discount_popup},
                {R.layout.leftmenu_customer_popup, R.id.leftmenu_customer_popup_layout, R.id.leftmenu_btn_antennalocation},
                {R.layout.leftmenu_point_popup, R.id.leftmenu_point_popup_layout, R.id.leftmenu_btn_mypoint},
                {R.layout.load_method_tmoney_load_etc, R.id.load_method_load_etc_layout, R.id.btn_t_coin},
                {R.layout.point_tutorial_activity, R.id.no_today, R.id.point_checkBox},
                {R.layout.main_tutorial_activity, R.id.no_today, R.id.checkBox_today},
                {R.layout.load_t_mileage_password_set_dialog, R.id.ly_password, R.id.et_password},
                {R.layout.load_t_mileage_input_activity, R.id.ly_msg_t_mileage_input_detail_1, R.id.tv_msg_t_mileage_input_detail_1},
                {R.layout.activity_lock_find, R.id.linearTwoButton, R.id.buttonLockerRemove},
                {R.layout.load_my_info_activity, R.id.vg_auto_load, R.id.btn_cancel_auto_load},
                {R.layout.load_gift_choice_activity, R.id.rlChoice_gift, R.id.tv_choice_gift},
                {R.layout.push_setting_activity, R.id.linear_setting_push_balance, R.id.btn_setting_push_balance},
                {R.layout.push_setting_activity, R.id.rg_setting_push_balance, R.id.tv_push_balance_3000},
                {R.layout.main_home_card, R.id.text_ll, R.id.card_info_tv},
                {R.layout.lost_cancle_activity, R.id.linearPasswordRule, R.id.etLostStolenApplyId},
                {R.layout.lock_screen_setting_activity, R.id.linear_setting_lock_charge, R.id.btnSettingLockscreenCharge},
                {R.layout.lock_screen_setting_activity, R.id.linear_setting_lock_history, R.id.btnSettingLockscreenChargeview},
                {R.layout.widget_setting_3x1, R.id.selected_widget2, R.id.default_bg2},
                {R.layout.widget_setting, R.id.selected_widget, R.id.default_bg},
                {R.layout.id_regist_activity, R.id.password_check_view, R.id.password_confirm},
                {R.layout.zp_sign_add, R.id.frame_bankList, R.id.text_top_title},
                {R.layout.history_month_tcalendar_fragment, R.id.ly_empty_msg, R.id.btn_empty},
                {R.layout.dialog_single_choice_tmoney, R.id.single_choice_bg, R.id.dlg_priority_lvw},
                {R.layout.dialog_single_choice_tmoney_wide, R.id.single_choice_bg, R.id.title},
                {R.layout.gspop_paymethod_single_choice_dialog, R.id.single_choice_bg, R.id.dlg_priority_lvw},
                {R.layout.gift_simple_setup_king_list_adapter, R.id.llSimpleSetupSendListNormal, R.id.llSimpleSetupSendNormalBtnTerminate},
                {R.layout.gift_simple_setup_king_list_adapter, R.id.llSimpleSetupSendListNormal, R.id.btnSimpleSetupSendNormalCancel},
                {R.layout.gift_tmoney_receive_list_adapter, R.id.llGiftTmoneyReceiveListContents, R.id.btnGiftTmoneyReceiveListAccept},
                {R.layout.history_average_graph_fragment, R.id.ly_graph, R.id.tvTotal},
                {R.layout.load_card_input_activity, R.id.linear_discount_root, R.id.tv_tmileage_use},
                {R.layout.load_card_input_activity, R.id.tablerow_discount_target, R.id.tv_discount_target_title},
                {R.layout.leftmenu_fragment, R.id.linear_discount, R.id.tv_discount_zero},
                {R.layout.attendance_activity, R.id.layout_buzz_benefit, R.id.ad_media_view},
                {R.layout.attendance_activity, R.id.layout_cta, R.id.btn_buzz_benefit},
                {R.layout.attendance_activity, R.id.relative_calendaer_layout, R.id.grid_date},
                {R.layout.around_chain_activity, R.id.main_layout1, R.id.daumMapView},
                {R.layout.zp_payment_input, R.id.zp_pay_layout, R.id.acntNm},
                {R.layout.setting_main_activity, R.id.llSettingSimpleSetup, R.id.btn_transportation_setting},
                {R.layout.setting_main_activity, R.id.linear_setting_lockscreen_off, R.id.btn_setting_lock_id_reg},
                {R.layout.setting_simple_setup_receive_fragment, R.id.linear_simple_button, R.id.llSimpleSetupReceiveOnGoingButton},
                {R.layout.setting_simple_setup_receive_fragment, R.id.linear_simple_content, R.id.tvSimpleSetupReceiveAmount},
                {R.layout.service_select_activity, R.id.banner_container, R.id.postpaid_banner},
                {R.layout.service_select_activity, R.id.scrollView, R.id.card_ll},
                {R.layout.load_account_transfer_input_activity, R.id.linear_discount_banner, R.id.tv_my_limit},
                {R.layout.load_handphone_input_activity, R.id.linear_discount_banner, R.id.tv_discount_zero_target},
                {R.layout.load_card_input_activity, R.id.linear_discount_banner, R.id.tv_discount_target},
                {R.layout.load_input_activity, R.id.vg_discount, R.id.tv_discount_amount},
                {R.layout.load_card_input_activity, R.id.linear_discount_root, R.id.tv_discount_rate_info}};
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int[] part : parts) {
            // read the layout as written: several hold views or fragments that stop at hidden strings when inflated
            android.content.res.XmlResourceParser xml = res.getLayout(part[0]);
            int inside = 0;
            boolean held = false;
            for (int e = xml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == org.xmlpull.v1.XmlPullParser.END_TAG && xml.getDepth() == inside) inside = 0;
                if (e != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                int id = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                if (id == part[1]) inside = xml.getDepth();
                if (id == part[2]) held = inside > 0;
            }
            assertTrue(res.getResourceEntryName(part[0]) + " " + res.getResourceEntryName(part[2]), held);
        }
        // the card charge's lookups of the card-choice part's question mark and detail button find the part's own pair, which its
        // fragment places first: a copy in the host's layout would stand there unwired
        android.content.res.XmlResourceParser card = res.getLayout(R.layout.load_card_input_activity);
        for (int e = card.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = card.next()) {
            int id = e == org.xmlpull.v1.XmlPullParser.START_TAG ? card.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) : 0;
            assertFalse("a copy of the part's btn_question or btn_post_detail", id == R.id.btn_question || id == R.id.btn_post_detail);
        }
        // the receipts' total rows each open their own list (HistoryReceiptFragment.onClick) under them, not below the last row
        ViewGroup receipt = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.history_receipt_fragment, null);
        for (int[] group : new int[][]{{R.id.ly_approval, R.id.lv_approval}, {R.id.ly_cancel, R.id.lv_cancel}, {R.id.ly_point, R.id.lv_point}}) {
            View row = receipt.findViewById(group[0]);
            ViewGroup rows = (ViewGroup) row.getParent();
            assertSame(res.getResourceEntryName(group[1]), receipt.findViewById(group[1]), rows.getChildAt(rows.indexOfChild(row) + 1));
        }
        // each service-join term's box, title and Detail stand together (ServiceJoinTermsAgreeFragment's parallel
        // mIdChkTerms / mIdTxtViewTerms / mIdBtnTerms), term 5's options (toggleTmoneyBenefit) under term 5
        ViewGroup terms = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.service_join_terms_agree_fragment, null);
        int[][] termRows = {
                {R.id.cbServiceJoinAgreeMustTerm1, R.id.tvServiceJoinAgreeMustTerm1, R.id.btnServiceJoinDetailMustTerm1},
                {R.id.cbServiceJoinAgreeMustTerm2, R.id.tvServiceJoinAgreeMustTerm2, R.id.btnServiceJoinDetailMustTerm2},
                {R.id.cbServiceJoinAgreeMustTerm3, R.id.tvServiceJoinAgreeMustTerm3, R.id.btnServiceJoinDetailMustTerm3},
                {R.id.cbServiceJoinAgreeMustTerm4, R.id.tvServiceJoinAgreeMustTerm4, R.id.btnServiceJoinDetailMustTerm4},
                {R.id.cbServiceJoinAgreeMustTerm5, R.id.tvServiceJoinAgreeMustTerm5, R.id.btnServiceJoinDetailMustTerm5,
                        R.id.llServiceJoinAgreeMustTerm5_1, R.id.llServiceJoinAgreeMustTerm5_2},
                {R.id.cbServiceJoinAgreeMustTerm6, R.id.tvServiceJoinAgreeMustTerm6, R.id.btnServiceJoinDetailMustTerm6}};
        for (int[] term : termRows) {
            View box = terms.findViewById(term[0]);
            ViewGroup parent = (ViewGroup) box.getParent();
            for (int k = 1; k < term.length; k++) {
                assertSame(res.getResourceEntryName(term[k]), terms.findViewById(term[k]), parent.getChildAt(parent.indexOfChild(box) + k));
            }
        }
        // the certification's terms list opens under its fold row (CertificationActivity.onClick, ll_terms) and Join,
        // which sends the terms and the MVNO toggle (startCertification), follows them
        ViewGroup certification = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.certification_activity, null);
        View fold = certification.findViewById(R.id.ll_terms);
        ViewGroup certRows = (ViewGroup) fold.getParent();
        assertSame("ll_terms_list", certification.findViewById(R.id.ll_terms_list), certRows.getChildAt(certRows.indexOfChild(fold) + 1));
        assertSame("btnServiceDoJoin", certification.findViewById(R.id.btnServiceDoJoin), certRows.getChildAt(certRows.getChildCount() - 1));
        // the gift notice opens under its title (GiftSendFragment.clickNoticeTitle), and the number row stands by the send
        // button it is shown with (shoeNextUI), not between the title and its notice
        // (read as written: its number and amount boxes stop at hidden strings when inflated)
        android.content.res.XmlResourceParser giftXml = res.getLayout(R.layout.gift_send_fragment);
        java.util.List<Integer> giftRows = new java.util.ArrayList<>();
        for (int e = giftXml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = giftXml.next()) {
            if (e == org.xmlpull.v1.XmlPullParser.START_TAG && giftXml.getDepth() == 3) {
                giftRows.add(giftXml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0));
            }
        }
        assertEquals("id_notice_list", R.id.id_notice_list, (int) giftRows.get(giftRows.indexOf(R.id.id_notice_title) + 1));
        assertEquals("id_gift_tel_list", R.id.id_gift_tel_list, (int) giftRows.get(giftRows.indexOf(R.id.btnGiftSend) - 1));
        // the balance reads title, number, unit and the amount box is followed by its unit (setTextViewSetting: balance or
        // tmileage, fetchRounded(mBalance) and won or gift_point_won in one branch, str_gift_charge_unit puts each unit after its number)
        int balanceAt = giftRows.indexOf(R.id.tvBalanceTitle);
        assertEquals("tvBalanceTitle, tvBalance, tvBalanceMoneyOrP", java.util.Arrays.asList(R.id.tvBalanceTitle, R.id.tvBalance, R.id.tvBalanceMoneyOrP),
                giftRows.subList(balanceAt, Math.min(balanceAt + 3, giftRows.size())));
        assertEquals("tvGiftMoneyOrP", R.id.tvGiftMoneyOrP, (int) giftRows.get(giftRows.indexOf(R.id.etGiftSendMoney) + 1));
        // the ZeroPay account add takes the bank before the account number whose Done sends the form
        // (ZPSignAccountAddActivity: Done and Confirm both refuse a missing bank first), with the bank's arrow beside it
        ViewGroup accountAdd = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.zp_sign_add, null);
        View bankName = accountAdd.findViewById(R.id.text_choose_bank_name);
        ViewGroup accountRows = (ViewGroup) bankName.getParent();
        assertSame("text_choose_bank_name_img", accountAdd.findViewById(R.id.text_choose_bank_name_img), accountRows.getChildAt(accountRows.indexOfChild(bankName) + 1));
        assertSame("text_account_number", accountAdd.findViewById(R.id.text_account_number), accountRows.getChildAt(accountRows.indexOfChild(bankName) + 2));
        assertSame("btn_Button", accountAdd.findViewById(R.id.btn_Button), accountRows.getChildAt(accountRows.indexOfChild(bankName) + 3));
        // the card's monthly history swaps its list with its empty view (MonthlyHistoryFragment.setEmptyVisible), which takes the list's place
        ViewGroup monthly = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.tmoneycard_monthly_fragment, null);
        View monthList = monthly.findViewById(R.id.lv_monthy_history);
        assertSame("ly_empty", monthly.findViewById(R.id.ly_empty), monthly.getChildAt(monthly.indexOfChild(monthList) + 1));
        // each record's action and fields stand together: my page's load-method Revocation (MyPageActivity.onClick "해지" on
        // btn_mypage_loadmethod_revocation) follows the load method it ends, as the load way's text and Revocation share rlMyPageLoadWay;
        // the refund form's bank (btn_choice_bank, which shows the chosen bank's name and which Next checks and sends after the refund
        // money and before the account number and holder) stands with the account it names, as the confirm screen reads bank, account, holder
        ViewGroup myPage = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.my_page_activity, null);
        View loadMethod = myPage.findViewById(R.id.text_mypage_loadmethod);
        ViewGroup myPageRows = (ViewGroup) loadMethod.getParent();
        assertSame("btn_mypage_loadmethod_revocation", myPage.findViewById(R.id.btn_mypage_loadmethod_revocation),
                myPageRows.getChildAt(myPageRows.indexOfChild(loadMethod) + 1));
        ViewGroup refundBank = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.refund_bank_info_input_activity, null);
        View bank = refundBank.findViewById(R.id.btn_choice_bank);
        ViewGroup refundRows = (ViewGroup) bank.getParent();
        assertSame("etRefundMoney", refundBank.findViewById(R.id.etRefundMoney), refundRows.getChildAt(refundRows.indexOfChild(bank) - 1));
        assertSame("etBankAccount", refundBank.findViewById(R.id.etBankAccount), refundRows.getChildAt(refundRows.indexOfChild(bank) + 1));
        assertSame("etAccountHolder", refundBank.findViewById(R.id.etAccountHolder), refundRows.getChildAt(refundRows.indexOfChild(bank) + 2));
        // actions stand with what they act on: the simple-setup form's approval help (GiftSimpleSetupApproveMethodHelpDialog) after the
        // approval choice, Tel and Recent (both write etPhoneNumber) after the phone box, and the two amount pickers that Sign checks
        // before the maximum above Sign; the phone charge's Detail (the carrier simple-pay terms, index 4) after its box and label
        ViewGroup simpleSetup = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.gift_simple_setup_regist_activity, null);
        View approveHelp = simpleSetup.findViewById(R.id.btn_approve_method_help);
        ViewGroup simpleRows = (ViewGroup) approveHelp.getParent();
        assertSame("radioGroup", simpleSetup.findViewById(R.id.radioGroup), simpleRows.getChildAt(simpleRows.indexOfChild(approveHelp) - 1));
        View simplePhone = simpleSetup.findViewById(R.id.etPhoneNumber);
        assertSame("btnTel", simpleSetup.findViewById(R.id.btnTel), simpleRows.getChildAt(simpleRows.indexOfChild(simplePhone) + 1));
        assertSame("btnSendUser", simpleSetup.findViewById(R.id.btnSendUser), simpleRows.getChildAt(simpleRows.indexOfChild(simplePhone) + 2));
        assertTrue("btnLowerMoney before btnSimpleSetupSign", simpleRows.indexOfChild(simpleSetup.findViewById(R.id.btnLowerMoney))
                < simpleRows.indexOfChild(simpleSetup.findViewById(R.id.btnSimpleSetupSign)));
        assertTrue("btnTeMoney before btnSimpleSetupSign", simpleRows.indexOfChild(simpleSetup.findViewById(R.id.btnTeMoney))
                < simpleRows.indexOfChild(simpleSetup.findViewById(R.id.btnSimpleSetupSign)));
        ViewGroup handphone = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.load_handphone_input_activity, null);
        View ezpayDetail = handphone.findViewById(R.id.btn_telecom_ezpay_agree_detail);
        ViewGroup handphoneRows = (ViewGroup) ezpayDetail.getParent();
        assertSame("tv_telecom_ezpay_agree", handphone.findViewById(R.id.tv_telecom_ezpay_agree),
                handphoneRows.getChildAt(handphoneRows.indexOfChild(ezpayDetail) - 1));
        // the phone charge's maximum-rate line is part of the discount area it is hidden with (LoadHandphoneInputActivity.onCreate
        // hides linear_discount_root, tablerow_discount_target and tv_discount_rate_info for a member without a discount), as in its twins
        ViewGroup phoneCharge = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.load_handphone_input_activity, null);
        View discountRows = phoneCharge.findViewById(R.id.linear_discount_root);
        ViewGroup phoneRows = (ViewGroup) discountRows.getParent();
        assertSame("tv_discount_rate_info", phoneCharge.findViewById(R.id.tv_discount_rate_info), phoneRows.getChildAt(phoneRows.indexOfChild(discountRows) + 1));
        // the prepaid charge's T-mileage discount is a term of the payment it stands above (LoadInputActivity.notifyLoadAmount writes
        // the fee, the discount tMileageUse, then the payment mAmount + mFeeAmount - tMileageUse; onCreate hides vg_discount for a
        // member without a discount), not under Cancel and Load (read as written: its amount part stops at hidden strings)
        android.content.res.XmlResourceParser prepaidXml = res.getLayout(R.layout.load_input_activity);
        java.util.List<Integer> prepaidRows = new java.util.ArrayList<>();
        for (int e = prepaidXml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = prepaidXml.next()) {
            if (e == org.xmlpull.v1.XmlPullParser.START_TAG && prepaidXml.getDepth() == 2) {
                prepaidRows.add(prepaidXml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0));
            }
        }
        int prepaidFeeAt = prepaidRows.indexOf(R.id.tv_load_fee);
        assertEquals("tv_load_fee, vg_discount, tv_payment_amount", java.util.Arrays.asList(R.id.tv_load_fee, R.id.vg_discount, R.id.tv_payment_amount),
                prepaidRows.subList(prepaidFeeAt, Math.min(prepaidFeeAt + 3, prepaidRows.size())));
        // the T-mileage PIN set screen's title heads it, and the account password that Check refuses first
        // (WebMemberTmileagePwdSetActivity.isValidation: password, then PIN, then its confirmation) stands above the PIN boxes
        ViewGroup pinSet = (ViewGroup) plainInflater(Robolectric.buildActivity(Activity.class).create().get())
                .inflate(R.layout.load_t_mileage_password_set_dialog, null);
        int[] pinSetOrder = {R.id.tv_title, R.id.ly_password, R.id.et_t_mileage_password, R.id.et_t_mileage_repassword, R.id.btn_cancel, R.id.btn_check};
        for (int i = 0; i < pinSetOrder.length; i++) {
            assertEquals("load_t_mileage_password_set_dialog child " + i, pinSetOrder[i], pinSet.getChildAt(i).getId());
        }
        // the card and phone forms close with Cancel and their submit: each submit checks or sends the boxes and choices
        // (isValidation: the card part's type, the card boxes, then the terms; the request: the
        // carrier choice, the carrier pay agreement), so none of its inputs stands after it
        Activity formHost = Robolectric.buildActivity(Activity.class).create().get();
        int[][] forms = {
                {R.layout.auto_load_card_regi_input_activity, R.id.btn_cancel, R.id.btn_setting},
                {R.layout.load_card_input_activity, R.id.btn_cancel, R.id.btn_load},
                {R.layout.load_card_change_input_activity, R.id.btn_cancel, R.id.btn_complete},
                {R.layout.load_postpaid_card_input_activity, R.id.btn_cancel, R.id.btn_regi},
                {R.layout.load_handphone_input_activity, R.id.btn_cancel, R.id.btn_load}};
        for (int[] form : forms) {
            ViewGroup root = (ViewGroup) plainInflater(formHost).inflate(form[0], null);
            View submit = root.findViewById(form[2]);
            ViewGroup rows = (ViewGroup) submit.getParent();
            int at = rows.indexOfChild(submit);
            assertSame(res.getResourceEntryName(form[0]) + " " + res.getResourceEntryName(form[1]), root.findViewById(form[1]), rows.getChildAt(at - 1));
            for (int k = at + 1; k < rows.getChildCount(); k++) {
                View after = rows.getChildAt(k);
                boolean input = after instanceof android.widget.CompoundButton || after instanceof android.widget.EditText
                        || (after instanceof ViewGroup && (after.getId() == R.id.llTelecom || after.getId() == R.id.load_card_input_activity_ll_agree
                        || after.getId() == R.id.ll_postpaid_join_agree || after.getId() == R.id.linear_card_input || after.getId() == R.id.linear_certify
                        || after.getId() == R.id.fragment_load_card_choice_info));
                if (input) fail(res.getResourceEntryName(form[0]) + ": " + res.getResourceEntryName(after.getId()) + " after " + res.getResourceEntryName(form[2]));
            }
        }
        // each screen's title ("화면 상단 타이틀", NoticeListActivity; BaseActivity.setTitleText "상단 타이틀") heads it: before it stand
        // only the title bar's back, menu and close buttons (read as written: several hold views that stop at hidden strings)
        int[][] headed = {{R.layout.gift_main_activity, R.id.tv_title}, {R.layout.inquire_list_activity, R.id.tv_title},
                {R.layout.mypage_notice_list_activity, R.id.tv_title}, {R.layout.nfc_main_activity, R.id.tv_title},
                {R.layout.version_activity, R.id.tv_title}, {R.layout.antenna_location_activity, R.id.tv_title},
                {R.layout.gspop_join_activity, R.id.tv_title}, {R.layout.push_setting_activity, R.id.tv_title},
                {R.layout.setting_main_activity, R.id.tv_title}, {R.layout.gift_simple_setup_regist_activity, R.id.tv_title},
                {R.layout.history_receipt_detail_activity, R.id.tv_title}, {R.layout.permission_dialog, R.id.txt_title_notice},
                {R.layout.zp_pay_history_month, R.id.viewTitle}, {R.layout.zp_eventweb, R.id.viewTitle}, {R.layout.zp_infoweb, R.id.viewTitle},
                {R.layout.lock_screen_activity, R.id.tv_title}};
        java.util.List<Integer> titleBar = java.util.Arrays.asList(0, R.id.btn_left, R.id.backButton, R.id.closeButton);
        for (int[] screen : headed) {
            android.content.res.XmlResourceParser xml = res.getLayout(screen[0]);
            java.util.Deque<Integer> open = new java.util.ArrayDeque<>();
            java.util.List<Integer> before = new java.util.ArrayList<>();
            for (int e = xml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == org.xmlpull.v1.XmlPullParser.END_TAG) open.pop();
                if (e != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                int id = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                if (id == screen[1]) {
                    for (int seen : before) {
                        if (!titleBar.contains(seen) && !open.contains(seen)) {
                            org.junit.Assert.fail(res.getResourceEntryName(screen[0]) + ": " + res.getResourceEntryName(seen) + " above its title");
                        }
                    }
                    break;
                }
                before.add(id);
                open.push(id);
            }
        }
        // views whose first-commit names place them stand there (read as written: the banner and several screens stop at hidden
        // strings): the point tab's bottom banner (PointFragment "하단 배너", BottomBannerFragment) is its last child; the history
        // tabs ("상단 탭 버튼", HistoryMonthFragment) head the receipt tab as they head its sibling tabs; the title bar's left
        // (back or menu) and right buttons follow its title (NoticeListActivity "화면 상단 타이틀", "좌측 메뉴 버튼"); the
        // attendance page's topmost image (AttendImgData "최상단이미지") comes first
        int[][] placed = {{R.layout.history_receipt_fragment, R.id.btn_realtime},
                {R.layout.refund_detail_search_activity, R.id.tv_title, R.id.btn_left},
                {R.layout.load_my_info_activity, R.id.tv_title, R.id.btn_left, R.id.btn_right},
                {R.layout.sms_password_change_setting_activity, R.id.tv_title, R.id.btn_left},
                {R.layout.prepaid_conversion_apply_activity, R.id.tv_title, R.id.btn_left},
                {R.layout.child_discount_regist_activity, R.id.tv_title, R.id.btn_left},
                {R.layout.attendance_activity, R.id.img_top}};
        for (int[] screen : placed) {
            android.content.res.XmlResourceParser xml = res.getLayout(screen[0]);
            int k = 1;
            for (int e = xml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT && k < screen.length; e = xml.next()) {
                if (e != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                int id = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                if (id == 0) continue;
                assertEquals(res.getResourceEntryName(screen[0]) + " view " + k, res.getResourceEntryName(screen[k]), res.getResourceEntryName(id));
                k++;
            }
        }
        // the history tabs' top tab buttons ("상단 탭 버튼", HistoryMonthFragment; every tab and the month's calendar and graph views
        // wire the same four to the same switch) stand first in one row on each of them, so the bar keeps its place when the tab or
        // the month's view changes (read as written: the graph holds a banner fragment)
        int[] historyTabs = {R.layout.history_realtime_fragment, R.layout.history_trans_fragment, R.layout.history_month_fragment,
                R.layout.history_month_tcalendar_fragment, R.layout.history_average_graph_fragment, R.layout.history_receipt_fragment};
        for (int tab : historyTabs) {
            android.content.res.XmlResourceParser xml = res.getLayout(tab);
            java.util.Deque<int[]> frames = new java.util.ArrayDeque<>(); // each open view: its place in its parent, its children so far, a row?
            java.util.List<Integer> row = new java.util.ArrayList<>();
            for (int e = xml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == org.xmlpull.v1.XmlPullParser.END_TAG) frames.pop();
                if (e != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                int[] parent = frames.peek();
                int at = parent == null ? 0 : parent[1]++;
                int id = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                if (id == R.id.btn_realtime || id == R.id.btn_trans || id == R.id.btn_month || id == R.id.btn_charge) {
                    row.add(parent[2] == 1 && parent[0] == 0 ? at : -1);
                }
                boolean horizontal = "LinearLayout".equals(xml.getName())
                        && xml.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 0) == 0;
                frames.push(new int[]{at, 0, horizontal ? 1 : 0});
            }
            assertEquals(res.getResourceEntryName(tab) + " tab row", java.util.Arrays.asList(0, 1, 2, 3), row);
        }
        // badges stand with the buttons they mark: the benefits tab's gift badge (MainFragment: the unreceived-gift count, hidden with
        // main_btn_gift where the card or partner offers no gift) and the left menu's new marks (LeftMenuFragment.setBadgeUI: "알림 배지"
        // for unread pushes, which Notifications opens, and "공지 배지" for the server's new-notice flag, which Notices opens)
        int[][] badges = {{R.layout.main_fragment, R.id.main_btn_gift, R.id.gift_badge},
                {R.layout.leftmenu_fragment, R.id.leftmenu_alarm, R.id.leftmenu_alarm_image_new},
                {R.layout.leftmenu_fragment, R.id.leftmenu_notice, R.id.leftmenu_notice_image_new}};
        for (int[] badge : badges) {
            ViewGroup screen = (ViewGroup) plainInflater(formHost).inflate(badge[0], null);
            View button = screen.findViewById(badge[1]);
            ViewGroup row = (ViewGroup) button.getParent();
            assertSame(res.getResourceEntryName(badge[2]) + " follows " + res.getResourceEntryName(badge[1]), screen.findViewById(badge[2]),
                    row.getChildAt(row.indexOfChild(button) + 1));
        }
        // and the bottom ones close their screen: the point tab's banner, and the ZeroPay agree screen's bottom text button
        // (BaseActivity.setBottomText "하단 텍스트 버튼"; ZPSignAgreeActivity's tBottom, enabled once every term is ticked)
        for (int[] bottom : new int[][]{{R.layout.point_fragment, R.id.fragment_bottom_banner}, {R.layout.zp_sign_agree, R.id.btn_Button}}) {
            android.content.res.XmlResourceParser xml = res.getLayout(bottom[0]);
            int lastChild = -1;
            for (int e = xml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == org.xmlpull.v1.XmlPullParser.START_TAG && xml.getDepth() == 2) {
                    lastChild = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                }
            }
            assertEquals(res.getResourceEntryName(bottom[0]) + "'s last child", bottom[1], lastChild);
        }
        // the ZeroPay pay input's OK and Cancel follow the form OK checks: ZPPayInput.onClick (ok_num) checks the amount typed in pay_num
        // (or the fixed qrDvs amount) against empty, minimum and maximum, then asks to pay frcNm that amount from the acntNm account
        ViewGroup payInput = (ViewGroup) plainInflater(formHost).inflate(R.layout.zp_payment_input, null);
        int payForm = payInput.indexOfChild(payInput.findViewById(R.id.zp_pay_layout));
        assertSame("ok_num follows zp_pay_layout", payInput.findViewById(R.id.ok_num), payInput.getChildAt(payForm + 1));
        assertSame("cancel_num follows ok_num", payInput.findViewById(R.id.cancel_num), payInput.getChildAt(payForm + 2));
        // the receipt's total reads as one line: HistoryReceiptFragment.updateSummary writes its words into tv_all_sum (the billed or
        // the reserved total, hiding the total's info button with the billed words) in the branch that then writes the bare total
        ViewGroup receiptSums = (ViewGroup) plainInflater(formHost).inflate(R.layout.history_receipt_fragment, null);
        View allSumAmount = receiptSums.findViewById(R.id.tv_all_sum_amount);
        ViewGroup allSumRow = (ViewGroup) allSumAmount.getParent();
        assertSame("tv_all_sum", receiptSums.findViewById(R.id.tv_all_sum), allSumRow.getChildAt(allSumRow.indexOfChild(allSumAmount) - 1));
    }

    /**
     * Views start and measure as their code assumes: views it only shows in a branch start hidden; the attendance rows are as
     * high as the stamp's placement reckons; the ZP codes' images have the size their bitmaps are drawn at; the around-product
     * list slides over its map; the gift box section the code opens gets the room; the load-etc button stands out below the
     * popup the code lifts 24 dp over it; the post-card popup holds only its bubble.
     */
    @Test
    public void viewsStartAsTheirCodeAssumes() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        // the point tab builds itself on the first tap on its root, which the tab strip would take before its tabs arrive
        int[][] starts = {{R.layout.main_fragment, R.id.point2money, View.GONE}, {R.layout.version_activity, R.id.btn_update, View.GONE},
                {R.layout.my_around_product_activity, R.id.listBtn, View.INVISIBLE},
                {R.layout.point_fragment, R.id.id_point_main_activity_horizontal_scrollview, View.GONE},
                {R.layout.load_card_choice_info_fragment, R.id.vg_card_nonalliance_list, View.GONE},
                {R.layout.refund_detail_search_activity, R.id.ly_empty, View.GONE},
                // the real-time tab's empty state and retry show for an empty answer or a cancelled failure, as its trans twin's; the
                // main tab's point circle shows the one tier its code paints for no points until the point answer picks another
                {R.layout.history_realtime_fragment, R.id.ly_empty, View.GONE},
                {R.layout.main_fragment, R.id.main_circle_point_medium, View.GONE}, {R.layout.main_fragment, R.id.main_circle_point_large, View.GONE},
                // the limit panel shows only on the detail tap; the notice box's Done only in edit mode; my page's simple-setup block only
                // for a sender or receiver with a list; a simple-setup row only the block its kind binds, a point gift row its button only
                // while the gift waits; a placed widget is idle with the header logo off before its provider's first paint; the menu's
                // notice badge only for the server's new notice
                {R.layout.main_fragment, R.id.btn_main_limit_money, View.GONE}, {R.layout.mypage_notice_list_activity, R.id.btn_alarm_complete, View.GONE},
                {R.layout.my_page_activity, R.id.simple_layer, View.GONE}, {R.layout.gift_simple_setup_king_list_adapter, R.id.llSimpleSetupSendListNormal, View.GONE},
                {R.layout.gift_simple_setup_king_list_adapter_setting, R.id.llSimpleSetupSendListInput, View.GONE},
                {R.layout.gift_point_receive_list_adapter, R.id.btnGiftPointReceiveListCancel, View.GONE},
                {R.layout.gift_point_send_list_adapter, R.id.btnGiftPointSendListCancel, View.GONE}, {R.layout.widget_2x1, R.id.loading, View.GONE},
                {R.layout.widget_2x1, R.id.loading2, View.GONE}, {R.layout.widget_2x1, R.id.btn_h_logo, View.GONE},
                {R.layout.leftmenu_fragment, R.id.leftmenu_notice_image_new, View.GONE},
                // the banner pop-up shows an arrow only toward a page that exists, and with no banner it wires neither
                {R.layout.banner_dialog_tmoney_fragment, R.id.ad_left, View.GONE}, {R.layout.banner_dialog_tmoney_fragment, R.id.ad_right, View.GONE},
                // neither service choice wires the prepaid part's method buttons (their onClick has no case for them), so they show no dead button
                {R.layout.service_select_prepaid_fragment, R.id.service_join_prepaid_method_btn_etc, View.GONE},
                {R.layout.service_select_prepaid_fragment, R.id.service_join_prepaid_method_btn_after, View.GONE}};
        for (int[] start : starts) {
            View root = plainInflater(host).inflate(start[0], new android.widget.FrameLayout(host), false);
            assertEquals(host.getResources().getResourceEntryName(start[1]), start[2], root.findViewById(start[1]).getVisibility());
        }
        // a choice the code reads with a default when nothing is ticked shows that default ticked
        int[][] choices = {{R.layout.gift_simple_setup_regist_activity, R.id.radioGroup, R.id.radioBtnUsing},
                {R.layout.load_card_input_activity, R.id.radio_group, R.id.radio_btn_telecom}};
        for (int[] choice : choices) {
            View root = plainInflater(host).inflate(choice[0], new android.widget.FrameLayout(host), false);
            assertEquals(choice[2], ((android.widget.RadioGroup) root.findViewById(choice[1])).getCheckedRadioButtonId());
        }
        // folds, PIN dots and passcode boxes open with the look their code paints for the empty, folded start
        View card = plainInflater(host).inflate(R.layout.load_card_choice_info_fragment, new android.widget.FrameLayout(host), false);
        assertNotNull(((android.widget.ImageView) card.findViewById(R.id.img_other_arrow)).getDrawable());
        View settings = plainInflater(host).inflate(R.layout.setting_main_activity, new android.widget.FrameLayout(host), false);
        assertNotNull(((android.widget.TextView) settings.findViewById(R.id.btn_menu_lock_extension)).getCompoundDrawables()[2]);
        assertNotNull(((android.widget.TextView) settings.findViewById(R.id.btn_menu_idnpass_extension)).getCompoundDrawables()[2]);
        assertNotNull(plainInflater(host).inflate(R.layout.lock_screen_activity, null).findViewById(R.id.img_password1).getBackground());
        assertNotNull(plainInflater(host).inflate(R.layout.zp_safe_pinkeypad, null).findViewById(R.id.password_num0).getBackground());
        assertEquals(R.drawable.img_number_box_sel, org.robolectric.Shadows.shadowOf(plainInflater(host).inflate(R.layout.nfc_input_passcode_activity, null)
                .findViewById(R.id.etNfcInputPasscode1).getBackground()).getCreatedFromResId());
        // the home opens on the T-money page, which MainHomeFragment.tab(TAB_TMONEY) marks; a card holder's start does not call it
        View home = plainInflater(host).inflate(R.layout.main_home, new android.widget.FrameLayout(host), false);
        assertEquals(host.getColor(R.color.main_home_tab_select), ((android.widget.TextView) home.findViewById(R.id.tab_tmoney_tv)).getCurrentTextColor());
        assertEquals(host.getColor(R.color.main_home_tab_card_nonselect), ((android.widget.TextView) home.findViewById(R.id.tab_card_tv)).getCurrentTextColor());
        // a month's calendar opens filtered to All (selectedTabId btn_all), which only the start marks: selectTab greys All with the
        // others and marks another category orange
        View categories = plainInflater(host).inflate(R.layout.history_month_tcalendar_listview_header, null);
        assertEquals(host.getColor(R.color.common_orangecolor), ((android.widget.TextView) categories.findViewById(R.id.btn_all)).getCurrentTextColor());
        assertEquals(host.getColor(R.color.common_greycolor), ((android.widget.TextView) categories.findViewById(R.id.btn_gift)).getCurrentTextColor());
        // the received simple setup opens unfolded, which SimpleSetupReceiveFragment2 marks with the up arrow only when a title tap opens it
        android.graphics.drawable.Drawable fold = ((android.widget.ImageView) plainInflater(host).inflate(R.layout.setting_simple_setup_receive_fragment, null)
                .findViewById(R.id.ivBlockUpDown)).getDrawable();
        assertNotNull(fold);
        assertEquals(R.drawable.btn_notice_arrow_up, org.robolectric.Shadows.shadowOf(fold).getCreatedFromResId());
        View around = host.getLayoutInflater().inflate(R.layout.my_around_product_activity, new android.widget.FrameLayout(host), false);
        assertSame(around.findViewById(R.id.daumMapView).getParent(), around.findViewById(R.id.moreList).getParent());
        assertSame(around.findViewById(R.id.moreList).getParent(), around.findViewById(R.id.area).getParent());
        float density = host.getResources().getDisplayMetrics().density;
        ((ViewGroup.MarginLayoutParams) around.findViewById(R.id.moreList).getLayoutParams()).topMargin =
                (int) (host.getResources().getInteger(R.integer.listview_bottom) * density);
        around.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
        assertTrue(around.findViewById(R.id.moreList).getMeasuredHeight() > 0);
        View box = host.getLayoutInflater().inflate(R.layout.gift_box_receive_fragment, new android.widget.FrameLayout(host), false);
        ((android.widget.ListView) box.findViewById(R.id.lvTeBoxReceiveTmoney)).setAdapter(new android.widget.ArrayAdapter<>(host,
                android.R.layout.simple_list_item_1, java.util.Collections.nCopies(50, "gift")));
        box.findViewById(R.id.llTMoney).setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -1, 1));
        box.findViewById(R.id.llTmoneyPoint).setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -1, 0));
        box.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        assertTrue(box.findViewById(R.id.llTMoney).getMeasuredHeight() > box.findViewById(R.id.llTmoneyPoint).getMeasuredHeight());
        View etc = host.getLayoutInflater().inflate(R.layout.load_method_choice_tmoney, new android.widget.FrameLayout(host), false);
        etc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(etc.findViewById(R.id.btn_load_etc).getMeasuredHeight() >= 48 * density);
        assertEquals(1, ((ViewGroup) host.getLayoutInflater().inflate(R.layout.post_card_info_popup, null)).getChildCount());
        int[][] rows = {{R.layout.item_attend_day, R.dimen.calendar_item_day_height}, {R.layout.item_attend_calendar_date, R.dimen.calendar_item_date_height}};
        for (int[] row : rows) {
            View item = host.getLayoutInflater().inflate(row[0], new android.widget.GridView(host), false);
            assertEquals(host.getResources().getDimensionPixelSize(row[1]), item.getLayoutParams().height);
        }
        android.widget.FrameLayout window = new android.widget.FrameLayout(host);
        host.getLayoutInflater().inflate(R.layout.zp_qrscan_activity, window, true);
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        View qr = window.findViewById(R.id.image_qr);
        assertTrue(qr.getWidth() > 0 && qr.getHeight() > 0 && window.findViewById(R.id.image_barcode).getHeight() > 0);
        int[][] bars = {{R.layout.movie, R.id.seek2}, {R.layout.bz_exo_player_view, R.id.buzz_exo_controller_reward_progressbar},
                {R.layout.fragment_inapp_landing, R.id.progressbar}};
        for (int[] bar : bars) {
            android.widget.ProgressBar progress = host.getLayoutInflater().inflate(bar[0], null).findViewById(bar[1]);
            progress.setMax(1000);
            progress.setProgress(500);
            assertEquals("the bar shows the progress its code sets", 500, progress.getProgress());
        }
        View slider = host.getLayoutInflater().inflate(R.layout.widget_setting, null);
        slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("the transparency slider spans the row", slider.findViewById(R.id.seek_bar1).getMeasuredWidth() > 540);
        View events = plainInflater(host).inflate(R.layout.event_list_fragment, new android.widget.FrameLayout(host), false);
        int[] tops = new int[2];
        for (int shown = 0; shown < 2; shown++) {
            events.findViewById(R.id.btn_scroll_top).setVisibility(shown == 1 ? View.VISIBLE : View.GONE);
            events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            events.layout(0, 0, 1080, 1920);
            tops[shown] = events.findViewById(R.id.ObservableScrollView).getTop();
        }
        assertEquals("the event list's top button floats over the list it scrolls", tops[0], tops[1]);
        for (int tutorial : new int[]{R.layout.main_tutorial_activity, R.layout.point_tutorial_activity}) {
            View pages = host.getLayoutInflater().inflate(tutorial, null);
            assertEquals("page dots stand in a row", android.widget.LinearLayout.HORIZONTAL,
                    ((android.widget.LinearLayout) pages.findViewById(R.id.paging_layer)).getOrientation());
        }
    }

    /** The point and shopping web view sheet lies in one frame with the tab strip and panel it slides over, at the margins the code
     *  reckons from the strip's top; card rows stand apart at the pitch the card choice screens place them at. */
    @Test
    public void pointSheetFrameAndCardRowsKeepTheCodesGeometry() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        float d = host.getResources().getDisplayMetrics().density;
        int w = (int) (360 * d), h = (int) (640 * d);
        // Top of a view in its (detached) tree's root coordinates.
        java.util.function.ToIntFunction<View> top = v -> {
            int y = 0;
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) y += p.getTop();
            return y;
        };
        android.view.LayoutInflater inflater = plainInflater(host);
        for (int layout : new int[]{R.layout.point_fragment, R.layout.shopping_fragment, R.layout.point_main_activity}) {
            String name = host.getResources().getResourceEntryName(layout);
            ViewGroup root = (ViewGroup) inflater.inflate(layout, new android.widget.FrameLayout(host), false);
            View web = root.findViewById(R.id.description_web);
            View tapjoy = root.findViewById(R.id.id_sv_tapjoy_banner);
            View strip = root.findViewById(R.id.id_point_main_activity_horizontal_scrollview);
            strip.setVisibility(View.VISIBLE); // as the code shows it once the tabs arrive
            ViewGroup frame = (ViewGroup) web.getParent();
            assertSame(name + ": tapjoy banner shares the web view's parent", frame, tapjoy.getParent());
            assertTrue(name + ": hideBtn draws above the web view",
                    frame.indexOfChild(root.findViewById(R.id.hideBtn)) > frame.indexOfChild(web));
            // PointMainActivity sets only 0 or 30 dp; the fragments also 60 dp (>4 tabs). The sheet moves between 30 and 300 dp.
            int[] margins = layout == R.layout.point_main_activity ? new int[]{0, 30, 300} : new int[]{0, 30, 60, 300};
            for (int m : margins) {
                ((ViewGroup.MarginLayoutParams) web.getLayoutParams()).topMargin = (int) (m * d);
                ((ViewGroup.MarginLayoutParams) tapjoy.getLayoutParams()).topMargin = (int) (m * d);
                web.setLayoutParams(web.getLayoutParams());
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
                assertEquals(name + " margin " + m + ": web top = strip top + margin", top.applyAsInt(strip) + (int) (m * d), top.applyAsInt(web));
                assertEquals(name + " margin " + m + ": tapjoy banner lies where the web view does", top.applyAsInt(web), top.applyAsInt(tapjoy));
                assertTrue(name + " margin " + m + ": the sheet has room", web.getHeight() > 0);
                View hide = root.findViewById(R.id.hideBtn);
                assertTrue(name + " margin " + m + ": hideBtn is on screen", hide.getHeight() > 0 && top.applyAsInt(hide) + hide.getHeight() <= h);
            }
            // Pulled down (300 dp): the header panel shows above the sheet.
            for (int id : new int[]{R.id.benefitPoint, R.id.forecastPoint, R.id.movePresentBtn, R.id.moveChargeBtn, R.id.moveBreakdownBtn, R.id.questionBtn}) {
                View member = root.findViewById(id);
                String what = name + ": " + host.getResources().getResourceEntryName(id);
                assertTrue(what + " has a height", member.getHeight() > 0);
                int left = 0;
                for (View v = member; v != root; v = (View) v.getParent()) {
                    left += v.getLeft();
                }
                assertTrue(what + " fits across the screen", !(member instanceof android.widget.ImageButton) || member.getWidth() > 0 && left + member.getWidth() <= w);
                assertTrue(what + " ends above the pulled-down sheet", top.applyAsInt(member) + member.getHeight() <= top.applyAsInt(web));
                assertTrue(what + " starts below the strip", top.applyAsInt(member) >= top.applyAsInt(strip) + strip.getHeight());
            }
        }
        // Card rows: LoadCardChoiceActivity / LoadPostpaidCardChoiceActivity put row i at i * pitch in vg_card_list.
        int[][] lists = {{R.layout.load_card_row, R.dimen.card_min_top_margin, R.id.tv_description},
                {R.layout.load_postpaid_card_row, R.dimen.postpaid_card_min_top_margin, R.id.tv_description}};
        for (int[] list : lists) {
            android.widget.RelativeLayout cards = new android.widget.RelativeLayout(host);
            int pitch = host.getResources().getDimensionPixelSize(list[1]);
            for (int i = 0; i < 3; i++) {
                View row = android.view.LayoutInflater.from(host).inflate(list[0], null);
                for (int id : new int[]{R.id.tv_card_name, R.id.tv_creditcard_fee, R.id.tv_checkcard_fee, R.id.tv_card_type, R.id.tv_card_description}) {
                    if (row.findViewById(id) != null) ((TextView) row.findViewById(id)).setText("Card " + i + " 1.5%");
                }
                ((TextView) row.findViewById(list[2])).setText("Recharge with this card and get a discount on the fees");
                ((android.widget.ImageView) row.findViewById(R.id.iv_card)).setImageBitmap(
                        android.graphics.Bitmap.createBitmap((int) (120 * d), (int) (80 * d), android.graphics.Bitmap.Config.ARGB_8888));
                cards.addView(row, i);
            }
            for (int i = 0; i < 3; i++) {
                View row = cards.getChildAt(i);
                android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(row.getLayoutParams());
                lp.addRule(android.widget.RelativeLayout.CENTER_HORIZONTAL, android.widget.RelativeLayout.TRUE);
                lp.setMargins(0, i * pitch, 0, 0);
                row.setLayoutParams(lp);
            }
            cards.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            cards.layout(0, 0, cards.getMeasuredWidth(), cards.getMeasuredHeight());
            for (int i = 0; i + 1 < 3; i++) {
                View row = cards.getChildAt(i);
                assertTrue(host.getResources().getResourceEntryName(list[0]) + " row " + i + " ends before row " + (i + 1),
                        row.getBottom() <= cards.getChildAt(i + 1).getTop());
                View text = row.findViewById(list[2]);
                assertTrue(host.getResources().getResourceEntryName(list[0]) + " row " + i + " shows its description within its pitch",
                        text.getHeight() > 0 && top.applyAsInt(text) + text.getHeight() <= top.applyAsInt(row) + pitch);
            }
        }
    }

    /** An inflater that puts plain views in place of PointMovingWebView (its constructor reads hidden strings) and of a
     *  {@code <fragment>} (it needs a host), with the same attributes. */
    private static android.view.LayoutInflater plainInflater(Activity host) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(host).cloneInContext(host);
        inflater.setFactory2(new android.view.LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, android.content.Context c, android.util.AttributeSet a) {
                if (name.endsWith("PointMovingWebView") || name.endsWith(".KeyPad")) return new View(c, a);
                if (name.equals("fragment")) return new android.widget.FrameLayout(c, a);
                return null;
            }
            public View onCreateView(String name, android.content.Context c, android.util.AttributeSet a) {
                return onCreateView(null, name, c, a);
            }
        });
        return inflater;
    }

    /** Controls a user tells apart: the number and serial pads' digit keys show their digit (word drawables, each different),
     *  and the blank buttons the code wires show the word or colour of what they do. */
    @Test
    public void controlsShowTheirWords() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        android.content.res.Resources res = host.getResources();
        for (String prefix : new String[] {"nf_np", "nf_serial_num"}) {
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (int digit = 0; digit <= 9; digit++) {
                int id = res.getIdentifier(prefix + digit, "drawable", host.getPackageName());
                assertTrue(prefix + digit, id != 0);
                android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                size.inScaled = false;
                android.graphics.BitmapFactory.decodeResource(res, id, size);
                assertEquals(prefix + digit + " is as high as the word art", 39, size.outHeight);
                assertTrue(prefix + digit + " differs from its pad's other keys", seen.add(raw(res, id)));
            }
        }
        // layout, view, the drawable (by name) it shows
        Object[][] rows = {
                {R.layout.nfilter_num_layout, R.id.nf_num_ok, "btn_word_ok"},
                {R.layout.nfilter_num_layout, R.id.nf_num_cancel, "btn_word_cancel"},
                {R.layout.nfilter_char_layout, R.id.nf_char_ok, "btn_word_ok"},
                {R.layout.nfilter_char_layout, R.id.nf_char_cancel, "btn_word_cancel"},
                {R.layout.nfilter_num_key_view, R.id.nf_fun_key_np_pre, "btn_word_prev"},
                {R.layout.nfilter_num_key_view, R.id.nf_fun_key_np_next, "btn_word_next"},
                {R.layout.nfilter_num_key_view, R.id.nf_fun_key_np_done, "btn_word_done"},
                {R.layout.nfilter_num_key_view, R.id.nf_np_fun_key_replace, "btn_word_shuffle"},
                {R.layout.nfilter_num_key_view, R.id.nf_np_fun_key_delete, "btn_word_delete"},
                {R.layout.load_method_choice_activity, R.id.btn_right, "btn_word_info"},
                {R.layout.load_my_info_activity, R.id.btn_right, "btn_word_info"},
                {R.layout.title_bar, R.id.btn_right, "btn_word_info"},
                {R.layout.title_bar_menu, R.id.btn_right, "btn_word_info"},
                {R.layout.widget_setting_2x1, R.id.default_bg, "blk_2x1"},
                {R.layout.widget_setting_2x1, R.id.default_bg2, "wht_2x1"},
                {R.layout.widget_3x2, R.id.default_bg, "blk_3x2"},
                {R.layout.widget_3x2, R.id.bottom_btn_recharge, "blk_sb_3x2_btn_01"},
                {R.layout.leftmenu_fragment, R.id.leftmenu_alarm_image_new, "main_badge_blank_1"},
                {R.layout.leftmenu_fragment, R.id.leftmenu_notice_image_new, "main_badge_blank_1"},
                {R.layout.gspop_main_activity, R.id.iv_barcode, "btn_word_card"},
                {R.layout.gspop_join_activity, R.id.iv_barcode, "btn_word_card"},
                {R.layout.gspop_service_detail_activity, R.id.iv_barcode, "btn_word_card"},
                {R.layout.main_fragment, R.id.btn_main_card_logo, "btn_word_card"},
                {R.layout.main_fragment, R.id.btn_main_limit_money_detail, "btn_word_info"},
                {R.layout.main_fragment, R.id.main_guide_btn, "btn_word_help"},
                {R.layout.main_fragment, R.id.btn_main_limit_money, "btn_word_close"},
                {R.layout.my_page_activity, R.id.btn_mypage_card_logo, "btn_word_card"},
                {R.layout.my_page_activity, R.id.btn_mypage_sub_bell, "btn_word_alerts"},
                {R.layout.my_page_activity, R.id.btn_mypage_sub_coupon, "btn_word_coupons"},
                {R.layout.background_setting_activity, R.id.btn_backgroung1, "bg_choice_1"},
                {R.layout.background_setting_activity, R.id.btn_backgroung2, "bg_choice_2"},
                {R.layout.background_setting_activity, R.id.btn_backgroung3, "bg_choice_3"},
                {R.layout.background_setting_activity, R.id.btn_backgroung4, "bg_choice_4"},
                {R.layout.background_setting_activity, R.id.btn_backgroung5, "bg_choice_5"},
                {R.layout.zp_sign_authorization, R.id.button_auth_check_all, "zp_dropdown_arrow_down"},
                {R.layout.load_card_input_activity, R.id.btn_discount_pop, "btn_word_info"},
                {R.layout.load_handphone_input_activity, R.id.btn_discount_pop, "btn_word_info"},
                {R.layout.load_account_transfer_input_activity, R.id.btn_discount_pop, "btn_word_info"},
                {R.layout.load_card_input_activity, R.id.btn_question_activity, "ic_info_credit"},
                {R.layout.my_around_product_activity, R.id.area2, "btn_word_my_area"},
                {R.layout.my_around_product_activity, R.id.area, "btn_word_my_area"},
                {R.layout.shopping_fragment, R.id.btn_shopping_content, "btn_word_purchases"},
                {R.layout.point_main_activity, R.id.btn_shopping_content, "btn_word_purchases"},
                {R.layout.load_complete_dialog, R.id.iv_banner, "img_banner_blank"},
                {R.layout.load_complete_dialog2, R.id.iv_banner, "img_banner_blank"},
                {R.layout.certification_activity, R.id.ivCertificationDownUp, "dropdown_arrow_up"}};
        String androidNs = "http://schemas.android.com/apk/res/android";
        for (Object[] row : rows) {
            // read as written: load_method_choice_activity holds a <fragment> that a bare inflate cannot build
            String name = res.getResourceEntryName((Integer) row[0]) + "/" + res.getResourceEntryName((Integer) row[1]);
            android.content.res.XmlResourceParser xml = res.getLayout((Integer) row[0]);
            int src = -1;
            for (int event = xml.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == org.xmlpull.v1.XmlPullParser.START_TAG && xml.getAttributeResourceValue(androidNs, "id", 0) == (Integer) row[1]) {
                    src = xml.getAttributeResourceValue(androidNs, "src", 0);
                }
            }
            xml.close();
            assertNotEquals(name + " is in its layout", -1, src);
            assertEquals(name + " shows " + row[2], row[2],
                    src == 0 ? "no art" : res.getResourceEntryName(src));
            assertNotNull(name, res.getDrawable(src, null));
        }
        // labels and choices the code gives no text carry a word
        int[][] labels = {{R.layout.load_card_input_activity, R.id.tv_agree_2}, {R.layout.certification_activity, R.id.cbCertificationAll},
                {R.layout.certification_activity, R.id.tvServiceJoinAgreeMustTerm1}, {R.layout.gift_simple_setup_regist_activity, R.id.radioBtnAutoUsing},
                {R.layout.load_point_input_activity, R.id.tv_use_all}, {R.layout.zp_qrscan_activity, R.id.qr_cpm}, {R.layout.zp_qrscan_activity, R.id.qr_mpm},
                {R.layout.zp_sign_authorization, R.id.zp_pay_1}, {R.layout.zp_sign_authorization, R.id.zp_pay_2}, {R.layout.zp_sign_authorization, R.id.text_auth5},
                {R.layout.zp_service_cancle, R.id.zp_service_cancle_check_title}, {R.layout.load_auto_setting_fragment, R.id.cb_auto_load},
                // and the notices the code shows without setting their words
                {R.layout.load_auto_setting_fragment, R.id.tv_load_auto_off}, {R.layout.load_card_choice_info_fragment, R.id.tv_card_empty},
                {R.layout.load_t_coin_row, R.id.tv_tcoin_complete}, {R.layout.lock_screen_activity, R.id.tv_title},
                {R.layout.load_gift_choice_activity, R.id.tv_choice_gift}, {R.layout.version_activity, R.id.new_version},
                // the left menu's discount pair, coloured and marked on or off like its worded T-mileage twin (LeftMenuFragment)
                {R.layout.leftmenu_fragment, R.id.tv_discount_target}, {R.layout.leftmenu_fragment, R.id.tv_discount_non_target}};
        for (int[] label : labels) {
            android.content.res.XmlResourceParser xml = res.getLayout(label[0]);
            String text = null;
            for (int event = xml.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == org.xmlpull.v1.XmlPullParser.START_TAG && xml.getAttributeResourceValue(androidNs, "id", 0) == label[1]) {
                    text = xml.getAttributeValue(androidNs, "text");
                }
            }
            assertTrue(res.getResourceEntryName(label[1]) + " has a word", text != null && !text.isEmpty());
        }
        // the service sign-up's term 5 is the one optional term (ServiceJoinTermsAgreeFragment.mIsMust, read by isCheckAgree):
        // it reads Term 5, as the ZeroPay authorization's optional term does, not Required term 5
        android.content.res.XmlResourceParser terms = res.getLayout(R.layout.service_join_terms_agree_fragment);
        String term5 = null;
        for (int event = terms.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = terms.next()) {
            if (event == org.xmlpull.v1.XmlPullParser.START_TAG && terms.getAttributeResourceValue(androidNs, "id", 0) == R.id.tvServiceJoinAgreeMustTerm5) {
                term5 = terms.getAttributeValue(androidNs, "text");
            }
        }
        terms.close();
        assertEquals("the optional term 5's label", "Term 5", term5);
        // the gift boxes' no-gift rows, which the adapters show for the one item an empty box gets, hold the notice its fragment names
        int[][] nothing = {{R.layout.gift_tmoney_receive_list_adapter, R.id.llGiftTmoneyReceiveListNothing, R.string.gift_nothing_receive_tmoney},
                {R.layout.gift_point_receive_list_adapter, R.id.llGiftPointReceiveListNothing, R.string.gift_nothing_receive_point},
                {R.layout.gift_tmoney_send_list_adapter, R.id.llGiftTmoneySendListNothing, R.string.gift_nothing_send_tmoney},
                {R.layout.gift_point_send_list_adapter, R.id.llGiftPointSendListNothing, R.string.gift_nothing_send_point},
                // the refund history's month with no rows shows its empty-state message (RefundDetailSearchActivity.setListData)
                {R.layout.refund_detail_search_activity, R.id.ly_empty, R.string.msg_str_list_empty}};
        for (int[] row : nothing) {
            android.content.res.XmlResourceParser xml = res.getLayout(row[0]);
            int inside = 0;
            boolean held = false;
            for (int event = xml.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == org.xmlpull.v1.XmlPullParser.END_TAG && xml.getDepth() == inside) inside = 0;
                if (event != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                if (xml.getAttributeResourceValue(androidNs, "id", 0) == row[1]) inside = xml.getDepth();
                else if (inside > 0 && xml.getAttributeResourceValue(androidNs, "text", 0) == row[2]) held = true;
            }
            xml.close();
            assertTrue(res.getResourceEntryName(row[1]) + " shows " + res.getResourceEntryName(row[2]), held);
        }
        // the left menu's prepaid and postpaid frames hold one mileage line (LeftMenuFragment fills, colours and opens both alike)
        String[] mileage = new String[2];
        int[] frames = {R.id.linear_tmileage, R.id.linear_postpaid_member_info};
        for (int i = 0; i < frames.length; i++) {
            android.content.res.XmlResourceParser xml = res.getLayout(R.layout.leftmenu_fragment);
            int inside = 0;
            for (int event = xml.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == org.xmlpull.v1.XmlPullParser.END_TAG && xml.getDepth() == inside) inside = 0;
                if (event != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                if (xml.getAttributeResourceValue(androidNs, "id", 0) == frames[i]) inside = xml.getDepth();
                else if (inside > 0 && mileage[i] == null) mileage[i] = xml.getAttributeValue(androidNs, "text");
            }
            xml.close();
        }
        assertEquals("the postpaid frame's mileage line", mileage[0], mileage[1]);
        // a unit mark the code paints with its bare amount and never fills follows that amount on its line: the point history row's
        // (PointContentAdapter; MyPointAdapter: getPointStrAndDot) and the T-money tab's (MainHomeTmoneyFragment.setTmoneyInfo: fetchRounded)
        int[][] units = {{R.layout.my_point_content_item, R.id.detail_point, R.id.print_p, R.string.p},
                {R.layout.main_home_tmoney, R.id.balance_tv, R.id.main_home_tmoney_won_tv, R.string.won}};
        for (int[] unit : units) {
            View row = android.view.LayoutInflater.from(host).inflate(unit[0], null);
            TextView amount = row.findViewById(unit[1]);
            TextView mark = row.findViewById(unit[2]);
            String name = res.getResourceEntryName(unit[2]);
            assertEquals(name + " is the unit", host.getString(unit[3]), mark.getText().toString());
            assertEquals(name + " is on its amount's line", android.widget.LinearLayout.HORIZONTAL,
                    ((android.widget.LinearLayout) mark.getParent()).getOrientation());
            assertEquals(name + " follows its amount", ((ViewGroup) amount.getParent()).indexOfChild(amount) + 1,
                    ((ViewGroup) mark.getParent()).indexOfChild(mark));
            assertSame(name + " stands beside its amount", amount.getParent(), mark.getParent());
        }
        // boxes of one screen that nothing else names tell the user what each takes
        int[][] boxes = {{R.layout.idpassword_change_setting_activity, R.id.et_password_now, R.id.et_password_new, R.id.et_password_renew},
                {R.layout.locker_setting_fragment, R.id.et_old_pw, R.id.et_change_pw, R.id.et_change_pw_confirm, R.id.et_memo},
                {R.layout.locker_unlock_setting_layout, R.id.et_unlockkey, R.id.et_change_pw, R.id.et_change_pw_confirm},
                {R.layout.load_t_mileage_password_set_dialog, R.id.et_t_mileage_password, R.id.et_t_mileage_repassword, R.id.et_password},
                {R.layout.zp_sign_authorization, R.id.text_name, R.id.text_birth1, R.id.text_birth2},
                {R.layout.certification_activity, R.id.et_card_name, R.id.et_card_birth, R.id.et_card_foreign},
                {R.layout.lost_cancle_activity, R.id.etLostStolenApplyId, R.id.etLostStolenApplyPassword},
                {R.layout.auto_load_handphone_regi_input_activity, R.id.et_ssn1, R.id.et_ssn2},
                {R.layout.dialog_tmoneycard_person_number, R.id.edt_number_1st, R.id.edt_number_2st},
                {R.layout.dialog_tmoneycard_mileage_pw, R.id.edt_mileage_pw, R.id.edt_mileage_pw_confirm},
                {R.layout.tmoneycard_register_fragment, R.id.edt_tmoneycard_number, R.id.edt_tmoneycard_cvc}};
        for (int[] screen : boxes) {
            java.util.Set<String> hints = new java.util.HashSet<>();
            android.content.res.XmlResourceParser xml = res.getLayout(screen[0]);
            for (int event = xml.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = xml.next()) {
                int id = event == org.xmlpull.v1.XmlPullParser.START_TAG ? xml.getAttributeResourceValue(androidNs, "id", 0) : 0;
                for (int i = 1; i < screen.length; i++) {
                    if (id == screen[i]) {
                        String hint = xml.getAttributeValue(androidNs, "hint");
                        assertTrue(res.getResourceEntryName(screen[0]) + "/" + res.getResourceEntryName(id) + " names what it takes",
                                hint != null && hints.add(hint));
                    }
                }
            }
            xml.close();
            assertEquals(res.getResourceEntryName(screen[0]), screen.length - 1, hints.size());
        }
        // art the code sets by name: the point strips' charge and hide buttons, the main screen's action buttons (their default state)
        for (String drawable : new String[]{"point_top_btn_charge", "point_top_btn_charge_card", "point_top_btn_hidden",
                "point_top_btn_more_content", "main_btn_point2money", "main_partner_post_btn_point2money_selector", "main_btn_charge_selector",
                "main_partner_post_btn_charge_selector", "main_btn_list_selector", "main_btn_gift_selector", "main_btn_plist_selector",
                "main_btn_gathering_selector", "main_btn_t_gathering_selector"}) {
            android.graphics.drawable.Drawable art = res.getDrawable(res.getIdentifier(drawable, "drawable", host.getPackageName()), null);
            art.setState(new int[]{android.R.attr.state_enabled});
            assertEquals(drawable + " is word art", 39, art.getCurrent().getIntrinsicHeight());
        }
        android.content.res.TypedArray buttons = res.obtainTypedArray(R.array.resource_main_a_hd);
        assertEquals("the main screen's event button is word art", 39, res.getDrawable(buttons.getResourceId(8, 0), null).getIntrinsicHeight());
        buttons.recycle();
        // the sheet starts raised with the hide word, and the code sets more_content after raising it, hidden after lowering it
        assertEquals(raw(res, R.drawable.btn_word_hide), raw(res, R.drawable.point_top_btn_more_content));
        assertNotEquals(raw(res, R.drawable.btn_word_hide), raw(res, R.drawable.point_top_btn_hidden));
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Fields whose code waits for a keyboard action are one-line fields that send it; display-only boxes take their first tap. */
    @Test
    public void fieldsSendTheKeyboardActionTheirCodeWaitsFor() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        int[][] fields = {{R.layout.search_product_activity, R.id.search_text, android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH},
                {R.layout.load_choice_amount_fragment, R.id.et_load_amount, android.view.inputmethod.EditorInfo.IME_ACTION_DONE},
                {R.layout.load_edit_amount_fragment, R.id.et_load_amount, android.view.inputmethod.EditorInfo.IME_ACTION_DONE},
                {R.layout.zp_sign_add, R.id.text_account_number, android.view.inputmethod.EditorInfo.IME_ACTION_DONE}};
        for (int[] field : fields) {
            host.setContentView(field[0]);
            android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
            host.findViewById(field[1]).onCreateInputConnection(info);
            String name = host.getResources().getResourceEntryName(field[0]);
            assertEquals(name, field[2], info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
            assertEquals(name, 0, info.inputType & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        // the gift send fields are custom views that stop at hidden strings when inflated: read them as written
        android.content.res.XmlResourceParser gift = host.getResources().getLayout(R.layout.gift_send_fragment);
        int done = 0;
        for (int e = 0; e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = gift.next()) {
            int id = e == org.xmlpull.v1.XmlPullParser.START_TAG ? gift.getAttributeResourceValue(ANDROID, "id", 0) : 0;
            if (id == R.id.etPhoneNumber || id == R.id.etGiftSendMoney) {
                assertEquals(android.view.inputmethod.EditorInfo.IME_ACTION_DONE, gift.getAttributeIntValue(ANDROID, "imeOptions", 0));
                int kind = gift.getAttributeIntValue(ANDROID, "inputType", 0);
                assertTrue(kind != 0 && (kind & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0);
                done++;
            }
        }
        assertEquals(2, done);
        // display-only boxes: the NFC passcode digits and a secure-keypad card box
        int[][] boxes = {{R.layout.nfc_input_passcode_activity, R.id.etNfcInputPasscode2}, {R.layout.load_postpaid_card_input_activity, R.id.et_card_no}};
        for (int[] display : boxes) {
            host.setContentView(display[0]);
            View box = host.findViewById(display[1]);
            int[] clicks = {0};
            box.setOnClickListener(v -> clicks[0]++);
            long now = android.os.SystemClock.uptimeMillis();
            box.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            box.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("the first tap on a display box reaches its click handler", 1, clicks[0]);
        }
    }

    /** Fields are of the kind their code reads: the amount it parses takes digits (and keeps the commas its own setText puts in), the
     *  card number it counts as 16 digits takes a phone kind that keeps the dashes its watcher appends, the web-member and T-mileage
     *  passwords are masked (the T-mileage PIN as digits, as the code's other T-mileage PIN boxes), digits the code counts take
     *  digits, and values the code sends as one line (an address, an ID) are one-line fields. */
    @Test
    public void fieldsAreOfTheKindTheirCodeReads() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue("the postpaid card-input divider the code only shows or hides is no edit box", !(plainInflater(host)
                .inflate(R.layout.load_card_input_activity, null).findViewById(R.id.line_card_input_fragment_postpaid) instanceof TextView));
        int kind = android.text.InputType.TYPE_MASK_CLASS | android.text.InputType.TYPE_MASK_VARIATION;
        int[][] fields = {{R.layout.zp_payment_input, R.id.pay_num, android.text.InputType.TYPE_CLASS_NUMBER},
                {R.layout.tmoneycard_register_fragment, R.id.edt_tmoneycard_number, android.text.InputType.TYPE_CLASS_PHONE},
                {R.layout.load_t_mileage_password_set_dialog, R.id.et_password,
                        android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD},
                {R.layout.load_t_mileage_password_set_dialog, R.id.et_t_mileage_password,
                        android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD},
                {R.layout.certification_activity, R.id.et_card_birth, android.text.InputType.TYPE_CLASS_NUMBER},
                {R.layout.my_around_product_dialog, R.id.address_dong, android.text.InputType.TYPE_CLASS_TEXT},
                {R.layout.fragment_remove_lock, R.id.editEmail,
                        android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS},
                {R.layout.load_t_mileage_input_activity, R.id.et_password,
                        android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD},
                {R.layout.load_gift_choice_activity, R.id.et_password,
                        android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD}};
        String[][] ownText = {{"1,000", ""}, {"1234", "-"}, null, null, null, null, null, null, null};
        for (int i = 0; i < fields.length; i++) {
            host.setContentView(plainInflater(host).inflate(fields[i][0], null));
            android.widget.TextView field = host.findViewById(fields[i][1]);
            android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
            field.onCreateInputConnection(info);
            String name = host.getResources().getResourceEntryName(fields[i][1]);
            assertEquals(name, fields[i][2], info.inputType & kind);
            assertEquals(name + " is one line", 0, info.inputType & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            if (ownText[i] != null) {
                field.setText(ownText[i][0]);
                ((android.text.Editable) field.getText()).append(ownText[i][1]);
                assertEquals(name + " keeps the text its code puts in", ownText[i][0] + ownText[i][1], field.getText().toString());
            }
        }
        host.setContentView(plainInflater(host).inflate(R.layout.load_t_mileage_input_activity, null));
        android.widget.TextView pin = host.findViewById(R.id.et_password);
        pin.setText("12345");
        assertEquals("the T-mileage charge PIN is as long as the code's other T-mileage PIN boxes cap it", "1234", pin.getText().toString());
        host.setContentView(plainInflater(host).inflate(R.layout.load_t_mileage_password_set_dialog, null));
        for (int id : new int[] {R.id.et_t_mileage_password, R.id.et_t_mileage_repassword}) {
            pin = host.findViewById(id);
            pin.setText("12345");
            assertEquals("the T-mileage PIN is set no longer than the T-mileage PIN boxes take it", "1234", pin.getText().toString());
        }
    }

    /** Text stays readable on the placeholder colours the code puts behind it, and state pairs the code swaps look apart. */
    @Test
    public void placeholdersKeepTextReadableAndStatesApart() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        android.view.LayoutInflater app = host.getLayoutInflater().cloneInContext(new android.view.ContextThemeWrapper(host, R.style.AppTheme));
        android.widget.TextView ok = app.inflate(R.layout.child_discount_confirm_activity, null).findViewById(R.id.btnChildDiscountConfirmOk);
        ok.setSelected(true);
        assertReadable(ok.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) ok.getBackground().getCurrent()).getColor().getDefaultColor());
        android.widget.TextView title = host.getLayoutInflater().cloneInContext(new android.view.ContextThemeWrapper(host, R.style.TmoneyDialog))
                .inflate(R.layout.dialog_progress_tmoney, null).findViewById(R.id.dialog_title);
        assertReadable(title.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) title.getBackground()).getColor());
        android.widget.TextView popup = app.inflate(R.layout.post_card_info_popup, null).findViewById(R.id.tv_title);
        assertReadable(popup.getCurrentTextColor(), pixel(host, R.drawable.bg_post_pop));
        assertReadable(host.getColor(R.color.common_greycolor), pixel(host, R.drawable.common_basic_grey_box));
        unnamed.CustomDialog zeroPay = new unnamed.CustomDialog(host, R.layout.zp_custom2_dialog_btn2);
        android.view.View zeroPayBox = ((android.view.ViewGroup) zeroPay.findViewById(android.R.id.content)).getChildAt(0);
        assertReadable(((android.widget.TextView) zeroPay.findViewById(R.id.dialog_msg)).getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) zeroPayBox.getBackground()).getColor());
        android.view.ViewGroup etc = app.inflate(R.layout.load_method_tmoney_load_etc, null).findViewById(R.id.load_method_load_etc_layout);
        assertReadable(((android.widget.TextView) ((android.view.ViewGroup) etc.findViewById(R.id.btn_t_coin)).getChildAt(0)).getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) etc.getBackground()).getColor());
        assertNotEquals(pixel(host, R.drawable.ds_off), pixel(host, R.drawable.no_ds_on));
        assertNotEquals(pixel(host, R.drawable.zp_btn_toggle_yes_no_01), pixel(host, R.drawable.zp_btn_toggle_yes_no_02));
        assertNotEquals(host.getColor(R.color.main_home_header_tmoney_background), host.getColor(R.color.main_home_header_card_background));
        android.view.ViewGroup message = host.getLayoutInflater().cloneInContext(new android.view.ContextThemeWrapper(host, R.style.TmoneyDialog))
                .inflate(R.layout.dialog_gift_send_message, null).findViewById(R.id.id_message_list_2);
        int messageText = ((android.widget.TextView) message.getChildAt(0)).getCurrentTextColor();
        assertReadable(messageText, ((android.graphics.drawable.ColorDrawable) message.getBackground()).getColor());
        assertReadable(messageText, host.getColor(R.color.send_gift_message_list_select));
        // the pickers' rows stand on the dialog's dim (0.6 black over a white screen); the card history's tabs take the code's white words
        assertReadable(((android.widget.TextView) app.inflate(R.layout.dialog_single_choice_tmoney_row, null).findViewById(R.id.list_row))
                .getCurrentTextColor(), 0xFF666666);
        android.view.View tab = app.inflate(R.layout.tmoneycard_history_fragment, null).findViewById(R.id.tmoneycard_history_btn);
        assertReadable(0xFFEFEFEF, ((android.graphics.drawable.ColorDrawable) tab.getBackground()).getColor());
        // status and kind marks the code swaps on one view, with nothing else beside them to tell them apart
        int[][] marks = {{R.drawable.gift_icon_wait, R.drawable.gift_icon_complete}, {R.drawable.ic_ing, R.drawable.ic_pause},
                {R.drawable.ic_ing, R.drawable.ic_cancle}, {R.drawable.history_icon_shopping, R.drawable.history_icon_gift}};
        for (int[] pair : marks) {
            int one = pixel(host, pair[0]), other = pixel(host, pair[1]);
            assertTrue(host.getResources().getResourceEntryName(pair[0]) + " and " + host.getResources().getResourceEntryName(pair[1]) + " look apart",
                    Math.abs(android.graphics.Color.red(one) - android.graphics.Color.red(other)) + Math.abs(android.graphics.Color.green(one)
                    - android.graphics.Color.green(other)) + Math.abs(android.graphics.Color.blue(one) - android.graphics.Color.blue(other)) > 100);
        }
    }

    private static String raw(android.content.res.Resources res, int drawable) throws java.io.IOException {
        try (java.io.InputStream in = res.openRawResource(drawable)) {
            byte[] bytes = new byte[in.available()];
            assertEquals(bytes.length, in.read(bytes));
            return android.util.Base64.encodeToString(bytes, 0);
        }
    }

    private static int pixel(Activity host, int drawable) {
        android.graphics.Bitmap art = android.graphics.BitmapFactory.decodeResource(host.getResources(), drawable);
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    /** WCAG contrast of a (possibly translucent) text colour drawn on an opaque background: at least 3.5 to 1. */
    private static void assertReadable(int text, int background) {
        float a = android.graphics.Color.alpha(text) / 255f;
        int r = Math.round(android.graphics.Color.red(text) * a + android.graphics.Color.red(background) * (1 - a));
        int g = Math.round(android.graphics.Color.green(text) * a + android.graphics.Color.green(background) * (1 - a));
        int b = Math.round(android.graphics.Color.blue(text) * a + android.graphics.Color.blue(background) * (1 - a));
        double lt = android.graphics.Color.luminance(android.graphics.Color.rgb(r, g, b)), lb = android.graphics.Color.luminance(background);
        double ratio = (Math.max(lt, lb) + 0.05) / (Math.min(lt, lb) + 0.05);
        assertTrue(String.format("contrast %.2f of #%08X on #%08X", ratio, text, background), ratio >= 3.5);
    }
}
