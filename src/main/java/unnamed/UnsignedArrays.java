/*
 * Provides static helpers for int, long, byte and short arrays read as unsigned values: pick a
 * random element, compare contents, hash, format as text, and box each element. Each operation
 * comes in four variants that differ only in element type. Each variant passes its arguments to
 * NullChecks and then delegates to the matching per-type helper (UnsignedIntList, ULongArrays,
 * UByteArrays or UShortArrays) or to java.util.Arrays. All methods are static, so INSTANCE is not
 * needed to call them.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.NotNull;

public final class UnsignedArrays {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final UnsignedArrays INSTANCE = new UnsignedArrays();

    private UnsignedArrays() {
        super();
    }

    /**
     * Despite the name, this returns the element at the index that random.nextInt gives for the
     * array length, not the final element. For a length-4 array the index comes from
     * random.nextInt(4).
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final int lastUInt(@NotNull int[] receiver, @NotNull RandomSource random) throws Throwable {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes2(-970467512, new byte[]{}, -192180264));
        NullChecks
            .checkNotNullParameter(random, StringCipher.decryptBytes7(-515101145, 344699868, -2116500896, new byte[]{}));
        // An empty array throws NoSuchElementException before random is used, so the random source
        // is not called for empty input.
        if (UnsignedIntList.isEmptyArray(receiver)) {
            throw new NoSuchElementException(StringCipher
                .decryptBytes9(-1682533507, new byte[]{}, -1171710298, 1943930322, 1277001333));
        } else {
            return UnsignedIntList.getUIntAt(receiver, random.nextInt(UnsignedIntList.lengthOf(receiver)));
        }
    }

    /**
     * This is the long-array variant of lastUInt, with the same checks. An empty array throws
     * before random is used, and otherwise the element at random.nextInt(length) is returned.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final long lastULong(@NotNull long[] receiver, @NotNull RandomSource random) throws Throwable {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes2(-970467512, new byte[]{}, -192180264));
        NullChecks
            .checkNotNullParameter(random, StringCipher.decryptBytes7(-515101145, 344699868, -2116500896, new byte[]{}));
        if (ULongArrays.isEmptyArray(receiver)) {
            throw new NoSuchElementException(StringCipher
                .decryptBytes9(-1682533507, new byte[]{}, -1171710298, 1943930322, 1277001333));
        } else {
            return ULongArrays.getULongAt(receiver, random.nextInt(ULongArrays.lengthOf(receiver)));
        }
    }

    /**
     * This is the byte-array variant. The element at random.nextInt(length) is returned as its raw
     * byte, so a stored 0xFF comes back as -1.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final byte lastUByte(@NotNull byte[] receiver, @NotNull RandomSource random) throws Throwable {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes2(-970467512, new byte[]{}, -192180264));
        NullChecks
            .checkNotNullParameter(random, StringCipher.decryptBytes7(-515101145, 344699868, -2116500896, new byte[]{}));
        if (UByteArrays.isEmptyArray(receiver)) {
            throw new NoSuchElementException(StringCipher
                .decryptBytes9(-1682533507, new byte[]{}, -1171710298, 1943930322, 1277001333));
        } else {
            return UByteArrays.getUByteAt(receiver, random.nextInt(UByteArrays.lengthOf(receiver)));
        }
    }

    /**
     * This is the short-array variant. An empty array throws NoSuchElementException, and otherwise
     * the element at random.nextInt(length) is returned.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final short lastUShort(@NotNull short[] receiver, @NotNull RandomSource random) throws Throwable {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes2(-970467512, new byte[]{}, -192180264));
        NullChecks
            .checkNotNullParameter(random, StringCipher.decryptBytes7(-515101145, 344699868, -2116500896, new byte[]{}));
        if (UShortArrays.isEmptyArray(receiver)) {
            throw new NoSuchElementException(StringCipher
                .decryptBytes9(-1682533507, new byte[]{}, -1171710298, 1943930322, 1277001333));
        } else {
            return UShortArrays.getUShortAt(receiver, random.nextInt(UShortArrays.lengthOf(receiver)));
        }
    }

    /**
     * Arrays.equals compares length and then each raw bit pattern, so signed and unsigned readings
     * agree. For example, {-1} equals {0xFFFFFFFF}, and two empty arrays are equal.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final boolean uIntArrayContentEquals(@NotNull int[] array, @NotNull int[] other) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes10(698015181, 1127961806, new byte[]{}, -508706119, 68302200));
        NullChecks.checkNotNullParameter(other, StringCipher.decryptBytes5(624804298, new byte[]{}, -783058737, 1450420035));
        return Arrays.equals(array, other);
    }

    /**
     * This is the long variant. It is true only when both arrays have the same length and matching
     * elements at every index.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final boolean uLongArrayContentEquals(@NotNull long[] array, @NotNull long[] other) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes10(698015181, 1127961806, new byte[]{}, -508706119, 68302200));
        NullChecks.checkNotNullParameter(other, StringCipher.decryptBytes5(624804298, new byte[]{}, -783058737, 1450420035));
        return Arrays.equals(array, other);
    }

    /**
     * This is the byte variant, comparing raw bytes. A byte stored as -1 matches one written as
     * (byte) 255.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final boolean uByteArrayContentEquals(@NotNull byte[] array, @NotNull byte[] other) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes10(698015181, 1127961806, new byte[]{}, -508706119, 68302200));
        NullChecks.checkNotNullParameter(other, StringCipher.decryptBytes5(624804298, new byte[]{}, -783058737, 1450420035));
        return Arrays.equals(array, other);
    }

    /**
     * This is the short variant. It uses element-wise raw comparison, so two arrays of different
     * lengths are never equal.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final boolean uShortArrayContentEquals(@NotNull short[] array, @NotNull short[] other) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes10(698015181, 1127961806, new byte[]{}, -508706119, 68302200));
        NullChecks.checkNotNullParameter(other, StringCipher.decryptBytes5(624804298, new byte[]{}, -783058737, 1450420035));
        return Arrays.equals(array, other);
    }

    /**
     * Arrays.hashCode starts from 1 and, for each element, multiplies by 31 and adds the element.
     * An empty array gives 1, and {1} gives 31 * 1 + 1 = 32. Equal contents always give equal
     * hashes.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final int uIntArrayHashCode(@NotNull int[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes7(-2095286730, -1654704688, -1439588760, new byte[]{}));
        return Arrays.hashCode(array);
    }

    /**
     * Each long element adds its Long hash, which is the value XORed with its upper 32 bits. An
     * empty array hashes to 1.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final int uLongArrayHashCode(@NotNull long[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes7(-2095286730, -1654704688, -1439588760, new byte[]{}));
        return Arrays.hashCode(array);
    }

    /**
     * Elements add their signed byte value, so (byte) 0xFF contributes -1 rather than 255. The
     * result matches uByteArrayContentEquals, which also compares raw bytes.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final int uByteArrayHashCode(@NotNull byte[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes7(-2095286730, -1654704688, -1439588760, new byte[]{}));
        return Arrays.hashCode(array);
    }

    /**
     * Short elements add their signed value, in the same 31-based sequence starting at 1.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    public static final int uShortArrayHashCode(@NotNull short[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes7(-2095286730, -1654704688, -1439588760, new byte[]{}));
        return Arrays.hashCode(array);
    }

    /**
     * The array is wrapped as a list through UnsignedIntList.wrap, so element text comes from that
     * list's elements. The list is joined using the three StringCipher strings, with the remaining
     * arguments passed on to JoinUtils unchanged.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final String uIntArrayToString(@NotNull int[] receiver) {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes12(501481441, 1754069107, 1991365750, 1317118191, new byte[]{}));
        return JoinUtils
            .joinToString(UnsignedIntList.wrap(receiver), StringCipher
                    .decryptBytes6(-1251698202, 1963089514, new byte[]{58, 64}, -82937769), StringCipher
                    .decryptBytes10(-705693728, -56127698, new byte[]{}, 1194550464, -1665712095),
                StringCipher.decryptBytes4(new byte[]{}, -553189789, -928239800, 223019742), 0, null, null, 56, null);
    }

    /**
     * The long array is converted to a list through ULongArrays.toList before joining. It uses the
     * same three StringCipher strings and the same trailing arguments as the int variant.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final String uLongArrayToString(@NotNull long[] receiver) {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes12(501481441, 1754069107, 1991365750, 1317118191, new byte[]{}));
        return JoinUtils
            .joinToString(ULongArrays.toList(receiver), StringCipher
                    .decryptBytes6(-1251698202, 1963089514, new byte[]{58, 64}, -82937769), StringCipher
                    .decryptBytes10(-705693728, -56127698, new byte[]{}, 1194550464, -1665712095),
                StringCipher.decryptBytes4(new byte[]{}, -553189789, -928239800, 223019742), 0, null, null, 56, null);
    }

    /**
     * The byte array is turned into a list by UByteArrays.asList and joined exactly as in the
     * other variants.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final String uByteArrayToString(@NotNull byte[] receiver) {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes12(501481441, 1754069107, 1991365750, 1317118191, new byte[]{}));
        return JoinUtils
            .joinToString(UByteArrays.asList(receiver), StringCipher
                    .decryptBytes6(-1251698202, 1963089514, new byte[]{58, 64}, -82937769), StringCipher
                    .decryptBytes10(-705693728, -56127698, new byte[]{}, 1194550464, -1665712095),
                StringCipher.decryptBytes4(new byte[]{}, -553189789, -928239800, 223019742), 0, null, null, 56, null);
    }

    /**
     * The short array is converted by UShortArrays.toList and joined with the same strings and
     * arguments.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final String uShortArrayToString(@NotNull short[] receiver) {
        NullChecks.checkNotNullParameter(receiver, StringCipher
            .decryptBytes12(501481441, 1754069107, 1991365750, 1317118191, new byte[]{}));
        return JoinUtils
            .joinToString(UShortArrays.toList(receiver), StringCipher
                    .decryptBytes6(-1251698202, 1963089514, new byte[]{58, 64}, -82937769), StringCipher
                    .decryptBytes10(-705693728, -56127698, new byte[]{}, 1194550464, -1665712095),
                StringCipher.decryptBytes4(new byte[]{}, -553189789, -928239800, 223019742), 0, null, null, 56, null);
    }

    /**
     * The result has the same length as the input and keeps its order. An empty input gives an
     * empty array.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final UIntBox[] boxUIntArray(@NotNull int[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes4(new byte[]{}, -155863201, 1438347264, -1171393645));
        int size = UnsignedIntList.lengthOf(array);
        UIntBox[] result = new UIntBox[size];

        // Every slot is filled, so the returned array never holds null entries.
        for (int i = 0; i < size; ++i) {
            result[i] = UIntBox.box(UnsignedIntList.getUIntAt(array, i));
        }

        return result;
    }

    /**
     * Each long element is boxed in order into a new array of the same length.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final LongBox[] boxULongArray(@NotNull long[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes4(new byte[]{}, -155863201, 1438347264, -1171393645));
        int size = ULongArrays.lengthOf(array);
        LongBox[] result = new LongBox[size];

        for (int i = 0; i < size; ++i) {
            result[i] = LongBox.box(ULongArrays.getULongAt(array, i));
        }

        return result;
    }

    /**
     * Boxing here goes through UByteBox.fromRaw rather than a box method. Each raw byte is passed
     * unchanged.
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final UByteBox[] boxUByteArray(@NotNull byte[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes4(new byte[]{}, -155863201, 1438347264, -1171393645));
        int size = UByteArrays.lengthOf(array);
        UByteBox[] result = new UByteBox[size];

        for (int i = 0; i < size; ++i) {
            result[i] = UByteBox.fromRaw(UByteArrays.getUByteAt(array, i));
        }

        return result;
    }

    /**
     * Each short element is boxed in order through UShortBox.box, and the output length equals
     * UShortArrays.lengthOf(array).
     */
    @RestrictedAnnotation
    @ExperimentalUnsignedTypes
    @NotNull
    public static final UShortBox[] boxUShortArray(@NotNull short[] array) {
        NullChecks.checkNotNullParameter(array, StringCipher
            .decryptBytes4(new byte[]{}, -155863201, 1438347264, -1171393645));
        int size = UShortArrays.lengthOf(array);
        UShortBox[] result = new UShortBox[size];

        for (int i = 0; i < size; ++i) {
            result[i] = UShortBox.box(UShortArrays.getUShortAt(array, i));
        }

        return result;
    }
}
