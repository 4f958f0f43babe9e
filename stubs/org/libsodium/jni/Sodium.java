package org.libsodium.jni;

import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.math.ec.rfc7748.X25519;

/**
 * Stand-in for libsodium-jni's Sodium (org.libsodium.jni), whose native library can't load on this
 * host. The called functions keep libsodium's contracts (0 on success, -1 on failure) and hand the
 * cryptography to Bouncy Castle: X25519, and the original ChaCha20-Poly1305 AEAD (8-byte nonce).
 */
public class Sodium {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int TAG_BYTES = 16;

    public static void randombytes_buf(byte[] buf, int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        System.arraycopy(bytes, 0, buf, 0, size);
    }

    public static int crypto_scalarmult_curve25519_base(byte[] q, byte[] n) {
        X25519.scalarMultBase(n, 0, q, 0);
        return 0;
    }

    public static int crypto_scalarmult_curve25519(byte[] q, byte[] n, byte[] p) {
        // an all-zero result means a low-order point: libsodium refuses it
        return X25519.calculateAgreement(n, 0, p, 0, q, 0) ? 0 : -1;
    }

    public static int crypto_aead_chacha20poly1305_encrypt(byte[] c, int[] clen_p, byte[] m, int mlen,
                                                           byte[] ad, int adlen, byte[] nsec, byte[] npub, byte[] k) {
        ChaChaEngine chacha = start(npub, k);
        byte[] polyKey = polyKey(chacha);
        chacha.processBytes(m, 0, mlen, c, 0);
        tag(polyKey, ad, adlen, c, mlen, c, mlen);
        if (clen_p != null && clen_p.length > 0) {
            clen_p[0] = mlen + TAG_BYTES;
        }
        return 0;
    }

    public static int crypto_aead_chacha20poly1305_decrypt(byte[] m, int[] mlen_p, byte[] nsec, byte[] c, int clen,
                                                           byte[] ad, int adlen, byte[] npub, byte[] k) {
        if (clen < TAG_BYTES) {
            return -1;
        }
        int mlen = clen - TAG_BYTES;
        ChaChaEngine chacha = start(npub, k);
        byte[] polyKey = polyKey(chacha);
        byte[] expected = new byte[TAG_BYTES];
        tag(polyKey, ad, adlen, c, mlen, expected, 0);
        int diff = 0;
        for (int i = 0; i < TAG_BYTES; i++) {
            diff |= expected[i] ^ c[mlen + i];
        }
        if (diff != 0) {
            return -1;
        }
        chacha.processBytes(c, 0, mlen, m, 0);
        if (mlen_p != null && mlen_p.length > 0) {
            mlen_p[0] = mlen;
        }
        return 0;
    }

    private static ChaChaEngine start(byte[] npub, byte[] k) {
        ChaChaEngine chacha = new ChaChaEngine(20);
        chacha.init(true, new ParametersWithIV(new KeyParameter(k, 0, 32), npub, 0, 8));
        return chacha;
    }

    // the first keystream block keys Poly1305; the message then starts at block 1
    private static byte[] polyKey(ChaChaEngine chacha) {
        byte[] block = new byte[64];
        chacha.processBytes(new byte[64], 0, 64, block, 0);
        byte[] key = new byte[32];
        System.arraycopy(block, 0, key, 0, 32);
        return key;
    }

    // Poly1305 over ad, le64(adlen), ciphertext, le64(clen), as the original construction has it
    private static void tag(byte[] polyKey, byte[] ad, int adlen, byte[] c, int clen, byte[] out, int outOff) {
        Poly1305 mac = new Poly1305();
        mac.init(new KeyParameter(polyKey));
        if (adlen > 0) {
            mac.update(ad, 0, adlen);
        }
        mac.update(le64(adlen), 0, 8);
        mac.update(c, 0, clen);
        mac.update(le64(clen), 0, 8);
        mac.doFinal(out, outOff);
    }

    private static byte[] le64(long v) {
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) {
            b[i] = (byte) (v >>> (8 * i));
        }
        return b;
    }
}
