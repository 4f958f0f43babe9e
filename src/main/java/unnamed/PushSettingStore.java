package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.preferences.SettingsData;

/**
 * The push settings screen's stored choices: the marketing, notice (content) and night agreements
 * as the server last answered them, and the low-balance push, kept with the other settings.
 */
public class PushSettingStore {
    private static final String PREF_NAME = "pref.push_setting";
    private static final String KEY_MARKETING = "MarketingAgree";
    private static final String KEY_CONTENT = "ContentAgree";
    private static final String KEY_NIGHT = "NightAgree";
    private static final String DISAGREE = "N";

    private static PushSettingStore instance;

    private final SharedPreferences preferences;
    private final SettingsData settingsData;

    private PushSettingStore(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        settingsData = SettingsData.getInstance(context);
    }

    public static synchronized PushSettingStore getInstance(Context context) {
        if (instance == null) {
            instance = new PushSettingStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String getDisagreeValue() {
        return DISAGREE;
    }

    public String getContentAgreeValue() {
        return preferences.getString(KEY_CONTENT, DISAGREE);
    }

    public void setContentAgreeValue(String value) {
        preferences.edit().putString(KEY_CONTENT, value).apply();
    }

    public String getNightAgreeValue() {
        return preferences.getString(KEY_NIGHT, DISAGREE);
    }

    public void setNightAgreeValue(String value) {
        preferences.edit().putString(KEY_NIGHT, value).apply();
    }

    public void saveAgreeStates(String marketing, String content, String night) {
        preferences.edit().putString(KEY_MARKETING, marketing).putString(KEY_CONTENT, content).putString(KEY_NIGHT, night).apply();
    }

    public boolean isBalanceEnabled() {
        return settingsData.getPushBalance();
    }

    public void setBalanceAlarmEnabled(Boolean enabled) {
        settingsData.setPushBalance(enabled);
    }

    public int getBalanceLimit() {
        return settingsData.getLimiteBalance();
    }

    public void setBalanceLimit(int limit) {
        settingsData.setLimiteBalance(limit);
    }
}
