/*
 * Lazily created singleton that reads and writes string values in SharedPreferences by file name
 * and key, swallowing every failure.
 */
package com.igaworks.ssp.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.StringCipher;

public class PreferenceStore {
    private static PreferenceStore instance;

    /**
     * The lazy initialisation is unsynchronized, so two threads calling it first at the same time
     * can each create an instance; the object has no instance fields.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /**
     * Returns the stored string, or the passed-in value when the key is absent or any exception
     * occurs, such as a null context; the mode is 0 or i depending on a deciphered number.
     */
    public String getString(Context context, String prefName, String key, String value) {
        int i = 1;
        try {
            value = context.getSharedPreferences(prefName,
                    Integer.parseInt(StringCipher.decryptBytes4(new byte[]{48}, 1818988738, -308377763, 1894598382)) <= 1
                    ? 0 : i)
                    .getString(key, value);
        } catch (Exception e) {
        }
        return value;
    }

    public void putString(Context context, String prefName, String key, String value) {
        int i = 1;
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName,
                    Integer.parseInt(StringCipher.decryptBytes4(new byte[]{48}, 1818988738, -308377763, 1894598382)) <= 1
                    ? 0 : i).edit();
            editor.putString(key, value);
            // commit writes synchronously and its boolean result is ignored, so a failed write
            // goes unreported, like the swallowed exceptions.
            editor.commit();
        } catch (Exception e) {
        }
    }
}
