/*
 * One-method interface whose implementations must return a non-null TimeQuantity from
 * getTimeSource.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for the time source.
 */
@SinceKotlin(version = "1.3")
@ExperimentalTime
public interface TimeSourceHolder {

    @NotNull
    TimeQuantity getTimeSource();
}
