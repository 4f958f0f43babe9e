package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fenlera.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The refund job first asks the server with a B0 packet for the app's prepaid platform; an answer without the
 * refund code ends the job.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class BLRefundServiceTest {

    @Test
    public void refundQueryCarriesThePrepaidPlatformAndAnUnrefundableAnswerEndsTheJob() throws Exception {
        BLRefundService refund = Robolectric.buildService(BLRefundService.class).create().get();

        byte[] request = refund.onTcpIpIOCreate(8000);
        assertEquals(4 + 196, request.length);
        assertEquals("B0", new String(request, 0, 2, StandardCharsets.US_ASCII));
        String platform = Config.getInstance(RuntimeEnvironment.getApplication()).getPrepaidPlatform();
        // Head (4), then telecom (8), phone number (11) and card number (16) before the platform.
        assertEquals(platform.substring(0, 2), new String(request, 4 + 8 + 11 + 16, 2, StandardCharsets.US_ASCII));

        Object blankAnswer = refund.onTcpIpIOParser(8000, new byte[300]);
        assertFalse(shadowOf(refund).isStoppedBySelf());
        refund.onTcpIpIOFinished(8000, blankAnswer);
        assertTrue(shadowOf(refund).isStoppedBySelf());
    }
}
