package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.fenlera.R;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import com.ixvivia.appiron.android.EngineAnswer;

/**
 * The shared base screens: the small base comes back behind the lock screen when the app lock is on; the main base
 * asks for its permissions on every resume and closes when the user denies one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreensTest {

    @Before
    public void setUp() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(MainData.class, "instance", null);
        ReflectionHelpers.setStaticField(SettingsData.class, "instance6", null);
    }

    private static Intent restart(boolean lock) {
        SettingsData.getInstance(RuntimeEnvironment.getApplication()).setLockApp(lock);
        ActivityController<TmoneyFragmentActivity> screen =
                Robolectric.buildActivity(TmoneyFragmentActivity.class).create().start().resume();
        screen.pause().stop().restart();
        return shadowOf(screen.get()).getNextStartedActivity();
    }

    @Test
    public void lockedAppShowsTheLockScreenOnReturn() {
        assertEquals(LockScreenActivity.class.getName(), restart(true).getComponent().getClassName());
        assertNull(restart(false));
    }

    @Test
    public void mainBaseAsksForPermissionsOnResumeAndClosesWhenOneIsDenied() {
        ActivityController<TmoneyActivity> controller = Robolectric.buildActivity(TmoneyActivity.class).create().start();
        TmoneyActivity screen = controller.get();
        assertEquals("TmoneyActivity", MainData.getInstance(screen).getActivityName());
        try {
            controller.resume();
            fail("the permission dialog went past its hidden font name");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof NoSuchMethodException);
            assertTrue(stoppedIn(e, "com.fenlera.dialog.TmoneyDialog", "onCreate"));
        }

        String[] permissions = {Manifest.permission.CAMERA};
        screen.onRequestPermissionsResult(101, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(screen.isFinishing());

        screen.onRequestPermissionsResult(101, permissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.msg_finish_denied_permission), ShadowToast.getTextOfLatestToast());
    }

    private static boolean stoppedIn(Exception e, String className, String method) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().equals(className) && frame.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }
}
