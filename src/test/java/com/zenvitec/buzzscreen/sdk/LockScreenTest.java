package com.zenvitec.buzzscreen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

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
import org.robolectric.shadows.ShadowApplication;

import java.util.Calendar;

/**
 * The lock screen: turned on through BuzzScreen, the locker service runs and the screen going off
 * shows the lock-screen activity, whose campaign pager is built; turned off, the service stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LockScreenTest {

    /** A lock-screen activity as the app's own one is made: a content view over BaseLockerActivity. */
    public static class Locker extends BaseLockerActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }

        @Override
        protected void onCurrentCampaignUpdated(Campaign campaign) {
        }

        @Override
        protected void onTimeUpdated(Calendar cal) {
        }
    }

    @Before
    public void resetLocker() {
        new ZenvitecLockerActivityTest().resetLocker();
    }

    @Test
    public void activatedLockerShowsTheLockScreenWhenTheScreenGoesOff() {
        Application app = RuntimeEnvironment.getApplication();
        BuzzScreen.init(app, Locker.class);
        ShadowApplication shadowApp = Shadows.shadowOf(app);

        BuzzScreen.getInstance().activate();
        assertTrue(BuzzScreen.getInstance().isActivated());
        Intent service = shadowApp.getNextStartedService();
        assertNotNull(service);
        assertEquals(LockerService.class.getName(), service.getComponent().getClassName());
        // the service comes up in the foreground; with the SDK's server disabled it pulls nothing
        LockerService running = Robolectric.buildService(LockerService.class, service).create().get();
        assertNotNull(Shadows.shadowOf(running).getLastForegroundNotification());

        new ScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        Intent shown = shadowApp.getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(Locker.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getBooleanExtra("need_update", false));

        ActivityController<Locker> controller = Robolectric.buildActivity(Locker.class, shown).setup();
        ViewPager pager = controller.get().findViewById(R.id.bs_pager);
        assertNotNull(pager);
        // No campaign is pulled here, so the pager holds the one empty campaign the manager shows then.
        assertEquals(1, pager.getAdapter().getCount());
        controller.pause().stop().destroy();

        BuzzScreen.getInstance().deactivate();
        assertFalse(BuzzScreen.getInstance().isActivated());
    }
}
