/*
 * A final subclass of BaseHolder3 that adds no members; its private constructor prevents outside
 * instantiation.
 */
package unnamed;

public final class UtilityHolder2 extends BaseHolder3 {
    private UtilityHolder2() {
    }
}
