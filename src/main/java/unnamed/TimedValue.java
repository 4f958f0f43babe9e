/*
 * Immutable pair of a value and a double duration, with data-class accessors, copy, equality,
 * hashing and text form.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a value of type [T] along with its measured [duration].
 */
@ExperimentalTime
@SinceKotlin(version = "1.3")
public final class TimedValue<T> {
    private final T value;
    private final double duration;

    private TimedValue(T value, double duration) {
        this.value = value;
        this.duration = duration;
    }

    // Public constructor; the marker only keeps its signature apart from the private one.
    public TimedValue(Object value, double duration, ConstructorMarker marker) {
        // Because of erasure the cast is unchecked, so a value of the wrong type only fails where
        // it is later used.
        this((T) value, duration);
    }

    public final T getValue() {
        return this.value;
    }

    public final T component1() {
        return this.value;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final double component2() {
        return this.duration;
    }

    @NotNull
    public final TimedValue<T> copy(T value, double duration) {
        return new TimedValue(value, duration);
    }

    // Copies source, keeping its own value for every field whose bit is set in flags.
    public static TimedValue copyWithDefaults(TimedValue source, Object value, double duration, int flags, Object unused) {
        // Example: flags 1 keeps the source value and takes the given duration; flags 3 gives a
        // copy equal to source.
        if((flags & 1) != 0) {
            value = source.value;
        }

        if((flags & 2) != 0) {
            duration = source.duration;
        }

        return source.copy(value, duration);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof TimedValue) {
                TimedValue other = (TimedValue) o;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals consistent with the bit-based hashCode.
                if(EqualityUtil.areEqual(this.value, other.value) && Double.compare(this.duration, other.duration) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        // A null value contributes 0, so the hash then depends only on the duration.
        int result = (value != null ? value.hashCode() : 0) * 31;
        long durationBits = Double.doubleToLongBits(this.duration);
        // This folds the 64 duration bits into 32 by XOR of the high and low halves, the same
        // result as Double.hashCode.
        return result + (int) (durationBits ^ durationBits >>> 32);
    }

    @Override
    @NotNull
    public String toString() {
        // The value is joined into the text with its own toString, and the duration goes through
        // DurationMath.format, not raw double formatting.
        return StringCipher.decryptBytes11(804737911, 1018451616, 1455322114, new byte[]{}, -1993084750) + this.value + StringCipher.decryptBytes8(new byte[]{}, -133601760, -612489862, -903601605, 1603146648) + DurationMath.format(this.duration) + StringCipher.decryptBytes1(new byte[]{-106}, 1101569949, -1800385614);
    }
}
