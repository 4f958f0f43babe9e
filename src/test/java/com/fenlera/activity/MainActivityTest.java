package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The main screen opened on a tab (the MainActivityTab extra), as far as its code runs behind the
 * program's start: the left menu's set-up stops at a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB, tab);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        try {
            controller.create();
            fail("the left menu set up without its hidden names");
        } catch (Exception stopped) {
            // the hidden method names of the left menu's activity list are tokens here
        }
        return controller;
    }

    @Test
    public void opensOnTheTabOfItsExtra() {
        MainActivity main = open(MainActivity.TAB_LIFE).get();

        assertSame(main, MainActivity.MainContext);
        assertEquals(MainActivity.TAB_LIFE, main.getRequestedTab());
    }
}
