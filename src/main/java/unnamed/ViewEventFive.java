/*
 * Empty SerializableModel subclass with no fields; it differs only by type.
 */
package unnamed;

public class ViewEventFive extends SerializableModel {
}
