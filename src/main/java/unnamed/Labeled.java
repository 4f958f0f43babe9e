/*
 * Adds no members of its own, so implementers owe only Countable's contract.
 */
package unnamed;

public interface Labeled extends Countable {


}
