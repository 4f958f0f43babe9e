package com.soltato.jcaos.asn1.cms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

import java.io.IOException;

import org.junit.Test;

/** The CMS ContentInfo that signed and enveloped messages are wrapped in: its DER form, read back, and its tag rule. */
public class ContentInfoTest {

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            b[i] = (byte) v[i];
        }
        return b;
    }

    @Test
    public void dataContentInfoEncodesWithAnExplicitZeroTagAndReadsBack() throws IOException {
        byte[] der = new ContentInfo("1.2.840.113549.1.7.1", new DEROctetString("hi".getBytes())).getEncoded();

        assertArrayEquals(bytes(0x30, 0x11, 0x06, 0x09, 0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x07, 0x01,
                0xa0, 0x04, 0x04, 0x02, 'h', 'i'), der);
        ContentInfo read = ContentInfo.getInstance(new ASN1InputStream(der).readObject());
        assertEquals("1.2.840.113549.1.7.1", read.getContentType().getId());
        assertArrayEquals("hi".getBytes(), ASN1OctetString.getInstance(read.getContent()).getOctets());
        assertArrayEquals(der, read.getEncoded());
    }

    @Test
    public void contentUnderAnotherTagIsRefused() throws IOException {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERObjectIdentifier("1.2.840.113549.1.7.1"));
        v.add(new DERTaggedObject(1, new DEROctetString("hi".getBytes())));
        byte[] der = new DERSequence(v).getEncoded();
        try {
            ContentInfo.getInstance(new ASN1InputStream(der).readObject());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
