package com.fenlera.svc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.fenlera.activity.LockScreenActivity;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Coming back to the lock settings: with a lock password set the screen closes; with none and the app
 * lock on, the lock screen opens. onCreate stops at the font crawl's hidden method name; onStart and
 * onRestart run after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenSettingTest {

    private static ActivityController<LockScreenSettingActivity> open() {
        ActivityController<LockScreenSettingActivity> controller = Robolectric.buildActivity(LockScreenSettingActivity.class);
        try {
            controller.create();
            fail("went past the hidden font method");
        } catch (Exception e) {
            assertTrue(e instanceof NoSuchMethodException);
        }
        return controller;
    }

    @After
    public void clearLock() {
        SettingsData settings = SettingsData.getInstance(RuntimeEnvironment.getApplication());
        settings.setLockPass(null);
        settings.setLockApp(false);
    }

    @Test
    public void returningClosesWithPasswordOrOpensLockScreenWithAppLock() {
        SettingsData settings = SettingsData.getInstance(RuntimeEnvironment.getApplication());

        settings.setLockPass("1234");
        LockScreenSettingActivity withPassword = open().start().stop().restart().get();
        assertTrue(withPassword.isFinishing());

        settings.setLockPass("");
        settings.setLockApp(true);
        LockScreenSettingActivity withAppLock = open().start().stop().restart().get();
        assertFalse(withAppLock.isFinishing());
        Intent started = shadowOf(withAppLock).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
    }
}
