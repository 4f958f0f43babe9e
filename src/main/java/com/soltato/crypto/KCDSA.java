package com.soltato.crypto;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * KCDSA (TTAS.KO-12.0001), the Korean certificate-based DSA. With domain parameters p, q, g, the
 * private key x and the public key y = g^(x^-1 mod q) mod p, and z the low 512 bits of y:
 * sign: W = g^k mod p, R = H(W), E = (R xor H(z || M)) mod q, S = x(k - E) mod q;
 * verify: W' = y^S g^E mod p and H(W') = R. The signature is DER SEQUENCE { R BIT STRING, S INTEGER }.
 */
public class KCDSA {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Digest md;
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();
    private BigInteger p;
    private BigInteger q;
    private BigInteger g;
    private BigInteger x;
    private BigInteger y;

    public KCDSA(Digest digest) {
        this.md = digest;
    }

    /** @param key DER SEQUENCE { p, q, g, x, y } */
    public void initSign(byte[] key) throws AlgorithmException {
        ASN1Sequence seq = readKey(key, 5);
        x = DERInteger.getInstance(seq.getObjectAt(3)).getPositiveValue();
        y = DERInteger.getInstance(seq.getObjectAt(4)).getPositiveValue();
    }

    /** @param key DER SEQUENCE { p, q, g, y } */
    public void initVerify(byte[] key) throws AlgorithmException {
        ASN1Sequence seq = readKey(key, 4);
        x = null;
        y = DERInteger.getInstance(seq.getObjectAt(3)).getPositiveValue();
    }

    private ASN1Sequence readKey(byte[] key, int size) throws AlgorithmException {
        ASN1Sequence seq;
        try {
            seq = ASN1Sequence.getInstance(new ASN1InputStream(key).readObject());
        } catch (IOException | IllegalArgumentException e) {
            throw new AlgorithmException(Resource.ERR_INVALID_KEY1);
        }
        if (seq == null || seq.size() != size) {
            throw new AlgorithmException(Resource.ERR_INVALID_KEY1);
        }
        p = DERInteger.getInstance(seq.getObjectAt(0)).getPositiveValue();
        q = DERInteger.getInstance(seq.getObjectAt(1)).getPositiveValue();
        g = DERInteger.getInstance(seq.getObjectAt(2)).getPositiveValue();
        message.reset();
        return seq;
    }

    public void update(byte[] m) {
        message.write(m, 0, m.length);
    }

    public byte[] sign() throws AlgorithmException {
        if (x == null) {
            throw new AlgorithmException(Resource.ERR_INVALID_KEY2);
        }
        byte[] h = hashMessage();
        BigInteger k;
        byte[] r;
        BigInteger s;
        do {
            do {
                k = new BigInteger(q.bitLength(), RANDOM);
            } while (k.signum() == 0 || k.compareTo(q) >= 0);
            r = hash(toBytes(g.modPow(k, p), (p.bitLength() + 7) / 8));
            BigInteger e = xor(r, h).mod(q);
            s = x.multiply(k.subtract(e)).mod(q);
        } while (s.signum() == 0);
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERBitString(r));
        v.add(new DERInteger(s));
        return new DERSequence(v).getDEREncoded();
    }

    public boolean verify(byte[] signature) throws AlgorithmException {
        byte[] h = hashMessage();
        byte[] r;
        BigInteger s;
        try {
            ASN1Sequence seq = ASN1Sequence.getInstance(new ASN1InputStream(signature).readObject());
            r = DERBitString.getInstance(seq.getObjectAt(0)).getBytes();
            s = DERInteger.getInstance(seq.getObjectAt(1)).getValue();
        } catch (IOException | RuntimeException e) {
            return false;
        }
        if (r.length != md.getLength() || s.signum() <= 0 || s.compareTo(q) >= 0) {
            return false;
        }
        BigInteger e = xor(r, h).mod(q);
        BigInteger w = y.modPow(s, p).multiply(g.modPow(e, p)).mod(p);
        return java.util.Arrays.equals(r, hash(toBytes(w, (p.bitLength() + 7) / 8)));
    }

    /** H(z || M), z the low 512 bits (the hash input block) of y. */
    private byte[] hashMessage() throws AlgorithmException {
        byte[] m = message.toByteArray();
        message.reset();
        byte[] z = toBytes(y.mod(BigInteger.ONE.shiftLeft(512)), 64);
        md.init();
        md.update(z);
        md.update(m);
        return md.doFinal();
    }

    private byte[] hash(byte[] data) throws AlgorithmException {
        md.init();
        md.update(data);
        return md.doFinal();
    }

    private static BigInteger xor(byte[] a, byte[] b) {
        return new BigInteger(1, a).xor(new BigInteger(1, b));
    }

    /** Big-endian, left-padded with zeros to length bytes. */
    private static byte[] toBytes(BigInteger v, int length) {
        byte[] b = v.toByteArray();
        byte[] out = new byte[length];
        int n = Math.min(b.length, length);
        System.arraycopy(b, b.length - n, out, length - n, n);
        return out;
    }
}
