/*
 * Empty static methods whose only content is Kotlin SinceKotlin version annotations, so calling
 * any of them does nothing; the 1.3 one also carries ExperimentalStdlibApi.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;

public final class SinceStubsKt {
    @ExperimentalStdlibApi
    @SinceKotlin(
            version = "1.3"
    )
    public static final void noOpSince13() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static final void noOpSince11First() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static final void noOpSince11Second() {
    }
}
