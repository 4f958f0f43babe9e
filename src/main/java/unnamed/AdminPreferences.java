/*
 * Keeps one shared store over a private SharedPreferences file and reads and writes a few fixed
 * keys through the PreferenceStore3 helpers getString, getInt, putInt and putString. Every key,
 * file name, log text and method name comes from a StringCipher call, and the same call with the
 * same arguments is repeated wherever that key is needed. saveResult takes an AdminResult item,
 * logs two of its fields, writes three string entries through one editor and returns that editor's
 * boolean result; getBlthSno2, getBlthTtl2 and getFlag read those entries back. The constructor is
 * private, so init or getInstance must run before any instance method is reached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.dto.AdminResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint({"NewApi", "SdCardPath"})
public class AdminPreferences extends PreferenceStore3 {
    // Shared instance, created lazily by init or getInstance and not cleared anywhere in this
    // class.
    private static AdminPreferences instance5;

    private final String className = AdminPreferences.class.getSimpleName();

    // Each key field holds the same StringCipher result that the methods below compute again
    // inline; for example intKeyA matches the call in setIntValueA and getIntValueA, so changing a
    // key means changing the field and every matching call together.
    private final String intKeyA = StringCipher.decryptBytes8(new byte[]{},
            -1816326455, 1889558695, 2000547792, 2028956397);
    private final String intKeyB = StringCipher.decryptBytes4(new byte[]{},
            896702, 1468033938, -1533236236);
    private final String titleKey = StringCipher.decryptBytes9(-443656442, new byte[]{},
            -1074297183, 1688990700, 661092953);
    private final String snoKey = StringCipher.decryptBytes2(1251738613, new byte[]{},
            1853035826);
    private final String unusedKey = StringCipher.decryptBytes8(new byte[]{},
            490757172, -886412671, -1093333089, 2088698612);
    private final String flagKey = StringCipher.decryptBytes11(-888634970, -608680472, 37349807, new byte[]{},
            1210598880);

    // Sets the context and preferences fields that the PreferenceStore3 helpers work on;
    // MODE_PRIVATE limits the file to the calling app.
    private AdminPreferences(Context context) {
        super(context);
        this.context = context;
        preferences = this.context.getSharedPreferences(StringCipher.decryptBytes9(-1277156025, new byte[]{},
                1678803712, 371689403, 84657891), Context.MODE_PRIVATE);
    }

    // Creates the instance only when none exists, so a later call with a different Context has no
    // effect.
    public static synchronized void init(Context context) {
        if(instance5 == null) {
            instance5 = new AdminPreferences(context);
        }
    }

    // Creates the instance on the first call and returns it; the context passed on any later call
    // is ignored and the existing instance comes back.
    public static synchronized AdminPreferences getInstance(Context context) {
        if(instance5 == null) {
            synchronized (AdminPreferences.class) {
                instance5 = new AdminPreferences(context);
            }
        }
        return instance5;
    }

    // Logs the item's values, then stores them and commits, all through reflective calls.
    public boolean saveResult(AdminResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The first log line is built in a StringBuilder through methods found by name; each
        // result is cast to StringBuilder, so the named method must return one or a
        // ClassCastException is thrown.
        String snoTag = this.className;
        StringBuilder snoLog = new StringBuilder();
        String snoLogText = StringCipher.decryptBytes2(369480804, new byte[]{}, -1047607750);
        Class snoLogClass = snoLog.getClass();
        String textMethodName = StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054, new byte[]{});
        // The parameter array has length 1 only when the first parsed number is above zero, and
        // the slot written is index 0 only when the second parsed number is at most 1; with those
        // values the lookup matches a method with one String parameter. A StringCipher result that
        // is not a decimal integer makes parseInt throw NumberFormatException.
        Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        textParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method textMethod = snoLogClass.getMethod(textMethodName, textParamTypes);
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = snoLogText;
        StringBuilder snoLogWithText = (StringBuilder) textMethod.invoke(snoLog, textArgs);
        // getItem() must return a non-null item here; the item is read again for each field below
        // rather than kept in a local.
        String blthSno = result.getItem().getBlthSno();
        Class snoLogWithTextClass = snoLogWithText.getClass();
        String snoMethodName = StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054, new byte[]{});
        Class[] snoParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        snoParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method snoMethod = snoLogWithTextClass.getMethod(snoMethodName, snoParamTypes);
        Object[] snoArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        snoArgs[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = blthSno;
        StringBuilder snoLogWithSno = (StringBuilder) snoMethod.invoke(snoLogWithText, snoArgs);
        // The final conversion to String is looked up with a parameter array whose length is
        // chosen by the same parsed number, and invoked with an argument array of that same
        // length.
        LogUtil.d(snoTag,
                (String) snoLogWithSno.getClass()
                .getMethod(StringCipher.decryptBytes2(1710262861, new byte[]{}, 1443036496),
                new Class[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{}))
                > 1 ? 1 : 0])
                .invoke(snoLogWithSno,
                new Object[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{}))
                > 1 ? 1 : 0]));

        // The title log line follows the same steps, using the varargs forms of getMethod and
        // invoke with String.class and the argument passed directly.
        String titleTag = this.className;
        StringBuilder titleLog = new StringBuilder();
        String titleLogText = StringCipher.decryptBytes8(new byte[]{}, -1778866762, -133004861, 1599524883, 340522300);
        StringBuilder titleLogWithText = (StringBuilder) titleLog.getClass()
                .getMethod(StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054,
                new byte[]{}), String.class).invoke(titleLog, titleLogText);
        String blthTtl = result.getItem().getBlthTtl();
        StringBuilder titleLogWithTitle = (StringBuilder) titleLogWithText.getClass()
                .getMethod(StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054,
                new byte[]{}), String.class).invoke(titleLogWithText, blthTtl);
        LogUtil.d(titleTag,
                (String) titleLogWithTitle.getClass()
                .getMethod(StringCipher.decryptBytes2(1710262861, new byte[]{}, 1443036496))
                .invoke(titleLogWithTitle));

        // The editor comes from a zero-argument method on the preferences object, cast to
        // SharedPreferences.Editor; all three puts below go to this one editor before it is
        // finished at the end.
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
                .getMethod(StringCipher.decryptBytes10(1886775785, 348235651, new byte[]{}, 825888929, -1925218789))
                .invoke(preferences);
        // Same key as snoKey and getBlthSno2, so that getter reads back the value stored here.
        String storedSnoKey = StringCipher.decryptBytes2(1251738613, new byte[]{},
                1853035826);
        // The stored serial value is combined in a StringBuilder from a decoded text and the
        // item's getBlthSno result, then turned into a String, so it is not the bare serial.
        StringBuilder storedSno = new StringBuilder();
        String storedSnoText = StringCipher.decryptBytes4(new byte[]{}, -1493103306, 1117790659, 1406032385);
        StringBuilder storedSnoWithText = (StringBuilder) storedSno.getClass()
                .getMethod(StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054,
                new byte[]{}), String.class).invoke(storedSno, storedSnoText);
        String blthSnoToStore = result.getItem().getBlthSno();
        StringBuilder storedSnoWithSno = (StringBuilder) storedSnoWithText.getClass()
                .getMethod(StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054,
                new byte[]{}), String.class).invoke(storedSnoWithText, blthSnoToStore);
        String storedSnoValue = (String) storedSnoWithSno.getClass()
                .getMethod(StringCipher.decryptBytes2(1710262861, new byte[]{}, 1443036496))
                .invoke(storedSnoWithSno);
        // Each entry is written by a method on the editor found by name with two String
        // parameters, key first and value second.
        SharedPreferences.Editor snoEdit = (SharedPreferences.Editor) editor.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 486357073, -839448522,
                -398895394), String.class, String.class).invoke(editor, storedSnoKey, storedSnoValue);
        // Stored under the key getBlthTtl2 reads; the title goes in exactly as getBlthTtl returns
        // it, with nothing added.
        String storedTitleKey = StringCipher.decryptBytes9(-443656442, new byte[]{},
                -1074297183, 1688990700, 661092953);
        String blthTtlToStore = result.getItem().getBlthTtl();
        SharedPreferences.Editor titleEdit = (SharedPreferences.Editor) editor.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 486357073, -839448522,
                -398895394), String.class, String.class).invoke(editor, storedTitleKey, blthTtlToStore);
        // The flag value is a fixed decoded string, not taken from the item, so after a successful
        // saveResult getFlag returns that same string.
        String storedFlagKey = StringCipher.decryptBytes11(-888634970, -608680472, 37349807,
                new byte[]{}, 1210598880);
        String storedFlagValue = StringCipher.decryptBytes12(795307598, 861761255, 593900876, 34448710, new byte[]{});
        SharedPreferences.Editor flagEdit = (SharedPreferences.Editor) editor.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 486357073, -839448522,
                -398895394), String.class, String.class).invoke(editor, storedFlagKey, storedFlagValue);
        // The zero-argument editor method's result is unboxed into saved, so it must return a
        // non-null Boolean; this value is both logged and returned to the caller.
        boolean saved = (Boolean) editor.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -645145891, -488055913, 1973638289))
                .invoke(editor);

        // The last log line looks up an overload with a boolean.class parameter, so the saved flag
        // is passed as a primitive boolean rather than a String.
        String savedTag = this.className;
        StringBuilder savedLog = new StringBuilder();
        String savedLogText = StringCipher.decryptBytes1(new byte[]{}, -579964640, 172349088);
        StringBuilder savedLogWithText = (StringBuilder) savedLog.getClass()
                .getMethod(StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054,
                new byte[]{}), String.class).invoke(savedLog, savedLogText);
        StringBuilder savedLogWithResult = (StringBuilder) savedLogWithText.getClass()
                .getMethod(StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054,
                new byte[]{}), boolean.class).invoke(savedLogWithText, saved);
        LogUtil.d(savedTag,
                (String) savedLogWithResult.getClass()
                .getMethod(StringCipher.decryptBytes2(1710262861, new byte[]{}, 1443036496))
                .invoke(savedLogWithResult));

        return saved;
    }

    // Returns what saveResult last stored under the serial key; what comes back for a missing key
    // is decided by PreferenceStore3.getString.
    public String getBlthSno2() {
        return getString(StringCipher.decryptBytes2(1251738613, new byte[]{},
                1853035826));
    }

    // Reads the title entry written by saveResult, under the same key as titleKey.
    public String getBlthTtl2() {
        return getString(StringCipher.decryptBytes9(-443656442, new byte[]{},
                -1074297183, 1688990700, 661092953));
    }

    // Reads the entry saveResult fills with its fixed flag value.
    public String getFlag() {
        return getString(StringCipher.decryptBytes11(-888634970, -608680472, 37349807, new byte[]{},
                1210598880));
    }

    // Logs a decoded text plus valueA through the same reflective StringBuilder steps as
    // saveResult, then stores valueA with putInt under the key getIntValueA reads.
    public void setIntValueA(int valueA) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = this.className;
        StringBuilder log = new StringBuilder();
        String logText = StringCipher.decryptBytes8(new byte[]{}, -340978091, 1036036088, 1767998724, -1694050150);
        Class logClass = log.getClass();
        String textMethodName = StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054, new byte[]{});
        // sizeBytes holds one byte and goes to the first StringCipher call in place of the empty
        // array used elsewhere; emptySize is 0 and is the false branch of the last array length.
        byte[] sizeBytes = new byte[1];
        int emptySize = 0;
        sizeBytes[0] = -49;
        Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(839321547, sizeBytes, -1200031625)) > 0 ? 1 : 0];
        textParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method textMethod = logClass.getMethod(textMethodName, textParamTypes);
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = logText;
        StringBuilder logWithText = (StringBuilder) textMethod.invoke(log, textArgs);
        Class logWithTextClass = logWithText.getClass();
        String valueMethodName = StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054, new byte[]{});
        Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        // This lookup uses int.class, so it must find an overload taking a primitive int; valueA
        // is boxed to Integer in the argument array and unboxed again by invoke.
        valueParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method valueMethod = logWithTextClass.getMethod(valueMethodName, valueParamTypes);
        Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = valueA;
        StringBuilder logWithValue = (StringBuilder) valueMethod.invoke(logWithText, valueArgs);
        LogUtil.d(tag,
                (String) logWithValue.getClass()
                .getMethod(StringCipher.decryptBytes2(1710262861, new byte[]{}, 1443036496),
                new Class[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{}))
                > 1 ? 1 : 0])
                .invoke(logWithValue,
                new Object[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{}))
                > 1 ? 1 : emptySize]));

        // This key call must stay identical to the one in getIntValueA, or the getter reads a
        // different entry.
        putInt(
                StringCipher.decryptBytes8(new byte[]{},
                        -1816326455, 1889558695, 2000547792, 2028956397),
                valueA);
    }

    public int getIntValueA() {
        return getInt(StringCipher.decryptBytes8(new byte[]{},
                -1816326455, 1889558695, 2000547792, 2028956397));
    }

    // Same steps as setIntValueA, with its own log text, storing under the key getIntValueB reads.
    public void setIntValueB(int valueB) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = this.className;
        StringBuilder log = new StringBuilder();
        String logText = StringCipher.decryptBytes3(672552794, 1897156734,
                new byte[]{});
        Class logClass = log.getClass();
        String textMethodName = StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054, new byte[]{});
        byte[] sizeBytes = new byte[1];
        int emptySize = 0;
        sizeBytes[0] = -49;
        Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(839321547, sizeBytes, -1200031625)) > 0 ? 1 : 0];
        textParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method textMethod = logClass.getMethod(textMethodName, textParamTypes);
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = logText;
        StringBuilder logWithText = (StringBuilder) textMethod.invoke(log, textArgs);
        Class logWithTextClass = logWithText.getClass();
        String valueMethodName = StringCipher.decryptBytes12(-394250676, 1266340793, -1551887453, -337297054, new byte[]{});
        Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        valueParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method valueMethod = logWithTextClass.getMethod(valueMethodName, valueParamTypes);
        Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = valueB;
        StringBuilder logWithValue = (StringBuilder) valueMethod.invoke(logWithText, valueArgs);
        LogUtil.d(tag,
                (String) logWithValue.getClass()
                .getMethod(StringCipher.decryptBytes2(1710262861, new byte[]{}, 1443036496),
                new Class[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{}))
                > 1 ? 1 : 0])
                .invoke(logWithValue,
                new Object[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{}))
                > 1 ? 1 : emptySize]));
        putInt(
                StringCipher.decryptBytes4(new byte[]{},
                        896702, 1468033938, -1533236236),
                valueB);
    }

    public int getIntValueB() {
        return getInt(StringCipher.decryptBytes4(new byte[]{},
                896702, 1468033938, -1533236236));
    }

    // Writes any caller-given key through putString, outside the fixed keys above;
    // getStringOrDefault reads such entries.
    public void putValue(String key, String value) {
        putString(key, value);
    }

    // Returns the stored value unless it is missing or the reflective check on it succeeds; otherwise a fallback string.
    public String getStringOrDefault(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null from getString skips the check and goes straight to the fallback string.
        String value = getString(key);
        if (value != null) {
            // compared is the decoded text the stored value is tested against; the check method is
            // found by name with one Object parameter, and its Boolean result is unboxed in the
            // condition.
            String compared = StringCipher.decryptBytes8(new byte[0], 877301538, 864083103, -1954637431, 1069425953);
            Class valueClass = value.getClass();
            String checkMethodName = StringCipher.decryptBytes11(1555449207, -633521847, -431621231, new byte[]{},
                    -1178849611);
            Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method checkMethod = valueClass.getMethod(checkMethodName, checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(839321547, new byte[]{}, -1200031625)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes12(1732869815, -1562239442, -28068174, 1247831243, new byte[]{})) > 1 ? 1 : 0] = compared;
            if (!(Boolean) checkMethod.invoke(value, checkArgs)) {
                return value;
            }
        }
        // The fallback is another decoded string, returned both when no value is stored and when
        // the check on the stored value returns true.
        return StringCipher.decryptBytes3(-1555448405, -15054847, new byte[]{});
    }
}
