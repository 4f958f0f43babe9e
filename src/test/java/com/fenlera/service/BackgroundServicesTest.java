package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The alarm-started jobs (balance check, live check, auto load, TPO, ACK, simple-setup sender and receiver)
 * are in the manifest and stop at their hidden strings when they are created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundServicesTest {

    @Test
    public void alarmStartedServicesStopAtTheirHiddenStringsInOnCreate() {
        Class<?>[] services = {BalanceCheckService.class, LiveCheckService.class, LoadAutoService.class,
                TpoService.class, AckService.class, SimpleSetupKingService.class, SimpleSetupPrinceService.class};
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> type : services) {
            Intent intent = new Intent(app, type);
            assertNotNull(type.getSimpleName(), app.getPackageManager().resolveService(intent, 0));
            try {
                Robolectric.buildService(type.asSubclass(Service.class), intent).create();
                fail(type.getSimpleName() + " went past its hidden string");
            } catch (NumberFormatException e) {
                StackTraceElement top = e.getStackTrace()[0];
                for (StackTraceElement frame : e.getStackTrace()) {
                    if (frame.getClassName().startsWith("com.fenlera")) {
                        top = frame;
                        break;
                    }
                }
                assertEquals(type.getName() + ".onCreate", top.getClassName() + "." + top.getMethodName());
            }
        }
    }
}
