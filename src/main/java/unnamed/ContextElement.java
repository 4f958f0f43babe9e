/*
 * Declares a coroutine context element that can turn a ResultCallback into another one, found in a
 * context under one shared key. The nested helper class routes get, fold, minusKey and plus to
 * CoroutineContext.Element.DefaultImpls, after a null check on the key, operation or context
 * argument.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
        version = "1.1"
)
public interface ContextElement extends CoroutineContext.Element {
    /**
     * KEY refers to the only ContextElementKey instance, so every element of this type is looked
     * up under the same key object.
     */
    ContextElement.ContextElementKey KEY = ContextElementKey.INSTANCE;

    /**
     * The returned callback accepts T, while the given one may accept any supertype of T, so one
     * callback can serve several narrower result types.
     */
    @NotNull
    <T> ResultCallback<T> transform(@NotNull ResultCallback<? super T> callback);

    public static final class ContextElementKey implements CoroutineContext.Key<ContextElement> {
        static final ContextElement.ContextElementKey INSTANCE = new ContextElement.ContextElementKey();

        /**
         * The private constructor leaves INSTANCE as the only key that can exist.
         */
        private ContextElementKey() {
        }
    }

    public static final class ContextElementKt {
        @Nullable
        public static <E extends CoroutineContext.Element> E getElement(ContextElement $this$get, @NotNull CoroutineContext.Key<E> key) {
            NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes1(new byte[]{}, -460802945, -568812657));
            // The cast picks the Element default behaviour for this element and the given key; the
            // result may be null, as the annotation allows.
            return CoroutineContext.Element.DefaultImpls.get((CoroutineContext.Element) $this$get, key);
        }

        public static <R> R foldElements(ContextElement $this$fold, R initial, @NotNull Operation<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            NullChecks.checkNotNullParameter(operation, StringCipher.decryptBytes9(-743084427, new byte[]{}, -450814233, 1915808455, 1289368112));
            return CoroutineContext.Element.DefaultImpls.fold((CoroutineContext.Element) $this$fold, initial, operation);
        }

        @NotNull
        public static CoroutineContext minusElement(ContextElement $this$minusKey, @NotNull CoroutineContext.Key<?> key) {
            // The same key check as in getElement runs before the key is removed through the
            // default implementation.
            NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes1(new byte[]{}, -460802945, -568812657));
            return CoroutineContext.Element.DefaultImpls.minusKey((CoroutineContext.Element) $this$minusKey, key);
        }

        @NotNull
        public static CoroutineContext plusContext(ContextElement $this$plus, @NotNull CoroutineContext context) {
            NullChecks.checkNotNullParameter(context, StringCipher.decryptBytes4(new byte[]{}, -63425487, 221911950, 1126661378));
            return CoroutineContext.Element.DefaultImpls.plus((CoroutineContext.Element) $this$plus, context);
        }
    }
}
