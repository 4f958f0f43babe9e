package com.soltato.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERSequence;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;

/** The library's KCDSA signature, which the certificate signer makes and checks: it verifies only for its message and its own bytes. */
public class KCDSATest {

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
