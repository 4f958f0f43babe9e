package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 앱 데이터 저장소: 화면이 닫혀도 남아야 하는 값(충전 수수료율 등)을 SharedPreferences에 둔다.
 */
public class AppDataStore {

    private static AppDataStore instance;
    private final SharedPreferences preferences;

    private AppDataStore(Context context) {
        preferences = context.getSharedPreferences(AppDataStore.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static synchronized AppDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new AppDataStore(context.getApplicationContext());
        }
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
