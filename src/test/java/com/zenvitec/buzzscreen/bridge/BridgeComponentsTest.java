package com.zenvitec.buzzscreen.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.zenvitec.buzzscreen.migration.BridgeEnableService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bridge to the lock-screen app: the enable service runs one enable call in the foreground and stops; the
 * messenger service, data provider and bridge receivers stop at their hidden numbers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeComponentsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void enableServiceRunsInTheForegroundAndStopsAfterOneStart() {
        BridgeEnableService service = Robolectric.buildService(BridgeEnableService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(5002, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void bridgeComponentsStopAtTheirHiddenNumbers() {
        try {
            Robolectric.buildService(MessengerService.class).create();
            fail("messenger service went past its hidden number");
        } catch (NumberFormatException e) {
            assertStoppedIn(e, "com.zenvitec.buzzscreen.bridge.LogHelper.d", MessengerService.class.getName() + ".onCreate");
        }
        try {
            Robolectric.buildContentProvider(DataProvider.class).create();
            fail("data provider went past its hidden number");
        } catch (NumberFormatException e) {
            assertStoppedIn(e, "com.zenvitec.buzzscreen.bridge.PrefsReflector.initialize", DataProvider.class.getName() + ".onCreate");
        }
        try {
            new EventReceiver().onReceive(app, new Intent("bridge.event"));
            fail("event receiver went past its hidden number");
        } catch (NumberFormatException e) {
            assertStoppedIn(e, EventReceiver.class.getName() + ".onReceive", null);
        }
        try {
            new DataStorage.DataStorageReceiver().onReceive(app,
                    new Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, Uri.parse("package:com.example.lock")));
            fail("data storage receiver went past its hidden number");
        } catch (NumberFormatException e) {
            assertStoppedIn(e, "com.zenvitec.buzzscreen.bridge.LogHelper.d",
                    DataStorage.DataStorageReceiver.class.getName() + ".onReceive");
        }
    }

    private static void assertStoppedIn(Throwable e, String top, String caller) {
        StackTraceElement[] trace = e.getStackTrace();
        int i = 0;
        while (trace[i].getClassName().startsWith("java.")) {
            i++;
        }
        assertEquals(top, trace[i].getClassName() + "." + trace[i].getMethodName());
        if (caller != null) {
            assertEquals(caller, trace[i + 1].getClassName() + "." + trace[i + 1].getMethodName());
        }
    }
}
