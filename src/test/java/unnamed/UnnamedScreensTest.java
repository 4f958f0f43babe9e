package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screens of unnamed: the postpaid-card introduction that the refund screens open,
 * the lock guard of the gift tutorials, and the screens that stop at their first hidden string (the push alert, QR and
 * sign-password screens in their base screens' first log line, before any code of their own, and the attendance
 * reward dialog in the app's dialog under it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnnamedScreensTest {

    private static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The step stops with the code's own exception, with the given method on its stack. */
    private static void stopsAt(Runnable step, Class<? extends Exception> stop, Class<?> type, String method) {
        try {
            step.run();
            fail("went past the hidden string");
        } catch (Exception e) {
            assertTrue(e.toString(), stop.isInstance(e));
            boolean there = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                there |= frame.getClassName().equals(type.getName()) && frame.getMethodName().equals(method);
            }
            assertTrue(e.toString(), there);
        }
    }

    /** Opens the postpaid introduction as the refund screens do; its onCreate stops at the hidden class of its HTML text. */
    private static PostpaidCardIntroduceActivity openIntroduction() {
        Intent intent = to(PostpaidCardIntroduceActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<PostpaidCardIntroduceActivity> controller =
                Robolectric.buildActivity(PostpaidCardIntroduceActivity.class, intent);
        stopsAt(controller::create, ClassNotFoundException.class, AppUiHelper.class, "setHtmlText");
        return controller.get();
    }

    @Test
    public void postpaidIntroductionShowsItsTitleAndItsJoinConfirmOpensTheRefund() {
        PostpaidCardIntroduceActivity intro = openIntroduction();
        assertEquals(intro.getString(R.string.postpaid_card_introduce_title),
                ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());

        // the join confirm dialog's button: the refund of the balance, for an external postpaid join
        intro.dialog = new ConfirmDialog(intro, "join", null, "ok");
        new JoinConfirmClickListener(intro).onClick(null);
        Intent refund = shadowOf(intro).getNextStartedActivity();
        assertEquals(RefundForConversionServiceActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("com.fenlera.action.EXTERNAL_POSTPAID_SERVICE_JOIN", refund.getAction());
        assertEquals(4, refund.getIntExtra("RefundFrom", -1));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void postpaidIntroductionClosesOnAFinishedJoinAndSendsNoBalanceToTheServiceChoice() {
        PostpaidCardIntroduceActivity intro = openIntroduction();
        intro.onActivityResult(1, Activity.RESULT_OK, null);
        assertFalse(intro.isFinishing());
        intro.onActivityResult(1, 2, null);
        assertEquals(2, shadowOf(intro).getResultCode());
        assertTrue(intro.isFinishing());

        // the "no balance" message's button goes to the service choice instead
        PostpaidCardIntroduceActivity other = openIntroduction();
        other.dialog = new ConfirmDialog(other, "none", null, "ok");
        new MessageClickListener(other).onClick(null);
        assertEquals(ServiceSelectFromIntroActivity.class.getName(),
                shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    @Test
    public void lockGuardRecordsItselfOnStartAndStopsAtTheLockCheckOnRestart() {
        ReflectionHelpers.setStaticField(MainData.class, "instance", null);
        ActivityController<LockGuardActivity> controller = Robolectric.buildActivity(LockGuardActivity.class,
                to(LockGuardActivity.class)).create().start();
        assertEquals("LockGuardActivity", MainData.getInstance(RuntimeEnvironment.getApplication()).getSession());

        controller.stop();
        stopsAt(controller::restart, NumberFormatException.class, LockGuardActivity.class, "onRestart");
    }

    @Test
    public void screensStopAtTheirFirstHiddenString() {
        for (Class<?> screen : new Class<?>[] {AppLauncherActivity.class, TermsActivity.class, ScreenLogActivity.class,
                AlertDialogActivity.class, QrBarcodeActivity.class, SignPassInitActivity.class}) {
            assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(to(screen), 0));
        }
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(to(CacheClearService.class), 0));
        // IntroFragment opens the store launcher with the failed check's message
        Intent launcher = to(AppLauncherActivity.class).putExtra("message_id", R.string.msg_err_03_01);
        stopsAt(() -> Robolectric.buildActivity(AppLauncherActivity.class, launcher).create(),
                NumberFormatException.class, AppLauncherActivity.class, "onCreate");
        // BannerFragment starts the cache clear service
        stopsAt(() -> Robolectric.buildService(CacheClearService.class, to(CacheClearService.class)).create(),
                NumberFormatException.class, CacheClearService.class, "onCreate");
        // the terms page (manifest only) reads its layout extra under a hidden name
        stopsAt(() -> Robolectric.buildActivity(TermsActivity.class, to(TermsActivity.class)).create(),
                NumberFormatException.class, TermsActivity.class, "readIntentExtras");
        // the screen-log base starts the malware scanner on resume, then its screen name check names a hidden class
        stopsAt(() -> Robolectric.buildActivity(ScreenLogActivity.class, to(ScreenLogActivity.class)).create().start().resume(),
                ClassNotFoundException.class, ScreenLogActivity.class, "checkAndLogScreen");
        // manifest-only screens
        stopsAt(() -> Robolectric.buildActivity(AlertDialogActivity.class, to(AlertDialogActivity.class)).create(),
                NumberFormatException.class, com.galterio.brivotro_push.BrivoTro_AgentDialogActivity.class, "onCreate");
        stopsAt(() -> Robolectric.buildActivity(QrBarcodeActivity.class, to(QrBarcodeActivity.class)).create(),
                ClassNotFoundException.class, com.brivotro.base.BaseActivity.class, "onCreate");
        stopsAt(() -> Robolectric.buildActivity(SignPassInitActivity.class, to(SignPassInitActivity.class)).create(),
                ClassNotFoundException.class, com.brivotro.base.BaseActivity.class, "onCreate");
        // the attendance reward dialog that AttendActivity opens when an ad loads: the app's dialog under it stops at its font name
        Activity attend = Robolectric.buildActivity(Activity.class).create().get();
        stopsAt(() -> new NativeRewardDialog(attend, new com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd(
                        new com.zenvitec.buzzad.benefit.core.models.Ad(), "unit"), "10").show(),
                NoSuchMethodException.class, com.fenlera.view.FontChangeCrawler.class, "replaceFonts");
    }
}
