package com.soltato.jcaos.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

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
    public void algorithmIdentifierRoundTripsThroughTheLibrarysStructure() throws IOException {
        byte[] der = new AlgorithmIdentifier("1.2.840.113549.1.1.11", new DERNull()).getEncoded();

        assertArrayEquals(bytes(0x30, 0x0d, 0x06, 0x09, 0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x01, 0x0b,
                0x05, 0x00), der);
        AlgorithmIdentifier read = AlgorithmIdentifier.getInstance(new ASN1InputStream(der).readObject());
        assertEquals("1.2.840.113549.1.1.11", read.getAlgorithm().getId());
        assertTrue(read.getParameters() instanceof DERNull);
    }

    @Test
    public void integersKeepTheirSignAndLongLengthsUseTheLongForm() throws IOException {
        assertArrayEquals(bytes(0x02, 0x02, 0x00, 0x80), new DERInteger(128).getEncoded());
        assertArrayEquals(bytes(0x02, 0x01, 0x80), new DERInteger(-128).getEncoded());
        assertEquals(BigInteger.valueOf(128), DERInteger.getInstance(
                new ASN1InputStream(bytes(0x02, 0x01, 0x80)).readObject()).getPositiveValue());

        byte[] content = new byte[300];
        Arrays.fill(content, (byte) 7);
        byte[] der = new DEROctetString(content).getEncoded();
        assertArrayEquals(bytes(0x04, 0x82, 0x01, 0x2c), Arrays.copyOf(der, 4));
        assertArrayEquals(content, ASN1OctetString.getInstance(new ASN1InputStream(der).readObject()).getOctets());
    }

    @Test
    public void taggedValuesReadBackExplicitAndImplicit() throws IOException {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERTaggedObject(0, new DERInteger(2)));
        v.add(new DERTaggedObject(false, 1, new DEROctetString(bytes(9, 9))));
        byte[] der = new DERSequence(v).getEncoded();

        assertArrayEquals(bytes(0x30, 0x09, 0xa0, 0x03, 0x02, 0x01, 0x02, 0x81, 0x02, 0x09, 0x09), der);
        ASN1Sequence seq = ASN1Sequence.getInstance(new ASN1InputStream(der).readObject());
        ASN1TaggedObject explicit = ASN1TaggedObject.getInstance(seq.getObjectAt(0));
        ASN1TaggedObject implicit = ASN1TaggedObject.getInstance(seq.getObjectAt(1));
        assertEquals(0, explicit.getTagNo());
        assertEquals(BigInteger.valueOf(2), DERInteger.getInstance(explicit, true).getValue());
        assertEquals(1, implicit.getTagNo());
        assertArrayEquals(bytes(9, 9), ASN1OctetString.getInstance(implicit, false).getOctets());
        assertArrayEquals(der, seq.getEncoded());
    }

    @Test
    public void implicitlyTaggedSequenceOfOneElementReadsAsThatSequence() throws IOException {
        DERSequence inner = new DERSequence(new DERInteger(7));
        byte[] der = new DERTaggedObject(false, 2, inner).getEncoded();

        assertArrayEquals(bytes(0xa2, 0x03, 0x02, 0x01, 0x07), der);
        ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(new ASN1InputStream(der).readObject());
        assertEquals(inner, ASN1Sequence.getInstance(tagged, false));
    }

    @Test
    public void setElementsAreWrittenInDerOrder() throws IOException {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERInteger(300));
        v.add(new DERBoolean(true));
        v.add(new DERInteger(1));

        assertArrayEquals(bytes(0x31, 0x0a, 0x01, 0x01, 0xff, 0x02, 0x01, 0x01, 0x02, 0x02, 0x01, 0x2c),
                new DERSet(v).getEncoded());
    }

    @Test
    public void timesReadWithTheirCenturyAndZone() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));

        assertEquals("2049-12-31 23:59:59.000", f.format(new DERUTCTime("491231235959Z").getAdjustedDate()));
        assertEquals("1950-01-01 00:00:00.000", f.format(new DERUTCTime("500101000000Z").getAdjustedDate()));
        assertEquals("2020-02-29 03:04:05.500",
                f.format(new DERGeneralizedTime("20200229120405.5+0900").getDate()));
        DERGeneralizedTime t = new DERGeneralizedTime(f.parse("2021-06-01 10:00:00.250"));
        assertEquals("20210601100000.25Z", t.getTime());
        assertEquals(t, new ASN1InputStream(t.getEncoded()).readObject());
    }

    @Test
    public void truncatedInputIsAnEndOfStreamError() throws IOException {
        byte[] der = new DERSequence(new DEROctetString(bytes(1, 2, 3, 4))).getEncoded();
        try {
            new ASN1InputStream(Arrays.copyOf(der, der.length - 1)).readObject();
            fail();
        } catch (EOFException expected) {
        }
        assertNull(new ASN1InputStream(new byte[0]).readObject());
    }

    @Test
    public void wronglyTaggedInputIsRefused() throws IOException {
        DERObject integer = new ASN1InputStream(bytes(0x02, 0x01, 0x01)).readObject();
        try {
            ASN1Sequence.getInstance(integer);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        ASN1TaggedObject implicit = ASN1TaggedObject.getInstance(new ASN1InputStream(bytes(0x80, 0x01, 0x01)).readObject());
        try {
            ASN1Sequence.getInstance(implicit, true);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            new ASN1InputStream(bytes(0x01, 0x02, 0x00, 0x00)).readObject();
            fail();
        } catch (IOException expected) {
        }
    }
}
