package com.galterio.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.fenlera.content.LandingControllerReceiver;
import com.galterio.brivotro_push.BrivoTro_AgentDialogActivity;
import com.galterio.brivotro_push.BrivoTro_FasWebView;
import com.galterio.brivotro_push.BrivoTro_FpmsLandingController;
import com.galterio.brivotro_push.BrivoTro_PushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The push SDK's screens of both channels are in the manifest and stop at their first hidden number (the tablet
 * check or the log format); a landing with no message is ignored, one with a message stops at the log format.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushScreensStopAtTheirFirstHiddenNumber() {
        Object[][] stops = {
                {AgentDialogActivity.class, "com.galterio.push.Logger.buildMessage"},
                {FasWebView.class, "com.galterio.push.FasUtil.isTablet"},
                {PushActivity.class, "com.galterio.push.FasUtil.isTablet"},
                {BrivoTro_AgentDialogActivity.class, "com.galterio.brivotro_push.BrivoTro_Logger.buildMessage"},
                {BrivoTro_FasWebView.class, "com.galterio.brivotro_push.BrivoTro_FasUtil.isTablet"},
                {BrivoTro_PushActivity.class, "com.galterio.brivotro_push.BrivoTro_FasUtil.isTablet"}};
        for (Object[] stop : stops) {
            Class<? extends Activity> screen = ((Class<?>) stop[0]).asSubclass(Activity.class);
            Intent intent = new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            assertNotNull(screen.getSimpleName(), app.getPackageManager().resolveActivity(intent, 0));
            try {
                Robolectric.buildActivity(screen, intent).create();
                fail(screen.getSimpleName() + " went past its hidden number");
            } catch (NumberFormatException e) {
                assertEquals(screen.getSimpleName(), stop[1], firstOwnFrame(e));
            }
        }
    }

    @Test
    public void landingWithoutMessageIsIgnoredAndOneWithAMessageStopsAtTheLogFormat() {
        BroadcastReceiver[] landings = {new LandingControllerReceiver(), new BrivoTro_FpmsLandingController()};
        for (BroadcastReceiver landing : landings) {
            landing.onReceive(app, new Intent(app.getPackageName() + ".push.touch"));
            assertNull(shadowOf(app).getNextStartedActivity());
            try {
                landing.onReceive(app, new Intent(app.getPackageName() + ".push.touch").putExtra("msg", "{}"));
                fail(landing.getClass().getSimpleName() + " went past its log format");
            } catch (NumberFormatException e) {
                assertEquals(landing.getClass().getSimpleName(), true, firstOwnFrame(e).endsWith("Logger.buildMessage"));
            }
        }
    }

    private static String firstOwnFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().startsWith("java.")) {
                return frame.getClassName() + "." + frame.getMethodName();
            }
        }
        return String.valueOf(e);
    }
}
