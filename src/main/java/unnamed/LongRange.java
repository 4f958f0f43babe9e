/*
 * Models a closed range of 64-bit values compared as unsigned numbers, built on LongProgression
 * with step 1. Bounds come from getFirst and getLast: they are boxed as LongBox for the
 * ClosedRange2 view, and containsLong and isEmpty compare them unsigned through UnsignedUtils.
 * equals and hashCode treat every empty range as one value. A shared EMPTY instance is reachable
 * both statically and through Companion.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range of unsigned long values.
 */
@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public final class LongRange
            extends LongProgression
            implements ClosedRange2 {
        public static final LongRange.Companion Companion = new LongRange.Companion(null);

        /**
         * Start -1L is the largest unsigned 64-bit value and lies above end 0L, so isEmpty reports
         * true for this range.
         */
        @NotNull
        private static final LongRange EMPTY = new LongRange(-1L, 0L, null);

        private LongRange(long start, long endInclusive) {
            super(start, endInclusive, 1L, null);
        }

        /**
         * The marker argument is ignored; construction simply delegates to the private
         * constructor.
         */
        public LongRange(long start, long endInclusive, ConstructorMarker marker) {
            this(start, endInclusive);
        }

        /**
         * An empty range.
         */
        public static final LongRange getEmpty() {
            return LongRange.EMPTY;
        }

        @Override
        @NotNull
        public LongBox getStart() {
            return LongBox.box(this.getFirst());
        }

        @Override
        @NotNull
        public LongBox getEndInclusive() {
            return LongBox.box(this.getLast());
        }

        @Override
        public boolean contains(Comparable value) {
            // Casts the argument to LongBox, so any other Comparable throws ClassCastException.
            return this.containsLong(((LongBox) value).unbox());
        }

        public boolean containsLong(long value) {
            // Example: with first 1 and last -1L (the largest unsigned value), 5 is contained,
            // since 1 <= 5 <= that maximum under unsigned order.
            return UnsignedUtils.compareUnsigned(this.getFirst(), value) <= 0 && UnsignedUtils.compareUnsigned(value, this.getLast()) <= 0;
        }

        @Override
        public boolean isEmpty() {
            return UnsignedUtils.compareUnsigned(this.getFirst(), this.getLast()) > 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (other instanceof LongRange) {
                // Any two empty ranges are equal whatever their bounds; otherwise both bounds must
                // match exactly.
                return this.isEmpty() && ((LongRange)other).isEmpty() || this.getFirst() == ((LongRange)other).getFirst() && this.getLast() == ((LongRange)other).getLast();
            }
            else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (this.isEmpty()) {
                // Every empty range hashes to -1, which matches equals treating all empty ranges
                // as equal.
                return -1;
            }
            else {
                // Each bound folds its upper 32 bits into the lower by XOR, and the two results
                // are combined as 31 * first + last.
                int result = (int)(LongBox.of(this.getFirst() ^ LongBox.of(this.getFirst() >>> 32)));
                result = 31 * result + (int)(LongBox.of(this.getLast() ^ LongBox.of(this.getLast() >>> 32)));
                return result;
            }
        }

        @Override
        @NotNull
        public String toString() {
            return LongBox.asString(this.getFirst()) + StringCipher.decryptBytes10(-1039886977, -2132801311, new byte[]{-114,96}, -1879310405, 1940696856) + LongBox.asString(this.getLast());
        }

    public static final class Companion {
        @NotNull
        public final LongRange getEmpty() {
            return LongRange.getEmpty();
        }

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
