package com.melvivio;

import android.util.Base64;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for nFilter's native crypto library (the JNI side of NSafer), which can't be had. It does
 * the work with the platform's providers: EC key pairs and ECDH for the shared key, HMAC-SHA256 for
 * signatures, AES in CFB-8 mode (a byte in, a byte out) for the key strokes, and permutations and pads
 * drawn from a SHA-256 stream of the seed. The algorithm numbers that the callers pass are not used.
 */
public class NSaferJNI {
    private static final int OK = 0;
    private static final int ERR_ARGUMENT = -1;
    private static final int ERR_CRYPTO = -2;

    private int statusCode = OK;
    /** Orders drawn so far: each call of N_GenPermutation (a pad's shuffle key) draws a new order. */
    private int permutationDraws;

    public int N_GetStatusCode() {
        return statusCode;
    }

    public byte[][] N_GenerateKeypair(int curve, int format) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            statusCode = OK;
            return new byte[][] { pair.getPublic().getEncoded(), pair.getPrivate().getEncoded() };
        } catch (GeneralSecurityException e) {
            statusCode = ERR_CRYPTO;
            return new byte[2][];
        }
    }

    public byte[] N_DeriveKey(int curve, int format, byte[] publickey, byte[] privatekey) {
        if (publickey == null || privatekey == null) {
            statusCode = ERR_ARGUMENT;
            return null;
        }
        try {
            KeyFactory factory = KeyFactory.getInstance("EC");
            PublicKey pub = factory.generatePublic(new X509EncodedKeySpec(publickey));
            PrivateKey priv = factory.generatePrivate(new PKCS8EncodedKeySpec(privatekey));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(priv);
            agreement.doPhase(pub, true);
            byte[] key = new byte[16];
            System.arraycopy(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), 0, key, 0, 16);
            statusCode = OK;
            return key;
        } catch (GeneralSecurityException e) {
            statusCode = ERR_CRYPTO;
            return null;
        }
    }

    public byte[] N_Sign(int algorithm, byte[] password, byte[] data) {
        if (password == null || data == null) {
            statusCode = ERR_ARGUMENT;
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(password, "HmacSHA256"));
            statusCode = OK;
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            statusCode = ERR_CRYPTO;
            return null;
        }
    }

    public int N_Verify(int algorithm, byte[] password, byte[] publickey, byte[] signature) {
        byte[] expected = N_Sign(algorithm, password, publickey);
        return expected != null && signature != null && MessageDigest.isEqual(expected, signature) ? 1 : 0;
    }

    public byte[] N_Encrypt(int algorithm, byte[] securekey, byte[] srcdata) {
        return crypt(Cipher.ENCRYPT_MODE, securekey, srcdata);
    }

    public byte[] N_Decrypt(int algorithm, byte[] securekey, byte[] encdata) {
        return crypt(Cipher.DECRYPT_MODE, securekey, encdata);
    }

    private byte[] crypt(int mode, byte[] securekey, byte[] data) {
        if (securekey == null || securekey.length < 16 || data == null) {
            statusCode = ERR_ARGUMENT;
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
            cipher.init(mode, new SecretKeySpec(securekey, 0, 16, "AES"), new IvParameterSpec(new byte[16]));
            statusCode = OK;
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            statusCode = ERR_CRYPTO;
            return null;
        }
    }

    public byte[] N_Base64Decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public String N_Base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public void N_FHexDump(byte[] data, String title, String filePath) {
        StringBuilder sb = new StringBuilder(title == null ? "" : title).append(':');
        for (byte b : data) {
            sb.append(String.format(" %02x", b & 0xff));
        }
        Log.d("NFilter", sb.toString());
    }

    /** A random order of 0..numObject-1, drawn from the seed; each call draws the next one. */
    public byte[] N_GenPermutation(byte[] seed, int numObject) {
        return permutation(seed, numObject, permutationDraws++);
    }

    private byte[] permutation(byte[] seed, int numObject, int draw) {
        if (seed == null || numObject <= 0 || numObject > 256) {
            statusCode = ERR_ARGUMENT;
            return null;
        }
        Stream stream = new Stream(seed);
        stream.counter = draw << 16;
        byte[] out = new byte[numObject];
        for (int i = 0; i < numObject; i++) {
            out[i] = (byte) i;
        }
        for (int i = numObject - 1; i > 0; i--) {
            int j = stream.nextInt(i + 1);
            byte t = out[i];
            out[i] = out[j];
            out[j] = t;
        }
        statusCode = OK;
        return out;
    }

    public byte[] N_GenRandFromSeed(byte[] seed, int num) {
        if (seed == null || num < 0) {
            statusCode = ERR_ARGUMENT;
            return null;
        }
        Stream stream = new Stream(seed);
        byte[] out = new byte[num];
        for (int i = 0; i < num; i++) {
            out[i] = (byte) stream.next();
        }
        statusCode = OK;
        return out;
    }

    /** For each object, a pad length in 1..maxPadSize and the slot below it that takes the real value. */
    public byte[] N_GenPadString(byte[] seed, int numObject, int maxPadSize) {
        if (seed == null || numObject <= 0 || maxPadSize <= 0 || maxPadSize > 255) {
            statusCode = ERR_ARGUMENT;
            return null;
        }
        Stream stream = new Stream(seed);
        byte[] out = new byte[numObject * 2];
        for (int i = 0; i < numObject; i++) {
            int length = 1 + stream.nextInt(maxPadSize);
            out[2 * i] = (byte) length;
            out[2 * i + 1] = (byte) stream.nextInt(length);
        }
        statusCode = OK;
        return out;
    }

    /** numObject + 1 distinct positions in 0..numGap. */
    public byte[] N_GenKeyGapString(byte[] seed, int numObject, int numGap) {
        byte[] order = permutation(seed, numGap + 1, 0);
        if (order == null || numObject + 1 > order.length || numObject < 0) {
            statusCode = ERR_ARGUMENT;
            return null;
        }
        byte[] out = new byte[numObject + 1];
        System.arraycopy(order, 0, out, 0, out.length);
        return out;
    }

    /** Bytes of SHA-256(seed || counter), block after block. */
    private static final class Stream {
        private final byte[] seed;
        private byte[] block = new byte[0];
        private int pos;
        private int counter;

        Stream(byte[] seed) {
            this.seed = seed.clone();
        }

        int next() {
            if (pos == block.length) {
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    digest.update(seed);
                    digest.update(new byte[] { (byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter });
                    block = digest.digest();
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
                counter++;
                pos = 0;
            }
            return block[pos++] & 0xff;
        }

        int nextInt(int bound) {
            int value = (next() << 24 | next() << 16 | next() << 8 | next()) & 0x7fffffff;
            return value % bound;
        }
    }
}
