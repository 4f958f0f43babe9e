/*
 * Parses a header given as either 2 or 10 bytes. A 10-byte input fills two 4-byte words and a
 * 2-byte tail and marks the header extended. A 2-byte input fills only the tail, and null or any
 * other length leaves every field zeroed and not extended. The tail is rendered by ByteCodec3.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class HeaderParser {

    private static final int HEADER_LENGTH = 10;

    private boolean extended = false;

    private byte[] firstWord = new byte[4];

    private byte[] secondWord = new byte[4];

    private byte[] tailBytes = new byte[2];

    /**
     * For a 10-byte input, bytes 0-3 go to firstWord, bytes 4-7 to secondWord and bytes 8-9 to
     * tailBytes. The input array itself is not kept.
     */
    public HeaderParser(byte[] bytes) {
        this.extended = false;
        if (bytes == null) {
            return;
        }

        if (bytes.length == 2) {
            System.arraycopy(bytes, 0, this.tailBytes, 0, 2);
        } else if (bytes.length == 10) {
            this.extended = true;
            System.arraycopy(bytes, 0, this.firstWord, 0, 4);
            System.arraycopy(bytes, 4, this.secondWord, 0, 4);
            System.arraycopy(bytes, 8, this.tailBytes, 0, 2);
        }
    }

    public String getTailCode()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ByteCodec3.bytesToHexText(this.tailBytes);
    }

    public boolean isExtended() {
        return this.extended;
    }

    /**
     * Returns the first word as an int when extended, and -1 otherwise. It returns -2 instead only
     * when the parsed StringCipher number is at most -2, and an exception during conversion falls
     * back to that same check.
     */
    public int readVersion() {
        int version = -1;

        try {
            if (this.extended) {
                version = ByteNumbers.bytesToInt(this.firstWord);
            } else if (Integer.parseInt(StringCipher
                .decryptBytes4(new byte[]{}, -898153836, 1767445695, 1149640338)) <= -2) {
                version = -2;
            }
        } catch (Exception e) {
            if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898153836, 1767445695, 1149640338)) <= -2) {
                version = -2;
            }
        }

        return version;
    }
}
