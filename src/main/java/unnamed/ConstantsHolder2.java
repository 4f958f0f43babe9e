/*
 * Holder that cannot be instantiated; everything it offers comes from ConstantsHolderBase, and the
 * private constructor blocks instances.
 */
package unnamed;

public final class ConstantsHolder2 extends ConstantsHolderBase {
   private ConstantsHolder2() {
   }
}
