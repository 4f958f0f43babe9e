/*
 * Reads an XML properties asset into a table and copies each configured value into static fields
 * of BrivoTro_FpmsConstants, keeping a field's current value when its key yields nothing. load
 * creates one shared loader on demand and reads the asset only while isFirstLoad is true; reload
 * first sets that flag from a parsed string and then calls load. Each value is fetched through a
 * single-argument method found by name on the table and invoked with the key. After the copy,
 * BrivoTro_Logger.IS_DEBUG is set from LOG_DEBUG_MODE, and an IOException during reading becomes a
 * RuntimeException.
 */
package com.galterio.brivotro_push;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Properties;

import unnamed.StringCipher;

public class BrivoTro_FpmsPropertiesLoader {
    /**
     * Built with the same call and arguments that loadfPNSPropertiesXMLFileFromAssets uses for the
     * asset name it opens.
     */
    public static final String FPNS_PROPS_NAME = StringCipher.decryptBytes7(-1221206069, 1214905276, -2075261724, new byte[]{});
    /**
     * Shared by every caller: load reads the asset only while this is true, and load and reload
     * are the only shown code that change it.
     */
    protected static boolean isFirstLoad = true;
    /**
     * Created on the first call to load and reused after that, so later loads replace the
     * constants through the same instance.
     */
    private static BrivoTro_FpmsPropertiesLoader mFpnsPropertiesLoader;

    /**
     * Holds a copy of the last loaded properties; while it is null, getPropertiesValueForKey
     * returns each caller's default unchanged.
     */
    private Hashtable<String, String> htfpms;

    public BrivoTro_FpmsPropertiesLoader() {
    }

