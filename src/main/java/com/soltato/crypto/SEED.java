package com.soltato.crypto;

import org.bouncycastle.crypto.engines.SEEDEngine;

/**
 * SEED (KISA, RFC 4269): 128-bit blocks, 128-bit key.
 */
public class SEED extends BlockCipher {

    public SEED() {
        super("SEED", new SEEDEngine());
    }
}
