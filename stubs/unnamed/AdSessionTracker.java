package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's debug events (it serves no ad): an event is a type, the time it was
 * made and its fields. EventQueue keeps the events until the next ad request sends them along.
 */
public class AdSessionTracker {

    public enum EventType { LOAD, ERROR, VIEW }

    /** How an ad's landing ended. */
    public enum Result2 { DIRECT, CLOSED }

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

    /** A view event: how long the ad was shown since startTime, and how it ended. */
    public static AdSessionTracker createEvent(long startTime, Result2 result, String requestId) {
        AdSessionTracker event = new AdSessionTracker(EventType.VIEW.name());
        event.fields.put("duration", String.valueOf(System.currentTimeMillis() - startTime));
        event.fields.put("result", result == null ? null : result.name());
        event.fields.put("request", requestId);
        return event;
    }

    /** An event of the given type, for the given placement, that took elapsedMs. */
    public static AdSessionTracker create(EventType type, Object placement, long elapsedMs, String message) {
        AdSessionTracker event = new AdSessionTracker(type.name());
        event.fields.put("placement", placement == null ? null : placement.toString());
        event.fields.put("elapsed", String.valueOf(elapsedMs));
        event.fields.put("message", message);
        return event;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("time", time);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null) {
                json.put(field.getKey(), field.getValue());
            }
        }
        return json;
    }
}
