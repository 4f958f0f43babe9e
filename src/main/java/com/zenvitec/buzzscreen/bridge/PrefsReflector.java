/*
 * Keeps one process-wide SharedPreferences, set by initialize and then used by getString,
 * putString and remove. Each call into preferences, the editor or StringBuilder is made by
 * reflection, using method names and argument slots decoded from const_.S2 strings. remove also
 * clears array-style companion entries: a length entry stored under key plus a suffix, and item
 * entries keyed by key, a constant, the index and another constant. Writes use commit below
 * Gingerbread and apply otherwise. Calling any accessor before initialize throws a
 * RuntimeException.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PrefsReflector {
    /**
     * Stays null until initialize succeeds, and nothing here resets it. After that, further
     * initialize calls, even with a different namespace, change nothing.
     */
    private static SharedPreferences preferences;

    /**
     * Guards every other accessor. It throws with a constant message rather than returning null.
     */
    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new RuntimeException(const_.S2(3223));
        }

        return preferences;
    }

    /**
     * Looks up a method taking String parameters on the preferences' runtime class. The parameter
     * array has length 2 when countText parses above 1, else 1. The key and default go into slots
     * chosen by keyIndexText and valueIndexText, and the result is cast to String.
     */
    public static String getString(String key, String defaultValue)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences prefs = getPreferences();
        Class<?> clsOfImplementer = prefs.getClass();
        String countText = const_.S2(3224);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(countText) > 1 ? 2 : 1];
        String keyIndexText = const_.S2(3225);
        paramTypes[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = String.class;
        String valueIndexText = const_.S2(3226);
        paramTypes[Integer.parseInt(valueIndexText) > 0 ? 1 : 0] = String.class;
        Method getString = clsOfImplementer.getMethod(const_.S2(3227), paramTypes);
        Object[] args = new Object[Integer.parseInt(countText) <= 1 ? 1 : 2];
        args[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(valueIndexText) <= 0 ? 0 : 1] = defaultValue;
        Object result = getString.invoke(prefs, args);
        return (String)result;
    }

    /**
     * Runs only while preferences is null, and a null namespace throws NullPointerException. The
     * lookup uses a (String, int) signature on the context's runtime class. Every failure,
     * including the checked reflection exceptions, is rethrown unchecked.
     */
    public static void initialize(Context context, String namespace) {
        try {
            if (preferences == null) {
                if (namespace == null) {
                    throw new NullPointerException(const_.S2(3232));
                }

                String keyIndexText = const_.S2(3228);
                // The mode passed is 1 when keyIndexText parses above 1, otherwise 0. The same
                // constant also picks the namespace's argument slot.
                int mode = Integer.parseInt(keyIndexText) > 1 ? 1 : 0;
                Class<?> clsOfImplementer = context.getClass();
                String countText = const_.S2(3229);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(countText) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = String.class;
                String modeIndexText = const_.S2(3230);
                paramTypes[Integer.parseInt(modeIndexText) > 0 ? 1 : 0] = int.class;
                Method getSharedPreferences = clsOfImplementer.getMethod(const_.S2(3231), paramTypes);
                // The argument array has length 2 unless countText parses above 3. It has to match
                // the parameter array built above for invoke to accept it.
                Object[] args = new Object[Integer.parseInt(countText) <= 3 ? 2 : 3];
                args[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = namespace;
                args[Integer.parseInt(modeIndexText) > 0 ? 1 : 0] = mode;
                Object result = getSharedPreferences.invoke(context, args);
                preferences = (SharedPreferences)result;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Queues every removal on one editor and saves once at the end. For example, a stored length
     * of 3 removes the length entry, then items 0, 1 and 2, then the key itself.
     */
    public static void remove(String key)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // 1. get preferences
        SharedPreferences prefs = getPreferences();
        // 2. edit prefs
        Class<?> clsOfImplementer = prefs.getClass();
        String flagText = const_.S2(3233);
        Method edit = clsOfImplementer.getMethod(const_.S2(3234), new Class<?>[Integer.parseInt(flagText) > 1 ? 1 : 0]);
        Object result = edit.invoke(prefs, new Object[Integer.parseInt(flagText) > 1 ? 1 : 0]);
        SharedPreferences.Editor editor = (SharedPreferences.Editor)result;

        // 3. check whether an array length entry exists
        StringBuilder builder = new StringBuilder();
        Class<?> clsOfImplementer1 = builder.getClass();
        String countText = const_.S2(3235);
        Class<?>[] keyParamTypes = new Class<?>[Integer.parseInt(countText) > 0 ? 1 : 0];
        keyParamTypes[Integer.parseInt(flagText) > 1 ? 1 : 0] = String.class;
        String appendName = const_.S2(3236);
        Method append = clsOfImplementer1.getMethod(appendName, keyParamTypes);
        Object[] keyArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(flagText) > 1 ? 1 : 0] = key;
        Object result1 = append.invoke(builder, keyArgs);
        Class<?> clsOfImplementer2 = result1.getClass();
        Class<?>[] suffixParamTypes = new Class<?>[Integer.parseInt(countText) > 0 ? 1 : 0];
        suffixParamTypes[Integer.parseInt(flagText) > 1 ? 1 : 0] = String.class;
        Method append1 = clsOfImplementer2.getMethod(appendName, suffixParamTypes);
        Object[] suffixArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        int suffixIndex = Integer.parseInt(flagText) > 1 ? 1 : 0;
        String suffix = const_.S2(3237);
        suffixArgs[suffixIndex] = suffix;
        Object result2 = append1.invoke(result1, suffixArgs);
        Class<?> clsOfImplementer3 = result2.getClass();
        String toStringName = const_.S2(3238);
        Method toString = clsOfImplementer3.getMethod(toStringName);
        Object result3 = toString.invoke(result2);
        String arrayKey = (String)result3;
        Class<?> clsOfImplementer4 = prefs.getClass();
        Method contains = clsOfImplementer4.getMethod(const_.S2(3239), String.class);
        Object result4 = contains.invoke(prefs, arrayKey);
        boolean containsArray = ((Boolean)result4).booleanValue();
        String removeName = const_.S2(3240);

        if (containsArray) {
            // 4. read the array length
            StringBuilder builder1 = new StringBuilder();
            Class<?> clsOfImplementer5 = builder1.getClass();
            Method append2 = clsOfImplementer5.getMethod(appendName, String.class);
            Object result5 = append2.invoke(builder1, key);
            Class<?> clsOfImplementer6 = result5.getClass();
            Method append3 = clsOfImplementer6.getMethod(appendName, String.class);
            Object result6 = append3.invoke(result5, suffix);
            Class<?> clsOfImplementer7 = result6.getClass();
            Method toString1 = clsOfImplementer7.getMethod(toStringName);
            Object result7 = toString1.invoke(result6);
            String arrayKey1 = (String)result7;
            Class<?> clsOfImplementer8 = prefs.getClass();
            Method getInt = clsOfImplementer8.getMethod(const_.S2(3241), String.class, int.class);
            // The default of -1 fails the length >= 0 test below, so a missing length entry
            // removes nothing but the key. A non-int value stored under this key would surface as
            // an InvocationTargetException.
            Object result8 = getInt.invoke(prefs, arrayKey1, -1);
            int length = ((Integer)result8).intValue();

            // A stored length of 0 removes only the length entry, and the loop runs zero times.
            if (length >= 0) {
                // 5. remove the array length entry
                StringBuilder builder2 = new StringBuilder();
                Class<?> clsOfImplementer9 = builder2.getClass();
                Method append4 = clsOfImplementer9.getMethod(appendName, String.class);
                Object result9 = append4.invoke(builder2, key);
                Class<?> clsOfImplementer10 = result9.getClass();
                Method append5 = clsOfImplementer10.getMethod(appendName, String.class);
                Object result10 = append5.invoke(result9, suffix);
                Class<?> clsOfImplementer11 = result10.getClass();
                Method toString2 = clsOfImplementer11.getMethod(toStringName);
                Object result11 = toString2.invoke(result10);
                String arrayKey2 = (String)result11;
                Class<?> clsOfImplementer12 = editor.getClass();
                Method remove = clsOfImplementer12.getMethod(removeName, String.class);
                Object result12 = remove.invoke(editor, arrayKey2);

                // 6. remove all items
                for (int i = 0; i < length; i++) {
                    // Each item key is key + const_.S2(3242) + i + const_.S2(3243). append(int)
                    // writes the index in decimal, so i=10 contributes the two characters "10".
                    StringBuilder builder3 = new StringBuilder();
                    Class<?> clsOfImplementer13 = builder3.getClass();
                    Method append6 = clsOfImplementer13.getMethod(appendName, String.class);
                    Object result13 = append6.invoke(builder3, key);
                    Class<?> clsOfImplementer14 = result13.getClass();
                    Method append7 = clsOfImplementer14.getMethod(appendName, String.class);
                    Object result14 = append7.invoke(result13, const_.S2(3242));
                    Class<?> clsOfImplementer15 = result14.getClass();
                    Method append8 = clsOfImplementer15.getMethod(appendName, int.class);
                    Object result15 = append8.invoke(result14, i);
                    Class<?> clsOfImplementer16 = result15.getClass();
                    Method append9 = clsOfImplementer16.getMethod(appendName, String.class);
                    Object result16 = append9.invoke(result15, const_.S2(3243));
                    Class<?> clsOfImplementer17 = result16.getClass();
                    Method toString3 = clsOfImplementer17.getMethod(toStringName);
                    Object result17 = toString3.invoke(result16);
                    String itemKey = (String)result17;
                    Class<?> clsOfImplementer18 = editor.getClass();
                    Method remove1 = clsOfImplementer18.getMethod(removeName, String.class);
                    Object result18 = remove1.invoke(editor, itemKey);
                }
            }
        }

        // 7. remove key
        Class<?> clsOfImplementer19 = editor.getClass();
        Method remove2 = clsOfImplementer19.getMethod(removeName, String.class);
        // The key itself is removed whether or not array entries were found. Until the save below,
        // all removals exist only on the editor.
        Object result19 = remove2.invoke(editor, key);

        // 8. save
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            Class<?> clsOfImplementer20 = editor.getClass();
            Method commit = clsOfImplementer20.getMethod(const_.S2(3244), new Class<?>[0]);
            Object result20 = commit.invoke(editor);
            boolean success = ((Boolean)result20).booleanValue();
        }
        else {
            Class<?> clsOfImplementer21 = editor.getClass();
            Method apply = clsOfImplementer21.getMethod(const_.S2(3245), new Class<?>[0]);
            apply.invoke(editor);
        }
    }

    /**
     * Obtains an editor, stores one String value under key through a two-String method looked up
     * reflectively, and saves. It fails with a RuntimeException if initialize has not run.
     */
    public static void putString(String key, String value)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 1. get preferences
        SharedPreferences prefs = getPreferences();
        // 2. edit preferences
        Class<?> clsOfImplementer = prefs.getClass();
        String flagText = const_.S2(3246);
        Method edit = clsOfImplementer.getMethod(const_.S2(3247), new Class<?>[Integer.parseInt(flagText) > 1 ? 1 : 0]);
        Object result = edit.invoke(prefs, new Object[Integer.parseInt(flagText) > 1 ? 1 : 0]);
        SharedPreferences.Editor editor = (SharedPreferences.Editor)result;

        // 3. put the value
        Class<?> clsOfImplementer1 = editor.getClass();
        String countText = const_.S2(3248);
        // The array has length 2 when countText parses above 1, else 1. flagText and
        // valueIndexText choose the slots for key and value, in both this array and args below.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(countText) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(flagText) > 1 ? 1 : 0] = String.class;
        String valueIndexText = const_.S2(3249);
        paramTypes[Integer.parseInt(valueIndexText) > 0 ? 1 : 0] = String.class;
        Method putValue = clsOfImplementer1.getMethod(const_.S2(3250), paramTypes);
        Object[] args = new Object[Integer.parseInt(countText) <= 3 ? 2 : 3];
        args[Integer.parseInt(flagText) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(valueIndexText) > 0 ? 1 : 0] = value;
        Object result1 = putValue.invoke(editor, args);
        SharedPreferences.Editor chainedEditor = (SharedPreferences.Editor)result1;

        // 4. save changes
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            Class<?> clsOfImplementer2 = editor.getClass();
            Method commit = clsOfImplementer2.getMethod(const_.S2(3251), new Class<?>[Integer.parseInt(flagText) > 1 ? 1 : 0]);
            Object result2 = commit.invoke(editor, new Object[Integer.parseInt(flagText) > 1 ? 1 : 0]);
            boolean success = ((Boolean)result2).booleanValue();
        }
        else {
            Class<?> clsOfImplementer3 = editor.getClass();
            Method apply = clsOfImplementer3.getMethod(const_.S2(3252), new Class<?>[0]);
            apply.invoke(editor);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Same erased-cast rethrow as in BundleCompressor. It lets initialize surface checked
        // exceptions without declaring them.
        throw (T) t;
    }
}
