/*
 * Represents an outcome as one raw Object: a success is the value itself, and a failure is a
 * Failure that wraps the Throwable. Because of this, the static helpers classify any object just
 * by testing instanceof Failure. box wraps a raw value in a Result2 instance and unbox returns it,
 * while the instance equals, hashCode and toString delegate to the static helpers on that value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds either a plain value or a {@link Failure}.
 */
@SinceKotlin(version = "1.3")
public final class Result2<T> implements Serializable {

    /**
     * Built through the public marker constructor; its success and failure helpers return raw
     * values, not Result2 instances.
     */
    public static final Companion companion = new Companion(null);
    @Nullable
    private final Object value;

    public static final class Failure implements Serializable {

        @JvmField
        @NotNull
        public final Throwable exception;

        public Failure(@NotNull Throwable exception) {
            super();
            NullChecks.checkNotNullParameter(exception, StringCipher.decryptBytes4(new byte[]{}, 591860390, 850697541, 467002650));
            this.exception = exception;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Two failures are equal when NullChecks.areEqual finds their exceptions equal; a
            // Failure never equals a non-Failure.
            return (other instanceof Result2.Failure) && NullChecks.areEqual(this.exception, ((Result2.Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringCipher.decryptBytes8(new byte[]{}, 1058351388, 170110936, -624607849, -1814203395) + this.exception + ')';
        }
    }

    @PublishedApi
    private Result2(@Nullable Object value) {
        super();
        this.value = value;
    }

    @PublishedApi
    public static void initialize() {}

    /**
     * A null value counts as success, since null is not a Failure.
     */
    public static final boolean isSuccess(Object o) {
        return !(o instanceof Failure);
    }

    public static final boolean isFailure(Object o) {
        return o instanceof Failure;
    }

    @InlineOnly
    private static final Object getOrNull(Object o) {
        // For a failure this returns null, which cannot be told apart from a successful null
        // value.
        return isFailure(o) ? null : o;
    }

    @Nullable
    public static final Throwable exceptionOrNull(Object o) {
        return o instanceof Failure ? ((Failure) o).exception : null;
    }

    @NotNull
    public static String valueToString(Object o) {
        // A Failure prints its own toString; any other value, including null, is wrapped in the
        // prefix and a closing parenthesis.
        return o instanceof Failure ? o.toString()
                : StringCipher.decryptBytes4(new byte[]{}, -678579961, -1647387071, -122776060)
                + o + ")";
    }

    // Values are stored unwrapped; this only passes the value through
    @PublishedApi
    @NotNull
    public static Object wrapValue(@Nullable Object o) {
        return o;
    }

    @NotNull
    public static final Result2 box(@Nullable Object o) {
        // The only constructor call; box followed by unbox returns the same raw object.
        return new Result2<>(o);
    }

    public static int hashCodeOf(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    public static boolean equalsOf(Object o, @Nullable Object other) {
        // A raw value equals only a Result2 whose unboxed value matches, so a Result2 never equals
        // the bare value it holds.
        return other instanceof Result2 && NullChecks.areEqual(o, ((Result2) other).unbox());
    }

    public static final boolean valuesEqual(@Nullable Object o, @Nullable Object other) {
        throw null;
    }

    @Override
    public boolean equals(Object o) {
        return equalsOf(value, o);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(value);
    }

    @Nullable
    public final Object unbox() {
        return value;
    }

    @Override
    @NotNull
    public String toString() {
        return valueToString(value);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }

        @InlineOnly
        private final <T> Object success(T value) {
            return Result2.wrapValue(value);
        }

        @InlineOnly
        private final <T> Object failure(Throwable exception) {
            // A failure is a Failure object passed through wrapValue, so isFailure recognizes it
            // later.
            return Result2.wrapValue(ResultFailures.createFailure(exception));
        }
    }

}
