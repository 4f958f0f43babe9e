/*
 * Kotlin lateinit helpers: checkIsInitialized has an empty body, and throwNotInitialized always
 * throws a NotInitializedException whose message comes from StringCipher, so it never returns its
 * boolean.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.AccessibleLateinitPropertyLiteral;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public final class LateinitUtilsKt {
  @SinceKotlin(
          version = "1.2"
  )
  @InlineOnly
  public static void checkIsInitialized(SuspendableSupplier $this$checkIsInitialized) {
  }

  private static final boolean throwNotInitialized(@NotNull @AccessibleLateinitPropertyLiteral SuspendableSupplier<?> $this$throwNotInitialized) throws Throwable {
    throw (Throwable)(new NotInitializedException(StringCipher.decrypt(914267894, -1119580410, new byte[]{})));
  }
}
