/*
 * An arithmetic progression of unsigned 32-bit values kept in signed ints, iterated by
 * UIntProgressionIterator. The constructor takes last from ProgressionUtil rather than storing
 * endInclusive directly. Emptiness, equality and hashing all work from first, last and step.
 * Companion.fromClosedRange is the public way to build one.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
@SinceKotlin(
   version = "1.3"
)
public class UIntProgression implements Iterable<UInt>, MappedMarker {
   public static final UIntProgression.Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final int first;
   private final int last;
   private final int step;

   private UIntProgression(int start, int endInclusive, int step) {
      // A step of 0 would never advance. Integer.MIN_VALUE is rejected because negating it
      // overflows back to itself, and toString negates negative steps.
      if (step == 0) {
         String message = StringCipher.decryptBytes6(1131950762, 490124942, new byte[0], -846609055);
         throw new IllegalArgumentException(message);
      } else if (step == Integer.MIN_VALUE) {
         String message = StringCipher.decryptBytes9(-1248495864, new byte[0], 1374204915, -1964931606, -2130105209);
         throw new IllegalArgumentException(message);
      } else {
         this.first = start;
         // last may differ from endInclusive; ProgressionUtil computes it from start, end and
         // step.
         this.last = ProgressionUtil.getLastElement(start, endInclusive, step);
         this.step = step;
      }
   }

   public UIntProgression(int start, int endInclusive, int step, DefaultConstructorMarker marker) {
      this(start, endInclusive, step);
   }

   @Override
   @NotNull
   public UIntIterator iterator() {
      return (UIntIterator)(new UIntProgressionIterator(this.first, this.last, this.step, (DefaultConstructorMarker)null));
   }

   public boolean isEmpty() {
      // Empty when first lies beyond last in the step's direction: above last for a positive step,
      // below last for a negative one.
      return this.step > 0 ? Intrinsics.compare(this.first, this.last) > 0 : Intrinsics.compare(this.first, this.last) < 0;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getLast() {
      return this.last;
   }

   public final int getStep() {
      return this.step;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof UIntProgression) {
         // All empty progressions are equal whatever their bounds, which matches hashCode
         // returning -1 for every empty one.
         if (this.isEmpty() && ((UIntProgression)other).isEmpty()) {
            return true;
         } else {
            return this.first == ((UIntProgression)other).first && this.last == ((UIntProgression)other).last && this.step == ((UIntProgression)other).step;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // For example, first 1, last 10 and step 3 give (1*31+10)*31+3 = 1274.
      return this.isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder;
      int stepValue;
      if (this.step > 0) {
         builder = (new StringBuilder()).append(UInt.toUnsignedString(this.first));
         String separator = StringCipher.decryptBytes3(2142224597, 675477814, new byte[0]);
         builder = builder.append(separator).append(UInt.toUnsignedString(this.last));
         separator = StringCipher.decryptBytes3(788873323, -1061248636, new byte[0]);
         builder = builder.append(separator);
         stepValue = this.step;
      } else {
         builder = (new StringBuilder()).append(UInt.toUnsignedString(this.first));
         String separator = StringCipher.decryptBytes12(2013497085, -257981107, 1131398615, -1891687608, new byte[0]);
         builder = builder.append(separator).append(UInt.toUnsignedString(this.last));
         separator = StringCipher.decryptBytes3(788873323, -1061248636, new byte[0]);
         builder = builder.append(separator);
         // A negative step prints as its magnitude, so a step of -2 shows 2 after the second
         // separator.
         stepValue = -this.step;
      }

      return builder.append(stepValue).toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final UIntProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
         // Forwards to the public constructor with a null marker; the step checks in the private
         // constructor still apply.
         return new UIntProgression(rangeStart, rangeEnd, step, (DefaultConstructorMarker)null);
      }
   }
}
