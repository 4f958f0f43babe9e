/*
 * Static helpers for an Android app: checking stored registration and membership flags, sending
 * JSON requests to a server, drawing Code 128 and QR barcodes into bitmaps, and encrypting strings
 * with a key taken from two caller values. checkService either answers from a stored preference or
 * builds a request and passes it to postData. postData wraps the payload in an envelope with
 * headers and posts it through HttpHelper, and the reply comes back later to an anonymous
 * OnResponse that updates the preference and calls the caller's callback. Both barcode methods use
 * findNonLatin1Char to decide whether a character-set hint is needed. Many constants, method names
 * and small numbers come from StringCipher at run time, and library calls are often made by
 * looking up a method by name and invoking it. Every public method except encrypt and decrypt
 * catches any Throwable and passes it to rethrow, so checked exceptions escape without being
 * declared.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1026;
import com.brivotro.zpframework.util.DI;
import com.brivotro.zpframework.util.ZPCheckServiceCallback;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are static, so serializing an instance carries none of them.
 */
public final class BrivoTroHelper implements Serializable {

    /**
     * Fully opaque ARGB white, used for unset cells in the Code 128 pixel array.
     */
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Fully opaque ARGB black, one of the two values a set Code 128 cell can receive.
     */
    private static final int BLACK = 0xFF000000;

    /**
     * Algorithm name for the SecretKeySpec built in encrypt and decrypt, computed once by
     * StringCipher when the class initializes.
     */
    private static final String AES_KEY_ALGORITHM = StringCipher.decryptBytes1(new byte[]{}, -1403215939, 212397820);
    /**
     * Transformation given to Cipher.getInstance in both encrypt and decrypt, so both sides share
     * one value for decrypt to invert encrypt.
     */
    private static final String CIPHER_TRANSFORMATION = StringCipher.decryptBytes11(-513866253, 527968509, 717619846, new byte[]{}, 696349781);

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that initializes the
     * class; on a thread without a Looper it throws, and class initialization fails.
     */
    private static Handler mainHandler = new Handler();

