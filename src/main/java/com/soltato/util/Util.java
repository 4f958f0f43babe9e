/*
 * Static helpers for byte arrays and strings: hex formatting, a labelled hex dump printed to
 * System.out, byte-order packing and unpacking of ints, byte-array comparison and splitting a
 * string on a separator character. Nearly every string operation goes through reflection. A method
 * is looked up by a name returned from StringCipher on the runtime class of a StringBuffer, String
 * or PrintStream and then invoked. Loop starts, array sizes and indices come from parsing
 * StringCipher results with Integer.parseInt and comparing them with small constants. All
 * dumpByteArray overloads delegate to the four-argument one, which formats addresses and bytes
 * through getHexString.
 */
package com.soltato.util;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * No fields are declared, so calls share no state; the only side effect any method has is output
 * written to System.out.
 */
public class Util {

    public static String FillChar(String chrs, char replaced, int toLen) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // print is the accumulator carried across loop passes; it starts from a StringCipher value
        // and is replaced at the end of each pass.
        String print = StringCipher.decryptBytes2(-43893455, new byte[0], 1854037424);
        // The start index is 1 or 0 depending on the parsed comparison; if toLen is not above that
        // start, no pass runs and print keeps its initial value.
        for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0; i < toLen; i++) {
            // A fresh buffer is made on every pass, so print is the only thing carried from one
            // pass to the next.
            StringBuffer sb = new StringBuffer();
            Class sbClass = sb.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819);
            // The array length is 1 when the parsed value is positive and 0 otherwise, and the
            // next line writes at index 1 or 0. The two parsed results must agree, or an
            // ArrayIndexOutOfBoundsException is thrown before any lookup.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = String.class;
            // getMethod resolves a public method of the buffer's class by name and parameter
            // types; if none matches, NoSuchMethodException reaches the caller, as the throws
            // clause allows.
            Method method = sbClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = print;
            // The invoke result is cast to StringBuffer, so the looked-up method must return the
            // buffer type or a ClassCastException follows.
            StringBuffer withPrint = (StringBuffer) method.invoke(sb, args);
            Class withPrintClass = withPrint.getClass();
            String charMethodName = StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819);
            Class[] charParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            // The same StringCipher call supplies the name, but the parameter type is now char, so
            // a different overload is resolved than the String one above.
            charParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = char.class;
            Method charMethod = withPrintClass.getMethod(charMethodName, charParamTypes);
            Object[] charArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            // replaced is boxed to Character to fit the Object array, and invoke unboxes it for
            // the char parameter.
            charArgs[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = replaced;
            StringBuffer withChar = (StringBuffer) charMethod.invoke(withPrint, charArgs);
            // The length of the Class array, from the parsed comparison, sets how many parameters
            // the looked-up method has; its String result becomes the print used by the next pass.
            print = (String) withChar.getClass()
                    .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0])
                    .invoke(withChar);
        }
        // After the loop, print is passed first and chrs second through the String-taking method
        // on one buffer chain; the no-argument String method then yields padded.
        StringBuffer sb = new StringBuffer();
        StringBuffer withPrint = (StringBuffer) sb.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                .invoke(sb, print);
        StringBuffer withChrs = (StringBuffer) withPrint.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                .invoke(withPrint, chrs);
        String padded = (String) withChrs.getClass()
                .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                .invoke(withChrs);
        // begin is the int returned by a no-argument method on padded, minus toLen. For example, a
        // result of 10 with toLen 4 gives begin 6 and end 10, and both are passed to a two-int
        // method on padded.
        int begin = ((Integer) padded.getClass()
                .getMethod(StringCipher.decryptBytes9(549951666, new byte[]{}, 1029356273, 825507547, 574816946))
                .invoke(padded)).intValue() - toLen;
        int end = (Integer) padded.getClass()
                .getMethod(StringCipher.decryptBytes9(549951666, new byte[]{}, 1029356273, 825507547, 574816946))
                .invoke(padded);
        return (String) padded.getClass()
                .getMethod(StringCipher.decryptBytes2(1478329077, new byte[]{}, 1623821538), int.class, int.class)
                .invoke(padded, begin, end);
    }

    public static String copyright() {
        return Copyright.notice();
    }

    static byte[] decodeBase64(byte[] array) {
        byte[] source = null;
        return source;
    }

    /**
     * A null array prints nothing at all; otherwise the whole array is dumped from offset 0 with
     * no label, so no header lines appear.
     */
    public static void dumpByteArray(byte[] bytes) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bytes != null) {
            dumpByteArray(null, bytes, 0L, bytes.length);
        }
    }

    /**
     * Passing bufLen -1 makes the row loop condition index < offset + bufLen false at once (0 <
     * -1), and the bufLen >= 0 branch is skipped. Only the label header is printed, whatever the
     * one- or zero-element buffer holds.
     */
    public static void dumpByteArray(String label) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dumpByteArray(label, new byte[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) <= 0 ? 0 : 1], 0L, -1L);
    }

    /**
     * A null label skips the header lines; a null buffer returns before anything is printed.
     */
    public static void dumpByteArray(String label, byte[] buffer) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (buffer != null) {
            dumpByteArray(label, buffer, 0L, buffer.length);
        }
    }

    /**
     * The int length widens to long; a null buffer is passed through and stops at the null check
     * in the four-argument version.
     */
    public static void dumpByteArray(String label, byte[] buffer, int bufLen) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dumpByteArray(label, buffer, 0L, bufLen);
    }

    /**
     * Prints an optional header, then rows of 16 bytes. Each row holds an 8-digit address, then
     * each byte's hex form followed by a separator, then a gap and a symbol column. Printable
     * ASCII is shown as itself and every other byte as a placeholder. A row is printed when its
     * sixteenth byte arrives, and a final short row is padded in the hex column before it is
     * printed.
     */
    public static void dumpByteArray(String label, byte[] buffer, long offset, long bufLen) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // hexArray and hexSymbol accumulate the hex and symbol columns of the current row; both
        // are reset after each full row is printed.
        String hexArray = StringCipher.decryptBytes2(-43893455, new byte[0], 1854037424);
        String hexSymbol = StringCipher.decryptBytes2(-43893455, new byte[0], 1854037424);
        // This null check comes before the label check, so a null buffer suppresses even the
        // header.
        if (buffer == null) {
            return;
        }
        if (label != null) {
            PrintStream out = System.out;
            StringBuffer sb = new StringBuffer();
            // The header text is lead, then label, then tail, built through three calls of the
            // String-taking method on a buffer chain.
            String lead = StringCipher.decryptBytes9(714108791, new byte[]{}, -2026802252, 1831671450, 1023273612);
            Class sbClass = sb.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = String.class;
            Method method = sbClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = lead;
            StringBuffer withLead = (StringBuffer) method.invoke(sb, args);
            Class withLeadClass = withLead.getClass();
            String labelMethodName = StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819);
            Class[] labelParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            labelParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = withLeadClass.getMethod(labelMethodName, labelParamTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = label;
            StringBuffer withLabel = (StringBuffer) labelMethod.invoke(withLead, labelArgs);
            String tail = StringCipher.decryptBytes5(516548955, new byte[]{-59}, 1920950321, 439760424);
            Class withLabelClass = withLabel.getClass();
            String tailMethodName = StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819);
            Class[] tailParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            tailParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = String.class;
            StringBuffer withTail = (StringBuffer) withLabelClass.getMethod(tailMethodName, tailParamTypes).invoke(withLabel, tail);
            String header = (String) withTail.getClass()
                    .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                    .invoke(withTail);
            // The header is written by invoking a method of the PrintStream's class, looked up by
            // name with one String parameter.
            out.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -978205448, -1815424477, 922599994, -1722209596), String.class)
                    .invoke(out, header);
            // The length line is printed only for a non-negative bufLen; the label-only overload
            // passes -1 to suppress it.
            if (bufLen >= 0L) {
                PrintStream lengthOut = System.out;
                StringBuffer lengthSb = new StringBuffer();
                String lengthLead = StringCipher.decryptBytes4(new byte[]{}, 932483971, -1081722609, -611351894);
                StringBuffer withLengthLead = (StringBuffer) lengthSb.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(lengthSb, lengthLead);
                // Here the same name is resolved with a long parameter, so bufLen is added through
                // the long overload; invoke boxes it to Long and unboxes it again.
                StringBuffer withLength = (StringBuffer) withLengthLead.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), long.class)
                        .invoke(withLengthLead, bufLen);
                String lengthTail = StringCipher.decryptBytes1(new byte[]{}, 1130229898, 1184075090);
                StringBuffer withLengthTail = (StringBuffer) withLength.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withLength, lengthTail);
                String lengthLine = (String) withLengthTail.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withLengthTail);
                lengthOut.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -978205448, -1815424477, 922599994, -1722209596), String.class)
                        .invoke(lengthOut, lengthLine);
            }
            // After the header, a no-argument method of the PrintStream is invoked.
            PrintStream lineOut = System.out;
            lineOut.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1435108157, 274104234, -1995064434, 1579277109, new byte[]{}))
                    .invoke(lineOut);
        }
        // count tracks bytes emitted and index tracks the absolute array position. They advance
        // together, so count always equals index minus offset.
        long count = 0L;
        long index = offset;
        // The dump stops at offset + bufLen or at the array end, whichever comes first. With
        // offset 0 and bufLen 100 on a 40-byte array, 40 bytes are shown.
        while ((index < offset + bufLen) && (index < buffer.length)) {
            // The column is measured from offset, not from 0. With offset 5, byte 5 opens a row
            // and byte 20 closes it.
            long x = (index - offset) % 16L;
            if (x == 0L) {
                // row starts with its address
                StringBuffer sb = new StringBuffer();
                StringBuffer withHex = (StringBuffer) sb.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(sb, hexArray);
                // The row address is the absolute index, formatted by getHexString to 8 digits.
                String address = getHexString(index, 8);
                StringBuffer withAddress = (StringBuffer) withHex.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withHex, address);
                String addressTail = StringCipher.decryptBytes3(1919091683, 417243121, new byte[]{});
                StringBuffer withAddressTail = (StringBuffer) withAddress.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withAddress, addressTail);
                hexArray = (String) withAddressTail.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withAddressTail);
            }
            StringBuffer sb = new StringBuffer();
            StringBuffer withHex = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                    .invoke(sb, hexArray);
            // The narrowing cast is within range because the loop condition keeps index below
            // buffer.length.
            int pos = (int) index;
            // The byte overload of getHexString masks the byte, so negative bytes are formatted as
            // 128 to 255.
            String byteHex = getHexString(buffer[pos]);
            StringBuffer withByte = (StringBuffer) withHex.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                    .invoke(withHex, byteHex);
            String byteTail = StringCipher.decryptBytes8(new byte[]{}, 780905031, -1342201772, 112780370, -1243760529);
            StringBuffer withByteTail = (StringBuffer) withByte.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                    .invoke(withByte, byteTail);
            hexArray = (String) withByteTail.getClass()
                    .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                    .invoke(withByteTail);
            // Masking with 0xFF turns a signed byte into 0 to 255. Bytes stored as negative values
            // therefore fall outside 32 to 126 and get the placeholder; for example, -65 becomes
            // 191.
            int ch = buffer[pos] & 0xFF;
            Object symbol;
            // printable ASCII is shown as is
            if ((ch >= 32) && (ch < 127)) {
                StringBuffer symbolSb = new StringBuffer();
                StringBuffer withSymbols = (StringBuffer) symbolSb.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(symbolSb, hexSymbol);
                // The char overload adds the character itself to the symbol column, not its
                // numeric code.
                StringBuffer withChar = (StringBuffer) withSymbols.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), char.class)
                        .invoke(withSymbols, (char) ch);
                symbol = withChar.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withChar);
            } else {
                StringBuffer symbolSb = new StringBuffer();
                StringBuffer withSymbols = (StringBuffer) symbolSb.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(symbolSb, hexSymbol);
                // Every non-printable byte adds this same placeholder string to the symbol column.
                String placeholder = StringCipher.decryptBytes1(new byte[]{}, -1831259884, 1961970292);
                StringBuffer withPlaceholder = (StringBuffer) withSymbols.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withSymbols, placeholder);
                symbol = withPlaceholder.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withPlaceholder);
            }
            hexSymbol = (String) symbol;
            // Column 15 is the last of a row. The row is printed as hex part, gap and symbol part,
            // and both accumulators are then reset for the next row.
            if (x == 15L) {
                PrintStream out = System.out;
                StringBuffer lineSb = new StringBuffer();
                StringBuffer withHexPart = (StringBuffer) lineSb.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(lineSb, hexArray);
                String gap = StringCipher.decryptBytes6(848164880, 979557698, new byte[]{-55, 74}, -1531718005);
                StringBuffer withGap = (StringBuffer) withHexPart.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withHexPart, gap);
                StringBuffer withSymbolPart = (StringBuffer) withGap.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withGap, hexSymbol);
                String line = (String) withSymbolPart.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withSymbolPart);
                out.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1435108157, 274104234, -1995064434, 1579277109, new byte[]{}), String.class)
                        .invoke(out, line);
                hexArray = StringCipher.decryptBytes2(-43893455, new byte[0], 1854037424);
                hexSymbol = StringCipher.decryptBytes2(-43893455, new byte[0], 1854037424);
            }
            index += 1L;
            count += 1L;
        }
        // remainder is the number of bytes in the last partial row. For example, 20 bytes leave 4,
        // so 12 padding strings are added.
        long remainder = count % 16L;
        if (remainder != 0L) {
            // pad the last, incomplete row
            long idx = 0L;
            // Padding is appended only to the hex column, one string per missing byte; the symbol
            // column is left as it is.
            while (idx < 16L - remainder) {
                StringBuffer sb = new StringBuffer();
                StringBuffer withHex = (StringBuffer) sb.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(sb, hexArray);
                String padding = StringCipher.decryptBytes1(new byte[]{}, 1806555663, 6960730);
                StringBuffer withPadding = (StringBuffer) withHex.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withHex, padding);
                hexArray = (String) withPadding.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withPadding);
                idx += 1L;
            }
        }
        if (hexArray != StringCipher.decryptBytes2(-43893455, new byte[0], 1854037424)) {
            // The final row uses the same hex, gap and symbol layout as a full row.
            PrintStream out = System.out;
            StringBuffer sb = new StringBuffer();
            StringBuffer withHexPart = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                    .invoke(sb, hexArray);
            String gap = StringCipher.decryptBytes6(848164880, 979557698, new byte[]{-55, 74}, -1531718005);
            StringBuffer withGap = (StringBuffer) withHexPart.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                    .invoke(withHexPart, gap);
            StringBuffer withSymbolPart = (StringBuffer) withGap.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                    .invoke(withGap, hexSymbol);
            String line = (String) withSymbolPart.getClass()
                    .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                    .invoke(withSymbolPart);
            out.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1435108157, 274104234, -1995064434, 1579277109, new byte[]{}), String.class)
                    .invoke(out, line);
        }
    }

    static byte[] encodeBase64(byte[] array) {
        byte[] data = null;
        return data;
    }

    /**
     * The byte is masked to 0 to 255 before formatting, so -1 is formatted as 255. The digit count
     * is 2 or 3, depending on the parsed comparison.
     */
    public static String getHexString(byte b) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return getHexString(b & 0xFF, Integer.parseInt(StringCipher.decryptBytes5(1184431208, new byte[]{-49}, 340798210, 2010040074)) <= 3 ? 2 : 3);
    }

    /**
     * Builds the string from the lowest digit upward, putting each new digit in front. Positions
     * from 16 on take a filler string instead of a table digit, because the table has only 16
     * entries. numDigits of 0 or less returns the initial StringCipher value unchanged.
     */
    public static String getHexString(long value, int numDigits) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String ret = StringCipher.decryptBytes2(-43893455, new byte[0], 1854037424);
        // The table maps a 4-bit value to its character. Entries 6 to 15 are fixed literals, while
        // the slots written for '0' to '5' are chosen by parsed comparisons.
        char[] charT = new char[16];
        charT[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = '0';
        charT[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0] = '1';
        charT[Integer.parseInt(StringCipher.decryptBytes5(1184431208, new byte[]{-49}, 340798210, 2010040074)) > 1 ? 2 : 1] = '2';
        charT[Integer.parseInt(StringCipher.decryptBytes11(1573737049, 514472050, 2090761395, new byte[]{-65}, -1929460851)) > 4 ? 4 : 3] = '3';
        charT[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2019995004, -448380783, 2001329731, 1739876087)) > 3 ? 4 : 3] = '4';
        charT[Integer.parseInt(StringCipher.decryptBytes10(1770135731, 905455464, new byte[]{103}, -1031083334, 220080130)) > 4 ? 5 : 4] = '5';
        charT[6] = '6';
        charT[7] = '7';
        charT[8] = '8';
        charT[9] = '9';
        charT[10] = 'A';
        charT[11] = 'B';
        charT[12] = 'C';
        charT[13] = 'D';
        charT[14] = 'E';
        charT[15] = 'F';
        for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0; i < numDigits; i++) {
            if (i < 16) {
                // each digit is put in front of the ones already built
                StringBuffer sb = new StringBuffer();
                // Java applies the shift first and the 0xF mask last, so the index always stays in
                // 0 to 15. When the per-digit multiplier is 4, value 0xAC gives nibble 12 ('C') at
                // i = 0 and nibble 10 ('A') at i = 1, so the result is "AC".
                char digit = charT[(int) (value >> (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2019995004, -448380783, 2001329731, 1739876087)) > 3 ? 4 : 3) * i & 0xFL)];
                Class sbClass = sb.getClass();
                String methodName = StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = char.class;
                // invoke boxes digit to Character, and the char-parameter overload receives it.
                StringBuffer withDigit = (StringBuffer) sbClass.getMethod(methodName, paramTypes).invoke(sb, digit);
                StringBuffer withRet = (StringBuffer) withDigit.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withDigit, ret);
                ret = (String) withRet.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withRet);
            } else {
                StringBuffer sb = new StringBuffer();
                String filler = StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810);
                StringBuffer withFiller = (StringBuffer) sb.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(sb, filler);
                StringBuffer withRet = (StringBuffer) withFiller.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 103547669, 1278412847, 739768819), String.class)
                        .invoke(withFiller, ret);
                ret = (String) withRet.getClass()
                        .getMethod(StringCipher.decryptBytes3(1155300892, -2048378981, new byte[]{}))
                        .invoke(withRet);
            }
        }
        return ret;
    }

    /**
     * Fills the array from the most significant end. byteNum's byte is taken from i shifted right
     * by (base - byteNum) * 8 and masked to 0xFF. With length 4 and base 3, 0x01020304 becomes {1,
     * 2, 3, 4}.
     */
    public static byte[] htonl(int i) {
        byte[] network = new byte[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2019995004, -448380783, 2001329731, 1739876087)) > 3 ? 4 : 3];
        for (int byteNum = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0; byteNum < (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2019995004, -448380783, 2001329731, 1739876087)) > 3 ? 4 : 3); byteNum++) {
            network[byteNum] = (byte) (i >> ((Integer.parseInt(StringCipher.decryptBytes11(1573737049, 514472050, 2090761395, new byte[]{-65}, -1929460851)) > 4 ? 4 : 3) - byteNum) * 8 & 0xFF);
        }
        return network;
    }

    /**
     * This works the same way on a length of 2 or 3 and a base of 1 or 0. With length 2 and base
     * 1, 0x1234 becomes {0x12, 0x34}, and bits above 16 are ignored.
     */
    public static byte[] htons(int i) {
        byte[] network = new byte[Integer.parseInt(StringCipher.decryptBytes5(1184431208, new byte[]{-49}, 340798210, 2010040074)) > 3 ? 3 : 2];
        for (int byteNum = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0; byteNum < (Integer.parseInt(StringCipher.decryptBytes5(1184431208, new byte[]{-49}, 340798210, 2010040074)) > 3 ? 3 : 2); byteNum++) {
            network[byteNum] = (byte) (i >> ((Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0) - byteNum) * 8 & 0xFF);
        }
        return network;
    }

    /**
     * Two nulls or the same reference give the "equal" result at once, without touching the
     * elements. The result values come from parsed comparisons rather than boolean literals.
     */
    public static boolean isEqual(byte[] b1, byte[] b2) {
        boolean ret = false;
        if ((b1 == null) && (b2 == null)) {
            ret = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? true : false;
            return ret;
        }
        if (b1 == b2) {
            ret = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? true : false;
            return ret;
        }
        // A length mismatch ends the check before any element is read.
        if (b1.length != b2.length) {
            ret = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? true : false;
            return ret;
        }
        for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0; i < b1.length; i++) {
            // The scan stops at the first differing byte, so the cost depends on where the arrays
            // first diverge.
            if (b1[i] != b2[i]) {
                ret = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? true : false;
                return ret;
            }
        }
        ret = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? true : false;
        return ret;
    }

    /**
     * Only the first length positions are compared, and the arrays' own lengths are not checked. A
     * length beyond either array throws ArrayIndexOutOfBoundsException, and a length of 0 or less
     * goes straight to the final result.
     */
    public static boolean isEqual(byte[] b1, byte[] b2, int length) {
        boolean ret = false;
        if ((b1 == null) && (b2 == null)) {
            ret = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? true : false;
            return ret;
        }
        if (b1 == b2) {
            ret = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? true : false;
            return ret;
        }
        for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0; i < length; i++) {
            if (b1[i] != b2[i]) {
                ret = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? true : false;
                return ret;
            }
        }
        ret = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? true : false;
        return ret;
    }

    /**
     * Rebuilds an int from big-endian bytes. The first branch puts bytes 0 to 2 at bit positions
     * 24, 16 and 8 and adds the byte at index 3 or 2. The other branch uses bytes 0 and 1 only.
     * Each byte is masked with 0xFF so a negative byte does not sign-extend into the higher bits.
     */
    public static int ntoh(byte[] bNetwork) {
        int shift = 1;
        Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810));
        int ret;
        int low;
        // The length is compared with 4 or 5, as chosen by the parsed value. Any other length
        // takes the two-byte branch and ignores the bytes after index 1, and an array shorter than
        // 2 throws.
        if (bNetwork.length == (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2019995004, -448380783, 2001329731, 1739876087)) <= 5 ? 4 : 5)) {
            ret = (bNetwork[(Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0)] & 0xFF) << 24;
            ret += (bNetwork[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0)] & 0xFF) << 16;
            ret += (bNetwork[(Integer.parseInt(StringCipher.decryptBytes5(1184431208, new byte[]{-49}, 340798210, 2010040074)) > 1 ? 2 : 1)] & 0xFF) << 8;
            low = bNetwork[(Integer.parseInt(StringCipher.decryptBytes11(1573737049, 514472050, 2090761395, new byte[]{-65}, -1929460851)) > 2 ? 3 : 2)] & 0xFF;
            if (Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) <= 1) {
                shift = 0;
            }
        } else {
            ret = (bNetwork[(Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0)] & 0xFF) << 8;
            low = bNetwork[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0)] & 0xFF;
            if (Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) <= 1) {
                shift = 0;
            }
        }
        // low is shifted by shift, which starts at 1 and drops to 0 when the parsed value is at
        // most 1. With shift 0, {0x12, 0x34} in the two-byte branch gives 0x1234, which is 4660.
        return ret + (low << shift);
    }

    /**
     * Makes two passes over the characters. The first counts separators to size the result array,
     * and the second cuts out the segments between them. Characters are read through a method
     * resolved by name with one int parameter, and segments through one with two int parameters.
     */
    public static String[] splitString(String value, char spliter) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int maxCount = (Integer) value.getClass()
                .getMethod(StringCipher.decryptBytes9(549951666, new byte[]{}, 1029356273, 825507547, 574816946),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0])
                .invoke(value,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0]);
        // A zero length from the reflected call returns null rather than an empty array.
        if (maxCount == 0) {
            return null;
        }
        Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810));
        int offset = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0;
        int nIndex = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0;
        int strBeginPos = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0;
        int strEndPos = 0;
        Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810));
        // Separators at the first and last positions are not counted, because neither opens a new
        // segment. A leading one only moves the start, and a trailing one closes the final
        // segment.
        for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0; i < maxCount; i++) {
            Class valueClass = value.getClass();
            String methodName = StringCipher.decryptBytes2(909990529, new byte[]{}, 461051343);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -307964269, -1819230884, 1835258420, 1081269071)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1213134391, new byte[]{}, 1163224181, -523152035, -149875810)) > 1 ? 1 : 0] = int.class;
            // i is boxed with Integer.valueOf for invoke, and the Character result is unboxed
            // before it is compared with spliter.
            if ((((Character) valueClass.getMethod(methodName, paramTypes).invoke(value, Integer.valueOf(i))).charValue() == spliter) && (i != 0) && (i != maxCount - 1)) {
                nIndex++;
            }
        }
        // When nIndex starts at 1, a length-5 value with separators at positions 1 and 3 gets an
        // array of 3. The second pass fills it with the ranges [0,1) and [2,3), and then the tail
        // [4,5).
        String[] tempStr = new String[nIndex];
        for (int i = 0; i < maxCount; i++) {
            if (((Character) value.getClass()
                    .getMethod(StringCipher.decryptBytes2(909990529, new byte[]{}, 461051343), int.class)
                    .invoke(value, Integer.valueOf(i))).charValue() == spliter) {
                strEndPos = i;
                // A separator at position 0 yields no empty leading segment; the next segment
                // simply starts at 1.
                if (strEndPos == 0) {
                    strBeginPos = 1;
                } else {
                    tempStr[offset] = (String) value.getClass()
                            .getMethod(StringCipher.decryptBytes2(1478329077, new byte[]{}, 1623821538), int.class, int.class)
                            .invoke(value, strBeginPos, strEndPos);
                    // The next segment starts just after this separator. Two separators side by
                    // side therefore produce an empty segment, which the first pass also counted.
                    strBeginPos = strEndPos + 1;
                    offset++;
                }
            }
        }
        // The tail after the last separator is stored unless the value ended with a separator,
        // which has already set strBeginPos equal to maxCount.
        if (strBeginPos != maxCount) {
            tempStr[offset] = (String) value.getClass()
                    .getMethod(StringCipher.decryptBytes2(1478329077, new byte[]{}, 1623821538), int.class, int.class)
                    .invoke(value, strBeginPos, maxCount);
        }
        return tempStr;
    }
}
