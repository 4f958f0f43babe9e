package com.fenlera.fragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.fenlera.svc.load.postpaid.activity.LoadPostpaidTMileageMenuActivity;
import com.fenlera.svc.load.prepaid.activity.LoadDiscountDetailActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Screens on the left-menu base: the base first registers each one with its activity stack
 * cleaner, whose unique id stops at a hidden number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeftAllMenuScreensTest {

    private static void registersWithTheStackCleanerFirst(Class<? extends LeftAllMenuActivity> screen, Intent sent) {
        try {
            Robolectric.buildActivity(screen, sent.setClass(RuntimeEnvironment.getApplication(), screen)).create();
            fail(screen.getSimpleName() + " registered without its hidden number");
        } catch (NumberFormatException stopped) {
            boolean registering = false;
            for (StackTraceElement frame : stopped.getStackTrace()) {
                registering |= frame.getClassName().equals(LeftAllMenuActivity.class.getName() + "$ActivityStackCleaner")
                        && frame.getMethodName().equals("addActivity");
            }
            assertTrue(screen.getSimpleName() + ": " + stopped, registering);
        }
    }

    @Test
    public void loadScreensOnTheMenuBaseRegisterFirst() {
        registersWithTheStackCleanerFirst(LoadMethodChoiceActivity.class,
                new Intent().putExtra("REQ_TYPE", 0).putExtra("load_method_from", "main"));
        registersWithTheStackCleanerFirst(LoadMyInfoActivity.class, new Intent());
        registersWithTheStackCleanerFirst(LoadTMileageInputMenuActivity.class, new Intent());
        registersWithTheStackCleanerFirst(LoadPostpaidTMileageMenuActivity.class, new Intent());
        registersWithTheStackCleanerFirst(LoadDiscountDetailActivity.class, new Intent());
    }
}
