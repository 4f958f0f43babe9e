package com.soltato.crypto;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class BlockCipherTest {

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void seedEcbGivesTheRfc4269Vector() throws AlgorithmException {
        Cipher seed = new SEED();
        seed.setMode(Cipher.ECBmode);
        seed.setPadType(Cipher.PaddingNONE);
        seed.init(Cipher.ENCRYPT, new byte[16]);

        assertArrayEquals(hex("5EBAC6E0054E166819AFF1CC6D346CDB"), seed.doFinal(hex("000102030405060708090A0B0C0D0E0F")));
    }
}
