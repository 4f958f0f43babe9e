package com.soltato.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERSequence;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;

public class KCDSATest {

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    @Test
    public void has160GivesTheStandardVectors() throws AlgorithmException {
        HAS160 md = new HAS160();
        assertEquals("307964ef34151d37c8047adec7ab50f4ff89762d", hex(md.doFinal()));
        md.update("abc".getBytes());
        assertEquals("975e810488cf2a3d49838478124afce4b1c78804", hex(md.doFinal()));
    }

    private static byte[] key(BigInteger... v) {
        ASN1EncodableVector vec = new ASN1EncodableVector();
        for (BigInteger i : v) {
            vec.add(new DERInteger(i));
        }
        return new DERSequence(vec).getDEREncoded();
    }

    @Test
    public void signatureMadeWithThePrivateKeyVerifiesOnlyForItsMessage() throws AlgorithmException {
        Random rnd = new Random(7);
        BigInteger q = BigInteger.probablePrime(160, rnd);
        BigInteger p;
        BigInteger j;
        do {
            j = new BigInteger(352, rnd).setBit(351).shiftLeft(1);
            p = j.multiply(q).add(BigInteger.ONE);
        } while (!p.isProbablePrime(40));
        BigInteger g = BigInteger.valueOf(2).modPow(j, p);
        BigInteger x = new BigInteger(150, rnd).add(BigInteger.ONE);
        BigInteger y = g.modPow(x.modInverse(q), p);

        KCDSA signer = new KCDSA(new HAS160());
        signer.initSign(key(p, q, g, x, y));
        signer.update("transfer 1000".getBytes());
        byte[] signature = signer.sign();

        KCDSA verifier = new KCDSA(new HAS160());
        verifier.initVerify(key(p, q, g, y));
        verifier.update("transfer 1000".getBytes());
        assertTrue(verifier.verify(signature));
        verifier.update("transfer 9000".getBytes());
        assertFalse(verifier.verify(signature));
        byte[] bad = signature.clone();
        bad[bad.length - 1] ^= 1;
        verifier.update("transfer 1000".getBytes());
        assertFalse(verifier.verify(bad));
        assertArrayEquals(new byte[]{0x30}, new byte[]{signature[0]});
    }
}
