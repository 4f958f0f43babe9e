/*
 * Two string helpers that reach String, StringBuilder and writer operations through reflection,
 * using method names produced by StringCipher. truncateText leaves null text, and text whose
 * reflected Integer measure is at most 90, unchanged. Longer text is cut at a point built from
 * token measures, and the head and a suffix string are passed through a reflected StringBuilder
 * method. stackTraceToString has the throwable write into a PrintWriter over a StringWriter and
 * returns a String obtained from the StringWriter, rethrowing any failure unchanged.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

public class TextUtils2 {

    public static final String truncateText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = text;
        if (text != null) {
            // The delimiters and the StringTokenizer flag for returning delimiters as tokens both
            // come from StringCipher values, so the set of tokens depends on them.
            StringTokenizer tokenizer = new StringTokenizer(text, StringCipher.decryptBytes12(-1213715865, 547687139, -437416425, 536642375, new byte[]{46}), Integer.parseInt(StringCipher.decryptBytes10(-1430095411, 1368555547, new byte[]{123}, 773964985, -1402356080)) > 0);
            int boundary;
            // boundary starts at 1 or 0 depending on a parsed value, and it becomes the cut point,
            // so a start of 1 adds one to every accumulated total.
            if (Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1) {
                boundary = 1;
            } else {
                boundary = 0;
            }
            Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978));
            // Only text whose measure exceeds 90 is changed; anything else falls through to return
            // the input.
            if (((Integer) text.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1781194132, -2105540106, 374944372), new Class[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0])).intValue() > 90) {
                // For a measure of 91 to 93, the text is returned unchanged when a reflected
                // boolean method on it returns true; that method is given the same suffix string
                // that is used below.
                if (((Integer) text.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1781194132, -2105540106, 374944372), new Class[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0])).intValue() <= 93) {
                    String suffix = StringCipher.decryptBytes7(1648480725, -1064416463, 1277470395, new byte[]{});
                    Class textClass = text.getClass();
                    String methodName = StringCipher.decryptBytes1(new byte[]{}, 1852225071, 822961889);
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1430095411, 1368555547, new byte[]{123}, 773964985, -1402356080)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0] = String.class;
                    Method method = textClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1430095411, 1368555547, new byte[]{123}, 773964985, -1402356080)) > 0 ? 1 : 0];
                    arguments[0] = suffix;
                    if ((Boolean) method.invoke(text, arguments)) {
                        return result;
                    }
                }
                // Accumulate token sizes while they stay below the limit.
                while ((Boolean) tokenizer.getClass().getMethod(StringCipher.decryptBytes3(327833617, -1256994944, new byte[]{})).invoke(tokenizer)) {
                    String token = (String) tokenizer.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -748714338, -816021495, 136091679)).invoke(tokenizer);
                    int candidate = ((Integer) token.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1781194132, -2105540106, 374944372)).invoke(token)).intValue() + boundary;
                    // A token that would bring the total to 90 or more is skipped, yet later,
                    // smaller tokens can still be added. For example, starting from 0 with
                    // measures 40, 30, 25 and 10, the total goes 40, 70, skip (95), 80, so the cut
                    // is at 80.
                    if (candidate < 90) {
                        boundary = candidate;
                    }
                }
                Object truncated;
                // A boundary of 0 means nothing was accumulated, so the text is cut at the fixed
                // 90 instead.
                if (boundary == 0) {
                    StringBuilder builder = new StringBuilder();
                    // The reflected two-int method is called with 0 and 90; its String result is
                    // the head passed to the builder, followed by the suffix string.
                    String head = (String) text.getClass().getMethod(StringCipher.decryptBytes3(-1196160076, 296202978, new byte[]{}), int.class, int.class).invoke(text, 0, 90);
                    StringBuilder withHead = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes2(179074617, new byte[]{}, 1173032095), String.class).invoke(builder, head);
                    String suffix = StringCipher.decryptBytes7(1648480725, -1064416463, 1277470395, new byte[]{});
                    StringBuilder withSuffix = (StringBuilder) withHead.getClass().getMethod(StringCipher.decryptBytes2(179074617, new byte[]{}, 1173032095), String.class).invoke(withHead, suffix);
                    truncated = withSuffix.getClass().getMethod(StringCipher.decryptBytes9(-77852005, new byte[]{}, 499055617, -1089110866, -405445215)).invoke(withSuffix);
                } else {
                    StringBuilder builder = new StringBuilder();
                    // Same as above, except that the second argument is the accumulated boundary,
                    // for example 80 from the token example.
                    String head = (String) text.getClass().getMethod(StringCipher.decryptBytes3(-1196160076, 296202978, new byte[]{}), int.class, int.class).invoke(text, 0, boundary);
                    StringBuilder withHead = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes2(179074617, new byte[]{}, 1173032095), String.class).invoke(builder, head);
                    String suffix = StringCipher.decryptBytes7(1648480725, -1064416463, 1277470395, new byte[]{});
                    StringBuilder withSuffix = (StringBuilder) withHead.getClass().getMethod(StringCipher.decryptBytes2(179074617, new byte[]{}, 1173032095), String.class).invoke(withHead, suffix);
                    truncated = withSuffix.getClass().getMethod(StringCipher.decryptBytes9(-77852005, new byte[]{}, 499055617, -1089110866, -405445215)).invoke(withSuffix);
                }
                result = (String) truncated;
            }
        }

        return result;
    }

    /**
     * Returns null for a null throwable; otherwise every failure inside, including checked
     * reflection exceptions, is caught and rethrown unwrapped through rethrow.
     */
    public static final String stackTraceToString(Throwable throwable) {
        try {
            if (throwable == null) {
                return null;
            }
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            Class throwableClass = throwable.getClass();
            String methodName = StringCipher.decryptBytes1(new byte[]{}, -2001430338, -746616434);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1430095411, 1368555547, new byte[]{123}, 773964985, -1402356080)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0] = PrintWriter.class;
            // The reflected method on the throwable takes a PrintWriter and receives the one that
            // wraps stringWriter.
            Method method = throwableClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1430095411, 1368555547, new byte[]{123}, 773964985, -1402356080)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0] = printWriter;
            method.invoke(throwable, arguments);
            // A reflected no-argument call on the PrintWriter runs before the StringWriter is
            // read.
            printWriter.getClass().getMethod(StringCipher.decryptBytes3(-1569565847, -667807571, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0]).invoke(printWriter, new Object[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0]);
            // The result comes from a reflected no-argument method on the StringWriter, cast to
            // String.
            return (String) stringWriter.getClass().getMethod(StringCipher.decryptBytes9(-77852005, new byte[]{}, 499055617, -1089110866, -405445215), new Class[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) > 1 ? 1 : 0]).invoke(stringWriter, new Object[Integer.parseInt(StringCipher.decryptBytes2(312380163, new byte[]{}, 1160690978)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the method end without a return
            // value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
