package com.fenlera.hce;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Card emulation: the host service logs the reader's command and leaves the answer to the card (no response),
 * and stops when the reader goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HceServicesTest {

    @Test
    public void hostServiceAnswersNoCommandAndStopsWhenTheReaderLeaves() {
        HceHostApduService service = Robolectric.buildService(HceHostApduService.class,
                new Intent(HostApduService.SERVICE_INTERFACE)).create().get();
        byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00, 0x07, (byte) 0xD4, 0x10, 0x00, 0x00, 0x03, 0x00, 0x01};
        assertNull(service.processCommandApdu(select, null));

        service.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
