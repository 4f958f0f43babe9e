package com.fenlera.webview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.fenlera.activity.ActivityScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The generic web view screens are in the manifest and stop at their hidden strings when they are created. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    @Test
    public void webViewScreensStopAtTheirHiddenStrings() {
        Object[][] screens = {
                {WebViewBackActivity.class, "NumberFormatException in SetExtra"},
                {WebViewMenuActivity.class, "NumberFormatException in onCreate"},
                {unnamed.WebViewMenuActivity.class, "NumberFormatException in onCreate"},
                {WebViewOnlyActivity.class, "NullPointerException in SetParam"},
        };
        for (Object[] row : screens) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            assertEquals(screen.getSimpleName(), row[1], ActivityScreensTest.stop(screen));
        }
    }
}
