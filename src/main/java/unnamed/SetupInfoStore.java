/*
 * Keeps a multi-stage record of setup-result lists in a private SharedPreferences file, with a
 * small status string and a few boolean markers beside it. Each save method takes a
 * SimpleSetupInfoResult and, when its count is positive, serializes it with Gson under one stage's
 * string key and clears the keys of the other stages. The clear and reset methods drop fixed
 * groups of keys, and the readers parse a stored JSON string back into the result list. Every
 * editor call, key, comparison and log label is looked up by name from StringCipher output and
 * invoked through reflection, always on one editor that is committed once at the end of each
 * method. The store is a process-wide singleton, created by getInstance or init before any other
 * call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Singleton store over one named preferences file. It inherits the context and preferences fields
 * and the getString, getBoolean and putString helpers from PreferenceStore3, and adds the
 * stage-specific save, reset and lookup logic.
 */
@SuppressLint({ "NewApi", "SdCardPath" })
public class SetupInfoStore extends PreferenceStore3 {

    // Name of the preferences file opened in the constructor. It is static, so every instance
    // built in the process shares this one file name.
    public static final String PREFS_NAME = StringCipher.decodeIntBytesTwoInts(-2014728727, new byte[0], 855700001, -1427123649);
    // Tag passed to ReflectiveLogger.logPair for every log line this class writes.
    private final String TAG = SetupInfoStore.class.getSimpleName();

    // Of the key fields below, only KEY_STATUS is read directly (in updateFlag). Every other
    // method rebuilds its key by repeating the same StringCipher call with the same arguments, so
    // a key change must be made in each repeated call as well as in the field.
    private final String KEY_STATUS = StringCipher.decodeFourIntsBytes(1634775794, 1162402343, -1384612587, 1180269805, new byte[0]);
    private final String KEY_TOKEN = StringCipher.decodeBytesFourInts(new byte[0], 205447368, 1507619168, 1280177357, 269392277);
    private final String KEY_RESULT_JSON = StringCipher.decodeBytesFourInts(new byte[0], 911762766, -861776788, -32640591, 1188835891);
    private final String KEY_RESULT_COUNT = StringCipher.decodeIntBytesInt(-277841611, new byte[0], -23136890);
    private final String KEY_TEL = StringCipher.decodeFourIntsBytes(-68266062, -1549923239, 913911536, -1816116741, new byte[0]);
    private final String KEY_APPROVE = StringCipher.decodeThreeIntsBytes(-1414393134, 1654203788, 400503114, new byte[0]);
    private final String KEY_PROGRESS = StringCipher.decodeTwoIntsBytesTwoInts(1428486564, 386576306, new byte[0], -333234828, 342147828);
    private final String KEY_SEQ = StringCipher.decodeThreeIntsBytes(1414717090, 1307132917, 132269361, new byte[0]);
    private final String KEY_ITEM = StringCipher.decodeIntBytesTwoInts(-2028996100, new byte[0], 561175638, -1932811768);
    private final String KEY_ITEM_TAG = StringCipher.decodeTwoIntsBytes(64568949, -1687141677, new byte[0]);
    private final String KEY_LAST = StringCipher.decodeBytesFourInts(new byte[0], 671066723, -1144040504, 1097582909, -91306766);

    // The single shared instance, filled lazily by getInstance or init and never reset to null.
    private static SetupInfoStore sInstance = null;

    // Returns the shared store and builds it on the first call. The method is static synchronized,
    // so two threads cannot both see null and create two stores. Once an instance exists, the
    // context passed on later calls is ignored and the first context stays in use.
    public static synchronized SetupInfoStore getInstance(Context context) {

        if (sInstance == null) {

            // Nested lock on the class object. It is already held because the enclosing method is
            // static synchronized.
            synchronized (SetupInfoStore.class) {

                sInstance = new SetupInfoStore(context);
            }
        }

        return sInstance;
    }

    // Eager creation path with the same once-only rule as getInstance. Calling it again after the
    // store exists does nothing, and its context argument is dropped.
    public static synchronized void init(Context context) {

        if (sInstance == null) {
            sInstance = new SetupInfoStore(context);
        }

    }

    // Private so that instances come only from getInstance or init. The constructor opens the
    // preferences file and stores the reference in the inherited field that every other method
    // reads.
    private SetupInfoStore(Context context) {
        super(context);
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this application can read or write the file.
        preferences = this.context.getSharedPreferences(PREFS_NAME, 0);

    }

