package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Sessions of the secure keypad's cipher. A session encrypts the collected input under a key drawn
 * from the pad's attributes (AES/CBC, random IV in front); a codec state turns a seed into the
 * number that seeds the key bytes.
 */
public class CryptoSessionFactory {

    public static class CodecState {
        public long r;

        public void load(byte[] seed) {
            byte[] digest = sha256(seed);
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (digest[i] & 0xff);
            }
            r = value;
        }
    }

    public static CryptoSessionFactory create() {
        return new CryptoSessionFactory();
    }

    public static Object obtainCodecState() {
        return new CodecState();
    }

    public byte[] encrypt(byte[] data, HashMap<String, String> attributes) throws GeneralSecurityException {
        StringBuilder material = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(attributes).entrySet()) {
            material.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        byte[] key = new byte[16];
        System.arraycopy(sha256(material.toString().getBytes()), 0, key, 0, key.length);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(data);
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
