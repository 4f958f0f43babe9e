/*
 * Lays out binary and text values for display. hexDump builds a header line from a decoded string
 * and the length, then writes the bytes two to a group and sixteen to a row, each byte turned to
 * text and passed through padString. padString turns a string into bytes and hands them to
 * padBytes, which pads or cuts them to a fixed width. formatBlocks splits a 16-character string
 * into four blocks joined by a decoded separator, and formatNumber formats an int through a
 * NumberFormat. Library calls go through reflection, with class names, method names and some array
 * sizes and indexes coming from StringCipher decodes, so a bad decoded value shows up as a
 * reflection exception at run time.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;

public final class HexCodec3 {

    /**
     * Reflection failures are not caught here: a name that resolves to no method throws
     * NoSuchMethodException, and an exception thrown inside the invoked method comes out wrapped
     * in InvocationTargetException.
     */
    public static String hexDump(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuffer out = new StringBuffer();
        // A length of zero means the whole array, so callers cannot ask for an empty dump. A null
        // data array throws NullPointerException here, or later when a byte is read.
        if (length == 0) {
            length = data.length;
        }

        // print header
        StringBuilder sb1 = new StringBuilder();
        // The decoded header text is appended first, and the length is appended after it, so the
        // header reads as that text followed by the number.
        String header = StringCipher.decryptBytes9(304234115, new byte[]{}, 2088335017, -1818245213, -427840508);
        Class builderClass = sb1.getClass();
        String methodName = StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139);
        // Each size and index below comes from comparing a parsed decoded string. A one-argument
        // lookup needs size 1 and index 0. Any other pairing throws ArrayIndexOutOfBoundsException
        // at the store or NoSuchMethodException at getMethod.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0] = header;
        // The invoked method's return value replaces sb. Casting it to StringBuilder requires the
        // method to return the builder, which lets the length call below chain on the same text.
        StringBuilder sb = (StringBuilder) method.invoke(sb1, args);

        // dumping length
        Class lengthBuilderClass = sb.getClass();
        String lengthMethodName = StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139);
        Class[] lengthParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0];
        lengthParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0] = int.class;
        Method lengthMethod = lengthBuilderClass.getMethod(lengthMethodName, lengthParamTypes);
        Object[] lengthArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0];
        // The int length autoboxes to Integer for invoke. It is then unboxed to match the
        // int.class parameter looked up above.
        lengthArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0] = length;
        sb = (StringBuilder) lengthMethod.invoke(sb, lengthArgs);

        // A no-argument method on the builder yields the finished header as a String; its lookup
        // and invoke arrays must both be empty.
        String headerLine = (String) sb.getClass().getMethod(StringCipher.decryptBytes5(388650033, new byte[]{}, -1079349715, 456717356), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0]).invoke(sb, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0]);
        // The header is copied into the StringBuffer out, and a newline follows it, so the byte
        // rows start on their own line.
        out.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(out, new Object[] { headerLine });
        out.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { char.class }).invoke(out, new Object[] { new Character('\n')});

        // 16 bytes per row, written as 8 groups of two bytes
        int row = length / 16 + 1;
        // With row set to length / 16 + 1, a length of 20 gives 2 rows: indexes 0 to 15, then 16
        // to 19. In the second row, groups with j of 2 or more fall past the length and write only
        // their separator space.
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < 8; j++) {
                // Each group covers two adjacent bytes, so group j of row i starts at byte i * 16
                // + j * 2. For example, row 1, group 3 starts at index 22.
                int index = i * 16 + j * 2;
                // Both bytes of a group are checked against length separately, so an odd length
                // leaves the last group with one byte.
                if (index < length) {
                    {
                        // The mask turns the signed byte into 0 to 255, so a byte of -16 reaches
                        // the conversion as 240.
                        int value1 = data[offset + index + 0] & 0xff;
                        // Invoked with a null receiver, so the int-parameter method found on the
                        // decoded class must be static. Otherwise invoke throws
                        // NullPointerException.
                        String hexString1 = (String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1468521884, -2033587539, 764635205)).getMethod(StringCipher.decryptBytes11(1419892418, 69600693, 1987431019, new byte[]{}, -493215119), new Class[] { int.class }).invoke(null, new Object[] { value1 });
                        // Left-padding with '0' to width 2 gives each byte the same width. A
                        // one-character result such as "f" becomes "0f".
                        hexString1 = padString(hexString1, /* size */ 2, '0', false);
                        out.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(out, new Object[] { hexString1 });
                    }
                }
                if (index + 1 < length) {
                    {
                        int value2 = data[offset + index + 1] & 0xff;
                        String hexString2 = (String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1468521884, -2033587539, 764635205)).getMethod(StringCipher.decryptBytes11(1419892418, 69600693, 1987431019, new byte[]{}, -493215119), new Class[] { int.class }).invoke(null, new Object[] { value2 });
                        hexString2 = padString(hexString2, /* size */ 2, '0', false);
                        out.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(out, new Object[] { hexString2 });
                    }
                }
                // The space goes after every group, even one with no bytes left, so the columns
                // stay aligned.
                out.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { char.class }).invoke(out, new Object[] { new Character(' ')});
			}

            // Each row ends with an extra space and a newline.
            out.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { char.class }).invoke(out, new Object[] { new Character(' ')});
            out.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { char.class }).invoke(out, new Object[] { new Character('\n')});
        }// for end

        // end dump
        return (String) out.getClass().getMethod(StringCipher.decryptBytes5(388650033, new byte[]{}, -1079349715, 456717356), new Class[] { }).invoke(out, new Object[] { });
    }

    /**
     * A null src skips the conversion and passes null on, so padBytes returns a string made only
     * of the pad character.
     */
    public static String padString(String src, int sizeI, char pad, boolean end)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] padding = null;
        // The no-argument String method invoked here must return a byte[], or the cast throws
        // ClassCastException.
        padding = (src != null)
                ? (byte[]) src.getClass().getMethod(StringCipher.decryptBytes9(-1837352721, new byte[]{}, 261803102, 1347522305, -1833669894), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0]).invoke(src, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) <= 1 ? 0 : 1])
                : padding;
        return padBytes(padding, sizeI, pad, end);
    }

    /**
     * Builds a result of exactly sizeI bytes. A negative sizeI throws NegativeArraySizeException.
     */
    public static String padBytes(byte[] src, int sizeI, char pad, boolean end) {
        byte[] padding = new byte[sizeI];
        int i = 0;
        if (src == null) {
            // The starting index is 0 or 1, decided by a parsed decoded value. A start of 1 leaves
            // padding[0] as a zero byte.
            if (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1) {
                i = 1;
            }
            for (; i < sizeI; i++) {
                padding[i] = (byte) (pad);
            }
        } else if (end) {
            // fill to the right of the source bytes
            int j;
            // j is the write position in the result, and i is the read position in src. Both start
            // at 0 or 1 by the same test.
            if (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1) {
                j = 1;
            } else {
                j = 0;
            }
            if (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1) {
                i = 1;
            }
            // A src longer than sizeI is cut to its first sizeI bytes. A shorter one keeps its
            // bytes on the left and the pad on the right: "ab" at width 4 with '-' gives "ab--".
            for (; j < sizeI; j++) {
                if (j < src.length) {
                    padding[j] = src[i];
                    i++;
                } else {
                    padding[j] = (byte) pad;
                }
            }
        } else {
            // fill to the left of the source bytes
            int j;
            // As in the other branch, both counters start at the same position.
            if (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1) {
                j = 1;
            } else {
                j = 0;
            }
            if (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1) {
                i = 1;
            }
            for (; j < sizeI; j++) {
                // The first sizeI - src.length positions take the pad, so src ends flush right:
                // "f" at width 2 with '0' gives "0f". If src is longer, this bound is negative and
                // only the first sizeI bytes of src are copied.
                if (j < sizeI - src.length) {
                    padding[j] = (byte) pad;
                } else {
                    padding[j] = src[i];
                    i++;
                }
            }
        }// if else end
        // The bytes are decoded with the platform default charset, so single-byte characters map
        // back as they went in.
        return new String(padding);
    }

    /**
     * Returns input of any other length unchanged. A null input throws at the length test.
     */
    public static String formatBlocks(String sourceMAC) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String formattedMAC = sourceMAC;

        // The no-argument method's result is cast to Integer. Only a value of exactly 16 triggers
        // the split.
        if ( ((Integer) sourceMAC.getClass().getMethod(StringCipher.decryptBytes9(-99692983, new byte[]{}, 1228984265, 1500629693, -1780684808), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0]).invoke(sourceMAC, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0])).intValue() == 16) {

            StringBuffer macBuffer = new StringBuffer();

            // four blocks of four characters, joined by a separator
            int start = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0;
            // The first block runs from start to fin, which are 0 or 1 and 3 or 4 by decoded
            // tests. Only 0 and 4 give a first block matching the fixed 4 to 8 and 8 to 12 bounds
            // used below.
            int fin = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1988126233, 497653377, 1401605106)) > 3 ? 4 : 3;
            Class stringClass = sourceMAC.getClass();
            String methodName = StringCipher.decryptBytes9(-243909506, new byte[]{}, 1214748967, -397899684, 1407341686);
            // The two-int lookup needs both entries set, at indexes 0 and 1. A leftover null entry
            // makes getMethod throw NoSuchMethodException.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1247911520, 1841644402, new byte[]{-84}, -1494510158)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0] = int.class;
            Method method = stringClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1247911520, 1841644402, new byte[]{-84}, -1494510158)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0] = start;
            args[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0] = fin;
            // The same two-int method is invoked with (4, 8) and (8, 12) below. The last block
            // uses a one-int overload from 12, so the four blocks of "0123456789abcdef" are
            // "0123", "4567", "89ab" and "cdef".
            String part1 = (String) method.invoke(sourceMAC, args);

            macBuffer = (StringBuffer) macBuffer.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(macBuffer, new Object[] { part1 });

            // The separator is decoded again before each insertion. It goes between blocks only,
            // never after the last one.
            String thing = StringCipher.decryptBytes12(1949911508, 511364038, 868909283, -404359689, new byte[]{-95});
            macBuffer = (StringBuffer) macBuffer.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(macBuffer, new Object[] { thing });

            String part2 = (String) sourceMAC.getClass().getMethod(StringCipher.decryptBytes9(-243909506, new byte[]{}, 1214748967, -397899684, 1407341686), new Class[] { int.class, int.class }).invoke(sourceMAC, new Object[] { 4, 8 });

            macBuffer = (StringBuffer) macBuffer.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(macBuffer, new Object[] { part2 });

            String two_dots = StringCipher.decryptBytes12(1949911508, 511364038, 868909283, -404359689, new byte[]{-95});
            macBuffer = (StringBuffer) macBuffer.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(macBuffer, new Object[] { two_dots });

            String part3 = (String) sourceMAC.getClass().getMethod(StringCipher.decryptBytes9(-243909506, new byte[]{}, 1214748967, -397899684, 1407341686), new Class[] { int.class, int.class }).invoke(sourceMAC, new Object[] { 8, 12 });

            macBuffer = (StringBuffer) macBuffer.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(macBuffer, new Object[] { part3 });

            two_dots = StringCipher.decryptBytes12(1949911508, 511364038, 868909283, -404359689, new byte[]{-95});
            macBuffer = (StringBuffer) macBuffer.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(macBuffer, new Object[] { two_dots });

            String part4 = (String) sourceMAC.getClass().getMethod(StringCipher.decryptBytes9(-243909506, new byte[]{}, 1214748967, -397899684, 1407341686), new Class[] { int.class }).invoke(sourceMAC, new Object[] { 12 });

            macBuffer = (StringBuffer) macBuffer.getClass().getMethod(StringCipher.decryptBytes11(-1335371838, 1836311065, 561753225, new byte[]{}, 2146211139), new Class[] { String.class }).invoke(macBuffer, new Object[] { part4 });

            // A no-argument method on the buffer turns the joined blocks into the returned String.
            formattedMAC = (String) macBuffer.getClass().getMethod(StringCipher.decryptBytes5(388650033, new byte[]{}, -1079349715, 456717356), new Class[] { }).invoke(macBuffer, new Object[] { });
        }// if
        return formattedMAC;
    }// method

    public static String formatNumber(int valueI)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The formatter comes from a static no-argument method on a decoded class. A result that
        // is not a NumberFormat throws ClassCastException.
        NumberFormat formatter = (NumberFormat) Class.forName(StringCipher.decryptBytes11(-1024967525, -164900272, -286261232, new byte[]{}, -1066881804)).getMethod(StringCipher.decryptBytes3(-637224053, 1423144983, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0]);

        // the value is passed on as a long
        long longValue = valueI;

        Class formatterClass = formatter.getClass();
        // The method is looked up with one long parameter, so the int argument is widened first:
        // 12345 is passed as 12345L and autoboxed to Long for invoke.
        String methodName = StringCipher.decryptBytes10(-1017804057, 566953906, new byte[]{}, 774296731, 466885787);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) > 1 ? 1 : 0] = long.class;
        Method method = formatterClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(941047750, -2131113543, 1849697774, new byte[]{}, 845987188)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{72}, -1341239505, 1753200779)) <= 1 ? 0 : 1] = longValue;
        // The formatted text depends on the formatter the factory returned, such as its locale and
        // grouping settings.
        return (String) method.invoke(formatter, args);
    }

}
