package com.igaworks.ssp.part.interstitial.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.igaworks.ssp.part.interstitial.model.AdData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import unnamed.StringCipher;

/**
 * The interstitial ad screen, started as IgaworksAdapter.showInterstitial starts it: its first hidden
 * number stops onCreate before the ad is read, and the crash report that follows stops at the hidden
 * name of the class it looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IGAWInterstitialActivityTest {

    @Test
    public void interstitialStopsAtItsCrashReportBeforeReadingTheAd() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, IGAWInterstitialActivity.class);
        intent.putExtra("interstitial_intent_model_data", new AdData());
        intent.putExtra("interstitial_intent_custom_data", new HashMap<String, Object>());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));

        ActivityController<IGAWInterstitialActivity> controller = Robolectric.buildActivity(IGAWInterstitialActivity.class, intent);
        try {
            controller.create();
            fail("IGAWInterstitialActivity went past its hidden number");
        } catch (Exception e) {
            assertEquals(ClassNotFoundException.class, e.getClass());
            // the sandbox's class loader names the class it could not find with slashes for dots
            assertEquals(StringCipher.decryptBytes1(new byte[]{}, -1992239635, -1240653124), e.getMessage().replace('/', '.'));
            StackTraceElement[] trace = e.getStackTrace();
            int i = 0;
            while (!trace[i].getClassName().startsWith("com.igaworks.")) {
                i++;
            }
            assertEquals(IGAWInterstitialActivity.class.getName() + ".onCreate", trace[i].getClassName() + "." + trace[i].getMethodName());
        }
        // stopped before the missing-ad branch, which finishes the screen
        assertFalse(controller.get().isFinishing());
        android.content.res.Configuration turned = new android.content.res.Configuration(app.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        IGAWInterstitialActivity shown = controller.get();
        controller.configurationChange(turned);
        assertTrue("turning the screen closes the ad rather than showing it again", shown == controller.get() && shown.isFinishing());
    }
}
