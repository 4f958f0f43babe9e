package com.fenlera.svc.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.service.TmoneyServiceConstants;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.soldarix.io.dto.Result2UDTO;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.fenlera.svc.mypage.activity.MyPageCouponActivity;
import com.fenlera.svc.mypage.activity.MypageCouponDetailActivity;
import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.mypage.adapter.MypageCouponEditorAdapter;
import com.galterio.push.vo.PushMsg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import com.ixvivia.appiron.android.EngineAnswer;

/**
 * My page: for a prepaid member it shows the stored card number in its four groups, the prepaid load method and
 * the mileage and discount layers and wires its buttons (the load way's cancel opens the auto-load screen only once
 * an auto-load pay method is stored), then stops reading the card group file's hidden number.
 * The coupon and notice
 * screens stop at their hidden strings inside their own onCreate; the coupon edit list shows a coupon without a period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPageScreensTest {

    @Before
    public void resetMemberData() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
    }

    private static <T extends Activity> T open(Class<T> screen, Class<? extends Exception> stop) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, stop.isInstance(e));
            boolean own = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                own |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate", own);
        }
        return controller.get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void prepaidMemberSeesCardNumberLoadMethodAndMileage() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setCardNumber("1234567890123456");
        MyPageActivity page = open(MyPageActivity.class, NumberFormatException.class);

        String cardNumber = text(page, R.id.card_num);
        assertTrue(cardNumber, cardNumber.startsWith("1234"));
        int second = cardNumber.indexOf("5678", 4);
        int third = cardNumber.indexOf("9012", second + 4);
        assertTrue(cardNumber, second >= 4 && third > second && cardNumber.endsWith("3456"));

        assertEquals(page.getString(R.string.mypage_loadmethod) + page.getString(R.string.mypage_loadmethod_prepaid),
                text(page, R.id.text_mypage_loadmethod));
        assertEquals(page.getString(R.string.mypage_loadway) + page.getString(R.string.mypage_choice_nothing),
                text(page, R.id.text_mypage_loadway));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tmileage_layer).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mypage_discount_reg_layer).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlMyPageLoadWay).getVisibility());
        assertTrue(text(page, R.id.day_mypage_substraction_refresh).startsWith(
                page.getString(R.string.mypage_refernce_day) + Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Test
    public void prepaidMemberButtonsOpenTheirScreens() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setCardNumber("1234567890123456");
        MyPageActivity page = open(MyPageActivity.class, NumberFormatException.class);
        Object[][] buttons = {
                {R.id.btn_mypage_sub_bell, MypageNoticeListActivity.class},
                {R.id.btn_mypage_substraction_revocation, IncomingActivity.class},
                {R.id.btn_mypage_discount_reg_revocation, ChildDiscountUnRegistActivity.class},
                {R.id.btn_mypage_loadway_revocation, LoadMethodChoiceActivity.class},
                {R.id.btn_mypage_tmileage_refernce_switch, LoadTMileageInputActivity.class}};
        for (Object[] button : buttons) {
            page.findViewById((Integer) button[0]).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
        }
        assertFalse(page.isFinishing());

        TmoneyData member = TmoneyData.getInstance(RuntimeEnvironment.getApplication());
        member.setPlatform(TmoneyData.EPLATFORM_TYPE.Tmoney.name());
        page.findViewById(R.id.btn_mypage_loadway_revocation).performClick();
        assertEquals(LoadMethodChoiceActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Result2UDTO autoLoadInfo = new Result2UDTO();
        autoLoadInfo.setPayMethod(TmoneyServiceConstants.V_PAY_METHOD_CREDITCARD);
        member.setTmoneyData(autoLoadInfo);
        page.findViewById(R.id.btn_mypage_loadway_revocation).performClick();
        assertEquals(LoadMyInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.btn_mypage_loadmethod_revocation).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void couponAndNoticeScreensStopAtTheirHiddenStrings() {
        open(MyPageCouponActivity.class, NumberFormatException.class);
        open(MypageCouponDetailActivity.class, NoSuchMethodException.class);
        open(MypageNoticeDetailActivity.class, NoSuchMethodException.class);
        open(MypageNoticeListActivity.class, NumberFormatException.class);
    }

    /** A coupon without a period shows in the coupon edit list with the zero date, as in the coupon list. */
    @Test
    public void couponWithoutPeriodShowsInTheEditList() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<PushMsg> coupons = new ArrayList<>();
        coupons.add(new PushMsg() {
            @Override
            public String getPeriod() {
                return "";
            }
        });
        ListView list = new ListView(screen);
        View row = LayoutInflater.from(screen).inflate(R.layout.item_coupon_layout_editor, list, false);

        View shown = new MypageCouponEditorAdapter(screen, coupons).getView(0, row, list);

        String date = ((TextView) shown.findViewById(R.id.mypage_coupon_date)).getText().toString();
        assertTrue(date, date.endsWith("0000" + screen.getString(R.string.year) + screen.getString(R.string.month)
                + screen.getString(R.string.limit_day)));
    }
}
