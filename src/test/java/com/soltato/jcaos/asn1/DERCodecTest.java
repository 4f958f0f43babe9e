package com.soltato.jcaos.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class DERCodecTest {

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            b[i] = (byte) v[i];
        }
        return b;
    }

    @Test
    public void algorithmIdentifierRoundTripsThroughTheLibrarysStructure() throws IOException {
        byte[] der = new AlgorithmIdentifier("1.2.840.113549.1.1.11", new DERNull()).getEncoded();

        assertArrayEquals(bytes(0x30, 0x0d, 0x06, 0x09, 0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x01, 0x0b,
                0x05, 0x00), der);
        AlgorithmIdentifier read = AlgorithmIdentifier.getInstance(new ASN1InputStream(der).readObject());
        assertEquals("1.2.840.113549.1.1.11", read.getAlgorithm().getId());
        assertTrue(read.getParameters() instanceof DERNull);
    }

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
