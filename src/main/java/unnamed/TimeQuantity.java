/*
 * An abstract time value that exposes a raw double and derives finiteness from it through
 * DurationMath. Adding a value wraps this quantity in a TimeSum; plusScaled first passes the value
 * through DurationMath.scale.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;

@ExperimentalTime
@SinceKotlin(version = "1.3")
public abstract class TimeQuantity {
    public abstract double getRawValue();

    @NotNull
    public TimeQuantity plusValue(double value) {
        return new TimeSum(this, value);
    }

    @NotNull
    public TimeQuantity plusScaled(double value) {
        return plusValue(DurationMath.scale(value));
    }

    public final boolean isFinite() {
        return !DurationMath.isInfinite(getRawValue());
    }

    public final boolean isInfinite() {
        return DurationMath.isInfinite(getRawValue());
    }
}
