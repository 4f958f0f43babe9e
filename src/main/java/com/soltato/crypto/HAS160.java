package com.soltato.crypto;

/**
 * HAS-160 (TTAS.KO-12.0011/R2), the Korean standard hash used with KCDSA: a 160-bit digest over
 * 512-bit blocks read as little-endian words, four rounds of 20 steps over 16 message words and
 * 16 words made from them by XOR.
 */
public final class HAS160 implements Digest {

    private static final int[] K = {0x00000000, 0x5a827999, 0x6ed9eba1, 0x8f1bbcdc};
    private static final int[] ROT1 = {5, 11, 7, 15, 6, 13, 8, 14, 7, 12, 9, 11, 8, 15, 6, 12, 9, 14, 5, 13};
    private static final int[] ROT2 = {10, 17, 25, 30};
    /** The word used at each step: 0..15 the message, 16..31 the XOR words below. */
    private static final int[] IND = {
            18, 0, 1, 2, 3, 19, 4, 5, 6, 7, 16, 8, 9, 10, 11, 17, 12, 13, 14, 15,
            22, 3, 6, 9, 12, 23, 15, 2, 5, 8, 20, 11, 14, 1, 4, 21, 7, 10, 13, 0,
            26, 12, 5, 14, 7, 27, 0, 9, 2, 11, 24, 4, 13, 6, 15, 25, 8, 1, 10, 3,
            30, 7, 2, 13, 8, 31, 3, 14, 9, 4, 28, 15, 10, 5, 0, 29, 11, 6, 1, 12};
    /** The four message words XORed into each of the words 16..31. */
    private static final int[][] MIX = {
            {0, 1, 2, 3}, {4, 5, 6, 7}, {8, 9, 10, 11}, {12, 13, 14, 15},
            {3, 6, 9, 12}, {2, 5, 8, 15}, {1, 4, 11, 14}, {0, 7, 10, 13},
            {5, 7, 12, 14}, {0, 2, 9, 11}, {4, 6, 13, 15}, {1, 3, 8, 10},
            {2, 7, 8, 13}, {3, 4, 9, 14}, {0, 5, 10, 15}, {1, 6, 11, 12}};

    private final int[] h = new int[5];
    private final int[] w = new int[32];
    private final byte[] buffer = new byte[64];
    private int bufferLength;
    private long byteCount;

    public HAS160() {
        init();
    }

    @Override
    public void init() {
        h[0] = 0x67452301;
        h[1] = 0xefcdab89;
        h[2] = 0x98badcfe;
        h[3] = 0x10325476;
        h[4] = 0xc3d2e1f0;
        bufferLength = 0;
        byteCount = 0;
    }

    @Override
    public int getLength() {
        return 20;
    }

    public void update(byte m) {
        buffer[bufferLength++] = m;
        byteCount++;
        if (bufferLength == 64) {
            processBlock();
        }
    }

    @Override
    public void update(byte[] m) {
        for (byte b : m) {
            update(b);
        }
    }

    @Override
    public byte[] doFinal() {
        long bits = byteCount * 8;
        update((byte) 0x80);
        while (bufferLength != 56) {
            update((byte) 0);
        }
        for (int i = 0; i < 8; i++) {
            update((byte) (bits >>> (8 * i)));
        }
        byte[] out = new byte[20];
        for (int i = 0; i < 20; i++) {
            out[i] = (byte) (h[i / 4] >>> (8 * (i % 4)));
        }
        init();
        return out;
    }

    private void processBlock() {
        for (int i = 0; i < 16; i++) {
            w[i] = (buffer[4 * i] & 0xff) | (buffer[4 * i + 1] & 0xff) << 8
                    | (buffer[4 * i + 2] & 0xff) << 16 | (buffer[4 * i + 3] & 0xff) << 24;
        }
        for (int i = 0; i < 16; i++) {
            w[16 + i] = w[MIX[i][0]] ^ w[MIX[i][1]] ^ w[MIX[i][2]] ^ w[MIX[i][3]];
        }
        int a = h[0], b = h[1], c = h[2], d = h[3], e = h[4];
        for (int i = 0; i < 80; i++) {
            int round = i / 20;
            int f;
            if (round == 0) {
                f = (b & c) | (~b & d);
            } else if (round == 2) {
                f = c ^ (b | ~d);
            } else {
                f = b ^ c ^ d;
            }
            int t = Integer.rotateLeft(a, ROT1[i % 20]) + f + e + w[IND[i]] + K[round];
            e = d;
            d = c;
            c = Integer.rotateLeft(b, ROT2[round]);
            b = a;
            a = t;
        }
        h[0] += a;
        h[1] += b;
        h[2] += c;
        h[3] += d;
        h[4] += e;
        bufferLength = 0;
    }
}
