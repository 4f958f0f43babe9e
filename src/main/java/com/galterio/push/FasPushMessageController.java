package com.galterio.push;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.StringCipher;

public class FasPushMessageController {
    static String hiddenData = StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);
    private static final Object LOCK = FasPushMessageController.class;
    private final int BMP_MAX_WIDTH = 260;
    private final int BMP_MAX_HEIGHT = 320;
    public static NotificationManager mNotificationManager;// notification manager.
    private float mDensity = 1; // screen density.
    private float mScreenWidth = 0;
    protected KeyguardManager mKeyguardManager;
    protected KeyguardManager.KeyguardLock mKeyguardLock;
    protected PowerManager mPowerManager;
    protected PowerManager.WakeLock mWakeLock;
    int mNotiIconId;
    int mNotiLayoutId;
    int mNotiTitleId;
    int mNotiMsgId;
    int mNotiCouponId;
    int mNotiTimeId;
    private static FasPushMessageController mFaspFasPushMessageController;

    /**
     * constructor.
     */
    private FasPushMessageController(Context context) {

        mContext = context;

        mKeyguardManager = (KeyguardManager) mContext.getSystemService(StringCipher.decryptBytes6(-1134568339, -1104711438, new byte[0], 270272132));
        mPowerManager = (PowerManager) mContext.getSystemService(StringCipher.decryptBytesVariant(-724341777, 18876052, -1438779820, new byte[0], -747120843));

        WindowManager wm = (WindowManager) mContext.getSystemService(StringCipher.decryptBytes5(630275489, new byte[0], -1370040034, 269143709));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
    }

    /**
     * get Instance.
     */
    public static FasPushMessageController getInstance(Context context) {
        if (mFaspFasPushMessageController == null) {
            mFaspFasPushMessageController = new FasPushMessageController(context);
        }
        return mFaspFasPushMessageController;
    }

    /**
     * 메시지를 전달한다.
     */
    public static void fromFCM(Context context, Map<String,String> mData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle bundle = new Bundle();

        String keyWord;
        String key_value;
        Set set = (Set) mData.getClass().getMethod(StringCipher.decryptBytes5(335035910, new byte[0], 212226731, 1376275521), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(mData, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]);
        Iterator iterator = (Iterator) set.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], 73671016, -1381041620), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(set, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -272960977, 424841914, -1125649265), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]))
        {
            key_value = (String) iterator.getClass().getMethod(StringCipher.decryptBytes10(-1025747972, -1756327729, new byte[0], 1344715803, 826776477), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Object.class;
            keyWord = (String) mData.getClass().getMethod(StringCipher.decryptBytes5(-1841955942, new byte[0], -299658773, -407431340), paramTypes).invoke(mData, new Object[]{ key_value });
            bundle.getClass().getMethod(StringCipher.decryptBytes6(470493992, 471501912, new byte[0], -902899852), String.class, String.class).invoke(bundle, new Object[]{ key_value, keyWord });
        }

        Logger.d((String)bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 732174724, 1782770548, 1188745553, -1230985118)).invoke(bundle));

        String data = (String) bundle.getClass().getMethod(StringCipher.decryptBytes7(141653239, -543079442, -990530181, new byte[0]), String.class).invoke(bundle,new Object[]{ StringCipher.decryptBytes6(1023924105, -501495274, new byte[0], -1314179362) });
        if ((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[0], -82572088, 1866164148, 346449576, 586617072)).getMethod(StringCipher.decryptBytes8(new byte[0], 439208350, 295124492, 1524474273, -609265563), CharSequence.class).invoke(null, new Object[]{ data }))
        {
            Intent intent = new Intent(StringCipher.decryptBytes8(new byte[0], -1187716119, -40690240, -795223515, -1619379208));
            intent.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 423703074, 1490718629, 216132816), Bundle.class).invoke(intent, new Object[]{ bundle });
            intent.getClass().getMethod(StringCipher.decryptBytes9(724765845, new byte[0], -1974735667, -745545570, 886159927), Context.class, String.class).invoke(intent, new Object[]{ mContext, StringCipher.decryptBytes2(-1696168666, new byte[0], -401492061) });
            context.getClass().getMethod(StringCipher.decryptBytes6(413835780, 2026680893, new byte[0], 934977260), Intent.class).invoke(context, new Object[]{ intent });
        }
        else
        {
            String notify = FpmsCommander.getNotify(context);
            if ((Boolean) notify.getClass().getMethod(StringCipher.decryptBytes10(-1397634278, 653850930, new byte[0], -710914951, 664968853), Object.class).invoke(notify, new Object[]{ StringCipher.decryptBytes4(new byte[0], -1331944849, 1426460777, 792310929) }))
            {
                getInstance(context).messageReceive(bundle);
            }
        }
    }

    /**
     * Maps a known title key to its notification title.
     *
     * @param title the title
     * @return the content title
     */
    private String getContentTitle(String title) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String candidate = StringCipher.decryptBytes1(new byte[0], 1233700850, 1206943267);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = candidate.getClass().getMethod(StringCipher.decryptBytes10(-1397634278, 653850930, new byte[0], -710914951, 664968853), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = title;
        if ((Boolean) equalsMethod.invoke(candidate, args)) {
            return StringCipher.decryptBytes2(-898980520, new byte[0], 266600093);
        }
        String secondCandidate = StringCipher.decryptBytes1(new byte[0], -2089405271, 1249477843);
        Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Object.class;
        Method secondEqualsMethod = secondCandidate.getClass().getMethod(StringCipher.decryptBytes10(-1397634278, 653850930, new byte[0], -710914951, 664968853), secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = title;
        if ((Boolean) secondEqualsMethod.invoke(secondCandidate, secondArgs)) {
            return StringCipher.decryptBytes4(new byte[0], 2049502002, 1670027391, -1928410458);
        }
        String thirdCandidate = StringCipher.decryptBytes7(-1723073433, 252079937, -545517932, new byte[0]);
        Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        thirdParamTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Object.class;
        if ((Boolean) thirdCandidate.getClass().getMethod(StringCipher.decryptBytes10(-1397634278, 653850930, new byte[0], -710914951, 664968853), thirdParamTypes).invoke(thirdCandidate, title)) {
            return StringCipher.decryptBytes5(956503575, new byte[0], 563582282, -745010130);
        }
        return FpmsConstants.NOTI_TITLE;
    }

    protected static Context mContext;
    private final int HTTP_CONNECTION_TIMEOUT = 5000; // ms
    private final int HTTP_SO_TIMEOUT = 5000; // ms
    private final String CHAR_SET = StringCipher.decryptBytes9(-803421442, new byte[0], -572121649, 1941199693, -1042112543);
    boolean alarmSetting = true ;

    /**
     * Looks up the contact name for a phone number.
     *
     * @param phoneNumber 폰번호
     * @return the name by phone number, or the phone number itself if none is found
     */
    private static String getNameByPhoneNumber(String phoneNumber)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // phone number to Uri
        Uri filterUri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
        Class[] encodeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        encodeTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = String.class;
        Method encodeMethod = Class.forName(StringCipher.decryptBytes10(-1156018879, 1882805313, new byte[0], 877254931, -1279730300)).getMethod(StringCipher.decryptBytes6(-1307541751, 422108788, new byte[0], 2126036540), encodeTypes);
        Object[] encodeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        encodeArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = phoneNumber;
        String encoded = (String) encodeMethod.invoke(null, encodeArgs);
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -722658164, -1267152217, -1994053360, -1400156113)) > 3 ? 3 : 2];
        appendTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Uri.class;
        appendTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0] = String.class;
        Method appendMethod = Class.forName(StringCipher.decryptBytes10(-1156018879, 1882805313, new byte[0], 877254931, -1279730300)).getMethod(StringCipher.decryptBytes6(1089391129, 451394974, new byte[0], -1578342975), appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -722658164, -1267152217, -1994053360, -1400156113)) > 3 ? 3 : 2];
        appendArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = filterUri;
        appendArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0] = encoded;
        Uri u = (Uri) appendMethod.invoke(null, appendArgs);
        Cursor c = null;
        String projection[] = new String[] { };

        ContentResolver resolver = (ContentResolver) mContext.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 961125722, 1997930094, -1381047114, -1913373416)).invoke(mContext);
        c = (Cursor) resolver.getClass().getMethod(StringCipher.decryptBytes2(-1958329463, new byte[0], 1247106972), Uri.class, String[].class, String.class, String[].class, String.class).invoke(resolver, new Object[] { u, projection, null, null, null });
        if (c != null) {
            phoneNumber =  ((Boolean) c.getClass().getMethod(StringCipher.decryptBytes6(-1156185126, 757512336, new byte[0], -408194248)).invoke(c)).booleanValue() ? (String) c.getClass().getMethod(StringCipher.decryptBytes7(141653239, -543079442, -990530181, new byte[0]), int.class).invoke(c, 0) : phoneNumber;
            c.getClass().getMethod(StringCipher.decryptBytes2(1645773219, new byte[0], 1785358768)).invoke(c);

        }
        return phoneNumber;
    }

}
