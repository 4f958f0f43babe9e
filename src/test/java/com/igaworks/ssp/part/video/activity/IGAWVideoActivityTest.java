package com.igaworks.ssp.part.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad SDKs' full-screen ads (IGAW video, BuzzAd feed) are in the manifest and stop in their own onCreate at a hidden number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IGAWVideoActivityTest {

    @Test
    public void adScreensStopAtTheirHiddenNumberInOnCreate() {
        Application app = RuntimeEnvironment.getApplication();
        Class<?>[] screens = {IGAWVideoActivity.class, FeedActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(app, screen);
            assertNotNull(screen.getSimpleName(), app.getPackageManager().resolveActivity(intent, 0));
            try {
                Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).create();
                fail(screen.getSimpleName() + " went past its hidden number");
            } catch (NumberFormatException e) {
                StackTraceElement[] trace = e.getStackTrace();
                int i = 0;
                while (trace[i].getClassName().startsWith("java.")) {
                    i++;
                }
                assertEquals(screen.getName() + ".onCreate", trace[i].getClassName() + "." + trace[i].getMethodName());
            }
        }
    }
}
