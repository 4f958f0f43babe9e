/*
 * Six public static methods, each with an empty body, so calling any of them has no effect.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class StubsKt {

    @SinceKotlin(version = "1.1")
    public static void noop1() {

    }

    @SinceKotlin(version = "1.1")
    public static void noop2() {

    }

    @SinceKotlin(version = "1.1")
    public static void noop3() {

    }

    @SinceKotlin(version = "1.1")
    public static void noop4() {

    }

    @SinceKotlin(version = "1.1")
    public static void noop5() {

    }

    @SinceKotlin(version = "1.1")
    public static void noop6() {

    }
}
