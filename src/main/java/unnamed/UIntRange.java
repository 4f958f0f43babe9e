/*
 * A closed range of unsigned ints with a fixed step of 1, built on UIntProgression, with one
 * shared EMPTY instance set in the static block. Because the step never changes, membership,
 * emptiness, equality and hashing compare only first and last. contains unboxes a UInt and defers
 * to containsValue.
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
public final class UIntRange extends UIntProgression implements ClosedRange2 {
   public static final UIntRange.Companion Companion = new UIntRange.Companion((DefaultConstructorMarker)null);
   @NotNull
   private static final UIntRange EMPTY;

   private UIntRange(int start, int endInclusive) {
      super(start, endInclusive, 1, (DefaultConstructorMarker)null);
   }

   public UIntRange(int start, int endInclusive, DefaultConstructorMarker marker) {
      this(start, endInclusive);
   }

   public static final UIntRange getEmptyRange() {
      return EMPTY;
   }

   public boolean containsValue(int value) {
      // Both ends are inclusive: true when first <= value and value <= last under
      // Intrinsics.compare.
      return Intrinsics.compare(this.getFirst(), value) <= 0 && Intrinsics.compare(value, this.getLast()) <= 0;
   }

   @Override
   public boolean isEmpty() {
      // With the step fixed at 1, the only empty case is first greater than last.
      return Intrinsics.compare(this.getFirst(), this.getLast()) > 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof UIntRange) {
         if (this.isEmpty() && ((UIntRange)other).isEmpty()) {
            return true;
         } else {
            return this.getFirst() == ((UIntRange)other).getFirst() && this.getLast() == ((UIntRange)other).getLast();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // For example, first 2 and last 5 give 2*31+5 = 67; every empty range gives -1.
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   @NotNull
   public String toString() {
      String separator = StringCipher.decryptBytes2(-690167084, new byte[]{-41, 117}, 1290993891);
      return UInt.toUnsignedString(this.getFirst()) + separator + UInt.toUnsignedString(this.getLast());
   }

   @Override
   @NotNull
   public UInt getStart() {
      return UInt.box(this.getFirst());
   }

   @Override
   @NotNull
   public UInt getEndInclusive() {
      return UInt.box(this.getLast());
   }

   @Override
   public boolean contains(Comparable comparable) {
      // The argument is cast to UInt, so a Comparable of any other type throws ClassCastException.
      return this.containsValue(((UInt)comparable).unbox_impl());
   }

   static {
      EMPTY = new UIntRange(-1, 0, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final UIntRange getEmpty() {
         // Returns the same shared EMPTY instance on every call.
         return UIntRange.getEmptyRange();
      }
   }
}
