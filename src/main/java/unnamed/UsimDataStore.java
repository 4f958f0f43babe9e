package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last card read from the USIM (UsimSessionExecutor, SeioExecuter): card number, user code,
 * balance and the raw reply as hex.
 */
public class UsimDataStore {
    private static final String PREF_NAME = "pref.usim_data";
    private static final String KEY_CARD_NO = "CardNo";
    private static final String KEY_USER_CODE = "UserCode";
    private static final String KEY_BALANCE = "Balance";
    private static final String KEY_RESPONSE = "Response";

    private static UsimDataStore instance;

    private final SharedPreferences preferences;

    private UsimDataStore(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UsimDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new UsimDataStore(context);
        }
        return instance;
    }

    public void save(String cardNo, String userCode, int balance, String responseHex) {
        preferences.edit()
                .putString(KEY_CARD_NO, cardNo)
                .putString(KEY_USER_CODE, userCode)
                .putInt(KEY_BALANCE, balance)
                .putString(KEY_RESPONSE, responseHex)
                .apply();
    }
}
