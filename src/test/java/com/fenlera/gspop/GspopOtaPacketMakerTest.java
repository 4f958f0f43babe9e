package com.fenlera.gspop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.gspop.parser.EfIssuActCParser;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.packet.OTAPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The GSPOP card issue message: its body, behind the 414-byte header that answers carry, is what the
 * answer parser reads back (the request's framing, PacketBuilder, stops at its hidden strings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GspopOtaPacketMakerTest {

    @Test
    public void issueMessageReadsBackFieldByFieldWithItsApdus() throws Exception {
        OTAPacket packet = new GspopOtaPacketMaker(RuntimeEnvironment.getApplication()).getEfIssuActC(
                "REQ0000000000001", "PRD01", "89821010123456789012", "2020123456789012", "01012345678", "SKT",
                "CARD01", "7", "AFLT01", "0001",
                Arrays.asList(new APDU("00A4040007", "9000", "6A82"), new APDU("80CA9F7F00", "9000")));
        byte[] body = packet.body();
        byte[] answer = Arrays.copyOf(String.format("%406s%08d", "", body.length).getBytes(), 414 + body.length);
        System.arraycopy(body, 0, answer, 414, body.length);

        EfIssuActCDTO dto = (EfIssuActCDTO) new EfIssuActCParser(answer).execute();

        assertEquals("REQ0000000000001", dto.getISSU_REQ_SNO());
        assertEquals(1, dto.getMSG_SNO());
        assertEquals("1", dto.getRTRM_YN());
        assertEquals("PRD01", dto.getCardPrdInhrNo());
        assertEquals("1010123456789012", dto.getUnicCardNo());
        assertEquals("2020123456789012", dto.getTmcrNo());
        assertEquals("01012345678", dto.getHndhTelNo());
        assertEquals("7", dto.getDtaRecSno());
        assertEquals("0001", dto.getCardStaCd());
        assertEquals(1, dto.getAppCnt());
        assertEquals(2, dto.getTrmApduList().size());
        assertEquals("00A4040007", dto.getTrmApduList().get(0).getCMD());
        assertArrayEquals(new String[]{"9000", "6A82"}, dto.getTrmApduList().get(0).getSW());
        assertArrayEquals(new String[]{"9000"}, dto.getTrmApduList().get(1).getSW());
    }
}
