package com.soltato.crypto;

import org.bouncycastle.crypto.engines.ARIAEngine;

/**
 * ARIA (KS X 1213, RFC 5794): 128-bit blocks, 128-, 192- or 256-bit key.
 */
public class ARIA extends BlockCipher {

    private final int keyBits;

    public ARIA(int keyBits) {
        super("ARIA", new ARIAEngine());
        this.keyBits = keyBits;
    }

    @Override
    public void init(int opmode, byte[] key, byte[] iv) throws AlgorithmException {
        if (key.length * 8 != keyBits) {
            throw new AlgorithmException(com.soltato.jcaos.resources.Resource.ERR_INVALID_MASTER_KEY_SIZE);
        }
        super.init(opmode, key, iv);
    }
}
