package com.fenlera.svc.gift;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenlera.R;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;
import com.fenlera.svc.gift.activity.GiftTutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Gifts: the gift screens are in the manifest and, opened as their callers open them, stop at their hidden
 * strings; the gift tutorial stands with its pages when its font pass stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftScreensTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent, Class<? extends Exception> stop) {
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, stop.isInstance(e));
        }
        return controller.get();
    }

    private static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void giftScreensStopAtTheirHiddenStrings() {
        open(GiftMainActivity.class, to(GiftMainActivity.class).putExtra("GiftStartTabIndex", 1), NumberFormatException.class);
        open(GiftSimpleSetupRegistActivity.class, to(GiftSimpleSetupRegistActivity.class)
                .putExtra("GiftTelNoforSimpleSetup", "01012345678"), NumberFormatException.class);
        open(GiftSimpleSetupTutorialActivity.class, to(GiftSimpleSetupTutorialActivity.class).putExtra("mainBt", "main"),
                NumberFormatException.class);
        GiftTutorialActivity tutorial = open(GiftTutorialActivity.class,
                to(GiftTutorialActivity.class).putExtra("mainBt", "main"), NoSuchMethodException.class);
        assertNotNull(tutorial.findViewById(R.id.pager));
    }
}
