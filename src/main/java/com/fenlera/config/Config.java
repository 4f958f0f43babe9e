/*
 * Loads the app's service settings from Android resources once and serves them through getters on
 * a single lazily built instance. Those settings are the service and platform names, install
 * flags, store version numbers, the build date and the font asset path. It also reports a
 * shortened app version and has a static helper that XOR-decodes strings.
 */
package com.fenlera.config;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.R;

public class Config {

    /**
     * Volatile, so a thread that sees the non-null reference from the double-checked getInstance
     * also sees the fully built fields.
     */
    private static volatile Config instance;

    //서비스명
    private String telecom;
    //선불 플랫폼명
    private String prepaidPlatform;
    //후불 플랫폼명
    private String postpaidPlatform;

    //앱인앱 설치 사용여부
    private boolean useInappInstall;
    //티머니 단말T 구분 여부
    private boolean tmoneyRfDeviceCheck;

    //서비스앱 버전
    // 단말에 따른 서비스앱 버전
    private int seioInstallStore;
    // 티머니단독(INAPP) 버전
    private int inAppInstallStore;
    // 서비스앱 + 티머니 데이터(UPDATE) 버전
    private int updateInstallStore;
    //서비스앱 빌드날짜
    private String buildDate;

    //서비스앱 폰트 Location
    private String assetsFontFileName;

    /**
     * Reads every setting once. Later changes to the resources, such as a configuration change,
     * are not seen by the cached instance.
     */
    private Config(Context context) {
        Resources res = context.getResources();

        //서비스명
        telecom = res.getString(R.string.telecom);

        //선불 플랫폼명
        prepaidPlatform = res.getString(R.string.prepaid_platform);

        //후불 플랫폼명
        postpaidPlatform = res.getString(R.string.postpaid_platform);

        //앱인앱 설치 사용여부
        useInappInstall = res.getBoolean(R.bool.use_inapp_install);

        //티머니 단말T 구분 여부
        tmoneyRfDeviceCheck = res.getBoolean(R.bool.is_tmoney_rf_device_check);

        // 단말에 따른 서비스앱 버전
        seioInstallStore = res.getInteger(R.integer.seio_install_store);
        //티머니 버전
        // 티머니단독(INAPP) 버전
        inAppInstallStore = res.getInteger(R.integer.inapp_install_store);
        // 서비스앱 + 티머니 데이터(UPDATE) 버전
        updateInstallStore = res.getInteger(R.integer.update_install_store);

        //서비스앱 빌드날짜
        buildDate = res.getString(R.string.build_date);

        //서비스앱 폰트 Location
        assetsFontFileName = res.getString(R.string.font_Location);
        // Completes the font path by appending one of two resource suffixes. Devices at API level
        // 11 or above get the v11 font, and older ones get the other.
        if (Build.VERSION.SDK_INT >= 11) {
            assetsFontFileName += res.getString(R.string.font_kor_v11);
        } else {
            assetsFontFileName += res.getString(R.string.font_kor_etc);
        }
    }

    /**
     * Only the Context of the first call is used; later calls return the cached instance and
     * ignore their argument.
     */
    public static Config getInstance(Context context) {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config(context);
                }
            }
        }

        return instance;
    }

    public String getTelecom() {
        return telecom;
    }

    public String getPrepaidPlatform() {
        return prepaidPlatform;
    }

    public String getPostpaidPlatform() {
        return postpaidPlatform;
    }

    public boolean isUseInappInstall() {
        return useInappInstall;
    }

    public boolean isTmoneyRfDeviceCheck() {
        return tmoneyRfDeviceCheck;
    }

    public String getAppVersion(Context context) {
        // Keeps the first three characters of the version, so "2.1.5" gives "2.1". A version
        // shorter than three characters throws StringIndexOutOfBoundsException.
        return AppInfoHelper.getAppVersion(context).substring(0, 3);
    }

    public int getSeioInstallStore() {
        return seioInstallStore;
    }

    public int getInAppInstallStore() {
        return inAppInstallStore;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public int getUpdateInstallStore() {
        return updateInstallStore;
    }

    public String getAssetsFontFileName() {
        return assetsFontFileName;
    }

    public static String decodeString(String local) {

        // Empty input gives an empty result, because the loop never runs.
        int nLen = local.length();
        char[] decodeString = new char[nLen];
        char[] chEncode = null;

        // 뒤에서부터 두 글자씩 9, 7 로 XOR 복호화
        for (int i = nLen - 1; i >= 0; i--) {
            chEncode = local.toCharArray();
            decodeString[i] = (char) (chEncode[i] ^ 9);
            --i;
            // Stops an odd-length input after its first character, avoiding index -1.
            if (i < 0) break;
            decodeString[i] = (char) (chEncode[i] ^ 7);
        }

        return new String(decodeString);

    }

}
