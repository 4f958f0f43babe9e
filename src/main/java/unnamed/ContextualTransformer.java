/*
 * Maps a receiver and a non-null property descriptor to a value of type T.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ContextualTransformer<R, T> {
    T apply(R thisRef, @NotNull KProperty<?> property);
}
