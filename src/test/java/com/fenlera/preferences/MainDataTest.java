package com.fenlera.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen name that the lock check compares is the one each screen records, under any of its names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainDataTest {

    @Test
    public void recordedScreenIsReadBackAndClearedBeforeTheSecureKeypad() {
        MainData data = MainData.get(RuntimeEnvironment.getApplication());
        data.setCurrentScreen("InquireWriteActivity");
        assertEquals("InquireWriteActivity", data.getActivityName());
        assertEquals("InquireWriteActivity", MainData.create(RuntimeEnvironment.getApplication()).getLastScreen());
        data.prepareSecureInput();
        assertEquals("", data.getCurrentTag());
    }
}
