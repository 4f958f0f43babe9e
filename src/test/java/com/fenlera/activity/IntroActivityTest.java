package com.fenlera.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The launcher, started behind the program's own start: it registers itself as the intro screen
 * and then needs the program's Application (CApplication), whose start stops at a hidden number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroActivityTest {

    @Test
    public void launchRegistersTheIntroThenNeedsTheProgramsApplication() {
        IntroActivity.IntroContext = null;
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class);
        try {
            controller.create();
            fail("the intro ran on without the program's Application");
        } catch (ClassCastException stopped) {
            assertTrue(stopped.getMessage(), stopped.getMessage().contains("CApplication"));
        }
        assertSame(controller.get(), IntroActivity.IntroContext);
    }
}
