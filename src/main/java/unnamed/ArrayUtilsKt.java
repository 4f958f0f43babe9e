/*
 * Array helpers that cover null input, turning a collection into an array, making a new array with
 * the same element type as a sample, checking that a range runs forward, and deep content hashing.
 * Each method stands alone and keeps no state. The array results are cast to T[] without a check,
 * so the runtime element type is whatever the code below creates, not T.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ArrayUtilsKt {
    public ArrayUtilsKt() {}

    @NotNull
    public static final <T> T[] orEmpty(@Nullable T[] array) {
        if (array == null) {
            RuntimeChecks.reifiedMarker(0, StringDecoder.decode(new byte[]{39, 125}, -765123877, 1616312256, 781862993, -402178608));
            array = (T[]) new Object[0];
        }
        return array;
    }

    @InlineOnly
    private static final String bytesToString(@NotNull byte[] bytes, Charset charset) {
        return new String(bytes, charset);
    }

    @NotNull
    public static final <T> T[] toTypedArray(@NotNull Collection<? extends T> collection) {
        RuntimeChecks.checkParameterNotNull(collection, StringDecoder.decode(-693851592, 477050817, 752129118, new byte[]{}, -779014513));
        RuntimeChecks.reifiedMarker(0, StringDecoder.decode(new byte[]{39, 125}, -765123877, 1616312256, 781862993, -402178608));
        // Passing a zero-length Object[] makes toArray allocate an Object[] of the collection's
        // size, so three elements give a length-3 array whose runtime type is Object[].
        Object[] elements = collection.toArray(new Object[0]);
        if (elements == null) {
            throw new NullCastException(StringDecoder.decode(-1095011102, -1963547922, 1188238, 572916710, new byte[]{}));
        }
        return (T[]) elements;
    }

    @NotNull
    public static final <T> T[] arrayOfSize(@NotNull T[] array, int size) {
        RuntimeChecks.checkParameterNotNull(array, StringDecoder.decode(-2035946161, new byte[]{}, -986114853));
        // Array.newInstance builds an array whose component type matches the sample, so a String[]
        // sample with size 4 gives a new String[4] with every slot null. A negative size throws
        // NegativeArraySizeException.
        Object newArray = Array.newInstance(array.getClass().getComponentType(), size);
        if (newArray == null) {
            throw new NullCastException(StringDecoder.decode(-1095011102, -1963547922, 1188238, 572916710, new byte[]{}));
        }
        return (T[]) newArray;
    }

    @SinceKotlin(version = "1.3")
    public static final void checkRange(int start, int end) throws Throwable {
        // Equal bounds pass and describe an empty range, so (2, 2) returns normally while (3, 2)
        // throws with both numbers in the message.
        if (start > end) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(-1221947456, 1079939514, -187024505, new byte[]{}) + start
                    + StringDecoder.decode(702613292, new byte[]{}, 1956035655, 403129397, -81326965) + end
                    + StringDecoder.decode(-274440798, new byte[]{}, -1376527431, -157377768, -1272320574));
        }
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @JvmName(name = "contentDeepHashCode")
    public static final <T> int computeDeepHashCode(@NotNull T[] array) {
        RuntimeChecks.checkParameterNotNull(array, StringDecoder.decode(-137546245, 1333761126, 116584954, 537304392, new byte[]{}));
        // Arrays.deepHashCode hashes nested arrays by their contents, so two separate arrays
        // holding equal inner arrays give the same hash.
        return Arrays.deepHashCode(array);
    }
}
