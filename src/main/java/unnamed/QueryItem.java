package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One item of a link request: an event, a range, a value or a field, with its mode. */
public class QueryItem {

    public enum Mode {
        DEFAULT
    }

    private final String kind;
    private final String name;
    private final Mode mode;
    private final FieldValue value;
    private final Integer from;
    private final Integer to;

    private QueryItem(String kind, String name, Mode mode, FieldValue value, Integer from, Integer to) {
        this.kind = kind;
        this.name = name;
        this.mode = mode;
        this.value = value;
        this.from = from;
        this.to = to;
    }

    public static QueryItem createEvent(String name, Mode mode) {
        return new QueryItem("event", name, mode, null, null, null);
    }

    public static QueryItem createRange(String name, int from, int to, Mode mode) {
        return new QueryItem("range", name, mode, null, from, to);
    }

    public static QueryItem createValue(String name, FieldValue value, Mode mode) {
        return new QueryItem("value", name, mode, value, null, null);
    }

    public static QueryItem createField(String name, FieldValue value, Mode mode) {
        return new QueryItem("field", name, mode, value, null, null);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("kind", kind);
        json.put("name", name == null ? JSONObject.NULL : name);
        json.put("mode", mode == null ? JSONObject.NULL : mode.name());
        if (from != null) {
            json.put("from", from.intValue());
            json.put("to", to.intValue());
        }
        if (value != null) {
            json.put("value", value.toJson());
        }
        return json;
    }
}
