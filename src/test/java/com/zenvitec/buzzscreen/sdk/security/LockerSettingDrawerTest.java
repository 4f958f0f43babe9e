package com.zenvitec.buzzscreen.sdk.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenlera.R;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.ZenvitecLockerActivity;
import com.zenvitec.buzzscreen.sdk.ZenvitecLockerActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * The lock screen's settings drawer (the fragment its layout holds): turning the lock on first asks for the
 * overlay permission, and once it is given the lock is kept on and the security service starts; a new password
 * is kept only after the right old one (0000 at first) and a matching confirmation, and the memo is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockerSettingDrawerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ZenvitecLockerActivity locker;
    private View drawer;

    @Before
    public void openTheLockScreen() {
        new ZenvitecLockerActivityTest().resetLocker();
        ReflectionHelpers.setStaticField(SettingsData.class, "instance6", null);
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
        BuzzScreen.init(app, ZenvitecLockerActivity.class);
        ActivityController<ZenvitecLockerActivity> controller = Robolectric.buildActivity(ZenvitecLockerActivity.class);
        try {
            controller.create();
            fail("onCreate went past the hidden font method");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof NoSuchMethodException);
        }
        locker = controller.get();
        LockerSettingFragment settings =
                (LockerSettingFragment) locker.getSupportFragmentManager().findFragmentById(R.id.setting_drawer);
        assertNotNull(settings);
        drawer = settings.getView();
    }

    private SettingsData settings() {
        return SettingsData.getInstance(app);
    }

    @Test
    public void lockTurnsOnOnlyOnceTheOverlayPermissionIsGiven() {
        CheckBox lock = drawer.findViewById(R.id.cb_lock_onoff);
        lock.performClick();

        assertFalse(lock.isChecked());
        assertFalse(settings().isLockerLockOn());
        ShadowActivity.IntentForResult asked = shadowOf(locker).getNextStartedActivityForResult();
        assertEquals(ZenvitecLockerActivity.REQUEST_CODE_OVERLAY_PERMISSION, asked.requestCode);

        ShadowSettings.setCanDrawOverlays(true);
        locker.onActivityResult(ZenvitecLockerActivity.REQUEST_CODE_OVERLAY_PERMISSION, Activity.RESULT_OK, null);
        assertTrue(lock.isChecked());
        assertTrue(settings().isLockerLockOn());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_lock_on).getVisibility());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockerSecurityService.class.getName(), service.getComponent().getClassName());
    }

    private void savePassword(String old, String changed, String confirm) {
        ((EditText) drawer.findViewById(R.id.et_old_pw)).setText(old);
        ((EditText) drawer.findViewById(R.id.et_change_pw)).setText(changed);
        ((EditText) drawer.findViewById(R.id.et_change_pw_confirm)).setText(confirm);
        drawer.findViewById(R.id.btn_save_pw).performClick();
    }

    @Test
    public void passwordNeedsTheOldOneAndAMatchingConfirmationAndTheMemoIsKept() {
        savePassword("1111", "1234", "1234");
        assertEquals("", settings().getLockerLockPw());
        savePassword("0000", "1234", "4321");
        assertEquals("", settings().getLockerLockPw());
        savePassword("0000", "1234", "1234");
        assertEquals("1234", settings().getLockerLockPw());
        savePassword("0000", "5678", "5678");
        assertEquals("1234", settings().getLockerLockPw());

        ((EditText) drawer.findViewById(R.id.et_memo)).setText("call 010");
        drawer.findViewById(R.id.btn_save_memo).performClick();
        assertEquals("call 010", settings().getLockerMemo());
    }
}
