/*
 * Adapts a function that takes a ContinuationRef so it can be called as an Operation taking a
 * ResultCallback. Each invoke wraps the callback with ContinuationHelper.wrapContinuation and
 * returns whatever the function returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SuspendLambdaWrapper<T1, R> implements Operation<T1, ResultCallback<? super R>, Object> {
   @NotNull
   private final Operation<T1, ContinuationRef<? super R>, Object> function;

   public SuspendLambdaWrapper(@NotNull Operation<? super T1, ? super ContinuationRef<? super R>, ? extends Object> function) {
      NullChecks.checkNotNullParameter(function, StringCipher.decryptBytes2(403793992, new byte[]{}, 1010971634));
      // This is an unchecked cast through the raw type; generics are erased, so no type check
      // happens at run time.
      this.function = (Operation<T1, ContinuationRef<? super R>, Object>)(Operation)function;
   }

   @Override
   @Nullable
   public Object invoke(T1 p1, @NotNull ResultCallback<? super R> callback) {
      NullChecks.checkNotNullParameter(callback, StringCipher.decryptBytes7(232092534, -1286622162, -1584517420, new byte[]{}));
      return this.function.invoke(p1, ContinuationHelper.wrapContinuation(callback));
   }

   @NotNull
   public final Operation<T1, ContinuationRef<? super R>, Object> getFunction() {
      return this.function;
   }
}
