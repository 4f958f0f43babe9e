package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The app's own key store: the AES key (also its IV, 16 bytes) with which EncryptedPrefs keeps the OTA
 * credentials and secret. Made once per install and kept in the app's private preferences.
 */
public class AppData {

    private static final String PREFS = "app_data";
    private static final String KEY_STORE_KEY = "key_store_key";
    private static final int KEY_SIZE = 16;

    private static AppData instance;

    private final SharedPreferences prefs;

    private AppData(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized AppData getInstance(Context context) {
        if (instance == null) {
            instance = new AppData(context);
        }
        return instance;
    }

    public synchronized byte[] getKeyStoreKey() {
        String stored = prefs.getString(KEY_STORE_KEY, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[KEY_SIZE];
        new SecureRandom().nextBytes(key);
        prefs.edit().putString(KEY_STORE_KEY, Base64.encodeToString(key, Base64.NO_WRAP)).apply();
        return key;
    }
}
