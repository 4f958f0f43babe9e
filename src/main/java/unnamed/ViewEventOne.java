/*
 * Empty SerializableModel subclass with no fields; only its type matters.
 */
package unnamed;

public class ViewEventOne extends SerializableModel {
}
