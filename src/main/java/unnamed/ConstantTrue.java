/*
 * Provides shared constant-true instances of Callable and RxJava Predicate, both backed by one
 * ConstantBoolean holding true. The static block casts that same object to both interfaces, so
 * TRUE_CALLABLE and TRUE_PREDICATE are the identical instance.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ConstantTrue {
    private static final ConstantBoolean TRUE_VALUE = new ConstantBoolean(true);
    public static final Callable<Boolean> TRUE_CALLABLE;
    public static final Predicate<Object> TRUE_PREDICATE;

    private ConstantTrue() {
        // Blocks instantiation, even through reflection, with an AssertionError.
        throw new AssertionError(StringCipher.decryptBytes4(new byte[]{}, 1779676963, 1212541378, 503130341));
    }

    static {
        TRUE_CALLABLE = TRUE_VALUE;
        // The cast succeeds because ConstantBoolean implements both interfaces.
        TRUE_PREDICATE = (Predicate)TRUE_CALLABLE;
    }

    private static final class ConstantBoolean implements Callable<Boolean>, Predicate<Object> {
        private final Boolean value;

        @Override
        public boolean test(Object it) {
            try {
                // Ignores its argument and invokes on the stored Boolean, by reflection, a method
                // whose name and argument array sizes come from StringCipher output, then unboxes
                // the Boolean result.
                return ((Boolean)this.value.getClass().getMethod(StringCipher.decryptBytes11(81311537, -1902579565, -895359915, new byte[0], -95503846), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{12}, -1673695633, 102349703, 2117277263, 971128157)) > 1?1:0]).invoke(this.value, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{12}, -1673695633, 102349703, 2117277263, 971128157)) <= 1?0:1])).booleanValue();
            } catch (Throwable error) {
                // Reflection exceptions, including InvocationTargetException, are rethrown as they
                // are, unchecked.
                throw rethrow(error);
            }
        }

        @Override
        public Boolean call() {
            // Returns the held Boolean itself, so each call yields the same object.
            return this.value;
        }

        ConstantBoolean(Boolean value) {
            this.value = value;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
