package com.soltato.jcaos.asn1;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class DERCodecTest {

    @Test
    public void timesAreWrittenInAsciiDigitsOnAPhoneOfAnotherScript() throws IOException {
        Locale phone = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            byte[] utc = new DERUTCTime(new Date(0)).getEncoded();
            byte[] generalized = new DERGeneralizedTime(new Date(0)).getEncoded();

            assertEquals("700101000000Z", new String(utc, 2, utc.length - 2, StandardCharsets.US_ASCII));
            assertEquals("19700101000000Z", new String(generalized, 2, generalized.length - 2, StandardCharsets.US_ASCII));
        } finally {
            Locale.setDefault(phone);
        }
    }
}
