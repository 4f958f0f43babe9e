package unnamed;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;

/**
 * Singleton holding whether assertions are enabled for this class.
 */
@PublishedApi
public final class Marker2 {
    public static final Marker2 INSTANCE = new Marker2();

    @JvmField
    public static final boolean assertionsEnabled = Marker2.INSTANCE.getClass().desiredAssertionStatus();

    private Marker2() {}

    @PublishedApi
    public static void touch() {}
}