    /**
     * Reads the registered preference and, when isNonZeroResult reports false for it, compares it
     * with a StringCipher value through a one-argument method looked up by name on the string's
     * class. On a match it writes a new StringCipher value under the same key and returns the
     * first ternary's result. In every other case it falls through to the second ternary's result.
     */
    public static boolean isRegistered(Context context) {
        try {
            PreferenceStore preferenceStore = new PreferenceStore();
            String registeredKey = ObfuscatedHelperHolder.PREF_KEY_REGISTERED;
            String registeredVal = preferenceStore.getString(registeredKey, context);
            // The flag is named empty but holds isNonZeroResult's answer; only a false answer
            // leads into the comparison.
            boolean empty = ObfuscatedHelperHolder.isNonZeroResult(registeredVal);
            boolean registered = false;
            if (!empty) {
                final String expected = StringCipher.decryptBytes8(new byte[]{}, 924101271, 1722382405, 329551901, -678560721);
                String compareName = StringCipher.decryptBytes10(-992873238, -1238595908, new byte[]{}, -352299778, 1937350682);
                // The array length is 1 or 0 and the slot written is 1 or 0, each picked by a
                // ternary on a parsed StringCipher number; the argument array below is built the
                // same way, so the signature looked up and the call agree.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = registeredVal.getClass().getMethod(compareName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = expected;
                // The looked-up method returns a boxed Boolean, which is unboxed here to decide
                // whether the stored value matched.
                if ((Boolean) compareMethod.invoke(registeredVal, args)) {
                    // Replaces the matched value under the same key before returning, so later
                    // reads of this key see the new value.
                    preferenceStore.putString(registeredKey, StringCipher.decryptBytes11(605811741, -1113315432, 1739945594, new byte[]{}, -1274821965), context);
                    return Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? true : registered;
                }
            }

            // Reached when isNonZeroResult returns true or the comparison fails; the ternary
            // yields either true or the still-false registered flag.
            return Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? true : registered;
        } catch (Throwable thrown) {
            // Any failure, including reflection lookups and number parsing, leaves through rethrow
            // unchanged and unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Compares the stored membership value, or asks the server when forced or nothing is stored.
     *
     * @param callback 결과 true/false 반환
     */
    public static void checkService(final String certNo, final boolean forceCheck, final Context context, final ZPCheckServiceCallback callback) {
        // There are two paths. When forceCheck is set or isNonZeroResult is true for the stored
        // membership value, the answer arrives later through the HTTP reply handler. Otherwise the
        // callback runs before this method returns, with the result of comparing the stored value.
        try {
            final PreferenceStore preferenceStore = new PreferenceStore();
            final String membershipKey = ObfuscatedHelperHolder.PREF_KEY_MEMBERSHIP;
            final String membershipVal = preferenceStore.getString(membershipKey, context);
            if (forceCheck || ObfuscatedHelperHolder.isNonZeroResult(membershipVal)) {
                // The DI object is created once and kept in a static field of the holder, so later
                // calls reuse it and skip the logging below; the push setup after this block runs
                // on every server check.
                if (ObfuscatedHelperHolder.diService == null) {
                    ObfuscatedHelperHolder.diService = new DI(context);

                    // Serializes the DI object with Gson, pretty-printed and including null
                    // fields, only to build a debug log line.
                    String jsonDiService = new GsonBuilder()
                            .setPrettyPrinting()
                            .serializeNulls()
                            .create()
                            .toJson(ObfuscatedHelperHolder.diService);
                    // The log text is built by two one-String-argument calls looked up by name on
                    // the builder: first with a StringCipher prefix, then with the JSON. Each call
                    // returns the StringBuilder used by the next step.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytes2(1612490214, new byte[]{}, -1001572599);
                    String appendName = StringCipher.decryptBytes1(new byte[]{}, -1785441568, -1688169552);
                    Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                    prefixTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = String.class;
                    Method prefixMethod = builder.getClass().getMethod(appendName, prefixTypes);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = prefix;
                    StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
                    String jsonAppendName = StringCipher.decryptBytes1(new byte[]{}, -1785441568, -1688169552);
                    Class[] jsonTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                    jsonTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = String.class;
                    Method jsonMethod = prefixed.getClass().getMethod(jsonAppendName, jsonTypes);
                    Object[] jsonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                    jsonArgs[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = jsonDiService;
                    StringBuilder logLine = (StringBuilder) jsonMethod.invoke(prefixed, jsonArgs);
                    // A no-argument method looked up by name turns the builder into the String
                    // given to LogHelper.debug; the zero- or one-length arrays come from the same
                    // ternary used elsewhere.
                    LogHelper.debug((String) logLine.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 284417701, 508442104, -1081360598, 1221053137),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0])
                            .invoke(logLine,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0]));
                }
                // Reads phoneNumber from the cached DI object, so diService must be filled before
                // this line; the block above guarantees that on the first call.
                BrivoTroPushManager.initPush(context, ObfuscatedHelperHolder.diService.phoneNumber);

                // Built before the request is sent and handed to postData; HttpHelper calls one of
                // the two onResponse overloads, either with the reply text or with the failure.
                final HttpHelper.OnResponse responseHandler = new HttpHelper.OnResponse() {
                    @Override
                    public void onResponse(String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // The result flag starts from a ternary on a parsed StringCipher number
                        // and is reassigned only inside the rescode branch.
                        boolean brivoTroAlive = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{73}, -1923944461, -90168366)) > 1;
                        try {
                            LogHelper.debug(StringCipher.decryptBytes7(-994996179, -1237538391, 520502242, new byte[]{}) + message);
                            // Gson maps the reply JSON onto ZPServiceDataMPZ1026; a malformed
                            // reply, a null result, or a null resbody reached below raises an
                            // exception that lands in the catch.
                            ZPServiceDataMPZ1026 mpz1026ServiceData = new Gson().fromJson(message, ZPServiceDataMPZ1026.class);
                            // isNonZeroResult must be false before equals runs, so the comparison
                            // is only made on a value that test accepts. A rescode failing either
                            // check skips the preference write, and the callback gets the starting
                            // flag.
                            if (!ObfuscatedHelperHolder.isNonZeroResult(mpz1026ServiceData.rescode) && mpz1026ServiceData.rescode.equals(StringCipher.decryptBytes10(-1530305413, 343639830, new byte[]{}, 1784488035, -319529086))) {
                                // The membership field is checked the same way. On a match, the
                                // StringCipher value it was compared with is stored under the
                                // membership key, which later calls of checkService read back.
                                if (!ObfuscatedHelperHolder.isNonZeroResult(mpz1026ServiceData.resbody.zrpMbrsYn) && mpz1026ServiceData.resbody.zrpMbrsYn.equals(StringCipher.decryptBytes7(1610141861, 1591856669, -1804063612, new byte[]{}))) {
                                    brivoTroAlive = Integer.parseInt(StringCipher.decryptBytes11(-606638893, -1175830055, -545405900, new byte[]{}, 377187930)) > 0;
                                    LogHelper.debug(StringCipher.decryptBytes7(-994996179, -1237538391, 520502242, new byte[]{}) + message);
                                    preferenceStore.putString(ObfuscatedHelperHolder.PREF_KEY_MEMBERSHIP, StringCipher.decryptBytes7(1610141861, 1591856669, -1804063612, new byte[]{}), context);
                                } else {
                                    brivoTroAlive = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{73}, -1923944461, -90168366)) > 1;
                                    LogHelper.debug(StringCipher.decryptBytes7(-994996179, -1237538391, 520502242, new byte[]{}) + message);
                                    // Any other membership answer stores a different StringCipher
                                    // value under the same key, so the preference follows the
                                    // latest reply whose rescode passed.
                                    preferenceStore.putString(ObfuscatedHelperHolder.PREF_KEY_MEMBERSHIP, StringCipher.decryptBytes4(new byte[]{ -25 }, 1541919233, -1972244143, 1657983972), context);
                                }
                            }
                            // The callback runs on whatever thread HttpHelper uses for onResponse;
                            // nothing here moves it to another thread.
                            callback.callback(brivoTroAlive);
                        } catch (Exception e) {
                            // On any exception, a no-argument method looked up by name is invoked
                            // on the exception. The callback then still receives the flag as it
                            // stood when the exception was thrown.
                            e.getClass()
                                    .getMethod(StringCipher.decryptBytes11(872611464, 407882309, 36199342, new byte[]{}, -174340273),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{73}, -1923944461, -90168366)) > 1 ? 1 : 0])
                                    .invoke(e,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{73}, -1923944461, -90168366)) <= 1 ? 0 : 1]);
                            callback.callback(brivoTroAlive);
                        }
                    }

                    @Override
                    public void onResponse(Exception e) {
                        // Transport failures report the starting flag; the two StringCipher calls
                        // below compute values that are thrown away.
                        boolean brivoTroAlive = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{73}, -1923944461, -90168366)) > 1;
                        StringCipher.decryptBytes8(new byte[0], 2003843701, -1224499261, 861142998, 1129871144);
                        StringCipher.decryptBytes8(new byte[0], 2003843701, -1224499261, 861142998, 1129871144);
                        callback.callback(brivoTroAlive);
                    }
                };

                // The request body holds one field under a StringCipher key with the caller's
                // certNo; a JSONException is only logged, and the request is still sent.
                JSONObject data = new JSONObject();
                try {
                    data.put(StringCipher.decryptBytes1(new byte[]{}, 1716126352, -2100739180), certNo);
                } catch (JSONException e) {
                    LogHelper.error((String) e.getClass()
                            .getMethod(StringCipher.decryptBytes10(-661281608, -1122431086, new byte[]{}, 1513474186, 1670542090))
                            .invoke(e));
                }
                // CHECK_SERVICE_URL goes to postData as targetUrl, which places it inside the
                // envelope rather than using it as the HTTP address.
                postData(ObfuscatedHelperHolder.CHECK_SERVICE_URL, data, responseHandler);
            } else {
                // No network here: the stored membership value is compared with a StringCipher
                // value through a one-Object method looked up by name, and the callback fires
                // synchronously with the Boolean result.
                final String expected = StringCipher.decryptBytes8(new byte[]{}, 924101271, 1722382405, 329551901, -678560721);
                if ((Boolean) membershipVal.getClass()
                        .getMethod(StringCipher.decryptBytes10(-992873238, -1238595908, new byte[]{}, -352299778, 1937350682), Object.class)
                        .invoke(membershipVal, expected)) {
                    callback.callback(true);
                } else {
                    callback.callback(false);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds request headers, wraps data in an envelope with a generated id, a request time, a
     * fixed field and targetUrl, and posts the envelope's text. HttpHelper reports back through
     * onResponse. The caller's data object itself is changed when ValueResolver supplies a value.
     */
    public static void postData(final String targetUrl, final JSONObject data, final HttpHelper.OnResponse onResponse) {
        try {
            // Each block below adds one key/value pair through a two-Object method looked up by a
            // StringCipher name on the map's class; eight such calls are made, all with
            // StringCipher keys and values.
            final HashMap<String, Object> headers = new HashMap<>();
            String firstKey = StringCipher.decryptBytes6(-1234118955, 1154867866, new byte[]{}, -401391767);
            String firstValue = StringCipher.decryptBytes10(1444318659, 423192855, new byte[]{}, -1879450853, -1137329792);
            String firstPutName = StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380);
            // The type array is 2 or 3 long, the argument array 2 or 1, and the two slots filled
            // are chosen by two other ternaries, so the lookup and the call both depend on how
            // these parsed numbers compare.
            Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 3 ? 3 : 2];
            firstTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = Object.class;
            firstTypes[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0] = Object.class;
            Method firstMethod = headers.getClass().getMethod(firstPutName, firstTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 1 ? 2 : 1];
            firstArgs[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = firstKey;
            firstArgs[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0] = firstValue;
            firstMethod.invoke(headers, firstArgs);

            String secondKey = StringCipher.decryptBytes5(1965475655, new byte[]{}, -1380483240, -495121428);
            String secondValue = StringCipher.decryptBytes6(310481431, -1635512910, new byte[]{}, -591643505);
            String secondPutName = StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380);
            Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 3 ? 3 : 2];
            secondTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = Object.class;
            secondTypes[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0] = Object.class;
            Method secondMethod = headers.getClass().getMethod(secondPutName, secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 3 ? 3 : 2];
            // The second pair uses fixed slots 0 and 1 instead of ternary indices.
            secondArgs[0] = secondKey;
            secondArgs[1] = secondValue;
            secondMethod.invoke(headers, secondArgs);

            // From here on the lookup passes Object.class twice directly, so the signature no
            // longer depends on parsed numbers.
            headers.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380), Object.class, Object.class)
                    .invoke(headers, StringCipher.decryptBytes7(1711704829, 2111753504, 2103681725, new byte[]{})
                            , StringCipher.decryptBytes2(775955022, new byte[]{}, -569077285));
            headers.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380), Object.class, Object.class)
                    .invoke(headers, StringCipher.decryptBytes12(-792342395, -34453773, 956994423, 508915855, new byte[]{})
                            , StringCipher.decryptBytes1(new byte[]{}, -614386120, -812817888));

            headers.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380), Object.class, Object.class)
                    .invoke(headers, StringCipher.decryptBytes10(712862519, 1603597539, new byte[]{}, -1908184025, -716168505)
                            , StringCipher.decryptBytes3(-281885304, -1878796356, new byte[]{}));

            headers.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380), Object.class, Object.class)
                    .invoke(headers, StringCipher.decryptBytes9(-1610113886, new byte[]{}, -1773719525, -1977961219, -1856473991)
                            , StringCipher.decryptBytes12(-1292865849, -1072706513, 2100393904, -262696661, new byte[]{}));
            headers.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380), Object.class, Object.class)
                    .invoke(headers, StringCipher.decryptBytes7(169184330, 702722289, 910782046, new byte[]{})
                            , StringCipher.decryptBytes4(new byte[]{}, -946217542, -2091280329, 1538314649));
            headers.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380), Object.class, Object.class)
                    .invoke(headers, StringCipher.decryptBytes3(248175972, -623311314, new byte[]{})
                            , StringCipher.decryptBytes11(627327568, 377340902, -1665088468, new byte[]{}, 763947930));

            // A fresh id and time are taken on each call. req_time is a long returned by a static
            // no-argument method of a class loaded by a StringCipher name, and the envelope stores
            // it as a decimal string, so 12345 becomes "12345".
            final String tx_id = IdGenerator.generateId();
            final long req_time = (Long) Class.forName(StringCipher.decryptBytes12(1241939235, -1691768990, 892445440, 907949646, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -917787826, -2067420612, 1122518805))
                    .invoke(null);

            JSONObject envelope = new JSONObject();
            try {
                envelope.put(StringCipher.decryptBytes11(151437172, 576936364, 237270176, new byte[]{}, -1091840624)
                        , tx_id);
                envelope.put(StringCipher.decryptBytes7(1935269492, -321762180, -1492212087, new byte[]{})
                        , Long.toString(req_time));

                envelope.put(StringCipher.decryptBytes11(-939583323, -1644363917, 266520303, new byte[]{}, 1971392332)
                        , StringCipher.decryptBytes6(-2075111391, -2094642696, new byte[]{}, -1569770162));
                envelope.put(StringCipher.decryptBytes11(-1963632954, -994168396, -449208219, new byte[]{}, -551048213)
                        , targetUrl);

                // When isNonZeroResult is false for the value ValueResolver resolves under a
                // StringCipher key, that value is also put into the caller's data under the same
                // key. resolve is called twice, once to test and once to store.
                if (!ObfuscatedHelperHolder.isNonZeroResult(ValueResolver.resolve(StringCipher.decryptBytes3(392435864, -1414289943, new byte[]{}))))
                    data.put(StringCipher.decryptBytes3(392435864, -1414289943, new byte[]{}), ValueResolver.resolve(StringCipher.decryptBytes3(392435864, -1414289943, new byte[]{})));
                // data is nested as a JSON object rather than a string, so its fields appear
                // inside the envelope's text.
                envelope.put(StringCipher.decryptBytes11(-1965236500, -1127846087, 54483492, new byte[]{}, 1209987334)
                        , data);
                LogHelper.debug(StringCipher.decryptBytes3(675828311, 1383286788, new byte[]{}).concat(envelope.toString()));
            } catch (JSONException e) {
                // A JSONException stops filling the envelope but is only logged; the request is
                // still posted with whatever fields were put before the failure.
                LogHelper.writeError(StringCipher.decryptBytes10(1295357709, 853163293, new byte[]{}, 1798795275, -27753360)
                        , (String) e.getClass()
                                .getMethod(StringCipher.decryptBytes10(-661281608, -1122431086, new byte[]{}, 1513474186, 1670542090))
                                .invoke(e));
            }

            // A no-argument method looked up by name renders the envelope into the text that
            // becomes the POST body.
            final String dataString = (String) envelope.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 284417701, 508442104, -1081360598, 1221053137))
                    .invoke(envelope);
            // The HTTP address is always POST_URL; targetUrl reaches the server only inside the
            // envelope.
            HttpHelper.post(ObfuscatedHelperHolder.POST_URL, headers, dataString, onResponse);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for null content, or when the writer rejects the content with
     * IllegalArgumentException. Other failures, including WriterException, reach the caller
     * through rethrow. The bitmap takes the size of the encoded matrix.
     */
    public static Bitmap createCode128Bitmap(String content, int width, int height) throws WriterException {
        try {
            if (content == null) {
                return null;
            }

            // A non-null result means some character is above U+00FF, and that result becomes the
            // CHARACTER_SET hint; for "ABC" no hint is added.
            String encoding = findNonLatin1Char(content);
            EnumMap<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            if (encoding != null) {
                EncodeHintType hintType = EncodeHintType.CHARACTER_SET;
                String putName = StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380);
                // The arrays are 2 or 1 long here, and the two slots written are picked by two
                // other ternaries.
                Class[] hintTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 1 ? 2 : 1];
                hintTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = Object.class;
                hintTypes[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0] = Object.class;
                Method hintMethod = hints.getClass().getMethod(putName, hintTypes);
                Object[] hintArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 1 ? 2 : 1];
                hintArgs[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = hintType;
                hintArgs[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0] = encoding;
                hintMethod.invoke(hints, hintArgs);
            }

            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix result;
            try {
                result = writer.encode(content,
                        BarcodeFormat.CODE_128,
                        width,
                        height,
                        hints);
            } catch (IllegalArgumentException iae) {
                return null;
            }
            int w = result.getWidth();
            int h = result.getHeight();
            // Pixels are stored row by row: cell (x, y) goes to y * w + x, so with w = 200 the
            // cell (3, 2) lands at index 403.
            int[] pixels = new int[w * h];
            // left starts at -1 or -2 and takes the x of the first set cell met in row-major
            // order; once it is non-negative it no longer changes.
            int left = Integer.parseInt(StringCipher.decryptBytes2(909450150, new byte[]{}, -1086406006)) > -2 ? -1 : -2;
            // Both loops start from a ternary index of 0 or 1 and run up to h and w.
            for (int y = Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0; y < h; y++) {
                int offset = y * w;
                for (int x = Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0; x < w; x++) {
                    if (left < 0 && result.get(x, y)) {
                        left = x;
                    }
                    // Set cells get either -16777215 or BLACK, depending on the parsed number;
                    // unset cells get WHITE.
                    pixels[offset + x] = result.get(x, y) ?
                        Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403707484, 1381335491, 492931341)) > -16777215 ?
                        -16777215 : BLACK : WHITE;
                }
            }

            final Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Creates the bitmap from w, h and ARGB_8888 through a static method on a class loaded
            // by a StringCipher name. The pixel array is then copied in with a seven-parameter
            // method given the array, 0, w, 0, 0, w and h.
            Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decryptBytes9(125996742, new byte[]{}, 1236077051, -575638759, -832830484))
                    .getMethod(StringCipher.decryptBytes6(-1554243374, -1151387116, new byte[]{}, -680290637), Integer.TYPE, Integer.TYPE, Bitmap.Config.class)
                    .invoke(null, w, h, config);
            bitmap.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -282673074, -98496380, -1574980249, -1714839094), int[].class, int.class, int.class, int.class, int.class, int.class, int.class)
                    .invoke(bitmap, pixels, 0, w, 0, 0, w, h);

            return bitmap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String findNonLatin1Char(CharSequence str) {
        try {
            // The bound method is looked up and invoked again each time the loop condition is
            // checked.
            for (int index = Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0;
                    index < ((Integer) str.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 2004897916, -71490423, -1284421863),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0])
                            .invoke(str,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0])).intValue();
                    index++) {
                // The per-character method is also looked up anew on every iteration, and the
                // index is boxed into a one-slot argument array.
                String charMethodName = StringCipher.decryptBytes3(1130241362, 887997883, new byte[]{});
                Class[] charTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                charTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = Integer.TYPE;
                Method charMethod = str.getClass().getMethod(charMethodName, charTypes);
                Object[] charArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                charArgs[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = index;
                if (((Character) charMethod.invoke(str, charArgs)).charValue() > '\u00ff') {
                    return StringCipher.decryptBytes1(new byte[]{}, -614386120, -812817888);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles null content, IllegalArgumentException and the character-set hint the same way
     * createCode128Bitmap does, adds a MARGIN hint, and fills the bitmap one cell at a time
     * instead of from an array.
     */
    public static Bitmap createQrBitmap(String content, int width, int height) throws WriterException {
        try {
            if (content == null) {
                return null;
            }

            String encoding = findNonLatin1Char(content);
            EnumMap<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            if (encoding != null) {
                EncodeHintType hintType = EncodeHintType.CHARACTER_SET;
                String putName = StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380);
                // The arrays here are 3 or 2 long, with the two written slots picked by separate
                // ternaries.
                Class[] hintTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 3 ? 3 : 2];
                hintTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = Object.class;
                hintTypes[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0] = Object.class;
                Method hintMethod = hints.getClass().getMethod(putName, hintTypes);
                Object[] hintArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 3 ? 3 : 2];
                hintArgs[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = hintType;
                hintArgs[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0] = encoding;
                hintMethod.invoke(hints, hintArgs);
            }
            // The MARGIN hint value is an Integer returned by a static one-int method of a class
            // loaded by a StringCipher name, called with 0 or 1.
            EncodeHintType encodeHintType = EncodeHintType.MARGIN;
            int marginVal = Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0;
            Class<?> marginClass = Class.forName(StringCipher.decryptBytes10(1741707806, -1805783915, new byte[]{}, -1453514842, -228005991));
            String marginMethodName = StringCipher.decryptBytes8(new byte[]{}, -523490755, 158007325, -4543799, 271582844);
            Class[] marginTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
            marginTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = Integer.TYPE;
            Method marginMethod = marginClass.getMethod(marginMethodName, marginTypes);
            Object[] marginArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
            // Slot 0 is written directly here rather than through a ternary index.
            marginArgs[0] = marginVal;
            Integer marginInteger = (Integer) marginMethod.invoke(null, marginArgs);
            hints.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1768041172, new byte[]{}, 1430972380), Object.class, Object.class)
                    .invoke(hints, encodeHintType, marginInteger);

            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix result;
            try {
                result = writer.encode(content,
                        BarcodeFormat.QR_CODE,
                        width,
                        height,
                        hints);
            } catch (IllegalArgumentException iae) {
                return null;
            }
            int w = result.getWidth();
            int h = result.getHeight();
            final Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decryptBytes9(125996742, new byte[]{}, 1236077051, -575638759, -832830484))
                    .getMethod(StringCipher.decryptBytes6(-1554243374, -1151387116, new byte[]{}, -680290637), int.class, int.class, Bitmap.Config.class)
                    .invoke(null, width, height, config);
            // Columns form the outer loop; each cell is written through a three-int method looked
            // up by name on every iteration, black for set cells and white otherwise.
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    final int argb = result.get(x, y) ?
                            0xFF000000 : 0xFFFFFFFF;
                    bitmap.getClass()
                            .getMethod(StringCipher.decryptBytes11(719035522, 2121748820, 452940341, new byte[]{}, 815720629), int.class, int.class, int.class)
                            .invoke(bitmap, x, y, argb);
                }
            }
            return bitmap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for null input; otherwise one byte per char holding that char's low 8 bits. So
     * 'A' (0x41) gives 65, 'é' (0xE9) gives -23, and 0xAC00 gives 0.
     */
    public static byte[] toByteArray(CharSequence s) {
        try {
            if (s == null) {
                return null;
            }
            // The array length comes from an Integer-returning no-argument method looked up by
            // name on the sequence's class.
            byte[] bytes = new byte[((Integer) s.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 2004897916, -71490423, -1284421863),
                            new Class[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0])
                    .invoke(s,
                            new Object[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0])).intValue()];
            for (int i = Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0; i < bytes.length; i++) {
                String charMethodName = StringCipher.decryptBytes3(1130241362, 887997883, new byte[]{});
                Class[] charTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                charTypes[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = int.class;
                Method charMethod = s.getClass().getMethod(charMethodName, charTypes);
                Object[] charArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0];
                charArgs[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0] = i;
                // The (byte) cast keeps only the low byte of the char, which is why characters
                // above 0xFF lose information.
                bytes[i] = (byte) ((Character) charMethod.invoke(s, charArgs)).charValue();
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Encodes val's bytes in the platform default charset with android.util.Base64, using flags 0
     * or 1, and trims surrounding whitespace from the result. A null val throws
     * NullPointerException inside the inner try; the catch invokes a no-argument method on the
     * exception and returns a StringCipher fallback string.
     */
    public static String base64Encode(String val) {
        try {
            String encodedVal;
            try {
                encodedVal = Base64.encodeToString(val.getBytes(),
                        Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0).trim();
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decryptBytes9(1351803501, new byte[]{}, 1928415880, 2071733474, 834042490),
                                new Class[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) <= 1 ? 0 : 1]);
                encodedVal = StringCipher.decryptBytes6(-140150259, -854520485, new byte[]{}, 400410522);
            }
            return encodedVal;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when any argument is null or empty, and also for any Exception that follows, so
     * callers see the same null for bad input, a short key or a cipher failure.
     */
    public static String encrypt(String certNo, String memo, String params) {
        try {
            if (certNo == null || certNo.isEmpty() || memo == null || memo.isEmpty() || params == null || params.isEmpty()) {
                return null;
            }

            // The key is certNo followed by memo, cut off at index 16. If the combined length is
            // below 16, substring throws and null is returned; a 10-char certNo with a 6-char memo
            // just fits.
            String key = certNo.concat(memo);
            SecretKeySpec keySpec = new SecretKeySpec(key.substring(Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0, 16).getBytes(), AES_KEY_ALGORITHM);

            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            // init receives an int mode of 1 or 0, taken from a ternary on a parsed StringCipher
            // number.
            cipher.init(Integer.parseInt(StringCipher.decryptBytes12(1823214709, -293311742, 1843842699, -1048659854, new byte[]{})) > 0 ? 1 : 0, keySpec);

            // params is encrypted as its platform-default bytes, and the cipher output is
            // Base64-encoded with flags 0 or 1.
            byte[] myEncryptedBytes = cipher.doFinal(params.getBytes());
            return new String(Base64.encodeToString(myEncryptedBytes,
                    Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) <= 1 ? 0 : 1));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reverses encrypt: the same certNo and memo yield the same key bytes, and the Base64 text is
     * decoded before doFinal. The plaintext bytes become a String in the platform default charset.
     * Returns null for null or empty input and for any Exception, such as invalid Base64 or a
     * doFinal failure.
     */
    public static String decrypt(String certNo, String memo, String encoded) {
        try {
            if (certNo == null || certNo.isEmpty() || memo == null || memo.isEmpty() || encoded == null || encoded.isEmpty()) {
                return null;
            }

            String key = certNo.concat(memo);
            SecretKeySpec keySpec = new SecretKeySpec(key.substring(Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) > 1 ? 1 : 0, 16).getBytes(), AES_KEY_ALGORITHM);

            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            // The mode here is 3 or 2, from a different parsed number than the one encrypt uses.
            cipher.init(Integer.parseInt(StringCipher.decryptBytes12(-1024340553, -319881677, 605866029, 2005001604, new byte[]{})) > 3 ? 3 : 2, keySpec);

            byte[] decodedBytes = Base64.decode(encoded.getBytes(),
                    Integer.parseInt(StringCipher.decryptBytes5(361931522, new byte[]{}, 2108220804, 1937260941)) <= 1 ? 0 : 1);
            byte[] myDecryptedBytes = cipher.doFinal(decodedBytes);
            String decryptData = new String(myDecryptedBytes);

            return decryptData;
        } catch (Exception e) {
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased at run time, so the original
        // throwable is thrown unchanged. The declared RuntimeException return type only lets
        // callers write throw rethrow(...), so the compiler sees every path end.
        throw (T) thrown;
    }

}
