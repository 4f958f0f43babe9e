/*
 * Caches one credentials string, an int timeout, three tokens and a secret, backed by one private
 * SharedPreferences file whose name, keys and editor method names all come from StringCipher
 * calls. The constructor reads each entry once; after that the getters answer from fields, and
 * each setter updates its field and then writes through an editor reached by reflection.
 * Credentials and secret go through CryptoHelper with the AppData key, while tokens are stored as
 * given. A static check method found by reflection decides when a value is taken, replaced by a
 * fallback, or moved from another entry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldarix.utils.helper.CryptoHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Process-wide singleton; callers must obtain it through getInstance, which also sets the static
 * context that the crypto key and fallback lookups read.
 */
public class EncryptedPrefs {
    /**
     * Volatile so a thread that sees a non-null instance also sees the fields the constructor set.
     */
    private static volatile EncryptedPrefs instance;
    /**
     * Set only by the first getInstance call that creates the instance; later callers' contexts
     * are ignored.
     */
    private static Context appContext;

    /**
     * Each key field holds the same StringCipher result that the constructor and setters compute
     * again inline for the matching entry.
     */
    private final String prefsNameKey      = StringCipher.decryptBytes4(new byte[] {}, 1485845144, -1523734264, -192378600);
    private final String credentialsKey    = StringCipher.decryptBytes1(new byte[] {}, -1229861668, 1338189659);
    private final String timeoutKey        = StringCipher.decryptBytes9(-1531661086, new byte[] {}, 1269682350, -452210167, 625000480);
    private final String primaryTokenKey   = StringCipher.decryptBytes2(-565113634, new byte[] {}, 1192158845);
    private final String secondaryTokenKey = StringCipher.decryptBytes11(-508650072, 844931789, 1706864583, new byte[] {}, -1491497740);
    private final String refreshTokenKey   = StringCipher.decryptBytes3(460626426, 193615005, new byte[] {});
    private final String secretKey         = StringCipher.decryptBytes5(-756576539, new byte[] {}, 1898682589, -1980890718);
    private final String syncSecretKey     = StringCipher.decryptBytes11(1777214770, -305080589, 553448426, new byte[] {}, -906211469);

    /**
     * The one preferences file every read and write in this class goes through.
     */
    private SharedPreferences prefs;

