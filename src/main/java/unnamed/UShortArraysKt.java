/*
 * Private helpers that build short arrays for unsigned values, either from a per-index function or
 * from varargs.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class UShortArraysKt {
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final short[] ushortArrayInit(int size, Function1<? super Integer, UShort> iv) {
        // A negative size throws NegativeArraySizeException; iv runs once per index, in ascending
        // order.
        short[] array = new short[size];
        for (int i = 0; i < size; i++) {
            array[i] = iv.invoke(i).frv();
        }
        return UShortArray.dqf(array);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final short[] ushortArrayOf(short... elements) {
        // Returns the varargs array itself, not a copy.
        return elements;
    }
}