    /**
     * Returns the table's value for paramKey, or paramDefault when the table is null or the lookup
     * gives null; reflection failures propagate to load and reload through the declared
     * exceptions.
     */
    private String getPropertiesValueForKey(String paramKey, String paramDefault) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (htfpms != null) {
            Class c = htfpms.getClass();
            Method m = null;

            // Resolves a single-argument lookup method on the table reflectively
            String methodName = StringCipher.decryptBytes7(1743247236, -1327723133, 1588473633, new byte[]{});
            // The parameter array has length 1 when the parsed number is above 0, otherwise 0; the
            // index chosen on the next line must fall inside it, e.g. length 1 needs index 0.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(467366995, new byte[]{}, -1952604219, 365854273, -1499720411)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 723513762, -1039930195, -1251487461)) > 1 ? 1 : 0] = Object.class;
            // getMethod searches only public methods of the table's runtime class and throws
            // NoSuchMethodException when the name and parameter types match none.
            m = c.getMethod(methodName, paramTypes);

            // The argument array is sized from the same parsed number as the parameter array, so
            // the argument count passed to invoke matches the method resolved above.
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(467366995, new byte[]{}, -1952604219, 365854273, -1499720411)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 723513762, -1039930195, -1251487461)) <= 1 ? 0 : 1] = paramKey;
            Object ret = m.invoke(htfpms, args);
            // A null result, for example when the key is absent from the file, keeps paramDefault,
            // which callers pass as the constant's current value.
            if(ret != null) {
                paramDefault = (String)ret;
            }
        }

        return paramDefault;
    }

    /**
     * Requires a Context whose assets include the properties file, since the first call reads it
     * through loadfPNSPropertiesXMLFileFromAssets.
     */
    public static void load(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(mFpnsPropertiesLoader == null) {
            mFpnsPropertiesLoader = new BrivoTro_FpmsPropertiesLoader();
        }

        if(isFirstLoad) {
            mFpnsPropertiesLoader.loadfPNSPropertiesXMLFileFromAssets(context);
            // When this evaluates to false, later calls to load skip the asset until reload sets
            // the flag again.
            isFirstLoad = (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 723513762, -1039930195, -1251487461)) > 1 ? true : false);
        }
    }

    public static void reload(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Sets the flag from a parsed value before calling load, so the asset is read again only
        // when that comparison is true.
        isFirstLoad = (Integer.parseInt(StringCipher.decryptBytes9(467366995, new byte[]{}, -1952604219, 365854273, -1499720411)) > 0 ? true : false);
        load(context);
    }

    public void loadfPNSPropertiesXMLFileFromAssets(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        try {
            Properties props = new Properties();
            InputStream is = context.getAssets().open(StringCipher.decryptBytes7(-1221206069, 1214905276, -2075261724, new byte[]{}));
            // loadFromXML throws an IOException for both a missing asset and malformed XML, and
            // either case ends in the RuntimeException below.
            props.loadFromXML(is);

            // Properties is a Hashtable subclass, so its clone can be stored here, with an
            // unchecked cast to String keys and values.
            htfpms = (Hashtable<String, String>)props.clone();

            // Each assignment passes the constant's current value as the default, so a key missing
            // from the file leaves that constant as it was before this load.
            BrivoTro_FpmsConstants.APP_CODE          			 = getPropertiesValueForKey(StringCipher.decryptBytes11(581755111, -1691805535, -1569070781, new byte[]{}, -1118921488), BrivoTro_FpmsConstants.APP_CODE);
            BrivoTro_FpmsConstants.SERVER_URL_BIRTH              = getPropertiesValueForKey(StringCipher.decryptBytes2(-846724646, new byte[]{}, -1605020483), BrivoTro_FpmsConstants.SERVER_URL_BIRTH);
            BrivoTro_FpmsConstants.SERVER_URL_AGREEMENT      = getPropertiesValueForKey(StringCipher.decryptBytes5(-2092056451, new byte[]{}, 2102443649, 1433900691), BrivoTro_FpmsConstants.SERVER_URL_AGREEMENT);
            BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE          = getPropertiesValueForKey(StringCipher.decryptBytes11(-252929430, 938909040, -1230370097, new byte[]{}, -1245708498), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
            BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE_TPO         = getPropertiesValueForKey(StringCipher.decryptBytes2(818047000, new byte[]{}, -808165755), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
            BrivoTro_FpmsConstants.SERVER_URL_MESSAGE              = getPropertiesValueForKey(StringCipher.decryptBytes4(new byte[]{}, -2068001873, 151940754, 1926734940), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
            BrivoTro_FpmsConstants.SENDER_ID                          = getPropertiesValueForKey(StringCipher.decryptBytes4(new byte[]{}, -1267920269, -1003568909, 1717581132), BrivoTro_FpmsConstants.SENDER_ID);
            BrivoTro_FpmsConstants.NOTI_TITLE                          = getPropertiesValueForKey(StringCipher.decryptBytes3(-974470719, 227748323, new byte[]{}), BrivoTro_FpmsConstants.NOTI_TITLE);

            BrivoTro_FpmsConstants.ALERT_TITLE                      = getPropertiesValueForKey(StringCipher.decryptBytes1(new byte[]{}, 1417045872, 154679139), BrivoTro_FpmsConstants.ALERT_TITLE);
            BrivoTro_FpmsConstants.ALERT_MSG                          = getPropertiesValueForKey(StringCipher.decryptBytes5(1775369823, new byte[]{}, -2140695407, 59273148), BrivoTro_FpmsConstants.ALERT_MSG);
            BrivoTro_FpmsConstants.ALERT_BUTTON1                = getPropertiesValueForKey(StringCipher.decryptBytes12(-690619778, 1480589983, -1498042136, 1729005124, new byte[]{}), BrivoTro_FpmsConstants.ALERT_BUTTON1);
            BrivoTro_FpmsConstants.ALERT_BUTTON2                = getPropertiesValueForKey(StringCipher.decryptBytes9(-592562418, new byte[]{}, 802505761, 859955091, -294659415), BrivoTro_FpmsConstants.ALERT_BUTTON2);
            BrivoTro_FpmsConstants.LOG_DEBUG_MODE                = getPropertiesValueForKey(StringCipher.decryptBytes1(new byte[]{}, 436396388, -803887882), BrivoTro_FpmsConstants.LOG_DEBUG_MODE);
            BrivoTro_FpmsConstants.FUNC_HASPUSH             = getPropertiesValueForKey(StringCipher.decryptBytes9(-1067383090, new byte[]{}, 1996796243, 55422112, -665203076), BrivoTro_FpmsConstants.FUNC_HASPUSH);
            BrivoTro_FpmsConstants.FIRST_LOGIN                     = getPropertiesValueForKey(StringCipher.decryptBytes9(-32306852, new byte[]{}, -2038721439, 1994450305, -2118085852), BrivoTro_FpmsConstants.FIRST_LOGIN);
            BrivoTro_FpmsConstants.MESSAGE_NETWORK_ERR   = getPropertiesValueForKey(StringCipher.decryptBytes6(-927623621, 291780427, new byte[]{}, 633824653), BrivoTro_FpmsConstants.MESSAGE_NETWORK_ERR);
            BrivoTro_FpmsConstants.OPEN_BROWSER                  = getPropertiesValueForKey(StringCipher.decryptBytes3(-99773898, -991315654, new byte[]{}), BrivoTro_FpmsConstants.OPEN_BROWSER);
            BrivoTro_FpmsConstants.SUCCESS                              = getPropertiesValueForKey(StringCipher.decryptBytes5(-1267575259, new byte[]{}, 932077936, 218963952), BrivoTro_FpmsConstants.SUCCESS);

            BrivoTro_FpmsConstants.SETTING_PREF_NAME               = getPropertiesValueForKey(StringCipher.decryptBytes1(new byte[]{}, 781904786, 206751351), BrivoTro_FpmsConstants.SETTING_PREF_NAME);
            BrivoTro_FpmsConstants.SETTING_ALL_ALARM              = getPropertiesValueForKey(StringCipher.decryptBytes8(new byte[]{}, 1832577834, 410661505, -508916005, 1670539591), BrivoTro_FpmsConstants.SETTING_ALL_ALARM);
            BrivoTro_FpmsConstants.SETTING_ALARM_01            = getPropertiesValueForKey(StringCipher.decryptBytes9(733180431, new byte[]{}, -898123267, 1056061583, -14036664), BrivoTro_FpmsConstants.SETTING_ALARM_01);
            BrivoTro_FpmsConstants.SETTING_ALARM_02            = getPropertiesValueForKey(StringCipher.decryptBytes2(-835274451, new byte[]{}, -93518159), BrivoTro_FpmsConstants.SETTING_ALARM_02);

            BrivoTro_FpmsConstants.USE_LANDING                         = getPropertiesValueForKey(StringCipher.decryptBytes2(1625987466, new byte[]{}, 1136794868), BrivoTro_FpmsConstants.USE_LANDING);
            BrivoTro_FpmsConstants.LANDING_IMPL                       = getPropertiesValueForKey(StringCipher.decryptBytes7(232762839, -1375221150, 1276330925, new byte[]{}), BrivoTro_FpmsConstants.LANDING_IMPL);
            BrivoTro_FpmsConstants.JS_FUNC_HASPUSH                = getPropertiesValueForKey(StringCipher.decryptBytes3(-1649470421, -1497358148, new byte[]{}), BrivoTro_FpmsConstants.JS_FUNC_HASPUSH);

            // Must run after LOG_DEBUG_MODE is assigned above; calling equals on the fixed string
            // makes a null LOG_DEBUG_MODE give false instead of throwing.
            BrivoTro_Logger.IS_DEBUG = (StringCipher.decryptBytes2(-2091793634, new byte[]{}, 1452940015)).equals(BrivoTro_FpmsConstants.LOG_DEBUG_MODE);
        } catch(IOException e) {
            // Turns the checked IOException into an unchecked one, so callers declare only the
            // three reflection exceptions.
            throw new RuntimeException(StringCipher.decryptBytes3(2068142260, -1379908901, new byte[]{}));
        }
    }
}
