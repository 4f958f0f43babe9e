/*
 * Listener base fixed to ScrollChangeEvent, reporting that class through getEventClass.
 */
package unnamed;

public abstract class ScrollChangeEventFactory extends EventListener2<ScrollChangeEvent> {
	@Override
	public Class<ScrollChangeEvent> getEventClass() {
		return ScrollChangeEvent.class;
	}
}
