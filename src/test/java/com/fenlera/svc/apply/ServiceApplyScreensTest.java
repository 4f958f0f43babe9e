package com.fenlera.svc.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.svc.apply.afterpay.activity.AfterPayActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountRegistActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardTermAgreeActivity;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidIntroduceActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.apply.creditcard.activity.CreditCardActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.loststolen.activity.LostStolenApplyActivity;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;
import com.fenlera.svc.apply.prepay.activity.PrePayActivity;
import com.fenlera.svc.apply.refund.activity.RefundForPrepaidUserActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;

/**
 * Service applications: the introductions hand the join origin and the join data on to the next step; the other
 * application screens are in the manifest and stop at their hidden numbers (most in the menu base's first line);
 * the after-pay and pre-pay pages (manifest only, empty layouts) close backwards on back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceApplyScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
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
    public void prepaidIntroductionHandsItsJoinOriginToTheConversion() {
        PrePaidIntroduceActivity intro = open(PrePaidIntroduceActivity.class,
                to(PrePaidIntroduceActivity.class).putExtra("ServiceJoinFrom", 3), NoSuchMethodException.class);
        intro.findViewById(R.id.btnPrePaidIntroduceNext).performClick();

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(PrePaidConversionApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("ServiceJoinFrom", -1));
        assertTrue(intro.isFinishing());
        open(PrePaidConversionApplyActivity.class, next, NumberFormatException.class);
    }

    @Test
    public void prepaidIntroductionCancelGoesBackToServiceSelectionWithItsJoinData() {
        ServiceJoinData join = new ServiceJoinData();
        join.setBirth("19900101");
        PrePaidIntroduceActivity intro = open(PrePaidIntroduceActivity.class, to(PrePaidIntroduceActivity.class)
                .putExtra("ServiceJoinItem", join).putExtra("ServiceJoinFrom", 1), NoSuchMethodException.class);
        intro.findViewById(R.id.btnPrePaidIntroduceCancel).performClick();

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(ServiceSelectFromIntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("19900101", ((ServiceJoinData) next.getSerializableExtra("ServiceJoinItem")).getBirth());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void postpaidGuideGoesBackToServiceSelectionWithItsJoinData() {
        ServiceJoinData join = new ServiceJoinData();
        join.setBirth("19900101");
        PostPaidServiceActivity guide = open(PostPaidServiceActivity.class,
                to(PostPaidServiceActivity.class).putExtra("ServiceJoinItem", join), NoSuchMethodException.class);
        guide.findViewById(R.id.btn_left).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(ServiceSelectFromIntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("19900101", ((ServiceJoinData) next.getSerializableExtra("ServiceJoinItem")).getBirth());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void termsBackReturnsToTheGuideWithItsOwnJoinDataBeforeAPlatformIsSet() {
        PostPaidServiceUseActivity terms = open(PostPaidServiceUseActivity.class,
                to(PostPaidServiceUseActivity.class), NoSuchMethodException.class);
        terms.findViewById(R.id.btn_left).performClick();

        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(PostPaidServiceActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("ServiceJoinItem"));
        assertEquals(2, shadowOf(terms).getResultCode());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void cardIntroductionHidesBackBeforeTheServiceIsJoined() {
        // a secondary carrier's build (the primary carrier's build counts as joined)
        ReflectionHelpers.setField(com.fenlera.config.Config.getInstance(RuntimeEnvironment.getApplication()), "telecom", "2");
        try {
            PostPaidCardIntroduceActivity intro = open(PostPaidCardIntroduceActivity.class,
                    to(PostPaidCardIntroduceActivity.class), NoSuchMethodException.class);
            assertEquals(View.GONE, intro.findViewById(R.id.btn_left).getVisibility());
            assertEquals(View.INVISIBLE, intro.findViewById(R.id.btn_right).getVisibility());

            // an empty card has nothing to refund: the card read (balance 0) goes to the notice, not the refund
            // confirmation (the notice dialog then stops at its hidden layout call)
            try {
                intro.handler.handleMessage(Message.obtain(intro.handler, 0, 0, 0));
                fail("the notice dialog showed without its hidden names");
            } catch (Exception stopped) {
                boolean notice = false;
                for (StackTraceElement frame : stopped.getStackTrace()) {
                    notice |= frame.getMethodName().equals("proceedOrShowNotice");
                }
                assertTrue(String.valueOf(stopped), notice);
            }
        } finally {
            ReflectionHelpers.setStaticField(com.fenlera.config.Config.class, "instance", null);
        }
    }

    @Test
    public void otherApplicationScreensStopAtTheirHiddenNumbers() {
        Class<?>[] screens = {ChildDiscountRegistActivity.class, ChildDiscountUnRegistActivity.class,
                PostPaidCardTermAgreeActivity.class, PostPaidPhoneBillIntroduceActivity.class,
                ServiceSelectFromMainActivity.class, CreditCardActivity.class, IncomingActivity.class,
                LostStolenApplyActivity.class, PostPaidActivity.class, RefundForPrepaidUserActivity.class,
                WebMemberActivity.class, WebMemberTmileagePwdSetActivity.class};
        for (Class<?> screen : screens) {
            open(screen.asSubclass(Activity.class), to(screen), NumberFormatException.class);
        }
    }

    @Test
    public void payPagesCloseWithThePreviousScreenSlideOnBack() {
        Class<?>[] pages = {AfterPayActivity.class, PrePayActivity.class};
        for (Class<?> page : pages) {
            Intent intent = to(page);
            assertNotNull(page.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
            Activity opened = Robolectric.buildActivity(page.asSubclass(Activity.class), intent).create().get();
            opened.onBackPressed();
            assertTrue(page.getSimpleName(), opened.isFinishing());
            assertEquals(page.getSimpleName(), R.anim.anim_prev_in, shadowOf(opened).getPendingTransitionEnterAnimationResourceId());
            assertEquals(page.getSimpleName(), R.anim.anim_prev_out, shadowOf(opened).getPendingTransitionExitAnimationResourceId());
        }
    }
}
