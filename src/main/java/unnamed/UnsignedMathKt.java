/*
 * Private inline helpers for unsigned division and remainder on int and long. Each passes its two
 * arguments unchanged to the matching UnsignedArithmetic method and returns that result.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class UnsignedMathKt {
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final int unsignedDivideInt(int i, int i2) {
        // The divisor's sign bit is not checked here; how such a value is read is up to
        // UnsignedArithmetic.
        return UnsignedArithmetic.uintDivide(i, i2);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final long unsignedDivideLong(long j, long j2) {
        return UnsignedArithmetic.ulongDivide(j, j2);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final int unsignedRemainderInt(int i, int i2) {
        return UnsignedArithmetic.uintRemainder(i, i2);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final long unsignedRemainderLong(long j, long j2) {
        return UnsignedArithmetic.ulongRemainder(j, j2);
    }
}
