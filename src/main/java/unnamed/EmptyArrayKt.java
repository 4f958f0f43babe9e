/*
 * emptyArray first calls NullChecks.throwNotImplementedAt, and only if that returns does it yield
 * a new zero-length Object array cast to T[].
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyArrayKt {
    @NotNull
    public static final <T> T[] emptyArray() {
        NullChecks.throwNotImplementedAt(0, StringCipher.decryptBytes9(107986360, new byte[]{}, 1029461739, 1998629641, 646623272));
        return (T[]) new Object[0];
    }
}
