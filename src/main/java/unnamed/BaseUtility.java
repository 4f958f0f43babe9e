/*
 * A final, non-instantiable subclass of UtilityBase that adds no members.
 */
package unnamed;

public final class BaseUtility extends UtilityBase {
   private BaseUtility() {
   }
}
