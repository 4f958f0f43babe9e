/*
 * Builds one fixed-size byte packet from a terminal id, display text, three byte arrays and a
 * checksum. The constructor sets the packet size to 396 through setValue and sets a charset name
 * on the ByteEncoder base. buildPacket allocates that many bytes and fills them with spaces. It
 * then writes its fields one after another at a running offset, turning each String into bytes
 * through a no-argument method found by reflection. It returns the packet only if the offset
 * reached plus bodyLength equals the packet size, and null otherwise.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public class TrdrRequestMessage extends ByteEncoder {

    /**
     * Set by the same decode call as the charset name. buildPacket never reads this field, because
     * its terminalId parameter shadows it.
     */
    private final String terminalId = StringCipher.decryptBytes11(1604891215, -25247421, -157339272, new byte[]{}, -1133965174);
    private final int totalLength;
    /**
     * Bytes expected after the last written field; buildPacket's final length check depends on it.
     */
    private final int bodyLength;

    public TrdrRequestMessage(Context context) {
        super(context);
        this.totalLength = 396;
        this.bodyLength = 118;
        this.setCharsetName(StringCipher.decryptBytes11(1604891215, -25247421, -157339272, new byte[]{}, -1133965174));
        // getValue reads this size back in buildPacket. Changing it without changing the field
        // widths or bodyLength makes buildPacket return null.
        this.setValue(396);
    }

    public byte[] buildPacket(String terminalId, String dspInfo, byte[] trdrCode, byte[] producerId, byte[] entryPointId, String checksum)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // The starting offset is parsed from a decoded integer. The final check passes only when
        // this is 0.
        int pos = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416)) > 1 ? 1 : 0;
        // Sized from the value set in the constructor, so each call builds a fresh 396-byte array.
        byte[] packetBytes = new byte[this.getValue()];
        // pad the whole packet with spaces
        ByteCodec.fillBytes(packetBytes, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                > 1 ? 1 : 0, (byte) 32, this.getValue());
        // The same decoded string is written into several header fields, each converted to bytes
        // and passed to copySpacePadded with its own width; this one is 8 bytes.
        String fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176),
                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                                > 1 ? 1 : 0])
                .invoke(fieldValue, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                        > 1 ? 1 : 0]), Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                > 1 ? 1 : 0, 8);
        pos += 8;
        fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176),
                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                                > 1 ? 1 : 0])
                .invoke(fieldValue, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                        > 1 ? 1 : 0]), Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                > 1 ? 1 : 0, 11);
        pos += 11;
        // Writes the terminalId parameter, not the field, into a 16-byte slot. A null argument
        // throws NullPointerException at getClass, and the same holds for dspInfo and checksum.
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) terminalId
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176),
                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                                > 1 ? 1 : 0])
                .invoke(terminalId, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1619054866, 1638519641, 135260445, 916867416))
                        > 1 ? 1 : 0]), 0, 16);
        pos += 16;
        fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        // From here on the source offset argument is a literal 0, and each call has no
        // parameter-type array. The widths are 2, 3, 10, 30 and 40 bytes.
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(fieldValue), 0, 2);
        pos += 2;
        fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(fieldValue), 0, 3);
        pos += 3;
        fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(fieldValue), 0, 10);
        pos += 10;
        fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(fieldValue), 0, 30);
        pos += 30;
        fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(fieldValue), 0, 40);
        pos += 40;
        // dspInfo fills a 20-byte slot.
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) dspInfo
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(dspInfo), 0, 20);
        pos += 20;
        // The three byte-array arguments are copied raw with copyInto, with no charset conversion,
        // using widths of 25, 6 and 6 bytes.
        ByteCodec.copyInto(packetBytes, pos, trdrCode, 0, 25);
        pos += 25;
        ByteCodec.copyInto(packetBytes, pos, producerId, 0, 6);
        pos += 6;
        ByteCodec.copyInto(packetBytes, pos, entryPointId, 0, 6);
        pos += 6;
        fieldValue = StringCipher.decryptBytes6(-1217716382, 751702646, new byte[0], -448877005);
        // This 100-byte field uses copyInto rather than copySpacePadded, although its source is a
        // converted String like the header fields.
        ByteCodec.copyInto(packetBytes, pos, (byte[]) fieldValue
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(fieldValue), 0, 100);
        pos += 100;
        // The checksum string is written into a single byte.
        ByteCodec.copySpacePadded(packetBytes, pos, (byte[]) checksum
                .getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 659516383, 1453883828, 581744835, -621478176))
                .invoke(checksum), 0, 1);
        pos += 1;

        // The widths add up as 8+11+16+2+3+10+30+40+20+25+6+6+100+1 = 278. Starting at 0, pos ends
        // at 278, and 278 + 118 = 396 passes the check. A starting offset of 1 gives 397, so the
        // method returns null. The last 118 bytes are not written here and stay as the space fill.
        if (this.getValue() != pos + this.bodyLength) {
            return null;
        } else {
            return packetBytes;
        }
    }
}
