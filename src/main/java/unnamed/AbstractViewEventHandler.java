/*
 * Event listener base that reports ViewEventFour as its event type and leaves handling to
 * subclasses.
 */
package unnamed;

public abstract class AbstractViewEventHandler extends EventListener2<ViewEventFour> {

    @Override
    public Class<ViewEventFour> getType() {
        return ViewEventFour.class;
    }
}
