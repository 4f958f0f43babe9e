package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The attendance screen's stored consent (agree Y/N and the day it was given). */
public class AppPreferences {
    private static AppPreferences instance;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences("pref.app", Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String getAttendAgreeYn() {
        return preferences.getString("AttendAgreeYn", "");
    }

    public void setAttendAgreeYn(String agreeYn) {
        preferences.edit().putString("AttendAgreeYn", agreeYn).apply();
    }

    public String getAttendAgreeDate() {
        return preferences.getString("AttendAgreeDate", "");
    }

    public void setAttendAgreeDate(String date) {
        preferences.edit().putString("AttendAgreeDate", date).apply();
    }
}
