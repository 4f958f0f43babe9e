/*
 * Reinterprets a mapper taking a value source as one returning Object through an unchecked cast,
 * so the same object comes back unwrapped.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class CallbackTypesKt {
   @SinceKotlin(
      version = "1.2"
   )
   @InlineOnly
   private static final <R> Mapper<ValueSource<? super R>, Object> toSuspendFunction(Mapper<? super ValueSource<? super R>, ? extends Object> fn) {
      // The cast through the raw Mapper type checks nothing about the type arguments at runtime,
      // so a mismatch shows up only where the result is used.
      return (Mapper<ValueSource<? super R>, Object>) (Mapper) fn;
   }
}
