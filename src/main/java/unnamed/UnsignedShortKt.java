/*
 * Private Kotlin-style helpers that narrow byte, short, int or long to a short and pass it to
 * fpx.frq. Being private, nothing outside this class can call them.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class UnsignedShortKt {

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final short byteToUShort(byte value) {
        // The byte is sign-extended, so -1 becomes the short -1 (all 16 bits set), not 255.
        return fpx.frq((short) value);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final short shortToUShort(short value) {
        return fpx.frq(value);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final short intToUShort(int value) {
        // Only the low 16 bits survive: 65537 reaches fpx.frq as 1.
        return fpx.frq((short) value);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final short longToUShort(long value) {
        // The cast through int still keeps just the low 16 bits, the same result as a direct cast
        // to short.
        return fpx.frq((short) (int) value);
    }
}
