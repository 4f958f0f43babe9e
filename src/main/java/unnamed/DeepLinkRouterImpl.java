/*
 * Builds Android Uri and Intent objects for deep links by putting DeviceInfo values and caller
 * data into JSON payloads and query parameters on a Uri.Builder. Every DeviceInfo comes from the
 * injected IntentFactory through createRequest, and intents meant for launch are passed to its
 * createIntent with the fixed request code. The public buildUri variants each wrap caller values
 * in a JSONObject and hand it, with a route string, to buildUriInternal. buildIntentFromJson first
 * checks the serialized size with measurePayloadSize before building anything. Key names and
 * method names come from StringCipher calls, and any Throwable caught along the way goes to
 * rethrow, which throws the same object again unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Method names are stored encrypted and resolved through reflection.
class DeepLinkRouterImpl implements DeepLinkRouter {
    /**
     * Shared by every method: createRequest supplies a fresh DeviceInfo for each call, and
     * createIntent turns a built Intent into the one returned (or null).
     */
    private IntentFactory clientProvider;
    // intent request code
    private static final int requestCode = 1400255;

    /**
     * The factory is kept as given; nothing here checks it for null, so a null factory fails on
     * the first method that calls createRequest or createIntent.
     */
    DeepLinkRouterImpl(IntentFactory clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Adds one fixed entry to the caller's JSONObject (mutating it), then builds a Uri whose query
     * carries the SDK version, the route, the whole object serialized as text and the advertising
     * id. Returns null only if that first put fails.
     */
    private Uri buildUriInternal(Context context, String route, JSONObject o) {
        try {
            // One DeviceInfo is used for both the SDK version and the advertising id, so both
            // values describe the same request.
            DeviceInfo client = clientProvider.createRequest(context);

            try {
                String key = StringCipher.decryptBytes3(-518206914, -1223930030, new byte[]{});
                String val = StringCipher.decryptBytes10(624376985, 1613886406, new byte[]{}, 1671183530, -411373614);
                // The put goes into the object passed in, so the extra key also appears in the
                // payload serialized further down.
                o.put(key, val);
            } catch (JSONException e) {
                // A JSON failure here gives the caller null rather than an exception, the same
                // contract the public buildUri variants keep for their own puts.
                return null;
            }

            // Each reflective call below is looked up on the builder's runtime class and cast back
            // to Uri.Builder. Android's Uri.Builder methods return the same builder, so b through
            // b7 are all one instance.
            Uri.Builder b = new Uri.Builder();
            String host = DeepLinkHost.HOST;
            // The first two reflective calls each pass a single String (the host constant, then a
            // fixed part), before any query parameters are added.
            Uri.Builder b1 = (Uri.Builder) b.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1604963162, -647457640, -2126179267), String.class).invoke(b, host);
            String part = StringCipher.decryptBytes1(new byte[]{}, -14643219, -492903302);
            Uri.Builder b2 = (Uri.Builder) b1.getClass().getMethod(StringCipher.decryptBytes9(-1348247963, new byte[]{}, -1279256916, -21062886, 1783383201), String.class).invoke(b1, part);
            String nextPart = StringCipher.decryptBytes6(1708428172, -1917654810, new byte[]{}, 1761323404);
            Uri.Builder b3 = (Uri.Builder) b2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 436561221, -2142318664, 489658611, -22333978), String.class).invoke(b2, nextPart);

            // Add parameters
            String sdkKey = StringCipher.decryptBytes12(-213614225, 1774916703, -1855892011, 1203986636, new byte[]{});
            String sdkVal = client.getSdkVersion();
            // This two-String method, decoded from the same cipher arguments, is used for all four
            // parameters below, so every parameter goes through the same builder method.
            Uri.Builder b4 = (Uri.Builder) b3.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b3, sdkKey, sdkVal);

            String routeKey = StringCipher.decryptBytes6(-2094306701, 2074435927, new byte[]{}, -410249837);
            // The route passed in by the public variant becomes the value of this parameter
            // unchanged.
            Uri.Builder b5 = (Uri.Builder) b4.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b4, routeKey, route);

            String payloadKey = StringCipher.decryptBytes3(334711245, -454587281, new byte[]{});
            // The JSON object is turned into text with a no-argument method that returns a String,
            // and the result becomes the value of the payload parameter.
            String payload = (String) o.getClass().getMethod(StringCipher.decryptBytes7(-459184224, -131694483, -532591536, new byte[]{})).invoke(o);
            Uri.Builder b6 = (Uri.Builder) b5.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b5, payloadKey, payload);

            String idKey = StringCipher.decryptBytes9(1139797964, new byte[]{}, 73982018, -493856435, 1301706439);
            String advertisingId = client.getAdvertisingId();
            // If getAdvertisingId returns null, that null is passed on as the parameter value;
            // nothing here filters it out.
            Uri.Builder b7 = (Uri.Builder) b6.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b6, idKey, advertisingId);

            // A final no-argument call turns the builder into the Uri that is returned.
            return (Uri) b7.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1712314779, 611734209, -122965292, 778032152)).invoke(b7);
        } catch (Throwable t) {
            // Reflection failures, including InvocationTargetException wrapping an error from the
            // invoked method, leave the method unchanged and unchecked.
            throw rethrow(t);
        }
    }

    /**
     * Builds a two-part Uri and an Intent with a fixed action, then reports only whether
     * createIntent returned a non-null Intent for it. No DeviceInfo is used here.
     */
    @Override
    public boolean isAppInstalled(Context context) {
        try {
            Uri.Builder b = new Uri.Builder();
            String part = StringCipher.decryptBytes4(new byte[]{}, -1169665318, 1269296477, 1250707369);
            Uri.Builder b1 = (Uri.Builder) b.getClass().getMethod(StringCipher.decryptBytes9(-1348247963, new byte[]{}, -1279256916, -21062886, 1783383201), String.class).invoke(b, part);
            String nextPart = StringCipher.decryptBytes11(1195060011, 1121595775, -1669259903, new byte[]{}, -1320629194);
            Uri.Builder b2 = (Uri.Builder) b1.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1604963162, -647457640, -2126179267), String.class).invoke(b1, nextPart);

            Uri uri = (Uri) b2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1712314779, 611734209, -122965292, 778032152)).invoke(b2);
            Intent intent = new Intent(StringCipher.decryptBytes12(-2118076733, -548846296, -1601920275, -910549847, new byte[]{}), uri);
            // The answer rests entirely on the factory: true for any non-null result, false for
            // null.
            return clientProvider.createIntent(context, intent, requestCode) != null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** build payload */
    String buildJsonPayload(DeviceInfo client) {
        // Any Throwable from reflection or from the DeviceInfo getters is rethrown. Only
        // JSONException from the puts is turned into the fallback return.
        try {
            // Four client values go in under fixed keys: advertising id, SDK version, region and
            // instance id. All are read from the DeviceInfo passed in, not from a new request.
            JSONObject o = new JSONObject();

            // set client info
            try {
                // The version and region keys here are built from the same cipher arguments as the
                // route and region keys that buildIntentFromJson adds to its query.
                String idKey = StringCipher.decryptBytes9(-1593824659, new byte[]{}, -368768138, 818344775, 978132809);
                String gid = client.getAdvertisingId();
                o.put(idKey, gid);
                String versionKey = StringCipher.decryptBytes10(1039812486, -193393647, new byte[]{}, -1737022453, -1269324598);
                String version = client.getSdkVersion();
                o.put(versionKey, version);
                String regionKey = StringCipher.decryptBytes8(new byte[]{}, 1048082852, -1557796291, -1078391034, -845590952);
                String region = client.getRegion();
                o.put(regionKey, region);
                String instanceKey = StringCipher.decryptBytes10(44276292, 1437344956, new byte[]{}, 841611554, -310745889);
                String instanceId = client.getInstanceId();
                // JSONObject.put removes the key when the value is null, so a null instance id (or
                // any other null getter result) leaves that key out rather than storing null.
                o.put(instanceKey, instanceId);
            } catch (JSONException e) {
                // The error is logged and a fixed decoded string is returned in place of JSON, so
                // callers always get a String back on this path.
                Logger2.error(e);
                return StringCipher.decryptBytes5(-1586797060, new byte[0], -688838592, -874064068);
            }

            // Serialized with the same no-argument String method used for every JSON-to-text step
            // in this class.
            return (String) o.getClass().getMethod(StringCipher.decryptBytes7(-459184224, -131694483, -532591536, new byte[]{})).invoke(o);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** @return payload bytes */
    int measurePayloadSize(DeviceInfo client, JSONObject params) throws JSONException {
        // Rebuilds a trimmed copy of what buildIntentFromJson will send: two fixed entries, the
        // SDK version, selected fields of params and the user agent. It returns the byte length of
        // that copy's text.
        try {
            JSONObject o = new JSONObject();
            // The two fixed entries use different keys but the same value arguments, so both keys
            // hold the same decoded value.
            String key = StringCipher.decryptBytes12(391484965, 1793052873, 520729154, 1863582618, new byte[]{});
            String val = StringCipher.decryptBytes10(624376985, 1613886406, new byte[]{}, 1671183530, -411373614);
            // Every write into o uses the same looked-up two-argument (String, Object) method.
            o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, key, val);
            String key1 = StringCipher.decryptBytes5(1691129881, new byte[]{}, 1941826803, -1863179588);
            String val1 = StringCipher.decryptBytes10(624376985, 1613886406, new byte[]{}, 1671183530, -411373614);
            o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, key1, val1);
            String sdkKey = StringCipher.decryptBytes9(-1659494397, new byte[]{}, -598187999, 1891535976, -2122541214);
            String sdkVal = client.getSdkVersion();
            o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, sdkKey, sdkVal);
            {
                String nestedKey = StringCipher.decryptBytes6(664221452, 1593240808, new byte[]{}, 342411004);
                // params1 is used just below without a null check, so params must contain this
                // nested object. If the lookup returns null, params1.getClass() throws
                // NullPointerException, which is rethrown.
                JSONObject params1 = (JSONObject) params.getClass().getMethod(StringCipher.decryptBytes7(860441943, 1704167433, -2067420740, new byte[]{}), String.class).invoke(params, nestedKey);

                String outKey = StringCipher.decryptBytes12(-922391366, -1321305610, 951743718, 1074746733, new byte[]{});
                String inKey = StringCipher.decryptBytes12(-922391366, -1321305610, 951743718, 1074746733, new byte[]{});
                // outKey and inKey come from identical cipher arguments, so each value is copied
                // under the same key it was read from; the same holds for outKey1 and inKey1.
                Object value = (Object) params1.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1936997430, 1265025488, -1829817092), String.class).invoke(params1, inKey);
                o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, outKey, value);

                String outKey1 = StringCipher.decryptBytes7(-1322673251, 1974892130, -2014563267, new byte[]{});
                String inKey1 = StringCipher.decryptBytes7(-1322673251, 1974892130, -2014563267, new byte[]{});
                Object value1 = (Object) params1.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1936997430, 1265025488, -1829817092), String.class).invoke(params1, inKey1);
                o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, outKey1, value1);

                String slotKey = StringCipher.decryptBytes7(-195370191, 848940420, -1283708179, new byte[]{});
                String slotLookupKey = StringCipher.decryptBytes7(-195370191, 848940420, -1283708179, new byte[]{});
                // This lookup takes a key and a fallback, here null, so a missing slot stores
                // null. JSONObject.put then drops the key instead of failing.
                String slot = (String) params.getClass().getMethod(StringCipher.decryptBytes11(-1564481576, 1903891436, 753803324, new byte[]{}, -1517314996), String.class, String.class).invoke(params, slotLookupKey, null);
                o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, slotKey, slot);
            }

            {
                String mapKey = StringCipher.decryptBytes7(-2063494208, -838794479, -385798224, new byte[]{});
                JSONObject o1 = (JSONObject) params.getClass().getMethod(StringCipher.decryptBytes7(860441943, 1704167433, -2067420740, new byte[]{}), String.class).invoke(params, mapKey);
                // The second nested object is optional: it is copied as a whole object only when
                // present.
                if (o1 != null) {
                    String mapKey1 = StringCipher.decryptBytes7(-2063494208, -838794479, -385798224, new byte[]{});
                    o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, mapKey1, o1);
                }
            }
            // The user agent is added only when non-null, matching the same check in
            // buildIntentFromJson.
            if (client.getUserAgent() != null) {
                String agentKey = StringCipher.decryptBytes8(new byte[]{}, -2032051610, -1636131523, 1067517496, -2131832720);
                String agent = client.getUserAgent();
                o.getClass().getMethod(StringCipher.decryptBytes3(-753235042, 844158408, new byte[]{}), String.class, Object.class).invoke(o, agentKey, agent);
            }

            // Serialized once, so the size reflects JSON escaping and punctuation, not only the
            // raw values.
            String payload = (String) o.getClass().getMethod(StringCipher.decryptBytes7(-459184224, -131694483, -532591536, new byte[]{})).invoke(o);
            // The text is converted to a byte array with a no-argument String method. The count is
            // therefore in bytes, so non-ASCII characters can count for more than one each.
            byte[] binaryPayload = (byte[]) payload.getClass().getMethod(StringCipher.decryptBytes10(1434043024, -1228243462, new byte[]{}, -841214322, -91073046)).invoke(payload);
            // Example: a 10,000-character payload that is pure ASCII returns 10000 and passes the
            // 10240 limit in buildIntentFromJson.
            return binaryPayload.length;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Like the other create*Task methods, this one asks the factory for a fresh DeviceInfo on each
     * call and hands it to a new builder object.
     */
    @Override
    public PopupDataSource createDeepLinkTask(Context context, String route, JsonConvertible convertible) {
        return new JsonUriBuilder(clientProvider.createRequest(context), route, convertible);
    }

    /**
     * The map is passed to LinkUriBuilder as given; null handling is left to that class.
     */
    @Override
    public PopupDataSource createLinkTask(Context context, String linkAdSource, String route, Map<String, String> subAdSources) {
        return new LinkUriBuilder(clientProvider.createRequest(context), linkAdSource, route, subAdSources);
    }

    /**
     * Same as createTaggedLinkTask with no tag and no sub-source map.
     */
    @Override
    public PopupDataSource createShortLinkTask(Context context, String channelUrl, String route) {
        // Both trailing nulls go to ReflectiveUriBuilder2 through createTaggedLinkTask.
        return createTaggedLinkTask(context, channelUrl, route, null, null);
    }

    /**
     * Every task variant returns a PopupDataSource built from one createRequest result plus the
     * caller's strings.
     */
    @Override
    public PopupDataSource createTaggedLinkTask(Context context, String channelUrl, String route, String tag, Map<String, String> subAdSources) {
        // The tag and sub-source map may be null, as createShortLinkTask passes them.
        return new ReflectiveUriBuilder2(clientProvider.createRequest(context), channelUrl, route, tag, subAdSources);
    }

    /**
     * Checks the payload size first, then builds a Uri from fixed parts, the route, the region and
     * optional fields of o, wraps it in an Intent with launch flags, and lets the factory resolve
     * it.
     */
    @Override
    public Intent buildIntentFromJson(Context context, String route, JSONObject o) throws ConfigException {
        try {
            DeviceInfo client = clientProvider.createRequest(context);

            try {
                // The size is measured before any Uri work, so an oversized payload fails without
                // building anything.
                int payloadSizeBytes = measurePayloadSize(client, o);
                // The measured byte count is passed as the single argument for the logged message.
                Logger2.debug(StringCipher.decryptBytes12(-1209009140, 992912303, -509621611, 135624288, new byte[]{}), new Object[]{payloadSizeBytes});

                // reject payloads larger than 10 KiB
                if (payloadSizeBytes > 10240)
                    throw new ConfigException(ConfigException.Reason.PAYLOAD_TOO_LARGE, context.getString(ResourceIds.string.payload_too_large));
            } catch (JSONException e) {
                // A JSONException caught here is converted to an INVALID_JSON ConfigException,
                // with text taken from the exception by a no-argument String method.
                throw new ConfigException(ConfigException.Reason.INVALID_JSON, (String) e.getClass().getMethod(StringCipher.decryptBytes7(-459184224, -131694483, -532591536, new byte[]{})).invoke(e));
            }

            // The slot lookup uses the key-and-fallback method with a null fallback, so a missing
            // slot leaves slot null and skips its parameter later.
            String slotKey = StringCipher.decryptBytes7(-195370191, 848940420, -1283708179, new byte[]{});
            // Only the slot and the two nested objects are read from o; other entries of o are
            // used only in the size check.
            String slot = (String) o.getClass().getMethod(StringCipher.decryptBytes11(-1564481576, 1903891436, 753803324, new byte[]{}, -1517314996), String.class, String.class).invoke(o, slotKey, null);
            String mapKey = StringCipher.decryptBytes7(-2063494208, -838794479, -385798224, new byte[]{});
            JSONObject o1 = (JSONObject) o.getClass().getMethod(StringCipher.decryptBytes7(860441943, 1704167433, -2067420740, new byte[]{}), String.class).invoke(o, mapKey);
            String nestedKey = StringCipher.decryptBytes6(664221452, 1593240808, new byte[]{}, 342411004);
            JSONObject o2 = (JSONObject) o.getClass().getMethod(StringCipher.decryptBytes7(860441943, 1704167433, -2067420740, new byte[]{}), String.class).invoke(o, nestedKey);

            // Builder methods return the same instance, so parts set through b1 and parameters
            // added directly on b all end up in one Uri.
            Uri.Builder b = new Uri.Builder();
            String part = StringCipher.decryptBytes4(new byte[]{}, -1169665318, 1269296477, 1250707369);
            // The first two steps match those in isAppInstalled: the same cipher arguments for the
            // parts and the same single-String methods.
            Uri.Builder b1 = (Uri.Builder) b.getClass().getMethod(StringCipher.decryptBytes9(-1348247963, new byte[]{}, -1279256916, -21062886, 1783383201), String.class).invoke(b, part);
            String nextPart = StringCipher.decryptBytes11(1195060011, 1121595775, -1669259903, new byte[]{}, -1320629194);
            // The returned builder is not kept, since it is b itself.
            b1.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1604963162, -647457640, -2126179267), String.class).invoke(b1, nextPart);
            String key = StringCipher.decryptBytes3(1312591413, -947860561, new byte[]{});
            String val = StringCipher.decryptBytes10(624376985, 1613886406, new byte[]{}, 1671183530, -411373614);
            // A fixed key/value pair goes first, before the route.
            b.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b, key, val);

            // A null route falls back to the SDK version string, so the route parameter is never
            // skipped.
            if (route == null) route = client.getSdkVersion();

            String routeKey = StringCipher.decryptBytes10(1039812486, -193393647, new byte[]{}, -1737022453, -1269324598);
            b.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b, routeKey, route);

            String regionKey = StringCipher.decryptBytes8(new byte[]{}, 1048082852, -1557796291, -1078391034, -845590952);
            // createRequest is called a second time just for the region, so region may come from a
            // different DeviceInfo than client.
            String region = clientProvider.createRequest(context).getRegion();
            b.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b, regionKey, region);

            // Each optional field is appended only when present; absent ones leave no empty
            // parameter in the query.
            if (slot != null) {
                String slotKey1 = StringCipher.decryptBytes7(-195370191, 848940420, -1283708179, new byte[]{});
                b.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b, slotKey1, slot);
            }
            // The sub-source object is sent as its JSON text under the same key name it was read
            // from.
            if (o1 != null) {
                String mapKey1 = StringCipher.decryptBytes7(-2063494208, -838794479, -385798224, new byte[]{});
                String json = (String) o1.getClass().getMethod(StringCipher.decryptBytes7(-459184224, -131694483, -532591536, new byte[]{})).invoke(o1);
                b.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b, mapKey1, json);
            }
            // The nested object goes under a different decoded key than the one it was read from.
            if (o2 != null) {
                String nestedParamKey = StringCipher.decryptBytes8(new byte[]{}, 1494115092, 154742279, -843486143, 1147908179);
                String json = (String) o2.getClass().getMethod(StringCipher.decryptBytes7(-459184224, -131694483, -532591536, new byte[]{})).invoke(o2);
                b.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b, nestedParamKey, json);
            }
            // getUserAgent is called twice, once for the check and once for the value.
            if (client.getUserAgent() != null) {
                String agentKey = StringCipher.decryptBytes8(new byte[]{}, -2032051610, -1636131523, 1067517496, -2131832720);
                String agent = client.getUserAgent();
                b.getClass().getMethod(StringCipher.decryptBytes5(-1314603257, new byte[]{}, -281819880, 1843275172), String.class, String.class).invoke(b, agentKey, agent);
            }

            // Built with the same no-argument call used in buildUriInternal and isAppInstalled.
            Uri uri = (Uri) b.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1712314779, 611734209, -122965292, 778032152)).invoke(b);
            // This action is decoded from different arguments than the one in isAppInstalled and
            // createDefaultIntent.
            Intent intent = new Intent(StringCipher.decryptBytes9(-394226357, new byte[]{}, 1754006093, -2029109631, -419947484), uri);
            // 0x14000000 is the sum of the Intent flag bits 0x10000000 (FLAG_ACTIVITY_NEW_TASK)
            // and 0x04000000 (FLAG_ACTIVITY_CLEAR_TOP). Intent's flag methods return the same
            // instance, so the flags apply to the intent passed on below.
            Intent intent1 = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes2(-6847645, new byte[]{}, 699703860), int.class).invoke(intent, 0x14000000);

            // The factory may return null; that null goes straight to the caller.
            return clientProvider.createIntent(context, intent, requestCode);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike buildIntentFromJson, this returns the Intent itself without passing it through
     * createIntent.
     */
    @Override
    public Intent createDefaultIntent(Context context) {
        try {
            String action = StringCipher.decryptBytes12(-2118076733, -548846296, -1601920275, -910549847, new byte[]{});

            StringBuilder stringBuilder = new StringBuilder();
            // The Uri text is a decoded prefix followed by the JSON from buildJsonPayload. If that
            // method falls back, its fallback string is appended instead.
            String prefix = StringCipher.decryptBytes2(915004554, new byte[]{}, 1940683611);
            StringBuilder stringBuilder1 = (StringBuilder) stringBuilder.getClass().getMethod(StringCipher.decryptBytes12(122621799, -160853241, -1777736179, -442867830, new byte[]{}), String.class).invoke(stringBuilder, prefix);
            // Every call here uses a fresh DeviceInfo from the factory.
            String payload = buildJsonPayload(clientProvider.createRequest(context));
            StringBuilder stringBuilder2 = (StringBuilder) stringBuilder1.getClass().getMethod(StringCipher.decryptBytes12(122621799, -160853241, -1777736179, -442867830, new byte[]{}), String.class).invoke(stringBuilder1, payload);
            // The two appends are then turned into one String with the shared no-argument String
            // method.
            String args = (String) stringBuilder2.getClass().getMethod(StringCipher.decryptBytes7(-459184224, -131694483, -532591536, new byte[]{})).invoke(stringBuilder2);
            // A static single-String method on a class named by a decoded string parses the text
            // into the Uri; null is passed as the receiver because the method is static.
            Uri uri = (Uri) Class.forName(StringCipher.decryptBytes12(-281390510, -1687500181, 368954465, 372523291, new byte[]{})).getMethod(StringCipher.decryptBytes1(new byte[]{}, 942189029, 1266839342), String.class).invoke(null, args);

            Intent intent = new Intent(action, uri);
            // 0x10000000 is FLAG_ACTIVITY_NEW_TASK. The returned intent is the same object, which
            // is why intent is returned.
            Intent intent1 = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes2(-6847645, new byte[]{}, 699703860), int.class).invoke(intent, 0x10000000);

            return intent;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a deep link {@link Uri} for the given convertible.
     *
     * @param context the context with which to build the uri
     */
    @Override
    public Uri buildUri(Context context, JsonConvertible convertible) {
        // A single entry holding the convertible's JSON goes into a new object. A JSONException
        // from that step returns null.
        JSONObject ob = new JSONObject();
        try {
            String key = StringCipher.decryptBytes11(-1458732376, -418708977, 693219002, new byte[]{}, 1821967470);
            ob.put(key, convertible.toJson());
        } catch (JSONException e) {
            return null;
        }

        // Each public variant picks its own route string. This one differs from the ones in
        // buildUriWithParams and buildSimpleUri.
        String r = StringCipher.decryptBytes5(576373889, new byte[]{}, 204731892, -1260765583);

        // buildUriInternal adds its own fixed entry to ob before serializing it.
        return buildUriInternal(context, r, ob);
    }

    /**
     * Sends the slot as a number and the optional sub-source map as a nested object.
     */
    @Override
    public Uri buildUriWithParams(Context context, String slotId, Map<String, String> subAdSources) {
        JSONObject ob = new JSONObject();
        try {
            String moduleKey = StringCipher.decryptBytes7(-195370191, 848940420, -1283708179, new byte[]{});
            // The slot id must parse as an int: "12" stores 12, while "abc" or null throws
            // NumberFormatException, which is not caught here.
            ob.put(moduleKey, Integer.parseInt(slotId));
            // A null map simply leaves the key out; a map is copied into a JSONObject.
            if (subAdSources != null) {
                String moduleKey1 = StringCipher.decryptBytes7(-2063494208, -838794479, -385798224, new byte[]{});
                ob.put(moduleKey1, new JSONObject(subAdSources));
            }
        } catch (JSONException e) {
            return null;
        }

        String r = StringCipher.decryptBytes5(-19207937, new byte[]{}, 1256408395, -1359808683);

        return buildUriInternal(context, r, ob);
    }

    /**
     * Uses the same unit key and route as buildUriWithTags, so a call with only a unit id matches
     * that method called with null priceId and null map.
     */
    @Override
    public Uri buildSimpleUri(Context context, String unitId) {
        JSONObject ob = new JSONObject();
        try {
            String unitKey = StringCipher.decryptBytes10(-1900708392, 635766080, new byte[]{}, -1954038684, -264106848);
            // A null unitId makes put drop the key, so the payload then holds no unit entry.
            ob.put(unitKey, unitId);
        } catch (JSONException e) {
            return null;
        }

        // Shared route with buildUriWithTags.
        String r = StringCipher.decryptBytes10(-2020217290, -225896699, new byte[]{}, 1837168230, -1268328249);

        return buildUriInternal(context, r, ob);
    }

    /**
     * Combines the unit id with an optional numeric price id and an optional sub-source map.
     */
    @Override
    public Uri buildUriWithTags(Context context, String unitId, String priceId, Map<String, String> subAdSources) {
        JSONObject ob = new JSONObject();
        try {
            String unitKey = StringCipher.decryptBytes10(-1900708392, 635766080, new byte[]{}, -1954038684, -264106848);
            ob.put(unitKey, unitId);

            // The price id goes under the same key buildUriWithParams uses for its slot id.
            if (priceId != null) {
                String moduleKey = StringCipher.decryptBytes7(-195370191, 848940420, -1283708179, new byte[]{});
                // Parsed the same way as slotId: a non-numeric value throws NumberFormatException
                // out of this method.
                ob.put(moduleKey, Integer.parseInt(priceId));
            }
            if (subAdSources != null) {
                String moduleKey1 = StringCipher.decryptBytes7(-2063494208, -838794479, -385798224, new byte[]{});
                ob.put(moduleKey1, new JSONObject(subAdSources));
            }
        } catch (JSONException e) {
            return null;
        }

        String r = StringCipher.decryptBytes10(-2020217290, -225896699, new byte[]{}, 1837168230, -1268328249);

        return buildUriInternal(context, r, ob);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown without declaring it. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
        // each catch block as ending there.
        throw (T) thrown;
    }
}
