package com.soltato.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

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

    @Test
    public void seedCbcRoundTripChainsTheBlocks() throws AlgorithmException {
        byte[] key = hex("88E34F8F081779F1E9F394370AD40589");
        byte[] iv = hex("0F0E0D0C0B0A09080706050403020100");
        byte[] plain = hex("00112233445566778899AABBCCDDEEFF00112233445566778899AABBCCDDEEFF");
        Cipher seed = new SEED();
        seed.setPadType(Cipher.PaddingNONE);
        seed.init(Cipher.ENCRYPT, key, iv);
        byte[] encrypted = seed.doFinal(plain);

        assertEquals(plain.length, encrypted.length);
        assertFalse(java.util.Arrays.equals(java.util.Arrays.copyOfRange(encrypted, 0, 16),
                java.util.Arrays.copyOfRange(encrypted, 16, 32)));
        seed.init(Cipher.DECRYPT, key, iv);
        assertArrayEquals(plain, seed.doFinal(encrypted));
    }
}
