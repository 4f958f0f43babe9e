package com.fenlera.svc.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;
import com.fenlera.svc.settings.idpasswordchange.activity.IdPasswordChangeSettingActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenChangeActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenInsertActivity;
import com.fenlera.svc.settings.push.activity.PushSettingActivity;
import com.fenlera.svc.settings.smspasswordchange.activity.SmsPasswordChangeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import unnamed.SimpleSetupReceiveFragment2;

/**
 * Settings: the screens that ask the member server (lock password, e-mail, ID/password, SMS password, and the app's
 * lock screen) stop where their onCreate makes the member interface, whose telecom check reads a hidden number; the
 * main and push settings stop at their own hidden numbers; the received simple setup's card takes a tap on its pause
 * button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    private static StackTraceElement[] open(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            Robolectric.buildActivity(screen, intent).create();
        } catch (NumberFormatException e) {
            boolean own = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                own |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate", own);
            return e.getStackTrace();
        }
        fail(screen.getSimpleName() + " went past its hidden number");
        return null;
    }

    private static boolean madeMemberInterface(StackTraceElement[] stack) {
        for (StackTraceElement frame : stack) {
            if (frame.getClassName().equals(MemberInfoInterface.class.getName()) && frame.getMethodName().equals("<init>")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void memberScreensStopMakingTheMemberInterface() {
        Class<?>[] screens = {LockScreenChangeActivity.class, LockScreenCheckActivity.class, LockScreenInsertActivity.class,
                EmailChangeSettingActivity.class, EmailChangeSettingBeginActivity.class,
                IdPasswordChangeSettingActivity.class, SmsPasswordChangeSettingActivity.class, LockScreenActivity.class};
        for (Class<?> screen : screens) {
            assertTrue(screen.getSimpleName(), madeMemberInterface(open(screen.asSubclass(Activity.class))));
        }
    }

    @Test
    public void mainAndPushSettingsStopAtTheirHiddenNumbers() {
        open(SettingMainActivity.class);
        open(PushSettingActivity.class);
    }

    @Test
    public void receivedSimpleSetupCardTakesAPauseTap() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SimpleSetupReceiveFragment2 card = new SimpleSetupReceiveFragment2();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
            fail("the card's list request went past its hidden number");
        } catch (NumberFormatException e) {
            // the list request, made once the card's views are built, stops at its hidden parameter
        }
        assertTrue(card.getView().findViewById(R.id.btnSimpleSetupReceivePause).hasOnClickListeners());
    }
}
