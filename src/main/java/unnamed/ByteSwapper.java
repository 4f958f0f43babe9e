package unnamed;

/** Reverses the byte order of a number read from a buffer. */
final class ByteSwapper {
    private ByteSwapper() {
    }

    // copies the first dest.length bytes of src into dest, last byte first
    static void swapInto(byte[] src, byte[] dest) {
        int n = dest.length;
        for (int i = 0; i < n; i++) {
            dest[i] = src[n - 1 - i];
        }
    }
}
