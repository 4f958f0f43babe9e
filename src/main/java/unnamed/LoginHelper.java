/*
 * Authenticates the device for a service key and reports the outcome through an AuthCallback. The
 * constructor reads three device values once: the ICCID and the carrier type from DeviceInfo5, and
 * the app version from TmoneyData. start combines them into one string through reflective builder
 * calls and compares it with the secret held in EncryptedPrefs. A match reports success at once
 * with decrypted constants; otherwise requestService asks OtaConnection to verify the key. When
 * the response's authName equals a decrypted expected value, the combined device string is stored
 * as the new secret, so a later start on the same device can succeed without the request.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoginHelper {
    /**
     * Sent as the first onResult argument and passed to OtaConnection in requestService.
     */
    String accountId;
    EncryptedPrefs accountStore;
    /**
     * Starts as a decrypted default and is replaced in the constructor by TmoneyData's app
     * version; it is the second of the three values combined into the secret.
     */
    String appVersion = StringCipher.decryptBytes3(116275937, -1395308009, new byte[0]);
    private AuthCallback callback;
    private Context context;
    /**
     * Holds the value from DeviceInfo5.getIccid, and it is the first of the three values combined
     * into the secret.
     */
    String deviceId = StringCipher.decryptBytes3(116275937, -1395308009, new byte[0]);
    /**
     * Holds the value from DeviceInfo5.getCarrierType, and it is the last value combined into the
     * secret.
     */
    String osVersion = StringCipher.decryptBytes3(116275937, -1395308009, new byte[0]);
    /**
     * Set by start and passed to verifyAndRequest in requestService, so start must run first.
     */
    private String serviceKey;
    final String tag = LoginHelper.class.getSimpleName();

    /**
     * onResult receives the accountId field followed by the three strings given to notifySuccess;
     * onError receives the code and message unchanged.
     */
    public interface AuthCallback {
        void onResult(String str, String str2, String str3, String str4) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void onError(int i, String str);
    }

    /**
     * Does nothing when no callback is set, which is the state until start runs.
     */
    final void notifyError(int code, String msg) {
        AuthCallback authCallback = this.callback;
        if (authCallback != null) {
            authCallback.onError(code, msg);
        }
    }

    /**
     * Like notifyError, it is silent without a callback; the account id always comes from the
     * field, not from the caller.
     */
    final void notifySuccess(String url, String deviceId2, String iccId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AuthCallback authCallback = this.callback;
        if (authCallback != null) {
            authCallback.onResult(this.accountId, url, deviceId2, iccId);
        }
    }

    /**
     * Every device value is read here once, so changes made after construction are seen neither by
     * start nor by the secret written in requestService.
     */
    public LoginHelper(Context context2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context2;
        this.accountStore = EncryptedPrefs.getInstance(getContext());
        this.deviceId = DeviceInfo5.getIccid(getContext());
        this.appVersion = TmoneyData.from(getContext()).getAppVersion();
        this.osVersion = DeviceInfo5.getCarrierType(getContext());
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * The key and the callback are stored first, because both the immediate success path and
     * requestService depend on them.
     */
    public void start(String str, AuthCallback authCallback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.serviceKey = str;
        this.callback = authCallback;
        // The three device values are joined and compared with the stored value.
        StringBuilder sb = new StringBuilder();
        String appendName = StringCipher.decryptBytes6(709162841, 2118674563, new byte[]{}, 1578903140);
        // Each parameter and argument array's length and slot come from Integer.parseInt on
        // decrypted strings, so a non-numeric result would throw NumberFormatException before any
        // reflective call runs.
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1630395284, 1662560200, -819185423, new byte[]{30})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{113}, -903216767, 1434254083)) > 1 ? 1 : 0] = String.class;
        Method method = sb.getClass().getMethod(appendName, paramTypes);
        Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1630395284, 1662560200, -819185423, new byte[]{30})) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{113}, -903216767, 1434254083)) > 1 ? 1 : 0] = this.deviceId;
        StringBuilder sb2 = (StringBuilder) method.invoke(sb, objArr);
        String appendName2 = StringCipher.decryptBytes6(709162841, 2118674563, new byte[]{}, 1578903140);
        Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1630395284, 1662560200, -819185423, new byte[]{30})) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{113}, -903216767, 1434254083)) > 1 ? 1 : 0] = String.class;
        Method method2 = sb2.getClass().getMethod(appendName2, paramTypes2);
        Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1630395284, 1662560200, -819185423, new byte[]{30})) > 0 ? 1 : 0];
        objArr2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{113}, -903216767, 1434254083)) > 1 ? 1 : 0] = this.appVersion;
        StringBuilder sb3 = (StringBuilder) method2.invoke(sb2, objArr2);
        String appendName3 = StringCipher.decryptBytes6(709162841, 2118674563, new byte[]{}, 1578903140);
        Class<?>[] paramTypes3 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1630395284, 1662560200, -819185423, new byte[]{30})) > 0 ? 1 : 0];
        paramTypes3[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{113}, -903216767, 1434254083)) > 1 ? 1 : 0] = String.class;
        // The third call passes osVersion as varargs; the order deviceId, appVersion, osVersion
        // must match the order used when requestService writes the secret.
        StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(appendName3, paramTypes3).invoke(sb3, this.osVersion);
        // A reflective call with no arguments turns the builder into the String that is compared
        // below.
        String currentAuth = (String) sb4.getClass().getMethod(StringCipher.decryptBytes11(125796498, -942551795, -580969152, new byte[]{}, -1311048593)).invoke(sb4);
        String secret = this.accountStore.getSecret();
        // The method is invoked on the built string with the stored secret as its Object argument;
        // a true result skips the network path entirely.
        if ((Boolean) currentAuth.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1213037110, -1803539543, 1001265863), Object.class).invoke(currentAuth, secret)) {
            // The cached path reports three decrypted constants instead of server values, together
            // with whatever the accountId field holds.
            notifySuccess(StringCipher.decryptBytes7(-1630395284, 1662560200, -819185423, new byte[]{30}), StringCipher.decryptBytes3(116275937, -1395308009, new byte[0]), StringCipher.decryptBytes3(116275937, -1395308009, new byte[0]));
        } else {
            requestService();
        }
    }

    private void requestVerification() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        OtaConnection2 otaConnection2 = new OtaConnection2(getContext());
        otaConnection2.setListener(new OtaConnection2.Listener() {
            @Override
            public void onSuccess(String accountId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                LoginHelper.this.accountId = accountId;
                LoginHelper.this.requestService();
            }

            @Override
            public void onFailure(int code, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String TAG = LoginHelper.this.tag;
                StringBuilder sb = new StringBuilder();
                String prefix = StringCipher.decryptBytes12(-817462535, -1868823209, 338277054, 1910301412, new byte[]{});
                String appendName = StringCipher.decryptBytes1(new byte[]{}, 876770523, 653350987);
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-23}, -1081722290, -1762751366)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{65}, 268682680, -700690947, 195091290)) > 1 ? 1 : 0] = String.class;
                Method method = sb.getClass().getMethod(appendName, paramTypes);
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1081722290, -1762751366)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{65}, 268682680, -700690947, 195091290)) > 1 ? 1 : 0] = prefix;
                StringBuilder sb2 = (StringBuilder) method.invoke(sb, objArr);
                String appendName2 = StringCipher.decryptBytes1(new byte[]{}, 876770523, 653350987);
                Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1081722290, -1762751366)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{65}, 268682680, -700690947, 195091290)) > 1 ? 1 : 0] = String.class;
                Method method2 = sb2.getClass().getMethod(appendName2, paramTypes2);
                Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1081722290, -1762751366)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{65}, 268682680, -700690947, 195091290)) > 1 ? 1 : 0] = msg;
                StringBuilder sb3 = (StringBuilder) method2.invoke(sb2, objArr2);
                ReflectiveLogger.logPair(TAG, (String) sb3.getClass().getMethod(StringCipher.decryptBytes6(-816885324, -1763170289, new byte[]{}, 1021750909), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{65}, 268682680, -700690947, 195091290)) > 1 ? 1 : 0]).invoke(sb3, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{65}, 268682680, -700690947, 195091290)) > 1 ? 1 : 0]));
                LoginHelper.this.notifyError(code, msg);
            }
        });
        otaConnection2.startRequest();
    }

    final void requestService() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A new OtaConnection is built on each call, carrying the current accountId.
        OtaConnection otaConnection = new OtaConnection(getContext(), this.accountId);
        otaConnection.setListener(new OtaConnection.ResponseListener() {
            @Override
            public void onResponse(String authName, String serial, String detail) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The same decrypted string serves as the comparison target and, once parsed as an
                // int, as the source of the array lengths below.
                String expected = StringCipher.decryptBytes5(-216595549, new byte[]{3}, 1597565532, 65360626);
                String compareName = StringCipher.decryptBytes9(1097965617, new byte[]{}, 1028363926, 976235133, -546401412);
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-216595549, new byte[]{3}, 1597565532, 65360626)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, -1100505717, -1119782205)) > 1 ? 1 : 0] = Object.class;
                Method method = expected.getClass().getMethod(compareName, paramTypes);
                Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes5(-216595549, new byte[]{3}, 1597565532, 65360626)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, -1100505717, -1119782205)) > 1 ? 1 : 0] = authName;
                // On a match, the device values are combined again in the same order as in start
                // and saved as the secret; otherwise a decrypted constant overwrites the stored
                // secret.
                if ((Boolean) method.invoke(expected, objArr)) {
                    EncryptedPrefs store = LoginHelper.this.accountStore;
                    StringBuilder sb = new StringBuilder();
                    String appendName = StringCipher.decryptBytes11(-768155793, -187426606, 922191130, new byte[]{}, -766888632);
                    Class<?>[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-216595549, new byte[]{3}, 1597565532, 65360626)) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, -1100505717, -1119782205)) > 1 ? 1 : 0] = String.class;
                    Method method2 = sb.getClass().getMethod(appendName, appendTypes);
                    Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-216595549, new byte[]{3}, 1597565532, 65360626)) > 0 ? 1 : 0];
                    objArr2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, -1100505717, -1119782205)) > 1 ? 1 : 0] = LoginHelper.this.deviceId;
                    StringBuilder sb2 = (StringBuilder) method2.invoke(sb, objArr2);
                    String appendName2 = StringCipher.decryptBytes11(-768155793, -187426606, 922191130, new byte[]{}, -766888632);
                    Class<?>[] appendTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-216595549, new byte[]{3}, 1597565532, 65360626)) > 0 ? 1 : 0];
                    appendTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, -1100505717, -1119782205)) > 1 ? 1 : 0] = String.class;
                    StringBuilder sb3 = (StringBuilder) sb2.getClass().getMethod(appendName2, appendTypes2).invoke(sb2, LoginHelper.this.appVersion);
                    StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(StringCipher.decryptBytes11(-768155793, -187426606, 922191130, new byte[]{}, -766888632), String.class).invoke(sb3, LoginHelper.this.osVersion);
                    store.setSecret((String) sb4.getClass().getMethod(StringCipher.decryptBytes9(-176198111, new byte[]{}, -882151946, 2088848527, -1060388482)).invoke(sb4));
                } else {
                    LoginHelper.this.accountStore.setSecret(StringCipher.decryptBytes6(-1826018234, -184704700, new byte[0], 274384848));
                }
                // Success is reported in both branches with the server's authName, serial and
                // detail; the branches differ only in what they store as the secret.
                LoginHelper.this.notifySuccess(authName, serial, detail);
            }

            @Override
            public void onError(int code, String body) {
                // Errors go straight to the callback and leave the stored secret untouched.
                LoginHelper.this.notifyError(code, body);
            }

        });
        // The listener is attached before the request starts, because its callbacks are what carry
        // the flow on to notifySuccess or notifyError.
        otaConnection.verifyAndRequest(this.serviceKey);
    }
}
