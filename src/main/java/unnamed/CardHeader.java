/*
 * Splits a raw header byte array into fixed fields and exposes them as integers or hex text. The
 * constructor accepts 2, 28 or 48 bytes. A 2-byte array fills only the trailer, while 28 and 48
 * bytes fill every shared field and mark the header extended. No method changes the fields after
 * construction, so every getter reads only what the constructor stored.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class CardHeader {

    private static final int LONG_LENGTH = 48;
    private static final int SHORT_LENGTH = 28;

    /**
     * True only after a 28- or 48-byte parse; readCounter and readSequence decode their blocks
     * only when it is set.
     */
    private boolean extended = false;

    private byte[] counterBytes = new byte[4];
    /**
     * Stay null unless the input was exactly 48 bytes long, which is what extraText tests for.
     */
    private byte[] extraBytesB;
    private byte[] extraBytesA;
    private byte[] field4Bytes = new byte[4];
    private byte[] field8Bytes = new byte[8];
    private byte[] sequenceBytes = new byte[4];
    private byte[] serialBytes = new byte[4];
    private byte[] trailerBytes = new byte[2];
    private byte[] typeByte = new byte[1];
    private byte[] versionByte = new byte[1];

    /**
     * A null array, or any length other than 2, 28 or 48, leaves every preallocated field
     * zero-filled and extended false.
     */
    public CardHeader(byte[] data) {
        extended = false;
        if (data == null) return;
        if (data.length == 2) {
            System.arraycopy(data, 0, trailerBytes, 0, 2);
        } else if (data.length == 28 || data.length == 48) {
            extended = true;
            System.arraycopy(data, 0, typeByte, 0, 1);
            System.arraycopy(data, 1, versionByte, 0, 1);
            System.arraycopy(data, 2, counterBytes, 0, 4);
            System.arraycopy(data, 6, serialBytes, 0, 4);
            System.arraycopy(data, 10, sequenceBytes, 0, 4);
            System.arraycopy(data, 14, field8Bytes, 0, 8);
            int extraBytes = 4;
            // start of the last block copied before the trailer
            int offset = 22;
            System.arraycopy(data, 22, field4Bytes, 0, 4);
            // The 48-byte form adds 7 bytes at 26-32 and 13 bytes at 33-45, which pushes the
            // trailer to 46-47.
            if (data.length == 48) {
                extraBytesA = new byte[7];
                extraBytesB = new byte[13];
                System.arraycopy(data, 26, extraBytesA, 0, 7);
                offset = 33;
                System.arraycopy(data, 33, extraBytesB, 0, 13);
                extraBytes = 13;
            }
            // The trailer sits right after the last block copied: 22+4=26 for 28 bytes and
            // 33+13=46 for 48 bytes, so it is always the final two bytes.
            System.arraycopy(data, offset + extraBytes, trailerBytes, 0, 2);
        }
    }

    /**
     * For extended headers, returns the sequence block as decoded by ByteNumbers. Otherwise
     * returns -1 or -2, chosen by comparing a parsed decrypted value with -2, and the same choice
     * is made if decoding throws.
     */
    public int readSequence() {
        try {
            int counter = -1;
            if (extended) {
                counter = ByteNumbers.bytesToInt(sequenceBytes);
            } else if (Integer.parseInt(DecryptString.decrypt(887919605, 833592975, new byte[]{-18, 71})) <= -2) {
                counter = -2;
            }
            return counter;
        } catch (Exception exc) {
            return Integer.parseInt(DecryptString.decrypt(887919605, 833592975, new byte[]{-18, 71})) <= -2
                    ? -2 : -1;
        }
    }

    /**
     * Follows the same scheme as readSequence for the counter block, but gives 0 or -1 as the
     * non-extended result.
     */
    public int readCounter() {
        try {
            int counter = -1;
            if (extended) {
                counter = ByteNumbers.bytesToInt(counterBytes);
            } else if (0 < Integer.parseInt(DecryptString.decrypt(887919605, 833592975, new byte[]{-18, 71}))) {
                counter = 0;
            }
            return counter;
        } catch (Exception exc) {
            return 0 < Integer.parseInt(DecryptString.decrypt(887919605, 833592975, new byte[]{-18, 71}))
                    ? 0 : -1;
        }
    }

    public String hexSerial() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return ByteCodec3.bytesToHex(serialBytes);
    }

    public String hexField8() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return ByteCodec3.bytesToHex(field8Bytes);
    }

    public String hexField4() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return ByteCodec3.bytesToHex(field4Bytes);
    }

    /**
     * Only 48-byte headers carry the 7-byte block; it is hex-encoded first and that text is passed
     * to bcdToDate, otherwise the result is null.
     */
    public String extraText() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (extraBytesA != null) {
            return ByteCodec3.bcdToDate(ByteCodec3.bytesToHex(extraBytesA));
        }
        return null;
    }

    public String hexTypeByte() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return ByteCodec3.bytesToHex(typeByte);
    }

    /**
     * Uses bytesToHexText rather than bytesToHex; for a 2-byte input the trailer is the only field
     * holding data.
     */
    public String trailerText() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return ByteCodec3.bytesToHexText(trailerBytes);
    }

    public boolean isExtended() {
        return this.extended;
    }
}
