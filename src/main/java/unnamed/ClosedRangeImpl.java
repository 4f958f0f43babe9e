/*
 * Immutable closed range between two non-null Comparable bounds; emptiness and membership are
 * delegated to ClosedRange2.DefaultImpls. equals and hashCode treat all empty ranges as a single
 * value, which keeps the two consistent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ClosedRangeImpl<T extends Comparable<? super T>> implements ClosedRange2<T> {
     @NotNull
     private final T start;
     @NotNull
     private final T endInclusive;
     @Override
     public boolean isEmpty() {
          return ClosedRange2.DefaultImpls.isEmpty(this);
     }

     @Override
     public boolean equals(@Nullable Object other) {
          // Any two ranges that both report empty are equal, whatever their bounds. Otherwise both
          // bounds must match under NullChecks.areEqual.
          return other instanceof ClosedRangeImpl && (this.isEmpty() && ((ClosedRangeImpl)other).isEmpty() || NullChecks.areEqual(this.getStart(), ((ClosedRangeImpl)other).getStart()) && NullChecks.areEqual(this.getEndInclusive(), ((ClosedRangeImpl)other).getEndInclusive()));
     }

     @Override
     public int hashCode() {
          // Every empty range hashes to -1 to match equals. For Integer bounds 2 and 5 the hash is
          // 31*2+5 = 67.
          return this.isEmpty() ? -1 : 31 * this.getStart().hashCode() + this.getEndInclusive().hashCode();
     }

     @Override
     @NotNull
     public String toString() {
          // The two bounds are joined by a decoded separator.
          return this.getStart() + StringCipher.decryptBytes10(-791949679, 712320388, new byte[]{(byte)-16, (byte)88}, -948607738, -1497729326) + this.getEndInclusive();
     }

     @Override
     @NotNull
     public T getStart() {
          return this.start;
     }

     @Override
     @NotNull
     public T getEndInclusive() {
          return this.endInclusive;
     }
     public ClosedRangeImpl(@NotNull T start, @NotNull T endInclusive) {
          super();
          // Both bounds go through NullChecks, each with its own decoded name, before they are
          // stored.
          NullChecks.checkNotNullParameter(start, StringCipher.decryptBytes1(new byte[0], 1549369738, 271129438));
          NullChecks.checkNotNullParameter(endInclusive, StringCipher.decryptBytes12(-1548507424, 61773948, -1821963975, -410488146, new byte[0]));
          this.start = start;
          this.endInclusive = endInclusive;
     }

     @Override
     public boolean contains(@NotNull T value) {
          // value is checked the same way before the delegated containment test.
          NullChecks.checkNotNullParameter(value, StringCipher.decryptBytes6(2111356875, 1744746826, new byte[0], -216499613));
          return ClosedRange2.DefaultImpls.contains(this, value);
     }
}
