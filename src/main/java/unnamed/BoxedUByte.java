/*
 * Holds one byte as an unsigned value from 0 to 255 and offers static helpers that treat a raw
 * byte the same way. Helpers that widen the byte mask it with 0xff or 0xffL first, so a stored -1
 * reads as 255. Sums, differences and products go through UInt.constrainInt or
 * LongBox.constrainLong, while division, remainder and the int and long comparisons go to
 * LongMath. Instances come from fromRaw, and equals, hashCode and toString pass the stored byte to
 * the static equalsValue, hashOf and unsignedToString.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public final class BoxedUByte implements Comparable {
	
	/**
	 * A constant holding the minimum value an instance of `UByte` can have.
	 */
	public static final byte MIN_VALUE = (byte) 0;
	
	/**
	 * A constant holding the maximum value an instance of `UByte` can have.
	 */
	public static final byte MAX_VALUE = (byte) -1;
	
	/**
	 * The number of bytes used to represent an instance of `UByte` in a binary form.
	 */
	public static final int SIZE_BYTES = 1;
	
	/**
	 * The number of bits used to represent an instance of `UByte` in a binary form.
	 */
	public static final int SIZE_BITS = 8;
	
	/**
	 * Private, so fromRaw is the way to build an instance; the byte is stored as given with no
	 * range check, since every byte is a valid unsigned value.
	 */
	@PublishedApi
	private BoxedUByte(byte data) {
		this.data = data;
	}
	
	@PublishedApi
	public static void noop() {
	}
	
	/**
	 * Raw bits of the value; (byte) -1 stands for 255, matching MAX_VALUE.
	 */
	private final byte data;
	
	@Override
	public int compareTo(Object p0) {
		// A null argument throws NullPointerException at getData, and a non-BoxedUByte throws
		// ClassCastException at the cast, both before any comparison.
		return compareData(((BoxedUByte) p0).getData());
	}
	
	@InlineOnly
	private int compareData(byte other) {
		return compareBytes(this.data, other);
	}
	
	
	@InlineOnly
	private static final int compareToShort(byte $receiver, short other) {
		// Masking the short with 0xffff makes both sides unsigned, so byte -1 and short -1 are
		// compared as 255 and 65535.
		return NullChecks.compareInts($receiver & 0xff, other & 0xffff);
	}
	
	@InlineOnly
	private static final int compareToInt(byte $receiver, int other) {
		// Only the byte side is masked; the int goes to LongMath.uintCompare with all 32 bits as
		// they are.
		return LongMath.uintCompare(UInt.constrainInt($receiver & 0xff), other);
	}
	
	@InlineOnly
	private static final int compareToLong(byte $receiver, long other) {
		return LongMath.ulongCompare(LongBox.constrainLong($receiver & 0xffL), other);
	}
	
	@InlineOnly
	private static int compareBytes(byte $receiver, byte other) {
		// Both bytes are masked, so (byte) -56 is compared as 200 against 100 rather than as -56.
		return NullChecks.compareInts($receiver & 0xff, other & 0xff);
	}
	
	@InlineOnly
	private static final int plusByte(byte $receiver, byte other) {
		// The sum is formed in int arithmetic, so 200 + 100 is 300 before constrainInt, with no
		// wrap at 255.
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) + UInt.constrainInt(other & 0xff));
	}
	
	@InlineOnly
	private static final int plusShort(byte $receiver, short other) {
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) + UInt.constrainInt(other & 0xffff));
	}
	
	@InlineOnly
	private static final int plusInt(byte $receiver, int other) {
		// The int is added unmasked; a sum beyond 32 bits wraps under Java int arithmetic before
		// constrainInt sees it.
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) + other);
	}
	
	@InlineOnly
	private static final long plusLong(byte $receiver, long other) {
		return LongBox.constrainLong(LongBox.constrainLong($receiver & 0xffL) + other);
	}
	
	@InlineOnly
	private static final int minusByte(byte $receiver, byte other) {
		// Subtraction happens in int, so 1 - 2 gives -1, that is bits 0xFFFFFFFF, rather than byte
		// 255.
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) - UInt.constrainInt(other & 0xff));
	}
	
	@InlineOnly
	private static final int minusShort(byte $receiver, short other) {
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) - UInt.constrainInt(other & 0xffff));
	}
	
	@InlineOnly
	private static final int minusInt(byte $receiver, int other) {
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) - other);
	}
	
	@InlineOnly
	private static final long minusLong(byte $receiver, long other) {
		return LongBox.constrainLong(LongBox.constrainLong($receiver & 0xffL) - other);
	}
	
	@InlineOnly
	private static final int timesByte(byte $receiver, byte other) {
		// The product is at most 255 * 255 = 65025, which fits an int without overflow.
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) * UInt.constrainInt(other & 0xff));
	}
	
	@InlineOnly
	private static final int timesShort(byte $receiver, short other) {
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) * UInt.constrainInt(other & 0xffff));
	}
	
	@InlineOnly
	private static final int timesInt(byte $receiver, int other) {
		return UInt.constrainInt(UInt.constrainInt($receiver & 0xff) * other);
	}
	
	@InlineOnly
	private static final long timesLong(byte $receiver, long other) {
		return LongBox.constrainLong(LongBox.constrainLong($receiver & 0xffL) * other);
	}
	
	@InlineOnly
	private static final int floorDivByte(byte $receiver, byte other) {
		// Both operands are widened unsigned before LongMath.uintDivide, so (byte) -1 divided by
		// (byte) 16 divides 255 by 16.
		return LongMath.uintDivide(UInt.constrainInt($receiver & 0xff), UInt.constrainInt(other & 0xff));
	}
	
	@InlineOnly
	private static final int floorDivShort(byte $receiver, short other) {
		return LongMath.uintDivide(UInt.constrainInt($receiver & 0xff), UInt.constrainInt(other & 0xffff));
	}
	
	@InlineOnly
	private static final int floorDivInt(byte $receiver, int other) {
		return LongMath.uintDivide(UInt.constrainInt($receiver & 0xff), other);
	}
	
	@InlineOnly
	private static final long floorDivLong(byte $receiver, long other) {
		return LongMath.ulongDivide(LongBox.constrainLong($receiver & 0xffL), other);
	}
	
	@InlineOnly
	private static final int remByte(byte $receiver, byte other) {
		// Widened the same way as floorDivByte, then passed to LongMath.uintRemainder.
		return LongMath.uintRemainder(UInt.constrainInt($receiver & 0xff), UInt.constrainInt(other & 0xff));
	}
	
	@InlineOnly
	private static final int remShort(byte $receiver, short other) {
		return LongMath.uintRemainder(UInt.constrainInt($receiver & 0xff), UInt.constrainInt(other & 0xffff));
	}
	
	@InlineOnly
	private static final int remInt(byte $receiver, int other) {
		return LongMath.uintRemainder(UInt.constrainInt($receiver & 0xff), other);
	}
	
	@InlineOnly
	private static final long remLong(byte $receiver, long other) {
		return LongMath.ulongRemainder(LongBox.constrainLong($receiver & 0xffL), other);
	}
	
	@InlineOnly
	private static final byte inc(byte $receiver) {
		// Byte arithmetic wraps, so 255 (byte -1) steps to 0.
		return asByte((byte) ($receiver + (byte) 1));
	}
	
	@InlineOnly
	private static final byte dec(byte $receiver) {
		// Likewise 0 steps back to byte -1, that is 255.
		return asByte((byte) ($receiver - (byte) 1));
	}
	
	@InlineOnly
	private static final UIntRange rangeTo(byte $receiver, byte other) {
		// Both ends are widened unsigned, so rangeTo((byte) -1, (byte) 0) gives start 255 and end
		// 0; null fills the third constructor argument.
		int start = UInt.constrainInt($receiver & 0xff);
		int end = UInt.constrainInt(other & 0xff);
		return new UIntRange(start, end, null);
	}
	
	@InlineOnly
	private static final byte and(byte $receiver, byte other) {
		// Bitwise results need no masking because they are cast straight back to byte.
		return asByte((byte) ($receiver & other));
	}
	
	@InlineOnly
	private static final byte or(byte $receiver, byte other) {
		return asByte((byte) ($receiver | other));
	}
	
	@InlineOnly
	private static final byte xor(byte $receiver, byte other) {
		return asByte((byte) ($receiver ^ other));
	}
	
	@InlineOnly
	private static final byte inv(byte $receiver) {
		// Inverting 0 gives byte -1, which reads as 255.
		return asByte((byte) ~$receiver);
	}
	
	@InlineOnly
	private static final byte unaryPlus(byte $receiver) {
		return $receiver;
	}
	
	@InlineOnly
	private static final short toShort(byte $receiver) {
		// Cast then mask: byte -1 becomes short 255, not short -1.
		return (short) ((short) $receiver & 0xff);
	}
	
	@InlineOnly
	private static final int toInt(byte $receiver) {
		return $receiver & 0xff;
	}
	
	@InlineOnly
	private static final long toLong(byte $receiver) {
		return $receiver & 0xffL;
	}
	
	@InlineOnly
	private static final byte toByte(byte $receiver) {
		// Returns the raw bits, so 200 comes back as -56.
		return $receiver;
	}
	
	@InlineOnly
	private static final short toUShort(byte $receiver) {
		return UShort.wrap((short) ((short) $receiver & 0xff));
	}
	
	@InlineOnly
	private static final int toUInt(byte $receiver) {
		return UInt.constrainInt($receiver & 0xff);
	}
	
	@InlineOnly
	private static final long toULong(byte $receiver) {
		return LongBox.constrainLong($receiver & 0xffL);
	}
	
	@InlineOnly
	private static final float toFloat(byte $receiver) {
		// Masked first, so the result is never negative.
		return (float) ($receiver & 0xff);
	}
	
	@InlineOnly
	private static final double toDouble(byte $receiver) {
		return (double) ($receiver & 0xff);
	}
	
	@NotNull
	public static String unsignedToString(
		byte $receiver
	) {
		// Prints the masked value in decimal, so byte -1 prints as "255".
		return String.valueOf($receiver & 0xff);
	}
	
	@PublishedApi
	public static byte asByte(byte value) {
		return value;
	}
	
	public static int hashOf(byte value) {
		// Returns the signed byte widened without masking, so 255 hashes as -1; equal bytes still
		// give equal hashes.
		return value;
	}
	
	@NotNull
	public static final BoxedUByte fromRaw(byte data) {
		return new BoxedUByte(data);
	}
	
	@Override
	public boolean equals(Object other) {
		return equalsValue(data, other);
	}
	
	public static boolean equalsValue(byte value, @Nullable Object other) {
		// Anything other than a BoxedUByte, including null, is unequal.
		if(!(other instanceof BoxedUByte)) return false;
		byte data = ((BoxedUByte) other).getData();
		// Comparing raw bytes matches comparing unsigned values because the 0xff mapping is
		// one-to-one.
		if(value == data) return true;
		return false;
	}
	
	public static final boolean equalsBytes(byte first, byte second) {
		throw null;
	}
	
	@Override
	public int hashCode() {
		return hashOf(data);
	}
	
	@Override
	@NotNull
	public String toString() {
		return unsignedToString(data);
	}
	
	public final byte getData() {
		return data;
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		public Companion(UtilityHolder uh) {
			this();
		}
	}
	
	public static final BoxedUByte.Companion Companion = new BoxedUByte.Companion(null);
}
