/*
 * Declares a final class with no members that cannot be instantiated outside itself.
 */
package unnamed;

public final class EmptyHolder {
    private EmptyHolder() {
    }
}
