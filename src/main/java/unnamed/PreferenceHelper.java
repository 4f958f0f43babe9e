/*
 * Reads and writes string and int values in one SharedPreferences file named by the app's package
 * name plus a StringCipher suffix, opened in mode 0. Every access locks on the PreferenceHelper
 * class, and writes use commit, so they finish synchronously before returning. Before each put, a
 * key whose stored string differs from the StringCipher default is first reset to that default
 * through clearValue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class PreferenceHelper {
    /**
     * Resolves the file on each call; using the application context's package name keeps the file
     * the same whichever Context is passed.
     */
    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName() + StringCipher.decryptBytes10(948213683, -1810311972, new byte[0], -1338771257, -1366464457), 0);
    }

    public static void putString(Context ctx, String key, String value) {
        // getString4 returns the StringCipher default for an absent key, so only keys holding a
        // different string are reset; the check and the reset each take the lock apart from the
        // write below.
        if (!getString4(ctx, key).equals(StringCipher.decryptBytes1(new byte[0], 1196791249, -230208412))) {
            clearValue(ctx, key);
        }

        synchronized(PreferenceHelper.class) {
            SharedPreferences.Editor editor = getPrefs(ctx).edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static void putInt(Context ctx, String key, int value) {
        if (!getString4(ctx, key).equals(StringCipher.decryptBytes1(new byte[0], 1196791249, -230208412))) {
            clearValue(ctx, key);
        }

        synchronized(PreferenceHelper.class) {
            SharedPreferences.Editor editor = getPrefs(ctx).edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public static String getString4(Context ctx, String key) {
        synchronized(PreferenceHelper.class) {
            return getPrefs(ctx).getString(key, StringCipher.decryptBytes1(new byte[0], 1196791249, -230208412));
        }
    }

    public static String getStringOr(Context ctx, String key, String defaultValue) {
        synchronized(PreferenceHelper.class) {
            return getPrefs(ctx).getString(key, defaultValue);
        }
    }

    public static int getInt3(Context ctx, String key) {
        synchronized(PreferenceHelper.class) {
            // Absent keys read as 0.
            return getPrefs(ctx).getInt(key, 0);
        }
    }

    public static int getIntOr(Context ctx, String key, int defaultValue) {
        synchronized(PreferenceHelper.class) {
            return getPrefs(ctx).getInt(key, defaultValue);
        }
    }

    /**
     * Copies the key set while holding the lock into a new ArrayList, so the returned list is
     * independent of later writes.
     */
    public static ArrayList<String> getAllKeys(Context ctx) {
        ArrayList<String> keys = new ArrayList<>();
        synchronized(PreferenceHelper.class) {
            for (String key : getPrefs(ctx).getAll().keySet()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Does not remove the key: it stores the StringCipher default string, so getAllKeys still
     * lists it, and it always returns true.
     */
    public static boolean clearValue(Context ctx, String key) {
        synchronized(PreferenceHelper.class) {
            SharedPreferences.Editor editor = getPrefs(ctx).edit();
            editor.putString(key, StringCipher.decryptBytes1(new byte[0], 1196791249, -230208412));
            editor.commit();
            return true;
        }
    }
}
