/*
 * Adapts a ContextElement into an InterceptorElement so that it can sit in an ExecutionContext
 * under the shared interceptor key. Lookup, folding, combining, key removal and release all go to
 * InterceptorElement.Defaults with this wrapper as the element. Only interceptContinuation
 * involves the delegate: it unwraps the incoming ValueSource with ContinuationHelper, passes it to
 * delegate.transform, and wraps the result again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class CoroutineInterceptorWrapper implements InterceptorElement {
    @NotNull
    private final ContextElement delegate;

    public CoroutineInterceptorWrapper(@NotNull ContextElement delegate) {
        NullChecks.checkNotNullParameter(delegate, StringCipher.decryptBytes2(-811723878, new byte[]{}, 498198734));
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public ExecutionContext.Key<?> getKey() {
        // The key is the shared InterceptorElement.KEY and does not depend on the delegate.
        return InterceptorElement.KEY;
    }

    @Override
    @Nullable
    public <E extends ExecutionContext.Element> E get(@NotNull ExecutionContext.Key<E> key) {
        NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes11(-886770697, 928414466, -573542297, new byte[]{}, 1074983331));
        return InterceptorElement.Defaults.get(this, key);
    }

    @Override
    public <R> R fold(R r, @NotNull FoldOperation<? super R, ? super ExecutionContext.Element, ? extends R> function2) {
        NullChecks.checkNotNullParameter(function2, StringCipher.decryptBytes9(-1223134379, new byte[]{}, 1460938730, 709370319, -1205351210));
        return InterceptorElement.Defaults.fold(this, r, function2);
    }

    @Override
    @NotNull
    public ExecutionContext plus(@NotNull ExecutionContext coroutineContext) {
        NullChecks.checkNotNullParameter(coroutineContext, StringCipher.decryptBytes10(-978537501, -1261636175, new byte[]{}, -1199533047, -1735494470));
        return InterceptorElement.Defaults.plus(this, coroutineContext);
    }

    @Override
    @NotNull
    public ExecutionContext minusKey(@NotNull ExecutionContext.Key<?> key) {
        NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes11(-886770697, 928414466, -573542297, new byte[]{}, 1074983331));
        return InterceptorElement.Defaults.minusKey(this, key);
    }

    @Override
    @NotNull
    public <T> ValueSource<T> interceptContinuation(@NotNull ValueSource<? super T> valueSource) {
        NullChecks.checkNotNullParameter(valueSource, StringCipher.decryptBytes5(-1158750643, new byte[]{}, -1519199544, -539446222));
        // The steps must run in this order: the delegate receives the unwrapped source, and its
        // result is wrapped again before being returned as a ValueSource.
        return ContinuationHelper.wrap(delegate.transform(ContinuationHelper.unwrap(valueSource)));
    }

    @Override
    public void releaseInterceptedContinuation(@NotNull ValueSource<?> valueSource) {
        NullChecks.checkNotNullParameter(valueSource, StringCipher.decryptBytes5(-1158750643, new byte[]{}, -1519199544, -539446222));
        InterceptorElement.Defaults.releaseInterceptedContinuation(this, valueSource);
    }

    @NotNull
    public final ContextElement getDelegate() {
        return delegate;
    }
}
