package net.melvivio.d3o.scan;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Decrypts the downloaded policy: AES blocks under the policy key, then the PKCS#7 fill taken off. */
public class Decryptor {
    private static final int BLOCK_SIZE = 16;

    public String decrypt(byte[] data, byte[] key, String charsetName) throws UnsupportedEncodingException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = new Pkcs7Padding().decode(cipher.doFinal(data), BLOCK_SIZE);
            return new String(plain, charsetName);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
