/*
 * Declares the no-argument counterpart, whose result comes from get or from getSuspend, which may
 * return null, and whose pvg yields the nested SupplierRef type.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendableSupplier<R> extends pvd<R>, CoroutineBlock<R> {
   R get();

   @Nullable
   @SinceKotlin(
      version = "1.1"
   )
   Object getSuspend();

   @NotNull
   SuspendableSupplier.SupplierRef<R> pvg();

   public interface SupplierRef<R> extends pvd.$ef<R>, CoroutineBlock<R> {
   }
}
