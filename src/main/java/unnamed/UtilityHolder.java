/*
 * Declares no members, and its private constructor keeps other classes from creating instances.
 */
package unnamed;

final class UtilityHolder {

    private UtilityHolder() {
	}
    
}
