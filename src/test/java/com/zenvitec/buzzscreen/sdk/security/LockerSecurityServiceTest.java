package com.zenvitec.buzzscreen.sdk.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** The locker's security service keeps its receiver registered while it runs (sticky) and takes it away when it stops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockerSecurityServiceTest {

    private int registered() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof LockerSecurityReceiver) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void runningServiceKeepsTheSecurityReceiverUntilItStops() {
        int declared = registered();
        ServiceController<LockerSecurityService> controller = Robolectric.buildService(LockerSecurityService.class).create();
        int sticky = controller.get().onStartCommand(null, 0, 1);

        assertEquals(Service.START_STICKY, sticky);
        assertEquals(declared + 1, registered());
        controller.destroy();
        assertEquals(declared, registered());
    }
}
