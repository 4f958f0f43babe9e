/*
 * Reads a properties XML file from the app's assets and copies its values into static fields of
 * FpmsConstants and the Logger debug flag. One instance is kept in a static field and created
 * lazily by load, which reads the asset only while isFirstLoad is true. reload sets the flag again
 * from a parsed value and then calls load. Each value is read through getPropertiesValueForKey,
 * which calls a method on the loaded Hashtable by reflection and falls back to a given default.
 * Read or parse failures of the asset become an unchecked RuntimeException.
 */
package com.galterio.push;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Properties;

import unnamed.StringCipher;

/**
 * Properties loader
 * assets 의 properties xml 파일을 읽어온다.
 * 
 */
public class FpmsPropertiesLoader {
    
    //properties xml 파일 이름
    public static final String FPNS_PROPS_NAME = StringCipher.decryptBytes1(new byte[0], 1758208898, -1059209049);
    /**
     * Decides whether load reads the asset; load sets it again after each read, and reload sets it
     * before calling load.
     */
    protected static boolean isFirstLoad = true;
    /**
     * Shared instance, created on the first call to load and reused by every later load or reload.
     */
    private static FpmsPropertiesLoader mFpnsPropertiesLoader = null;
    /**
     * Copy of the loaded properties; stays null until a read succeeds, and while null every lookup
     * returns its default.
     */
    private Hashtable<String, String> htfpms;



