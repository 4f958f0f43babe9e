/*
 * Keeps the app's over-the-air update settings in one shared instance backed by the private
 * preferences file pref.ota. The constructor reads every stored value once, so getters answer from
 * memory afterwards. Each setter updates its field first and then persists it. url and otaInfo
 * pass through CryptoHelper encoding on write and decoding on read, while the other strings are
 * stored as given.
 */
package com.fenlera.ota.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldarix.utils.helper.CryptoHelper;

public class OtaUtility {

    private final String PREF_NAME = "pref.ota";
    private final String PREF_URL = "Url";
    private final String PREF_TIME_OUT = "TimeOut";
    private final String PREF_SERVER_CERT = "ServerCert";
    private final String PREF_SESSION_KEY = "SessionKey";
    private final String PREF_ENCR_DTA = "EncrDta";
    private final String PREF_OTA_INFO = "OtaInfo";

    // url and otaInfo are kept AES-encoded, both in memory and in the preferences
    private String url;
    private int timeOut;
    private String serverCert = "";
    private String sessionKey = "";
    private String encrDta = "";
    private String otaInfo = "";

    private SharedPreferences mSharedPreferences;

    /**
     * volatile so that a thread skipping the lock in getInstance sees a fully built instance.
     */
    private static volatile OtaUtility mInstance;

    private OtaUtility(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        url = mSharedPreferences.getString(PREF_URL, "");
        // A timeout of 10000 is used until setUrlInfo has stored one.
        timeOut = mSharedPreferences.getInt(PREF_TIME_OUT, 10000);
        serverCert = mSharedPreferences.getString(PREF_SERVER_CERT, "");
        sessionKey = mSharedPreferences.getString(PREF_SESSION_KEY, "");
        encrDta = mSharedPreferences.getString(PREF_ENCR_DTA, "");
        otaInfo = mSharedPreferences.getString(PREF_OTA_INFO, "");
    }

    /**
     * Only the first call's context opens the preferences; later calls return the existing
     * instance and ignore their argument. The second null check inside the lock stops two racing
     * threads from each building one.
     */
    public static OtaUtility getInstance(Context context) {
        if(mInstance == null) {
            synchronized (OtaUtility.class) {
                if(mInstance == null) {
                    mInstance = new OtaUtility(context);
                }
            }
        }

        return mInstance;
    }

    public void setUrlInfo(String url, int timeOut) {
        this.url = CryptoHelper.aesEncode(url);
        this.timeOut = timeOut;

        // URL and timeout share one editor, so both are applied together.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_URL, this.url);
        editor.putInt(PREF_TIME_OUT, this.timeOut);
        // apply writes in the background, but the fields above already hold the new values, so
        // getters see them at once.
        editor.apply();
    }

    public String getUrl() {
        // Decodes on every call because the field holds the encoded form.
        return CryptoHelper.aesDecode(url);
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getServerCert() {
        return serverCert;
    }

    public void setServerCert(String serverCert) {
        this.serverCert = serverCert;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_SERVER_CERT, this.serverCert);
        editor.apply();
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_SESSION_KEY, this.sessionKey);
        editor.apply();
    }

    public String getEncrDta() {
        return encrDta;
    }

    public void setEncrDta(String encrDta) {
        this.encrDta = encrDta;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_ENCR_DTA, this.encrDta);
        editor.apply();
    }

    public String getOtaInfo() {
        return CryptoHelper.aesDecode(otaInfo);
    }

    public void setOtaInfo(String otaInfo) {
        // Encoded before being kept and persisted, as in setUrlInfo; getOtaInfo reverses it.
        this.otaInfo = CryptoHelper.aesEncode(otaInfo);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_OTA_INFO, this.otaInfo);
        editor.apply();
    }

}
