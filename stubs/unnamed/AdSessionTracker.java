package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's debug events (it serves no ad): an event is a type, the time it was
 * made and its fields. EventQueue keeps the events.
 */
public class AdSessionTracker {

    public enum EventType { ERROR }

    private final String type;
    private final long time;
    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    private AdSessionTracker(String type) {
        this.type = type;
        this.time = System.currentTimeMillis();
    }

    /** An error event: the exception's class and message, and where it was caught. */
    public static AdSessionTracker fromException(Throwable e, String where) {
        AdSessionTracker event = new AdSessionTracker(EventType.ERROR.name());
        event.fields.put("exception", e == null ? null : e.getClass().getName());
        event.fields.put("message", e == null ? null : e.getMessage());
        event.fields.put("where", where);
        return event;
    }
}