    // Writes the status entry (KEY_STATUS) from flag and commits. flag is first checked with a
    // static two-CharSequence test against one decoded constant, then against a second constant.
    // If either check passes, flag itself is stored. If both fail, a no-argument editor call runs,
    // a fixed decoded value is stored instead, and a line is logged. The method returns the
    // Boolean from the final no-argument editor call and logs it. Reflective lookups can throw the
    // declared checked exceptions, and flag is passed through to the test unchanged.
    public boolean updateFlag(String flag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        // Gets a SharedPreferences.Editor by invoking a method looked up by name on the
        // preferences object. The parameter-type array and the argument array are both sized by
        // the same parsed-number comparison, so the lookup and the call use matching arity. This
        // same editor is reused for every later step in the method.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        // First reference constant. The same StringCipher arguments produce the value compared in
        // matchesValue, hasStoredValue and checkBothFlags.
        String str = StringCipher.decodeBytesThreeInts(new byte[0], 226580736, 32567700, -1585974407);
        // Loads the class that holds the static two-argument test by its decoded name. If that
        // name cannot be resolved, ClassNotFoundException escapes from this method.
        Class<?> cls = Class.forName(StringCipher.decodeTwoIntsBytesTwoInts(1448327102, -82636599, new byte[0], -1005398304, 513066416));
        Class[] clsArr = new Class[Integer.parseInt(StringCipher.decodeBytesFourInts(new byte[0], 1482666458, -1759635515, 1347104365, -231520459)) > 1 ? 2 : 1];
        clsArr[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
        clsArr[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0] = CharSequence.class;
        // Looks up the static test by decoded name with the (CharSequence, CharSequence) signature
        // that was just built.
        Method method = cls.getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), clsArr);
        // Argument array filled with the same index expressions as the type array, so flag and the
        // constant land in matching positions.
        Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesFourInts(new byte[0], 1482666458, -1759635515, 1347104365, -231520459)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = flag;
        args[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0] = str;

