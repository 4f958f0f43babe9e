/*
 * Declares a marker interface that only extends ContractMarker and carries Kotlin contract
 * annotations.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@SinceKotlin(version = "1.3")
@ExperimentalContracts
@ContractsDsl
public interface CardSessionMarker extends ContractMarker {
}
