/*
 * A TimeQuantity computed from an origin quantity plus a stored offset. Repeated additions are
 * folded into the offset, not nested, so q.plusValue(a).plusValue(b) becomes TimeSum(q, add(a,
 * b)).
 */
package unnamed;

import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;

@ExperimentalTime
final class TimeSum extends TimeQuantity {
    private final double offset;
    @NotNull
    private final TimeQuantity origin;

    public TimeSum(@NotNull TimeQuantity origin, double offset) {
        this.origin = origin;
        this.offset = offset;
    }

    @Override
    public double getRawValue() {
        // The value is recomputed from the origin on every call; nothing is cached.
        return DurationMath.adjust(this.origin.getRawValue(), this.offset);
    }

    @Override
    @NotNull
    public TimeQuantity plusValue(double value) {
        // Keeps the same origin and combines offsets with DurationMath.add, so a chain of
        // additions is still a single TimeSum.
        return new TimeSum(this.origin, DurationMath.add(this.offset, value));
    }

    @NotNull
    public final TimeQuantity getOrigin() {
        return this.origin;
    }

    public final double getOffset() {
        return this.offset;
    }
}
