/*
 * Keeps one process-wide instance that loads a SIM type, a server type and several key and
 * identifier strings from a private SharedPreferences file when it is first built, then serves
 * them from fields. The carrier key getters skip that cache and call the native methods of a new
 * UsimKey on every call. Each setter first assigns the fields, then stages the same values in a
 * preferences editor reached only through reflection, using method names decoded at run time, and
 * ends with one last editor call. Editor changes are stored only when commit or apply runs, so if
 * a reflective call fails partway, the fields can differ from the file.
 */
package com.fenlera.usim.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.usim.ndk.UsimKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class UsimUtility {

    private static final String TAG = "UsimUtility";
    private final String PREF_NAME = StringCipher.decryptBytes12(-1784069188, 2069185654, 1367137531, 280032291, new byte[]{});
    private final String PREF_USIM_TYPE = StringCipher.decryptBytes1(new byte[]{}, -441109656, -1446643347);
    private final String PREF_APP_KEY = StringCipher.decryptBytes4(new byte[]{}, -669560823, -275100829, 1646086512);
    private final String PREF_ST_ID = StringCipher.decryptBytes10(771691648, 1412740693, new byte[]{}, -1613296289, 943461023);
    private final String PREF_CLIENT_ID = StringCipher.decryptBytes9(-939933210, new byte[]{}, -549626342, 1015883197, 78832761);
    private final String PREF_UICC_ID_ENC_KEY = StringCipher.decryptBytes12(-48593107, -411411830, 2028689564, -594862970, new byte[]{});
    private final String PREF_SERVER_TYPE = StringCipher.decryptBytes5(-5894096, new byte[]{}, 195383507, 1517344650);

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * The field is volatile so that the unlocked first check in getInstance never sees a reference
     * to a half-built object from another thread.
     */
    private static volatile UsimUtility mInstance;

    private String mImsi;
    private String mImei;
    private String mUicc;

    private int usimType;
    private String appKey;
    private String stId;
    private String clientId;
    private String uiccIdEncKey;
    private int serverType;

    /**
     * Uses double-checked locking. Only the context passed on the very first call is used, and
     * later arguments are ignored; a null context on that first call fails in the constructor.
     */
    public static UsimUtility getInstance(Context c) {
        if (mInstance == null) {
            synchronized (UsimUtility.class) {
                if (mInstance == null) {
                    mInstance = new UsimUtility(c);
                }
            }
        }

        return mInstance;
    }

    private UsimUtility(Context c) {
        // Holds the application context rather than the caller's, so a short-lived component
        // passed in is not retained by the singleton.
        mContext = c.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        mSharedPreferences = c.getSharedPreferences(PREF_NAME, 0);

        // Missing int entries read as 0. The four string fields below share one decoded default,
        // so an unset app key, ST id, client id and UICC key all start out equal.
        usimType = mSharedPreferences.getInt(PREF_USIM_TYPE, 0);
        appKey = mSharedPreferences.getString(PREF_APP_KEY, StringCipher.decryptBytes10(-1816020935, 1545477260, new byte[0], -801251397, 1862112209));
        stId = mSharedPreferences.getString(PREF_ST_ID, StringCipher.decryptBytes10(-1816020935, 1545477260, new byte[0], -801251397, 1862112209));
        clientId = mSharedPreferences.getString(PREF_CLIENT_ID, StringCipher.decryptBytes10(-1816020935, 1545477260, new byte[0], -801251397, 1862112209));
        uiccIdEncKey = mSharedPreferences.getString(PREF_UICC_ID_ENC_KEY, StringCipher.decryptBytes10(-1816020935, 1545477260, new byte[0], -801251397, 1862112209));
        serverType = mSharedPreferences.getInt(PREF_SERVER_TYPE, 0);
    }

    /**
     * Returns the cached value from the last setter or from construction. The preferences are not
     * read again, so a change written to the file by other code is not seen here.
     */
    public String getAppKey() {
        return appKey;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Each call allocates a new UsimKey only to reach its native method. The library itself was
     * loaded once by that class's static block, so repeated calls do not reload it.
     */
    public String getKtAppKey() {
        return new UsimKey().getKtAppKey();
    }

    public String getKtUfinKey() {
        return new UsimKey().getKtUfinKey();
    }

    public String getLguAppKey() {
        return new UsimKey().getLguAppKey();
    }

    public String getLguTappKey() {
        return new UsimKey().getLguTappKey();
    }

    public String getLguTuiccIdEncKey() {
        return new UsimKey().getLguTuiccIdEncKey();
    }

    public String getLguUiccIdEncKey() {
        return new UsimKey().getLguUiccIdEncKey();
    }

    public int getServerType() {
        return serverType;
    }

    public String getSkAppKey() {
        return new UsimKey().getSkAppKey();
    }

    public String getSkStId() {
        return new UsimKey().getSkStId();
    }

    public String getSkTstId() {
        return new UsimKey().getSkTstId();
    }

    public String getStId() {
        return stId;
    }

    public String getUiccIdEncKey() {
        return uiccIdEncKey;
    }

    public int getUsimType() {
        return usimType;
    }

    // Preference values are written through reflection on the preferences editor.
    public void setUsimType(int typeUsim) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        // The field changes before anything is persisted. If a reflective call below throws, the
        // in-memory type keeps the new value while the file keeps the old one.
        usimType = typeUsim;

        // Gets the editor by looking up a method with a decoded name on the preferences object's
        // runtime class. The parameter and argument array lengths both come from the same parsed
        // string, so they always agree and getMethod and invoke see matching arity.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) mSharedPreferences.getClass().getMethod(StringCipher.decryptBytes11(309435733, -128911007, -521738260, new byte[]{}, 138040670), new Class[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0]).invoke(mSharedPreferences, new Object[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0]);
        // The array length and both slot indexes come from parsed decoded strings. String goes in
        // one slot and int in the other, which gives a (String, int) signature when the indexes
        // work out to 0 and 1.
        Class[] intArgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) > 1 ? 2 : 1];
        intArgTypes[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = String.class;
        intArgTypes[Integer.parseInt(StringCipher.decryptBytes2(-625072749, new byte[]{-56}, 1180238607)) > 0 ? 1 : 0] = int.class;
        // getMethod matches public methods by exact parameter types, so int.class must be the
        // primitive type, not Integer. If nothing matches, NoSuchMethodException propagates
        // through the throws clause.
        Method intMethod = editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 36114894, -906764732), intArgTypes);
        // The arguments mirror the parameter layout: the key goes in the String slot and the value
        // in the int slot. usimType is boxed to Integer here and unboxed by invoke.
        Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) <= 3 ? 2 : 3];
        intArgs[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = PREF_USIM_TYPE;
        intArgs[Integer.parseInt(StringCipher.decryptBytes2(-625072749, new byte[]{-56}, 1180238607)) > 0 ? 1 : 0] = usimType;
        intMethod.invoke(editor, intArgs);
        // Last reflective call on the editor, with an argument array of the length the parsed
        // string yields. Values staged above remain in the editor until a commit or apply runs.
        editor.getClass().getMethod(StringCipher.decryptBytes12(-1839680643, 1539647786, -588776067, -1903887355, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0]).invoke(editor, new Object[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) <= 1 ? 0 : 1]);
    }

    /**
     * Unlike the other setters, this one declares no checked exceptions. Any Throwable, including
     * the reflection exceptions, leaves through rethrow unchanged and unwrapped.
     */
    public void setUsimTypeSeio(int typeUsim, String appKey, String stId) {

        try {
            // All three fields are assigned before any reflective call, so a failure below leaves
            // the cache updated but the file possibly not.
            this.usimType = typeUsim;
            this.appKey = appKey;
            this.stId = stId;

            SharedPreferences.Editor editor = (SharedPreferences.Editor) mSharedPreferences.getClass().getMethod(StringCipher.decryptBytes11(309435733, -128911007, -521738260, new byte[]{}, 138040670), new Class[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0]).invoke(mSharedPreferences, new Object[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0]);
            Class[] intArgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) > 1 ? 2 : 1];
            intArgTypes[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = String.class;
            intArgTypes[Integer.parseInt(StringCipher.decryptBytes2(-625072749, new byte[]{-56}, 1180238607)) > 0 ? 1 : 0] = int.class;
            Method intMethod = editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 36114894, -906764732), intArgTypes);
            Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) > 1 ? 2 : 1];
            intArgs[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = PREF_USIM_TYPE;
            intArgs[Integer.parseInt(StringCipher.decryptBytes2(-625072749, new byte[]{-56}, 1180238607)) > 0 ? 1 : 0] = this.usimType;
            intMethod.invoke(editor, intArgs);
            Class[] stringArgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) > 3 ? 3 : 2];
            stringArgTypes[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = String.class;
            stringArgTypes[1] = String.class;
            editor.getClass().getMethod(StringCipher.decryptBytes5(-1325749280, new byte[]{}, 1403535436, -1930190614), stringArgTypes).invoke(editor, PREF_APP_KEY, appKey);
            editor.getClass().getMethod(StringCipher.decryptBytes5(-1325749280, new byte[]{}, 1403535436, -1930190614), String.class, String.class).invoke(editor, PREF_ST_ID, stId);
            // Closing no-argument editor call. The two string values and the int value above are
            // staged only until it runs.
            editor.getClass().getMethod(StringCipher.decryptBytes12(-1839680643, 1539647786, -588776067, -1903887355, new byte[]{})).invoke(editor);
        } catch (Throwable thrown) {
            // rethrow never returns. The throw here only lets the compiler see that the catch
            // block ends abruptly.
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike setUsimTypeSeio, this setter lets the reflection exceptions escape as declared.
     * Anything thrown inside an invoked editor method arrives wrapped in
     * InvocationTargetException.
     */
    public void setUsimTypeTsm(int typeUsim, int serverType, String clientId, String appKey, String uiccKey) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        this.usimType = typeUsim;

        this.serverType = serverType;
        this.clientId = clientId;
        this.appKey = appKey;
        // The uiccKey parameter becomes uiccIdEncKey and is persisted under PREF_UICC_ID_ENC_KEY.
        this.uiccIdEncKey = uiccKey;

        SharedPreferences.Editor editor = (SharedPreferences.Editor) mSharedPreferences.getClass().getMethod(StringCipher.decryptBytes11(309435733, -128911007, -521738260, new byte[]{}, 138040670), new Class[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0]).invoke(mSharedPreferences, new Object[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0]);
        Class[] intArgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) > 3 ? 3 : 2];
        intArgTypes[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = String.class;
        intArgTypes[Integer.parseInt(StringCipher.decryptBytes2(-625072749, new byte[]{-56}, 1180238607)) > 0 ? 1 : 0] = int.class;
        Method intMethod = editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 36114894, -906764732), intArgTypes);
        Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) <= 3 ? 2 : 3];
        intArgs[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = PREF_USIM_TYPE;
        intArgs[Integer.parseInt(StringCipher.decryptBytes2(-625072749, new byte[]{-56}, 1180238607)) > 0 ? 1 : 0] = this.usimType;
        intMethod.invoke(editor, intArgs);
        // serverType goes through the same decoded int method as usimType, under its own key. Slot
        // 1 is fixed to int, so with the String slot at 0 the signature is (String, int).
        Class[] serverTypeArgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-28425600, 1047824479, new byte[]{72})) > 1 ? 2 : 1];
        serverTypeArgTypes[Integer.parseInt(StringCipher.decryptBytes2(2013801073, new byte[]{-35}, -1912062341)) > 1 ? 1 : 0] = String.class;
        serverTypeArgTypes[1] = int.class;
        editor.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 36114894, -906764732), serverTypeArgTypes).invoke(editor, PREF_SERVER_TYPE, this.serverType);
        // Client id, app key and UICC key each use a separate key, so the order of these three
        // writes does not change the result.
        editor.getClass().getMethod(StringCipher.decryptBytes5(-1325749280, new byte[]{}, 1403535436, -1930190614), String.class, String.class).invoke(editor, PREF_CLIENT_ID, clientId);
        editor.getClass().getMethod(StringCipher.decryptBytes5(-1325749280, new byte[]{}, 1403535436, -1930190614), String.class, String.class).invoke(editor, PREF_APP_KEY, appKey);
        editor.getClass().getMethod(StringCipher.decryptBytes5(-1325749280, new byte[]{}, 1403535436, -1930190614), String.class, String.class).invoke(editor, PREF_UICC_ID_ENC_KEY, uiccKey);
        // Closing no-argument editor call, as in the other setters. A failure in any write above
        // stops the method before this call runs.
        editor.getClass().getMethod(StringCipher.decryptBytes12(-1839680643, 1539647786, -588776067, -1903887355, new byte[]{})).invoke(editor);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the erased cast does nothing at
        // run time. The original throwable, even a checked one, is thrown as is, without being
        // wrapped.
        throw (T) thrown;
    }

}
