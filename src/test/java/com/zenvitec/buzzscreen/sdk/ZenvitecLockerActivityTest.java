package com.zenvitec.buzzscreen.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.ScreenReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's own lock screen, joined to BuzzScreen as the migration host joins it: the screen going off
 * shows it; it binds its clock, slider and buttons and stops at the font pass (a hidden method name),
 * and a banner button then locks the buttons until the banner closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZenvitecLockerActivityTest {

    /** BuzzScreen and its locker are set up once per process; another test's lock-screen class stays in them. */
    @Before
    public void resetLocker() {
        ReflectionHelpers.setStaticField(BuzzScreen.class, "instance", null);
        ReflectionHelpers.setStaticField(BuzzLocker.class, "instance", null);
    }

    @Test
    public void screenOffShowsTheLockerWhoseBannerButtonLocksTheButtonsUntilClosed() {
        Application app = RuntimeEnvironment.getApplication();
        BuzzScreen.init(app, ZenvitecLockerActivity.class);
        BuzzScreen.getInstance().activate();
        new ScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        Intent shown = Shadows.shadowOf(app).getNextStartedActivity();
        while (shown != null && shown.getComponent() != null
                && !ZenvitecLockerActivity.class.getName().equals(shown.getComponent().getClassName())) {
            shown = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(shown);

        ActivityController<ZenvitecLockerActivity> controller =
                Robolectric.buildActivity(ZenvitecLockerActivity.class, shown);
        try {
            controller.create();
            fail("onCreate went past the hidden font method");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof NoSuchMethodException);
        }
        ZenvitecLockerActivity locker = controller.get();
        assertSame(locker, ZenvitecLockerActivity.activityInstance);
        assertNotNull(locker.slider);
        assertNotNull(locker.timeView);
        assertTrue(locker.findViewById(R.id.id_btn_locker_setting).hasOnClickListeners());

        View tmoney = locker.findViewById(R.id.id_btn_locker_tmoney_p);
        locker.onClick(locker.findViewById(R.id.id_btn_locker_kakao));
        assertFalse(tmoney.isClickable());
        locker.FinishFragment(false);
        assertTrue(tmoney.isClickable());
        assertFalse(locker.isFinishing());
        BuzzScreen.getInstance().deactivate();
    }
}
