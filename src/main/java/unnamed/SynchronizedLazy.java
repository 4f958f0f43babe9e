/*
 * Computes a value once, on the first get, using double-checked locking. cachedValue starts as the
 * UninitializedValue sentinel, and once set it is read without locking. The first caller to find
 * it unset runs the initializer under the lock and then drops the initializer. Serialization
 * writes an InitializedLazy of the value in its place.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SynchronizedLazy<T> implements Provider<T>, Serializable {
    /**
     * Volatile so that the unlocked read in get sees a value fully published inside the lock.
     */
    private volatile Object cachedValue;
    private CoroutineBlock<? extends T> initializer;
    private final Object lock;

    public SynchronizedLazy(@NotNull CoroutineBlock<? extends T> initializer, @Nullable Object lock) {
        NullChecks.checkNotNullParameter(initializer, StringCipher.decryptBytes4(new byte[]{}, 1433741251, 1143803568, 667745662));
        this.initializer = (CoroutineBlock<? extends T>) initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
        this.lock = (Object) (lock == null ? this : lock);
    }

    // Default-argument bridge: bit 2 of the mask means no lock was passed.
    public SynchronizedLazy(CoroutineBlock initializer, Object lock, int defaultMask, DefaultArgsMarker marker) {
        this(initializer, (defaultMask & 2) != 0 ? null : lock);
    }


    private final Object writeReplace() {
        return new InitializedLazy<T>(this.get());
    }

    @Override
    public T get() {
        Object value = this.cachedValue;
        if (value != UninitializedValue.INSTANCE) {
            return (T) value;
        } else {
            Object result;
            synchronized (this.lock) {
                // Re-read under the lock, because another thread may have stored the value after
                // the unlocked check.
                result = this.cachedValue;
                if (result == UninitializedValue.INSTANCE) {
                    CoroutineBlock<? extends T> block = this.initializer;
                    if (block == null) {
                        NullChecks.throwNpe();
                    }

                    // If invoke throws, cachedValue stays the sentinel and the initializer is
                    // kept, so a later get retries.
                    result = block.invoke();
                    this.cachedValue = result;
                    this.initializer = (CoroutineBlock) null;
                }
            }

            return (T) result;
        }
    }

    @Override
    public boolean isReady() {
        return this.cachedValue != UninitializedValue.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        // Never runs the initializer: an unset value prints as a fixed placeholder.
        return this.isReady() ? String.valueOf(this.get()) : StringCipher.decryptBytes1(new byte[]{}, -656343353, 482716828);
    }

}
