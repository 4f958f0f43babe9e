/*
 * Accumulates request data and renders it as one URL string. String and JSON parameters go into
 * the JSONObject passed to the constructor, which is changed in place. Events, ranges, values and
 * fields become QueryItem entries in one list, kept in call order. Each item kind has its own
 * AtomicInteger guard, and the string and encoded variants share the guard of their kind. buildUrl
 * needs at least one item; it appends decoded fixed fragments, the URL-encoded ids, enabled flag
 * and params, and last the URL-encoded JSON array of items, logging the same data as it goes.
 */
package unnamed;

import android.text.TextUtils;

import com.fenlera.component.TString;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {

    /**
     * Stored by reference, so puts here also change the caller's JSONObject, and its toString is
     * what buildUrl encodes.
     */
    private final JSONObject params;
    /**
     * Holds items of every kind in the order added; buildUrl serializes them in that order.
     */
    private final List<QueryItem> events;
    /**
     * Both ids are URL-encoded into the output and logged. URLEncoder throws NullPointerException
     * if either is null, and buildUrl does not catch it.
     */
    private final String userId;
    private final String deviceId;
    // call counters per item kind; the second call of a kind throws
    private final AtomicInteger eventGuard;
    private final AtomicInteger rangeGuard;
    private final AtomicInteger valueGuard;
    private final AtomicInteger fieldGuard;

    /**
     * Defaults to false and is written into the URL as the text true or false.
     */
    private boolean enabled = false;

    /**
     * Package-private, so instances are made from within this package. Every guard starts at 0 and
     * the item list starts empty.
     */
    RequestBuilder(String userId, String deviceId, JSONObject params) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.params = params;
        eventGuard = new AtomicInteger(0);
        rangeGuard = new AtomicInteger(0);
        valueGuard = new AtomicInteger(0);
        fieldGuard = new AtomicInteger(0);
        events = new ArrayList<>();
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so both are rejected before
     * anything is stored. A JSONException from put is logged, and the builder is still returned.
     */
    public RequestBuilder addParam(String key, String val) throws LinkException {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val)) {
            throw new LinkException(LinkException.ErrorType.INVALID_ARGUMENT,
                    StringDecoder.decode(new byte[]{}, -1662622242, -1934920921));
        }
        try {
            params.put(key, val);
        } catch (JSONException e) {
            LogUtil.logException(e);
        }
        return this;
    }

    /**
     * Same rules as addParam, but the value is nested as a JSON object inside params.
     */
    public RequestBuilder addJsonParam(String key, JSONObject val) throws LinkException {
        if (TextUtils.isEmpty(key) || val == null) {
            throw new LinkException(LinkException.ErrorType.INVALID_ARGUMENT,
                    StringDecoder.decode(new byte[]{}, -1662622242, -1934920921));
        }
        try {
            params.put(key, val);
        } catch (JSONException e) {
            LogUtil.logException(e);
        }
        return this;
    }

    public RequestBuilder addEvent(String name) throws LinkException {
        return addEventWithMode(name, QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addEventWithMode(String name, QueryItem.Mode mode) throws LinkException {
        // getAndIncrement returns the old count: the first call sees 0 and passes, the second sees
        // 1 and throws. The counter rises even on the call that throws.
        if (eventGuard.getAndIncrement() == 1) {
            throw new LinkException(LinkException.ErrorType.ILLEGAL_STATE,
                    StringDecoder.decode(-183114444, 1597129328,
                    new byte[]{}, -287080858, 634031402));
        }
        QueryItem item = QueryItem.createEvent(name, mode);
        events.add(item);
        return this;
    }

    public RequestBuilder addRange(String name, int from, int to) throws LinkException {
        return addRangeWithMode(name, from, to, QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addRangeWithMode(String name, int from, int to, QueryItem.Mode mode) throws LinkException {
        // Same guard rule as events, with a counter of its own.
        if (rangeGuard.getAndIncrement() == 1) {
            throw new LinkException(LinkException.ErrorType.ILLEGAL_STATE,
                    StringDecoder.decode(-1886629176,
                    new byte[]{}, 1521827176, -510631672));
        }
        QueryItem item = QueryItem.createRange(name, from, to, mode);
        events.add(item);
        return this;
    }

    /**
     * Delegates through addValue, so it counts against the value guard.
     */
    public RequestBuilder addNullValue(String name) throws LinkException {
        return addValue(name, FieldValue.nullValue(null, null));
    }

    public RequestBuilder addValue(String name, FieldValue value) throws LinkException {
        return addValueWithMode(name, value, QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addValueWithMode(String name, FieldValue value, QueryItem.Mode mode) throws LinkException {
        // Shared with addStringValueWithMode. For example, addValue followed by addStringValue is
        // the second value call and throws.
        if (valueGuard.getAndIncrement() == 1) {
            throw new LinkException(LinkException.ErrorType.ILLEGAL_STATE,
                    StringDecoder.decode(new byte[]{},
                    351562138, -1032416676));
        }
        QueryItem item = QueryItem.createValue(name, value, mode);
        events.add(item);
        return this;
    }

    /**
     * The argument is passed on as the name, with a null value.
     */
    public RequestBuilder addStringValue(String value) throws LinkException {
        return addStringValueOf(value, null);
    }

    public RequestBuilder addStringValueOf(String name, String value) throws LinkException {
        return addStringValueWithMode(name, value, QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addStringValueWithMode(String name, String value, QueryItem.Mode mode) throws LinkException {
        if (valueGuard.getAndIncrement() == 1) {
            throw new LinkException(LinkException.ErrorType.ILLEGAL_STATE,
                    StringDecoder.decode(new byte[]{},
                    351562138, -1032416676));
        }
        QueryItem item = QueryItem.createValue(name, FieldValue.stringValue(value), mode);
        events.add(item);
        return this;
    }

    /**
     * Goes straight to addFieldWithMode, so it counts against the field guard.
     */
    public RequestBuilder addEmptyField(String name) throws LinkException {
        return addFieldWithMode(name, FieldValue.nullValue(null, null), QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addField(String name, FieldValue value) throws LinkException {
        return addFieldWithMode(name, value, QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addFieldWithMode(String name, FieldValue value, QueryItem.Mode mode) throws LinkException {
        // One counter covers addFieldWithMode, addStringFieldWithMode and addEncodedStringField,
        // so the second field call through any of them throws.
        if (fieldGuard.getAndIncrement() == 1) {
            throw new LinkException(LinkException.ErrorType.ILLEGAL_STATE,
                    StringDecoder.decode(476826626, 477500586, -1145358195,
                    new byte[]{}));
        }
        QueryItem item = QueryItem.createField(name, value, mode);
        events.add(item);
        return this;
    }

    /**
     * The return value of addStringField is ignored; this same builder is returned either way, and
     * a guard failure still propagates.
     */
    public RequestBuilder addBlankField(String name) throws LinkException {
        addStringField(name, null);
        return this;
    }

    public RequestBuilder addStringField(String name, String value) throws LinkException {
        return addStringFieldWithMode(name, value, QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addStringFieldWithMode(String name, String value, QueryItem.Mode mode) throws LinkException {
        if (fieldGuard.getAndIncrement() == 1) {
            throw new LinkException(LinkException.ErrorType.ILLEGAL_STATE,
                    StringDecoder.decode(476826626, 477500586, -1145358195,
                    new byte[]{}));
        }
        QueryItem item = QueryItem.createField(name, FieldValue.stringValue(value), mode);
        events.add(item);
        return this;
    }

    public RequestBuilder addEmptyStringField(String name) throws LinkException {
        // Passes a null value down to addEncodedStringField.
        return addNullStringField(name, null);
    }

    public RequestBuilder addNullStringField(String name, String value) throws LinkException {
        return addEncodedStringField(name, value, QueryItem.Mode.DEFAULT);
    }

    public RequestBuilder addEncodedStringField(String name, String value, QueryItem.Mode mode) throws LinkException {
        if (fieldGuard.getAndIncrement() == 1) {
            throw new LinkException(LinkException.ErrorType.ILLEGAL_STATE,
                    StringDecoder.decode(476826626, 477500586, -1145358195,
                    new byte[]{}));
        }
        // Differs from addStringFieldWithMode only in wrapping the value with
        // FieldValue.encodedStringValue.
        QueryItem item = QueryItem.createField(name, FieldValue.encodedStringValue(value), mode);
        events.add(item);
        return this;
    }

    /**
     * Not guarded; later calls overwrite the flag until buildUrl reads it.
     */
    public RequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Builds a fresh string on each call without clearing any state. Two calls with nothing added
     * between them give the same URL.
     */
    public String buildUrl() throws LinkException {
        try {
            // An empty item list is rejected before any encoding or logging happens.
            if (events.isEmpty()) {
                throw new LinkException(LinkException.ErrorType.INVALID_ARGUMENT,
                        StringDecoder.decode(-607519330, 629920215,
                        new byte[]{}));
            }

            // fixed parts, then URL-encoded values of the ids, flag and params; the items go last
            final StringBuilder urlBuilder = new StringBuilder(StringDecoder.decode(-1326736848, -636698419,
                    new byte[]{}))
                    .append(StringDecoder.decode(-2090263826, 2119920821, new byte[]{}, 1169292755, 1049789007))
                    .append(StringDecoder.decode(new byte[]{}, 1290002212, -319940994, 2100593269, 122786135))
                    .append(StringDecoder.decode(1026943424, -14183887, new byte[]{}, -1832982092))
                    .append(URLEncoder.encode(StringDecoder.decode(-601031556, 707343320, new byte[]{}, 2040732042,
                            -183108007), TString.CHARSET_UTF8))
                    .append(StringDecoder.decode(-1709726419, -707672658, 2004962872, new byte[]{}))
                    .append(StringDecoder.decode(-845726168, 44936377, new byte[]{}, -1876364609))
                    .append(StringDecoder.decode(1026943424, -14183887, new byte[]{}, -1832982092))
                    .append(URLEncoder.encode(StringDecoder.decode(new byte[]{}, 1625847801, -465093708, -1895038776,
                            -1272210398), TString.CHARSET_UTF8))
                    .append(StringDecoder.decode(-1709726419, -707672658, 2004962872, new byte[]{}))
                    .append(StringDecoder.decode(881015312, -1183068509, -1603121727, new byte[]{}))
                    .append(StringDecoder.decode(1026943424, -14183887, new byte[]{}, -1832982092))
                    .append(URLEncoder.encode(userId, TString.CHARSET_UTF8))
                    .append(StringDecoder.decode(-1709726419, -707672658, 2004962872, new byte[]{}))
                    .append(StringDecoder.decode(-160710440, 496889145, -804098755, new byte[]{}, -970366227))
                    .append(StringDecoder.decode(1026943424, -14183887, new byte[]{}, -1832982092))
                    .append(URLEncoder.encode(deviceId, TString.CHARSET_UTF8))
                    .append(StringDecoder.decode(-1709726419, -707672658, 2004962872, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, 1739722611, 1037836640))
                    .append(StringDecoder.decode(1026943424, -14183887, new byte[]{}, -1832982092))
                    .append(URLEncoder.encode(String.valueOf(enabled), TString.CHARSET_UTF8))
                    .append(StringDecoder.decode(-1709726419, -707672658, 2004962872, new byte[]{}))
                    .append(StringDecoder.decode(1206001121, 1036288988, -2119918965, 227216637, new byte[]{}))
                    .append(StringDecoder.decode(1026943424, -14183887, new byte[]{}, -1832982092))
                    .append(URLEncoder.encode(params.toString(), TString.CHARSET_UTF8))
                    .append(StringDecoder.decode(-1709726419, -707672658, 2004962872, new byte[]{}))
                    .append(StringDecoder.decode(-1243863932, 1166806727, new byte[]{}))
                    .append(StringDecoder.decode(1026943424, -14183887, new byte[]{}, -1832982092));

            // Each QueryItem's toJson result becomes one array element, in insertion order. A
            // JSONException from toJson surfaces as JSON_FAILED.
            final JSONArray jsonArray = new JSONArray();
            for (QueryItem event : events) {
                jsonArray.put(event.toJson());
            }

            // The log block starts and ends with the same decoded message. Between them it prints
            // the user id, device id, params and item array in readable form.
            LogUtil.logMessage(StringDecoder.decode(new byte[]{}, 91140553, 1916592423, -1482759399));
            LogUtil.logMessage(StringDecoder.decode(563563610, -1387903089, -1437624807,
                    new byte[]{}, -76781838));
            LogUtil.logMessage(StringDecoder.decode(-2063094218, 135020485, 1539970421, -1786146704,
                    new byte[]{}));
            LogUtil.logMessage(StringDecoder.decode(new byte[]{}, 1057733266, 1542700531,
                    1353328677, -1813475003) + userId);
            LogUtil.logMessage(StringDecoder.decode(-346197616, -2110815421, -1164733084,
                    new byte[]{}, -1308962562) + deviceId);
            LogUtil.logMessage(StringDecoder.decode(new byte[]{}, 693923347, -1775030729, 1448931612) + params);
            LogUtil.logPair(StringDecoder.decode(664429620, 1456448530,
                    new byte[]{}),
                    jsonArray.toString());
            LogUtil.logMessage(StringDecoder.decode(new byte[]{}, 91140553, 1916592423, -1482759399));

            // The item array is encoded after logging and appended last, right after the fragment
            // that precedes every value.
            urlBuilder.append(URLEncoder.encode(jsonArray.toString(), TString.CHARSET_UTF8));

            return urlBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            throw new LinkException(LinkException.ErrorType.ENCODING_FAILED, e);
        } catch (JSONException e) {
            throw new LinkException(LinkException.ErrorType.JSON_FAILED, e);
        }
    }
}
