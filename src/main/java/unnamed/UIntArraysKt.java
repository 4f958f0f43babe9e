/*
 * Builds int arrays that hold unsigned values as raw ints, either from an index-based initializer
 * or from given elements.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

/**
 * Helpers that build unsigned int arrays, backed by plain {@code int[]}.
 */
public final class UIntArraysKt
{

    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    @InlineOnly
    private static final int[] createUIntArray(int size, Function1<? super Integer, UInt> init) {
        int[] result = new int[size];

        for(int index = 0; index < size; ++index) {
            // Calls init for each index from 0 to size-1 in order and stores the raw int; when
            // size is 0, init is never called.
            result[index] = init.invoke(index).data();
        }

        return UnsignedIntList.requireArray(result);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    @InlineOnly
    private static final int[] uintArrayOf(int... elements) {
        // Returns the varargs array itself, so a caller that passes an existing array shares it.
        return elements;
    }


}
