package com.soltato.crypto;

import org.bouncycastle.crypto.engines.DESedeEngine;

/**
 * Triple DES (DES-EDE): 64-bit blocks, 16- or 24-byte key.
 */
public class TripleDES extends BlockCipher {

    public TripleDES() {
        super("TripleDES", new DESedeEngine());
    }
}
