/*
 * Marker interface adding no members to those inherited from BaseContract.
 */
package unnamed;

public interface ExtendedContract extends BaseContract {
}