    /**
     * Holds the CryptoHelper-encoded form, not plain text; loadCredentials decodes it on each
     * call.
     */
    private String credentials;
    private int    timeout;
    /**
     * These initial values are the same StringCipher result the constructor passes as the default
     * to every getString, and the constructor overwrites all four.
     */
    private String primaryToken   = StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525);
    private String secondaryToken = StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525);
    private String refreshToken   = StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525);
    private String secret         = StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525);


    /**
     * Loads every cached field from storage in one pass; changes made to the same file by other
     * code later are not seen, because the getters never re-read it.
     */
    private EncryptedPrefs(Context context) {
        prefs = context.getSharedPreferences(
                StringCipher.decryptBytes4(new byte[] {}, 1485845144, -1523734264, -192378600), Context.MODE_PRIVATE);
        credentials   = prefs.getString(StringCipher.decryptBytes1(new byte[] {}, -1229861668, 1338189659),
                                        StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525));
        // When no int is stored under this key, the timeout starts at 10000.
        timeout       = prefs.getInt(StringCipher.decryptBytes9(-1531661086, new byte[] {}, 1269682350, -452210167, 625000480),
                                     10000);
        primaryToken  = prefs.getString(StringCipher.decryptBytes2(-565113634, new byte[] {}, 1192158845),
                                        StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525));
        secondaryToken = prefs.getString(StringCipher.decryptBytes11(-508650072, 844931789, 1706864583, new byte[] {}, -1491497740),
                                         StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525));
        refreshToken  = prefs.getString(StringCipher.decryptBytes3(460626426, 193615005, new byte[] {}),
                                        StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525));
        secret        = prefs.getString(StringCipher.decryptBytes11(1777214770, -305080589, 553448426, new byte[] {}, -906211469),
                                        StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525));
    }

    /**
     * Double-checked locking: the unlocked test skips the monitor once the instance exists, and
     * the second test inside the lock stops two racing threads from both constructing it.
     */
    public static EncryptedPrefs getInstance(Context context){
        if(instance == null) {
            synchronized (EncryptedPrefs.class) {
                if(instance == null) {
                    instance = new EncryptedPrefs(context);
                    appContext = context;
                }
            }
        }
        return instance;
    }

    /**
     * Failures in lookup or invocation, including checked ones, escape unchecked through
     * sneakyThrow, so callers see no throws clause.
     */
    public void saveCredentials(String _credentials, int _timeout) {
        try {
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes12(-1040928869, -1531921154, -1905587460, 1092674963, new byte[] {}));
            String checkName = StringCipher.decryptBytes9(-2041175930, new byte[] {}, 505365241, -614740252, -1654622103);
            // The array length and the slot that gets CharSequence.class both come from comparing
            // parsed StringCipher numbers; the resulting signature must match a public method of
            // checkClass, or getMethod throws NoSuchMethodException.
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
            // Invoked below with a null receiver, so the method it finds has to be static, or the
            // call throws NullPointerException.
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1] = _credentials;
            // The value is only encrypted and kept when the reflective static check on it returns false
            if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
                // The result is unboxed from Boolean, so a null return would throw here. When the
                // check returns true, the field keeps its previous encoded value.
                credentials = CryptoHelper.setKeyStoreEncodeAES(AppData.getInstance(appContext).getKeyStoreKey(), _credentials);
            }
            // Updated on every call, whatever the check returned.
            timeout = _timeout;

            Method edit_method = prefs.getClass().getMethod(StringCipher.decryptBytes11(340565741, -2083340218, 679100456, new byte[] {}, 523580238), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) edit_method.invoke(prefs, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
            String credentialsName = StringCipher.decryptBytes1(new byte[] {}, -1229861668, 1338189659);
            // Writes the field rather than the argument, so when the check rejected the new value
            // the previous encoded value is written back unchanged.
            String credentialsValue = credentials;
            Class<?> editorClass = editor.getClass();
            String putName = StringCipher.decryptBytes10(107174074, -1405365281, new byte[] {}, -345823248, -1301625800);
            Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) <= 3 ? 2 : 3];
            putTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = String.class;
            Method put_method = editorClass.getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 1 ? 2 : 1];
            putArgs[0] = credentialsName;
            putArgs[1] = credentialsValue;
            put_method.invoke(editor, putArgs);
            String timeoutName = StringCipher.decryptBytes9(-1531661086, new byte[] {}, 1269682350, -452210167, 625000480);
            int timeoutValue = timeout;
            // The int argument is autoboxed into the invoke varargs, and the method is looked up
            // with Integer.TYPE so it matches a primitive int parameter.
            editor.getClass().getMethod(StringCipher.decryptBytes11(1052267782, -2101983376, -1350814614, new byte[] {}, -945023504), String.class, Integer.TYPE).invoke(editor, timeoutName, timeoutValue);
            // Runs last so both puts are already in the editor; it is found by name with no
            // parameters.
            editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1399990846, -1312775740, -1279670866)).invoke(editor);

        } catch (Throwable th) {
            // An exception thrown inside an invoked method arrives as InvocationTargetException
            // and is rethrown as that wrapper, not as its cause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the same reflective check on the cached encoded value before decoding it. For example,
     * if the check on the stored value returns true, saveCredentials receives the UrlConfig
     * default path and 15000; if that path then fails the check, it is encoded into the field, the
     * timeout becomes 15000, both are persisted, and the decode below returns the path.
     */
    public String loadCredentials() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String stored = credentials;
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes12(-1040928869, -1531921154, -1905587460, 1092674963, new byte[] {}));
        String checkName = StringCipher.decryptBytes9(-2041175930, new byte[] {}, 505365241, -614740252, -1654622103);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1] = stored;
        if ((Boolean)checkMethod.invoke(null, checkArgs)){
            // This also goes through saveCredentials' own check, so the fallback is stored only
            // when that check returns false on it.
            saveCredentials(UrlConfig.getInstance(appContext).getDefaultPathO(), 15000);
        }
        // Decodes the field as it stands after any fallback save, so the result reflects that save
        // in the same call.
        return CryptoHelper.setKeyStoreDecodeAES(AppData.getInstance(appContext).getKeyStoreKey(), credentials);
    }

    /**
     * Returns the cached value: 10000 when nothing was stored, or 15000 after loadCredentials used
     * its fallback.
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Returns the cached field; storage is not read again.
     */
    public String getPrimaryToken() {
        return primaryToken;
    }

    /**
     * The field is assigned before any reflective call, so an exception from the lookups leaves
     * the field changed while the stored entry keeps its old value. Unlike saveCredentials, this
     * declares its checked exceptions.
     */
    public void setPrimaryToken(String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        primaryToken = string;
        Method edit_method = prefs.getClass().getMethod(StringCipher.decryptBytes11(340565741, -2083340218, 679100456, new byte[] {}, 523580238), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) edit_method.invoke(prefs, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
        String keyName = StringCipher.decryptBytes2(-565113634, new byte[] {}, 1192158845);
        // Token values are written as passed, with no CryptoHelper step in this class.
        String value = primaryToken;
        Class<?> editorClass = editor.getClass();
        String putName = StringCipher.decryptBytes10(107174074, -1405365281, new byte[] {}, -345823248, -1301625800);
        Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = String.class;
        // Looks up the editor's two-String put method by name; the type array built above has to
        // come out as two String entries, or getMethod fails.
        Method put_method = editorClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 3 ? 3 : 2];
        putArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = keyName;
        putArgs[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = value;
        put_method.invoke(editor, putArgs);
        // Applies the put in the same editor instance; the no-argument lookup and invoke mirror
        // the earlier edit call.
        editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1399990846, -1312775740, -1279670866), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]).invoke(editor, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
    }

    /**
     * Reads the cached field only.
     */
    public String getSecondaryToken() {
        return secondaryToken;
    }

    /**
     * Follows the same sequence as setPrimaryToken, with its own key and the field assigned first.
     */
    public void setSecondaryToken(String _secondaryToken) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        secondaryToken = _secondaryToken;
        Method edit_method = prefs.getClass().getMethod(StringCipher.decryptBytes11(340565741, -2083340218, 679100456, new byte[] {}, 523580238), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) edit_method.invoke(prefs, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
        String keyName = StringCipher.decryptBytes11(-508650072, 844931789, 1706864583, new byte[] {}, -1491497740);
        String value = secondaryToken;
        Class<?> editorClass = editor.getClass();
        String putName = StringCipher.decryptBytes10(107174074, -1405365281, new byte[] {}, -345823248, -1301625800);
        Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = String.class;
        Method put_method = editorClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = keyName;
        putArgs[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = value;
        put_method.invoke(editor, putArgs);
        editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1399990846, -1312775740, -1279670866), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]).invoke(editor, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
    }

    /**
     * Reads the cached field only.
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Follows the same sequence as the other token setters; the field changes even if persisting
     * fails.
     */
    public void setRefreshToken(String _refreshToken) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        refreshToken = _refreshToken;

        Method edit_method = prefs.getClass().getMethod(StringCipher.decryptBytes11(340565741, -2083340218, 679100456, new byte[] {}, 523580238), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) edit_method.invoke(prefs, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
        String keyName = StringCipher.decryptBytes3(460626426, 193615005, new byte[] {});
        String value = refreshToken;
        Class<?> editorClass = editor.getClass();
        String putName = StringCipher.decryptBytes10(107174074, -1405365281, new byte[] {}, -345823248, -1301625800);
        Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 3 ? 3 : 2];
        putTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = String.class;
        Method put_method = editorClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) <= 3 ? 2 : 3];
        putArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = keyName;
        putArgs[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = value;
        put_method.invoke(editor, putArgs);
        editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1399990846, -1312775740, -1279670866), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]).invoke(editor, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
    }


    /**
     * Decodes on every call with the current AppData key, so the field must hold a value produced
     * by CryptoHelper or copied in by syncSecret.
     */
    public String getSecret() {
        return CryptoHelper.setKeyStoreDecodeAES(AppData.getInstance(appContext).getKeyStoreKey(), secret);
    }

    /**
     * Encodes before assigning, so the field and the stored entry both hold the encoded form;
     * failures leave unchecked through sneakyThrow.
     */
    public void setSecret(String _secret) {
        try {
            secret = CryptoHelper.setKeyStoreEncodeAES(AppData.getInstance(appContext).getKeyStoreKey(), _secret);

            Method edit_method = prefs.getClass().getMethod(StringCipher.decryptBytes11(340565741, -2083340218, 679100456, new byte[] {}, 523580238), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) edit_method.invoke(prefs, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
            String keyName = StringCipher.decryptBytes11(1777214770, -305080589, 553448426, new byte[] {}, -906211469);
            String value = secret;
            Class<?> editorClass = editor.getClass();
            String putName = StringCipher.decryptBytes10(107174074, -1405365281, new byte[] {}, -345823248, -1301625800);
            Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 1 ? 2 : 1];
            putTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = String.class;
            Method put_method = editorClass.getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 3 ? 3 : 2];
            putArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = keyName;
            putArgs[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = value;
            put_method.invoke(editor, putArgs);
            editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1399990846, -1312775740, -1279670866), new Class[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]).invoke(editor, new Object[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads another entry through a two-String getter found by name, using the shared StringCipher
     * default, then tests that value with the reflective static check.
     */
    public void syncSecret() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String sourceKey = StringCipher.decryptBytes5(-756576539, new byte[] {}, 1898682589, -1980890718);
        String defaultValue = StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525);
        Class<?> prefsClass = prefs.getClass();
        String getName = StringCipher.decryptBytes6(1409739727, 197012937, new byte[] {}, -143192543);
        Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 1 ? 2 : 1];
        getTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = String.class;
        getTypes[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = String.class;
        Method get_method = prefsClass.getMethod(getName, getTypes);
        Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(832281799, -998553943, 111505907, 410840005, new byte[] {})) > 3 ? 3 : 2];
        getArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = sourceKey;
        getArgs[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0] = defaultValue;
        // The getter's result is cast to String, so the entry must hold a string value or the cast
        // throws ClassCastException.
        String storedSecret = (String) get_method.invoke(prefs, getArgs);

        Class<?> checkClass = Class.forName(StringCipher.decryptBytes12(-1040928869, -1531921154, -1905587460, 1092674963, new byte[] {}));
        String checkName = StringCipher.decryptBytes9(-2041175930, new byte[] {}, 505365241, -614740252, -1654622103);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-69527281, -58743636, new byte[] {}, 1205182486, 710435354)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes12(-107266492, 1831989520, -1686030015, -1419172087, new byte[] {})) > 1 ? 1 : 0] = storedSecret;
        // Moves the value to the secret entry and resets the source entry in one commit
        if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
            // Copied as is, with no CryptoHelper step, so getSecret later decodes exactly what was
            // stored in the source entry.
            secret = storedSecret;
            // Here the edit and put methods are looked up with explicit signatures instead of
            // computed type arrays.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.getClass().getMethod(StringCipher.decryptBytes11(340565741, -2083340218, 679100456, new byte[] {}, 523580238)).invoke(prefs);
            String secretName = StringCipher.decryptBytes11(1777214770, -305080589, 553448426, new byte[] {}, -906211469);
            editor.getClass().getMethod(StringCipher.decryptBytes10(107174074, -1405365281, new byte[] {}, -345823248, -1301625800), String.class, String.class).invoke(editor, secretName, storedSecret);
            String clearKey = StringCipher.decryptBytes5(-756576539, new byte[] {}, 1898682589, -1980890718);
            String clearValue = StringCipher.decryptBytes11(1315085338, -1316935747, -1716110216, new byte[0], 1143698525);
            // The source entry is reset to the same value used as the read default above, so a
            // later call reads that value again instead of the moved one.
            editor.getClass().getMethod(StringCipher.decryptBytes10(107174074, -1405365281, new byte[] {}, -345823248, -1301625800), String.class, String.class).invoke(editor, clearKey, clearValue);
            editor.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1399990846, -1312775740, -1279670866)).invoke(editor);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so no type check runs and checked
        // exceptions pass through as they are; the method never returns, and its RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
