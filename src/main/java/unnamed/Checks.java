/*
 * Static helpers for null checks, exception throwing, three-way comparison and boxed float/double
 * equality. Almost every throwing path builds its exception and passes it through
 * sanitizeException, which cuts every stack frame up to the last one from Checks, so the trace
 * begins at the calling code. The throwUnsupported family is the exception: it throws directly and
 * keeps Checks frames. Several messages are assembled from fixed strings returned by
 * StringDecryptor calls, and identical calls are reused where the same separator is needed.
 */
package unnamed;

import java.util.Arrays;

import kotlin.SinceKotlin;

import static unnamed.StringDecryptor.decryptBytes10;
import static unnamed.StringDecryptor.decryptBytes2;
import static unnamed.StringDecryptor.decryptBytes3;
import static unnamed.StringDecryptor.decryptBytes4;
import static unnamed.StringDecryptor.decryptBytes5;
import static unnamed.StringDecryptor.decryptBytes9;

public class Checks {
    /**
     * Protected rather than private, so subclasses can exist; every member is static, so no
     * instance is needed to use them.
     */
    protected Checks() {
        super();
    }

    /**
     * Throws NullCheckException carrying the given message, through throwNpeWithMessage.
     */
    public static void checkNotNull (Object value, String message) {
        if (value == null) {
            throwNpeWithMessage(message);
        }
    }

    /**
     * Strips this class's own frames from the trace, so the top frame is the code that asked for
     * the check.
     */
    private static <T extends Throwable> T sanitizeException(T exception) {
        return removeFramesUpTo(exception, Checks.class.getName());
    }

    /**
     * Plain concatenation: a null value appears as "null" and a null message as "null" too.
     */
    public static String concat(String message, Object value) {
        return message + value;
    }

    public static void checkNotNullSimple (Object value) {
        if (value == null) {
            throwNpe();
        }
    }

    public static void throwNpe() {
        throw sanitizeException(new NullCheckException());
    }

    public static void throwNpeWithMessage(String message) {
        throw sanitizeException(new NullCheckException(message));
    }

    public static void throwRuntimeWithMessage(String message) {
        throw sanitizeException(new RuntimeMessageException(message));
    }

    /**
     * Surrounds the message with two fixed strings and throws RuntimeMessageException via
     * throwRuntimeWithMessage.
     */
    public static void throwWithPrefix(String message) {
        throwRuntimeWithMessage(decryptBytes10(122774653, -1898201018, new byte[]{}, 1492969981, 2140208972) + message + decryptBytes4(-1158835414, -2115270395, 1534813319, new byte[]{}));
    }

    public static void throwAssertion() {
        throw sanitizeException(new AssertionError());
    }

    public static void throwAssertionWithMessage(String message) {
        throw sanitizeException(new AssertionError(message));
    }

    public static void throwIllegalArgument() {
        throw sanitizeException(new IllegalArgumentException());
    }

    public static void throwIllegalArgumentWithMessage(String message) {
        throw sanitizeException(new IllegalArgumentException(message));
    }

    public static void throwIllegalState() {
        throw sanitizeException(new IllegalStateException());
    }

    public static void throwIllegalStateWithMessage(String message) {
        throw sanitizeException(new IllegalStateException(message));
    }

    public static void checkNotNullWithDetail(Object value, String message) {
        if (value == null) {
            // The message is followed by a fixed suffix. Compare requireNonNullState, which uses
            // the message unchanged.
            throw sanitizeException(new IllegalStateException(message + decryptBytes9(1046776951, new byte[]{}, -35055343, 60217113, -402192822)));
        }
    }

    public static void requireNonNullState(Object value, String message) {
        if (value == null) {
            throw sanitizeException(new IllegalStateException(message));
        }
    }

    public static void checkNotNullDetail(Object value, String message, String detail) {
        if (value == null) {
            // Message layout is fixed prefix, message, separator, detail. The separator is the
            // same decryptBytes4 call that throwWithCallerInfo places between class and method
            // names.
            throw sanitizeException(new IllegalStateException(decryptBytes5(-690339920, new byte[]{}, 409888179, 1835556238) + message + decryptBytes4(-1159122436, 571765343, 1898304675, new byte[]{}) + detail));
        }
    }

    public static void requireNonNullStateMessage(Object value, String message) {
        if (value == null) {
            throw sanitizeException(new IllegalStateException(message));
        }
    }

    public static void requireNonNullStateDetail(Object value, String message, String detail) {
        if (value == null) {
            // Same layout as checkNotNullDetail, but with a different leading string.
            throw sanitizeException(new IllegalStateException(decryptBytes2(-1062864132, new byte[]{}, -1387363555) + message + decryptBytes4(-1159122436, 571765343, 1898304675, new byte[]{}) + detail));
        }
    }

    public static void requireNonNullStateSimple(Object value, String message) {
        if (value == null) {
            throw sanitizeException(new IllegalStateException(message));
        }
    }