        // The receiver is null because the looked-up method is static. A false result sends
        // control into the second check.
        if (!(Boolean) method.invoke(null, args)) {

            // Second reference constant. The same arguments produce the approval code tested in
            // saveApprovedEntries and the value compared in checkBothFlags, hasStoredFlag and
            // matchesFlag.
            String str3 = StringCipher.decodeThreeIntsBytes(-330074623, -1708832575, -817690006, new byte[0]);
            Class<?> cls2 = Class.forName(StringCipher.decodeTwoIntsBytesTwoInts(1448327102, -82636599, new byte[0], -1005398304, 513066416));
            Class[] clsArr2 = new Class[Integer.parseInt(StringCipher.decodeBytesFourInts(new byte[0], 1482666458, -1759635515, 1347104365, -231520459)) > 1 ? 2 : 1];
            clsArr2[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
            // Slot 1 is written directly here, while slot 0 or 1 on the previous line comes from
            // the parsed comparison.
            clsArr2[1] = CharSequence.class;

            // Passes flag and the second constant straight to invoke as varargs instead of
            // building an argument array.
            if (!(Boolean) cls2.getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), clsArr2).invoke(null, flag, str3)) {
                // Both checks failed. A no-argument editor method runs first and its returned
                // editor is kept, so it comes before the status write on the next line within this
                // same commit.
                editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeFourIntsBytes(-164079242, -283241102, 866013794, 1491852793, new byte[0])).invoke(editor);
                // Stores a fixed decoded value under KEY_STATUS in place of flag, using the
                // (String, String) editor method.
                editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-2023176245, new byte[0], -573456226, -81467502, 904439013), new Class[]{String.class, String.class}).invoke(editor, KEY_STATUS, StringCipher.decodeTwoIntsBytesTwoInts(-1475845051, 947533271, new byte[0], 316815657, 342646118));
                // Logs a fixed decoded message for the path where neither check passed.
                ReflectiveLogger.logPair(TAG, StringCipher.decodeTwoIntsBytes(-738566103, 1853754795, new byte[0]));

            } else {
                // The second check passed, so flag is stored unchanged under KEY_STATUS.
                editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-2023176245, new byte[0], -573456226, -81467502, 904439013), new Class[]{String.class, String.class}).invoke(editor, KEY_STATUS, flag);
            }

        } else {

            // The first check passed, so the second constant is never tested and flag is stored
            // directly.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-2023176245, new byte[0], -573456226, -81467502, 904439013), new Class[]{String.class, String.class}).invoke(editor, KEY_STATUS, flag);
        }


        // Runs the editor's final no-argument method and unboxes its Boolean. Nothing staged above
        // is persisted until this call, and the value is both logged and returned.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        // Builds the log text by appending a decoded label and then the boolean. The append method
        // is found reflectively by the parameter types String and boolean.
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeIntBytesTwoInts(2127546444, new byte[0], -1840198358, 1971103693));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        // Converts the builder to text through a no-argument method and logs it under TAG.
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Stores a result list for the stage whose JSON lives under the KEY_RESULT_COUNT-derived key,
    // and returns the commit outcome. Two boolean markers are always set first. With a positive
    // count, the count and JSON are written and the KEY_RESULT_JSON and KEY_TEL stage keys are
    // cleared. With a zero or negative count, only this stage's own count and JSON keys are
    // cleared. data must not be null, because its count is read with no null check.
    public boolean saveResultList(SimpleSetupInfoResult data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        // Key for the first boolean marker. These arguments match KEY_ITEM_TAG, which
        // saveApprovedEntries sets to true and clearEntries, resetFlags and saveSummaryEntries
        // clear.
        String tagKey = StringCipher.decodeTwoIntsBytes(64568949, -1687141677, new byte[0]);
        boolean tagValue = Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1;
        // Builds the (String, boolean) signature slot by slot, with each slot index chosen by its
        // own parsed comparison, then looks the method up on the editor's runtime class.
        Class[] putTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourInts(new byte[0], 1482666458, -1759635515, 1347104365, -231520459)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0] = boolean.class;
        Method putMethod = editor.getClass().getMethod(StringCipher.decodeFourIntsBytes(-2126374942, 1905709094, -1652758461, 661878665, new byte[0]), putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decodeBytesFourInts(new byte[0], 1482666458, -1759635515, 1347104365, -231520459)) > 3 ? 3 : 2];
        putArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = tagKey;
        putArgs[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0] = tagValue;
        // Keeps the returned editor so the chain stays on one instance.
        editor = (SharedPreferences.Editor) putMethod.invoke(editor, putArgs);
        // Sets the second marker, at the KEY_LAST-derived key that hasKeyStored reads, to the same
        // comparison result, this time through an inline (String, boolean) lookup.
        editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeFourIntsBytes(-2126374942, 1905709094, -1652758461, 661878665, new byte[0]), new Class[]{String.class, boolean.class}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 671066723, -1144040504, 1097582909, -91306766), Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1);

        // A count of zero or less takes the else branch, which stores no JSON and removes any
        // previous list for this stage.
        if (data.getResultListCount() > 0) {

            // Serializes the whole SimpleSetupInfoResult, count and list together, so
            // fetchResultList can rebuild it with the same class.
            String json = new Gson().toJson(data);

            // Stores the count as an int under the KEY_TOKEN-derived key, using the (String, int)
            // editor method. Integer.TYPE is the primitive int class, so the lookup matches an int
            // parameter and not Integer.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeBytesTwoInts(new byte[0], 541905017, 668802792), new Class[]{String.class, Integer.TYPE}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 205447368, 1507619168, 1280177357, 269392277), data.getResultListCount());
            // Stores the JSON under the KEY_RESULT_COUNT-derived key. fetchResultList, and through
            // it findSetupSeqByTel, reads this same key.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-2023176245, new byte[0], -573456226, -81467502, 904439013), new Class[]{String.class, String.class}).invoke(editor, StringCipher.decodeIntBytesInt(-277841611, new byte[0], -23136890), json);

            // One-String editor call on the KEY_RESULT_JSON and KEY_TEL keys, which are the keys
            // saveResultEntries writes. Only one of the two list stages is left holding data.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 911762766, -861776788, -32640591, 1188835891));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeFourIntsBytes(-68266062, -1549923239, 913911536, -1816116741, new byte[0]));
        } else {

            // Empty-input path. The one-String call runs on this stage's own count and JSON keys,
            // and the markers set above are still committed.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 205447368, 1507619168, 1280177357, 269392277));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeIntBytesInt(-277841611, new byte[0], -23136890));
        }


        // Single commit point. The Boolean it returns becomes the method's result after being
        // logged.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        // Builds the log text from this method's decoded label and the commit flag, using the same
        // reflective append-and-convert steps as updateFlag.
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeBytesThreeInts(new byte[0], -295452167, -2112945847, -374445243));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Second list stage. It writes the count under the KEY_RESULT_JSON-derived key and the JSON
    // under the KEY_TEL-derived key, which loadResultList and getResultAt read, and it clears the
    // saveResultList keys. With a zero or negative count, only its own two keys are cleared. The
    // full JSON is also logged before any editor call. Unlike saveResultList, it sets no boolean
    // markers.
    public boolean saveResultEntries(SimpleSetupInfoResult data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        // Same positivity test as the other save methods. A list reporting count 0 leaves the
        // other stage's data untouched.
        if (data.getResultListCount() > 0) {

            String json = new Gson().toJson(data);

            // Log text is decoded prefix + JSON. Each append is looked up reflectively with a
            // parameter array sized and indexed by parsed comparisons.
            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringCipher.decodeBytesTwoInts(new byte[0], -1222380474, -144789801);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
            // The (String) append method found on the builder's runtime class. It is then invoked
            // with the matching one-slot argument array.
            Method appendMethod = logBuilder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = prefix;
            StringBuilder logBuilder1 = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
            Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
            // A second lookup for the same append method, this time on the builder returned by the
            // first append.
            Method appendMethod1 = logBuilder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = json;
            StringBuilder logBuilder2 = (StringBuilder) appendMethod1.invoke(logBuilder1, appendArgs1);
            // Logs the whole serialized result, so the size of this log line grows with the list.
            ReflectiveLogger.logPair(TAG, (String) logBuilder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(logBuilder2));

            // Count as a primitive int, using Integer.TYPE as in saveResultList, but under the
            // KEY_RESULT_JSON-derived key.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeBytesTwoInts(new byte[0], 541905017, 668802792), new Class[]{String.class, Integer.TYPE}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 911762766, -861776788, -32640591, 1188835891), data.getResultListCount());
            // JSON stored under the KEY_TEL-derived key, the one that getResultAt and
            // loadResultList parse.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-2023176245, new byte[0], -573456226, -81467502, 904439013), new Class[]{String.class, String.class}).invoke(editor, StringCipher.decodeFourIntsBytes(-68266062, -1549923239, 913911536, -1816116741, new byte[0]), json);
            // One-String call on the KEY_TOKEN and KEY_RESULT_COUNT keys, the keys saveResultList
            // writes.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 205447368, 1507619168, 1280177357, 269392277));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeIntBytesInt(-277841611, new byte[0], -23136890));
        } else {

            // Empty-input path. The one-String call runs on this stage's own count and JSON keys
            // only.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 911762766, -861776788, -32640591, 1188835891));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeFourIntsBytes(-68266062, -1549923239, 913911536, -1816116741, new byte[0]));
        }

        // Commits everything staged above in one step and returns its Boolean after logging it
        // with this method's label.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeIntBytesTwoInts(-684660717, new byte[0], 1793909090, 1439974075));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Third stage. With a positive count, it logs the JSON and walks every entry. For each entry
    // whose progress code passes either of two decoded tests, it sets the KEY_ITEM_TAG-derived
    // boolean to true, and if the entry's approval code also passes the second-constant test, it
    // sets the KEY_LAST-derived boolean to true. It then stores the JSON under the
    // KEY_PROGRESS-derived key and clears the KEY_APPROVE and KEY_SEQ keys. With a zero or
    // negative count, only the KEY_PROGRESS key is cleared.
    public boolean saveApprovedEntries(SimpleSetupInfoResult data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        // Boxed true value, used for both boolean markers inside the loop.
        Boolean flagValue = true;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        // Positive count only. Non-positive input skips the loop and sets no markers.
        if (data.getResultListCount() > 0) {

            String json = new Gson().toJson(data);

            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringCipher.decodeTwoIntsBytes(-1120276279, 346914173, new byte[0]);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method appendMethod = logBuilder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = prefix;
            StringBuilder logBuilder1 = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
            Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = logBuilder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = json;
            StringBuilder logBuilder2 = (StringBuilder) appendMethod1.invoke(logBuilder1, appendArgs1);
            ReflectiveLogger.logPair(TAG, (String) logBuilder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(logBuilder2));

            // The loop uses the raw ArrayList from data, without a copy, through a reflectively
            // obtained Iterator.
            ArrayList resultList = data.getResultList();
            Iterator iterator = (Iterator) resultList.getClass().getMethod(StringCipher.decodeBytesThreeInts(new byte[0], -142742809, 949009270, 1849477961)).invoke(resultList);
            // Looks up and invokes the iterator's no-argument Boolean method on every pass, so the
            // loop ends as soon as that call returns false.
            while ((Boolean) iterator.getClass().getMethod(StringCipher.decodeThreeIntsBytes(386113659, 16851808, -642867816, new byte[0])).invoke(iterator)) {

                // Next element, cast to SimpleSetupInfoResultData. A list holding another type
                // would throw ClassCastException here.
                SimpleSetupInfoResultData resultData = (SimpleSetupInfoResultData) iterator.getClass().getMethod(StringCipher.decodeTwoIntsBytes(1579591637, -1152981754, new byte[0])).invoke(iterator);
                String progressStatusCode = resultData.getProgressStatusCode();
                // Two tests of the element's progress code against two decoded constants, joined
                // by ||, so the second test runs only when the first is false. The code must not
                // be null, because the test method is looked up on its runtime class.
                if ((Boolean) progressStatusCode.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), new Class[]{Object.class}).invoke(progressStatusCode, StringCipher.decodeIntBytesInt(-1969432434, new byte[0], 1006845139)) || ((Boolean) progressStatusCode.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), new Class[]{Object.class}).invoke(progressStatusCode, StringCipher.decodeIntBytesThreeInts(-100756146, new byte[0], -1914939254, -98616026, -1865624056))).booleanValue()) {
                    // Sets the KEY_ITEM_TAG-derived marker. Several matching entries simply set it
                    // to true again, and nothing in this loop sets it back to false.
                    editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeFourIntsBytes(-2126374942, 1905709094, -1652758461, 661878665, new byte[0]), new Class[]{String.class, boolean.class}).invoke(editor, StringCipher.decodeTwoIntsBytes(64568949, -1687141677, new byte[0]), flagValue);
                    String approveMethodCode = resultData.getApproveMethodCode();
                    // Approval code tested against the second constant from updateFlag. This test
                    // is reached only for entries whose progress code passed, and the approval
                    // code must be non-null for the same reflective reason.
                    if ((Boolean) approveMethodCode.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), new Class[]{Object.class}).invoke(approveMethodCode, StringCipher.decodeThreeIntsBytes(-330074623, -1708832575, -817690006, new byte[0]))) {
                        // Sets the KEY_LAST-derived marker, which hasKeyStored reads, to true.
                        editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeFourIntsBytes(-2126374942, 1905709094, -1652758461, 661878665, new byte[0]), new Class[]{String.class, boolean.class}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 671066723, -1144040504, 1097582909, -91306766), flagValue);
                    }
                }
            }
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-2023176245, new byte[0], -573456226, -81467502, 904439013), new Class[]{String.class, String.class}).invoke(editor, StringCipher.decodeTwoIntsBytesTwoInts(1428486564, 386576306, new byte[0], -333234828, 342147828), json);

            // One-String call on the KEY_APPROVE and KEY_SEQ keys, which saveSummaryEntries
            // writes.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeThreeIntsBytes(-1414393134, 1654203788, 400503114, new byte[0]));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeThreeIntsBytes(1414717090, 1307132917, 132269361, new byte[0]));
        } else {

            // Empty-input path. Only this stage's JSON key is targeted, and the markers are left
            // as they were.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeTwoIntsBytesTwoInts(1428486564, 386576306, new byte[0], -333234828, 342147828));
        }

        // One commit for the markers, JSON and key calls. Its Boolean is logged with a decoded
        // label and returned.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeIntBytesTwoInts(1853441831, new byte[0], -800257703, 622172809));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Fourth stage. With a positive count, it logs the JSON, stores the count under the
    // KEY_APPROVE-derived key and the JSON under the KEY_SEQ-derived key, then clears the
    // KEY_PROGRESS data along with the KEY_ITEM_TAG and KEY_LAST markers that saveApprovedEntries
    // sets. With a zero or negative count, only its own two keys are cleared, and the markers
    // survive.
    public boolean saveSummaryEntries(SimpleSetupInfoResult data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        if (data.getResultListCount() > 0) {

            String json = new Gson().toJson(data);

            StringBuilder logBuilder = new StringBuilder();
            // Decoded log prefix for this stage, joined with the JSON through two reflective
            // appends as in saveResultEntries.
            String prefix = StringCipher.decodeIntBytesThreeInts(-1066157815, new byte[0], -252906991, -2056329291, -34232266);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method appendMethod = logBuilder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = prefix;
            StringBuilder logBuilder1 = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
            Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = logBuilder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = json;
            StringBuilder logBuilder2 = (StringBuilder) appendMethod1.invoke(logBuilder1, appendArgs1);
            ReflectiveLogger.logPair(TAG, (String) logBuilder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(logBuilder2));

            // Count stored with the (String, int) method under the KEY_APPROVE-derived key.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeBytesTwoInts(new byte[0], 541905017, 668802792), new Class[]{String.class, Integer.TYPE}).invoke(editor, StringCipher.decodeThreeIntsBytes(-1414393134, 1654203788, 400503114, new byte[0]), data.getResultListCount());
            // JSON stored under the KEY_SEQ-derived key, the one that resetSummary and
            // resetApproval also clear.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-2023176245, new byte[0], -573456226, -81467502, 904439013), new Class[]{String.class, String.class}).invoke(editor, StringCipher.decodeThreeIntsBytes(1414717090, 1307132917, 132269361, new byte[0]), json);
            // One-String call on the KEY_PROGRESS JSON key and on both marker keys. hasKeyStored
            // depends on the KEY_LAST marker.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeTwoIntsBytesTwoInts(1428486564, 386576306, new byte[0], -333234828, 342147828));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeTwoIntsBytes(64568949, -1687141677, new byte[0]));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeBytesFourInts(new byte[0], 671066723, -1144040504, 1097582909, -91306766));
        } else {

            // Empty-input path. Only this stage's count and JSON keys are targeted.
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeThreeIntsBytes(-1414393134, 1654203788, 400503114, new byte[0]));
            editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeThreeIntsBytes(1414717090, 1307132917, 132269361, new byte[0]));
        }

        // Single commit, then logging and return, as in the other save methods.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeIntBytesTwoInts(1853441831, new byte[0], -800257703, 622172809));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Clears the saveResultList stage: the KEY_TOKEN count, the KEY_RESULT_COUNT JSON, the
    // KEY_ITEM_TAG marker and the KEY_PROGRESS JSON. It commits once and returns the commit
    // Boolean. Other keys, including KEY_LAST and KEY_STATUS, are left alone.
    public boolean clearEntries() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        // One-slot parameter array holding String, used to find the one-String editor method by
        // decoded name.
        Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes);
        Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeBytesFourInts(new byte[0], 205447368, 1507619168, 1280177357, 269392277);
        // Keeps the returned editor so the next lookup happens on the current instance.
        editor = (SharedPreferences.Editor) removeMethod.invoke(editor, removeArgs);
        Class[] removeTypes1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod1 = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes1);
        Object[] removeArgs1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeIntBytesInt(-277841611, new byte[0], -23136890);
        editor = (SharedPreferences.Editor) removeMethod1.invoke(editor, removeArgs1);
        editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeTwoIntsBytes(64568949, -1687141677, new byte[0]));
        editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeTwoIntsBytesTwoInts(1428486564, 386576306, new byte[0], -333234828, 342147828));

        // The only commit, so all four key calls take effect together or, if the commit fails,
        // with false returned.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeIntBytesThreeInts(-1276368043, new byte[0], -1282824669, 2053069327, 1542389951));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Clears the saveResultEntries keys (KEY_RESULT_JSON and KEY_TEL) and the saveSummaryEntries
    // keys (KEY_APPROVE and KEY_SEQ) in one commit. After this call, getResultAt and
    // loadResultList no longer have data under their key and return null.
    public boolean resetSummary() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        // A single editor serves all four one-String calls below.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes);
        Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeBytesFourInts(new byte[0], 911762766, -861776788, -32640591, 1188835891);
        editor = (SharedPreferences.Editor) removeMethod.invoke(editor, removeArgs);
        Class[] removeTypes1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod1 = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes1);
        Object[] removeArgs1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeFourIntsBytes(-68266062, -1549923239, 913911536, -1816116741, new byte[0]);
        editor = (SharedPreferences.Editor) removeMethod1.invoke(editor, removeArgs1);
        // Inline one-String calls on the KEY_APPROVE and KEY_SEQ keys, with the same targets as
        // resetApproval.
        editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeThreeIntsBytes(-1414393134, 1654203788, 400503114, new byte[0]));
        editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeThreeIntsBytes(1414717090, 1307132917, 132269361, new byte[0]));

        // Commits and logs the outcome with this method's label.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeThreeIntsBytesInt(-1359827562, -1309355221, -731902086, new byte[0], 1975216040));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Clears both boolean markers (KEY_ITEM_TAG and KEY_LAST) and the KEY_PROGRESS JSON, then
    // commits. After it runs, hasKeyStored sees no stored marker.
    public boolean resetFlags() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        // One editor shared by the three one-String calls.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes);
        Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeTwoIntsBytes(64568949, -1687141677, new byte[0]);
        editor = (SharedPreferences.Editor) removeMethod.invoke(editor, removeArgs);
        Class[] removeTypes1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod1 = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes1);
        Object[] removeArgs1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeBytesFourInts(new byte[0], 671066723, -1144040504, 1097582909, -91306766);
        editor = (SharedPreferences.Editor) removeMethod1.invoke(editor, removeArgs1);
        // The third call targets the JSON that saveApprovedEntries stores.
        editor = (SharedPreferences.Editor) editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), new Class[]{String.class}).invoke(editor, StringCipher.decodeTwoIntsBytesTwoInts(1428486564, 386576306, new byte[0], -333234828, 342147828));

        // Commit result, logged with this method's label and returned.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeTwoIntsBytesInt(-227535784, -2042482723, new byte[0], -1369493680));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Clears only the saveSummaryEntries keys (the KEY_APPROVE count and the KEY_SEQ JSON) and
    // commits.
    public boolean resetApproval() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;

        // One editor for both calls.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1055109760, -540566998, new byte[0], 72656512), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);

        Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes);
        Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeThreeIntsBytes(-1414393134, 1654203788, 400503114, new byte[0]);
        editor = (SharedPreferences.Editor) removeMethod.invoke(editor, removeArgs);
        Class[] removeTypes1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeTypes1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method removeMethod1 = editor.getClass().getMethod(StringCipher.decodeIntBytesTwoInts(-1210993310, new byte[0], 555882509, -895687381), removeTypes1);
        Object[] removeArgs1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        removeArgs1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = StringCipher.decodeThreeIntsBytes(1414717090, 1307132917, 132269361, new byte[0]);
        editor = (SharedPreferences.Editor) removeMethod1.invoke(editor, removeArgs1);

        // Single commit, logged and returned.
        boolean commit = (Boolean) editor.getClass().getMethod(StringCipher.decodeIntBytesInt(555701651, new byte[0], -718799846)).invoke(editor);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), String.class).invoke(builder, StringCipher.decodeBytesThreeInts(new byte[0], 1073788271, 1314340786, -428768563));
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), boolean.class).invoke(builder1, commit);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172)).invoke(builder2));

        result = commit;

        return result;
    }

    // Reads the KEY_LAST-derived marker through the inherited getBoolean. saveResultList and
    // saveApprovedEntries set it, and resetFlags and saveSummaryEntries clear it.
    public boolean hasKeyStored() {

        return getBoolean(StringCipher.decodeBytesFourInts(new byte[0], 671066723, -1144040504, 1097582909, -91306766));
    }

    // Returns the SimpleSetupSeq of the entry at idx from the KEY_TEL-stage list, or null when
    // getResultAt finds no entry.
    public String getSeqAt(int idx) {

        SimpleSetupInfoResultData data = getResultAt(idx);
        if (data != null) {
            return data.getSimpleSetupSeq();
        }

        return null;
    }

    // Parses the JSON stored under the KEY_TEL-derived key (written by saveResultEntries) and
    // returns the entry at idx, or null. A missing or malformed value, an idx at or beyond the
    // stored count, or any exception gives null. For example, with a count of 3, idx 2 returns the
    // third entry and idx 3 returns null. The JSON is parsed again on every call.
    public SimpleSetupInfoResultData getResultAt(int idx) {

        SimpleSetupInfoResultData result = null;

        // A new Gson per call. No parsed state is cached between calls.
        Gson gson = new Gson();
        String json = getString(StringCipher.decodeFourIntsBytes(-68266062, -1549923239, 913911536, -1816116741, new byte[0]));
        try {
            // When json is null, Gson's fromJson(String, Class) returns null, which the next check
            // handles.
            SimpleSetupInfoResult data = gson.fromJson(json, SimpleSetupInfoResult.class);
            if (data == null) {
                result = null;
            } else if (data.getResultListCount() <= idx) {
                result = null;
            } else if (data != null) {
                result = data.getResultList().get(idx);
            }
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    // Returns the whole list from the KEY_TEL-stage JSON. When the key is empty, the stored text
    // does not parse, or the parsed object is null, the resulting exception is caught and null is
    // returned.
    public ArrayList<SimpleSetupInfoResultData> loadResultList() {

        ArrayList<SimpleSetupInfoResultData> list = null;

        Gson gson = new Gson();
        String json = getString(StringCipher.decodeFourIntsBytes(-68266062, -1549923239, 913911536, -1816116741, new byte[0]));
        try {
            // When fromJson yields null, calling getResultList throws NullPointerException, which
            // the catch below turns into a null result.
            list = gson.fromJson(json, SimpleSetupInfoResult.class).getResultList();
        } catch (Exception e) {
            list = null;
        }

        return list;
    }

    // Finds the first entry in the KEY_RESULT_COUNT-stage list (written by saveResultList) whose
    // receiving telephone number passes a reflective Object-argument test with tel, and returns
    // that entry's SimpleSetupSeq. When there is no list or no entry matches, it returns null.
    public String findSetupSeqByTel(String tel) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // fetchResultList is called here and again on the next line, so the stored JSON is parsed
        // twice per lookup.
        if (fetchResultList() != null) {

            ArrayList<SimpleSetupInfoResultData> list = fetchResultList();
            // The iterator is obtained reflectively. Its parameter and argument arrays are sized
            // by the same comparison, so both have the same length.
            Iterator iterator = (Iterator) list.getClass().getMethod(StringCipher.decodeBytesThreeInts(new byte[0], -142742809, 949009270, 1849477961), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);
            SimpleSetupInfoResultData data;
            String receiveMemberTelNo;
            Method method;
            Object[] args;
            // do-while: each pass first returns null if the iterator is exhausted, then loads the
            // next entry and prepares the test. The loop condition runs that test and repeats
            // while it is false.
            do {
                // No further entries means no match. An empty list returns null here on the first
                // pass.
                if (!(Boolean) iterator.getClass().getMethod(StringCipher.decodeThreeIntsBytes(386113659, 16851808, -642867816, new byte[0]), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0])) {
                    return null;
                }
                data = (SimpleSetupInfoResultData) iterator.getClass().getMethod(StringCipher.decodeTwoIntsBytes(1579591637, -1152981754, new byte[0]), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]);
                receiveMemberTelNo = data.getReceiveMemberTelNo();
                Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
                method = receiveMemberTelNo.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types);
                args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
                // tel is the argument, and the stored number is the receiver.
                args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = tel;
            } while (!(Boolean) method.invoke(receiveMemberTelNo, args));
            return data.getSimpleSetupSeq();
        }

        return null;
    }

    // Runs the reflective Object-argument test with value as receiver and the first reference
    // constant from updateFlag as argument. value must be non-null, because the method is looked
    // up on its class.
    public boolean matchesValue(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String expected = StringCipher.decodeBytesThreeInts(new byte[0], 226580736, 32567700, -1585974407);
        Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
        Method method = value.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) <= 1 ? 0 : 1] = expected;
        return (Boolean) method.invoke(value, args);
    }

    // Reads the KEY_STATUS string and tests it against the first reference constant with the
    // stored string as receiver. Any Throwable, including the NullPointerException raised when the
    // read returns null, is rethrown unchecked through sneakyThrow, so this method declares no
    // checked exceptions.
    public boolean hasStoredValue() {

        try {
            String value = getString(StringCipher.decodeFourIntsBytes(1634775794, 1162402343, -1384612587, 1180269805, new byte[0]));
            String expected = StringCipher.decodeBytesThreeInts(new byte[0], 226580736, 32567700, -1585974407);
            Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method method = value.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) <= 1 ? 0 : 1] = expected;
            return (Boolean) method.invoke(value, args);
        } catch (Throwable thrown) {
            // sneakyThrow always throws. The throw keyword here only satisfies the compiler that
            // this path does not fall through without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Returns the raw KEY_STATUS string through the inherited getString, with no check against
    // either constant.
    public String readStoredString() {

        return getString(StringCipher.decodeFourIntsBytes(1634775794, 1162402343, -1384612587, 1180269805, new byte[0]));
    }

    // Tests the KEY_STATUS string against the first constant and then the second, each time with
    // the constant as receiver, so the stored value is only passed as an argument and its class is
    // never looked up. If neither test passes, the method returns one parsed comparison. If either
    // passes, it returns a different parsed comparison.
    public boolean checkBothFlags() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = false;
        String obj = getString(StringCipher.decodeFourIntsBytes(1634775794, 1162402343, -1384612587, 1180269805, new byte[0]));
        String str3 = StringCipher.decodeBytesThreeInts(new byte[0], 226580736, 32567700, -1585974407);
        Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
        Method method = str3.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = obj;
        // The first constant failed, so the second constant is tried next.
        if (!((Boolean) method.invoke(str3, args)).booleanValue()) {
            String str = StringCipher.decodeThreeIntsBytes(-330074623, -1708832575, -817690006, new byte[0]);
            Class[] types1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            types1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method method1 = str.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = obj;
            if (!((Boolean) method1.invoke(str, args1)).booleanValue()) {

                // Neither constant matched. The result comes from comparing a parsed decoded
                // number with 0.
                result = Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0;
                return result;
            }
        }
        // Reached when either test matched. The result comes from a different parsed number
        // compared with 1.
        result = Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1;
        return result;
    }

    // Same pattern as hasStoredValue, but against the second reference constant: the stored
    // KEY_STATUS value is the receiver, and any Throwable, including the NullPointerException
    // raised when the read returns null, is rethrown unchecked.
    public boolean hasStoredFlag() {

        try {
            String value = getString(StringCipher.decodeFourIntsBytes(1634775794, 1162402343, -1384612587, 1180269805, new byte[0]));
            String expected = StringCipher.decodeThreeIntsBytes(-330074623, -1708832575, -817690006, new byte[0]);
            Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method method = value.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) <= 1 ? 0 : 1] = expected;
            return (Boolean) method.invoke(value, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Tests a caller-supplied flag against the second reference constant, with flag as the
    // receiver. A null flag fails at getClass before any test runs.
    public boolean matchesFlag(String flag) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String expected = StringCipher.decodeThreeIntsBytes(-330074623, -1708832575, -817690006, new byte[0]);
        Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
        Method method = flag.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) <= 1 ? 0 : 1] = expected;
        return (Boolean) method.invoke(flag, args);
    }

    // Reads the KEY_ITEM-derived string and tests it against a decoded constant. On a match it
    // returns a different decoded string, and otherwise the stored text unchanged. The stored
    // value must be non-null, because the test method is looked up on its class. The initial empty
    // string is always replaced by one of the two branches.
    public String readStoredOrEmpty() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String result = "";

        String obj = getString(StringCipher.decodeIntBytesTwoInts(-2028996100, new byte[0], 561175638, -1932811768));
        String expected = StringCipher.decodeIntBytesTwoInts(328317384, new byte[0], 1433388516, 556457700);
        Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = Object.class;
        Method method = obj.getClass().getMethod(StringCipher.decodeIntBytesThreeInts(-1848971358, new byte[0], 1948537659, 1210003311, 310369468), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = expected;
        // A match returns the substitute string instead of the stored one.
        if (((Boolean) method.invoke(obj, args)).booleanValue()) {
            result = StringCipher.decodeBytesThreeInts(new byte[0], -1305992790, -1526270053, -280685589);
        } else {
            result = obj;
        }

        return result;
    }

    // Logs a decoded prefix followed by the current date formatted with a decoded pattern, writes
    // a freshly formatted date under the KEY_ITEM-derived key, and returns readStoredOrEmpty on
    // that value. The date is formatted twice, once for the log and once for the stored value, so
    // the two can differ if the clock crosses a boundary between the calls.
    public String refreshStoredValue() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decodeBytesFourInts(new byte[0], 75609493, 200330283, -1952209386, -1133133723);
        int i = 1;
        Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
        String date = DateUtils.formatCurrentDate(StringCipher.decodeIntBytesThreeInts(1795024313, new byte[0], 747448906, -1442233706, 1947184406));
        Class[] types1 = new Class[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        types1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method method1 = builder1.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-897034756, -467433647, new byte[0], 218456713), types1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decodeBytesThreeInts(new byte[0], -1924641328, 420061323, -2066454532)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0] = date;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
        // The no-argument string conversion is invoked with arrays sized by parsed comparisons,
        // and the result is logged under TAG.
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decodeTwoIntsBytesInt(-1926103735, -491661536, new byte[0], -123727172), new Class[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(StringCipher.decodeFourIntsBytes(1563726741, -109194301, -543693487, 1845110386, new byte[0])) <= 1 ? 0 : i]));

        // Stores the new date string with the inherited putString, which runs before the read-back
        // below, so readStoredOrEmpty sees the value just written.
        putString(StringCipher.decodeIntBytesTwoInts(-2028996100, new byte[0], 561175638, -1932811768), DateUtils.formatCurrentDate(StringCipher.decodeIntBytesThreeInts(1795024313, new byte[0], 747448906, -1442233706, 1947184406)));
        return readStoredOrEmpty();
    }

    // Parses the JSON under the KEY_RESULT_COUNT-derived key (written by saveResultList) and
    // returns its list. A missing or malformed value, or any exception, gives null.
    // findSetupSeqByTel relies on this null to mean there is no list.
    public ArrayList<SimpleSetupInfoResultData> fetchResultList() {

        Gson gson = new Gson();
        String json = getString(StringCipher.decodeIntBytesInt(-277841611, new byte[0], -23136890));
        try {
            // When fromJson returns null, the chained getResultList call throws
            // NullPointerException, and the catch converts it into a null return.
            return gson.fromJson(json, SimpleSetupInfoResult.class).getResultList();
        } catch (Exception e) {

            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the unchecked cast does nothing
        // at run time and the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
