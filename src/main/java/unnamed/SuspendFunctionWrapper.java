/*
 * Adapts a three-argument function whose last argument is a ValueSource into one that takes a
 * ResultCallback. invoke checks that the callback is non-null, converts it through
 * ContinuationHelper.toValueSource, and passes it with the other two arguments to the delegate.
 * The delegate's result is returned unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SuspendFunctionWrapper<T1, T2, R> implements Function4Type<T1, T2, ResultCallback<? super R>, Object> {
   @NotNull
   private final Function4Type<T1, T2, ValueSource<? super R>, Object> delegate;

   public SuspendFunctionWrapper(@NotNull Function4Type<? super T1, ? super T2, ? super ValueSource<? super R>, ? extends Object> delegate) {
      NullChecks.checkNotNullParameter(delegate, StringCipher.decryptBytes6(2092390475, -676429472, new byte[]{}, 1466701943));
      // The double cast narrows the wildcard-typed parameter to the field's exact type. It is
      // unchecked and erased at run time.
      this.delegate = (Function4Type<T1, T2, ValueSource<? super R>, Object>) (Function4Type) delegate;
   }

   @Override
   @Nullable
   public Object invoke(T1 p1, T2 p2, @NotNull ResultCallback<? super R> $completion) {
      NullChecks.checkNotNullParameter($completion, StringCipher.decryptBytes10(-1977269232, -60525604, new byte[]{}, -1561703775, 747132844));
      // The conversion happens on every call, so each invocation wraps its own callback.
      return this.delegate.invoke(p1, p2, ContinuationHelper.toValueSource($completion));
   }

   @NotNull
   public final Function4Type<T1, T2, ValueSource<? super R>, Object> getDelegate() {
      return this.delegate;
   }
}
