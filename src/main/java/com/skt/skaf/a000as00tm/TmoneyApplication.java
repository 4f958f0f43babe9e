/*
 * Sets process-wide flags for several libraries once, when the application starts. After the
 * parent setup, onCreate reads the app's view mode and a few numeric settings held as encoded
 * strings, then sets the storage, server-type, USIM, library-release and logging flags. It ends by
 * saving a path from the URL configuration into encrypted preferences. The view mode and the
 * Android version decide which value each flag gets.
 */
package com.skt.skaf.a000as00tm;

import app.shell.ShellApplication;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.cysanix.smarttouch.sem.telco.SEUtility;
import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.skt.usp.tools.UCPLibraryFeatures;
import com.cyvinix.appsuitlibrary.Core;
import com.cyvinix.appsuitlibrary.SCRAM;
import com.cyvinix.appsuitlibrary.SCRAMReal;
import com.fenlera.CApplication;
import com.fenlera.usim.utility.UsimUtility;

import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.EncryptedPrefs;
import unnamed.FileLogger;
import unnamed.ViewHelper;
import unnamed.DeviceInfo5;
import unnamed.StorageConfig;

public class TmoneyApplication extends CApplication {
    private ShellApplication helper;

    private Core core;
    private SCRAM scram;
    private SCRAMReal scramReal;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // config is fetched first so its default path can be saved at the end, and appMode is read
        // once for every mode check below.
        UrlConfig config = UrlConfig.getInstance(getApplicationContext());
        ViewHelper.Mode appMode = ViewHelper.getInstance(getApplicationContext()).getMode();
        // Each flag compares a decoded numeric string with a constant, and Integer.parseInt throws
        // NumberFormatException on non-numeric text, which stops onCreate. Storage is enabled when
        // the first value exceeds 0 in development mode, or when the second exceeds 1 otherwise.
        if (appMode == ViewHelper.Mode.DEVELOPMENT) {
            StorageConfig.setDebug(0 < Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1511256719, 1474399756, -1974120247)));

            StorageConfig.setEnabled((0 < Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1511256719, 1474399756, -1974120247))) ? true : false);
        } else {
            StorageConfig.setDebug(0 < Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1511256719, 1474399756, -1974120247)));

            StorageConfig.setEnabled((1 < Integer.parseInt(StringCipher.decryptBytes11(-1353494767, 34539167, -1549802763, new byte[]{-53}, -547655218))) ? true : false);
        }

        // Server type uses the greater-than-1 test in every mode.
        SEUtility.setServerType(getApplicationContext(), (1 < Integer.parseInt(StringCipher.decryptBytes11(-1353494767, 34539167, -1549802763, new byte[]{-53}, -547655218))) ? true : false);

        Context ctx = getApplicationContext();
        UsimUtility instance = UsimUtility.getInstance(ctx);

        // TextUtils.equals accepts nulls; a package name matching the decoded string selects
        // getSkStId, any other selects getSkTstId.
        String stId = TextUtils.equals(ctx.getPackageName(),
                StringCipher.decryptBytes4(new byte[]{}, -320843685, 1688090449, -408018760)) ?
                instance.getSkStId() : instance.getSkTstId();
        // USIM type is 2 when the decoded number is 3 or less, else 3: 3 gives 2, 4 gives 3.
        instance.setUsimTypeSeio( 3 >= Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-28}, -1463954127, -816266073)) ? 2 : 3, instance.getSkAppKey(), stId);

        LibraryFeatures.setREAL_SERVER((0 < Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1511256719, 1474399756, -1974120247))) ? true : false);

        // Outside development mode, file logging is always disabled.
        if (appMode == ViewHelper.Mode.DEVELOPMENT) {
            LibraryFeatures.setRELEASE((1 < Integer.parseInt(StringCipher.decryptBytes11(-1353494767, 34539167, -1549802763, new byte[]{-53}, -547655218))) ? true : false);

            FileLogger.setDisabled((1 < Integer.parseInt(StringCipher.decryptBytes11(-1353494767, 34539167, -1549802763, new byte[]{-53}, -547655218))) ? true : false);
        } else {
            LibraryFeatures.setRELEASE((0 < Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1511256719, 1474399756, -1974120247))) ? true : false);

            FileLogger.setDisabled(true);
        }

        // UCP flags change only on Android 10 or later, with RELEASE false just in development
        // mode.
        if (DeviceInfo5.isAndroid10OrLater()) {
            UCPLibraryFeatures.setREAL_SERVER(true);

            if (appMode == ViewHelper.Mode.DEVELOPMENT) {
                UCPLibraryFeatures.setRELEASE(false);
            } else {
                UCPLibraryFeatures.setRELEASE(true);
            }
        }

        // Runs after every flag is set, passing 15000 with the default path.
        EncryptedPrefs.getInstance(getApplicationContext())
                .saveCredentials(config.getDefaultPathO(), 15000);
    }

    protected void lateInit1() {
    }
}
