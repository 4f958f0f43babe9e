package com.soltato.crypto;

import org.bouncycastle.crypto.engines.RC2Engine;

/**
 * RC2 (RFC 2268): 64-bit blocks, the key's length in bits as its effective length.
 */
public class RC2 extends BlockCipher {

    public RC2() {
        super("RC2", new RC2Engine());
    }
}
