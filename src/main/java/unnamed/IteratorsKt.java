/*
 * Wraps an object array in an ArrayIterator after a null check on the array, and returns it as a
 * plain Iterator.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IteratorsKt {
   @NotNull
   public static final <T> Iterator<T> iterator(@NotNull T[] array) {
      NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes1(new byte[0], -871035539, 472345605));
      return (Iterator) (new ArrayIterator<>(array));
   }
}
