/*
 * Empty abstract AsyncQuery subclass that serves as the base type for runTransaction's anonymous
 * query.
 */
package unnamed;

abstract class TransactionBase<T> extends AsyncQuery<T> {
    TransactionBase() {
    }
}
