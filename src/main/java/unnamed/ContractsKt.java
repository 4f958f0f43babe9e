/*
 * Declares a private, empty contract method that takes a builder function; its body does nothing,
 * so calling it has no effect.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;
import kotlin.internal.InlineOnly;

public final class ContractsKt {
   @SinceKotlin(
      version = "1.3"
   )
   @ContractsDsl
   @ExperimentalContracts
   @InlineOnly
   private static final void contract(Function1<? super ContractBuilder, Unit> builder) {
   }
}
