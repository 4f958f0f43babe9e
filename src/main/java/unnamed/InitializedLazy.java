/*
 * Provider whose value is fixed at construction, so get returns it directly and isReady is always
 * true. toString prints the value.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class InitializedLazy<T> implements Provider<T>, Serializable {
    private final T value;


    public InitializedLazy(T value) { this.value = value; }

    @Override
    public T get() { return  this.value; }

    @Override
    public boolean isReady() { return true; }

    @NotNull
    @Override
    public String toString() { return String.valueOf(get()); }
}
