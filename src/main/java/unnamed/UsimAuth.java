package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public final class UsimAuth extends UsimAlgorithm {

    /**
     * Length-prefixed byte values cut out of a select response by parseRecords. The field is null
     * until a parse succeeds, and collectRecords returns null while it is null. No shown code
     * resets it, so a later call on the same instance keeps the earlier records unless a new
     * successful parse replaces them.
     */
    private byte[][] records;
    /**
     * Written only by doAuthenticate: it is cleared just before each command and set to true only
     * when the reply ends in 0x9000. transmit reads it immediately after doAuthenticate returns
     * 8194, so the flag must be read before any other doAuthenticate call runs.
     */
    private boolean pendingReset;

    /**
     * Sets both fields to their Java defaults explicitly. collectRecords therefore returns null
     * until selectApplet has parsed a response.
     */
    public UsimAuth() {
        records = null;
        pendingReset = false;
    }

    /**
     * Writes fill into the array, used both to clear reused command and response buffers and, with
     * 48 (0x30), to pad a body. An empty array is left unchanged.
     */
    private static void fillBytes(byte[] a, byte fill) {
        int i = 1;
        // The start index is 0 when the integer parsed from the StringCipher result is at most 1,
        // otherwise 1. Integer.parseInt throws NumberFormatException if that result is not an
        // integer string, and the same holds for every parsed-index expression in this class.
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) <= 1) {
            i = 0;
        }
        for (; i < a.length; i++) {
            a[i] = fill;
        }
    }

    /**
     * Runs a command sequence on a fresh channel and always returns 0 or 1, unless an exception
     * escapes. It opens the channel with a_2.n and sends a 15-byte command. A 0x61xx reply is
     * followed up with a request for the waiting bytes, and a 0x9000 reply is followed by a 5-byte
     * command carrying p1 and p2. The result is 0 only when that last reply ends in 0x9000, in
     * which case outData keeps just the data bytes. The channel is released through a_2.e before
     * returning.
     */
    private static long authenticate(byte[] reqData, byte p1, byte p2, byte[] outData, int[] outLen)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Boxed constants passed as the int arguments of the reflective copy calls below, which
        // Method.invoke unboxes.
        Integer one = 1;
        byte[] seed = new byte[1];
        Integer zero = 0;
        seed[0] = -46;
        // The channel number from a_2.n lands in channel[0]. The size comes from a parsed value,
        // and if that value makes the array empty, the reads of channel[0] further down throw
        // ArrayIndexOutOfBoundsException.
        byte[] channel = new byte[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, seed)) > 0 ? 1 : 0];
        int[] channelLen = new int[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
        byte channelId;
        // Starting value of the channel to release at the end. It is replaced with channel[0] only
        // once a_2.n succeeds, so when opening fails the release check at the end sees this
        // starting value.
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            channelId = 1;
        } else {
            channelId = 0;
        }
        // One 512-byte buffer reused for all three commands. Each command overwrites its front
        // part, and fillBytes clears it between commands so no stale bytes are left.
        byte[] message = new byte[512];
        byte[] classByte = new byte[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];

        // A zero result means the channel is open and channel holds its number. Any other value
        // skips every command and falls through to the release and the 0/1 collapse at the end.
        long result = kt.usim.lib.a.a.a_2.n(reqData, channel, channelLen);
        if (result == 0L) {
            // Ten-byte command data. Its first five positions get their index and value from
            // parsed StringCipher results, and positions 5 to 9 are fixed at 0x4C, 0x54, 0x01,
            // 0x01, 0x01.
            byte[] content = new byte[10];
            content[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = -44;
            content[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0] = 16;
            content[Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 3 ? 3 : 2] = 100;
            content[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2063969108, -812212032, 440604422, -175117894)) > 4 ? 4 : 3] = Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? (byte) 1 : (byte) 0;
            content[Integer.parseInt(StringCipher.decryptBytes9(856655390, new byte[]{}, 985247689, -1262149856, -1877781887)) > 3 ? 4 : 3] = 96;
            content[5] = 76;
            content[6] = 84;
            content[7] = 1;
            content[8] = 1;
            content[9] = 1;

            // Five-byte header laid out as class, instruction, P1, P2 and length. Position 1 is
            // 0xA4 (-92), P1 is 0x04, P2 stays 0, and the last byte is content.length, which is
            // 10. The class byte stays 0 here and gets the channel bits later.
            byte[] header = new byte[5];
            header[1] = -92;
            header[2] = 4;
            header[4] = (byte) content.length;

            int headerLength = header.length;
            // Reflective five-argument copy, called as (source, source offset, target, target
            // offset, count): the header goes to message[0..4]. Every later
            // Class.forName(...).getMethod(...).invoke(null, a, x, b, y, n) in this class has the
            // same argument order.
            Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, header, zero, message, zero, headerLength);
            int length = header.length;
            int length1 = content.length;
            // Places the content right after the header, so message[5..14] holds the ten content
            // bytes.
            Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, content, zero, message, length, length1);

            // 5 + 10 = 15, the number of bytes a_2.c sends. The rest of the 512-byte buffer is
            // ignored.
            int messageLength = header.length + content.length;
            // From here on, the release at the end uses the channel that a_2.n actually opened.
            channelId = channel[0];
            // Puts the channel number into the class byte. For example, a class byte of 0x00 and
            // channel 2 give 0x02. classByte[0] is then copied over message[0].
            classByte[0] = (byte) (message[0] | channel[0]);
            Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, classByte, zero, message, zero, one);
            // outData receives the reply, trailing status bytes included, and outLen[0] its
            // length. The status checks below index outLen[0] - 2, so a reply shorter than two
            // bytes throws.
            result = kt.usim.lib.a.a.a_2.c(reqData, message, messageLength, outData, outLen);
            if (result == 0L) {
                // status 0x61xx: fetch the remaining response bytes
                if (outData[outLen[0] - 2] == 97) {
                    // Five-byte follow-up command with 0xC0 (-64) as the instruction and the
                    // length byte taken from the reply. For example, a reply ending 61 1A gives a
                    // length byte of 0x1A, asking for 26 bytes.
                    byte[] contentec = new byte[5];
                    contentec[1] = -64;
                    contentec[4] = outData[outLen[0] - 1];

                    // Clears both buffers before reuse, so bytes from the first exchange cannot
                    // trail into the follow-up command or reply.
                    fillBytes(message, (byte) 0);
                    fillBytes(outData, (byte) 0);

                    int contentecLength = contentec.length;
                    Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, contentec, zero, message, zero, contentecLength);
                    int clength_ = contentec.length;
                    // The copy just above wrote a zero class byte into message[0], so the channel
                    // bits are ORed in again before sending.
                    classByte[0] = (byte) (message[0] | channel[0]);
                    Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, classByte, zero, message, zero, one);

                    // Sends only the 5-byte follow-up, since clength_ is contentec.length.
                    long responseResult = kt.usim.lib.a.a.a_2.c(reqData, message, clength_, outData, outLen);

                    // Drops the two status bytes, leaving only the fetched data in outData with
                    // outLen[0] reduced by 2.
                    compactBuffer(outData, outLen);

                    // A failed follow-up releases the channel itself and returns 1 right away,
                    // which skips the release at the end so the channel is released only once.
                    if (responseResult != 0L) {
                        if (channelId != 0) {
                            kt.usim.lib.a.a.a_2.e(reqData, channelId);
                        }
                        return 1L;
                    }
                }
                // status 0x9000
                if (outData[outLen[0] - 2] == -112 && outData[outLen[0] - 1] == 0) {
                    // Five-byte command with 0xCA (-54) as the instruction, 0x01 in position 2,
                    // and the caller's p1 and p2 in positions 3 and 4. authenticate3g passes 0x20
                    // and 0x14, and authenticate2g passes 8 as p2.
                    byte[] contentauth = new byte[5];
                    contentauth[1] = -54;
                    contentauth[2] = 1;
                    contentauth[3] = p1;
                    contentauth[4] = p2;
                    fillBytes(message, (byte) 0);
                    fillBytes(outData, (byte) 0);

                    int contentauthLength = contentauth.length;
                    Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, contentauth, zero, message, zero, contentauthLength);
                    int clength_ = contentauth.length;

                    classByte[0] = (byte) (message[0] | channel[0]);

                    Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, classByte, zero, message, zero, one);

                    // This reply decides the outcome: anything other than 0x9000 turns result into
                    // 1, while 0x9000 keeps 0 and compacts outData down to the data bytes.
                    result = kt.usim.lib.a.a.a_2.c(reqData, message, clength_, outData, outLen);
                    if (result == 0L) {
                        if (outData[outLen[0] - 2] != -112 || outData[outLen[0] - 1] != 0) {
                            result = 1L;
                        } else {
                            compactBuffer(outData, outLen);
                        }
                    }
                } else {
                    // Any first reply that ends in neither 0x61xx-followed-by-success nor 0x9000
                    // counts as failure.
                    result = 1L;
                }
            }
        }

        // Releases the channel on success and on failure alike. A zero channelId means there is
        // nothing to release.
        if (channelId != 0) {
            kt.usim.lib.a.a.a_2.e(reqData, channelId);
        }
        // Collapses every nonzero code, including the one from a_2.n, into 1, so callers see only
        // 0 or 1.
        if (result != 0L) {
            return 1L;
        }

        return result;
    }

    // Drops the two trailing status bytes from the response and shortens its length.
    private static void compactBuffer(byte[] abyte, int[] olen) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        byte[] array12 = new byte[1];
        Integer zero = 0;
        array12[0] = 35;
        // Returns without change when the length is at most 2 (or 1, depending on a parsed value),
        // so a reply made of only a status word is left as it is.
        if (olen[Integer.parseInt(StringCipher.decryptBytes4(array12, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]
                <= (Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 1 ? 2 : 1)) {
            return;
        }

        // y[0] becomes the new length: the old length minus 2 (or minus 1, by the same parsed
        // choice). For example, a 12-byte reply becomes 10.
        int[] y = new int[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
        y[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;
        y[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = olen[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]
                - (Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 1 ? 2 : 1);
        // Temporary holding the bytes to keep. It is filled first so that fillBytes can then wipe
        // abyte safely.
        byte[] w = new byte[y[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]];
        fillBytes(w, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? (byte) 1 : (byte) 0);
        int clength_ = y[0];
        Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, abyte, zero, w, zero, clength_);
        // Wipes the whole array before copying the kept bytes back, so the former status bytes and
        // anything after them end up cleared.
        fillBytes(abyte, (byte) 0);
        int length_ = w.length;
        Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, w, zero, abyte, zero, length_);
        // Writes the new length into olen[0] by copying one element from y, so the caller's length
        // array is updated in place.
        Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, y, zero, olen, zero, 1);
    }

    private static String toHex(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Encodes the whole array, because toHexString treats a length equal to data.length as
        // valid.
        return toHexString(data, data.length);
    }

    /**
     * Turns the first length bytes of data into two characters each, digits 0 to 9 and then
     * capital A to F. A length that is zero, negative or larger than the array means the whole
     * array.
     */
    private static String toHexString(byte[] data, int length) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (length <= 0 || length > data.length) {
            length = data.length;
        }
        // Two characters per byte: length shifted left by one, when the parsed value is positive.
        char[] c = new char[length << (Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0)];
        byte[] nibbles = new byte[Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 3 ? 3 : 2];
        int b;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            b = 1;
        } else {
            b = 0;
        }
        int i;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; b < length; b++) {
            // One slot receives the low nibble (data[b] & 0x0F), the other the high nibble
            // (data[b] & 0xF0, shifted right). The byte is widened to int before masking, so a
            // negative byte still yields a value from 0 to 15.
            nibbles[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0] = (byte) (data[b] & 0x0F);
            nibbles[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = (byte) ((data[b] & 0xF0)
                    >> (Integer.parseInt(StringCipher.decryptBytes9(856655390, new byte[]{}, 985247689, -1262149856, -1877781887)) > 5 ? 5 : 4));
            int nibble;
            if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
                nibble = 1;
            } else {
                nibble = 0;
            }
            // Adds 48 ('0') below 10 and 55 ('A' minus 10) otherwise. For example, 0x9F gives 9 +
            // 48 = '9' and 15 + 55 = 'F'.
            for (; nibble < (Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 3 ? 3 : 2); nibble++) {
                if (nibbles[nibble] < 10) {
                    c[i] = (char) (nibbles[nibble] + 48);
                } else {
                    c[i] = (char) (nibbles[nibble] + 55);
                }
                i++;
            }
        }
        Class<?> type = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 2049047731, -1797146513, -1260652443, -1452144482));
        String methodName = StringCipher.decryptBytes5(-1153457594, new byte[]{}, 2098599172, 788552782);
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
        types[0] = char[].class;
        // The String is produced by a reflective static call that takes the char array as its
        // single argument.
        return (String) type.getMethod(methodName, types).invoke(null, new Object[]{c});
    }

    /**
     * Returns null for null input. Otherwise it turns each pair of characters into one byte: the
     * pair "B1" parses to 177 in base 16, and the cast stores it as -79. An odd trailing character
     * is ignored, because the loop runs to length / 2.
     */
    private static byte[] fromHex(String hex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (hex == null) {
            return null;
        }
        // The size of the result is an int from a no-argument reflective call on the string,
        // divided by 2 (or by 1, depending on a parsed value).
        byte[] result = new byte[((Integer) hex.getClass()
                .getMethod(StringCipher.decryptBytes2(-1457970881, new byte[]{}, 146907153),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0])
                .invoke(hex, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]))
                .intValue() / (Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 1 ? 2 : 1)];
        // The byte array scanned below comes from a second no-argument reflective call on the
        // string. Its length sets the loop bound.
        byte[] chars = (byte[]) hex.getClass()
                .getMethod(StringCipher.decryptBytes3(669751190, -96028702, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0])
                .invoke(hex, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]);
        int length = chars.length;
        if (chars != null && length >= 0) {
            Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806));
            int i;
            if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < length / 2; i++) {
                int offset = i << (Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0);
                // Each pair starts at offset i * 2 and is two bytes long, by the parsed shift and
                // count.
                String pair = new String(chars, offset,
                        Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 3 ? 3 : 2);
                try {
                    // A pair that is not valid hex is logged and leaves that result byte at 0, and
                    // the loop goes on with the next pair.
                    result[i] = (byte) Integer.parseInt(pair, 16);
                } catch (NumberFormatException e) {
                    String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
                    StringBuilder builder = new StringBuilder(StringCipher.decryptBytes2(-1709461600, new byte[]{}, -1194824160));
                    Class c = builder.getClass();
                    String appendName = StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869);
                    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
                    types[0] = String.class;
                    StringBuilder builder1 = (StringBuilder) c.getMethod(appendName, types).invoke(builder, pair);
                    AppLog.logError(tag, (String) builder1.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                            .invoke(builder1));
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Sets each element below count to 0 or 1, as a parsed value decides, starting at index 0 or
     * 1. A count larger than the array throws ArrayIndexOutOfBoundsException.
     */
    private static void clearBytes(byte[] data, int count) {
        int i;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < count; i++) {
            data[i] = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? (byte) 1 : (byte) 0;
        }
    }

    // Copies the first length bytes of src into dst at dstOffset.
    private static void arrayCopy(byte[] dst, int dstOffset, byte[] src, int length) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int one = 1;
        // The source offset is 0 or 1, by a parsed value.
        int srcOffset = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;
        Class<?> base = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814);
        // The signature array has five or six slots, by a parsed value, but only five are filled.
        // The lookup therefore needs the five-slot form to match a five-parameter method.
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, new byte[]{}, 1929417550, -1878466957)) <= 6 ? 5 : 6];
        types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
        types[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0] = int.class;
        types[Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 1 ? 2 : 1] = Object.class;
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2063969108, -812212032, 440604422, -175117894)) > 4 ? 4 : 3] = int.class;
        types[Integer.parseInt(StringCipher.decryptBytes9(856655390, new byte[]{}, 985247689, -1262149856, -1877781887)) > 3 ? 4 : 3] = int.class;
        Method copyMethod = base.getMethod(methodName, types);
        // The argument array has five or four slots, by a parsed value. data[4] below throws
        // ArrayIndexOutOfBoundsException with four slots.
        Object[] data = new Object[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, new byte[]{}, 1929417550, -1878466957)) > 4 ? 5 : 4];
        data[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = src;
        data[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) <= 0 ? 0 : one] = srcOffset;
        data[2] = dst;
        data[3] = dstOffset;
        data[4] = length;
        copyMethod.invoke(null, data);
    }

    /**
     * Wraps request in a command and sends it through doAuthenticate. It returns 0 when the card
     * answered 0x9000, 9 for any other status, and doAuthenticate's own code (1, 8, 9 or 14)
     * otherwise. p2 is placed in the header, and performAuthentication raises it for each list
     * entry it sends.
     */
    private long transmit(int p2, byte[] request, byte[] handle, byte[] channel) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
        StringBuilder builder = new StringBuilder(StringCipher.decryptBytes10(-235199173, -1450825625, new byte[]{}, -1275739720, 1165803699));
        String requestHex = toHex(request);
        Class c = builder.getClass();
        String appendName = StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869);
        byte[] seed = new byte[1];
        Integer zero = 0;
        seed[0] = -46;
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, seed)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = String.class;
        Method method = c.getMethod(appendName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = requestHex;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
        AppLog.logError(tag, (String) builder1.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0])
                .invoke(builder1, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]));

        // Header with five or six bytes, by a parsed value. Its first three positions receive 0x80
        // (-128), 0x88 (-120) and the low byte of p2.
        byte[] folder = new byte[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, new byte[]{}, 1929417550, -1878466957)) > 6 ? 6 : 5];
        folder[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = -128;
        folder[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0] = -120;
        folder[Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 1 ? 2 : 1] = (byte) p2;

        // The body gets eight leading bytes before the request. fillBytes sets them to 0x30, and
        // the copy below puts the request at offset 8. For example, a 4-byte request gives a
        // 12-byte body of eight 0x30 bytes followed by the request.
        byte[] body = new byte[request.length + 8];
        byte[] data_ = new byte[folder.length + body.length];
        byte[] outData_ = new byte[255];
        int[] outLen_ = new int[1];

        fillBytes(body, (byte) 48);
        int length = request.length;
        Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, request, zero, body, 8, length);
        int length1 = folder.length;
        Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, folder, zero, data_, zero, length1);
        int length2 = folder.length;
        int length3 = body.length;
        Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, body, zero, data_, length2, length3);
        // Writes the body length into byte 4, so a 4-byte request puts 12 there. A body over 255
        // bytes wraps when cast to byte.
        data_[4] = (byte) body.length;

        // The full data_ array, header and body, is sent, with data_.length as the count that
        // doAuthenticate copies.
        long result = doAuthenticate(data_, data_.length, outData_, outLen_, handle, channel);
        // 8194 (0x2002) is what doAuthenticate returns when a reply was received and checked.
        // pendingReset then tells whether that reply ended in 0x9000.
        if (result == 8194L) {
            if (pendingReset) {
                AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                        StringCipher.decryptBytes11(1033516323, 2049483044, 1557684928, new byte[]{}, 2028545082));
                return 0L;
            }
            return 9L;
        }
        return result;
    }

    /**
     * Sends a select-style command carrying the hex aid and returns true only when the reply ends
     * in 0x9000. Any exception, or a nonzero result from executeCommand, gives false. A null aid
     * makes fromHex return null, and buffer.length below then throws before the try block.
     */
    private boolean selectApplet(String aid, byte[] handle, byte[] channel) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] buffer = fromHex(aid);

        byte[] closer = new byte[1];
        Integer zero = 0;
        closer[0] = 104;
        // Header with five or four bytes, by a parsed value. Position 1 gets 0xA4 (-92), the
        // P2-side position gets 4 or 3, and the last position gets the aid length. For example, an
        // aid of "A0B1C2" gives a length byte of 3.
        byte[] header = new byte[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, closer, 1929417550, -1878466957)) > 4 ? 5 : 4];
        header[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0] = -92;
        header[Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 3 ? 3 : 2] = Integer.parseInt(StringCipher.decryptBytes9(856655390, new byte[]{}, 985247689, -1262149856, -1877781887)) > 3 ? (byte) 4 : (byte) 3;
        header[Integer.parseInt(StringCipher.decryptBytes9(856655390, new byte[]{}, 985247689, -1262149856, -1877781887)) > 3 ? 4 : 3] = (byte) buffer.length;

        byte[] message = new byte[header.length + buffer.length];
        // description2 receives the reply, and description3 is a 255-byte copy of the command that
        // is actually sent. olen4[0] starts at 0 or 1, by a parsed value, until executeCommand
        // sets it.
        byte[] description2 = new byte[255];
        byte[] description3 = new byte[255];
        int[] olen4 = new int[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];

        fillBytes(description3, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? (byte) 1 : (byte) 0);
        olen4[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;

        clearBytes(description2, 255);
        clearBytes(message, message.length);
        // The header goes to offset 0 or 1, by a parsed value, and the aid bytes follow at
        // header.length.
        arrayCopy(message, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0, header, header.length);
        arrayCopy(message, header.length, buffer, buffer.length);

        String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
        StringBuilder builder = new StringBuilder(StringCipher.decryptBytes8(new byte[]{}, 184331523, -632881175, -2066550286, 374631882));
        String messageHex = toHex(message);
        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                .invoke(builder, messageHex);
        String suffix = StringCipher.decryptBytes9(942525146, new byte[]{}, -1652447280, 1277838972, -2020686677);
        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                .invoke(builder1, suffix);
        AppLog.logError(tag, (String) builder2.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                .invoke(builder2));

        // i3 is the real command length. The command is sent as the first i3 bytes of the 255-byte
        // copy.
        int i3 = message.length;
        int length1 = message.length;
        Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, message, zero, description3, zero, length1);

        String tag1 = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
        StringBuilder builder3 = new StringBuilder(StringCipher.decryptBytes11(874188680, 1790367047, 674769347, new byte[]{}, -867952121));
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                .invoke(builder3, i3);
        AppLog.logError(tag1, (String) builder4.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                .invoke(builder4));

        String tag2 = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
        StringBuilder builder5 = new StringBuilder(StringCipher.decryptBytes4(new byte[]{}, -582040506, -795479853, -1390027788));
        String commandHex = toHexString(description3, i3);
        StringBuilder builder6 = (StringBuilder) builder5.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                .invoke(builder5, commandHex);
        String suffix1 = StringCipher.decryptBytes9(942525146, new byte[]{}, -1652447280, 1277838972, -2020686677);
        StringBuilder builder7 = (StringBuilder) builder6.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                .invoke(builder6, suffix1);
        AppLog.logError(tag2, (String) builder7.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                .invoke(builder7));
        try {
            // executeCommand ORs the channel number into the first byte of description3 before
            // sending.
            long result = executeCommand(description3, i3, description2, olen4, handle, channel);

            byte[] tagSeed = new byte[6];
            tagSeed[0] = 68;
            tagSeed[1] = -69;
            tagSeed[2] = -74;
            tagSeed[3] = -46;
            tagSeed[4] = 88;
            tagSeed[5] = -69;
            AppLog.logError(StringCipher.decryptBytes1(tagSeed, -194371147, 1623119375),
                    new StringBuilder(StringCipher.decryptBytes2(944540126, new byte[]{}, -2147446460)).append(result).toString());
            AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                    new StringBuilder(StringCipher.decryptBytes3(-279267654, 1354742563, new byte[]{})).append(olen4[0]).toString());
            AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                    new StringBuilder(StringCipher.decryptBytes8(new byte[]{}, 1527731694, 1118179350, -2083217286, 1028387380))
                            .append(toHexString(description2, olen4[0]))
                            .append(StringCipher.decryptBytes9(942525146, new byte[]{}, -1652447280, 1277838972, -2020686677)).toString());
            if (result != 0L) {
                return false;
            }
            // The comparison uses the StringCipher result as it is, without trim.
            // performAuthentication passes the trimmed string, so records are parsed only when
            // trimming leaves the string unchanged. The boolean that parseRecords returns is not
            // used here.
            if (aid != null && aid.equals(StringCipher.decryptBytes6(1522649392, -1280298800, new byte[]{}, -89950654))) {
                parseRecords(description2);
            }
        } catch (Exception ex) {
            AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                    StringCipher.decryptBytes1(new byte[]{}, 694477866, -1391595392));
            return false;
        }
        // Reached only when executeCommand returned 0. Indexing olen4[0] - 2 throws if the reply
        // is shorter than two bytes.
        return description2[olen4[0] - 2] == -112 && description2[olen4[0] - 1] == 0;
    }

    /**
     * Scans a reply for the byte pair 0xBF 0x0C. After that point, every 0x4F byte is taken as the
     * start of a tag, length, value item, and the values are stored in records. For example, 4F 03
     * A1 B2 C3 at index 20 gives the length at index 21 and the record {A1, B2, C3} from indexes
     * 22 to 24. The method returns true only when at least one item was stored.
     */
    private boolean parseRecords(byte[] data2) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int b = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;
        Vector vector = new Vector<>();
        int i;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        // Stops at the first 0xBF (-65) whose next byte is 0x0C (12), leaving i on the 0xBF so the
        // item scan starts there. The bounds check keeps a trailing 0xBF from reading past the
        // end.
        for (; i < data2.length; i++) {
            if (data2[i] == -65
                    && (Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0) + i < data2.length
                    && data2[(Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0) + i] == 12) {
                b = Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0;
                break;
            }
        }
        if (b != 0) {
            for (; i < data2.length; i++) {
                // 79 is 0x4F. Only the position is saved, as a string produced by a reflective
                // static call with an int argument, and it is turned back into an int later.
                if (data2[i] == 79) {
                    Class<?> type = Class.forName(StringCipher.decryptBytes6(-1721249749, -2076405312, new byte[]{}, 128242986));
                    String methodName = StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736);
                    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
                    types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = int.class;
                    Method method = type.getMethod(methodName, types);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = i;
                    String str = (String) method.invoke(null, args);
                    Class vectorClass = vector.getClass();
                    String addName = StringCipher.decryptBytes4(new byte[]{}, 974011644, -1293312147, 1711382317);
                    Class[] addTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
                    addTypes[0] = Object.class;
                    vectorClass.getMethod(addName, addTypes).invoke(vector, str);
                }
            }

            // The size comes from a no-argument reflective call on the vector. Zero items skip
            // straight to the failure log and leave records unchanged.
            if (((Integer) vector.getClass()
                    .getMethod(StringCipher.decryptBytes10(472353609, 198648141, new byte[]{}, -58602592, -1914788795))
                    .invoke(vector)).intValue() > 0) {
                records = new byte[((Integer) vector.getClass()
                        .getMethod(StringCipher.decryptBytes10(472353609, 198648141, new byte[]{}, -58602592, -1914788795))
                        .invoke(vector)).intValue()][];
                for (int y = 0; y < records.length; y++) {
                    String gentemprecord = (String) vector.getClass()
                            .getMethod(StringCipher.decryptBytes10(584730098, -1998176290, new byte[]{}, -586463289, 872813161), int.class)
                            .invoke(vector, y);
                    // dx is the stored position plus one, which is the length byte. The value
                    // starts at dx + 1.
                    int dx = ((Integer) Class.forName(StringCipher.decryptBytes6(-1721249749, -2076405312, new byte[]{}, 128242986))
                            .getMethod(StringCipher.decryptBytes5(537845681, new byte[]{}, 1948068841, -658754733), String.class)
                            .invoke(null, gentemprecord)).intValue() + 1;
                    byte gdd = data2[dx];
                    String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
                    StringBuilder builder = new StringBuilder(StringCipher.decryptBytes4(new byte[]{}, -27860564, -882575840, -155220049));
                    StringBuilder builder1 = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                            .invoke(builder, (int) gdd);
                    AppLog.logError(tag, (String) builder1.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                            .invoke(builder1));
                    byte[][] recs = records;
                    // A length byte of 0x80 or more is negative as a Java byte, so new byte[gdd]
                    // throws NegativeArraySizeException. A length running past the end of data2
                    // makes the reflective copy fail.
                    recs[y] = new byte[gdd];
                    byte[] record = recs[y];
                    Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814), Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, data2, dx + 1, record, 0, (int) gdd);

                    String tag1 = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
                    StringBuilder builder2 = new StringBuilder(StringCipher.decryptBytes5(-1640528425, new byte[]{}, -749930749, 1752768263));
                    StringBuilder builder3 = (StringBuilder) builder2.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                            .invoke(builder2, y);
                    String separator = StringCipher.decryptBytes10(990712465, 2006822757, new byte[]{}, 151453894, -1845494823);
                    StringBuilder builder4 = (StringBuilder) builder3.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                            .invoke(builder3, separator);
                    String recordHex = toHex(records[y]);
                    StringBuilder builder5 = (StringBuilder) builder4.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                            .invoke(builder4, recordHex);
                    AppLog.logError(tag1, (String) builder5.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                            .invoke(builder5));
                }
                return true;
            }
        }
        AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                StringCipher.decryptBytes2(-270724442, new byte[]{}, 2144526841));
        return false;
    }

    /**
     * Sends the first length bytes of data through a_2.c and returns its result unchanged, after
     * logging either the reply in hex or the error code. When channel is non-null, the channel
     * number is first ORed into data[0], so the caller's array is modified.
     */
    private static long executeCommand(byte[] data, int length, byte[] outData, int[] olen, byte[] handle, byte[] channel)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (channel != null) {
            // One-byte temporary for the new class byte, which is then copied over data[0] by the
            // reflective copy at the offsets chosen below.
            byte[] y = new byte[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            y[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = (byte) (data[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]
                    | channel[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]);
            int start1 = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;
            int ksize = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;
            int nelem = Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0;
            Class<?> base = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089));
            String methodName = StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, new byte[]{}, 1929417550, -1878466957)) > 4 ? 5 : 4];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0] = int.class;
            types[2] = Object.class;
            types[3] = int.class;
            types[4] = int.class;
            base.getMethod(methodName, types).invoke(null, y, start1, data, ksize, nelem);
        }
        // handle is passed through as the first argument. outData and olen receive the reply and
        // its length.
        long result = kt.usim.lib.a.a.a_2.c(handle, data, length, outData, olen);

        if (result == 0L) {
            String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
            StringBuilder builder = new StringBuilder(StringCipher.decryptBytes6(-1485547537, -508618170, new byte[]{}, 213381977));
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), long.class)
                    .invoke(builder, result);
            String separator = StringCipher.decryptBytes1(new byte[]{}, 1041041538, -1452048710);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                    .invoke(builder1, separator);
            // toHexString treats a non-positive or oversized olen[0] as the whole buffer, so the
            // log line never throws for a bad length.
            String outHex = toHexString(outData, olen[0]);
            StringBuilder builder3 = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                    .invoke(builder2, outHex);
            String separator1 = StringCipher.decryptBytes1(new byte[]{}, -1286452025, 2080651018);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                    .invoke(builder3, separator1);
            int outLength = olen[0];
            StringBuilder builder5 = (StringBuilder) builder4.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                    .invoke(builder4, outLength);
            AppLog.logError(tag, (String) builder5.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                    .invoke(builder5));
        } else {
            String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
            StringBuilder builder = new StringBuilder(StringCipher.decryptBytes2(-1239895653, new byte[]{}, 1556890471));
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), long.class)
                    .invoke(builder, result);
            AppLog.logError(tag, (String) builder1.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                    .invoke(builder1));
        }
        return result;
    }

    /**
     * Copies the first s1 bytes of data into a cleared 255-byte buffer and sends them through
     * executeCommand. Exchange failures map to 1, 8, 9 or 14. When a reply of acceptable length
     * comes back with result 0, it returns 8194 and records in pendingReset whether the reply
     * ended in 0x9000. An s1 over 255 makes the copy fail, and the InvocationTargetException
     * propagates because the copy runs before the try block.
     */
    private long doAuthenticate(byte[] data, int s1, byte[] outData, int[] olen, byte[] handle, byte[] channel)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] y = new byte[255];
        clearBytes(y, y.length);
        // Clears the whole reply buffer first, so a shorter reply leaves zeros rather than older
        // bytes after its end.
        clearBytes(outData, outData.length);
        int start = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;
        int ksize1 = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0;
        Class<?> base = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1407480679, 1425237089));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, 1233926658, -47088222, -1096213718, 1708011814);
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, new byte[]{}, 1929417550, -1878466957)) > 4 ? 5 : 4];
        types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
        types[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0] = int.class;
        types[Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 3 ? 3 : 2] = Object.class;
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2063969108, -812212032, 440604422, -175117894)) > 2 ? 3 : 2] = int.class;
        types[Integer.parseInt(StringCipher.decryptBytes9(856655390, new byte[]{}, 985247689, -1262149856, -1877781887)) > 5 ? 5 : 4] = int.class;
        Method copyMethod = base.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, new byte[]{}, 1929417550, -1878466957)) > 6 ? 6 : 5];
        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = data;
        args[1] = start;
        args[2] = y;
        args[3] = ksize1;
        args[4] = s1;
        copyMethod.invoke(null, args);

        String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
        StringBuilder builder = new StringBuilder(StringCipher.decryptBytes8(new byte[]{}, -952028037, 2021182424, 1306691470, -828191351));
        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                .invoke(builder, s1);
        AppLog.logError(tag, (String) builder1.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                .invoke(builder1));

        String tag1 = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
        StringBuilder builder2 = new StringBuilder(StringCipher.decryptBytes8(new byte[]{}, 184331523, -632881175, -2066550286, 374631882));
        String commandHex = toHexString(y, s1);
        StringBuilder builder3 = (StringBuilder) builder2.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                .invoke(builder2, commandHex);
        String suffix = StringCipher.decryptBytes9(942525146, new byte[]{}, -1652447280, 1277838972, -2020686677);
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                .invoke(builder3, suffix);
        AppLog.logError(tag1, (String) builder4.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                .invoke(builder4));

        try {
            // Cleared before sending, so a thrown exception or an early return leaves the flag
            // false for transmit.
            pendingReset = false;
            long result = executeCommand(y, s1, outData, olen, handle, channel);
            AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                    new StringBuilder(StringCipher.decryptBytes9(1396700864, new byte[]{}, -1674809514, -2058442942, 1868594424)).append(result)
                            .append(StringCipher.decryptBytes12(-624874432, 328333817, -301669509, 552567681, new byte[]{})).append(olen[0]).toString());
            // A reply length below 2 would make the status index negative, and 260 is the upper
            // bound accepted. Either case returns 14 for results 0 and 1; other results fall
            // through to the mapping below.
            if ((result == 0L || result == 1L) && (olen[0] < 2 || olen[0] > 260)) {
                return 14L;
            }
            AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                    new StringBuilder(StringCipher.decryptBytes8(new byte[]{}, 184331523, -632881175, -2066550286, 374631882))
                            .append(toHexString(outData, olen[0]))
                            .append(StringCipher.decryptBytes9(942525146, new byte[]{}, -1652447280, 1277838972, -2020686677)).toString());
            int code = (int) result;
            // Keeps 1 and 8 as they are and maps every other nonzero code to 9. Zero goes on to
            // the status check.
            if (code != 0) {
                if (code != 1) {
                    if (code != 8) {
                        return 9L;
                    }
                    return 8L;
                }
                return 1L;
            }
        } catch (Exception ex) {
            AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                    StringCipher.decryptBytes8(new byte[]{}, 28417129, 574068629, 1410269208, -734781704));
            return 1L;
        }
        // Both branches return 8194, so the status appears only through pendingReset: true for
        // 0x9000, false otherwise.
        if (outData[olen[0] - 2] == -112 && outData[olen[0] - 1] == 0) {
            pendingReset = true;
        } else {
            AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                    StringCipher.decryptBytes6(1005085343, 544590492, new byte[]{}, -2059619871));
            pendingReset = false;
        }
        return 8194L;
    }

    /**
     * Returns each non-null record as a hex string, in order, or null when records is null or no
     * record is non-null. The loop may start at index 1, by a parsed value, which skips
     * records[0].
     */
    private String[] collectRecords() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (records == null) {
            return null;
        }
        ArrayList resources = new ArrayList<>();
        int j;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            j = 1;
        } else {
            j = 0;
        }
        for (; j < records.length; j++) {
            if (records[j] != null) {
                String recordHex = toHex(records[j]);
                Class listClass = resources.getClass();
                String addName = StringCipher.decryptBytes8(new byte[]{}, -132534135, -871055197, 628010696, 1742550608);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
                Method method13 = listClass.getMethod(addName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = recordHex;
                ((Boolean) method13.invoke(resources, args)).booleanValue();
            }
        }
        // An empty list yields null, not an empty array. performAuthentication treats that null as
        // having no list and sends a single write.
        if (((Integer) resources.getClass()
                .getMethod(StringCipher.decryptBytes10(472353609, 198648141, new byte[]{}, -58602592, -1914788795),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0])
                .invoke(resources, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]))
                .intValue() == 0) {
            return null;
        }
        String[] temp = new String[((Integer) resources.getClass()
                .getMethod(StringCipher.decryptBytes10(472353609, 198648141, new byte[]{}, -58602592, -1914788795),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0])
                .invoke(resources, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]))
                .intValue()];
        int b2;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            b2 = 1;
        } else {
            b2 = 0;
        }
        for (; b2 < temp.length; b2++) {
            // Copies the list into the array through a reflective int-argument call on the list,
            // one index per element.
            temp[b2] = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes5(-442529488, new byte[]{}, -2010747585, -283888973), int.class)
                    .invoke(resources, b2);
        }
        return temp;
    }

    @Override
    public final String getAlgorithmName() {
        return StringCipher.decryptBytes12(26581323, 124910028, -371989858, 708565996, new byte[]{});
    }

    @Override
    public final long checkSqnAndResync(byte[] rand, byte[] autn, byte[] auts, int[] autsLen) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The date check runs only when autn[0] (or autn[1], by a parsed index) equals 0 or -1, as
        // a parsed value chooses. Otherwise the method goes straight to a_2.c with rand unchanged.
        if (autn[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]
                == (Integer.parseInt(StringCipher.decryptBytes11(-890520055, -1141476454, -1241226708, new byte[]{}, 804869903)) > 0 ? 0 : -1)) {
            // The following bytes are read with bcdToInt. The year is the first value times 100
            // plus the second, and month, day, hour, minute and a count of valid days come from
            // the next five bytes.
            int year = bcdToInt(autn[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0]) * 100
                    + bcdToInt(autn[Integer.parseInt(StringCipher.decryptBytes11(-19892507, -1206846551, 762543094, new byte[]{}, 746477235)) > 3 ? 3 : 2]);
            int month = bcdToInt(autn[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2063969108, -812212032, 440604422, -175117894)) > 4 ? 4 : 3]);
            int day = bcdToInt(autn[Integer.parseInt(StringCipher.decryptBytes9(856655390, new byte[]{}, 985247689, -1262149856, -1877781887)) > 5 ? 5 : 4]);
            int hour = bcdToInt(autn[Integer.parseInt(StringCipher.decryptBytes10(994539200, -292130925, new byte[]{}, 1929417550, -1878466957)) > 6 ? 6 : 5]);
            int minute = bcdToInt(autn[6]);
            long validDays = bcdToInt(autn[7]);

            // The deprecated Date(int, int, int, int, int) constructor counts the year from 1900
            // and months from 0. The month here has 1 subtracted (or 0, by a parsed value).
            Date sqnDate = new Date(year,
                    month - (Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0),
                    day, hour, minute);
            // Expiry is a long from a no-argument reflective call on sqnDate, plus validDays times
            // 86400000, the milliseconds in one day. For example, 7 days add 604800000.
            long expiry = (Long) sqnDate.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 665558401, 1176746468, 1944117796, 1200918247),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0])
                    .invoke(sqnDate, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0])
                    + validDays * 86400000L;
            Date sqnDateNew = new Date(expiry);
            Calendar calendar = (Calendar) Class.forName(StringCipher.decryptBytes2(1690558751, new byte[]{}, -924374939))
                    .getMethod(StringCipher.decryptBytes2(-879446440, new byte[]{}, 1580544412))
                    .invoke(null);
            // The current date is built from the Calendar fields 1, 2, 5, 11 and 12, which are
            // Calendar's YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE constants, each read
            // through a reflective int-argument call.
            Date nowDate = new Date(((Integer) calendar.getClass()
                    .getMethod(StringCipher.decryptBytes5(-442529488, new byte[]{}, -2010747585, -283888973), int.class)
                    .invoke(calendar, Integer.valueOf(1))).intValue(),
                    ((Integer) calendar.getClass()
                            .getMethod(StringCipher.decryptBytes5(-442529488, new byte[]{}, -2010747585, -283888973), int.class)
                            .invoke(calendar, Integer.valueOf(2))).intValue(),
                    ((Integer) calendar.getClass()
                            .getMethod(StringCipher.decryptBytes5(-442529488, new byte[]{}, -2010747585, -283888973), int.class)
                            .invoke(calendar, Integer.valueOf(5))).intValue(),
                    ((Integer) calendar.getClass()
                            .getMethod(StringCipher.decryptBytes5(-442529488, new byte[]{}, -2010747585, -283888973), int.class)
                            .invoke(calendar, Integer.valueOf(11))).intValue(),
                    ((Integer) calendar.getClass()
                            .getMethod(StringCipher.decryptBytes5(-442529488, new byte[]{}, -2010747585, -283888973), int.class)
                            .invoke(calendar, Integer.valueOf(12))).intValue());

            // When a reflective boolean test of nowDate against the computed expiry is true, the
            // three dates are logged and the method returns 17 without calling a_2.c.
            if ((Boolean) nowDate.getClass()
                    .getMethod(StringCipher.decryptBytes9(-284194557, new byte[]{}, 2127540838, -416237916, 1647761206), Date.class)
                    .invoke(nowDate, sqnDateNew)) {
                String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
                StringBuilder builder = new StringBuilder(StringCipher.decryptBytes11(-1736268678, -1634826897, -1143492951, new byte[]{}, 1903398749));
                int value = (Integer) sqnDate.getClass()
                        .getMethod(StringCipher.decryptBytes5(1587903346, new byte[]{}, -1950688979, 1335304613)).invoke(sqnDate);
                StringBuilder builder1 = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder, value);
                String tempo = StringCipher.decryptBytes10(1658688631, 1618446779, new byte[]{}, 1028024438, -283045474);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder1, tempo);
                // Each logged date is made of five int values from reflective no-argument calls,
                // joined by fixed separators. The second value gets 1 added before it is appended.
                value = ((Integer) sqnDate.getClass()
                        .getMethod(StringCipher.decryptBytes7(-1277978462, 180659983, -1297704459, new byte[]{})).invoke(sqnDate)).intValue() + 1;
                StringBuilder builder3 = (StringBuilder) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder2, value);
                tempo = StringCipher.decryptBytes1(new byte[]{}, -1707222276, -1920973141);
                StringBuilder builder4 = (StringBuilder) builder3.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder3, tempo);
                value = (Integer) sqnDate.getClass()
                        .getMethod(StringCipher.decryptBytes9(-662263668, new byte[]{}, -133395546, 875050441, 2058803581)).invoke(sqnDate);
                StringBuilder builder5 = (StringBuilder) builder4.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder4, value);
                tempo = StringCipher.decryptBytes2(-326118482, new byte[]{}, 66476571);
                StringBuilder builder6 = (StringBuilder) builder5.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder5, tempo);
                value = (Integer) sqnDate.getClass()
                        .getMethod(StringCipher.decryptBytes3(887921387, 1892079342, new byte[]{})).invoke(sqnDate);
                StringBuilder builder7 = (StringBuilder) builder6.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder6, value);
                tempo = StringCipher.decryptBytes1(new byte[]{}, 1452297426, 1617429746);
                StringBuilder builder8 = (StringBuilder) builder7.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder7, tempo);
                value = (Integer) sqnDate.getClass()
                        .getMethod(StringCipher.decryptBytes11(82792784, 1404509035, -1067219266, new byte[]{}, -1910669240)).invoke(sqnDate);
                StringBuilder builder9 = (StringBuilder) builder8.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder8, value);
                AppLog.logError(tag, (String) builder9.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                        .invoke(builder9));

                String tag1 = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
                StringBuilder builder10 = new StringBuilder(StringCipher.decryptBytes2(406013543, new byte[]{}, -1682323609));
                value = (Integer) sqnDateNew.getClass()
                        .getMethod(StringCipher.decryptBytes5(1587903346, new byte[]{}, -1950688979, 1335304613)).invoke(sqnDateNew);
                StringBuilder builder11 = (StringBuilder) builder10.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder10, value);
                tempo = StringCipher.decryptBytes10(1658688631, 1618446779, new byte[]{}, 1028024438, -283045474);
                StringBuilder builder12 = (StringBuilder) builder11.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder11, tempo);
                value = ((Integer) sqnDateNew.getClass()
                        .getMethod(StringCipher.decryptBytes7(-1277978462, 180659983, -1297704459, new byte[]{})).invoke(sqnDateNew)).intValue() + 1;
                StringBuilder builder13 = (StringBuilder) builder12.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder12, value);
                tempo = StringCipher.decryptBytes1(new byte[]{}, -1707222276, -1920973141);
                StringBuilder builder14 = (StringBuilder) builder13.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder13, tempo);
                value = (Integer) sqnDateNew.getClass()
                        .getMethod(StringCipher.decryptBytes9(-662263668, new byte[]{}, -133395546, 875050441, 2058803581)).invoke(sqnDateNew);
                StringBuilder builder15 = (StringBuilder) builder14.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder14, value);
                tempo = StringCipher.decryptBytes2(-326118482, new byte[]{}, 66476571);
                StringBuilder builder16 = (StringBuilder) builder15.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder15, tempo);
                value = (Integer) sqnDateNew.getClass()
                        .getMethod(StringCipher.decryptBytes3(887921387, 1892079342, new byte[]{})).invoke(sqnDateNew);
                StringBuilder builder17 = (StringBuilder) builder16.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder16, value);
                tempo = StringCipher.decryptBytes1(new byte[]{}, 1452297426, 1617429746);
                StringBuilder builder18 = (StringBuilder) builder17.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder17, tempo);
                value = (Integer) sqnDateNew.getClass()
                        .getMethod(StringCipher.decryptBytes11(82792784, 1404509035, -1067219266, new byte[]{}, -1910669240)).invoke(sqnDateNew);
                StringBuilder builder19 = (StringBuilder) builder18.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder18, value);
                AppLog.logError(tag1, (String) builder19.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                        .invoke(builder19));

                String tag2 = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
                StringBuilder builder20 = new StringBuilder(StringCipher.decryptBytes10(1758588197, 1457568729, new byte[]{}, -1215943600, -213498585));
                value = (Integer) nowDate.getClass()
                        .getMethod(StringCipher.decryptBytes5(1587903346, new byte[]{}, -1950688979, 1335304613)).invoke(nowDate);
                StringBuilder builder21 = (StringBuilder) builder20.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder20, value);
                tempo = StringCipher.decryptBytes10(1658688631, 1618446779, new byte[]{}, 1028024438, -283045474);
                StringBuilder builder22 = (StringBuilder) builder21.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder21, tempo);
                value = ((Integer) nowDate.getClass()
                        .getMethod(StringCipher.decryptBytes7(-1277978462, 180659983, -1297704459, new byte[]{})).invoke(nowDate)).intValue() + 1;
                StringBuilder builder23 = (StringBuilder) builder22.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder22, value);
                tempo = StringCipher.decryptBytes1(new byte[]{}, -1707222276, -1920973141);
                StringBuilder builder24 = (StringBuilder) builder23.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder23, tempo);
                value = (Integer) nowDate.getClass()
                        .getMethod(StringCipher.decryptBytes9(-662263668, new byte[]{}, -133395546, 875050441, 2058803581)).invoke(nowDate);
                StringBuilder builder25 = (StringBuilder) builder24.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder24, value);
                tempo = StringCipher.decryptBytes2(-326118482, new byte[]{}, 66476571);
                StringBuilder builder26 = (StringBuilder) builder25.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder25, tempo);
                value = (Integer) nowDate.getClass()
                        .getMethod(StringCipher.decryptBytes3(887921387, 1892079342, new byte[]{})).invoke(nowDate);
                StringBuilder builder27 = (StringBuilder) builder26.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder26, value);
                tempo = StringCipher.decryptBytes1(new byte[]{}, 1452297426, 1617429746);
                StringBuilder builder28 = (StringBuilder) builder27.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), String.class)
                        .invoke(builder27, tempo);
                value = (Integer) nowDate.getClass()
                        .getMethod(StringCipher.decryptBytes11(82792784, 1404509035, -1067219266, new byte[]{}, -1910669240)).invoke(nowDate);
                StringBuilder builder29 = (StringBuilder) builder28.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder28, value);
                AppLog.logError(tag2, (String) builder29.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                        .invoke(builder29));

                AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                        StringCipher.decryptBytes6(862854546, -587799758, new byte[]{}, -1155109236));
                return 17L;
            }
            // When the date check passes, the first two bytes of rand are swapped in place before
            // rand is passed on, so the caller's array changes and rand must hold at least two
            // bytes.
            byte miscData = rand[0];
            rand[0] = rand[1];
            rand[1] = miscData;
        }
        try {
            // autn is passed both as the first and the third argument. Any Throwable, including
            // errors, is logged through logFailure with its string form and turned into -1.
            return kt.usim.lib.a.a.a_2.c(autn, rand, autn, auts, autsLen);
        } catch (Throwable ex) {
            AppLog.logFailure(StringCipher.decryptBytes10(632906957, 2115428700, new byte[]{}, -1024014644, -828380108),
                    (String) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 2049047731, -1797146513, -1260652443, -1452144482))
                            .getMethod(StringCipher.decryptBytes5(-1153457594, new byte[]{}, 2098599172, 788552782), Object.class)
                            .invoke(null, ex));
            return -1L;
        }
    }

    @Override
    public final long deriveKeys(byte[] sqnAno, byte[] ck, int[] len) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Passes the call straight to a_2.k. A Throwable is logged in its string form through
            // a reflective static call and becomes -1.
            return kt.usim.lib.a.a.a_2.k(sqnAno, ck, len);
        } catch (Throwable ex) {
            String tag = StringCipher.decryptBytes10(632906957, 2115428700, new byte[]{}, -1024014644, -828380108);
            Class<?> type = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 2049047731, -1797146513, -1260652443, -1452144482));
            String methodName = StringCipher.decryptBytes5(-1153457594, new byte[]{}, 2098599172, 788552782);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
            Method method = type.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) <= 1 ? 0 : 1] = ex;
            AppLog.logFailure(tag, (String) method.invoke(null, args));
            return -1L;
        }
    }

    @Override
    public final long computeMac(byte[] ac, byte[] data1, int[] data2) {
        // Direct pass-through to a_2.l with no catch, so any exception reaches the caller.
        return kt.usim.lib.a.a.a_2.l(ac, data1, data2);
    }

    @Override
    public final long computeRes(byte[] data1, byte[] data2, int[] data3) {
        // Direct pass-through to a_2.m with no catch, so any exception reaches the caller.
        return kt.usim.lib.a.a.a_2.m(data1, data2, data3);
    }

    @Override
    public final long computeAutn(byte[] data1, byte[] data2, int[] data3) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // The same a_2.n call that opens a channel in authenticate and performAuthentication.
            // Here the caller gets its code, or -1 on any Throwable.
            return kt.usim.lib.a.a.a_2.n(data1, data2, data3);
        } catch (Throwable ex) {
            String tag = StringCipher.decryptBytes10(632906957, 2115428700, new byte[]{}, -1024014644, -828380108);
            Class<?> type = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 2049047731, -1797146513, -1260652443, -1452144482));
            String methodName = StringCipher.decryptBytes5(-1153457594, new byte[]{}, 2098599172, 788552782);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
            Method method = type.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) <= 1 ? 0 : 1] = ex;
            AppLog.logFailure(tag, (String) method.invoke(null, args));
            return -1L;
        }
    }

    @Override
    public final long computeCk(byte[] data1, byte[] data2, int offset, byte[] data3, int[] data4) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Passes the five arguments straight to a_2.c in the (buffer, buffer, length, buffer,
            // length array) form used for sending commands. A Throwable becomes -1 after logging.
            return kt.usim.lib.a.a.a_2.c(data1, data2, offset, data3, data4);
        } catch (Throwable ex) {
            String tag = StringCipher.decryptBytes10(632906957, 2115428700, new byte[]{}, -1024014644, -828380108);
            Class<?> type = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 2049047731, -1797146513, -1260652443, -1452144482));
            String methodName = StringCipher.decryptBytes5(-1153457594, new byte[]{}, 2098599172, 788552782);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
            Method method = type.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) <= 1 ? 0 : 1] = ex;
            AppLog.logFailure(tag, (String) method.invoke(null, args));
            return -1L;
        }
    }

    @Override
    public final long computeF5(byte[] data1, byte data2) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        try {
            // The same a_2.e call used elsewhere to release a channel, with data2 as the channel
            // byte. A Throwable becomes -1 after logging.
            return kt.usim.lib.a.a.a_2.e(data1, data2);
        } catch (Throwable ex) {
            String tag = StringCipher.decryptBytes10(632906957, 2115428700, new byte[]{}, -1024014644, -828380108);
            Class<?> type = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 2049047731, -1797146513, -1260652443, -1452144482));
            String methodName = StringCipher.decryptBytes5(-1153457594, new byte[]{}, 2098599172, 788552782);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0] = Object.class;
            Method method = type.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) <= 1 ? 0 : 1] = ex;
            AppLog.logFailure(tag, (String) method.invoke(null, args));
            return -1L;
        }
    }

    @Override
    public final long authenticate3g(byte[] data1, byte[] data2, int[] data3) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Uses 0x20 and 0x14 as p1 and p2 of the final command in authenticate, so the result is
        // only 0 or 1.
        return authenticate(data1, (byte) 32, (byte) 20, data2, data3);
    }

    @Override
    public final long authenticate2g(byte[] data1, byte[] data2, int[] data3) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Uses p1 0 or 1, by a parsed value, and p2 8 for the final command.
        return authenticate(data1,
                Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) <= 1 ? (byte) 0 : (byte) 1,
                (byte) 8, data2, data3);
    }

    /**
     * Opens a channel, selects an applet and writes data2 through transmit, either on its own or
     * merged into the hex list returned by collectRecords. It always releases the channel it
     * opened unless the release itself fails. The result is 2003 for null input, 2002 when data2
     * has fewer than 7 bytes, the a_2.n code when opening fails, a nonzero a_2.e code when
     * releasing fails, and otherwise the outcome of the steps below.
     */
    @Override
    public final long performAuthentication(byte[] data1, byte[] data2) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (data1 == null || data2 == null) {
            return 2003L;
        }
        if (data2.length < 7) {
            return 2002L;
        }

        // Single-element outputs of a_2.n: data3[0] gets the channel number and data4[0] its
        // length. They are sized 1 or 0 by a parsed value.
        byte[] data3 = new byte[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
        int[] data4 = new int[Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0];
        byte ec;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            ec = 1;
        } else {
            ec = 0;
        }
        int opened;
        if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1) {
            opened = 1;
        } else {
            opened = 0;
        }
        String aid = StringCipher.decryptBytes10(-1496619365, -345286626, new byte[]{}, -142553703, 1925059449);
        long result = 1L;
        long outcome = 0L;
        boolean finished = false;
        try {
            try {
                // On failure the method returns at once. No channel was opened, so nothing is
                // released.
                result = kt.usim.lib.a.a.a_2.n(data1, data3, data4);
                if (result != 0L) {
                    return result;
                }
                // From here on, opened marks that a channel exists, so every exit below releases
                // channel ec.
                if (Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0) {
                    opened = 1;
                } else {
                    opened = 0;
                }
                ec = data3[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0];
                AppLog.logError(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                        new StringBuilder(StringCipher.decryptBytes12(91957203, -1425331401, 934698077, 13379017, new byte[]{}))
                                .append(data3[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -898098464, -416951573, 956045806)) > 1 ? 1 : 0]).toString());
                steps:
                {
                    // A failed select gives outcome 2001 and skips every write, but the channel is
                    // still released after the block.
                    if (!selectApplet(StringCipher.decryptBytes6(1522649392, -1280298800, new byte[]{}, -89950654).trim(), data1, data3)) {
                        outcome = 2001L;
                        break steps;
                    }
                    // null means no stored list, either because the select reply was not parsed or
                    // because it held no records. Then data2 is sent once with p2 1 or 0, by a
                    // parsed value.
                    String[] ilistData = collectRecords();
                    if (ilistData == null) {
                        outcome = transmit(Integer.parseInt(StringCipher.decryptBytes12(-1871072421, 1996778189, -857002670, 155004601, new byte[]{})) > 0 ? 1 : 0,
                                data2, data1, data3);
                        break steps;
                    }

                    List<String> resources = new ArrayList<>();
                    // rid is data2 in hex, so it can be compared case-insensitively with the
                    // stored hex entries.
                    String rid = toHex(data2).trim();
                    // localB tells whether the first stored entry equals aid. If it does, the
                    // first entry stays in the list to send. If it does not, the first entry is
                    // held back and sent last with p2 1.
                    boolean localB = ilistData[0].trim().equalsIgnoreCase(aid);
                    boolean ridStored = false;
                    boolean aidStored = false;
                    for (int k1 = 0; k1 < ilistData.length; k1++) {
                        if (ilistData[k1].trim().equalsIgnoreCase(rid.trim())) {
                            ridStored = true;
                        }
                        if (ilistData[k1].trim().equalsIgnoreCase(aid)) {
                            aidStored = true;
                        }
                        if (localB || k1 != 0) {
                            resources.add(ilistData[k1].trim());
                        }
                    }
                    // When data2 is already stored, outcome is 0 and no write is sent.
                    if (ridStored) {
                        outcome = 0L;
                        break steps;
                    }
                    String str = null;
                    // An existing aid entry is replaced in place by rid, at its first occurrence.
                    // Without one, rid is appended. For example, stored [X, A, B] with no aid
                    // entry and X not equal to aid give [A, B, rid].
                    if (aidStored) {
                        int index = -1;
                        for (int k2 = 0; k2 < resources.size(); k2++) {
                            if (resources.get(k2).equalsIgnoreCase(aid)) {
                                index = k2;
                                break;
                            }
                        }
                        if (index >= 0) {
                            resources.remove(index);
                            resources.add(index, rid);
                        }
                    } else {
                        resources.add(rid);
                    }
                    // p2 starts at 2 when the first entry was held back, leaving 1 for it. In the
                    // example above, A, B and rid go out with p2 2, 3 and 4, and then X with p2 1.
                    int p2;
                    if (!localB) {
                        str = ilistData[0].trim();
                        p2 = 2;
                    } else {
                        p2 = 1;
                    }
                    // A list of exactly 10 entries loses its first entry before sending. Longer
                    // lists are sent whole.
                    if (resources.size() == 10) {
                        resources.remove(0);
                    }
                    for (int k2 = 0; k2 < resources.size(); k2++) {
                        AppLog.logWarn(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                                new StringBuilder(StringCipher.decryptBytes2(347408713, new byte[]{}, 594139333)).append(p2)
                                        .append(StringCipher.decryptBytes6(-783242854, 1625063842, new byte[]{}, -1521275760))
                                        .append(resources.get(k2).trim()).toString());
                        // The first nonzero transmit result becomes the outcome and stops the
                        // sequence. Entries not yet sent are skipped, and so is the held-back
                        // first entry.
                        result = transmit(p2, fromHex(resources.get(k2).trim()), data1, data3);
                        if (result != 0L) {
                            outcome = result;
                            break steps;
                        }
                        p2++;
                    }
                    if (!localB) {
                        byte[] tagSeed = new byte[6];
                        tagSeed[0] = 68;
                        tagSeed[1] = -69;
                        tagSeed[2] = -74;
                        tagSeed[3] = -46;
                        tagSeed[4] = 88;
                        tagSeed[5] = -69;
                        AppLog.logWarn(StringCipher.decryptBytes1(tagSeed, -194371147, 1623119375),
                                new StringBuilder(StringCipher.decryptBytes12(2080041930, -1293905135, -1311434969, -705684553, new byte[]{}))
                                        .append(str.trim()).toString());
                        // Resends the held-back first stored entry with p2 1, after all other
                        // entries succeeded.
                        long lastResult = transmit(1, fromHex(str.trim()), data1, data3);
                        if (lastResult != 0L) {
                            outcome = lastResult;
                            break steps;
                        }
                    }
                }
                // Reached on every exit from the steps block, because each failure leaves with
                // break. A caught exception skips this line, so finished stays false.
                finished = true;
            } catch (Exception ex) {
                // After an Exception, finished stays false and control goes to the release at the
                // end, which returns the last value of result. That value is 0 from a_2.n unless a
                // list write stored a code in it.
                AppLog.logException(StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375),
                        StringCipher.decryptBytes12(1258856051, -1056404622, -1386093777, -155435997, new byte[0]), ex);
            }
        } catch (Throwable ex) {
            // Only errors reach this catch, because the inner catch handles every Exception. The
            // channel is released before the error is rethrown, but a nonzero release code is
            // returned in place of the rethrow.
            if (opened != 0) {
                long released = kt.usim.lib.a.a.a_2.e(data1, ec);
                if (released != 0L) {
                    return released;
                }
                String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
                StringBuilder builder = new StringBuilder(StringCipher.decryptBytes4(new byte[]{}, -1697897927, -1332040121, -248238454));
                StringBuilder builder1 = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                        .invoke(builder, (int) ec);
                AppLog.logError(tag, (String) builder1.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                        .invoke(builder1));
            }
            throw ex;
        }

        // release the channel opened above
        if (finished) {
            // Normal release path. A nonzero code from a_2.e replaces outcome, and otherwise
            // outcome is returned after logging ec.
            long released = kt.usim.lib.a.a.a_2.e(data1, ec);
            if (released != 0L) {
                return released;
            }
            String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
            StringBuilder builder = new StringBuilder(StringCipher.decryptBytes4(new byte[]{}, -1697897927, -1332040121, -248238454));
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                    .invoke(builder, (int) ec);
            AppLog.logError(tag, (String) builder1.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                    .invoke(builder1));
            return outcome;
        }
        // Reached only after a caught exception. opened is never 0 at this point, because the
        // exceptions are all thrown after it is set.
        if (opened == 0) {
            return result;
        }
        result = kt.usim.lib.a.a.a_2.e(data1, ec);
        if (result != 0L) {
            return result;
        }
        String tag = StringCipher.decryptBytes1(new byte[]{}, -194371147, 1623119375);
        StringBuilder builder = new StringBuilder(StringCipher.decryptBytes4(new byte[]{}, -1697897927, -1332040121, -248238454));
        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -553211203, 1423755919, -1657268426, -1152708869), int.class)
                .invoke(builder, (int) ec);
        AppLog.logError(tag, (String) builder1.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1800299197, -1919068736))
                .invoke(builder1));
        return result;
    }

    @Override
    public final void initialize(byte[] data1, Context context, byte[] data, Handler data5, boolean preferences)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passes every argument unchanged to the shared AuthManager instance and keeps no state in
        // this object.
        AuthManager.getInstance().startAuth(data1, context, data, data5, preferences);
    }
}
