/*
 * Wraps a ContinuationInterceptor as a context element. plus, fold, get and minusKey hand this
 * element to the matching Defaults methods, and transform routes a ResultCallback through the
 * wrapped interceptor. Every method that takes an object argument first passes it to
 * NullChecks.checkNotNullParameter along with a StringCipher-produced name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ForwardingContext implements ContextElement {
   
   @NotNull
   private final ContinuationInterceptor delegate;
   
   public ForwardingContext(@NotNull ContinuationInterceptor delegate) {
      // The check runs before the assignment, so a null delegate is rejected and never stored.
      NullChecks.checkNotNullParameter(delegate, StringCipher.decryptBytes2(709639007, new byte[]{}, -166479473));
      this.delegate = delegate;
   }
   
   @NotNull
   public final ContinuationInterceptor getDispatcher() {
      return this.delegate;
   }
   
   @Override
   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      NullChecks.checkNotNullParameter(context, StringCipher.decryptBytes2(2114948905, new byte[]{}, -1189942650));
      return Defaults.plus(this, context);
   }
   
   @Override
   public <R> R fold(R initial, @NotNull Operation<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      NullChecks.checkNotNullParameter(operation, StringCipher.decryptBytes10(15723731, 1331432476, new byte[]{}, -872807415, 66035779));
      return Defaults.fold(this, initial, operation);
   }
   
   @Override
   @Nullable
   public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
      NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes8(new byte[]{}, -643190790, -380808277, -774840724, -1156070718));
      return Defaults.get(this, key);
   }
   
   @Override
   @NotNull
   public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
      NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes8(new byte[]{}, -643190790, -380808277, -774840724, -1156070718));
      return Defaults.minusKey(this, key);
   }
   
   @Override
   @NotNull
   public <T> ResultCallback<T> transform(@NotNull ResultCallback<? super T> callback) {
      NullChecks.checkNotNullParameter(callback, StringCipher.decryptBytes7(1934197739, 1969176206, 1407122643, new byte[]{}));
      // Turns the callback into a continuation, lets the delegate intercept it, and converts the
      // result back, so the caller receives whatever wrapping the delegate applies.
      return ContinuationHelper.toResultCallback(this.delegate.interceptContinuation(ContinuationHelper.toContinuation(callback)));
   }
   
   @Override
   @NotNull
   public CoroutineContext.Key<?> getKey() {
      // KEY is inherited through ContextElement as a static field, so every instance reports the
      // same key.
      return KEY;
   }
}
