package unnamed;

/**
 * Byte helpers of the SE library; the number and hex work is ByteCodec's.
 */
public final class ByteCodec2 {

    private ByteCodec2() {
    }

    public static String bytesToHex(byte[] bytes) {
        return ByteCodec.bytesToHex(bytes);
    }

    public static void dumpHex(String title, byte[] bytes, int length) {
        FileLogger.logVerbose(title, ByteCodec.hexDump(bytes, 0, length));
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static int readIntBE(byte[] src, int offset, int width) {
        return ByteCodec.readBigEndianInt(src, offset, width);
    }

    public static int readIntLE(byte[] src, int offset, int width) {
        return ByteCodec.readLittleEndianInt(src, offset, width);
    }
}
