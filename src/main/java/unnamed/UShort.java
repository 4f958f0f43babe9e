/*
 * Represents a 16-bit unsigned number kept in a short whose bits are read as 0 to 65535. Each
 * private helper takes the raw short as its receiver and first widens it by masking with 0xFFFF
 * (65535L for longs), so a stored -1 counts as 65535. It then works in int or long through UInt,
 * LongBox and LongMath. Instances come from box via the private constructor, and comparison,
 * hashing and equality all act on the raw short.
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
public final class UShort implements Comparable {
     public static final short uShortMin = 0;
     /**
      * A short of -1 has all 16 bits set, which read unsigned is 65535.
      */
     public static final short uShortMax = -1;
     public static final int uShortSizeBytes = 2;
     public static final int uShortSizeBits = 16;

     public static final UShort.Companion Companion = new UShort.Companion((UtilityHolder)null);
     /**
      * Raw bits of the value; read as a signed short, anything above 32767 appears negative.
      */
     private final short data;

     @InlineOnly
     private int compareWith(short other) {
          return compareUnsigned(this.data, other);
     }

     @InlineOnly
     private static final int compareUnsigned(short $this$compareUnsignedByte, byte other) {
          // Masking both sides yields non-negative ints, so an ordinary int comparison gives
          // unsigned order. For example, short -1 against byte 1 compares 65535 with 1 and comes
          // out positive.
          return NullChecks.compareInts($this$compareUnsignedByte & '\uffff', other & 255);
     }

     @InlineOnly
     private static final int compareUnsigned(short $this$compareUnsignedShort, short other) {
          // (short)-32768 compared with 1 becomes 32768 against 1, which is positive, whereas a
          // signed comparison would be negative.
          return NullChecks.compareInts($this$compareUnsignedShort & '\uffff', other & '\uffff');
     }

     @InlineOnly
     private static final int compareUnsigned(short $this$compareUnsignedInt, int other) {
          // Only the receiver is masked; the int argument keeps its bits and LongMath.uintCompare
          // orders the two.
          return LongMath.uintCompare(UInt.constrainInt($this$compareUnsignedInt & '\uffff'), other);
     }

     @InlineOnly
     private static final int compareUnsigned(short $this$compareUnsignedLong, long other) {
          return LongMath.ulongCompare(LongBox.constrainLong($this$compareUnsignedLong & 65535L), other);
     }

     @InlineOnly
     private static final int plus(short $this$plusUByte, byte other) {
          // Sums stay int-sized and are not cut back to 16 bits: 65535 plus 255 gives 65790.
          return UInt.constrainInt(UInt.constrainInt($this$plusUByte & '\uffff') + UInt.constrainInt(other & 255));
     }

     @InlineOnly
     private static final int plus(short $this$plusUShort, short other) {
          return UInt.constrainInt(UInt.constrainInt($this$plusUShort & '\uffff') + UInt.constrainInt(other & '\uffff'));
     }

     @InlineOnly
     private static final int plus(short $this$plusUInt, int other) {
          // The int argument is added as it stands, so the result follows Java int wraparound.
          return UInt.constrainInt(UInt.constrainInt($this$plusUInt & '\uffff') + other);
     }

     @InlineOnly
     private static final long plus(short $this$plusULong, long other) {
          return LongBox.constrainLong(LongBox.constrainLong($this$plusULong & 65535L) + other);
     }

     @InlineOnly
     private static final int minus(short $this$minusUByte, byte other) {
          return UInt.constrainInt(UInt.constrainInt($this$minusUByte & '\uffff') - UInt.constrainInt(other & 255));
     }

     @InlineOnly
     private static final int minus(short $this$minusUShort, short other) {
          // Differences can go below zero: 1 minus 2 yields the int -1, with all 32 bits set.
          return UInt.constrainInt(UInt.constrainInt($this$minusUShort & '\uffff') - UInt.constrainInt(other & '\uffff'));
     }

     @InlineOnly
     private static final int minus(short $this$minusUInt, int other) {
          return UInt.constrainInt(UInt.constrainInt($this$minusUInt & '\uffff') - other);
     }

     @InlineOnly
     private static final long minus(short $this$minusULong, long other) {
          return LongBox.constrainLong(LongBox.constrainLong($this$minusULong & 65535L) - other);
     }

     @InlineOnly
     private static final int times(short $this$timesUByte, byte other) {
          return UInt.constrainInt(UInt.constrainInt($this$timesUByte & '\uffff') * UInt.constrainInt(other & 255));
     }

     @InlineOnly
     private static final int times(short $this$timesUShort, short other) {
          // 65535*65535 = 4294836225 overflows int and wraps to -131071, whose bits are that
          // product modulo 2^32.
          return UInt.constrainInt(UInt.constrainInt($this$timesUShort & '\uffff') * UInt.constrainInt(other & '\uffff'));
     }

     @InlineOnly
     private static final int times(short $this$timesUInt, int other) {
          return UInt.constrainInt(UInt.constrainInt($this$timesUInt & '\uffff') * other);
     }

     @InlineOnly
     private static final long times(short $this$timesULong, long other) {
          return LongBox.constrainLong(LongBox.constrainLong($this$timesULong & 65535L) * other);
     }

     @InlineOnly
     private static final int div(short $this$divUByte, byte other) {
          // Both operands are widened to non-negative ints and handed to LongMath.uintDivide; the
          // other div and rem overloads follow the same pattern.
          return LongMath.uintDivide(UInt.constrainInt($this$divUByte & '\uffff'), UInt.constrainInt(other & 255));
     }

     @InlineOnly
     private static final int div(short $this$divUShort, short other) {
          return LongMath.uintDivide(UInt.constrainInt($this$divUShort & '\uffff'), UInt.constrainInt(other & '\uffff'));
     }

     @InlineOnly
     private static final int div(short $this$divUInt, int other) {
          return LongMath.uintDivide(UInt.constrainInt($this$divUInt & '\uffff'), other);
     }

     @InlineOnly
     private static final long div(short $this$divULong, long other) {
          return LongMath.ulongDivide(LongBox.constrainLong($this$divULong & 65535L), other);
     }

     @InlineOnly
     private static final int rem(short $this$remUByte, byte other) {
          return LongMath.uintRemainder(UInt.constrainInt($this$remUByte & '\uffff'), UInt.constrainInt(other & 255));
     }

     @InlineOnly
     private static final int rem(short $this$remUShort, short other) {
          return LongMath.uintRemainder(UInt.constrainInt($this$remUShort & '\uffff'), UInt.constrainInt(other & '\uffff'));
     }

     @InlineOnly
     private static final int rem(short $this$remUInt, int other) {
          return LongMath.uintRemainder(UInt.constrainInt($this$remUInt & '\uffff'), other);
     }

     @InlineOnly
     private static final long rem(short $this$remULong, long other) {
          return LongMath.ulongRemainder(LongBox.constrainLong($this$remULong & 65535L), other);
     }

     @InlineOnly
     private static final short inc(short $this$inc) {
          // Adds 1 and narrows back to 16 bits, so 65535 (stored as -1) wraps to 0.
          return wrap((short)($this$inc + 1));
     }

     @InlineOnly
     private static final short dec(short $this$dec) {
          // Subtracts 1 and narrows, so 0 wraps to -1, which reads as 65535.
          return wrap((short)($this$dec - 1));
     }

     @InlineOnly
     private static final UIntRange rangeTo(short $this$rangeTo, short other) {
          // Both ends are widened to 0..65535 before they become a UIntRange.
          return new UIntRange(UInt.constrainInt($this$rangeTo & '\uffff'), UInt.constrainInt(other & '\uffff'), null);
     }

     @InlineOnly
     private static final short and(short $this$and, short other) {
          // Bitwise operations act on raw bits, where sign plays no part; the same holds for or,
          // xor and inv.
          return wrap((short)($this$and & other));
     }

     @InlineOnly
     private static final short or(short $this$or, short other) {
          return wrap((short)($this$or | other));
     }

     @InlineOnly
     private static final short xor(short $this$xor, short other) {
          return wrap((short)($this$xor ^ other));
     }

     @InlineOnly
     private static final short inv(short $this$inv) {
          return wrap((short)~$this$inv);
     }

     @InlineOnly
     private static final byte toByte(short $this$toByte) {
          // Keeps only the low 8 bits: 0x1234 becomes 0x34.
          return (byte)$this$toByte;
     }

     @InlineOnly
     private static final short toShort(short $this$toShort) {
          return $this$toShort;
     }

     @InlineOnly
     private static final int toInt(short $this$toInt) {
          // Zero-extends, so a stored -1 returns 65535.
          return $this$toInt & '\uffff';
     }

     @InlineOnly
     private static final long toLong(short $this$toLong) {
          return (long)$this$toLong & 65535L;
     }

     @InlineOnly
     private static final byte toUByte(short $this$toUByte) {
          return UByte.asByte((byte)$this$toUByte);
     }

     @InlineOnly
     private static final short toUShort(short $this$toUShort) {
          return $this$toUShort;
     }

     @InlineOnly
     private static final int toUInt(short $this$toUInt) {
          return UInt.constrainInt($this$toUInt & '\uffff');
     }

     @InlineOnly
     private static final long toULong(short $this$toULong) {
          return LongBox.constrainLong((long)$this$toULong & 65535L);
     }

     @InlineOnly
     private static final float toFloat(short $this$toFloat) {
          // Masks before converting, so a stored -1 yields 65535.0 instead of -1.0.
          return (float)($this$toFloat & '\uffff');
     }

     @InlineOnly
     private static final double toDouble(short $this$toDouble) {
          return (double)($this$toDouble & '\uffff');
     }

     @NotNull
     public static String formatUnsigned(short $this$toString) {
          // Prints the zero-extended value: a stored -1 gives "65535".
          return String.valueOf($this$toString & '\uffff');
     }

     @PublishedApi
     public  static short wrap(short v) {
          // Identity: every 16-bit pattern is already a valid value.
          return v;
     }

     @NotNull
     public static final UShort box(short v) {
          return new UShort(v);
     }

     public static int hashOf(short value) {
          // Widens the raw short, so equal data always produce equal hashes.
          return value;
     }

     public static boolean equalsValue(short value, @Nullable Object value2) {
          // True only for a UShort holding the same raw bits; any other object, including null,
          // gives false.
          return value2 instanceof UShort && value == ((UShort)value2).getData();
     }

     public static final boolean equalsUnchecked(short value, short value2){
          throw null;
     }

     @PublishedApi
     private UShort(short data) {
          this.data = data;
     }

     @Override
     public int compareTo(Object other) {
          // Casts other to UShort and compares unsigned, so 65535 sorts after 1.
          return this.compareWith(((UShort)other).getData());
     }

     public final short getData() {
          return this.data;
     }

     @Override
     @NotNull
     public String toString() {
          return formatUnsigned(data);
     }

     @Override
     public int hashCode() {
          return hashOf(this.data);
     }

     @Override
     public boolean equals(Object other) {
          return equalsValue(this.data,other);
     }

     @PublishedApi
     public static void init() {
     }

     public static final class Companion {
          private Companion() {
          }

          /**
           * The marker argument is ignored; this only reaches the private constructor.
           */
          public Companion(UtilityHolder $constructor_marker) {
               this();
          }
     }
}
