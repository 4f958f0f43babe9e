/*
 * Keeps one server certificate string under the "ServerCert" key in the app-private
 * "pref.serverCert" preferences file, reached through a lazily created shared instance.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.AffiliateCardInfoInterface;

/**
 * 서버 인증서 값을 저장하기 위한 SharedPreferences Class.
 */
@SuppressLint({ "NewApi", "SdCardPath" })
public class ServerCertData extends TmoneyPreferences {
    
    private static ServerCertData instance = null;
    
    private final String tag = ServerCertData.class.getSimpleName();
    
    // Private, so getInstance is the only way to get an object; points preferences at the
    // dedicated file.
    private ServerCertData(Context context) {
        super(context);
        this.context = context;
        preferences = this.context.getSharedPreferences("pref.serverCert", Context.MODE_PRIVATE);
    }
    
    // Creates the instance on the first call and ignores the context after that; synchronized, so
    // concurrent first calls build only one object.
    public static synchronized ServerCertData getInstance(Context context) {
        if (instance == null) {
            synchronized (ServerCertData.class) {
                instance = new ServerCertData(context);
            }
        }
        return instance;
    }
    
    public String getServerCert() {
        return getString("ServerCert");
    }
    
    // Logs the certificate text at error level, then stores it with the parent's putString.
    public void setServerCert(String cert) {
        LogHelper.e(this.tag, (new StringBuilder()).insert(0, this.tag).append(AffiliateCardInfoInterface.decodeText("")).append(cert).toString());
        putString("ServerCert", cert);
    }
}

/**
 * End of ServerCertData.java
 **/
