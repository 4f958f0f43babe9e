/*
 * Empty SerializableModel subclass with no fields; it differs only by type.
 */
package unnamed;

public class ViewEventTwo extends SerializableModel {
}
