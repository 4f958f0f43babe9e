package com.soldarix.io.packet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Payment request bodies: each layout fills its whole declared length. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentPacketBodyTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void paymentLoadBodyWithoutAnAccountIsBuilt() {
        byte[] body = new PacketDataT5(app).makeBody("1", "TM", "1010123456789012", "000000000001", "1", "01",
                "84", "00", "", 10000, 0, new byte[53], new byte[32], "", "20240101120000", "1", "", null);

        assertEquals(696, body.length);
    }

    @Test
    public void encryptedSimplePayBodyIsBuilt() {
        byte[] body = new PacketDataU2new(app, true).makeBody("1", "TM", "1010123456789012", "1", "000000000001",
                "84", "00", "approval", "", 0, 0, 5000, "123456", "N");

        assertEquals(596, body.length);
    }
}
