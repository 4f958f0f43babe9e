/*
 * Wraps standard Throwable operations, printing a stack trace to the default stream, a PrintWriter
 * or a PrintStream, reading the stack trace and registering a suppressed throwable, each behind a
 * non-null check on its receiver. The private printers raise TypeMismatchException with a
 * StringCipher message, while the public methods go through NullChecks; registering a suppressed
 * throwable is delegated to ThrowableUtils.instance.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

class ThrowablesKt {
    public ThrowablesKt() {
    }

    @InlineOnly
    private static final void printStackTrace(@NotNull Throwable throwable) {
        // Enforces the @NotNull contract at run time, raising TypeMismatchException instead of a
        // NullPointerException.
        if (throwable == null) {
            throw new TypeMismatchException(StringCipher.decryptBytes2(1997190890, new byte[0], 1901984951));
        } else {
            throwable.printStackTrace();
        }
    }

    @InlineOnly
    private static final void printStackTraceTo(@NotNull Throwable throwable, PrintWriter output) {
        if (throwable == null) {
            throw new TypeMismatchException(StringCipher.decryptBytes2(1997190890, new byte[0], 1901984951));
        } else {
            // output is not checked; it is handed to printStackTrace unchanged.
            throwable.printStackTrace(output);
        }
    }

    @InlineOnly
    private static final void printStackTraceToStream(@NotNull Throwable throwable, PrintStream output) {
        if (throwable == null) {
            throw new TypeMismatchException(StringCipher.decryptBytes2(1997190890, new byte[0], 1901984951));
        } else {
            throwable.printStackTrace(output);
        }
    }

    @NotNull
    public static final StackTraceElement[] getStackTrace(@NotNull Throwable throwable) {
        NullChecks.checkParameterNotNull(throwable, StringCipher.decryptBytes11(-253270644, -496467766, -2062499829, new byte[0], -1480984721));
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // A null array is routed to NullChecks.throwNullPointer before the return.
        if (stackTrace == null) {
            NullChecks.throwNullPointer();
        }

        return stackTrace;
    }

    /**
     * Accepts a throwable and does nothing with it.
     */
    public static void ignore(Throwable throwable) {
    }

    public static final void suppressPair(@NotNull Throwable receiver, @NotNull Throwable other) throws IllegalAccessException, InvocationTargetException {
        NullChecks.checkParameterNotNull(receiver, StringCipher.decryptBytes1(new byte[]{}, 1415317357, 617841466));
        NullChecks.checkParameterNotNull(other, StringCipher.decryptBytes1(new byte[]{}, 2131800120, 1183576215));
        // Both arguments are checked first, then adding other as suppressed to receiver is
        // delegated to the shared ThrowableUtils.instance.
        ThrowableUtils.instance.addSuppressed(receiver, other);
    }
}
