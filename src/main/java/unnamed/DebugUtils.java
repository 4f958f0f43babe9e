/*
 * Holds static debugging helpers gated by a shared enabled flag: printAll and traceCallers return
 * at once while it is false, and traceCallers passes each captured stack frame's text to printAll.
 * The min and max helpers scan varargs from a start index of 0 or 1 and compare each value against
 * a fixed starting value. Throughout, loop bounds, array sizes and indexes come from parsing
 * decrypted strings, so any call may throw NumberFormatException if such a string is not an
 * integer.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;

public class DebugUtils {
    public final static int ONE = 1;

    private static int counter = 1;
    /**
     * Shared switch read by printAll and traceCallers. It is false by default, so both methods do
     * nothing until it is set.
     */
    private static boolean enabled;

    public final static int ZERO = 0;

    /**
     * True when the parsed decrypted string is a positive integer. This is the same string that
     * sizes the lines array in traceCallers.
     */
    public static boolean isDebugBuild(){return Integer.parseInt(StringCipher.decryptBytes5(-1799089793, new byte[]{}, 1601555416, 1639010945)) > 0;}

    public static void printAll(String... args){
        if(!enabled) return;
        // The start index is 1 when the parsed value exceeds 1 and 0 otherwise, so the first
        // argument may be skipped.
        for (int i = Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0; i < args.length; i++) {
            StringCipher.decryptBytes4(new byte[]{}, -1990326270, -650042590, 1197565381);
            Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100}));
        }
    }

    public static int maxInt(int... ints){
        // The running maximum starts at 0 or 1. An empty array, or one whose values all fall below
        // that start, returns the start value.
        int max = Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0;
        for(int j = Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0; j < ints.length; j++){
            int i = ints[j];
            max = max > i ? max : i;
        }
        return max;
    }
    public static float maxFloat(float... floats){
        int start = Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0;
        // Starts at 0.0f, so empty input or all-negative values return 0.0f.
        float max = 0.0f;
        for(int j = start; j < floats.length; j++){
            float f = floats[j];
            max = max > f ? max : f;
        }
        return max;
    }
    public static int minInt(int... ints){
        // Starts at 999999999 or 999999998, depending on the parsed value. Larger inputs can never
        // raise the result above that start.
        int min =Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1973537426, -1815906829, 394959383)) > 999999998 ? 999999999 : 999999998;
        for(int j = Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0; j < ints.length; j++){
            int i = ints[j];
            min = min < i ? min : i;
        }
        return min;
    }
    public static float minFloat(float... floats){
        int start = Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0;
        // Starts at 1E09f, so empty input returns 1E09f.
        float min = 1E09f;
        for(int j = start; j < floats.length; j++){
            float f = floats[j];
            min = min < f ? min : f;
        }
        return min;
    }

    public static SecureRandom newSecureRandom(){
        return new SecureRandom();
    }

    @SuppressWarnings("JavaReflectionInvocation")
    public static void traceCallers() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        if(!enabled) return;
        // Gets a Thread reflectively from a static method whose class and method names are
        // decrypted. The next line reads an array of stack frames from that thread the same way.
        Thread t = (Thread) Class.forName(StringCipher.decryptBytes5(625081790, new byte[]{}, 498772840, -1897311040)).getMethod(StringCipher.decryptBytes6(-1545147994, 659345751, new byte[]{}, -1591644895), new Class[Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0]);
        StackTraceElement[] stackElements = (StackTraceElement[]) t.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1518271022, 1394741243, -65406113, -863605832), new Class[Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0]).invoke(t, new Object[Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0]);
        // Visits stack indexes from 2 or 3 up to 6. The array must hold at least seven frames, or
        // indexing throws ArrayIndexOutOfBoundsException.
        for(int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -334163395, 1998989292, 448597448, 825156305)) > 3 ? 3 : 2; i < 7; i++){
            // The array has length 1 or 0 and index is 0 or 1. The store below succeeds only when
            // index is below that length.
            String[] lines = new String[Integer.parseInt(StringCipher.decryptBytes5(-1799089793, new byte[]{}, 1601555416, 1639010945)) > 0 ? 1 : 0];
            int index = Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0;
            StackTraceElement s = stackElements[i];
            lines[index] = (String) s.getClass().getMethod(StringCipher.decryptBytes3(10154922, 1301221997, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes12(-1858753820, -779729834, 921446899, -1085354551, new byte[]{100})) > 1 ? 1 : 0]);
            // Each frame's text goes through printAll, which applies its own enabled check and
            // start index.
            printAll(lines);
        }
    }
}
