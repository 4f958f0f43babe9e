/*
 * Provides a single shared factory for read-write property delegates. notNull returns a
 * NotNullVar, while observable and vetoable each wrap an ObservableProperty that holds the initial
 * value and passes every change to the caller's onChange callback, with the property, the old
 * value and the new value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Delegates {
    public static final Delegates INSTANCE = new Delegates();

    private Delegates() {
    }

    @NotNull
    public final <T> ReadWriteProperty<Object, T> notNull() {
        return new NotNullVar<>();
    }

    @NotNull
    public final <T> ReadWriteProperty<Object, T> observable(T initialValue, @NotNull Function4Type<? super KProperty<?>, ? super T, ? super T, EmptyMarker> onChange) {
        // The callback is checked before the delegate is built, so a null onChange fails here and
        // not on the first change.
        NullChecks.checkNotNullParameter(onChange, StringCipher.decryptBytes7(1772096757, -14689394, -2050346528, new byte[]{}));
        return new ObservableProperty<>(initialValue) {
            @Override
            protected void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, StringCipher.decryptBytes2(-1009532366, new byte[]{}, 1027080618));
                // The callback's result is not used here.
                onChange.invoke(property, oldValue, newValue);
            }
        };
    }

    @NotNull
    public final <T> ReadWriteProperty<Object, T> vetoable(T initialValue, @NotNull Function4Type<? super KProperty<?>, ? super T, ? super T, Boolean> onChange) {
        NullChecks.checkNotNullParameter(onChange, StringCipher.decryptBytes7(1772096757, -14689394, -2050346528, new byte[]{}));
        return new ObservableProperty<>(initialValue) {
            @Override
            protected boolean beforeChange(@NotNull KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, StringCipher.decryptBytes1(new byte[]{}, 542613598, -447514692));
                // The callback's result is cast to Boolean and unboxed as the return value, so a
                // null result throws NullPointerException.
                return (Boolean) onChange.invoke(property, oldValue, newValue);
            }
        };
    }
}
