package com.fenlera.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenlera.ota.dto.OTAData02;
import com.fenlera.ota.dto.Product;
import com.fenlera.ota.parser.OTAParser02;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The OTA product-list reply (message 02) as TmoneyProdList reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaProductListTest {

    private static String field(String text, int width) {
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < width) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /** A reply: the 414-byte header with the body length in its last 8 bytes, then the body. */
    private static byte[] reply(String body) {
        char[] header = new char[414];
        Arrays.fill(header, ' ');
        String len = String.format("%08d", body.length());
        len.getChars(0, 8, header, 406);
        return (new String(header) + body).getBytes();
    }

    private static String commonFields(String appCount) {
        return field("SNO0000000000001", 16) + "2" + "123" + "002" + field("SP00001", 7) + "0" + "1"
                + field("PLAYER1", 16) + field("DVC", 16) + "002" + appCount;
    }

    @Test
    public void replyWithProductsGivesTrimmedProductsAndResultCode() throws Exception {
        String records = field("TM0001", 6) + field("CARD-A", 20) + field("Tmoney A", 50) + field("SVC-A", 20) + "01"
                + field("TM0002", 6) + field("CARD-B", 20) + field("Tmoney B", 50) + field("SVC-B", 20) + "02";
        OTAData02 data = (OTAData02) new OTAParser02(
                reply(commonFields("002") + records + "9000" + field("OK", 300))).execute();
        assertEquals(2, data.getMSG_SNO());
        assertEquals(2, data.getAPP_CNT());
        assertEquals("9000", data.getTL_PRRS_CD());
        assertEquals(2, data.getProdList().size());
        Product second = data.getProdList().get(1);
        assertEquals("TM0002", second.getPBCM_CD());
        assertEquals("CARD-B", second.getCARD_PRD_ID());
        assertEquals("Tmoney B", second.getCARD_PRD_NM());
        assertEquals("SVC-B", second.getCAPP_SVC_ID());
        assertEquals("02", second.getCARD_STA_CD());
    }

    @Test
    public void replyWithoutProductsSkipsTheEmptyProductFields() throws Exception {
        String empty = field("", 6 + 20 + 50);
        OTAData02 data = (OTAData02) new OTAParser02(
                reply(commonFields("000") + empty + "B204" + field("no product", 300))).execute();
        assertEquals("B204", data.getTL_PRRS_CD());
        assertEquals(0, data.getProdList().size());
    }

    @Test
    public void replyShorterThanItsHeaderLengthIsRefused() {
        byte[] whole = reply(commonFields("000"));
        byte[] cut = Arrays.copyOf(whole, whole.length - 10);
        try {
            new OTAParser02(cut);
            fail("a body length past the end of the reply was accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("70"));
        }
    }
}
