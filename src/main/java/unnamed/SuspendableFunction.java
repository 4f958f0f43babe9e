/*
 * Declares a one-argument callable whose result comes from get or from applySuspend, which may
 * return null, and whose pvg returns the nested FunctionRef type.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendableFunction<T, R> extends pvd<R>, lud<T, R> {
   R get(T input);

   @Nullable
   @SinceKotlin(
      version = "1.1"
   )
   Object applySuspend(T input);

   @NotNull
   SuspendableFunction.FunctionRef<T, R> pvg();

   public interface FunctionRef<T, R> extends pvd.$ef<R>, lud<T, R> {
   }
}
