package com.zenvitec.buzzscreen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.zenvitec.locker.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A lock-screen profile value sent from another process (extras key, type and the value under its key) is kept under its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultipleProcessesReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void openLockerPreferences() {
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "prefs", null);
        PreferenceHelper.init(app, "BUZZ_LOCKER", false);
    }

    private void receive(Intent values) {
        new MultipleProcessesReceiver().onReceive(app, values.setClass(app, MultipleProcessesReceiver.class));
    }

    @Test
    public void valueFromAnotherProcessIsKeptUnderItsType() {
        receive(new Intent().putExtra("key", "user_custom_target_1").putExtra("type", "string")
                .putExtra("user_custom_target_1", "seoul"));
        receive(new Intent().putExtra("key", "user_pull_state").putExtra("type", "int").putExtra("user_pull_state", 2));
        receive(new Intent().putExtra("key", "locker_on").putExtra("type", "bool").putExtra("locker_on", true));

        assertEquals("seoul", PreferenceHelper.getString("user_custom_target_1", ""));
        assertEquals(2, PreferenceHelper.getInt("user_pull_state", 0));
        assertTrue(PreferenceHelper.getBoolean("locker_on", false));
    }

    @Test
    public void messageWithoutTypeOrStringValueChangesNothing() {
        PreferenceHelper.put("user_custom_target_2", "busan");
        receive(new Intent().putExtra("key", "user_custom_target_2").putExtra("user_custom_target_2", "daegu"));
        receive(new Intent().putExtra("key", "user_custom_target_2").putExtra("type", "string"));
        receive(new Intent().putExtra("key", "user_custom_target_2").putExtra("type", "long")
                .putExtra("user_custom_target_2", "daegu"));

        assertEquals("busan", PreferenceHelper.getString("user_custom_target_2", ""));
    }
}
