/*
 * Wraps a CoroutineBlock in a Provider after a null check on each argument. createObservable and
 * createObservableWith always build a SynchronizedLazy, the second with the caller's lock, which
 * may be null. createObservableOf picks the Provider class by ThreadSafetyMode.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ObservableFactoryKt {
   public ObservableFactoryKt() {}

   @NotNull
   public static final <T> Provider<T> createObservable(@NotNull CoroutineBlock<? extends T> block) {
      NullChecks.checkNotNullParameter(block, StringDecryptor.decryptBytes6(-550570546, -1113795358, new byte[]{}, 1069392235));
      // Same construction as the SYNCHRONIZED case below.
      return new SynchronizedLazy<>(block, null, 2, null);
   }

   @NotNull
   public static final <T> Provider<T> createObservableOf(@NotNull ThreadSafetyMode type, @NotNull CoroutineBlock<? extends T> block) {
      NullChecks.checkNotNullParameter(type, StringDecryptor.decryptBytes9(-862770778, new byte[]{}, 1364762178, 685555836, -1564038586));
      NullChecks.checkNotNullParameter(block, StringDecryptor.decryptBytes6(-550570546, -1113795358, new byte[]{}, 1069392235));
      // PUBLICATION gives SafePublicationLazy, SYNCHRONIZED gives SynchronizedLazy and NONE gives
      // UnsafeLazy; any other constant reaches ReflectionRuntimeException.
      switch(type) {
         case PUBLICATION:
            return (new SafePublicationLazy<>(block));
         case SYNCHRONIZED:
            return (new SynchronizedLazy<>(block, null, 2, null));
         case NONE:
            return (new UnsafeLazy<>(block));
         default:
            throw new ReflectionRuntimeException();
      }
   }

   @NotNull
   public static final <T> Provider<T> createObservableWith(@Nullable Object lock, @NotNull CoroutineBlock<? extends T> block) {
      NullChecks.checkNotNullParameter(block, StringDecryptor.decryptBytes6(-550570546, -1113795358, new byte[]{}, 1069392235));
      return new SynchronizedLazy<>(block, lock);
   }
}
