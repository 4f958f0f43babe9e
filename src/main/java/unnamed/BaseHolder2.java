/*
 * Declares a final subclass of HolderBase that only its own code can instantiate.
 */
package unnamed;

public final class BaseHolder2 extends HolderBase {
    private BaseHolder2() {
    }
}
