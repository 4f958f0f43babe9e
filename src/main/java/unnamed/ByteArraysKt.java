/*
 * Builds byte arrays for unsigned-byte use: createByteArray fills a new array of the given size by
 * calling init with each index and storing the unwrapped UByte, while byteArrayOf hands its
 * varargs array straight back.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class ByteArraysKt {
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final byte[] createByteArray(int size, SuspendFunction<? super Integer, UByte> init) {
        byte[] bytes = new byte[size];

        for(int index = 0; index < size; ++index) {
            bytes[index] = init.invoke(index).getData();
        }

        // The filled array goes through UByteArrays.constructorImpl before it is returned.
        return UByteArrays.constructorImpl(bytes);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final byte[] byteArrayOf(byte... bytes) {
        return bytes;
    }
}
