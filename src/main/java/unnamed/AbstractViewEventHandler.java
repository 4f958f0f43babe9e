package unnamed;

public abstract class AbstractViewEventHandler extends EventListener2<ViewEventFour> {

    @Override
    public Class<ViewEventFour> getEventClass() {
        return ViewEventFour.class;
    }
}
