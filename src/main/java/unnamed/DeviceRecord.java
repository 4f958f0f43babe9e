/*
 * Splits a 54-byte record into named byte fields by fixed position, or keeps only the label when
 * the input is 2 bytes long. The valid flag is set only for the 54-byte case, and it gates the
 * numeric getters. Those getters convert through ByteNumbers and fall back to 0, -1 or -2 when the
 * record is not valid or the conversion throws. The text getters go through ByteCodec3.
 * buildPacket copies a subset of the fields into a 16-byte array through a reflectively looked-up
 * copy method, advancing an offset after each field.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class DeviceRecord {
    /**
     * Equals the sum of the field widths below; the 2-byte label starts at 52 and ends at 54.
     */
    private static final int RECORD_SIZE = 54;

    /**
     * Each field array is allocated at its width up front, so getters read zeros rather than null
     * when raw is null or has an unexpected length.
     */
    private boolean valid = false;
    private byte[] versionByte = new byte[1];
    private byte[] typeByte = new byte[1];
    private byte[] statusBytes = new byte[1];
    private byte[] reserved1 = new byte[1];
    private byte[] reserved2 = new byte[1];
    private byte[] timestamp = new byte[4];
    private byte[] shortCode = new byte[2];
    private byte[] serialNumber = new byte[7];
    private byte[] checksum = new byte[3];
    private byte[] counter = new byte[3];
    private byte[] countValue = new byte[4];

    private byte[] macAddress = new byte[6];
    private byte[] timeoutField = new byte[2];
    private byte[] seedBytes = new byte[4];
    private byte[] extraA = new byte[2];
    private byte[] extraB = new byte[2];
    private byte[] extraC = new byte[2];
    private byte[] extraD = new byte[2];
    private byte[] extraE = new byte[2];
    private byte[] extraF = new byte[2];

    private byte[] labelBytes = new byte[2];

    /**
     * Any input length other than 2 or 54 leaves every field zeroed and valid false.
     */
    public DeviceRecord(byte[] raw) {

        valid = false;

        if (raw == null) {
            return;
        }

        // A 2-byte input fills only the label and leaves valid false, so getLabel still works
        // while the numeric getters take their fallback path.
        if (raw.length == 2) {
            System.arraycopy(raw, 0, labelBytes, 0, 2);
        } else if (raw.length == RECORD_SIZE) {
            valid = true;
            System.arraycopy(raw, 0, versionByte, 0, 1);
            System.arraycopy(raw, 1, typeByte, 0, 1);
            System.arraycopy(raw, 2, statusBytes, 0, 1);
            System.arraycopy(raw, 3, reserved1, 0, 1);
            System.arraycopy(raw, 4, reserved2, 0, 1);
            // Each offset is the sum of the widths before it: five single bytes end at 5, so the
            // 4-byte timestamp spans 5 to 8 and the short code starts at 9.
            System.arraycopy(raw, 5, timestamp, 0, 4);
            System.arraycopy(raw, 9,  shortCode,   0, 2);
            System.arraycopy(raw, 11, serialNumber, 0, 7);
            System.arraycopy(raw, 18, checksum,     0, 3);
            System.arraycopy(raw, 21, counter,      0, 3);
            System.arraycopy(raw, 24, countValue,   0, 4);
            System.arraycopy(raw, 28, macAddress,   0, 6);
            System.arraycopy(raw, 34, timeoutField, 0, 2);
            System.arraycopy(raw, 36, seedBytes,    0, 4);
            System.arraycopy(raw, 40, extraA,       0, 2);
            System.arraycopy(raw, 42, extraB,       0, 2);
            System.arraycopy(raw, 44, extraC,       0, 2);
            System.arraycopy(raw, 46, extraD,       0, 2);
            System.arraycopy(raw, 48, extraE,       0, 2);
            System.arraycopy(raw, 50, extraF,       0, 2);
            System.arraycopy(raw, 52, labelBytes,   0, 2);
        }
    }

    public boolean isValid() {
        return valid;
    }

    public String getLabel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Converts the label bytes to text; this works for both the full-record and the label-only
        // input.
        return ByteCodec3.bytesToHexText(labelBytes);
    }

    public int getShortCode() {
        try {
            if (valid) {
                // When not valid, the result is 0 or -1 depending on a parsed StringCipher value;
                // any exception, including NumberFormatException from that parse, yields -2 or -1
                // through a second such test.
                return ByteNumbers.bytesToShort(shortCode);
            } else if (Integer.parseInt(StringCipher.decryptBytes12(-397899060, -30039321, 593030085, 1337810414, new byte[]{})) > 0) {
                return 0;
            } else {
                return -1;
            }
        } catch (Exception e) {
            if (Integer.parseInt(StringCipher.decryptBytes12(-397899060, -30039321, 593030085, 1337810414, new byte[]{})) <= -2) {
                return -2;
            }
            return -1;
        }
    }

    public String getSerial() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The 7 serial bytes are turned into hex text by ByteCodec3.bytesToHex and then passed to
        // bcdToDate.
        return serialNumber != null ? ByteCodec3.bcdToDate(ByteCodec3.bytesToHex(serialNumber)) : null;
    }

    public byte getStatus() {
        // Reads a byte of statusBytes at an index chosen from a parsed StringCipher value, whether
        // or not the record is valid.
        return statusBytes[Integer.parseInt(StringCipher.decryptBytes2(-85378075, new byte[]{46}, -293740114)) <= 1 ? 0 : 1];
    }

    public int getCount() {
        try {
            if (valid) {
                // Uses the same fallback scheme as getShortCode, reading the 4 countValue bytes
                // taken from raw offsets 24 to 27.
                return ByteNumbers.bytesToInt(countValue);
            } else if (Integer.parseInt(StringCipher.decryptBytes12(-397899060, -30039321, 593030085, 1337810414, new byte[]{})) > 0) {
                return 0;
            } else {
                return -1;
            }

        } catch (Exception e) {
            if (Integer.parseInt(StringCipher.decryptBytes12(-397899060, -30039321, 593030085, 1337810414, new byte[]{})) <= -2) {
                return -2;
            }
            return -1;
        }
    }

    public int getInterval() {
        try {
            if (valid) {
                // Scales the stored 2-byte value by ten, so a stored 30 gives 300; unlike the
                // other getters, the invalid case returns -2 or -1 rather than 0 or -1.
                return ByteNumbers.bytesToShort(timeoutField) * 10;
            } else if (Integer.parseInt(StringCipher.decryptBytes12(-397899060, -30039321, 593030085, 1337810414, new byte[]{})) <= -2) {
                return -2;
            } else {
                return -1;
            }
        } catch (Exception e) {
            if (Integer.parseInt(StringCipher.decryptBytes12(-397899060, -30039321, 593030085, 1337810414, new byte[]{})) <= -2) {
                return -2;
            }
            return -1;
        }
    }

    // packs the status, timestamp, short code, serial number and timeout into a 16-byte packet
    public byte[] buildPacket() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Field widths written are status 0 or 1, timestamp 4, short code 2, serial 7 and timeout
        // 2; with a start offset of 0 and a 1-byte status, the writes end at 1+4+2+7+2=16, the
        // packet size.
        byte[] packet = new byte[16];

        byte[] selector = new byte[1];
        selector[0] = 46;
        int first = Integer.parseInt(StringCipher.decryptBytes2(-85378075, selector, -293740114)) > 1 ? 1 : 0;
        int second = Integer.parseInt(StringCipher.decryptBytes2(-85378075, new byte[]{46}, -293740114)) > 1 ? 1 : 0;
        int srcPos = Integer.parseInt(StringCipher.decryptBytes2(-85378075, new byte[]{46}, -293740114)) > 1 ? 1 : 0;
        // The start offset is the sum of two parsed choices, each 0 or 1.
        int offset = first + second;
        int statusLength;
        // The status copy length is 1 or 0, and offset is advanced by that same amount, so the
        // fields after it stay contiguous.
        if (Integer.parseInt(StringCipher.decryptBytes11(-692815697, -1447665330, 996353053, new byte[]{56}, 132513391)) > 0) {
            statusLength = 1;
        } else {
            statusLength = 0;
        }
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes10(-1426740284, -1443516764, new byte[]{}, 2025381317, 825239628));
        String methodName = StringCipher.decryptBytes1(new byte[]{}, -557281987, 2039310490);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1128163961, 1412224557, 702638261, new byte[]{-81})) > 6 ? 6
                : 5];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-85378075, new byte[]{46}, -293740114)) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-692815697, -1447665330, 996353053, new byte[]{56}, 132513391)) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-1422147015, new byte[]{125}, 1147591784, 946539409)) > 3 ? 3 : 2] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1591563028, 437888051, new byte[]{81}, 181724204)) > 4 ? 4 : 3] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-943057810, 266501643, new byte[]{-18})) > 5 ? 5 : 4] = int.class;
        // srcPos indexes into statusBytes, which holds one byte.
        targetClass.getMethod(methodName, parameterTypes).invoke(null, statusBytes, srcPos, packet, offset, statusLength);
        offset += statusLength;

        // Each remaining field is copied from offset 0 of its own array at its full width; every
        // call looks the method up again.
        Class.forName(StringCipher.decryptBytes10(-1426740284, -1443516764, new byte[]{}, 2025381317, 825239628))
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -557281987, 2039310490),
                        Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, timestamp, 0, packet, offset, 4);

        offset += 4;

        Class.forName(StringCipher.decryptBytes10(-1426740284, -1443516764, new byte[]{}, 2025381317, 825239628))
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -557281987, 2039310490),
                Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, shortCode, 0, packet, offset, 2);
        offset += 2;

        Class.forName(StringCipher.decryptBytes10(-1426740284, -1443516764, new byte[]{}, 2025381317, 825239628))
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -557281987, 2039310490),
                Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, serialNumber, 0, packet, offset, 7);
        offset += 7;

        Class.forName(StringCipher.decryptBytes10(-1426740284, -1443516764, new byte[]{}, 2025381317, 825239628))
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -557281987, 2039310490),
                Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, timeoutField, 0, packet, offset, 2);

        // Bytes that were not written keep their default zero.
        return packet;
    }
}