    /**
     * Properties xml 파일전체 값을 가져와서 key 값을 찾고 없으면  def 값을 리턴한다.
     * @param keyName 		key name.
     * @param def 		default 값.
     * @return 		value 로 리턴한다.
     */
    private String getPropertiesValueForKey(String keyName, String def) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Start from the default so that a missing table or a missing key gives back the caller's
        // value unchanged.
        String returnVal = def;
        if( htfpms != null ) {
            // key 값 조회는 reflection 으로 호출한다.
            Class<?> clazz = htfpms.getClass();
            // The array length is 1 when the parsed number is positive and 0 otherwise;
            // Integer.parseInt throws NumberFormatException if the decoded text is not an integer.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1483429755, -2040090673, new byte[0])) > 0 ? 1 : 0];
            // The slot index is 1 only when the parsed number is greater than 1, else 0; the
            // single parameter type is Object, matching a one-argument lookup method.
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1621444916, -1896721158, new byte[0], 1494437476)) > 1 ? 1 : 0] = Object.class;
            // getMethod finds only a public method with that decoded name and parameter list;
            // otherwise NoSuchMethodException is thrown and propagates to load.
            Method getter = clazz.getMethod(StringCipher.decryptBytes1(new byte[0], 1977173752, -565920725), paramTypes);
            // Built the same way as the parameter types so that the argument count matches the
            // method found above.
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1483429755, -2040090673, new byte[0])) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1621444916, -1896721158, new byte[0], 1494437476)) <= 1 ? 0 : 1] = keyName;
            // The result is cast to String; values read by Properties.loadFromXML are strings, so
            // the cast holds for this table.
            String value = (String) getter.invoke(htfpms, args);

            // A null result keeps the default in returnVal.
            if( value != null) {
                returnVal = value;
            }
        }
        return returnVal;
    }

    /**
     * 메모리 내에 loading 이 되어있지 않으면 loading을 수행한다.
     * @param context  Context class.
     */
    public static void load( Context context ) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Lazy creation; the instance is never replaced once set.
        if(mFpnsPropertiesLoader == null) {
            mFpnsPropertiesLoader = new FpmsPropertiesLoader();
        }
        if(isFirstLoad) {
            // This call sets the FpmsConstants fields and the Logger flag.
            mFpnsPropertiesLoader.loadfPNSPropertiesXMLFileFromAssets(context);
            // After a read the flag is reset from a comparison on a parsed number, which decides
            // whether the next load reads the asset again.
            isFirstLoad = Integer.parseInt(StringCipher.decryptBytes6(-1621444916, -1896721158, new byte[0], 1494437476)) > 1;
        }
    }

    /**
     * 강제로 reload 를 수행한다.
     * @param context  Context class.
     */
    public static void reload( Context context ) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Sets the flag before delegating, so load can read the asset again even after an earlier
        // read.
        isFirstLoad = Integer.parseInt(StringCipher.decryptBytes3(-1483429755, -2040090673, new byte[0])) > 0;
        load(context);
    }

    /**
     * assets 의 properties xml 파일에서 로딩을 수행한다.
     * @param context  Context class.
     */
    public void loadfPNSPropertiesXMLFileFromAssets(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Properties properties = null;
        try {
            properties = new Properties();
            // The asset name is the same decoded text as FPNS_PROPS_NAME; a missing asset or
            // invalid XML raises IOException, handled below.
            properties.loadFromXML(context.getAssets().open(StringCipher.decryptBytes1(new byte[0], 1758208898, -1059209049)));
            // The clone is a separate table, so later changes to the local Properties do not
            // affect lookups; the cast to Hashtable<String, String> is unchecked.
            this.htfpms = (Hashtable<String, String>) properties.clone();

            // Each field passes its own current value as the default, so a key missing from the
            // file keeps whatever the field held before, including values from an earlier load.
            FpmsConstants.APP_CODE = getPropertiesValueForKey(StringCipher.decryptBytes2(853881462, new byte[0], -1851453963), FpmsConstants.APP_CODE);
            FpmsConstants.SERVER_URL_BIRTH = getPropertiesValueForKey(StringCipher.decryptBytes12(187925645, -447665163, 1533000491, 229636816, new byte[0]), FpmsConstants.SERVER_URL_BIRTH);
            FpmsConstants.SERVER_URL_AGREEMENT = getPropertiesValueForKey(StringCipher.decryptBytes5(1027002066, new byte[0], -2129663664, 687064137), FpmsConstants.SERVER_URL_AGREEMENT);
            FpmsConstants.SERVER_URL_SUBSCRIBE = getPropertiesValueForKey(StringCipher.decryptBytes6(1940566090, 1770554208, new byte[0], -1150582409), FpmsConstants.SERVER_URL_SUBSCRIBE);
            FpmsConstants.SERVER_URL_SUBSCRIBE_TPO = getPropertiesValueForKey(StringCipher.decryptBytes10(-2018275518, 80966671, new byte[0], -1279529015, 463138594), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
            FpmsConstants.SERVER_URL_MESSAGE = getPropertiesValueForKey(StringCipher.decryptBytes10(865682157, 296856350, new byte[0], -1294045427, -1094380542), FpmsConstants.SERVER_URL_MESSAGE);
            FpmsConstants.SENDER_ID = getPropertiesValueForKey(StringCipher.decryptBytes3(-2016370861, 398428593, new byte[0]), FpmsConstants.SENDER_ID);
            FpmsConstants.NOTI_TITLE = getPropertiesValueForKey(StringCipher.decryptBytes11(-1889386426, -1032814818, 1237472790, new byte[0], -2035168190), FpmsConstants.NOTI_TITLE);

            // The alert texts follow the same rule: a key absent from the file leaves the current
            // text in place.
            FpmsConstants.ALERT_TITLE = getPropertiesValueForKey(StringCipher.decryptBytes11(-1456909287, -177439722, 1046533690, new byte[0], 2027688449), FpmsConstants.ALERT_TITLE);
            FpmsConstants.ALERT_MSG = getPropertiesValueForKey(StringCipher.decryptBytes1(new byte[0], 1252428064, 285499560), FpmsConstants.ALERT_MSG);
            FpmsConstants.ALERT_BUTTON1 = getPropertiesValueForKey(StringCipher.decryptBytes12(-763910175, 89607481, 1875645875, -768868521, new byte[0]), FpmsConstants.ALERT_BUTTON1);
            FpmsConstants.ALERT_BUTTON2 = getPropertiesValueForKey(StringCipher.decryptBytes5(2146010180, new byte[0], 2122706379, -824638553), FpmsConstants.ALERT_BUTTON2);
            // Must come before the Logger.IS_DEBUG line, which compares against this value.
            FpmsConstants.LOG_DEBUG_MODE = getPropertiesValueForKey(StringCipher.decryptBytes3(1001148290, 1334740186, new byte[0]), FpmsConstants.LOG_DEBUG_MODE);
            FpmsConstants.FUNC_HASPUSH = getPropertiesValueForKey(StringCipher.decryptBytes9(1408702344, new byte[0], -83672229, -548073799, 1485449254), FpmsConstants.FUNC_HASPUSH);
            FpmsConstants.FIRST_LOGIN = getPropertiesValueForKey(StringCipher.decryptBytes4(new byte[0], -849146530, -1346003227, -157290508), FpmsConstants.FIRST_LOGIN);
            FpmsConstants.MESSAGE_NETWORK_ERR = getPropertiesValueForKey(StringCipher.decryptBytes12(23328389, -1981565070, -499218489, -558505947, new byte[0]), FpmsConstants.MESSAGE_NETWORK_ERR);
            FpmsConstants.OPEN_BROWSER = getPropertiesValueForKey(StringCipher.decryptBytes11(-1307946177, -865912478, -474878913, new byte[0], 2110047910), FpmsConstants.OPEN_BROWSER);
            FpmsConstants.SUCCESS = getPropertiesValueForKey(StringCipher.decryptBytes6(-181614861, -1300825926, new byte[0], 1559230615), FpmsConstants.SUCCESS);
            FpmsConstants.SETTING_PREF_NAME = getPropertiesValueForKey(StringCipher.decryptBytes8(new byte[0], 1012325308, 713365986, -1407407644, 1467677707), FpmsConstants.SETTING_PREF_NAME);
            // The alarm setting names are read the same way; a reload overwrites them only for
            // keys present in the file.
            FpmsConstants.SETTING_ALL_ALARM = getPropertiesValueForKey(StringCipher.decryptBytes4(new byte[0], -1941054118, 562037602, 2119847053), FpmsConstants.SETTING_ALL_ALARM);
            FpmsConstants.SETTING_ALARM_01 = getPropertiesValueForKey(StringCipher.decryptBytes9(1013644915, new byte[0], -1968486357, 572279601, -213161345), FpmsConstants.SETTING_ALARM_01);
            FpmsConstants.SETTING_ALARM_02 = getPropertiesValueForKey(StringCipher.decryptBytes5(1837616542, new byte[0], -726193189, -1214040429), FpmsConstants.SETTING_ALARM_02);
            FpmsConstants.USE_LANDING = getPropertiesValueForKey(StringCipher.decryptBytes1(new byte[0], -1228148823, 169471404), FpmsConstants.USE_LANDING);
            FpmsConstants.JS_FUNC_HASPUSH = getPropertiesValueForKey(StringCipher.decryptBytes7(1145151423, 1309967690, -413036757, new byte[0]), FpmsConstants.JS_FUNC_HASPUSH);
            FpmsConstants.SERVER_URL_SUBSCRIBE_TPO_NEW= getPropertiesValueForKey(StringCipher.decryptBytes12(-2040940655, -1065182894, -391065151, -972222244, new byte[0]), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO_NEW);
            FpmsConstants.SERVER_URL_AGREEMENT_NEW = getPropertiesValueForKey(StringCipher.decryptBytes3(-92968085, 2046574698, new byte[0]), StringCipher.decryptBytes3(-92968085, 2046574698, new byte[0]));
            FpmsConstants.SERVER_URL_SEND_ADID = getPropertiesValueForKey(StringCipher.decryptBytes4(new byte[0], -868461431, -1410007715, -1509724759), FpmsConstants.SERVER_URL_SEND_ADID);
            // The flag is true only when LOG_DEBUG_MODE equals the decoded text exactly; a null
            // LOG_DEBUG_MODE gives false.
            Logger.IS_DEBUG = StringCipher.decryptBytes10(-1498618573, 1642180748, new byte[0], 1154194620, -1768817965).equals(FpmsConstants.LOG_DEBUG_MODE);
        } catch (IOException e) {
            // Converts the checked IOException into an unchecked exception with a fixed decoded
            // message, so callers of load and reload get a RuntimeException when the asset cannot
            // be opened or parsed.
            throw new RuntimeException(StringCipher.decryptBytes8(new byte[0], 1279375300, -679523823, 2013814361, -1116825810));
        }
    }
}
