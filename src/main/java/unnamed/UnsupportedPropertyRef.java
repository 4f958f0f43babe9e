/*
 * A property reference whose getContextType and get both call UnsupportedOps.throwUnsupported. The
 * following throw null is reached only if that call returns, and then raises NullPointerException.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.1"
)
public class UnsupportedPropertyRef extends KPropertyRef {
   @Override
   @NotNull
   public CoroutineContextType getContextType() {
      UnsupportedOps.throwUnsupported();
      throw null;
   }

   @Override
   @Nullable
   public Object get() {
      UnsupportedOps.throwUnsupported();
      throw null;
   }
}
