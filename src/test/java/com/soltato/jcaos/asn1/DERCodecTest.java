package com.soltato.jcaos.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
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
    public void sequenceOfIntegerOidAndOctetStringEncodesToDerAndReadsBack() throws IOException {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERInteger(5));
        v.add(new DERObjectIdentifier("1.2.840.113549"));
        v.add(new DEROctetString(bytes(1, 2, 3)));
        byte[] der = new DERSequence(v).getEncoded();
        assertArrayEquals(bytes(0x30, 0x10, 0x02, 0x01, 0x05, 0x06, 0x06, 0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d,
                0x04, 0x03, 0x01, 0x02, 0x03), der);

        ASN1Sequence seq = ASN1Sequence.getInstance(new ASN1InputStream(der).readObject());
        assertEquals(3, seq.size());
        assertEquals(BigInteger.valueOf(5), DERInteger.getInstance(seq.getObjectAt(0)).getValue());
        assertEquals("1.2.840.113549", DERObjectIdentifier.getInstance(seq.getObjectAt(1)).getId());
        assertArrayEquals(bytes(1, 2, 3), ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets());
    }

    @Test
    public void truncatedOrWronglyTaggedInputIsRefused() throws IOException {
        byte[] der = new DERSequence(new DEROctetString(bytes(1, 2, 3, 4))).getEncoded();
        try {
            new ASN1InputStream(Arrays.copyOf(der, der.length - 1)).readObject();
            fail("truncated input was read");
        } catch (EOFException expected) {
        }
        try {
            ASN1Sequence.getInstance(new ASN1InputStream(bytes(0x02, 0x01, 0x01)).readObject());
            fail("an integer was read as a sequence");
        } catch (IllegalArgumentException expected) {
        }
        try {
            new ASN1InputStream(bytes(0x01, 0x02, 0x00, 0x00)).readObject();
            fail("a boolean of two bytes was read");
        } catch (IOException expected) {
        }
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
