/*
 * Generates pseudorandom values from a 48-bit linear congruential state. It uses them to shuffle
 * bytes, fill byte arrays, and spread input bytes into a buffer with marked gaps. Every public
 * method draws through next, which advances the shared seed, so the same seed and the same call
 * sequence reproduce the same output. In scramble, difficulty sets how many draws are spent before
 * the final gap positions are kept.
 */
package unnamed;

public class SeededRandom {
    /**
     * Only the low 48 bits matter after the first next call, because that call masks the state.
     */
    long seed;
    
    public SeededRandom(long seed) {
        this.seed = seed;
    }

    public long nextLong() {
        // The second draw is a signed int added to the shifted first, so a negative second draw
        // borrows one from the upper half.
        return ((long)(next(32)) << 32) + next(32);
    }

    public void shuffle(byte[] toShuffle){
        // Walks from the end toward index 1 and swaps each position with a random index in [0, i +
        // 1) when the parsed offset is 1, giving a Fisher-Yates pass.
        for (int i = toShuffle.length - (Integer.parseInt(StringCipher.decryptBytes10(1617188735, 1729955742, new byte[]{-66}, -1184851361, 802799776)) > 0 ? 1 : 0); i > 0; i--)
        {
            int otherIndex = nextInt((Integer.parseInt(StringCipher.decryptBytes10(1617188735, 1729955742, new byte[]{-66}, -1184851361, 802799776)) > 0 ? 1 : 0) + i);
            // Equal indices are skipped because an XOR swap of a cell with itself would zero it.
            if(otherIndex != i) {
                toShuffle[otherIndex] = (byte) (toShuffle[otherIndex] ^ toShuffle[i]);
                toShuffle[i] = (byte) (toShuffle[i] ^ toShuffle[otherIndex]);
                toShuffle[otherIndex] = (byte) (toShuffle[otherIndex] ^ toShuffle[i]);
            }
        }
    }

