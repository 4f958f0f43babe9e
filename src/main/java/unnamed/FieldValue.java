package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlera.component.TString;

/** The value of a link item: a plain or URL-encoded string, or none. */
public class FieldValue {

    private final String type;
    private final String value;

    private FieldValue(String type, String value) {
        this.type = type;
        this.value = value;
    }

    /** A value with no content of its own: only its type and a fallback text, either may be null. */
    public static FieldValue nullValue(String type, String value) {
        return new FieldValue(type, value);
    }

    public static FieldValue stringValue(String value) {
        return new FieldValue("string", value);
    }

    public static FieldValue encodedStringValue(String value) throws LinkException {
        try {
            return new FieldValue("string", value == null ? null : URLEncoder.encode(value, TString.CHARSET_UTF8));
        } catch (UnsupportedEncodingException e) {
            throw new LinkException(LinkException.ErrorType.ENCODING_FAILED, e);
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type == null ? JSONObject.NULL : type);
        json.put("value", value == null ? JSONObject.NULL : value);
        return json;
    }
}
