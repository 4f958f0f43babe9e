/*
 * Empty SerializableModel subclass without fields, told apart only by type.
 */
package unnamed;

public class ViewEventSix extends SerializableModel {
}
