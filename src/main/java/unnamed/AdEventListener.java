/*
 * Ties listener subclasses to ViewEventSeven events by returning that class from getType.
 */
package unnamed;

public abstract class AdEventListener extends EventListener2<ViewEventSeven> {
    @Override
    public Class<ViewEventSeven> getType() {
        return ViewEventSeven.class;
    }
}
