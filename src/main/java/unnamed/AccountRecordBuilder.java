/*
 * Builds one fixed-length account record as a byte array. The constructor gives the ByteEncoder
 * base a length of 396 and a charset name. buildBlock allocates getValue() bytes, fills them with
 * spaces and writes fields at a running offset. Text fields become bytes through a String method
 * looked up by name, while raw arrays are copied as given. If the fields and the 77-byte footer do
 * not end exactly at the record length, it returns null instead of the buffer.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public class AccountRecordBuilder extends ByteEncoder {
    /**
     * Footer length; the final check in buildBlock writes 77 as a literal rather than reading this
     * field.
     */
    private final int footerSize;
    /**
     * Holds the same decoded string that the constructor passes to setCharsetName.
     */
    private final String label = StringCipher.decryptBytes10(202432828, 2020484366, new byte[]{105, 108}, -829534109, -345862408);
    /**
     * Record length, equal to the 396 given to setValue.
     */
    private final int recordSize;

    /**
     * Length and charset name go to the base here, and buildBlock sizes its buffer from
     * getValue(), not from recordSize.
     */
    public AccountRecordBuilder(Context context) {
        super(context);
        recordSize = 396;
        footerSize = 77;
        setCharsetName(StringCipher.decryptBytes10(202432828, 2020484366, new byte[]{105, 108}, -829534109, -345862408));
        setValue(396);
    }

    /**
     * Parameters fill fields in call order: identifier 16 bytes, typeCode 1, reference 20,
     * primaryData 32, alignedData 10, secondaryData 22, extendedData 100, suffix 14. Constant
     * decoded text fills the gaps between them. A null String parameter throws at getClass, and
     * reflective failures surface as the declared exceptions.
     */
    public byte[] buildBlock(String identifier, String typeCode, String reference, byte[] primaryData, byte[] alignedData, byte[] secondaryData, byte[] extendedData, String suffix)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int offset;
        // The start offset is 1 when the decoded number exceeds 1, else 0. The same test recurs
        // below as the fill start, the size of the reflective argument arrays and a source index.
        if (Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1) {
            offset = 1;
        } else {
            offset = 0;
        }
        byte[] payload = new byte[getValue()];
        // Every field is fixed-width and space-padded
        ByteCodec.fillBytes(payload, Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0, (byte) 32, getValue());
        // The first 8-byte field holds a value ReflectionUtils fetches with the context and a
        // decoded key.
        String storedValue = ReflectionUtils.getFixedValue(getContext(), StringCipher.decryptBytes3(-798974489, -833303022, new byte[0]));
        // At 0 the test's result gives empty Class[] and Object[] arrays, so getMethod and invoke
        // select and call the no-argument form, whose result is cast to byte[].
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) storedValue.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0])
                .invoke(storedValue,
                new Object[Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0]),
                Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0, 8);
        offset += 8;
        // This 11-byte field, and the 2-, 3-, 10-, 30- and 40-byte fields after the identifier,
        // take constant decoded text rather than parameters.
        String segment11 = StringCipher.decryptBytes3(-798974489, -833303022, new byte[0]);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment11.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0])
                .invoke(segment11,
                new Object[Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0]),
                Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0, 11);
        offset += 11;
        // With start offset 0 the identifier begins at byte 19 (8 + 11), and its source index is a
        // literal 0.
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) identifier.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0])
                .invoke(identifier,
                new Object[Integer.parseInt(StringCipher.decryptBytes3(-1921319117, 1593080215, new byte[]{-19})) > 1 ? 1 : 0]), 0, 16);
        offset += 16;
        String segment2 = StringCipher.decryptBytes3(-798974489, -833303022, new byte[0]);
        // From here getMethod gets no parameter types, which reflection treats as a no-argument
        // lookup.
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment2.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(segment2), 0, 2);
        offset += 2;
        String segment3 = StringCipher.decryptBytes3(-798974489, -833303022, new byte[0]);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment3.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(segment3), 0, 3);
        offset += 3;
        String segment10 = StringCipher.decryptBytes3(-798974489, -833303022, new byte[0]);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment10.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(segment10), 0, 10);
        offset += 10;
        String segment30 = StringCipher.decryptBytes3(-798974489, -833303022, new byte[0]);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment30.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(segment30), 0, 30);
        offset += 30;
        String segment40 = StringCipher.decryptBytes3(-798974489, -833303022, new byte[0]);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment40.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(segment40), 0, 40);
        offset += 40;
        // With start offset 0, typeCode takes the single byte at position 120.
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) typeCode.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(typeCode), 0, 1);
        offset += 1;
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) reference.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(reference), 0, 20);
        offset += 20;
        // primaryData is copied raw, with no space handling, into 32 bytes starting at 141.
        ByteCodec.copyInto(payload, offset, primaryData, 0, 32);
        offset += 32;
        // A two-byte value is right-aligned within its ten-byte field
        if (alignedData != null && alignedData.length == 2) {
            // Example: with the field at 173, two bytes land at 181 and 182, and 173 to 180 keep
            // the spaces from the initial fill.
            ByteCodec.copyInto(payload, offset + 8, alignedData, 0, 2);
        } else {
            // Any other length copies ten bytes starting at index 0 of alignedData.
            ByteCodec.copyInto(payload, offset, alignedData, 0, 10);
        }
        offset += 10;
        ByteCodec.copyInto(payload, offset, secondaryData, 0, 22);
        offset += 22;
        // extendedData fills bytes 305 less 100, that is 205 to 304.
        ByteCodec.copyInto(payload, offset, extendedData, 0, 100);
        offset += 100;
        // The suffix is written at 305, but offset is not advanced afterwards, so the check below
        // adds its 14 bytes itself.
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) suffix.getClass()
                .getMethod(StringCipher.decryptBytes6(-1244558627, -1039960468, new byte[]{}, -846464542)).invoke(suffix), 0, 14);
        // The fields plus the 77-byte footer must fill the record exactly
        if (getValue() != offset + 14 + 77) {
            return null;
        }
        return payload;
    }
}
