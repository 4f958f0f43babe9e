package com.fenlera.content;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The SMS receiver only acts on its own action: any other broadcast starts no screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsReceiverTest {

    @Test
    public void otherActionStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        new SmsReceiver().onReceive(app, new Intent("android.provider.Telephony.SMS_RECEIVED"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void messageWithoutPdusIsDroppedWithoutAScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new SmsReceiver().onReceive(app, new Intent(""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
