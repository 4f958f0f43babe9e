package unnamed;

/**
 * The base of the view events that an EventDispatcher hands to its EventListener2 listeners; a
 * listener is registered for one event class.
 */
public abstract class SerializableModel {
}
