/*
 * Holds one empty static method marked as available since Kotlin 1.3.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ReservedKt {
    @SinceKotlin(version = "1.3")
    public static void reserved() {
    }
}
