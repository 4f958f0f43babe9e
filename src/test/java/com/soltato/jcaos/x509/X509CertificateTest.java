package com.soltato.jcaos.x509;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.DERUTF8String;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Date;

import org.junit.Test;

/**
 * A certificate written with this library's DER classes is one the platform accepts and verifies,
 * and the library reads back its serial number, validity and encoding, as the secure channel does
 * with a server's certificate.
 */
public class X509CertificateTest {

    private static DERSequence seq(DEREncodable... items) {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (DEREncodable i : items) {
            v.add(i);
        }
        return new DERSequence(v);
    }

    @Test
    public void certificateBuiltWithTheDerClassesIsValidAndReadsBack() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        KeyPair keys = kpg.generateKeyPair();
        DERSequence sha256WithRsa = seq(new DERObjectIdentifier("1.2.840.113549.1.1.11"), new DERNull());
        DERSequence name = seq(new DERSet(seq(new DERObjectIdentifier("2.5.4.3"), new DERUTF8String("Test CA"))));
        // the two-digit years' century cut-over: 50 is 1950, 49 is 2049
        Date notBefore = new Date(-631152000000L); // 1950-01-01 00:00:00 UTC
        Date notAfter = new Date(2524607999000L); // 2049-12-31 23:59:59 UTC
        DERSequence basicConstraints = seq(new DERObjectIdentifier("2.5.29.19"), DERBoolean.TRUE,
                new DEROctetString(seq(DERBoolean.TRUE)));
        DERSequence tbs = seq(new DERTaggedObject(0, new DERInteger(2)), new DERInteger(new BigInteger("123456789abcdef", 16)),
                sha256WithRsa, name, seq(new DERUTCTime(notBefore), new DERUTCTime(notAfter)), name,
                new ASN1InputStream(keys.getPublic().getEncoded()).readObject(),
                new DERTaggedObject(3, seq(basicConstraints)));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbs.getEncoded());
        byte[] der = seq(tbs, sha256WithRsa, new DERBitString(signer.sign())).getEncoded();

        java.security.cert.X509Certificate platform = (java.security.cert.X509Certificate)
                CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
        platform.verify(keys.getPublic());
        assertEquals(3, platform.getVersion());

        X509Certificate cert = X509Certificate.getInstance(der);
        assertEquals(new BigInteger("123456789abcdef", 16), cert.getSerialNumber());
        assertEquals(notBefore, cert.getNotBefore());
        assertEquals(notAfter, cert.getNotAfter());
        assertArrayEquals(der, cert.getEncoded());
        assertArrayEquals(keys.getPublic().getEncoded(), cert.getPublicKey().getEncoded());
    }
}
