/*
 * Provides a CoroutineContext with no elements, shared through the single EMPTY instance. Folding
 * yields the initial value untouched, lookups give null, adding a context returns that context,
 * and removing a key returns this object, so it acts as the neutral starting point for combining
 * contexts.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A context that holds no elements.
 */
@SinceKotlin(
        version = "1.1"
)
public final class EmptyContext implements CoroutineContext {
    /**
     * The constructor is private, so callers share this object rather than creating new empty
     * contexts.
     */
    public static final EmptyContext EMPTY = new EmptyContext();

    @Override
    public < R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        NullChecks.checkNotNullParameter(operation, StringCipher.decryptBytes12(-50751823, 1852127286, 1690174502, -1351677525,
                new byte[]{}));
        // With no elements to visit, operation is never invoked; for example, fold(5, op) returns
        // 5.
        return initial;
    }

    @Override
    @Nullable
    public < E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes2(
                925006376,
                new byte[]{},
                -50664368
        ));
        return null;
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        NullChecks.checkNotNullParameter(context, StringCipher.decryptBytes6(-890098137, -253564683,
                new byte[]{}, 259065619));
        // Returning the argument unchanged makes EMPTY.plus(c) the same object as c.
        return context;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        // Uses the same decoder arguments as the check in get.
        NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes2(
                925006376,
                new byte[]{},
                -50664368
        ));
        return (CoroutineContext)this;
    }

    @Override
    @NotNull
    public String toString() {
        return StringCipher.decryptBytes12(1312584090,1653630222,-627908968,1529703362,
                new byte[]{});
    }

    @Override
    public int hashCode() {
        return 0;
    }

    private EmptyContext() {
    }
}