    /**
     * Mode 0 needs at least 12 input bytes. Any other mode needs at least 106, because output
     * index 123 is written.
     */
    public byte[] scramble(byte[] toScramble, int mode, long difficulty){
        if(mode == 0) {
            byte[] scrambledMapg = new byte[toScramble.length];

            int b1 = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0;
            int b2 = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0;
            int v = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0;

            // Each round redraws both gaps, so difficulty only decides how far the state advances
            // before the final picks. With difficulty at or below the start value, both gaps keep
            // that start value.
            for (; v < difficulty; v++) {
                b1 = nextInt(11);
                b2 = nextInt(11);
            }

            // Redraws b2 until it differs from b1, so two distinct gaps lie in [0, 11).
            while (b1 == b2) {
                b2 = nextInt(11);
            }

            scrambledMapg[b1] = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 504459571, 2096383099)) > 0 ? (byte) 0 : (byte) -1;
            scrambledMapg[b2] = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 504459571, 2096383099)) > 0 ? (byte) 0 : (byte) -1;

            int k = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0;
            // Fills the non-gap positions, from the start index through 11, with consecutive input
            // bytes. Later output positions stay zero.
            for (int i = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0; i < 12; i++) {
                if (i == b1 || i == b2) continue;
                scrambledMapg[i] = toScramble[k];
                k++;
            }

            return scrambledMapg;
        }else{
            byte[] scrambledMapg = new byte[toScramble.length + 18];
            int[] srartPositionsInArray = new int[Integer.parseInt(StringCipher.decryptBytes5(1041046973, new byte[]{-47}, -1363443115, -942345501)) > 3 ? 4 : 3];

            srartPositionsInArray[Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0;
            // Gap ranges within each 41-byte block: b1a in [0, 11), b2a and b4a in [11, 22), b3a
            // and b5a in [22, 33), and b6, b4b, b4c and b4d in [33, 41). Index 3 is written, so
            // the array needs length 4.
            srartPositionsInArray[1] = 11;
            srartPositionsInArray[2] = 22;
            srartPositionsInArray[3] = 33;
            // start of each 41-byte block in the output
            int[] blockOffsets = {0, 41, 82};

            int b1a = nextInt(11);
            int b2a = nextInt(11) + srartPositionsInArray[1];
            int b3a = nextInt(11) + srartPositionsInArray[2];
            int b5a = nextInt(11) + srartPositionsInArray[2];
            int b6 = nextInt(8) + srartPositionsInArray[3];
            int b4a = nextInt(11) + srartPositionsInArray[1];
            int b4b = nextInt(8) + srartPositionsInArray[3];
            int b4c = nextInt(8) + srartPositionsInArray[3];
            int b4d = nextInt(8) + srartPositionsInArray[3];

            for(int i = 0; i < difficulty; i++){
                b1a = nextInt(11);
                b2a = nextInt(11) + srartPositionsInArray[1];
                b3a = nextInt(11) + srartPositionsInArray[2];
                b5a = nextInt(11) + srartPositionsInArray[2];
                b6 = nextInt(8) + srartPositionsInArray[3];
                b4a = nextInt(11) + srartPositionsInArray[1];
                b4b = nextInt(8) + srartPositionsInArray[3];
                b4c = nextInt(8) + srartPositionsInArray[3];
                b4d = nextInt(8) + srartPositionsInArray[3];
            }
            while(b2a == b4a)b4a = nextInt(11) + srartPositionsInArray[1];
            while(b3a == b5a)b5a = srartPositionsInArray[2] + nextInt(11);

            // Together with the two loops above, this keeps each sub-range's gaps distinct. That
            // gives five distinct gaps in each of the first two blocks and nine in the third.
            while (b6 == b4b || b6 == b4c || b6 == b4d || b4b == b4c || b4b == b4d || b4c == b4d) {
                b4b = nextInt(8) + srartPositionsInArray[3];
                b4c = nextInt(8) + srartPositionsInArray[3];
                b4d = nextInt(8) + srartPositionsInArray[3];
            }

            // mark the gap positions in each block
            scrambledMapg[b1a] = -1;
            // Example: b1a = 4 marks outputs 4, 45 and 86 with -1, one per block.
            scrambledMapg[b2a] = -1;
            scrambledMapg[b3a] = -1;
            scrambledMapg[b5a] = -1;
            scrambledMapg[b6] = -1;
            scrambledMapg[blockOffsets[1] + b1a] = -1;
            scrambledMapg[blockOffsets[1] + b2a] = -1;
            scrambledMapg[blockOffsets[1] + b3a] = -1;
            scrambledMapg[blockOffsets[1] + b5a] = -1;
            scrambledMapg[blockOffsets[1] + b6] = -1;
            scrambledMapg[blockOffsets[2] + b1a] = -1;
            scrambledMapg[blockOffsets[2] + b2a] = -1;
            scrambledMapg[blockOffsets[2] + b3a] = -1;
            scrambledMapg[blockOffsets[2] + b5a] = -1;
            scrambledMapg[blockOffsets[2] + b6] = -1;
            // The four b4 gaps are marked only in the third block.
            scrambledMapg[blockOffsets[2] + b4a] = -1;
            scrambledMapg[blockOffsets[2] + b4b] = -1;
            scrambledMapg[blockOffsets[2] + b4c] = -1;
            scrambledMapg[blockOffsets[2] + b4d] = -1;

            int k = 0;
            // Each of the 36 non-gap positions takes input k in block one and input k + 36 in
            // block two, consuming inputs 0 to 71.
            for (int i = 0; i < 41; i++) {
                if (i == b1a || i == b2a || i == b3a || i == b5a || i == b6) continue;
                scrambledMapg[i] = toScramble[k];
                scrambledMapg[blockOffsets[1] + i] = toScramble[k + 36];
                k++;
            }

            int ii = 0;
            // Block three takes the next 32 inputs, 72 to 103, placed around its nine gaps.
            k = 72;
            for (; ii < 41; ii++) {
                if (ii == b1a || ii == b2a || ii == b3a || ii == b5a || ii == b6 || ii == b4a || ii == b4b || ii == b4c || ii == b4d) continue;
                scrambledMapg[ii + blockOffsets[2]] = toScramble[k];
                k++;
            }
            // After the loop ii is 41, so the space lands at output 123, just past the third
            // block.
            scrambledMapg[ii + blockOffsets[2]] = (byte) ' ';
            return scrambledMapg;
        }
    }

    public void fillBytes(byte[] bytes) {
        // Each outer step draws one 32-bit value and writes its bytes least significant first. i
        // advances by 4 whatever the inner limit is.
        for (int i = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0; i < bytes.length; ) {
            for (int j = Integer.parseInt(StringCipher.decryptBytes10(-154186781, 552896190, new byte[]{-116}, 2032295209, -2016186544)) > 1 ? 1 : 0, rnd = next(32); i + j < bytes.length && j < (Integer.parseInt(StringCipher.decryptBytes5(1041046973, new byte[]{-47}, -1363443115, -942345501)) > 3 ? 4 : 3); j++, rnd >>= 8) {
                bytes[i + j] = (byte) (rnd & 0xFF);
            }
            i += 4;
        }
    }

    /**
     * synchronized keeps concurrent callers from reading the same state or losing an update.
     */
    protected synchronized int next(int nbits) {

        long mulPlusAdd = 0x5DEECE66DL;
        int mulPlusAddBits = 48;
        // The new state is (seed * 0x5DEECE66D + 0xB) mod 2^48. The result is the top nbits of
        // that state; for example, nbits 32 shifts right by 16.
        seed = (seed*mulPlusAdd + 0xBL) & ((1L << mulPlusAddBits) - 1);

        return (int)(seed >>> (mulPlusAddBits - nbits));
    }

    public int nextInt(int n) {

        if (n <= 0)
            throw new IllegalArgumentException(StringCipher.decryptBytes3(2140846866, 1640680013, new byte[]{}));

        // A power of two passes (n & -n) == n; for example, 8 & -8 == 8. Scaling a 31-bit draw by
        // n then keeps its high bits, so n = 8 returns the top 3 bits.
        if ((n & -n) == n) {

            return (int)((n * (long)next(31)) >> 31);
        }

        int bits;
        int val;
        do {
            bits = next(31);
            val = bits % n;
        } while(bits - val + (n - (Integer.parseInt(StringCipher.decryptBytes10(1617188735, 1729955742, new byte[]{-66}, -1184851361, 802799776)) > 0 ? 1 : 0)) < 0);
        return val;
    }
}
