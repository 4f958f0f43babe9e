package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The intro-side, tutorial, movie, push-popup, simple-setup and online-payment screens are in the manifest and
 * stop at their hidden strings in their own code (the update screen in its update dialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityScreensTest {

    /** The exception that stops the screen's creation and the screen's own method it stopped in. */
    public static String stop(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, screen);
        assertNotNull(screen.getSimpleName(), app.getPackageManager().resolveActivity(intent, 0));
        try {
            Robolectric.buildActivity(screen, intent).create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals(screen.getName())) {
                    return e.getClass().getSimpleName() + " in " + frame.getMethodName();
                }
            }
            throw new AssertionError(screen.getSimpleName(), e);
        }
        return null;
    }

    @Test
    public void screensStopAtTheirHiddenStringsInTheirOwnCode() {
        Object[][] screens = {
                {IdRegistActivity.class, "NumberFormatException in onCreate"},
                {IdRegistOtherAppActivity.class, "NumberFormatException in onCreate"},
                {IdRegistTMileageActivity.class, "NumberFormatException in onCreate"},
                {LostStolenCancelActivity.class, "NumberFormatException in onCreate"},
                {ServiceJoinTermsDetailActivity.class, "NoSuchMethodException in onCreate"},
                {ServiceSelectFromIntroActivity.class, "NumberFormatException in onCreate"},
                {UpdateInstallActivity.class, "NumberFormatException in showUpdateInstallDialog"},
                {MainPostPaidTutorialActivity.class, "NoSuchMethodException in onCreate"},
                {MainPrePaidTutorialActivity.class, "NoSuchMethodException in onCreate"},
                {MovieActivity.class, "NullPointerException in onCreate"},
                {SimpleSetupKingProcessActivity.class, "NumberFormatException in onCreate"},
                {PopupActivity.class, "NumberFormatException in onCreate"},
                {OnlinePaymentActivity.class, "NoSuchMethodException in onCreate"},
        };
        for (Object[] row : screens) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            assertEquals(screen.getSimpleName(), row[1], stop(screen));
        }
    }
}
