/*
 * Parses a raw byte reply into fixed-size fields and exposes its two-byte code as hex text and its
 * count as an int. A full record sets valid; a two-byte reply carries only the code; any other
 * length keeps every field zero-filled.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class FileResponse {

    /**
     * Sum of the field widths: 1+1+4+1+8+4+4+2 = 25, matching the offsets used in the constructor.
     */
    private static final int RECORD_SIZE = 25;
    private boolean valid = false;

    private byte[] version = new byte[1];
    private byte[] kind = new byte[1];
    private byte[] count = new byte[4];
    private byte[] flags = new byte[1];
    private byte[] timestamp = new byte[8];
    private byte[] start = new byte[4];
    private byte[] end = new byte[4];
    private byte[] code = new byte[2];


    // A 2-byte input only carries the code; a full record fills every field.
    public FileResponse(byte[] bytes) {
        valid = false;
        if (bytes == null) {
            return;
        }
        // A two-byte input fills only code and leaves valid false, so getCount will not read count
        // for it.
        if (bytes.length == 2) {
            System.arraycopy(bytes, 0, code, 0, 2);
        } else if (bytes.length == RECORD_SIZE) {
            valid = true;
            System.arraycopy(bytes, 0, version, 0, 1);
            System.arraycopy(bytes, 1, kind, 0, 1);
            System.arraycopy(bytes, 2, count, 0, 4);
            System.arraycopy(bytes, 6, flags, 0, 1);
            System.arraycopy(bytes, 7, timestamp, 0, 8);
            System.arraycopy(bytes, 15, start, 0, 4);
            System.arraycopy(bytes, 19, end, 0, 4);
            // The code sits in the last two bytes, offsets 23 and 24, the same two bytes a
            // two-byte reply holds alone.
            System.arraycopy(bytes, 23, code, 0, 2);
        }

    }

    public String getCodeText() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Works whether or not the record is valid; for null or odd-length input the code bytes
        // stay zero.
        return ByteCodec3.bytesToHexText(code);
    }

    public boolean isValid() {
        return valid;
    }

    public int getCount() {
        int fallback = 0;
        // -1 is the result for an invalid record unless the decoded comparison below selects -2.
        int count = -1;

        try {
            if (valid) {
                // Reads the four count bytes (offsets 2 to 5) through ByteNumbers, so the byte
                // order is whatever that helper uses.
                count = ByteNumbers.bytesToInt(this.count);
            } else if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 164315739, 1067751586, 1955032466, -1644460959))
                    <= -2) {
                count = -2;
            }
            return count;
        } catch (Exception x) {
            // On any exception the answer is -1 or the fallback 0, chosen by the same decoded
            // comparison as above.
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 164315739, 1067751586, 1955032466, -1644460959))
                    <= 0 ? -1 : fallback;
        }
    }

}
