/*
 * Turns a coded string back into text by XORing its characters with two keys in alternation,
 * working from the last character towards the first. EngineBridge passes StringCipher.decrypt
 * results through decodeString before using them as log text, description comparisons or bundle
 * keys. Both keys are computed on every call from numbers parsed out of further StringCipher
 * results, and the characters are read through methods looked up by reflection. Any failure from
 * parsing, the cast or reflection is rethrown unchanged through sneakyThrow. The class also holds
 * one static ViewUpdater behind a getter and setter.
 */
package net.melvivio.d3o.library;

import unnamed.StringCipher;

public class StringDecoder {
    /**
     * Static, so one ViewUpdater is shared by every user of the class.
     */
    private static ViewUpdater engine;

    /**
     * The argument must be a String, or the cast throws a ClassCastException, which is rethrown
     * like any other failure.
     */
    public static String decodeString(Object data) {
        try {
            // XOR keys, applied alternately from the last character backwards
            int firstKey = ((Integer.parseInt(StringCipher.decrypt(new byte[]{-32}, 771100856, -137502189, -1741390436, 205164187)) > 4
                    ? 4 : 3) ^ (Integer.parseInt(StringCipher.decrypt(new byte[]{51}, 1340275556, -898173147)) > 6 ? 6 : 5))
                    << (Integer.parseInt(StringCipher.decrypt(new byte[]{-32}, 771100856, -137502189, -1741390436, 205164187)) > 2
                    ? 3 : 2) ^ (Integer.parseInt(StringCipher.decrypt(-1694323405, -301558696, 1053489666, -1624957369,
                    new byte[]{119})) <= 1 ? 1 : 2);
            // These results are discarded, so each call matters only if its parse fails and
            // throws.
            Integer.parseInt(StringCipher.decrypt(-1694323405, -301558696, 1053489666, -1624957369, new byte[]{119}));
            Integer.parseInt(StringCipher.decrypt(new byte[]{51}, 1340275556, -898173147));
            Integer.parseInt(StringCipher.decrypt(785269039, 1130991072, -1123629635, new byte[]{87}));
            Integer.parseInt(StringCipher.decrypt(785269039, 1130991072, -1123629635, new byte[]{87}));
            Integer.parseInt(StringCipher.decrypt(-777490263, 1512327488, 1355305161, new byte[]{}, -1318345735));
            // Because << binds tighter than ^, secondKey is (1 << 3) ^ 4 = 12 when the parsed
            // number is positive and (0 << 3) ^ 4 = 4 otherwise. firstKey likewise shifts the XOR
            // of its first two choices left by 2 or 3 bits and then XORs in 1 or 2.
            int secondKey = (Integer.parseInt(StringCipher.decrypt(-777490263, 1512327488, 1355305161, new byte[]{}, -1318345735)) > 0
                    ? 1 : 0) << 3 ^ 4;
            String str = (String) data;
            // The Integer from this reflected no-argument method sizes the output array. For an
            // empty input, index starts at -1, the loop is skipped and an empty string is
            // returned.
            int length = (Integer) str.getClass()
                    .getMethod(StringCipher.decrypt(86639228, -1687973032, 842590670, new byte[]{},
                    1188576167)).invoke(str);
            char[] retChar = new char[length];
            int index = length - 1;
            while (index >= 0) {
                char current = (Character) str.getClass()
                        .getMethod(StringCipher.decrypt(-599586853, new byte[]{}, 1737579847), int.class)
                        .invoke(str, index);
                // Each pass handles two positions: index with firstKey, then index - 1 with
                // secondKey, stepping back by 2. For length 3, position 2 gets firstKey, 1 gets
                // secondKey and 0 gets firstKey, then next is -1 and the loop breaks.
                int next = index - 1;
                retChar[index] = (char) (current ^ firstKey);
                if (next < 0) {
                    break;
                }
                index = next - 1;
                retChar[next] = (char) (((Character) str.getClass()
                        .getMethod(StringCipher.decrypt(-599586853, new byte[]{}, 1737579847), int.class)
                        .invoke(str, next)).charValue() ^ secondKey);
            }
            return new String(retChar);
        } catch (Throwable throwable) {
            // The declared RuntimeException return lets this be written as a throw statement, so
            // the compiler accepts the method without a return.
            throw sneakyThrow(throwable);
        }
    }

    public static ViewUpdater getEngine() {
        return engine;
    }

    public static void setEngine(ViewUpdater engine) {
        StringDecoder.engine = engine;
    }

    // rethrows the reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is, even
        // a checked one.
        throw (T) thrown;
    }
}
