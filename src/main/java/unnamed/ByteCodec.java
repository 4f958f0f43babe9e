/*
 * Converts between byte arrays and text or numbers: hex text and dumps, big- and little-endian
 * integer fields, zero-terminated byte strings, fixed-width padded fields, and decimal parsing
 * with digit grouping. The zero-terminated helpers form a chain: cStringLengthFrom measures up to
 * the first zero byte, writeCStringAt and copyNullTerminated copy within that bound, and the
 * append, trim and parse methods build on them. Class and method names reached by reflection come
 * from parsing StringCipher output at run time, and so do many small constants such as start
 * indices, fallbacks, sentinels and shift amounts, so a result can depend on which branch such a
 * comparison takes. The only shared state is groupWidth, which formatGroupedNumber reads. Checked
 * exceptions from reflection reach callers through rethrow.
 */
package unnamed;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * Helpers for byte buffers, null-terminated strings and number fields.
 * Class and method names used through reflection are decoded at run time.
 */
public final class ByteCodec {
   /**
    * Digits per separated group in formatGroupedNumber, read on every call. It is static and not
    * final, so assigning it changes grouping for every later caller; with 3, the digits 1234567
    * are grouped as 1,234,567.
    */
   private static int groupWidth = 3;

   /**
    * Parses pairs of characters into bytes. The string length is the Integer result of one
    * reflected call, and each character comes from a reflected call that takes an int index and
    * returns a Character. Each digit value comes from a static (char, int) method called with
    * radix 16. For each position i, the first digit is shifted left by 4 and added to the second,
    * and the byte is stored at i divided by the decoded divisor. An exception inside a reflected
    * call, such as an index past the end, reaches the caller wrapped by Method.invoke in
    * InvocationTargetException.
    */
   public static byte[] hexToBytes(String hex) {
      try {
         int len = (Integer) hex.getClass()
               .getMethod(StringCipher.decryptBytes2(-1225779574, new byte[0], -1543662521),
                     new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0])
               .invoke(hex, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]);
         // The array size and the index bi below use the same decoded divisor, so the two must
         // change together or bytes land outside the array.
         byte[] bytes = new byte[len / (Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1)];
         int i;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            i = 1;
         } else {
            i = 0;
         }

         // i moves by two, so each pass takes one high and one low character, and i + 1 must stay
         // below len.
         for (; i < len; i += 2) {
            int bi = i / (Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1);
            Class stringClass = hex.getClass();
            String methodName = StringCipher.decryptBytes3(88993849, 1603120892, new byte[0]);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
            Method method = stringClass.getMethod(methodName, argTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = i;
            char high = (Character) method.invoke(hex, args);
            Class<?> loadedClass = Class.forName(StringCipher.decryptBytes11(-2080087874, 984815705, -2094713231, new byte[0], 1118486695));
            String lookupName = StringCipher.decryptBytes10(-1108037385, 399001506, new byte[0], 1070983436, -1749817366);
            Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
            lookupTypes[0] = char.class;
            lookupTypes[1] = int.class;
            int highBits = ((Integer) loadedClass.getMethod(lookupName, lookupTypes).invoke(null, high, 16)).intValue() << 4;
            char low = (Character) hex.getClass()
                  .getMethod(StringCipher.decryptBytes3(88993849, 1603120892, new byte[0]), int.class)
                  .invoke(hex, i + 1);
            // The sum is narrowed to byte, so values 128 to 255 are stored as negative bytes: if
            // the digit method returns 10 and 15 for a pair, highBits is 160, the sum is 175, and
            // the stored byte is -81.
            bytes[bi] = (byte) (highBits + ((Integer) Class.forName(StringCipher.decryptBytes11(-2080087874, 984815705, -2094713231, new byte[0], 1118486695))
                  .getMethod(StringCipher.decryptBytes10(-1108037385, 399001506, new byte[0], 1070983436, -1749817366), char.class, int.class)
                  .invoke(null, low, 16)).intValue());
         }

         return bytes;
      } catch (Throwable thrown) {
         // The leading throw lets the compiler treat this branch as ending, even though rethrow
         // itself never returns.
         throw rethrow(thrown);
      }
   }

   /**
    * Reads a decimal int from a byte field. decodeDecimal copies the field into tmp after dropping
    * leading '0' bytes, reformatting it or not according to a decoded boolean, and the copied text
    * is parsed with Integer.parseInt. Text that parseInt rejects, such as a stray sign or a value
    * outside the int range, gives the fallback below instead of an exception.
    */
   public static int parseIntFromBytes(byte[] src, int offset, int length) {
      int itmp = 1;
      byte[] tmp = new byte[length + (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0)];
      int tlen = decodeDecimal(tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, src, offset, length, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1);
      // Only the tlen bytes that decodeDecimal reports become the string, so any bytes left in tmp
      // after them are ignored.
      String tmps = new String(tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, tlen);

      try {
         return Integer.parseInt(tmps);
      } catch (NumberFormatException e) {
         // On a parse failure the result is itmp or 0, chosen by the decoded flag. Callers cannot
         // tell a failed parse from a field that really holds that value.
         return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? itmp : 0;
      }
   }

   /**
    * Writes the low width bytes of v into target from dest, most significant first: the byte at
    * dest + i takes v shifted right by (width - i - k) * 8, where k is the decoded offset. With k
    * = 1 and a start index of 0, width 2 and v = 0x1234 write 0x12 and then 0x34. Java masks int
    * shift counts to five bits, so for a width above 4 the leading bytes repeat lower bytes
    * instead of being zero. The method returns target itself.
    */
   public static byte[] writeBigEndianInt(byte[] target, int dest, int width, int v) {
      int i;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         i = 1;
      } else {
         i = 0;
      }

      while (i < width) {
         target[dest + i] = (byte) (v >>> (width - i - (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0)) * 8);
         ++i;
      }

      return target;
   }

   /**
    * Converts targetInt to text with a static int-argument method of a decoded class. It then
    * stores that text through writeStringCStringAt, which copies up to a derived count and writes
    * an end byte after the copied bytes.
    */
   public static void writeIntAsString(byte[] targetBuff, int destOffset, int targetInt) {
      try {
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes2(1247562428, new byte[0], -492973159));
         String methodName = StringCipher.decryptBytes10(-1211063371, -1367370356, new byte[0], -134278427, -527810139);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         Method method = loadedClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1] = targetInt;
         writeStringCStringAt(targetBuff, destOffset, (String) method.invoke(null, args));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies len elements from src at src_offset to dst at dst_offset through a static
    * five-parameter (Object, int, Object, int, int) method of a decoded class. It returns len
    * without checking how much was copied. A failure inside the call, such as an offset out of
    * range, reaches the caller through rethrow.
    */
   public static int copyRegion(byte[] dst, int dst_offset, byte[] src, int src_offset, int len) {
      try {
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
         String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
         // The parameter array and the argument array are sized and indexed in step. A change to
         // one slot must be mirrored in the other, or getMethod will not find the method or invoke
         // will reject the arguments.
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540)) > 4 ? 4 : 3] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 5 ? 5 : 4] = int.class;
         Method method = loadedClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = src;
         args[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = src_offset;
         args[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1] = dst;
         args[3] = dst_offset;
         args[4] = len;
         method.invoke(null, args);
         return len;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Appends the zero-terminated string at src[srcOffset] after the one already in buff, which
    * cStringLength measures from its decoded start, and returns the new total length. With buff
    * holding "ab" and a zero byte, and src holding "cd" and a zero byte, the copy starts at index
    * 2. When writeCStringAt copies both bytes, 4 is returned.
    */
   public static int appendCString(byte[] buff, byte[] src, int srcOffset) {
      int clen = cStringLength(buff);
      clen += writeCStringAt(buff, clen, src, srcOffset);
      return clen;
   }

   /**
    * Decodes arr[start .. start + arrLen) with one decoded charset name, re-encodes the text with
    * a second decoded charset, and rebuilds a String from those bytes. The result is the String
    * returned by a final reflected call on that text. An unsupported name in either step gives
    * null; any other failure is passed on through rethrow.
    */
   public static final String decodeBytes(byte[] arr, int start, int arrLen) {
      try {
         String decoded;
         try {
            byte[] encodedName = new byte[]{60, -53, -111, -54, 50, -52};
            String charsetName = StringCipher.decryptBytes11(-1417741035, 1725068317, -2101891410, encodedName, -1158506218);
            byte[] reencoded = (new String(arr, start, arrLen, charsetName)).getBytes(StringCipher.decryptBytes1(new byte[0], -1508491143, -1679063184));
            // new String(byte[]) uses the platform default charset, so the text can differ between
            // machines whose default is not the second charset.
            decoded = new String(reencoded);
         } catch (UnsupportedEncodingException e) {
            return null;
         }
         return (String) decoded.getClass().getMethod(StringCipher.decryptBytes9(739925080, new byte[0], 1621467241, 605722810, -849186077), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(decoded, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Parses an int from a byte field decoded with the platform default charset. The text first
    * passes through a reflected String method that returns a String, and the result is tested with
    * StringUtils.matchesCharClass. Only when that test equals a decoded boolean is the text given
    * to a static String-argument method of a decoded class. Because the method declares throws
    * Exception, reflection failures reach callers as checked exceptions, and an error inside the
    * parse method arrives wrapped in InvocationTargetException.
    */
   public static final int parseIntField(byte[] arr, int start, int len) throws Exception {
      String retval = new String(arr, start, len);
      Class stringClass = retval.getClass();
      String methodName = StringCipher.decryptBytes9(739925080, new byte[0], 1621467241, 605722810, -849186077);
      String trimmed = (String) stringClass.getMethod(methodName, new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(retval, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]);
      // x starts at the fallback, 1 or 0 by the decoded flag, and is replaced only on the accepted
      // path.
      int x = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
      if (StringUtils.matchesCharClass(trimmed) == (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0)) {
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -2127655182, -2008899774, -615012916));
         String parseName = StringCipher.decryptBytes9(2119739909, new byte[0], 291870304, 378832982, -1666812404);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = String.class;
         Method method = loadedClass.getMethod(parseName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1] = trimmed;
         x = (Integer) method.invoke(null, args);
      }

      return x;
   }

   /**
    * Encodes s through a reflected String method that takes a decoded charset name. It writes the
    * bytes into arr at off as a space-padded field of len bytes with copySpacePadded, and then
    * returns len. A zero len or a null s writes nothing and returns the 1-or-0 fallback.
    * copySpacePadded stops at the first zero byte of the encoded bytes, so an encoded zero ends
    * the copied text early.
    */
   public static final int copyStringBytes(String s, byte[] arr, int off, int len) throws UnsupportedEncodingException {
      try {
         if (len != 0 && s != null && s != null) {
            String charsetName = StringCipher.decryptBytes11(-1417741035, 1725068317, -2101891410, new byte[0], -1158506218);
            Class stringClass = s.getClass();
            String methodName = StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method method = stringClass.getMethod(methodName, argTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = charsetName;
            copySpacePadded(arr, off, (byte[]) method.invoke(s, args), Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, len);
            return len;
         } else {
            return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a len-byte array that holds s encoded with a decoded charset and padded with spaces by
    * copySpacePadded. With len 0 or a null s, the array comes back with every byte zero. An
    * exception while encoding or copying leads to a reflected call on the exception object and
    * then to null. Callers must therefore handle both a zero-filled array and null.
    */
   public static final byte[] stringToBytesFixed(String s, int len) {
      try {
         byte[] bytes = new byte[len];
         if (len != 0 && s != null) {
            try {
               byte[] bytes2 = s.getBytes(StringCipher.decryptBytes11(-1417741035, 1725068317, -2101891410, new byte[0], -1158506218));
               copySpacePadded(bytes, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, bytes2, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, len);
               return bytes;
            } catch (Exception e) {
               e.getClass().getMethod(StringCipher.decryptBytes12(590722861, -471517945, 788963273, 1338154988, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]);
               return null;
            }
         } else {
            return bytes;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Encodes src into a zero-filled array of fixedLen bytes with a CharsetEncoder for a decoded
    * charset name. A fresh encoder reports unmappable or malformed input as
    * CharacterCodingException; the handler then sends a decoded message to System.out through a
    * reflected one-String method and returns null. If the encoded bytes are longer than fixedLen,
    * System.arraycopy throws IndexOutOfBoundsException, which passes through rethrow. If they are
    * shorter, the tail stays zero.
    */
   public static byte[] encodeToFixedBuffer(String src, int fixedLen) {
      try {
         byte[] bytes = new byte[fixedLen];

         try {
            ByteBuffer bb = Charset.forName(StringCipher.decryptBytes11(-1417741035, 1725068317, -2101891410, new byte[0], -1158506218)).newEncoder().encode(CharBuffer.wrap(src));
            // remaining() is the count between the buffer's position and limit, so this array
            // exactly fits the encoded bytes. The buffer's backing array may be larger, which is
            // why it is not used directly.
            byte[] encoded = new byte[bb.remaining()];
            bb.get(encoded);
            System.arraycopy(encoded, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, bytes, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, encoded.length);
            return bytes;
         } catch (CharacterCodingException e) {
            PrintStream out = System.out;
            String message = StringCipher.decryptBytes10(-622891373, 1394630427, new byte[0], 1405092973, -2035034081);
            Class outClass = out.getClass();
            String methodName = StringCipher.decryptBytes3(421479784, 813586033, new byte[0]);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method method = outClass.getMethod(methodName, argTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = message;
            method.invoke(out, args);
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Formats len bytes from offset as text. A header line is built from a decoded prefix and len
    * through reflected StringBuilder calls, and rows for up to 16 bytes follow. Each byte becomes
    * the String of a static int-argument method of a decoded class, padded on the left with '0' to
    * two characters, and each pair of bytes is followed by a space. Bytes beyond len are never
    * read, but offset + len must lie within the array.
    */
   public static String hexDump(byte[] bytes, int offset, int len) {
      try {
         StringBuffer sb = new StringBuffer();
         StringBuilder builder = new StringBuilder();
         String prefix = StringCipher.decryptBytes2(-1378718993, new byte[0], 1126633942);
         Class builderClass = builder.getClass();
         String methodName = StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = String.class;
         Method method = builderClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = prefix;
         StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
         Class prefixedClass = withPrefix.getClass();
         // This is the name used with a String parameter above; the int parameter selects another
         // overload of that name on StringBuilder, so len is passed as an int.
         String lengthMethodName = StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572);
         Class[] lengthTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         lengthTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         Method lengthMethod = prefixedClass.getMethod(lengthMethodName, lengthTypes);
         Object[] lengthArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         lengthArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = len;
         StringBuilder withLength = (StringBuilder) lengthMethod.invoke(withPrefix, lengthArgs);
         String headerLine = (String) withLength.getClass()
               .getMethod(StringCipher.decryptBytes9(575197728, new byte[0], -2001473690, 861682295, -805359560),
                     new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0])
               .invoke(withLength, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]);
         sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(sb, headerLine);
         sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), char.class).invoke(sb, '\n');
         // There is one row per 16 bytes, plus one. len 3 gives one row, len 16 gives two rows
         // with the second made only of spaces, and len 0 still prints one row of spaces.
         int lines = len / 16 + 1;

         for (int line = 0; line < lines; ++line) {
            for (int col = 0; col < 8; ++col) {
               // Each column covers two adjacent bytes, so lpos steps by 2 within a 16-byte row.
               // For len 3, the second column prints only byte 2, because lpos + 1 is 3.
               int lpos = line * 16 + col * 2;
               if (lpos < len) {
                  int c = bytes[offset + lpos + 0] & 255;
                  // padString right-aligns here because leftAlign is false, so a one-character
                  // result such as "7" becomes "07".
                  String strPart = padString((String) Class.forName(StringCipher.decryptBytes4(new byte[0], -2127655182, -2008899774, -615012916)).getMethod(StringCipher.decryptBytes7(-1524840530, 559579088, -1975310614, new byte[0]), int.class).invoke(null, c), 2, '0', false);
                  sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(sb, strPart);
               }

               if (lpos + 1 < len) {
                  int c = bytes[offset + lpos + 1] & 255;
                  String strPart = padString((String) Class.forName(StringCipher.decryptBytes4(new byte[0], -2127655182, -2008899774, -615012916)).getMethod(StringCipher.decryptBytes7(-1524840530, 559579088, -1975310614, new byte[0]), int.class).invoke(null, c), 2, '0', false);
                  sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(sb, strPart);
               }

               // A space follows every column, even when both of its bytes were past len, so all
               // rows have the same width.
               sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), char.class).invoke(sb, ' ');
            }

            // Each row ends with one more space before its newline.
            sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), char.class).invoke(sb, ' ');
            sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), char.class).invoke(sb, '\n');
         }

         return (String) sb.getClass().getMethod(StringCipher.decryptBytes9(575197728, new byte[0], -2001473690, 861682295, -805359560)).invoke(sb);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Turns str into bytes with a reflected String method returning byte[], then pads them with
    * padBytes. A null str reaches padBytes as null, which fills the output with padChar from its
    * decoded start index.
    */
   public static String padString(String str, int width, char padChar, boolean leftAlign) {
      try {
         byte[] none = (byte[]) null;
         return padBytes(str != null
               ? (byte[]) str.getClass()
                     .getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984),
                           new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0])
                     .invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1])
               : none, width, padChar, leftAlign);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a width-byte field from bytes. Null input is filled with padChar. With leftAlign,
    * bytes come first and the pad goes on the right; otherwise the pad comes first and bytes end
    * at the right edge. With width 3, padChar '0', input "7" and start indexes of 0, the results
    * are "700" and "007". Longer input keeps only its first width bytes in both branches. padChar
    * is narrowed to a byte, and the String uses the platform default charset.
    */
   public static String padBytes(byte[] bytes, int width, char padChar, boolean leftAlign) {
      byte[] out = new byte[width];
      int src = 0;
      if (bytes == null) {
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            src = 1;
         }
         for (; src < width; src++) {
            out[src] = (byte) padChar;
         }
      } else if (leftAlign) {
         int pos;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            pos = 1;
         } else {
            pos = 0;
         }
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            src = 1;
         }
         for (; pos < width; pos++) {
            if (pos < bytes.length) {
               out[pos] = bytes[src];
               src++;
            } else {
               out[pos] = (byte) padChar;
            }
         }
      } else {
         int pos;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            pos = 1;
         } else {
            pos = 0;
         }
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            src = 1;
         }
         for (; pos < width; pos++) {
            // width - bytes.length is the number of pad positions: for width 3 and two input
            // bytes, only position 0 is padded and the bytes fill positions 1 and 2.
            if (pos < width - bytes.length) {
               out[pos] = (byte) padChar;
            } else {
               out[pos] = bytes[src];
               src++;
            }
         }
      }
      return new String(out);
   }

   /**
    * Builds text from each byte's two nibbles, high nibble first, and returns null for null input.
    * Nibbles 0 to 9 are passed as an int to a reflected StringBuffer method. Nibbles 10 to 15
    * become the chars 'A' to 'F' by adding 65 and subtracting 10, and go to the char overload of
    * the same name. An empty array gives the text of an empty buffer.
    */
   public static String bytesToHex(byte[] byteArr) {
      try {
         if (byteArr == null) {
            return null;
         }
         StringBuffer out = new StringBuffer();
         int i;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            i = 1;
         } else {
            i = 0;
         }

         for (; i < byteArr.length; i++) {
            // & 15 after the shift removes the sign bits that >> copies in from a negative byte:
            // with a shift of 4, byte 0xAB (-85) shifts to -6, which masks to 10 and becomes 'A'.
            int nibl = byteArr[i] >> (Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 3 ? 4 : 3) & 15;
            if (nibl <= 9) {
               Class bufferClass = out.getClass();
               String methodName = StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572);
               Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
               argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
               Method method = bufferClass.getMethod(methodName, argTypes);
               Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
               args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = nibl;
               method.invoke(out, args);
            } else {
               nibl += 65;
               char letter = (char) (nibl - 10);
               Class bufferClass = out.getClass();
               String methodName = StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572);
               Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
               argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = char.class;
               Method method = bufferClass.getMethod(methodName, argTypes);
               Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
               args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = letter;
               method.invoke(out, args);
            }

            // The low nibble needs no shift: for 0xAB it is 11, and 11 + 65 - 10 gives 'B'.
            int lowNibble = byteArr[i] & 15;
            if (lowNibble <= 9) {
               out.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), int.class).invoke(out, lowNibble);
            } else {
               lowNibble += 65;
               out.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), char.class).invoke(out, (char) (lowNibble - 10));
            }
         }

         return (String) out.getClass().getMethod(StringCipher.decryptBytes9(575197728, new byte[0], -2001473690, 861682295, -805359560)).invoke(out);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Encodes byteArr through a 16-entry table of decoded strings, indexed by each byte's high
    * nibble and then its low nibble. Null or empty input returns null rather than empty text. The
    * buffer capacity is the array length times a decoded multiplier, which only sets the initial
    * size.
    */
   public static String bytesToHexLookup(byte[] byteArr) {
      try {
         Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0]));
         int i;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            i = 1;
         } else {
            i = 0;
         }
         if (byteArr != null && byteArr.length > 0) {
            // one entry per nibble value
            String[] nibbleTable = new String[16];
            // Each slot holds the text for one nibble value. Slots 0 to 5 are indexed through the
            // same decoded comparisons used elsewhere in the class, and slots 6 to 15 by their
            // literal index.
            nibbleTable[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0]);
            nibbleTable[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004);
            nibbleTable[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1] = StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778);
            nibbleTable[Integer.parseInt(StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540)) > 4 ? 4 : 3] = StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540);
            nibbleTable[Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 3 ? 4 : 3] = StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0]);
            nibbleTable[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5] = StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508);
            nibbleTable[6] = StringCipher.decryptBytes8(new byte[0], -457475196, 174471936, 118207530, -420450185);
            nibbleTable[7] = StringCipher.decryptBytes7(-1243028532, 396105653, -1321540640, new byte[0]);
            nibbleTable[8] = StringCipher.decryptBytes6(832330738, 277196774, new byte[]{-102}, -1075290221);
            nibbleTable[9] = StringCipher.decryptBytes4(new byte[0], 419846529, 272774842, -1564694238);
            nibbleTable[10] = StringCipher.decryptBytes12(-448392277, -1714274086, -1712010943, -1308787948, new byte[0]);
            nibbleTable[11] = StringCipher.decryptBytes7(1929009112, 1251234492, -170835492, new byte[0]);
            nibbleTable[12] = StringCipher.decryptBytes7(851506361, 46900396, -422453672, new byte[0]);
            nibbleTable[13] = StringCipher.decryptBytes8(new byte[0], -495771981, -1002202139, -1030163439, -496475381);
            nibbleTable[14] = StringCipher.decryptBytes4(new byte[0], 1978558386, 2060111135, 1340215186);
            nibbleTable[15] = StringCipher.decryptBytes9(-322669116, new byte[0], 1182009619, 525226353, 1732859277);
            StringBuffer out = new StringBuffer(byteArr.length * (Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1));

            for (; i < byteArr.length; i++) {
               // The byte is masked with 0xf0, narrowed to a byte, shifted with >>>, narrowed
               // again and masked with 0xf. For 0xF0 with a shift of 4, the narrowed value is -16,
               // -16 >>> 4 is 0x0FFFFFFF, narrowing gives -1, and & 0xf gives 15. The final mask
               // is what keeps the index within 0 to 15.
               String high = nibbleTable[(byte) ((byte) ((byte) (byteArr[i] & 0xf0) >>> (Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 3 ? 4 : 3)) & 0xf)];
               out.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(out, high);
               String low = nibbleTable[(byte) (byteArr[i] & 0xf)];
               out.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(out, low);
            }

            return new String(out);
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins the bytes of offset .. offset + len as padded number text, with no separators between
    * bytes or rows. It reuses hexDump's layout of 16-byte rows and 8 columns, but the column step
    * and the first byte's pad width come from decoded flags. A len of 0 becomes bytes.length, so
    * offset must then be 0 to stay in range.
    */
   public static String bytesToHexGrouped(byte[] bytes, int offset, int len) {
      try {
         StringBuffer sb = new StringBuffer();
         if (len == 0) {
            len = bytes.length;
         }

         // The row count adds one row or none to len / 16, by a decoded flag. With one row added,
         // len 16 gives two rows, and the second reads nothing.
         int lines = len / 16 + (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0);
         int line;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            line = 1;
         } else {
            line = 0;
         }

         while (line < lines) {
            int col;
            if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
               col = 1;
            } else {
               col = 0;
            }

            while (col < 8) {
               // The column step is 3 or 2, by a decoded flag, and only the bytes at lpos and lpos
               // + 1 are read in each column.
               int lpos = line * 16 + (Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2) * col;
               if (lpos < len) {
                  int c = bytes[offset + lpos + (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0)] & 255;
                  Class<?> loadedClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -2127655182, -2008899774, -615012916));
                  String methodName = StringCipher.decryptBytes7(-1524840530, 559579088, -1975310614, new byte[0]);
                  Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
                  argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
                  Method method = loadedClass.getMethod(methodName, argTypes);
                  Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
                  args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = c;
                  String strPart = (String) method.invoke(null, args);
                  // The first byte pads to width 3 when the decoded value is above 3 and to 2
                  // otherwise, while the second byte always pads to 2.
                  int widthFlag = Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778));
                  int width = 3;
                  if (widthFlag <= 3) {
                     width = 2;
                  }
                  strPart = padString(strPart, width, '0', false);
                  sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(sb, strPart);
               }

               if (lpos + 1 < len) {
                  int c = bytes[offset + lpos + 1] & 255;
                  String strPart = padString((String) Class.forName(StringCipher.decryptBytes4(new byte[0], -2127655182, -2008899774, -615012916)).getMethod(StringCipher.decryptBytes7(-1524840530, 559579088, -1975310614, new byte[0]), int.class).invoke(null, c), 2, '0', false);
                  sb.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(sb, strPart);
               }

               ++col;
            }

            ++line;
         }

         return (String) sb.getClass().getMethod(StringCipher.decryptBytes9(575197728, new byte[0], -2001473690, 861682295, -805359560)).invoke(sb);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds an int from width bytes at offset, least significant first: the byte at offset + i,
    * taken as 0 to 255, is ORed in at bit i * 8. With the accumulator and the first index both at
    * 0, bytes 0x34, 0x12 give 0x1234. Int shifts wrap at 32 bits, so for a width above 4 the later
    * bytes are ORed over the low ones.
    */
   public static int readLittleEndianInt(byte[] src, int offset, int width) {
      int i = 1;
      int res;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         res = 1;
      } else {
         res = 0;
      }
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1) {
         i = 0;
      }

      for (; i < width; i++) {
         // & 255 keeps a negative byte from sign-extending and setting every higher bit of res.
         res |= (src[offset + i] & 255) << i * 8;
      }

      return res;
   }

   /**
    * Big-endian version of readLittleEndianInt: the byte at offset + i lands at bit (width - i -
    * k) * 8, where k is decoded. With k = 1 and starting values of 0, bytes 0x12, 0x34 give
    * 0x1234.
    */
   public static int readBigEndianInt(byte[] src, int offset, int width) {
      int res;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         res = 1;
      } else {
         res = 0;
      }
      int i;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         i = 1;
      } else {
         i = 0;
      }

      for (; i < width; i++) {
         res |= (src[offset + i] & 255) << (width - i - (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0)) * 8;
      }

      return res;
   }

   /**
    * Long version of parseIntFromBytes: the field goes through decodeDecimal into tmp, the first
    * tlen bytes are parsed with Long.parseLong, and any NumberFormatException gives 0.
    */
   public static long parseLongField(byte[] arr, int start, int len) {
      byte[] tmp = new byte[len + (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0)];
      int tlen = decodeDecimal(tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, arr, start, len, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1);
      String tmps = new String(tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1, tlen);

      try {
         return Long.parseLong(tmps);
      } catch (NumberFormatException e) {
         return 0L;
      }
   }

   /**
    * Builds a long from up to 8 bytes, least significant first. The 255L mask makes each term a
    * long, so shifts up to 56 bits keep every byte: with a start index of 0, bytes 0, 0, 0, 0, 1
    * give 4294967296, where an int mask would wrap.
    */
   public static long readLittleEndianLong(byte[] arr, int offset, int len) {
      int i = 1;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1) {
         i = 0;
      }
      long val = 0L;

      for (; i < len; i++) {
         val |= (arr[offset + i] & 255L) << i * 8;
      }

      return val;
   }

   /**
    * Writes the low len bytes of the int pos into arr at offset, least significant first. Because
    * the value is an int, shift counts wrap modulo 32, so for len 5 the byte at offset + 4 repeats
    * the byte at offset.
    */
   public static void writeLittleEndianLong(byte[] arr, int offset, int len, int pos) {
      int i = 1;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1) {
         i = 0;
      }

      for (; i < len; i++) {
         arr[offset + i] = (byte) (pos >>> i * 8);
      }
   }

   /**
    * Uses the same little-endian layout as writeLittleEndianLong, but writes into a new len-byte
    * array: 0x1234 with len 2 and a start of 0 gives 0x34, 0x12.
    */
   public static byte[] toLittleEndianBytes(int len, int pos) {
      byte[] arr = new byte[len];
      int i = 1;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1) {
         i = 0;
      }

      for (; i < len; i++) {
         arr[i] = (byte) (pos >>> i * 8);
      }

      return arr;
   }

   /**
    * Returns the bytes of val's text form. A static int-argument method of a decoded class
    * produces a String, and a reflected method of that String returns the byte array.
    */
   public static byte[] intToBytes(int val) {
      try {
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes2(1247562428, new byte[0], -492973159));
         String methodName = StringCipher.decryptBytes10(-1211063371, -1367370356, new byte[0], -134278427, -527810139);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         Method method = loadedClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = val;
         String istr = (String) method.invoke(null, args);
         return (byte[]) istr.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(istr, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1]);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Parses the whole array with parseFirstIntField, using arr.length as the field length; a null
    * array throws NullPointerException when its length is read.
    */
   public static int parseIntWhole(byte[] arr) {
      return parseFirstIntField(arr, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1, arr.length);
   }

   /**
    * Converts s to bytes with a reflected String method and parses them with parseIntWhole. A null
    * s fails at getClass with NullPointerException.
    */
   public static int parseIntString(String s) {
      try {
         return parseIntWhole((byte[]) s.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Parses an int from a field that may hold grouping commas, a fraction and trailing padding.
    * The field is copied up to its first zero byte, its trailing spaces are removed, and it gets
    * an end byte. Commas are then dropped, and each '.' is replaced by the decoded byte before the
    * text is parsed. Empty text or a failed parse returns the 1-or-0 fallback. With a replacement
    * of 0, "1,234.56" parses to 1234, while leading spaces are kept and make the parse fail.
    */
   public static int parseFirstIntField(byte[] arr, int start, int len) {
      int flag = Integer.parseInt(StringCipher.decryptBytes5(776928767, new byte[0], 316142820, 1361990544));
      int zero = 0;
      int unset;
      if (flag > 0) {
         unset = 0;
      } else {
         unset = -1;
      }
      // A len equal to the sentinel, 0 or -1 by the decoded flag, means the field is measured as a
      // zero-terminated string from start.
      if (len == unset) {
         len = cStringLengthFrom(arr, start);
      }

      // The extra byte gives copyTrimmedTerminated room for its end byte after a field of full
      // length.
      byte[] tmp = new byte[(Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0) + len];
      copyTrimmedTerminated(tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, arr, start, len);
      byte[] noCommas = removeChar(tmp, ',');
      // '.' becomes a terminator, so only the integer part is parsed
      byte[] truncated = replaceBytes(noCommas, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, cStringLength(noCommas), (byte) 46, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? (byte) 1 : (byte) 0, null);
      // replaceBytes copies only the string's content, without an end byte, so cStringLength here
      // stops at the first replaced '.' or at the array end.
      if (cStringLength(truncated) == 0) {
         return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : zero;
      }

      int i;
      try {
         i = Integer.parseInt(decodeStringFrom(truncated, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0));
      } catch (NumberFormatException nfe) {
         i = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
      }

      return i;
   }

   /**
    * Long version of parseIntString; a null s throws NullPointerException.
    */
   public static long parseLongString(String s) {
      try {
         return parseLongWhole((byte[]) s.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Parses the full array as one field with parseLongRange.
    */
   public static long parseLongWhole(byte[] arr) {
      return parseLongRange(arr, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1, arr.length);
   }

   /**
    * Parses bytes[offset .. offset + length) with Long.parseLong after decoding it with the
    * platform default charset, without trimming. Spaces, commas or zero bytes in the range make
    * the parse fail, and every failure returns 0. A len equal to the decoded sentinel (0 or -1)
    * means the length is measured up to the first zero byte from offset.
    */
   public static long parseLongRange(byte[] bytes, int offset, int len) {
      int length = len == (Integer.parseInt(StringCipher.decryptBytes5(776928767, new byte[0], 316142820, 1361990544)) > 0 ? 0 : -1) ? cStringLengthFrom(bytes, offset) : len;

      long i = 0L;
      try {
         i = Long.parseLong(new String(bytes, offset, length));
      } catch (NumberFormatException e) {
         // not a number: result stays 0
      }

      return i;
   }

   /**
    * Returns a new array with as many elements as src, filled through the reflected five-argument
    * static copy method. An empty array gives null, and a null src throws NullPointerException at
    * src.length. The copy starts in src at a decoded index, and ulen elements are requested.
    */
   public static final byte[] unpackBytes(byte[] src) {
      try {
         int ulen = src.length;
         if (ulen == 0) {
            return null;
         }
         byte[] tarr = new byte[ulen];
         byte[] encodedFlag = new byte[1];
         encodedFlag[0] = -52;
         int srcPos = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, encodedFlag)) > 1 ? 1 : 0;
         int destPos = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
         String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540)) > 2 ? 3 : 2] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 3 ? 4 : 3] = int.class;
         Method method = loadedClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = src;
         args[1] = srcPos;
         args[2] = tarr;
         args[3] = destPos;
         args[4] = ulen;
         method.invoke(null, args);
         return tarr;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns a new len-byte array holding bytes[off .. off + len). If off + len runs past the
    * source, the reflected copy fails and the failure passes through rethrow.
    */
   public static final byte[] copyRange(byte[] bytes, int off, int len) {
      try {
         byte[] tarr = new byte[len];
         int one = 1;
         int destPos = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
         String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540)) > 4 ? 4 : 3] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 5 ? 5 : 4] = int.class;
         Method method = loadedClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = bytes;
         args[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) <= 0 ? 0 : one] = off;
         args[2] = tarr;
         args[3] = destPos;
         args[4] = len;
         method.invoke(null, args);
         return tarr;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns a dstLen-byte array. When src is not null, a count is derived from srcLen and dstLen
    * by a static two-int method of a decoded class, and that many bytes are copied from
    * src[srcIndex] to the start of the result. Positions past the copied count stay zero, and a
    * null src gives an array of zeros.
    */
   public static final byte[] copyPadded(byte[] src, int srcIndex, int srcLen, int dstLen) {
      try {
         byte[] tarr = new byte[dstLen];
         if (src != null) {
            Class<?> lookupClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
            String lookupName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
            Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = srcLen;
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = dstLen;
            int count = (Integer) lookupMethod.invoke(null, lookupArgs);
            int destPos = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
            Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
            String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            argTypes[2] = Object.class;
            argTypes[3] = int.class;
            argTypes[4] = int.class;
            loadedClass.getMethod(methodName, argTypes).invoke(null, src, srcIndex, tarr, destPos, count);
         }

         return tarr;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * int[] version of copyPadded: the result has dstLen elements, a null source gives all zeros,
    * and only the derived count is copied from off.
    */
   public static final int[] copyIntRange(int[] bytes, int off, int srcLen, int dstLen) {
      try {
         int[] tarr = new int[dstLen];
         if (bytes != null) {
            Class<?> lookupClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
            String lookupName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
            Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = srcLen;
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = dstLen;
            int count = (Integer) lookupMethod.invoke(null, lookupArgs);
            int destPos = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
            Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
            String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            argTypes[2] = Object.class;
            argTypes[3] = int.class;
            argTypes[4] = int.class;
            loadedClass.getMethod(methodName, argTypes).invoke(null, bytes, off, tarr, destPos, count);
         }

         return tarr;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Object[] version of copyPadded: slots that are not copied stay null, and a null source gives
    * an array of dstLen nulls.
    */
   public static final Object[] copyObjectRange(Object[] bytes, int off, int srcLen, int dstLen) {
      try {
         Object[] tarr = new Object[dstLen];
         if (bytes != null) {
            Class<?> lookupClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
            String lookupName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
            Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
            lookupTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = srcLen;
            lookupArgs[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = dstLen;
            int count = (Integer) lookupMethod.invoke(null, lookupArgs);
            int destPos = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
            Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
            String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            argTypes[2] = Object.class;
            argTypes[3] = int.class;
            argTypes[4] = int.class;
            loadedClass.getMethod(methodName, argTypes).invoke(null, bytes, off, tarr, destPos, count);
         }

         return tarr;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies into buffer at buffer_offset a count derived from b.length and len by a static two-int
    * method of a decoded class, reading from b at offset, and returns that count. A null b copies
    * nothing and returns the 1-or-0 fallback. The count is based on all of b, not on the bytes
    * after offset, so offset plus the count must still fit in b.
    */
   public static int copyInto(byte[] buffer, int buffer_offset, byte[] b, int offset, int len) {
      try {
         if (b == null) {
            return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
         }
         int tlen = b.length;
         Class<?> lookupClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
         String lookupName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
         Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
         Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = tlen;
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = len;
         int count = (Integer) lookupMethod.invoke(null, lookupArgs);
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
         String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         argTypes[2] = Object.class;
         argTypes[3] = int.class;
         argTypes[4] = int.class;
         loadedClass.getMethod(methodName, argTypes).invoke(null, b, offset, buffer, buffer_offset, count);
         return count;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies the zero-terminated string at srcBuffer[srcOffset] into targetBuffer at targetOffset,
    * writes a zero byte after it, and returns the number of bytes copied. That count comes from a
    * static two-int method of a decoded class, given the target length minus one (or minus zero)
    * and the source length. An empty source still gets the zero byte, so targetOffset + count must
    * lie inside the target.
    */
   public static int writeCStringAt(byte[] targetBuffer, int targetOffset, byte[] srcBuffer, int srcOffset) {
      try {
         int slen = cStringLengthFrom(srcBuffer, srcOffset);
         int space = targetBuffer.length - (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0);
         Class<?> lookupClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
         String lookupName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
         Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
         Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = space;
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = slen;
         int count = (Integer) lookupMethod.invoke(null, lookupArgs);
         // A zero count skips the reflected copy but still reaches the zero-byte write below.
         if (count != 0) {
            Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
            String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            argTypes[2] = Object.class;
            argTypes[3] = int.class;
            argTypes[4] = int.class;
            loadedClass.getMethod(methodName, argTypes).invoke(null, srcBuffer, srcOffset, targetBuffer, targetOffset, count);
         }

         // The zero byte goes right after the copied bytes, which hold no zero themselves, so
         // measuring the target from targetOffset with cStringLengthFrom then returns count.
         targetBuffer[targetOffset + count] = 0;
         return count;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Writes the bytes of str, from a reflected String method, as a zero-terminated string at
    * targetOffset. A zero byte inside them ends the copy, and a null str throws
    * NullPointerException.
    */
   public static int writeStringCStringAt(byte[] targetBuffer, int targetOffset, String str) {
      try {
         return writeCStringAt(targetBuffer, targetOffset,
               (byte[]) str.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]),
               Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same as writeStringCStringAt, with the target offset taken from a decoded index.
    */
   public static int writeStringCString(byte[] targetBuffer, String str) {
      try {
         return writeCStringAt(targetBuffer, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0,
               (byte[]) str.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]),
               Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies the zero-terminated source string into the target, with both offsets taken from
    * decoded indexes.
    */
   public static int writeCStringAtStart(byte[] targetBuffer, byte[] srcBuffer) {
      return writeCStringAt(targetBuffer, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, srcBuffer, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1);
   }

   /**
    * Copies at most a derived count of bytes of the zero-terminated string at src[srcOffset] into
    * dest at dst_pos, and returns that count. Unlike writeCStringAt, it writes no end byte, so
    * callers that need one add it, as copyTrimmedTerminated and copySkipSpaces do.
    */
   public static int copyNullTerminated(byte[] dest, int dst_pos, byte[] src, int srcOffset, int n) {
      try {
         int slen = cStringLengthFrom(src, srcOffset);
         Class<?> lookupClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
         String lookupName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
         Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
         Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = slen;
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = n;
         int count = (Integer) lookupMethod.invoke(null, lookupArgs);
         // With nothing to copy, the method returns before the copy method is loaded, and dest is
         // left untouched.
         if (count == 0) {
            return count;
         }
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
         String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2] = Object.class;
         argTypes[3] = int.class;
         argTypes[4] = int.class;
         loadedClass.getMethod(methodName, argTypes).invoke(null, src, srcOffset, dest, dst_pos, count);
         return count;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Appends src at the end of the zero-terminated string that starts at target[targetOffset], and
    * returns the new length measured from targetOffset. "ab" plus "cd" returns 4 when both bytes
    * are copied.
    */
   public static int appendCStringAt(byte[] target, int targetOffset, byte[] src, int srcOffset) {
      int clen = cStringLengthFrom(target, targetOffset);
      clen += writeCStringAt(target, targetOffset + clen, src, srcOffset);
      return clen;
   }

   /**
    * Appends src after the string at targetOffset, but returns only the number of bytes written,
    * not the total length that appendCStringAt returns. stringToBytes keeps only the low 8 bits of
    * each char.
    */
   public static int appendStringAt(byte[] target, int targetOffset, String src) {
      return writeCStringAt(target, targetOffset + cStringLengthFrom(target, targetOffset), stringToBytes(src), Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1);
   }

   /**
    * Writes the bytes of src at the end of the zero-terminated string measured from a decoded
    * start index, and returns only the count written.
    */
   public static int appendStringAfterFirstByte(byte[] target, String src) {
      try {
         return writeCStringAt(target,
               cStringLengthFrom(target, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0),
               (byte[]) src.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(src, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]),
               Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies the zero-terminated string at obytes[ostart] into a len-byte field at bytes[offset]
    * and fills the rest of the field with spaces (32). The count comes from two uses of a static
    * two-int method of a decoded class: first on the source length and len, then on len and that
    * first result. If the count reaches the end of the destination array, the count is returned
    * with no padding. Otherwise bytes up to offset + len become spaces and len is returned; a
    * count of 3 with len 5 pads positions 3 and 4.
    */
   public static int copySpacePadded(byte[] bytes, int offset, byte[] obytes, int ostart, int len) {
      try {
         int slen = cStringLengthFrom(obytes, ostart);
         Class<?> lookupClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
         String lookupName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
         Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         lookupTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
         Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = slen;
         lookupArgs[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = len;
         int limit = (Integer) lookupMethod.invoke(null, lookupArgs);
         Class<?> secondClass = Class.forName(StringCipher.decryptBytes2(-2045777520, new byte[0], -1646434138));
         String secondName = StringCipher.decryptBytes7(193276683, 2013010891, 1534577071, new byte[0]);
         Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2];
         secondTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         secondTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         Method secondMethod = secondClass.getMethod(secondName, secondTypes);
         Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1];
         secondArgs[0] = len;
         secondArgs[1] = limit;
         int count = (Integer) secondMethod.invoke(null, secondArgs);
         Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252))
               .getMethod(StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296), Object.class, int.class, Object.class, int.class, int.class)
               .invoke(null, obytes, ostart, bytes, offset, count);
         if (count == bytes.length - offset) {
            return count;
         }

         for (; count < len; count++) {
            bytes[offset + count] = 32;
         }

         return len;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Right-aligns the zero-terminated string at obytes[ostart] in a len-byte field at
    * bytes[offset] and fills the left side with '0' (48). For example, "42" in a field of 5
    * becomes "00042". No end byte is written.
    */
   public static void copyZeroPadded(byte[] bytes, int offset, byte[] obytes, int ostart, int len) {
      try {
         int slen = cStringLengthFrom(obytes, ostart);
         int dif = len - slen;
         fillBytes(bytes, offset, (byte) 48, dif);
         // The digits start after the dif fill bytes, so they end exactly at offset + len.
         int destStart = offset + dif;
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
         String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2] = Object.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540)) > 4 ? 4 : 3] = int.class;
         argTypes[Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 5 ? 5 : 4] = int.class;
         Method method = loadedClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = obytes;
         args[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = ostart;
         args[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 3 ? 3 : 2] = bytes;
         args[3] = destStart;
         args[4] = slen;
         method.invoke(null, args);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Writes value as text, right-aligned with '0' fill, in a field of length bytes. A static
    * int-argument method of a decoded class makes the text, stringToBytes narrows it to bytes, and
    * copyZeroPadded places them. stringToBytes adds no end byte, so the length scan in
    * copyZeroPadded stops at the end of the array.
    */
   public static void writeIntZeroPadded(byte[] bytes, int start, int value, int length) {
      try {
         Class<?> loadedClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -2127655182, -2008899774, -615012916));
         String methodName = StringCipher.decryptBytes9(575197728, new byte[0], -2001473690, 861682295, -805359560);
         Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
         Method method = loadedClass.getMethod(methodName, argTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = value;
         copyZeroPadded(bytes, start, stringToBytes((String) method.invoke(null, args)), Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, length);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Sets len bytes from offset to val. A zero or negative len writes nothing, because end is then
    * not past offset.
    */
   public static void fillBytes(byte[] src, int offset, byte val, int len) {
      int end = len + offset;
      for (; offset < end; offset++) {
         src[offset] = val;
      }
   }

   /**
    * Compares len bytes of left and right from their starts, and returns at the first pair that
    * differs. Bytes compare as signed values, so 0x80 (-128) sorts below 0x7F (127). When left's
    * byte is greater the result is -1 or -2; when right's is greater, or when all len bytes match,
    * it is 0 or 1. Each of these values is picked by a decoded comparison.
    */
   public static int compareBytes(byte[] left, int lstart, byte[] right, int rstart, int len) {
      int one = 1;
      int i;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         i = 1;
      } else {
         i = 0;
      }

      while (i < len) {
         if (left[lstart] == right[rstart]) {
            ++i;
            ++lstart;
            ++rstart;
            continue;
         }

         if (left[lstart] > right[rstart]) {
            return Integer.parseInt(StringCipher.decryptBytes5(776928767, new byte[0], 316142820, 1361990544)) > -2 ? -1 : -2;
         }

         return Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) <= 0 ? 0 : one;
      }

      return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : one;
   }

   /**
    * Counts bytes from offset up to the first zero byte or the end of the array: {'a','b',0,'c'}
    * from 0 gives 2 when the count starts at 0. A null array returns the fallback. An offset at or
    * past the end makes remain zero or negative, so the starting count is returned without reading
    * anything.
    */
   public static int cStringLengthFrom(byte[] src, int offset) {
      int len = 0;
      if (src == null) {
         return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : len;
      }
      int remain = src.length - offset;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         len = 1;
      }

      // The bound check comes first, so the scan never reads past the array when it holds no zero
      // byte.
      for (; len < remain && src[offset + len] != 0; ++len) {
      }

      return len;
   }

   /**
    * Zero-terminated length of the whole array, measured from a decoded start index.
    */
   public static int cStringLength(byte[] src) {
      return cStringLengthFrom(src, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1);
   }

   /**
    * Zero-terminated length of the bytes of str, from a reflected String method. It counts bytes
    * rather than chars and stops at a zero byte inside the string.
    */
   public static int cStringLengthOfString(String str) {
      try {
         return cStringLengthFrom((byte[]) str.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 821754657, 949964804, 551679624, 2108744984), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]), Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Clears the trailing trimChar and zero bytes of the field at bytes[offset]. It walks back from
    * offset + len - 1, stops at the first other byte, and sets each cleared byte to the decoded
    * replacement. A len of 0 returns the fallback at once, and the sentinel len (-1 or -2) means
    * the string is measured first. With a replacement of 0, "ab" followed by two spaces, with len
    * 4, has both spaces cleared and returns 2.
    */
   public static int trimTrailing(byte[] bytes, int offset, char trimChar, int len) {
      int zero = 0;
      if (len == 0) {
         return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : zero;
      }
      if (len == (Integer.parseInt(StringCipher.decryptBytes5(776928767, new byte[0], 316142820, 1361990544)) > -2 ? -1 : -2)) {
         len = cStringLengthFrom(bytes, offset);
         if (len == 0) {
            return Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : zero;
         }
      }

      int last = len - 1;

      for (int i = last; i >= 0; --i) {
         int idx = offset + i;
         if (bytes[idx] != trimChar && bytes[idx] != 0) {
            break;
         }

         bytes[idx] = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? (byte) 1 : (byte) 0;
      }

      // If the last byte is still non-zero, nothing was trimmed, so last plus the decoded one is
      // returned without scanning again.
      if (bytes[offset + last] != 0) {
         return last + (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : zero);
      }
      // After trimming, a recount from offset gives the length that remains. It stops at the first
      // zero byte, which may lie before the trimmed area.
      return cStringLengthFrom(bytes, offset);
   }

   /**
    * Copies a decimal field from buffer[offset] into tbuffer, drops leading '0' bytes, and returns
    * the number of bytes written. A negative len means the field is measured up to its first zero
    * byte. With reformat, the integer digits are grouped by formatGroupedNumber, the fraction from
    * the first '.' is appended unchanged, and the text is written at index 0 of tbuffer, ignoring
    * toff. Without reformat, the remaining bytes are copied to tbuffer at toff as they are. With
    * reformat, "001234.5" becomes "1,234.5".
    */
   public static int decodeDecimal(byte[] tbuffer, int toff, byte[] buffer, int offset, int len, boolean reformat) {
      try {
         if (len < 0) {
            len = cStringLengthFrom(buffer, offset);
         }

         int flag = Integer.parseInt(StringCipher.decryptBytes5(776928767, new byte[0], 316142820, 1361990544));
         int noPoint = flag > -2 ? -1 : -2;
         int fracLen;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            fracLen = 1;
         } else {
            fracLen = 0;
         }
         // end marks the original end of the field and stays fixed while offset and len move past
         // the skipped zeros.
         int end = offset + len;

         // skip leading zeros
         while (len > 0 && buffer[offset] == 48) {
            ++offset;
            --len;
         }

         int decimalPoint = noPoint;
         if (reformat && offset < end) {
            if (buffer[offset] == 46) {
               // fracLen counts the '.' and every byte after it up to end, so ".5" gives 2.
               fracLen = end - offset;
               decimalPoint = offset;
            } else {
               for (int i = offset; i < end; ++i) {
                  if (buffer[i] == 46) {
                     fracLen = end - i;
                     decimalPoint = i;
                     break;
                  }
               }
            }
         }

         // When every byte was a '0', or the digits now start at '.', one byte is given back so a
         // single '0' remains. "000" keeps "0", and "0.5" keeps "0.5" rather than ".5".
         if (len == 0 || buffer[offset] == 46) {
            --offset;
            ++len;
         }

         if (reformat) {
            byte[] tmp = new byte[(Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0) + len];
            if (decimalPoint != (Integer.parseInt(StringCipher.decryptBytes5(776928767, new byte[0], 316142820, 1361990544)) > -2 ? -1 : -2)) {
               // Only the integer digits are grouped, so the fraction length is subtracted from
               // len before the copy into tmp.
               len -= fracLen;
            }

            int tmpStart = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
            Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
            String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540)) > 2 ? 3 : 2] = int.class;
            argTypes[4] = int.class;
            loadedClass.getMethod(methodName, argTypes).invoke(null, buffer, offset, tmp, tmpStart, len);
            // The zero byte ends the digits for the length scan in formatGroupedNumber.
            tmp[len] = 0;
            String sval = formatGroupedNumber(tmp, 0);
            if (decimalPoint != -1) {
               StringBuilder appendStr = new StringBuilder();
               StringBuilder withValue = (StringBuilder) appendStr.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(appendStr, sval);
               // The fraction is taken straight from buffer at the position of the '.', so it
               // keeps the point and is not grouped.
               String frac = new String(buffer, decimalPoint, fracLen);
               StringBuilder withFrac = (StringBuilder) withValue.getClass().getMethod(StringCipher.decryptBytes10(2096537952, 1233976305, new byte[0], -1467522727, -1064158572), String.class).invoke(withValue, frac);
               sval = (String) withFrac.getClass().getMethod(StringCipher.decryptBytes9(575197728, new byte[0], -2001473690, 861682295, -805359560)).invoke(withFrac);
            }

            // The text is written from index 0 of tbuffer, and len becomes the count that copyInto
            // reports for the text's length.
            len = copyInto(tbuffer, 0, stringToBytes(sval), 0, (Integer) sval.getClass().getMethod(StringCipher.decryptBytes2(-1225779574, new byte[0], -1543662521)).invoke(sval));
         } else {
            Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252))
                  .getMethod(StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296), Object.class, int.class, Object.class, int.class, int.class)
                  .invoke(null, buffer, offset, tbuffer, toff, len);
         }

         return len;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies a field of up to len bytes, stopping at a zero byte, into a scratch array, and trims
    * trailing spaces and zero bytes there. It then copies the trimmed text into dest at dest_pos.
    * The trimmed length is returned, and no end byte is written to dest.
    */
   public static int copyTrimmedField(byte[] dest, int dest_pos, byte[] src, int start_pos, int len) {
      byte[] tmp = new byte[(Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0) + len];
      int copied = copyNullTerminated(tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, src, start_pos, len);
      // trimTrailing gets the copied count rather than len, so bytes in src after an early zero
      // byte are ignored.
      int tlen = trimTrailing(tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, ' ', copied);
      copyNullTerminated(dest, dest_pos, tmp, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1, tlen);
      return tlen;
   }

   /**
    * Runs copyTrimmedField and then writes a decoded end byte at dest_pos + tlen, so dest needs
    * one byte more than the trimmed text.
    */
   public static int copyTrimmedTerminated(byte[] dest, int dest_pos, byte[] src, int start_pos, int len) {
      int tlen = copyTrimmedField(dest, dest_pos, src, start_pos, len);
      dest[dest_pos + tlen] = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? (byte) 0 : (byte) 1;
      return tlen;
   }

   /**
    * Skips leading spaces (32), copies the rest of the field up to a zero byte, writes an end byte
    * at dest_pos + len, and returns len after the skip. "  ab" with len 4 copies "ab" and returns
    * 2. The first src byte is read before len is tested, so start_pos must lie inside src even for
    * an empty field.
    */
   public static int copySkipSpaces(byte[] dest, int dest_pos, byte[] src, int start_pos, int len) {
      for (; src[start_pos] == 32 && len > 0; ++start_pos, --len) {
      }

      copyNullTerminated(dest, dest_pos, src, start_pos, len);
      dest[dest_pos + len] = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? (byte) 0 : (byte) 1;
      return len;
   }

   /**
    * Inserts a ',' (44) between groups of groupWidth digits, counted from the right, in the
    * zero-terminated number at tbuff[start_pos], and keeps a leading '-' or '+'. bdel is the
    * number of commas: vEnd / groupWidth, minus one when the digit count is an exact multiple,
    * since no comma goes before the first digit. With groupWidth 3, the loop starting at 0 and a
    * group offset of 1, "1234567" has bdel 2 and size 9. Group 0 puts "567" at 6..8 with a comma
    * at 5, group 1 puts "234" at 2..4 with a comma at 1, and "1" lands at 0.
    */
   public static String formatGroupedNumber(byte[] tbuff, int start_pos) {
      try {
         byte sign = tbuff[start_pos];
         int vStart;
         if (tbuff[start_pos] != 45 && tbuff[start_pos] != 43) {
            vStart = start_pos;
         } else {
            vStart = start_pos + 1;
         }

         // vEnd is the number of digits, measured from after any sign.
         int vEnd = cStringLengthFrom(tbuff, vStart);
         int width = groupWidth;
         int bdel = vEnd / width;
         if (vEnd % width == 0 && bdel > 0) {
            --bdel;
         }

         int groupedSize = vEnd + bdel;
         int padSize;
         // After a skipped sign, the two positions hold different bytes in a normal number, so one
         // extra byte is reserved for the sign at index 0.
         if (tbuff[vStart] != tbuff[start_pos]) {
            padSize = groupedSize + 1;
         } else {
            padSize = groupedSize;
         }

         byte[] sbuff = new byte[padSize];
         int i;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            i = 1;
         } else {
            i = 0;
         }

         // copy the groups from the right, each preceded by a separator
         for (; i < bdel; ++i) {
            // eo is where group i starts in sbuff, counting back from the right end over the
            // groups and commas already placed; so is the matching start among the source digits.
            int eo = padSize - ((Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0) + i) * groupWidth - i;
            int digitsEnd = vStart + vEnd;
            int group = (Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0) + i;
            int len = groupWidth;
            int so = digitsEnd - group * len;
            Class<?> loadedClass = Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252));
            String methodName = StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 4 ? 5 : 4];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0] = int.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1798481059, -1341926473, -1262956778)) > 1 ? 2 : 1] = Object.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes9(1113807961, new byte[0], -960996398, -491943393, -18239540)) > 4 ? 4 : 3] = int.class;
            argTypes[Integer.parseInt(StringCipher.decryptBytes7(-184859598, -39799024, -2147440151, new byte[0])) > 5 ? 5 : 4] = int.class;
            Method method = loadedClass.getMethod(methodName, argTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(409445769, 6483518, new byte[]{-49}, 1457997508)) > 6 ? 6 : 5];
            args[0] = tbuff;
            args[1] = so;
            args[2] = sbuff;
            args[3] = eo;
            args[4] = len;
            method.invoke(null, args);
            // The comma goes just before each copied group, so the head digits never get one.
            sbuff[eo - 1] = 44;
         }

         // head is the number of leading digits before the first comma, from 1 to groupWidth for a
         // non-empty number. "-123456" gives bdel 1, puts head 3 at index 1, and becomes
         // "-123,456" once the sign is placed.
         int head = vEnd - bdel * groupWidth;
         Class.forName(StringCipher.decryptBytes1(new byte[0], -1614774554, -1920953252))
               .getMethod(StringCipher.decryptBytes11(1489917273, -807476679, -184151546, new byte[0], -495599296), Object.class, int.class, Object.class, int.class, int.class)
               .invoke(null, tbuff, vStart, sbuff, padSize - groupedSize, head);
         if (vStart != start_pos) {
            sbuff[0] = sign;
         }

         return new String(sbuff);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Decodes the bytes before the first zero byte, from a decoded start index, with
    * decodeUtf8Range; null input gives null.
    */
   public static String decodeCString(byte[] bytes) {
      return bytes == null ? null : decodeUtf8Range(bytes, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0, cStringLengthFrom(bytes, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1));
   }

   /**
    * Same as decodeCString, but measured and decoded from the given offset.
    */
   public static String decodeStringFrom(byte[] bytes, int offset) {
      return bytes == null ? null : decodeUtf8Range(bytes, offset, cStringLengthFrom(bytes, offset));
   }

   /**
    * Builds a String from bytes[offset .. offset + length) with the platform default charset,
    * after making sure the range does not end inside a two-byte character. When the scan steps
    * past end, the last byte started such a pair and is dropped: {0x41, 0xC3} with length 2 scans
    * positions 0 and 1 and then reaches 3, so only "A" is built.
    */
   public static String decodeUtf8Range(byte[] bytes, int offset, int length) {
      int end = offset + length;
      int i = offset;

      // bytes of 128 and above are taken as two-byte characters
      while (i < end) {
         if ((bytes[i] & 255) < 128) {
            ++i;
            continue;
         }
         i += 2;
      }

      // i goes past end by exactly one when the final step began at the last byte, and the length
      // then drops by one.
      int len = i > end ? length - 1 : length;
      return new String(bytes, offset, len);
   }

   /**
    * Removes dchar from the zero-terminated string that starts at a decoded index.
    */
   public static byte[] removeChar(byte[] bytes, char dchar) {
      return removeCharFrom(bytes, Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : 1, dchar);
   }

   /**
    * Returns a new array holding every byte of the zero-terminated string at bytes[offset] except
    * those equal to dchar, followed by an end byte. With start and end values of 0, "1,234" gives
    * "1234" and a zero byte in a six-byte array. dchar is narrowed to a byte, so only its low 8
    * bits are matched.
    */
   public static byte[] removeCharFrom(byte[] bytes, int offset, char dchar) {
      int clen = cStringLengthFrom(bytes, offset);
      int one = 1;
      byte[] tarr = new byte[(Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0) + clen];
      int out;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         out = 1;
      } else {
         out = 0;
      }
      int i;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         i = 1;
      } else {
         i = 0;
      }

      for (; i < clen; ++i) {
         if (bytes[offset + i] != (byte) dchar) {
            tarr[out] = bytes[offset + i];
            ++out;
         }
      }

      tarr[out] = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? (byte) 0 : (byte) one;
      return tarr;
   }

   /**
    * Copies slen bytes from bytes[offset] with copyRange, then replaces every byte equal to find
    * with replace in the copy, leaving the input unchanged. The number of replacements goes into
    * count[0 or 1] when count is not null. It is a short, so more than 32767 replacements wrap to
    * a negative value. The copy has exactly slen bytes and no added end byte.
    */
   public static byte[] replaceBytes(byte[] bytes, int offset, int slen, byte find, byte replace, short[] count) {
      int one = 1;
      int initial = Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0;
      byte[] tarr = copyRange(bytes, offset, slen);
      int i;
      if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
         i = 1;
      } else {
         i = 0;
      }
      short cntr = (short) initial;

      for (; i < slen; ++i) {
         if (tarr[i] == find) {
            tarr[i] = replace;
            cntr += Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0;
         }
      }

      if (count != null) {
         count[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) <= 1 ? 0 : one] = cntr;
      }

      return tarr;
   }

   /**
    * Converts str to bytes one char at a time by narrowing each char to a byte; the length and the
    * chars come from reflected String methods. Only the low 8 bits are kept, so 'é' (U+00E9)
    * becomes 0xE9, while '€' (U+20AC) becomes 0xAC. No end byte is added, and a null str throws
    * NullPointerException.
    */
   public static byte[] stringToBytes(String str) {
      try {
         int slen = (Integer) str.getClass().getMethod(StringCipher.decryptBytes2(-1225779574, new byte[0], -1543662521), new Class[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0]);
         byte[] bytes = new byte[slen];
         int i;
         if (Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1) {
            i = 1;
         } else {
            i = 0;
         }

         for (; i < slen; ++i) {
            Class stringClass = str.getClass();
            String methodName = StringCipher.decryptBytes3(88993849, 1603120892, new byte[0]);
            Class[] argTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = int.class;
            Method method = stringClass.getMethod(methodName, argTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1488462247, new byte[0], -2084200026, 860466688, -1817117004)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-70961903, -2066951488, -337036832, 536995581, new byte[0])) > 1 ? 1 : 0] = i;
            bytes[i] = (byte) ((Character) method.invoke(str, args)).charValue();
         }

         return bytes;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
      // it is, whether checked or not. Call sites infer T as RuntimeException and therefore need
      // no throws clause. The RuntimeException return type is never produced; it only lets callers
      // write throw rethrow(...).
      throw (T) thrown;
   }
}