    /**
     * Unlike checkNotNullArgument, the thrown message also names the class and method that called
     * this check.
     */
    public static void checkNotNullParameter(Object value, String message) {
        if (value == null) {
            throwWithCallerInfo(message);
        }
    }

    public static void checkNotNullArgument(Object value, String message) {
        if (value == null) {
            throw sanitizeException(new IllegalArgumentException(message));
        }
    }

    static void throwWithCallerInfo(String message) {
        // Index 3 assumes a fixed depth: getStackTrace, this method, checkNotNullParameter, then
        // its caller. A call from anywhere other than checkNotNullParameter would report the wrong
        // frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        String declaringClass = caller.getClassName();
        String methodName = caller.getMethodName();
        // Layout: fixed prefix, caller class, separator, caller method, second fixed string, then
        // the supplied message.
        throw sanitizeException(new IllegalArgumentException(decryptBytes10(1799046158, -59095990, new byte[]{}, 592775086, -1201528192) + declaringClass + decryptBytes4(-1159122436, 571765343, 1898304675, new byte[]{}) + methodName + decryptBytes4(486442229, -731305809, -2143683040, new byte[]{}) + message));
    }

    public static int compareLongs(long left, long right) {
        // Returns only -1, 0 or 1 rather than a difference. For example, subtracting 1 from
        // Long.MIN_VALUE would wrap to a positive result, while this still gives -1.
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    public static int compareInts(int left, int right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first object's equals decides, so an asymmetric
        // equals depends on argument order.
        return first == null ? second == null : first.equals(second);
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static boolean areDoublesEqual(Double first, Double second) {
        // Compares primitive values with ==, unlike Double.equals: NaN never equals NaN here, and
        // 0.0 equals -0.0.
        return first == null ? second == null : second != null && first.doubleValue() == second.doubleValue();
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static boolean doubleBoxedEquals(Double boxed, double value) {
        // A null box is never equal, even to NaN, and a non-null NaN box also gives false.
        return boxed != null && boxed.doubleValue() == value;
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static boolean primitiveDoubleEquals(double primitive, Double boxed) {
        return boxed != null && primitive == boxed.doubleValue();
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static boolean areFloatsEqual(Float first, Float second) {
        // Same rules as areDoublesEqual at float precision: NaN unequal to itself, 0.0f equal to
        // -0.0f.
        return first == null ? second == null : second != null && first.floatValue() == second.floatValue();
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static boolean floatBoxedEquals(Float boxed, float value) {
        return boxed != null && boxed.floatValue() == value;
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static boolean primitiveFloatEquals(float primitive, Float boxed) {
        return boxed != null && primitive == boxed.floatValue();
    }

    public static void throwNotImplemented() {
        throwUnsupported(decryptBytes3(1949874856, 655356904, new byte[]{}));
    }

    public static void throwUnsupported(String message) {
        // Not passed through sanitizeException, so the trace still shows the Checks frames.
        throw new UnsupportedOperationException(message);
    }

    public static void throwNotImplementedAt(int type, String message) {
        // Both arguments are ignored, and the fixed message from throwNotImplemented is used.
        throwNotImplemented();
    }

    public static void throwUnsupportedAt(int type, String message, String extra) {
        // Only extra reaches the exception; type and message are ignored.
        throwUnsupported(extra);
    }

    public static void throwNotImplementedDefault() {
        throwNotImplemented();
    }

    public static void throwUnsupportedMessage(String message) {
        throwUnsupported(message);
    }

    public static void checkClassExists(String internalName) throws ClassNotFoundException {
        // Turns an internal name such as java/lang/String into the binary name java.lang.String
        // that Class.forName expects. Class.forName also initializes the class when it is found.
        String className = internalName.replace('/', '.');
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows with a message built around the class name and keeps the original exception
            // as the cause.
            throw sanitizeException(new ClassNotFoundException(decryptBytes10(-445751542, 1772818699, new byte[]{}, 1524857317, 1876008891) + className + decryptBytes5(-1097131159, new byte[]{}, -203444026, -1682491980), e));
        }
    }

    public static void checkClassExistsWithMessage(String internalName, String message) throws ClassNotFoundException {
        String className = internalName.replace('/', '.');
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Same as checkClassExists, with a different joining string and the caller's message
            // at the end.
            throw sanitizeException(new ClassNotFoundException(decryptBytes10(-445751542, 1772818699, new byte[]{}, 1524857317, 1876008891) + className + decryptBytes10(-1453292398, -350605229, new byte[]{}, -875431667, 1819570829) + message, e));
        }
    }

    // Drops every stack frame up to and including the last one belonging to the given class.
    static <T extends Throwable> T removeFramesUpTo(T exception, String prefix) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, so the copy starts at 0 and keeps the whole trace. The
        // loop records the last match, so for frames [Checks, Checks, Caller] the index is 1 and
        // the result is [Caller].
        int index = -1;
        for (int i = 0; i < length; i++) {
            if (prefix.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, index + 1, length));
        return exception;
    }
}
