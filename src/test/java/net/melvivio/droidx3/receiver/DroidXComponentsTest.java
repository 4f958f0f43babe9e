package net.melvivio.droidx3.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import net.melvivio.d3o.library.DroidXServiceApi;
import net.melvivio.d3o.library.ServiceCallbackImpl;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.view.ActivityNotificationServiceInfo;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * DroidX anti-malware: an installed package reaches the running DroidX service as a real-time scan (action 64);
 * its screens and the parent check stop at their hidden numbers, the SD-card mount at its hidden path prefix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DroidXComponentsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noService() {
        ServiceCallbackController.setServiceCallback(null);
    }

    @Test
    public void installedPackageIsHandedToTheRunningServiceForARealTimeScan() {
        final List<Bundle> sent = new ArrayList<Bundle>();
        ServiceCallbackController.setServiceCallback(new ServiceCallbackImpl(new DroidXServiceApi() {
            public void sendMessage(Bundle bundle) { sent.add(bundle); }
            public void initializeDroidXService() { }
            public void setDXCallbackListener(DroidXCallbackListenerV2 listener) { }
        }));

        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"));
        List<String> receivers = new ArrayList<String>();
        for (ResolveInfo found : app.getPackageManager().queryBroadcastReceivers(added, 0)) {
            receivers.add(found.activityInfo.name);
        }
        assertTrue(String.valueOf(receivers), receivers.contains(PackageInstallReceiver.class.getName()));
        new PackageInstallReceiver().onReceive(app, added);

        assertEquals(1, sent.size());
        List<Object> values = new ArrayList<Object>();
        for (String key : sent.get(0).keySet()) {
            values.add(sent.get(0).get(key));
        }
        assertTrue(String.valueOf(values), values.contains(64));
        assertTrue(String.valueOf(values), values.contains("package:com.example.game"));
    }

    @Test
    public void screensAndParentCheckStopAtTheirHiddenNumbers() {
        String[][] stops = {
                {ActivityNotificationServiceInfo.class.getName(), ActivityNotificationServiceInfo.class.getName(), "onCreate"},
                {DialogUnInstall.class.getName(), "net.melvivio.droidx3.common.GlobalValues", "getMalwareStore"},
                {DialogRemoveFile.class.getName(), "net.melvivio.droidx3.common.GlobalValues", "getMalwareStore"}};
        for (String[] stop : stops) {
            try {
                Class<? extends Activity> screen = Class.forName(stop[0]).asSubclass(Activity.class);
                Intent intent = new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                assertNotNull(stop[0], app.getPackageManager().resolveActivity(intent, 0));
                Robolectric.buildActivity(screen, intent).create();
                fail(stop[0] + " went past its hidden number");
            } catch (NumberFormatException e) {
                assertStoppedIn(e, stop[1], stop[2]);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        try {
            new LibraryParentCheckReceiver().onReceive(app, new Intent("parent.check"));
            fail("parent check went past its hidden number");
        } catch (NumberFormatException e) {
            assertStoppedIn(e, LibraryParentCheckReceiver.class.getName(), "parentCheck");
        }
        // the system's media-mounted broadcast: the mount path is cut after a hidden prefix, before anything is sent
        final List<Bundle> sent = new ArrayList<Bundle>();
        ServiceCallbackController.setServiceCallback(new ServiceCallbackImpl(new DroidXServiceApi() {
            public void sendMessage(Bundle bundle) { sent.add(bundle); }
            public void initializeDroidXService() { }
            public void setDXCallbackListener(DroidXCallbackListenerV2 listener) { }
        }));
        Intent mounted = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///storage/emulated/0"));
        assertEquals(SDCardMountedReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(mounted, 0).get(0).activityInfo.name);
        try {
            new SDCardMountedReceiver().onReceive(app, mounted);
            fail("SD card receiver went past its hidden prefix");
        } catch (StringIndexOutOfBoundsException e) {
            assertStoppedIn(e, SDCardMountedReceiver.class.getName(), "onReceive");
        }
        assertTrue(sent.isEmpty());
    }

    private static void assertStoppedIn(Throwable e, String className, String method) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().startsWith("java.")) {
                assertEquals(className + "." + method, frame.getClassName() + "." + frame.getMethodName());
                return;
            }
        }
        fail(String.valueOf(e));
    }
}
