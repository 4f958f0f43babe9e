package com.soltato.crypto;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * The shared body of the block ciphers: ECB or CBC over a block engine, with the padding of
 * {@link Cipher}. The engines (SEED, ARIA, RC2, DES-EDE) are Bouncy Castle's.
 */
abstract class BlockCipher extends Cipher {

    private final org.bouncycastle.crypto.BlockCipher engine;

    BlockCipher(String algorithm, org.bouncycastle.crypto.BlockCipher engine) {
        this.algorithm = algorithm;
        this.engine = engine;
        this.blocksize = engine.getBlockSize();
        this.mode = CBCmode;
    }

    @Override
    public byte[] doFinal(byte[] in) throws AlgorithmException {
        boolean encrypt = opmode == ENCRYPT;
        try {
            engine.init(encrypt, new KeyParameter(key));
        } catch (IllegalArgumentException e) {
            throw new AlgorithmException(e.getMessage());
        }
        byte[] data = encrypt && padtype != PaddingNONE ? addPad(in) : in;
        if (data.length % blocksize != 0) {
            throw new AlgorithmException(com.soltato.jcaos.resources.Resource.ERR_INVALID_BLOCK_SIZE);
        }
        byte[] out = new byte[data.length];
        byte[] chain = new byte[blocksize];
        if (iv != null) {
            System.arraycopy(iv, 0, chain, 0, Math.min(iv.length, blocksize));
        }
        byte[] block = new byte[blocksize];
        for (int off = 0; off < data.length; off += blocksize) {
            if (mode == ECBmode) {
                engine.processBlock(data, off, out, off);
            } else if (encrypt) {
                for (int i = 0; i < blocksize; i++) {
                    block[i] = (byte) (data[off + i] ^ chain[i]);
                }
                engine.processBlock(block, 0, out, off);
                System.arraycopy(out, off, chain, 0, blocksize);
            } else {
                engine.processBlock(data, off, out, off);
                for (int i = 0; i < blocksize; i++) {
                    out[off + i] ^= chain[i];
                }
                System.arraycopy(data, off, chain, 0, blocksize);
            }
        }
        return !encrypt && padtype != PaddingNONE ? removePad(out) : out;
    }
}
