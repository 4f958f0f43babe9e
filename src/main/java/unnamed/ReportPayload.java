package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON report from a header, a footer and a list of items. Builder collects the parts,
 * build() hands them to the constructor, and toJson writes the type name, each non-null part and
 * the items as a JSON array. A JSONException during writing makes toJson return null instead of
 * throwing.
 */
public class ReportPayload implements JsonConvertible {

    private final Header header;
    private final PayloadJson footer;
    private final List<JsonPayload> items;

    ReportPayload(Builder builder) {
        this.header = builder.header;
        this.footer = builder.footer;
        // The list is the builder's own instance, not a copy, so items added through the builder
        // after build() also appear here.
        this.items = builder.items;
    }

    public static Builder newBuilder(Header header, PayloadJson footer) {
        return new Builder(header, footer);
    }

    @Override
    public String getTypeName() {
        return StringDecoder.decode(-207393236, -779765555, new byte[]{});
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode(-1162099712, new byte[]{}, 1095235414, -2116317936), getTypeName());
            if (header != null) { result.put(StringDecoder.decode(-1724690003, 1480185332, -1961725613, new byte[]{}, 359951009), header.toJson()); }
            // The footer's key comes from the same decode arguments that getTypeName uses.
            if (footer != null) { result.put(StringDecoder.decode(-207393236, -779765555, new byte[]{}), footer.toJson() ); }
            if (items != null) {
                JSONArray array = new JSONArray();
                // Every item must be non-null, since each one has toJson called on it.
                for (JsonPayload item : items) {
                    array.put(item.toJson());
                }
                result.put(StringDecoder.decode(-1725279223, -1542623618, 2071444642, new byte[]{}), array);
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    public static class Builder {

        Header header;
        PayloadJson footer;
        List<JsonPayload> items;

        public Builder(Header header, PayloadJson footer) {
            this.header = header;
            this.footer = footer;
            // Starts with an empty list, so a payload built through Builder always has a non-null
            // item list and writes an array, possibly empty.
            this.items = new ArrayList<>();
        }

        public Builder addItem(JsonPayload item) {
            this.items.add(item);
            return this;
        }

        public ReportPayload build() {
            return new ReportPayload(this);
        }
    }


}
