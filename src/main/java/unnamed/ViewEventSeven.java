/*
 * Empty SerializableModel subclass with no fields; it differs only by type.
 */
package unnamed;

public class ViewEventSeven extends SerializableModel {
}
