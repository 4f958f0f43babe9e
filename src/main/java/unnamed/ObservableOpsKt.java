/*
 * Adds a way to wrap a value already at hand: just returns an InitializedLazy holding it, and
 * blockingFirst reads a provider through get after a null check.
 */
package unnamed;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

class ObservableOpsKt extends ObservableFactoryKt {
   public ObservableOpsKt() {}

   @NotNull
   public static final <T> Provider<T> just(T value) {
      return new InitializedLazy<>(value);
   }

   @InlineOnly
   private static final <T> T blockingFirst(@NotNull Provider<? extends T> provider, Object thisRef, KProperty<?> property) {
      NullChecks.checkNotNullParameter(provider, StringDecryptor.decryptBytes12(-1927158745, 682306904, -1543877080, 1828693787, new byte[]{}));
      return provider.get();
   }
}
