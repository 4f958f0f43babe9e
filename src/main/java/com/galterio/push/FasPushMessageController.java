/*
 * Receives push payloads as a string map, copies them into a Bundle, and then routes each message
 * one of two ways. Some are forwarded at once as an explicit broadcast. Others go to the
 * singleton's messageReceive, which filters them by app code, repeated unique id, a two-digit code
 * taken from that id, and stored notification settings. A message that passes is handed to an
 * AsyncTask: it may download an image in the background, then posts a notification and either
 * shows a custom toast or starts an activity. Some codes also start a thread that posts an
 * acknowledgment to the subscription server and retries with growing delays. The context, the
 * notification manager and hiddenData are static and shared across all of these paths.
 */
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
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import java.util.Random;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import java.io.FileOutputStream;
import java.io.InputStream;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class FasPushMessageController {
    /**
     * Static value shared by every path in this class. It starts from a decoded string and is
     * overwritten in messageReceive with a field from each incoming message's JSON.
     * replaceMessagePhoneNumberToName reads it to decide whether to rewrite numbers, so the value
     * left by the most recent message decides how a later message's text is handled.
     */
    static String hiddenData = StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);
    private static final Object LOCK = FasPushMessageController.class;
    private final int BMP_MAX_WIDTH = 260;
    private final int BMP_MAX_HEIGHT = 320;
    /**
     * Static cache filled lazily by getNotificationManager() and reassigned in onPostExecute. Code
     * that posts notifications or registers channels reads this field directly, so one of the
     * getNotificationManager methods must run before that code.
     */
    public static NotificationManager mNotificationManager;// notification manager.
    /**
     * Starts at 1 and is replaced in messageReceive with the density from the display metrics. The
     * toast in onPostExecute multiplies its dp-like sizes by this value. For example, at density
     * 3, an icon size of 40 becomes 120 pixels.
     */
    private float mDensity = 1; // screen density.
    /**
     * Width in pixels of the default display, measured once in the constructor. doInBackground
     * uses it for the bitmap sample size and as the target width of the scaled coupon image.
     * Because the singleton keeps the first measurement, a later change in orientation is not
     * reflected here.
     */
    private float mScreenWidth = 0;
    protected KeyguardManager mKeyguardManager;
    protected KeyguardManager.KeyguardLock mKeyguardLock;
    /**
     * Power service handle set in the constructor. onPostExecute calls a no-argument boolean
     * method on it to choose between showing a toast and starting an activity.
     */
    protected PowerManager mPowerManager;
    protected PowerManager.WakeLock mWakeLock;
    /**
     * These six resource ids are filled reflectively in onPostExecute from public static int
     * fields of classes named from the package-derived base name plus a decoded suffix. They stay
     * at 0 until the first successful lookup. After that they keep their last values on the
     * singleton, even if a later lookup fails.
     */
    int mNotiIconId;
    int mNotiLayoutId;
    int mNotiTitleId;
    int mNotiMsgId;
    int mNotiCouponId;
    int mNotiTimeId;
    /**
     * Single shared instance created lazily by getInstance. Instance state such as alarmSetting,
     * mDensity and the view ids therefore lives across messages.
     */
    private static FasPushMessageController mFaspFasPushMessageController;

    /**
     * constructor.
     */
    private FasPushMessageController(Context context) {

        // mContext is static, so this assignment also changes the context seen by static helpers
        // such as getNameByPhoneNumber and getNotificationManager().
        // getNotificationManager(Context) can later replace it.
        mContext = context;

        // System services are requested by decoded names. The casts require that they return a
        // KeyguardManager and a PowerManager, otherwise a ClassCastException ends construction.
        mKeyguardManager = (KeyguardManager) mContext.getSystemService(StringCipher.decryptBytes6(-1134568339, -1104711438, new byte[0], 270272132));
        mPowerManager = (PowerManager) mContext.getSystemService(StringCipher.decryptBytesVariant(-724341777, 18876052, -1438779820, new byte[0], -747120843));

        // The window manager is used only here, to read the default display's metrics once. Only
        // widthPixels is kept; the height is not stored.
        WindowManager wm = (WindowManager) mContext.getSystemService(StringCipher.decryptBytes5(630275489, new byte[0], -1370040034, 269143709));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The width is stored as a float so that doInBackground can divide by it without integer
        // truncation. For example, 1500 divided by 1080 gives 1.389 and not 1.
        mScreenWidth = metrics.widthPixels;
    }

    /**
     * get Instance.
     */
    public static FasPushMessageController getInstance(Context context) {
        // Lazy creation without synchronization. The first caller's context is stored. Later calls
        // with a different context get the existing instance, and their context is ignored here.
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
        // The bundle receives every entry of the map as a String. It is then both the routing
        // input and the payload forwarded in broadcasts or handed to messageReceive.
        Bundle bundle = new Bundle();

        String keyWord;
        String key_value;
        // A no-argument method, named by a decoded string, is looked up on the map's class and its
        // result is cast to Set. The Class and Object arrays take their lengths from a decoded
        // comparison. The lookup only matches a no-argument method when that length is zero.
        Set set = (Set) mData.getClass().getMethod(StringCipher.decryptBytes5(335035910, new byte[0], 212226731, 1376275521), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(mData, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]);
        // An iterator is taken from the set by another reflective no-argument call. The loop below
        // walks it, so each map key is visited once, in the set's own order.
        Iterator iterator = (Iterator) set.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], 73671016, -1381041620), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(set, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]);
        // The loop continues while a reflective no-argument method on the iterator returns Boolean
        // true. A null result would fail on unboxing and end the call with an exception.
        while ((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -272960977, 424841914, -1125649265), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]))
        {
            // The current key is read by a no-argument reflective call and cast to String. Any
            // non-String key would throw ClassCastException here.
            key_value = (String) iterator.getClass().getMethod(StringCipher.decryptBytes10(-1025747972, -1756327729, new byte[0], 1344715803, 826776477), new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0]);
            // This array is meant for a single parameter. Its length comes from one decoded
            // comparison and the store index from another. The store succeeds only when the index
            // is below the length, so with length one the index must be zero.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Object.class;
            // The value for the key is fetched through a one-argument method that takes Object,
            // invoked on the map itself, and cast to String. A key with no entry yields whatever
            // that method returns for a missing key.
            keyWord = (String) mData.getClass().getMethod(StringCipher.decryptBytes5(-1841955942, new byte[0], -299658773, -407431340), paramTypes).invoke(mData, new Object[]{ key_value });
            // Stores the key and value pair in the bundle through a method taking two Strings. A
            // repeated key would overwrite the earlier value, but map keys are unique, so each
            // entry lands once.
            bundle.getClass().getMethod(StringCipher.decryptBytes6(470493992, 471501912, new byte[0], -902899852), String.class, String.class).invoke(bundle, new Object[]{ key_value, keyWord });
        }

        // Logs the String produced by a no-argument method on the bundle. This runs before
        // routing, so every incoming message is logged regardless of which branch handles it.
        Logger.d((String)bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 732174724, 1782770548, 1188745553, -1230985118)).invoke(bundle));

        // Reads one string from the bundle by a decoded key. That string alone decides between the
        // immediate broadcast branch and the settings-checked branch below.
        String data = (String) bundle.getClass().getMethod(StringCipher.decryptBytes7(141653239, -543079442, -990530181, new byte[0]), String.class).invoke(bundle,new Object[]{ StringCipher.decryptBytes6(1023924105, -501495274, new byte[0], -1314179362) });
        // A static method taking CharSequence, on a class named by a decoded string, is called
        // with data and must return Boolean. When true, the bundle is broadcast directly and
        // messageReceive is not used at all.
        if ((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[0], -82572088, 1866164148, 346449576, 586617072)).getMethod(StringCipher.decryptBytes8(new byte[0], 439208350, 295124492, 1524474273, -609265563), CharSequence.class).invoke(null, new Object[]{ data }))
        {
            // A new Intent with a decoded action string carries the whole bundle to an explicit
            // component. None of the app-code, repeat-id or settings filters applied in
            // messageReceive run on this path.
            Intent intent = new Intent(StringCipher.decryptBytes8(new byte[0], -1187716119, -40690240, -795223515, -1619379208));
            // Attaches the entire bundle through a method that takes a Bundle. The receiver
            // therefore sees every key that came from the map.
            intent.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 423703074, 1490718629, 216132816), Bundle.class).invoke(intent, new Object[]{ bundle });
            // The component is set through a method taking Context and String. It uses the static
            // mContext together with a decoded class name, while the send on the next line goes
            // through the context parameter.
            intent.getClass().getMethod(StringCipher.decryptBytes9(724765845, new byte[0], -1974735667, -745545570, 886159927), Context.class, String.class).invoke(intent, new Object[]{ mContext, StringCipher.decryptBytes2(-1696168666, new byte[0], -401492061) });
            // Delivers the intent through a method taking Intent on the given context.
            context.getClass().getMethod(StringCipher.decryptBytes6(413835780, 2026680893, new byte[0], 934977260), Intent.class).invoke(context, new Object[]{ intent });
        }
        else
        {
            // The notify value comes from FpmsCommander. It is compared below with a decoded
            // constant through a method taking Object on the String. Only a match lets the message
            // reach messageReceive.
            String notify = FpmsCommander.getNotify(context);
            if ((Boolean) notify.getClass().getMethod(StringCipher.decryptBytes10(-1397634278, 653850930, new byte[0], -710914951, 664968853), Object.class).invoke(notify, new Object[]{ StringCipher.decryptBytes4(new byte[0], -1331944849, 1426460777, 792310929) }))
            {
                // getInstance builds the singleton with this context if needed. messageReceive
                // then runs on the calling thread with the shared instance state.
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
        // Compares the title key with three decoded candidates in turn and returns the decoded
        // title paired with the first one that matches. When none match, FpmsConstants.NOTI_TITLE
        // is returned. onPostExecute passes receiveType here, so the two-character code chooses
        // the title. The order of the checks matters only if two candidates could be equal.
        String candidate = StringCipher.decryptBytes1(new byte[0], 1233700850, 1206943267);
        // A one-element array for Class objects and arguments. Its length and index come from
        // decoded comparisons that must give length one and index zero for the store and lookup to
        // succeed.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Object.class;
        // The method is looked up by a decoded name with a single Object parameter, and its
        // Boolean result is used as the match test against title.
        Method equalsMethod = candidate.getClass().getMethod(StringCipher.decryptBytes10(-1397634278, 653850930, new byte[0], -710914951, 664968853), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = title;
        // A Boolean true from the first candidate returns its paired decoded title at once, so the
        // later candidates are never checked.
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
        // Here title is passed straight to invoke as a varargs argument rather than in a prepared
        // array. The effect is the same single argument.
        if ((Boolean) thirdCandidate.getClass().getMethod(StringCipher.decryptBytes10(-1397634278, 653850930, new byte[0], -710914951, 664968853), thirdParamTypes).invoke(thirdCandidate, title)) {
            return StringCipher.decryptBytes5(956503575, new byte[0], 563582282, -745010130);
        }
        // Fallback for a title key that matches none of the three candidates, including a null key
        // when the compare method returns false for null.
        return FpmsConstants.NOTI_TITLE;
    }

    /**
     * Static context shared by every static and instance member. It is written in the constructor
     * and in getNotificationManager(Context), and the last write wins for all users.
     */
    protected static Context mContext;
    private final int HTTP_CONNECTION_TIMEOUT = 5000; // ms
    private final int HTTP_SO_TIMEOUT = 5000; // ms
    /**
     * Charset name decoded once per instance. sendMsgRead decodes the same value again inline for
     * its writer and reader rather than reading this field.
     */
    private final String CHAR_SET = StringCipher.decryptBytes9(-803421442, new byte[0], -572121649, 1941199693, -1042112543);
    /**
     * Starts true and is overwritten in messageReceive only when the preferences contain the
     * all-alarm key. Because the controller is a singleton, a false read for one message stays for
     * later messages whenever that key is absent.
     */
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
        // Looks up a contact name for a number through the PhoneLookup filter URI. The number is
        // encoded by a static String-to-String method, appended to the base URI, and queried with
        // an empty projection. Column 0 of the first row is returned. When the cursor is null or
        // has no first row, the input number comes back unchanged, so a caller can always
        // substitute the result into text.
        Class[] encodeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        encodeTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = String.class;
        // Both static helpers are found on a class named by the same decoded string. The encode
        // call takes one String and returns the encoded String that is appended to the URI below.
        Method encodeMethod = Class.forName(StringCipher.decryptBytes10(-1156018879, 1882805313, new byte[0], 877254931, -1279730300)).getMethod(StringCipher.decryptBytes6(-1307541751, 422108788, new byte[0], 2126036540), encodeTypes);
        Object[] encodeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0];
        encodeArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = phoneNumber;
        String encoded = (String) encodeMethod.invoke(null, encodeArgs);
        // This array is meant for a Uri and a String. Its length is three or two by a decoded
        // comparison. The lookup matches a (Uri, String) method only when the length is two, with
        // Uri stored at index 0 and String at index 1.
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -722658164, -1267152217, -1994053360, -1400156113)) > 3 ? 3 : 2];
        appendTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = Uri.class;
        appendTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0] = String.class;
        Method appendMethod = Class.forName(StringCipher.decryptBytes10(-1156018879, 1882805313, new byte[0], 877254931, -1279730300)).getMethod(StringCipher.decryptBytes6(1089391129, 451394974, new byte[0], -1578342975), appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -722658164, -1267152217, -1994053360, -1400156113)) > 3 ? 3 : 2];
        appendArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[0], 336529280)) > 1 ? 1 : 0] = filterUri;
        appendArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 701913698, -1168910711)) > 0 ? 1 : 0] = encoded;
        // Result of the static append call. It is the filter URI with the encoded number added,
        // and it becomes the query target below.
        Uri u = (Uri) appendMethod.invoke(null, appendArgs);
        Cursor c = null;
        String projection[] = new String[] { };

        // The content resolver comes from a no-argument method on the static mContext. This method
        // therefore depends on a context having been set before it is called.
        ContentResolver resolver = (ContentResolver) mContext.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 961125722, 1997930094, -1381047114, -1913373416)).invoke(mContext);
        // The query uses the five-argument form with Uri, String[], String, String[] and String.
        // Null selection, selection arguments and sort order mean every row matching the filter
        // URI is eligible.
        c = (Cursor) resolver.getClass().getMethod(StringCipher.decryptBytes2(-1958329463, new byte[0], 1247106972), Uri.class, String[].class, String.class, String[].class, String.class).invoke(resolver, new Object[] { u, projection, null, null, null });
        if (c != null) {
            // A no-argument boolean method on the cursor decides whether a row exists. When true,
            // a String getter taking an int reads index 0. When false, the original number is
            // kept.
            phoneNumber =  ((Boolean) c.getClass().getMethod(StringCipher.decryptBytes6(-1156185126, 757512336, new byte[0], -408194248)).invoke(c)).booleanValue() ? (String) c.getClass().getMethod(StringCipher.decryptBytes7(141653239, -543079442, -990530181, new byte[0]), int.class).invoke(c, 0) : phoneNumber;
            // A no-argument method is invoked on the cursor once the value has been read. The
            // cursor is not used again after this call.
            c.getClass().getMethod(StringCipher.decryptBytes2(1645773219, new byte[0], 1785358768)).invoke(c);

        }
        return phoneNumber;
    }

    /**
     * Returns the cached notification manager, or null when no context has been set yet. The first
     * successful call fetches the manager through a one-argument String method on the context,
     * using a decoded service name, and caches it statically. Any exception is rethrown unchanged
     * but unchecked, so callers need no throws clause.
     */
    public static NotificationManager getNotificationManager() {
        try {
            if (FasPushMessageController.mContext == null) {
                return null;
            }
            if (mNotificationManager == null) {
                Logger.d(StringCipher.decryptBytes2(956973897, new byte[]{}, 1273195707));
                // The manager is looked up through reflection on the context
                Context context = FasPushMessageController.mContext;
                String serviceName = StringCipher.decryptBytes5(-280688807, -1622155130, 356822220, new byte[]{});
                Class contextClass = context.getClass();
                String methodName = StringCipher.decryptBytes9(-180689045, new byte[]{}, -156203428, 20849573, -201906298);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = String.class;
                Method method = contextClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
                // The index test uses <= 1 ? 0 : 1. This chooses the same slot as the > 1 ? 1 : 0
                // form used elsewhere, so both arrays stay aligned.
                args[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) <= 1 ? 0 : 1] = serviceName;
                mNotificationManager = (NotificationManager) method.invoke(context, args);
            }
            return mNotificationManager;
        } catch (Throwable th) {
            // rethrow$ throws the original Throwable itself. The throw keyword only lets the
            // compiler treat this branch as ending the method.
            throw rethrow$(th);
        }
    }

    /**
     * Replaces the static context before the lookup, so every static helper and instance method
     * afterward uses this context. A manager cached from an earlier context is still returned,
     * because the cache is not cleared here.
     */
    public static NotificationManager getNotificationManager(Context mContext) {
        FasPushMessageController.mContext = mContext;
        Logger.d(StringCipher.decryptBytes1(new byte[]{}, -326590864, -2061116235));
        return getNotificationManager();
    }

    /**
     * Returns str unchanged unless hiddenData equals a decoded reference value. Otherwise it finds
     * every regex match in str, looks up a contact name for each one, and rewrites the text match
     * by match, logging each step. Matching runs over the original str while the rewrites
     * accumulate in str2, so a rewrite never creates a new match. Any failure propagates unchecked
     * through rethrow$.
     */
    public static String replaceMessagePhoneNumberToName(String str) {
        try {
            String reference = StringCipher.decryptBytes4(new byte[]{}, 1346512728, -1626374563, -1993991793);
            // This local shadows the static field and takes its value at call time. The result
            // therefore depends on the most recent message that messageReceive parsed.
            String hiddenData = FasPushMessageController.hiddenData;
            Class referenceClass = reference.getClass();
            String checkMethodName = StringCipher.decryptBytes10(-1397634278, 653850930, new byte[]{}, -710914951, 664968853);
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = Object.class;
            Method checkMethod = referenceClass.getMethod(checkMethodName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = hiddenData;
            // When the reference does not equal hiddenData, the regex and contact lookups are
            // skipped entirely and the input is returned as is.
            if (!(Boolean) checkMethod.invoke(reference, checkArgs)) {
                return str;
            }
            String regex = StringCipher.decryptBytes12(-709701630, -924766563, 2046613806, 955272098, new byte[]{});
            Class<?> patternClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -98978080, -1344090465));
            String factoryName = StringCipher.decryptBytes5(1023253420, -1414128636, 820408107, new byte[]{});
            Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            factoryTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = String.class;
            Method factoryMethod = patternClass.getMethod(factoryName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = regex;
            // The decoded regex is compiled through a static String factory on a decoded class,
            // and the result is cast to Pattern.
            Pattern compile = (Pattern) factoryMethod.invoke(null, factoryArgs);
            Class compiledClass = compile.getClass();
            String matcherName = StringCipher.decryptBytes12(1272317933, 675013589, 838129234, 1219886617, new byte[]{});
            Class[] matcherTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            matcherTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = CharSequence.class;
            // The matcher is created over the original input through a method that takes
            // CharSequence. The loop below therefore scans str and not the rewritten str2.
            Matcher matcher = (Matcher) compiledClass.getMethod(matcherName, matcherTypes).invoke(compile, str);
            // str2 collects the rewrites. When the loop finds no matches, the input string object
            // itself is returned.
            String str2 = str;
            while ((Boolean) matcher.getClass()
                    .getMethod(StringCipher.decryptBytes5(1515301607, 467536144, -1329965562, new byte[]{}))
                    .invoke(matcher)) {
                // The matched text is taken from a no-argument String method on the matcher and
                // passed to the contact lookup. If no contact is found, the lookup returns the
                // matched text unchanged.
                String group = (String) matcher.getClass()
                        .getMethod(StringCipher.decryptBytes10(1894433701, -1589401247, new byte[]{}, -477338528, -1771445086))
                        .invoke(matcher);
                String nameByPhoneNumber = getNameByPhoneNumber(group);
                // Builds a debug line of a decoded prefix, the matched text, a decoded separator
                // and the name found. It is logged for every match before the text is rewritten.
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringCipher.decryptBytes6(-20914681, -877033132, new byte[]{}, -1834848086);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(builder, logPrefix);
                StringBuilder withGroup = (StringBuilder) withPrefix.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(withPrefix, group);
                String logSeparator = StringCipher.decryptBytes11(1081242496, 198415994, 920794190, new byte[]{}, 197728739);
                StringBuilder withSeparator = (StringBuilder) withGroup.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(withGroup, logSeparator);
                StringBuilder withName = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(withSeparator, nameByPhoneNumber);
                Logger.d((String) withName.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118))
                        .invoke(withName));
                // str2 is rewritten through a two-String method called with the regex and the name
                // found. The regex is passed rather than the matched text, so each pass acts on
                // whatever in str2 that method selects with that pattern.
                str2 = (String) str2.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -266552349, -1934103978, 1107980546), String.class, String.class)
                        .invoke(str2, regex, nameByPhoneNumber);
                // A second debug line holds a decoded prefix and the text as it stands after this
                // match's rewrite. This makes each step of the substitution visible in the log.
                StringBuilder resultBuilder = new StringBuilder();
                String str3 = StringCipher.decryptBytes8(new byte[]{}, -966067716, 185993631, 1618246920, -1100839118);
                StringBuilder resultWithPrefix = (StringBuilder) resultBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(resultBuilder, str3);
                StringBuilder resultWithText = (StringBuilder) resultWithPrefix.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(resultWithPrefix, str2);
                Logger.d((String) resultWithText.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118))
                        .invoke(resultWithText));
            }
            return str2;
        } catch (Throwable th) {
            // Checked exceptions from reflection or from the contact query leave this method
            // unchecked, so AgentDialogTask's constructor can call it without a try block.
            throw rethrow$(th);
        }
    }

    /**
     * 发送消息阅读回执
     *
     * @return 是否发送成功
     */
    private boolean sendMsgRead(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Sends a read receipt for str to the subscription URL as a POST-style request and returns
        // whether the server's JSON reports success. The FpmsMsg carries every argument. All
        // arguments except the URL key become the JSON body, and the URL argument is the endpoint.
        // With no network it returns early. When the JSON could not be prepared, it still tries to
        // send. Any exception during sending or parsing is logged and yields false.
        Logger.d(StringCipher.decryptBytes1(new byte[]{}, 2056471413, 1886249090));
        String appcode = FpmsConstants.APP_CODE;
        // The customer number comes from FpmsCommander for the configured app code. It is stored
        // below under two different argument keys.
        String cno = FpmsCommander.getCno(mContext, appcode);
        FpmsMsg msg2 = new FpmsMsg();
        // Each setArg key is a decoded string. The URL key is set once here and then used both to
        // open the connection and to leave the URL out of the request body.
        msg2.setArg(StringCipher.decryptBytes9(-2028781485, new byte[]{}, 1194893242, 718936439, -528575810), StringCipher.decryptBytes6(-1621383159, 451950521, new byte[]{}, 900354504));
        msg2.setArg(StringCipher.decryptBytes10(-1672634082, -23714691, new byte[]{}, -1349198463, 804126791), FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg2.setArg(StringCipher.decryptBytes5(628117293, -1832768913, 1711801893, new byte[]{}), appcode);
        msg2.setArg(StringCipher.decryptBytes8(new byte[]{}, -763440259, -1215342645, 344292673, 1278372668), cno);
        msg2.setArg(StringCipher.decryptBytes3(1655161407, -1544561450, new byte[]{}), cno);
        msg2.setArg(StringCipher.decryptBytes8(new byte[]{}, -590034324, 1819410161, 782151889, 460833163), FpmsCommander.getDeviceId(mContext));
        msg2.setArg(StringCipher.decryptBytes3(1361248959, -1193907770, new byte[]{}), str);
        boolean result = true;
        HttpURLConnection httpURLConnection = null;
        JSONObject jSONObject;
        boolean argsReady = false;
        try {
            // The endpoint is read back from the message under the URL key, so changing the stored
            // URL argument changes where the receipt is sent.
            httpURLConnection = (HttpURLConnection) new URL(msg2.getArg(StringCipher.decryptBytes10(-1672634082, -23714691, new byte[]{}, -1349198463, 804126791))).openConnection();
            httpURLConnection.setRequestMethod(StringCipher.decryptBytes12(-2103256493, -1186596404, -2081441753, -1048845393, new byte[]{}));
            httpURLConnection.setDoInput(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0);
            httpURLConnection.setDoOutput(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0);
            httpURLConnection.setUseCaches(Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            // The network check comes after the connection is configured but before anything is
            // sent. With no network, only the log call and the return run, and no request is made.
            if (!FasUtil.isNetworkAvailable(mContext)) {
                Logger.e(StringCipher.decryptBytes9(1516999483, new byte[]{}, 129820339, -141876167, -1293479983));
                if (Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) <= 1) {
                    result = false;
                }
                return result;
            }
            jSONObject = new JSONObject();
        } catch (Exception e) {
            jSONObject = null;
        }
        if (jSONObject != null) {
            try {
                Map<String, String> argList = msg2.getArgList();
                // Every argument except the URL key is copied into the JSON body. The URL is the
                // endpoint, not part of the payload.
                for (String next : argList.keySet()) {
                    if (!next.equals(StringCipher.decryptBytes10(-1672634082, -23714691, new byte[]{}, -1349198463, 804126791))) {
                        jSONObject.put(next, argList.get(next));
                    }
                }
                Logger.d(jSONObject.toString());
                // argsReady turns true only after every argument has been added and logged without
                // an exception.
                argsReady = true;
            } catch (Exception e) {
                // handled below as a failed preparation
            }
        }
        // When preparation failed, a decoded result is recorded on the message and an error is
        // logged, but the method still continues to the send step.
        if (!argsReady) {
            msg2.setResult(StringCipher.decryptBytes6(-1765414869, -1764840549, new byte[]{}, -1734945535));
            Logger.e(StringCipher.decryptBytes9(1516999483, new byte[]{}, 129820339, -141876167, -1293479983));
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StringCipher.decryptBytes9(-803421442, new byte[]{}, -572121649, 1941199693, -1042112543)));
            // The body is the encoded form of the JSON object, written in the decoded charset and
            // then flushed and closed before the response is read.
            bufferedWriter.write(FasUtil.encodeParams(jSONObject));
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
            // HttpURLConnection sends the request when getResponseCode is called, and this call
            // discards the status. A status of 400 or above makes getInputStream throw, which the
            // catch below reports as false.
            httpURLConnection.getResponseCode();
            // The reader's buffer size is 8 characters. The response is then concatenated line by
            // line without the line breaks.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), StringCipher.decryptBytes9(-803421442, new byte[]{}, -572121649, 1941199693, -1042112543)), 8);
            // The buffer starts from a decoded string. The next line decodes the same value again
            // and discards the result.
            StringBuffer stringBuffer = new StringBuffer(StringCipher.decryptBytes1(new byte[0], 270205140, 211430594));
            StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine);
            }
            bufferedReader.close();
            String response = stringBuffer.toString();
            // The info log shows the raw response followed by the str argument that was sent, so
            // each receipt can be matched to its response.
            Logger.i(StringCipher.decryptBytes2(-1773466549, new byte[]{}, 139357498) + response + msg2.getArg(StringCipher.decryptBytes3(1361248959, -1193907770, new byte[]{})));
            JSONObject responseObject = new JSONObject(response);
            // Success means a decoded field of the response equals a decoded expected value. A
            // missing field makes getString throw JSONException, which is caught and gives false.
            if (StringCipher.decryptBytes4(new byte[]{}, 2071359644, -1115058184, 1077359461).equals(responseObject.getString(StringCipher.decryptBytes10(827244838, -1346601803, new byte[]{}, -1343489095, 1712443113)))) {
                // On a match, the result is returned only when a decoded number is positive,
                // otherwise false.
                return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) <= 0 ? false : result;
            }
            return false;
        } catch (Exception e) {
            // The failure log is built reflectively from a decoded prefix and the exception's
            // string form, taken from a no-argument String method. It is sent to Logger.e, and
            // then the method falls through to return false.
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes12(-586708133, 665204166, 975216900, 1907870335, new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String errorText = (String) e.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0])
                    .invoke(e);
            StringBuilder withError = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                    .invoke(withPrefix, errorText);
            Logger.e((String) withError.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118))
                    .invoke(withError));
        }
        return false;
    }

	/**
	 * Filters one push message and, if it survives, starts the task that shows it. The steps run
	 * in a fixed order: read the screen density and settings, reject a foreign app code, drop a
	 * unique id already seen, route special payloads and some codes to broadcasts, start the
	 * acknowledgment thread, apply the alarm, info, event and per-code on/off settings, and
	 * finally execute AgentDialogTask. An exception in the repeat-id or routing blocks is printed,
	 * and the method continues with the values it has gathered so far.
	 */
	@SuppressWarnings("rawtypes")
	public void messageReceive(Bundle bundle) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Screen density, looked up reflectively
		Resources resources = (Resources) mContext
				.getClass()
				.getMethod(
						StringCipher.decryptBytes1(new byte[] {}, 958272517,
								2066539601),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])
				.invoke(mContext,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0]);
		// The density is read from the DisplayMetrics returned by a no-argument method on
		// Resources. It is stored on the singleton for the toast sizes in onPostExecute.
		mDensity = ((DisplayMetrics) resources
				.getClass()
				.getMethod(
						StringCipher.decryptBytes5(-1627073109, new byte[] {},
								-603935989, 1314085983),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])
				.invoke(resources,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])).density;

		// The notification settings are read once here. Their push-notice, alarm-info and
		// alarm-event values drive the settings checks further down.
		NotificationSetting notiInfo = FpmsCommander
				.getNotificationSetting(mContext);

		// Properties are loaded before FpmsConstants.APP_CODE is compared below. The constants
		// read afterward may depend on this load.
		FpmsPropertiesLoader.load(mContext);

		// Read the app code from the bundle and compare it with the configured one
		String appCodeKey = StringCipher.decryptBytes5(-785380971,
				new byte[] {}, -52335071, -207721177);
		// The app code is read from the bundle reflectively, through a getter that takes one
		// String, using a decoded key.
		Class bundleClass = bundle.getClass();
		String getterName = StringCipher.decryptBytes5(-1841955942,
				new byte[] {}, -299658773, -407431340);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher
				.decryptBytes1(new byte[] {}, 701913698, -1168910711)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362,
				new byte[] {}, 336529280)) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, paramTypes);
		Object[] getterArgs = new Object[Integer.parseInt(StringCipher
				.decryptBytes1(new byte[] {}, 701913698, -1168910711)) > 0 ? 1
				: 0];
		getterArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362,
				new byte[] {}, 336529280)) > 1 ? 1 : 0] = appCodeKey;
		// Raw bundle value for the app code. It is converted to a String below through a
		// no-argument method before the comparison.
		Object appCode = getter.invoke(bundle, getterArgs);
		// The locally configured app code. Only a message whose app code equals it, by a method
		// taking Object, goes on.
		String localAppCode = FpmsConstants.APP_CODE;
		String mAppStr = (String) appCode
				.getClass()
				.getMethod(
						StringCipher.decryptBytes8(new byte[] {}, 732174724,
								1782770548, 1188745553, -1230985118),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])
				.invoke(appCode,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0]);

		// APP_CODE 값 불일치 처리
		if (!(Boolean) localAppCode
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(-1397634278, 653850930,
								new byte[] {}, -710914951, 664968853),
						Object.class).invoke(localAppCode, mAppStr)) {
			// A message for another app code stops here, before any repeat-id bookkeeping, so it
			// does not use up an entry in the stored list of last ids.
			return;
		}

		String recentUpdate = StringCipher.decryptBytes1(new byte[0],
				270205140, 211430594);
		// Decodes the same default again and discards the result. title on the next line starts
		// from it.
		StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);
		String title = StringCipher.decryptBytes1(new byte[0], 270205140,
				211430594);
		// Repeat-id step. The message's unique id is compared with the ids stored by
		// FpmsCommander. A match stops processing. Otherwise the id is recorded so that a later
		// copy of the same message is dropped.
		try {
			// STEP 1.1. 중복 제거 -----------------------------------------------------//
			String appMessageStr = bundle.getString(StringCipher
					.decryptBytes1(new byte[] {}, 1418656619, -169822142));
			// Parsing the bundle string as JSON. A null or malformed string throws here and skips
			// the repeat-id check entirely.
			JSONObject specJson = new JSONObject(appMessageStr);
			recentUpdate = specJson.getString(StringCipher.decryptBytes4(
					new byte[] {}, -2034225761, -1097056865, 764172890));
			// The title is optional. Without the key, title keeps its default, and the routing
			// below replaces that default with NOTI_TITLE.
			if (specJson.has(StringCipher.decryptBytes8(new byte[] {},
					1304389187, 76452264, -1515176016, -1202706966))) {
				title = specJson.getString(StringCipher.decryptBytes8(
						new byte[] {}, 1304389187, 76452264, -1515176016,
						-1202706966));
			}
			// The stored ids are compared with String.equals. The check is exact and
			// case-sensitive, so ids differing only by case are treated as new.
			String[] lastUniqueIds = FpmsCommander
					.getLastUniqueIds(mContext);
			for (String preUniqId : lastUniqueIds) {
				if (recentUpdate.equals(preUniqId)) {
					Logger.w(StringCipher.decryptBytes2(-456475993,
							new byte[] {}, -917873743));
					// A repeated id ends the method without a broadcast, an acknowledgment or a
					// notification.
					return;
				}
			}
			// The new id is recorded before any routing. A message that later fails or is filtered
			// out still counts as seen.
			FpmsCommander.setLastUniqueId(mContext,
					recentUpdate);
		} catch (Exception e) {
			// A parse or lookup failure is reported through a reflective no-argument call on the
			// exception, and processing continues with recentUpdate and title at whatever values
			// they had reached.
			e.getClass()
					.getMethod(
							StringCipher.decryptBytes7(-611287204, -1507880692,
									104327179, new byte[] {})).invoke(e);
		}

		// Stays 0 when the code cannot be parsed. Every later range test then treats the message
		// as code 0.
		int andCodeInt = 0;
		// Routing step. A special hiddenData value or a code from 40 to 49, or 23, sends the
		// bundle as a broadcast and returns. Any other code starts the acknowledgment thread and
		// continues to the settings checks.
		try {
			String appMessageStr = bundle.getString(StringCipher
					.decryptBytes4(new byte[] {}, -1247942395, 1018085450,
							-1733434804));

			JSONObject messageJson = new JSONObject(appMessageStr);
			// The static hiddenData is overwritten from this message's JSON.
			// replaceMessagePhoneNumberToName later reads this value when AgentDialogTask's
			// constructor runs.
			hiddenData = messageJson
					.getString(StringCipher.decryptBytes6(-1713683491,
							1656171466, new byte[] {}, -1727447095));

			// Only a hiddenData that differs from the decoded default is routed specially.
			// Otherwise control goes straight to the code parsing.
			if (hiddenData != null
					&& !StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594).equals(hiddenData)) {
				Logger.w(StringCipher.decryptBytes9(1478754462, new byte[] {},
						527183649, 286522304, 495793630) + hiddenData);
				// For this decoded value, the whole bundle is broadcast under an action made of
				// the application's package name plus a decoded suffix, and nothing else happens:
				// no acknowledgment and no notification.
				if (StringCipher.decryptBytes12(-788255356, 805987264,
						-496793854, 719487405, new byte[] {})
						.equals(hiddenData)) {
					String pkgName = mContext.getApplicationContext()
							.getPackageName();
					Intent intent = new Intent(pkgName
							+ StringCipher.decryptBytes10(1400784457,
									1062390036, new byte[] {}, -1149417054,
									-1674234412));
					intent.putExtras(bundle);
					mContext.sendBroadcast(intent);
					return;
				}
				// A hiddenData matching a decoded pattern, or equal to another decoded value, is
				// sent as a broadcast with just a message, a title, a type prefix and an optional
				// link, instead of the full bundle.
				if (Pattern
						.compile(
								StringCipher.decryptBytes4(new byte[] {},
										1519349631, -770220647, 1122786522))
						.matcher(hiddenData).find()
						|| StringCipher.decryptBytes6(-1242500678,
								-1919074087, new byte[] {}, -1495547194)
								.equals(hiddenData)) {
					StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594);
					String linkMessage = StringCipher.decryptBytes1(
							new byte[0], 270205140, 211430594);
					String hiddenMessage;
					// When hiddenData contains a decoded marker, it is split by a decoded
					// separator. Part 0 becomes the message and part 1 the link. A value that
					// contains the marker but yields fewer than two parts throws
					// ArrayIndexOutOfBoundsException, which the catch below reports.
					if (hiddenData.contains(StringCipher.decryptBytes6(
							44693214, 566271441, new byte[] {}, -510105994))) {
						String[] mergedHiddenData = hiddenData
								.split(StringCipher.decryptBytes9(-769710473,
										new byte[] {}, 2105387099,
										-1841951908, -1521740846));
						hiddenMessage = mergedHiddenData[0];
						linkMessage = mergedHiddenData[1];
					} else {
						hiddenMessage = hiddenData;
					}

					// A second bundle value, split by another decoded separator. Only its first
					// segment is forwarded. A null or empty value leaves the decoded default in
					// place.
					String mergedData = bundle.getString(StringCipher
							.decryptBytes8(new byte[] {}, 1495130180,
									417768376, -762929480, 818933575));

					String mergedDataGubun = StringCipher.decryptBytes1(
							new byte[0], 270205140, 211430594);

					if (mergedData != null && mergedData.length() > 0) {
						mergedDataGubun = mergedData.split(StringCipher
								.decryptBytes3(568961545, -913227148,
										new byte[] {}))[0];
					}

					String mTitle;

					// A title equal to the decoded default or to another decoded value is replaced
					// by the configured NOTI_TITLE. Any other title is forwarded as sent.
					if (StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594).equals(title)
							|| StringCipher.decryptBytes9(-645633821,
									new byte[] {}, 382143152, 1143895640,
									-1610746943).equals(title)) {
						mTitle = FpmsConstants.NOTI_TITLE;
					} else {
						mTitle = title;
					}

					Intent intent = new Intent(StringCipher.decryptBytes8(
							new byte[] {}, -1187716119, -40690240, -795223515,
							-1619379208));
					Bundle extra = new Bundle();
					extra.putString(StringCipher.decryptBytes9(729356087,
							new byte[] {}, 1845599972, 796850352, 229319993),
							hiddenMessage);
					extra.putString(StringCipher.decryptBytes6(594515178,
							-1752790352, new byte[] {}, -824914657), mTitle);
					extra.putString(StringCipher.decryptBytes4(new byte[] {},
							1977441893, -964912882, -973986951),
							mergedDataGubun);

					// The link extra is added only when the split produced a link different from
					// the decoded default, so receivers can test for the key's presence.
					if (!StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594).equals(linkMessage)) {
						extra.putString(StringCipher.decryptBytes8(
								new byte[] {}, 260175444, 1772560719,
								1090067640, 616310468), linkMessage);
					}

					intent.putExtras(extra);
					// Explicit component: a decoded class name inside the app's own package
					// context receives this broadcast.
					intent.setClassName(mContext, StringCipher.decryptBytes2(
							-1696168666, new byte[] {}, -401492061));
					mContext.sendBroadcast(intent);

					return;
				}
			}

			// The push code is taken from the unique id's third and fourth characters
			andCodeInt = Integer
					.parseInt(recentUpdate.substring(2, 4));

			// The code comes from characters 2 and 3 of the unique id, parsed as an integer. For
			// example, an id whose third and fourth characters are "45" gives 45, which falls in
			// 40 to 49. An id shorter than four characters or with non-digits there throws, the
			// code stays 0 and no broadcast or acknowledgment happens.
			if (andCodeInt > 39 && andCodeInt < 50) {
				Intent intent = new Intent(StringCipher.decryptBytes8(
						new byte[] {}, -1187716119, -40690240, -795223515,
						-1619379208));
				intent.putExtras(bundle);
				intent.setClassName(mContext, StringCipher.decryptBytes2(
						-1696168666, new byte[] {}, -401492061));
				mContext.sendBroadcast(intent);

				// Converting the int to a String and back gives the same int. This is a plain test
				// for code 44, the only code in the 40 to 49 range that also acknowledges.
				if (Integer.parseInt(String.valueOf(andCodeInt)) == 44) {
					Logger
							.d(StringCipher.decryptBytes2(-1379803052,
									new byte[] {}, -1358173923));
					// The acknowledgment runs on its own thread with the unique id as its platform
					// id, so the retries and their sleeps never block this method.
					$PushAckThread mPushAckThread = new $PushAckThread(
							recentUpdate);
					mPushAckThread.start();
				}
				// Codes 40 to 49 stop after the broadcast. They never reach the settings checks or
				// the notification.
				return;
			}
			if (andCodeInt == 23) {
				Intent intent = new Intent(StringCipher.decryptBytes8(
						new byte[] {}, -1187716119, -40690240, -795223515,
						-1619379208));
				intent.putExtras(bundle);
				intent.setClassName(mContext, StringCipher.decryptBytes2(
						-1696168666, new byte[] {}, -401492061));
				mContext.sendBroadcast(intent);
				return;
			}
			// Every code outside 40 to 49 and 23 is acknowledged here, before the settings checks.
			// A message later suppressed by the user's settings has therefore still been
			// acknowledged.
			$PushAckThread mPushAckThread = new $PushAckThread(
					recentUpdate);
			mPushAckThread.start();

		} catch (Exception e) {
			// A failure anywhere in the routing block is reported, and the method continues to the
			// settings checks with andCodeInt as it stood. That is 0 when the failure came before
			// the parse.
			e.getClass()
					.getMethod(
							StringCipher.decryptBytes7(-611287204, -1507880692,
									104327179, new byte[] {})).invoke(e);
		}

		// Falls back to a decoded preferences name when none is configured. Mode 0 is passed to
		// the (String, int) lookup below.
		String SETTING_PREF_NAME = (FpmsConstants.SETTING_PREF_NAME != null) ? FpmsConstants.SETTING_PREF_NAME
				: StringCipher.decryptBytes1(new byte[] {}, -983569417,
						27570122);
		SharedPreferences pref = (SharedPreferences) mContext
				.getClass()
				.getMethod(
						StringCipher.decryptBytes5(-1784698504, new byte[] {},
								-498297896, -1541422747),
						new Class[] { String.class, int.class })
				.invoke(mContext, SETTING_PREF_NAME, 0);

		// The all-alarm checks apply only when the key is configured and present in the
		// preferences. Otherwise alarmSetting keeps its previous value and this whole block is
		// skipped.
		if (FpmsConstants.SETTING_ALL_ALARM != null) {
			if ((Boolean) pref
					.getClass()
					.getMethod(
							StringCipher.decryptBytes9(124002019, new byte[] {},
									-1568833124, 1035326990, 18291233),
							new Class[] { String.class })
					.invoke(pref, FpmsConstants.SETTING_ALL_ALARM)) {
				// Reads the stored flag with a default of true. Since the presence check above
				// passed, the default is used only if that method returns it for a stored value.
				alarmSetting = (Boolean) pref.getClass()
						.getMethod(
								StringCipher.decryptBytes3(1817087988, 757825939,
										new byte[] {}),
								new Class[] { String.class, boolean.class })
						.invoke(pref, FpmsConstants.SETTING_ALL_ALARM, true);
				String pushNotice = notiInfo.getPushNotice();
				String specialAppCode = StringCipher.decryptBytes2(-9988241,
						new byte[] {}, 1898358742);
				// The alarm and push-notice filters apply to every app code except a decoded
				// special one. For the special app code, they apply only to codes 2 to 20 and 32
				// to 50. For example, code 15 is filtered even for the special app code, while
				// code 25 is not.
				if (!(Boolean) specialAppCode
						.getClass()
						.getMethod(
								StringCipher.decryptBytes10(-1397634278,
										653850930, new byte[] {}, -710914951,
										664968853),
								new Class[] { Object.class })
						.invoke(specialAppCode, FpmsConstants.APP_CODE)
						|| (andCodeInt > 1 && andCodeInt < 21)
						|| (andCodeInt > 31 && andCodeInt < 51)) {
					// With the global alarm off, a message that meets the condition above ends
					// here without a notification. Its acknowledgment has already been started.
					if (!alarmSetting) {
						return;
					}
					String offValue = StringCipher.decryptBytes7(-1629155012,
							-1516953143, 2006334044, new byte[] {});
					// A push-notice setting equal to the decoded off value also suppresses the
					// message, independently of the alarm flag.
					if ((Boolean) offValue
							.getClass()
							.getMethod(
									StringCipher.decryptBytes10(-1397634278,
											653850930, new byte[] {},
											-710914951, 664968853),
									new Class[] { Object.class })
							.invoke(offValue, pushNotice)) {
						return;
					}
				}
			}
		}

		String specialAppCode = StringCipher.decryptBytes2(-9988241,
				new byte[] {}, 1898358742);
		// The alarm-info switch applies when the app code is not the special one, or when the code
		// is above 1. In that case an off value suppresses codes below 51. For example, code 30
		// with alarm info off returns here, while code 55 goes on to the event check.
		if (!(Boolean) specialAppCode
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(-1397634278, 653850930,
								new byte[] {}, -710914951, 664968853),
						new Class[] { Object.class })
				.invoke(specialAppCode, FpmsConstants.APP_CODE)
				|| (andCodeInt > 1)) {
			String offValue = StringCipher.decryptBytes7(-1629155012,
					-1516953143, 2006334044, new byte[] {});
			String alarmInfo = notiInfo.getAlarmInfo();
			if ((Boolean) offValue
					.getClass()
					.getMethod(
							StringCipher.decryptBytes10(-1397634278, 653850930,
									new byte[] {}, -710914951, 664968853),
							new Class[] { Object.class })
					.invoke(offValue, alarmInfo) && andCodeInt < 51) {
				return;
			}
		}

		String offValue = StringCipher.decryptBytes7(-1629155012, -1516953143,
				2006334044, new byte[] {});
		String alarmEvent = notiInfo.getAlarmEvent();
		// An event switch set to off suppresses only codes 51 to 60. Code 51 is the first code
		// that the info check above lets through.
		if ((Boolean) offValue
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(-1397634278, 653850930,
								new byte[] {}, -710914951, 664968853),
						new Class[] { Object.class })
				.invoke(offValue, alarmEvent)
				&& andCodeInt > 50 && andCodeInt < 61) {
			return;
		}

		// Code 21 has its own on/off key in FpmsCommander. When that key reads off, the message
		// stops here.
		if (andCodeInt == 21) {
			if (!FpmsCommander.getNotifyOnOff(mContext,
					StringCipher.decryptBytes5(-834917497, new byte[] {},
							-1573291449, -2050427669))) {
				return;
			}
		}

		// Code 23 never produces a notification. It is handled only as the broadcast above.
		if (andCodeInt == 23) {
			return;
		}

		// Code 25 is gated by another FpmsCommander key, in the same way as code 21.
		if (andCodeInt == 25) {
			if (!FpmsCommander.getNotifyOnOff(mContext,
					StringCipher.decryptBytes3(1797646127, -1803611910,
							new byte[] {}))) {
				return;
			}
		}
		try {
			// Loads a class by a decoded name. A missing class is only reported through the
			// exception's reflective call, and the task still starts.
			Class.forName(StringCipher.decryptBytes12(1105438307, 1557015055,
					551952425, 417134022, new byte[] {}));
		} catch (ClassNotFoundException e) {
			e.getClass()
					.getMethod(
							StringCipher.decryptBytes7(-611287204, -1507880692,
									104327179, new byte[] {})).invoke(e);
		}

		// AsyncTask requires execute to be called on the main thread. doInBackground then runs on
		// a worker thread, and onPostExecute runs back on the main thread, where the notification
		// and the toast are created. The task's constructor runs here, on the calling thread,
		// which includes its contact lookups.
		$AgentDialogTask task = new $AgentDialogTask(bundle);
		task.execute();
		return;
	}

	// Throws the given exception unchecked, whatever its type
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the original Throwable is thrown as it
		// is, even a checked one. Declaring the return type RuntimeException lets callers write
		// throw rethrow$(th) so that the compiler sees the branch end.
		throw (T) thrown;
	}
    
    /**
    * 구독 서버로 요청을 보내고, 실패하면 간격을 늘려 가며 재시도하는 스레드
    */
    private class $PushAckThread extends Thread {
        /**
         * The tag used for every log line of this thread. The decoded LOG_TAG below is not used by
         * the logging in this class.
         */
        private final String TAG = $PushAckThread.class.getSimpleName();

        /**
         * mSleepTime is a whole number of seconds from 0 to 59, times 1000. For example, nextInt
         * returning 37 gives 37000 ms. run only logs it; the waits between retries use
         * sleepMseconds.
         */
        private final int RANDOM_SECOND = 60;               // 임의 대기 시간의 최대 초
        /**
         * The retry limit. Together with the loop in run, it allows six requests in total: the
         * first one and five retries.
         */
        private final int RETRY_COUNT = 5;

        private final String LOG_TAG = StringCipher.decryptBytes1(new byte[]{}, 138389260, -682043571);
        private int mSleepTime = 0;
        /**
         * Counts failed attempts. It is sent to the server with each request, so the first attempt
         * reports 0.
         */
        private int mRetryCount = 0;

        /**
         * Holds the request type, the subscription URL and the platform id. sendHttpRequest adds
         * the retry count before each attempt, and the URL entry is left out of the body.
         */
        private FpmsMsg mFpmsMsg = null;

        /**
         * The constructor only prepares the message and the random value. No network work happens
         * until start() calls run on the new thread.
         */
        public $PushAckThread(String platformId) {
            mSleepTime = new Random().nextInt(RANDOM_SECOND)*1000;

            mFpmsMsg = new FpmsMsg();
            mFpmsMsg.setArg(StringCipher.decryptBytes2(244426324, new byte[]{}, -204373425), StringCipher.decryptBytes6(-892983029, 1730030626, new byte[]{}, 549228416));
            mFpmsMsg.setArg(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465), FpmsConstants.SERVER_URL_SUBSCRIBE);
            mFpmsMsg.setArg(StringCipher.decryptBytes11(2016308509, -1717218136, 428108508, new byte[]{}, 2026123656), platformId);
        }

        /**
         * Performs one acknowledgment attempt and returns true only when the server's JSON reports
         * success. The retry count is refreshed, the network is checked, the JSON body is built
         * from every argument except the URL, and the body is posted with five-second timeouts.
         * Then the response is read and compared. Setup failures are logged and still fall through
         * to the send, where any failure returns false.
         */
        private boolean sendHttpRequest() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            JSONObject params = null;
            HttpURLConnection conn = null;

            try {
                conn = (HttpURLConnection)new URL(mFpmsMsg.getArg(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465))).openConnection();
                conn.setRequestMethod(StringCipher.decryptBytes1(new byte[]{}, 1790731143, -666906441));
                // doInput, doOutput and useCaches come from decoded numbers. The byte array {-72}
                // passed in the useCaches call is one of the few non-empty cipher inputs in this
                // class.
                conn.setDoInput(Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0);
                conn.setDoOutput(Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0);
                conn.setUseCaches(Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1);

                conn.setConnectTimeout(1000*5);
                conn.setReadTimeout(1000*5);

                // The current retry count is stored before the body is built, so each attempt
                // tells the server which try it is.
                mFpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1392442038, 1020104216, 2103422824, 1838711771), String.valueOf(mRetryCount));

                // With no network, a decoded result is set and the message is handed to
                // FpmsMsgManager.sendWebMessage. The return value then comes from a decoded
                // comparison; a false result makes run sleep and try again.
                if (!FasUtil.isNetworkAvailable(mContext)) {
                    mFpmsMsg.setResult(StringCipher.decryptBytes10(-695134313, 826995044, new byte[]{}, -1459719949, 1969329830));
                    FpmsMsgManager.sendWebMessage(mFpmsMsg);
                    Logger.e(TAG, StringCipher.decryptBytes7(-1298583272, -2121304062, 92208681, new byte[]{}));
                    return Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? true : false;
                }
                
                Logger.d(TAG, StringCipher.decryptBytes11(-956563186, -1143241780, -536576352, new byte[]{}, -1852012496) + mFpmsMsg.getArg(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465)));

                // The body contains every argument except the URL key, including the retry count
                // just set.
                params = new JSONObject();
                Map<String, String> map = mFpmsMsg.getArgList();
                Iterator<String> keys = map.keySet().iterator();

                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!key.equals(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465))) {
                        params.put(key, map.get(key));
                    }
                }

                Logger.d(TAG, params.toString());
            } catch (Exception e) {
                mFpmsMsg.setResult(StringCipher.decryptBytes2(1680182859, new byte[]{}, -1506513950));
                Logger.e(TAG, StringCipher.decryptBytes7(-1298583272, -2121304062, 92208681, new byte[]{}));
            }

            try
            {
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StringCipher.decryptBytes9(-1269337958, new byte[]{}, -635414846, -1875973770, 439509598)));
                // The encoded parameters are written in a decoded charset. Closing the writer and
                // the stream ends the body before the status is read.
                writer.write(FasUtil.encodeParams(params));
                writer.flush();
                writer.close();
                os.close();

                // Sends the request and reads the status, which is discarded. An error status
                // makes getInputStream below throw, and that is reported as false.
                conn.getResponseCode();
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StringCipher.decryptBytes9(-1269337958, new byte[]{}, -635414846, -1875973770, 439509598)), 8);

                String line = null;
                // The buffer starts from a decoded string. The next line decodes the same value
                // again and discards it.
                StringBuffer strBuf = new StringBuffer(StringCipher.decryptBytes5(930604305, new byte[0], -1964225192, 387509086));
                StringCipher.decryptBytes5(930604305, new byte[0], -1964225192, 387509086);
                while ((line = in.readLine()) != null) {
                    strBuf.append(line);
                }
                in.close();

                String response = strBuf.toString();

                // The log joins the response and the platform id with decoded labels, so each
                // acknowledgment reply can be traced to its message.
                Logger.i(TAG, StringCipher.decryptBytes9(-987795893, new byte[]{}, 909404923, -1925449115, 721182120) + response + StringCipher.decryptBytes3(1200687762, 1301797143, new byte[]{}) + mFpmsMsg.getArg(StringCipher.decryptBytes11(2016308509, -1717218136, 428108508, new byte[]{}, 2026123656)));

                JSONObject resultObj = new JSONObject(response);
                // Success requires a decoded response field to equal a decoded value. The final
                // answer then depends on a decoded number being positive.
                if (StringCipher.decryptBytes2(-601814032, new byte[]{}, 844763275).equals(resultObj.getString(StringCipher.decryptBytes8(new byte[]{}, 973506489, 1193613098, -102885029, 2100386513)))) {
                    return Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? true : false;
                } else {
                    return false;
                }
            }
            catch (Exception e) {
                // 오류 로그 메시지를 리플렉션으로 조립
                String tag = TAG;
                // The error log is assembled reflectively from a decoded prefix and the
                // exception's string form, taken from a no-argument String method. Afterward the
                // method returns false.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes7(997080272, 429034880, 615166585, new byte[]{});
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                String errorText = (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0]).invoke(e);
                StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), String.class)
                        .invoke(prefixedBuilder, errorText);
                Logger.e(tag, (String) fullBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}))
                        .invoke(fullBuilder));
            }

            return false;
        }   // sendHttpRequest

        /**
         * Logs the random wait, then calls sendHttpRequest until it succeeds or the retries run
         * out. After each failure the thread sleeps, starting at 5 s and growing by 10 s each
         * time. The sleeps are therefore 5, 15, 25, 35, 45 and 55 s across six failed attempts,
         * about 180 s in all, and the last sleep comes after the final failure.
         */
        @Override
        public void run() {
            try {
                // 로그 메시지를 리플렉션으로 조립
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                // The log line is a decoded prefix followed by mSleepTime, appended through a
                // method that takes an int.
                String prefix = StringCipher.decryptBytes8(new byte[]{}, 1206137421, -793573438, -991074094, -1537542512);
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                int sleepTime = this.mSleepTime;
                Class prefixedClass = prefixedBuilder.getClass();
                String intMethodName = StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122);
                Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                intParamTypes[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = int.class;
                Method intMethod = prefixedClass.getMethod(intMethodName, intParamTypes);
                Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                intArgs[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = sleepTime;
                StringBuilder fullBuilder = (StringBuilder) intMethod.invoke(prefixedBuilder, intArgs);
                Logger.i(tag, (String) fullBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0])
                        .invoke(fullBuilder,
                        new Object[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0]));

                // The first wait between attempts. It is a long because the logging below appends
                // it through the long overload.
                long sleepMseconds = 5000;

                while (!sendHttpRequest()) {
                    try {
                        // An interrupt during the sleep is swallowed, and the loop goes on to
                        // count the retry as if the full wait had passed.
                        Thread.sleep(sleepMseconds);
                    } catch (Exception e) { }

                    mRetryCount++;

                    // The check runs after the increment. When the sixth failure makes the count
                    // 6, the loop stops with no further request.
                    if (mRetryCount > RETRY_COUNT) {
                        break;
                    }

                    // Each retry waits 10 seconds longer than the one before. For example, the
                    // second wait is 5000 + 10000 = 15000 ms.
                    sleepMseconds = sleepMseconds + 1000*10;

                    String retryTag = TAG;
                    StringBuilder retryBuilder = new StringBuilder();
                    // Logs the next wait and the retry count through the long and int overloads of
                    // a reflectively found append-style method.
                    String retryPrefix = StringCipher.decryptBytes10(-799214424, 1294162725, new byte[]{}, 427309008, 1575059975);
                    StringBuilder withPrefix = (StringBuilder) retryBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), String.class)
                            .invoke(retryBuilder, retryPrefix);
                    StringBuilder withDelay = (StringBuilder) withPrefix.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), long.class)
                            .invoke(withPrefix, sleepMseconds);
                    String retrySeparator = StringCipher.decryptBytes8(new byte[]{}, 1006748803, -1233003829, 184854944, -1719299890);
                    StringBuilder withSeparator = (StringBuilder) withDelay.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), String.class)
                            .invoke(withDelay, retrySeparator);
                    int retryCount = this.mRetryCount;
                    StringBuilder withCount = (StringBuilder) withSeparator.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), int.class)
                            .invoke(withSeparator, retryCount);
                    Logger.i(retryTag, (String) withCount.getClass()
                            .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}))
                            .invoke(withCount));
                }   // while
            } catch (Throwable undeclared$) {
                // An exception escaping the loop is rethrown unchecked. It ends this thread only
                // and does not affect the message flow that started it.
                throw rethrow$(undeclared$);
            }
        }

        // 검사 예외를 선언 없이 그대로 다시 던짐
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
   // $PushAckThread

    @SuppressLint("NewApi") 
    private class $AgentDialogTask extends AsyncTask<Void, Void, String> {
        /**
         * Loads an optional image in the background, then on the main thread builds and posts a
         * notification and either shows a toast or starts an activity. The constructor parses the
         * payload into the fields below. doInBackground fills bmpCoupon and isLoadSuccess.
         * onPostExecute reads all of them, so the fields must be set in that order. The string
         * fields start from one decoded default, and several later checks compare against that
         * same default.
         */
        private Notification notification = null;
        private String uniqueId = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String receiveType = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        private String detailCode = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String detailData = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        private String alertType = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String coupon = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String alertStr = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String imgUrl = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        /**
         * Set only by a successful download and scale in doInBackground. The expanded coupon view
         * is added only when it is non-null.
         */
        private Bitmap bmpCoupon = null;
        /**
         * Passed to the launched activity as an extra. It says whether the image download
         * completed.
         */
        private boolean isLoadSuccess = false;
        private String titleStr = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        private Bundle bundle = null;

	    /**
	     * Parses the message JSON into the fields and splits the message text into alert text and
	     * image URL. Then it rewrites phone numbers in the alert text with contact names. This
	     * runs on the thread that called execute's caller, before any background work, so the
	     * contact query happens there.
	     */
	    public $AgentDialogTask(Bundle bun) {
	    	this.bundle = bun;
	    	
			// The fields are reset to the decoded default here, so a parse failure below leaves
			// every field it did not reach at that default.
			this.uniqueId = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 푸시 키
			this.receiveType = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 리시브 타입
			this.detailCode = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 디테일 코드
			this.detailData = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 디테일 데이터
			this.alertType = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 푸시 타입
			this.coupon = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 쿠폰번호
			this.alertStr = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 푸시 내용
			this.imgUrl = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 화면 이미지 URL
			this.titleStr = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
			
			try {
				JSONObject jsonObj = new JSONObject(bundle.getString(StringCipher.decryptBytes2(-551346937, new byte[]{}, -1395371424)));
				this.uniqueId = jsonObj.getString(StringCipher.decryptBytes7(347851199, -509253166, -1594184393, new byte[]{}));
				// The receive type is characters 2 and 3 of the unique id, as text. For example,
				// "45" in the id gives "45" here, the same digits messageReceive parsed as a
				// number. An id shorter than four characters throws, and the remaining fields keep
				// their defaults.
				this.receiveType = this.uniqueId.substring(2,4);
				// Each optional key is read only when present, so a missing key leaves the
				// default. Later comparisons rely on that default to detect absence.
				if(jsonObj.has(StringCipher.decryptBytes4(new byte[]{}, 1991853179, 1331833078, 1536434375))) this.detailCode = jsonObj.getString(StringCipher.decryptBytes4(new byte[]{}, 1991853179, 1331833078, 1536434375));
				if(jsonObj.has(StringCipher.decryptBytes4(new byte[]{}, -71509851, -971705742, -114770169))) this.detailData = jsonObj.getString(StringCipher.decryptBytes4(new byte[]{}, -71509851, -971705742, -114770169));
				if(jsonObj.has(StringCipher.decryptBytes2(19726912, new byte[]{}, -139132631))) this.alertType = jsonObj.getString(StringCipher.decryptBytes2(19726912, new byte[]{}, -139132631));				
				if(jsonObj.has(StringCipher.decryptBytes11(926152264, -1149523537, -392358683, new byte[]{}, 694728335))) this.coupon = jsonObj.getString(StringCipher.decryptBytes11(926152264, -1149523537, -392358683, new byte[]{}, 694728335));
				if(jsonObj.has(StringCipher.decryptBytes8(new byte[]{}, 2039218318, -1849626466, -1920554689, -843843958))) this.titleStr = jsonObj.getString(StringCipher.decryptBytes8(new byte[]{}, 2039218318, -1849626466, -1920554689, -843843958));
			} catch(Exception e) {
				e.printStackTrace();		
			}
			
			// The message string is split by a decoded separator. Part 0 is the alert text and
			// part 1, if present, is the image URL. Any further parts are ignored.
			String message = bundle.getString(StringCipher.decryptBytes8(new byte[]{}, -809109254, 2080565912, 1754204046, 794936002));
			if (message != null && message.length() > 0) {
    			String[] temp = message.split(StringCipher.decryptBytes4(new byte[]{}, 1621327236, -252593026, 636918857));
    			if (temp != null && temp.length > 0) {
    				this.alertStr =  temp[0];
    				if (temp.length > 1) this.imgUrl = temp[1];
    			}
    		}
			// Runs the number-to-name rewrite on the alert text. The rewrite happens only when the
			// static hiddenData left by messageReceive equals the decoded reference.
			this.alertStr = replaceMessagePhoneNumberToName(alertStr);
	    }
	    
		/**
		 * Downloads and prepares the image when imgUrl is non-empty. First only the bounds are
		 * decoded, then the stream is reopened and decoded with a sample size that brings the
		 * width near the screen width. The decoded image is written to a file, scaled to exactly
		 * the screen width and kept in bmpCoupon. Failures are only reported, and the method
		 * returns null in every case, which onPostExecute ignores.
		 */
		@Override
		protected String doInBackground(Void... params) {
			Integer res = 0;
			try {
				int i = 1;
				// A no-argument int method on imgUrl returns a number. A value above 0 is what
				// triggers the download; the same test guards the image branches in onPostExecute.
				res = (Integer)imgUrl.getClass().getMethod(StringCipher.decryptBytes9(-690256735, new byte[]{}, 930443832, -287424501, -1693131362), new Class[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]).invoke(imgUrl, new Object[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]);
				if(res.intValue() > 0) {
				    try {
						// isLoadSuccess is set from a decoded comparison before the download
						// begins. An exception during the download leaves this value in place.
						isLoadSuccess = Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1;
					    URL url = new URL(imgUrl);
					    InputStream is = url.openStream();
					    Rect outPadding = new Rect();
					    BitmapFactory.Options opt = new BitmapFactory.Options();
					    // A decoded comparison supplies the flag for this first decode. The width
					    // and height are read from opt afterward.
					    opt.inJustDecodeBounds = Integer.parseInt(StringCipher.decryptBytes5(919511902, new byte[]{-104}, 1059325235, 586746349)) > 0;
					 
					    BitmapFactory.decodeStream(is, outPadding, opt);
					    float bitmapWidth = opt.outWidth;
					    float bitmapHeight = opt.outHeight;
					 
					    // The stream is closed and opened again because the first decode has
					    // consumed it. This second request fetches the URL again.
					    is.close();
					    is = url.openStream();
					 
					    opt = new BitmapFactory.Options();
					    // RGB_565 uses two bytes per pixel instead of four and has no alpha
					    // channel, which halves the memory used by the decoded image.
					    opt.inPreferredConfig = Bitmap.Config.RGB_565;
					 
					    // The sample size is the width ratio rounded up. For example, 2160 over a
					    // 1080 screen gives 2. For 1500 over 1080, the ratio is about 1.39, which
					    // rounds up to 2, so the decoded width is 750. Images no wider than the
					    // screen are decoded at full size.
					    if (bitmapWidth > mScreenWidth)  {
					        float smallScale = (float)Math.ceil(bitmapWidth/mScreenWidth);
					        opt.inSampleSize = (int)smallScale;
					    }
					 
					    Bitmap inImage = BitmapFactory.decodeStream(is, outPadding, opt);
					    
					    Logger.d(StringCipher.decryptBytes11(1333873293, -1630473329, 1431350920, new byte[]{}, 2128792438) + bitmapWidth + StringCipher.decryptBytes3(1270033906, 560120511, new byte[]{}) + bitmapHeight);
					    
					    // The decoded image is written as PNG at quality 100 to a decoded file
					    // name under the app's files directory. A later image overwrites the
					    // earlier file.
					    String filePath = mContext.getFilesDir().getAbsolutePath() + StringCipher.decryptBytes1(new byte[]{}, -1652680514, 216230833);
					    FileOutputStream fp = new FileOutputStream(filePath); 
							inImage.compress(Bitmap.CompressFormat.PNG, 100, fp);
							fp.close();
					 
					    is.close();
					 
							// Scales to exactly the screen width and keeps the aspect ratio. For
							// example, a 750 by 1000 image on a 1080 screen becomes 1080 by 1440.
							// A decoded comparison supplies the filtering flag.
							bmpCoupon = Bitmap.createScaledBitmap(inImage, (int)mScreenWidth, (int)((mScreenWidth/inImage.getWidth()) * inImage.getHeight()), Integer.parseInt(StringCipher.decryptBytes5(919511902, new byte[]{-104}, 1059325235, 586746349)) > 0);
					    // The unscaled image is released once the scaled copy exists. Only
					    // bmpCoupon is kept.
					    inImage.recycle();
					    
					    // Marks success only after the file has been written and the scaled image
					    // created.
					    isLoadSuccess = Integer.parseInt(StringCipher.decryptBytes5(919511902, new byte[]{-104}, 1059325235, 586746349)) > 0;
					} catch (Exception e) {
						// A download or decode failure is reported through a reflective call on
						// the exception. bmpCoupon stays null, so the expanded coupon view is
						// skipped later.
						e.getClass().getMethod(StringCipher.decryptBytes3(266540051, 687616703, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) <= 1 ? 0 : i]);
					}
				}
				return null;
			} catch (Throwable e1) {
				throw rethrow$(e1);
			}
	    }

        /**
         * Runs on the main thread after doInBackground. It chooses the icons, builds the content
         * PendingIntent, settles the title, and builds a notification suited to the API level and
         * receive type. It may add an expanded coupon view, then posts the notification unless the
         * alert type is one of two decoded values, and then shows a toast or starts an activity
         * unless the alert type is a third decoded value. Any Throwable is rethrown unchecked.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                // The return value is discarded. The settings used below come from FpmsCommander
                // getters called separately.
                FpmsCommander.getNotificationSetting(mContext);
                Class<?> contextClass = mContext.getClass();
                String contextMethodName = StringCipher.decodeDataThirdThreeKeys(-1916869586, 990405950,
                        new byte[]{}, 546293868);
                // Boxed constants reused as reflective arguments: one and zero as ints, on as
                // boolean true. marker is the only non-empty cipher input in the first lookup
                // here.
                Integer one = 1;
                Boolean on = true;
                byte[] marker = new byte[1];
                Integer zero = 0;
                marker[0] = -128;
                // the sizes of the argument arrays depend on decoded values
                Context context = (Context) contextClass.getMethod(contextMethodName,
                        new Class[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, marker)) > 1 ? 1 : 0])
                        .invoke(mContext,
                        new Object[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]);
                String baseName = (String) context.getClass()
                        .getMethod(StringCipher.decodeDataFourthFourKeys(-1636882772, 375874214, -1946599091,
                        new byte[]{}, -1514911817),
                        new Class[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(context,
                        new Object[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]);
                // Logs baseName twice, at error and at debug level, each with its own decoded
                // label.
                StringBuilder logBuilder = new StringBuilder();
                String logLabel = StringCipher.decodeDataSecondThreeKeys(-2021774067,
                        new byte[]{}, 1902758193,
                        2094489055);
                Class<?> logBuilderClass = logBuilder.getClass();
                String builderMethodName = StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{});
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349))
                        > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = logBuilderClass.getMethod(builderMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349))
                        > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0] = logLabel;
                StringBuilder labeled = (StringBuilder) builderMethod.invoke(logBuilder, arguments);
                Class<?> labeledClass = labeled.getClass();
                String nextMethodName = StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{});
                Class<?>[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349))
                        > 0 ? 1 : 0];
                nextParameterTypes[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder logMessage = (StringBuilder) labeledClass.getMethod(nextMethodName, nextParameterTypes).invoke(labeled, baseName);
                Logger.e((String) logMessage.getClass()
                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                        -1982198073, 230249519)).invoke(logMessage));
                StringBuilder debugBuilder = new StringBuilder();
                String debugLabel = StringCipher.decodeDataThirdFourKeys(1738988848, -2025740569,
                        new byte[]{},
                        489497411, -1006060338);
                StringBuilder debugLabeled = (StringBuilder) debugBuilder.getClass()
                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{}),
                        String.class).invoke(debugBuilder, debugLabel);
                StringBuilder debugMessage = (StringBuilder) debugLabeled.getClass()
                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429, new byte[]{}),
                        String.class).invoke(debugLabeled, baseName);
                Logger.d((String) debugMessage.getClass()
                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                        -1982198073, 230249519)).invoke(debugMessage));

                // Sets the static context to this task's context and returns the cached manager.
                // The channel registration and notify calls below use the static field this call
                // leaves filled.
                mNotificationManager = getNotificationManager(mContext);

                // configured icons per push type, the star icon when none is set
                int resId = android.R.drawable.btn_star;
                // Every icon starts as the platform star drawable and is replaced when
                // FpmsCommander returns a non-zero resource id. Each getter is called twice when
                // its value is non-zero.
                if (FpmsCommander.getPushLogoId(mContext) != 0) {
                    resId = FpmsCommander.getPushLogoId(mContext);
                }
                // Icon pairs: resId and resIdS are the large and small default icons, then a
                // locker pair, a payment pair and an add-benefit pair. The receive type decides
                // which pair a notification uses.
                int resIdS = android.R.drawable.btn_star;
                int lockerResId2 = android.R.drawable.btn_star;
                int lockerResIdS = android.R.drawable.btn_star;
                int resIdIconPayment = android.R.drawable.btn_star;
                int resIdIconPaymentS = android.R.drawable.btn_star;
                int resIdIconAddBenifit = android.R.drawable.btn_star;
                int resIdIconAddBenifitS = android.R.drawable.btn_star;
                if (FpmsCommander.getPushLogoIdSmall(mContext) != 0) {
                    resIdS = FpmsCommander.getPushLogoIdSmall(mContext);
                }
                if (FpmsCommander.getPushLogoIdLocker(mContext) != 0) {
                    lockerResId2 = FpmsCommander.getPushLogoIdLocker(mContext);
                }
                if (FpmsCommander.getPushLogoIdLockerSmall(mContext) != 0) {
                    lockerResIdS = FpmsCommander.getPushLogoIdLockerSmall(mContext);
                }
                if (FpmsCommander.getPushLogoIdPayment(mContext) != 0) {
                    resIdIconPayment = FpmsCommander.getPushLogoIdPayment(mContext);
                }
                if (FpmsCommander.getPushLogoIdPaymentSmall(mContext) != 0) {
                    resIdIconPaymentS = FpmsCommander.getPushLogoIdPaymentSmall(mContext);
                }
                if (FpmsCommander.getPushLogoIdAddBenifit(mContext) != 0) {
                    resIdIconAddBenifit = FpmsCommander.getPushLogoIdAddBenifit(mContext);
                }
                if (FpmsCommander.getPushLogoIdAddBenifitSmall(mContext) != 0) {
                    resIdIconAddBenifitS = FpmsCommander.getPushLogoIdAddBenifitSmall(mContext);
                }

                // Chooses the content intent. When the landing setting equals a decoded key, or
                // detailCode matches one of two decoded codes while detailData differs from the
                // default, the main intent carrying the bundle is built. Otherwise a coupon intent
                // carries the coupon number.
                String landingKey = StringCipher.decodeDataSecondFourKeys(-1596983734, new byte[]{}, -1556706172, 211449033, 1859844903);
                String useLanding = FpmsConstants.USE_LANDING;
                PendingIntent pi;
                // Labeled blocks replace nested branches. break openMain jumps to the main intent
                // code, and break intentReady skips it once the coupon intent is ready.
                intentReady:
                {
                    openMain:
                    {
                        // When the landing setting equals the decoded key, this whole branch is
                        // skipped and the main intent is built.
                        if (!(Boolean) landingKey.getClass().getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165), Object.class)
                                .invoke(landingKey, useLanding)) {
                            String firstCode = StringCipher.decodeDataSecondTwoKeys(1987489744, new byte[]{}, 2091737040);
                            // A first decoded code with non-default detailData sends the user to
                            // the main intent. The same code with default detailData falls through
                            // to the next check.
                            if ((Boolean) firstCode.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(firstCode, this.detailCode)) {
                                String defaultValue = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                                if (!(Boolean) defaultValue.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                        -462767165), Object.class).invoke(defaultValue, this.detailData)) {
                                    break openMain;
                                }
                            }
                            String secondCode = StringCipher.decodeDataSecondTwoKeys(750598243, new byte[]{}, 1847643427);
                            if ((Boolean) secondCode.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(secondCode, this.detailCode)) {
                                String defaultValue = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                                if (!(Boolean) defaultValue.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                        -462767165), Object.class).invoke(defaultValue, this.detailData)) {
                                    break openMain;
                                }
                            }
                            // The coupon action is the owner context's name plus a decoded suffix.
                            // The intent also gets a decoded string through a one-String method
                            // and the coupon number as an extra.
                            StringBuilder actionBuilder = new StringBuilder();
                            Context ownerContext = (Context) mContext.getClass().getMethod(StringCipher.decodeDataThirdThreeKeys(-1916869586, 990405950, new byte[]{}, 546293868))
                                    .invoke(mContext);
                            String contextName = (String) ownerContext.getClass().getMethod(StringCipher.decodeDataFourthFourKeys(-1636882772, 375874214, -1946599091, new byte[]{},
                                    -1514911817)).invoke(ownerContext);
                            StringBuilder actionStart = (StringBuilder) actionBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                    new byte[]{}), String.class).invoke(actionBuilder, contextName);
                            String actionSuffix = StringCipher.decodeDataLastTwoKeys(48334632, -1077749950,
                                    new byte[]{});
                            StringBuilder actionFull = (StringBuilder) actionStart.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                    new byte[]{}), String.class).invoke(actionStart, actionSuffix);
                            String action = (String) actionFull.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                    new byte[]{}, -1982198073, 230249519))
                                    .invoke(actionFull);
                            Intent couponIntent = new Intent(action);
                            String intentText = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, -1010909431,
                                    -2091784754, 1075775525);
                            couponIntent.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1911694187,
                                    new byte[]{}, 286609704, -684844668),
                                    String.class).invoke(couponIntent, intentText);
                            String couponKey = StringCipher.decodeDataThirdThreeKeys(-1283237431, -203336660, new byte[]{}, -1680658207);
                            couponIntent.getClass().getMethod(StringCipher.decodeDataLastFourKeys(1350576942, 1939677684, -974427770,
                                    1101601325, new byte[]{}), String.class,
                                    String.class).invoke(couponIntent, couponKey, this.coupon);
                            Date date = new Date();
                            // The long from a no-argument Date method is narrowed to int, keeping
                            // its low 32 bits, and used as the request code. Different values keep
                            // separate PendingIntents apart.
                            int requestCode = (int) ((Long) date.getClass()
                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -1343827063,
                                    -511246620, -1550323722, 10607662)).invoke(date)).longValue();
                            // The coupon PendingIntent comes from a static method taking (Context,
                            // int, Intent, int), with flags 0.
                            pi = (PendingIntent) Class.forName(StringCipher.decodeDataThirdFourKeys(1803555566, -1339720660,
                                    new byte[]{}, -1240905777, 1195823774))
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-1221244443, 192536540, -1473083642,
                                    new byte[]{}), Context.class,
                                    int.class, Intent.class, int.class).invoke(null, mContext, requestCode, couponIntent, zero);
                            break intentReady;
                        }
                    }
                    // Main intent path: the action is baseName plus a decoded suffix, the whole
                    // bundle is attached, and a decoded class is targeted explicitly. A different
                    // decoded static factory from the coupon path creates the PendingIntent.
                    StringBuilder actionBuilder = new StringBuilder();
                    StringBuilder actionStart = (StringBuilder) actionBuilder.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionBuilder, baseName);
                    String actionSuffix = StringCipher.decodeDataFourthFourKeys(1004137613, -109398685, 1018269604,
                            new byte[]{},
                            1871877950);
                    StringBuilder actionFull = (StringBuilder) actionStart.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionStart, actionSuffix);
                    String action = (String) actionFull.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                            -1982198073, 230249519)).invoke(actionFull);
                    Intent mainIntent = new Intent(action);
                    mainIntent.getClass()
                            .getMethod(StringCipher.decodeDataLastFourKeys(1915467575, -311414395, -1784504200, -519694825,
                            new byte[]{}), Bundle.class)
                            .invoke(mainIntent, this.bundle);
                    String targetName = StringCipher.decodeDataThirdThreeKeys(168450935, 1984502667,
                            new byte[]{}, -1294363839);
                    mainIntent.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-244390323, -731068031,
                            new byte[]{}, -1241545327, -1076877810),
                            Context.class, String.class).invoke(mainIntent, mContext, targetName);
                    Date date = new Date();
                    int requestCode = (int) ((Long) date.getClass()
                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -1343827063, -511246620,
                            -1550323722, 10607662)).invoke(date)).longValue();
                    pi = (PendingIntent) Class.forName(StringCipher.decodeDataThirdFourKeys(1803555566, -1339720660,
                            new byte[]{}, -1240905777, 1195823774))
                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                            -85298422, -337651579, 1198102798, 1839215972), Context.class, int.class, Intent.class,
                            int.class).invoke(null, mContext, requestCode, mainIntent, zero);
                }

                // Settles the title. A title equal to the default or to a decoded replaceable
                // value is derived from receiveType: three decoded types get getContentTitle and
                // others get NOTI_TITLE. Any other title from the payload is kept.
                String defaultTitle = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                titleReady:
                {
                    // A title that is neither the default nor the replaceable value is kept, and
                    // the block ends after a log line.
                    if (!(Boolean) defaultTitle.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                            Object.class).invoke(defaultTitle, this.titleStr)) {
                        String replaceableTitle = StringCipher.decodeDataThirdThreeKeys(-759952876, 658021885,
                                new byte[]{},
                                -221307847);
                        if (!(Boolean) replaceableTitle.getClass()
                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                                Object.class).invoke(replaceableTitle, this.titleStr)) {
                            Logger.d(StringCipher.decodeDataLastThreeKeys(-1563709862, -469489958, 1755892578,
                                    new byte[]{}));
                            break titleReady;
                        }
                    }
                    // Two locker types and one other type map their receive type to a title
                    // through getContentTitle. Any other receive type falls back to NOTI_TITLE.
                    String firstLockerType = StringCipher.decodeDataLastThreeKeys(1654776804, 91438470, 670524636, new byte[]{});
                    String title;
                    if (!(Boolean) firstLockerType.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                            Object.class).invoke(firstLockerType, this.receiveType)) {
                        String secondLockerType = StringCipher.decodeDataLastTwoKeys(2093504243, 1024021170, new byte[]{});
                        if (!(Boolean) secondLockerType.getClass()
                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                                Object.class).invoke(secondLockerType, this.receiveType)) {
                            String otherTitleType = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 775968511, 195749430);
                            if (!(Boolean) otherTitleType.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(otherTitleType, this.receiveType)) {
                                title = FpmsConstants.NOTI_TITLE;
                            } else {
                                title = FasPushMessageController.this.getContentTitle(this.receiveType);
                            }
                        } else {
                            title = FasPushMessageController.this.getContentTitle(this.receiveType);
                        }
                    } else {
                        title = FasPushMessageController.this.getContentTitle(this.receiveType);
                    }
                    this.titleStr = title;
                }

                // Builds the notification. Receive types other than the two locker types take the
                // first branch, which has channel and pre-channel variants and payment and benefit
                // icons. Locker types use their own icons. On Android O and later, break built
                // skips the sound and vibration defaults; builds without a channel reach them.
                String lockerType = StringCipher.decodeDataLastThreeKeys(1654776804, 91438470, 670524636, new byte[]{});
                Notification.Builder notiBuilder;
                built:
                {
                    Notification.Builder legacyBuilder;
                    builtLegacy:
                    {
                        // When receiveType is neither locker type, the non-locker path runs. A
                        // locker type skips this branch to the locker code that follows it.
                        if (!(Boolean) lockerType.getClass()
                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                                Object.class).invoke(lockerType, this.receiveType)) {
                            String otherLockerType = StringCipher.decodeDataLastTwoKeys(2093504243, 1024021170, new byte[]{});
                            if (!(Boolean) otherLockerType.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(otherLockerType, this.receiveType)) {
                                // The payment and add-benefit settings are read and logged. Both
                                // must pass the decoded flag test for the payment icons to be used
                                // on payment messages.
                                String tpoPayment = FpmsCommander.getTPOPayment(mContext);
                                StringBuilder tpoLog = new StringBuilder();
                                String tpoLabel = StringCipher.decodeDataFirstTwoKeys(new byte[]{},
                                        807020469, 614920645);
                                StringBuilder tpoLabeled = (StringBuilder) tpoLog.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class).invoke(tpoLog, tpoLabel);
                                StringBuilder tpoMessage = (StringBuilder) tpoLabeled.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class)
                                        .invoke(tpoLabeled, tpoPayment);
                                Logger.d((String) tpoMessage.getClass()
                                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                        new byte[]{}, -1982198073, 230249519))
                                        .invoke(tpoMessage));
                                String addBenifit = FpmsCommander.getAddBenifit(mContext);
                                StringBuilder benifitLog = new StringBuilder();
                                String benifitLabel = StringCipher.decodeDataThirdThreeKeys(1517745297, 343184011,
                                        new byte[]{}, 392975483);
                                StringBuilder benifitLabeled = (StringBuilder) benifitLog.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class).invoke(benifitLog, benifitLabel);
                                StringBuilder benifitMessage = (StringBuilder) benifitLabeled.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                        new byte[]{}), String.class)
                                        .invoke(benifitLabeled, addBenifit);
                                Logger.d((String) benifitMessage.getClass().getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{}, -1982198073,
                                        230249519)).invoke(benifitMessage));
                                // From Android O, a notification must name a channel. The channel
                                // is created with high importance, two boolean options are turned
                                // on, and it is registered with the manager before the builder
                                // refers to it.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    Logger.d(StringCipher.decodeDataSecondTwoKeys(1509647110,
                                            new byte[]{}, -143524909));
                                    String channelId = StringCipher.decodeDataSecondTwoKeys(1130936952,
                                            new byte[]{}, -230735689);
                                    String channelName = StringCipher.decodeDataFourthFourKeys(1304144075, 756663506, -1723047895,
                                            new byte[]{}, 1039165461);
                                    // The channel id and name are decoded constants. Registering
                                    // the same id again reuses the channel, so this runs safely
                                    // for every message.
                                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                                    channel.getClass()
                                            .getMethod(StringCipher.decodeDataSecondTwoKeys(1282978410,
                                            new byte[]{},
                                            -598797460), boolean.class).invoke(channel, on);
                                    channel.getClass()
                                            .getMethod(StringCipher.decodeDataSecondThreeKeys(142851305,
                                            new byte[]{},
                                            -1336412075, -1004703009), boolean.class).invoke(channel, on);
                                    mNotificationManager.getClass()
                                            .getMethod(StringCipher.decodeDataLastTwoKeys(927036629, -1744953150,
                                            new byte[]{}),
                                            NotificationChannel.class).invoke(mNotificationManager, channel);
                                    Resources resources = (Resources) mContext.getClass().getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013,
                                            874912827, 1031152084,
                                            new byte[]{}))
                                            .invoke(mContext);
                                    // The large icon bitmap is decoded from resId through a static
                                    // (Resources, int) method on a decoded class. A missing
                                    // resource would leave it null and fail at the copy below.
                                    Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                            new byte[]{}))
                                            .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                            new byte[]{},
                                            -747697748), Resources.class, int.class).invoke(null, resources, resId);
                                    String paymentType = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132, 748684315);
                                    // Payment messages with an image choose between the payment
                                    // and benefit icons. Payment messages without an image, and
                                    // all other types, use the plain default icons.
                                    if ((Boolean) paymentType.getClass()
                                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                            -462767165), Object.class).invoke(paymentType, this.receiveType)) {
                                        Logger.d(StringCipher.decodeDataSecondThreeKeys(619498107,
                                                new byte[]{}, -1213994224, -757733417));
                                        if (((Integer) this.imgUrl.getClass()
                                                .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735,
                                                new byte[]{}, 930443832, -287424501,
                                                -1693131362)).invoke(this.imgUrl)).intValue() > 0) {
                                            Logger.d(StringCipher.decodeDataLastTwoKeys(-1355365230, -2071850577,
                                                    new byte[]{}));
                                            Resources paymentResources = (Resources) mContext.getClass().getMethod(StringCipher.decodeDataLastFourKeys(21302601,
                                                    1330670013, 874912827, 1031152084,
                                                    new byte[]{}))
                                                    .invoke(mContext);
                                            Bitmap paymentBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931,
                                                    1602415937,
                                                    new byte[]{}))
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                    new byte[]{}, -747697748), Resources.class, int.class)
                                                    .invoke(null, paymentResources, resIdIconPayment);
                                            StringBuilder iconLog = new StringBuilder();
                                            String iconLabel = StringCipher.decodeDataThirdFourKeys(739391969, -1913427702,
                                                    new byte[]{}, 1292368345, -56391870);
                                            StringBuilder iconLabeled = (StringBuilder) iconLog.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(iconLog, iconLabel);
                                            StringBuilder withTpo = (StringBuilder) iconLabeled.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(iconLabeled, tpoPayment);
                                            String separator = StringCipher.decodeDataThirdThreeKeys(-674001401, -1194960573,
                                                    new byte[]{}, -652059984);
                                            StringBuilder withSeparator = (StringBuilder) withTpo.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(withTpo, separator);
                                            StringBuilder iconMessage = (StringBuilder) withSeparator.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                    new byte[]{}), String.class)
                                                    .invoke(withSeparator, addBenifit);
                                            Logger.d((String) iconMessage.getClass().getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                                                    -1982198073, 230249519)).invoke(iconMessage));
                                            String paymentFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                            Object couponBuilder;
                                            couponBuilt:
                                            {
                                                // Both settings must pass a String test against the
                                                // same decoded flag for the payment icons to be
                                                // used. If either fails, control falls through to
                                                // the benefit icon builder below.
                                                if ((Boolean) tpoPayment.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                        -2029935502, 202565445, -919646886), String.class)
                                                        .invoke(tpoPayment, paymentFlag)) {
                                                    String benifitFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                    if ((Boolean) addBenifit.getClass()
                                                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                            -2029935502, 202565445, -919646886), String.class)
                                                            .invoke(addBenifit, benifitFlag)) {
                                                        // Each builder chain sets the small icon, a
                                                        // large-icon copy, the title, the text, the channel
                                                        // id and the content intent. The variants differ
                                                        // only in which icon pair they use.
                                                        Notification.Builder paymentBuilder = new Notification.Builder(mContext);
                                                        Notification.Builder withIcon = (Notification.Builder) paymentBuilder.getClass()
                                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                                -1482337112,
                                                                new byte[]{}), int.class).invoke(paymentBuilder, resIdIconPaymentS);
                                                        Bitmap.Config config = (Bitmap.Config) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                                new byte[]{}, 1514123123)).invoke(paymentBitmap);
                                                        // The builder receives a copy made by Bitmap's
                                                        // (Config, boolean) method with true. The later
                                                        // no-argument call on the original bitmap then acts
                                                        // on an object the notification does not hold.
                                                        Bitmap bitmapCopy = (Bitmap) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                                                                -365747209, -1725543547, -1736332879, 223864326),
                                                                Bitmap.Config.class, boolean.class)
                                                                .invoke(paymentBitmap, config, on);
                                                        Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                                .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                                new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                        Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                                new byte[]{}, 694816200, 1620971014),
                                                                CharSequence.class).invoke(withBitmap, this.titleStr);
                                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                                new byte[]{}, -1394341086),
                                                                CharSequence.class).invoke(withTitle, this.alertStr);
                                                        Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818,
                                                                -2009358834, -1727633765, -286724), String.class)
                                                                .invoke(withAlert, channelId);
                                                        couponBuilder = withChannel.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                                new byte[]{}, -1559936821),
                                                                PendingIntent.class).invoke(withChannel, pi);
                                                        // Leaves the couponBuilt block with the payment
                                                        // builder, skipping the benefit builder below.
                                                        break couponBuilt;
                                                    }
                                                }
                                                Resources benifitResources = (Resources) mContext.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827,
                                                        1031152084,
                                                        new byte[]{}))
                                                        .invoke(mContext);
                                                Bitmap benifitBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299,
                                                        702341931, 1602415937,
                                                        new byte[]{}))
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                        new byte[]{}, -747697748), Resources.class, int.class)
                                                        .invoke(null, benifitResources, resIdIconAddBenifit);
                                                Notification.Builder benifitBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) benifitBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(benifitBuilder, resIdIconAddBenifitS);
                                                Bitmap.Config config = (Bitmap.Config) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                        new byte[]{},
                                                        1514123123)).invoke(benifitBitmap);
                                                Bitmap bitmapCopy = (Bitmap) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                        -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                        boolean.class).invoke(benifitBitmap, config, on);
                                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                        new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withBitmap, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834,
                                                        -1727633765, -286724), String.class).invoke(withAlert, channelId);
                                                couponBuilder = withChannel.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withChannel, pi);
                                            }
                                            // couponBuilder holds whichever of the payment or
                                            // benefit builders ran. The build step below reads it
                                            // through notiBuilder.
                                            notiBuilder = (Notification.Builder) couponBuilder;
                                        } else {
                                            Logger.d(StringCipher.decodeDataSecondTwoKeys(-602339863,
                                                    new byte[]{}, 1280394983));
                                            Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                            Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                    new byte[]{}),
                                                    int.class).invoke(plainBuilder, resIdS);
                                            Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                    new byte[]{},
                                                    1514123123)).invoke(bitmap);
                                            Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                    -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                    boolean.class).invoke(bitmap, config, on);
                                            Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                    new byte[]{}),
                                                    Bitmap.class).invoke(withIcon, bitmapCopy);
                                            Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                    new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                    .invoke(withBitmap, this.titleStr);
                                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                    new byte[]{}, -1394341086), CharSequence.class)
                                                    .invoke(withTitle, this.alertStr);
                                            Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765,
                                                    -286724), String.class).invoke(withAlert, channelId);
                                            Object plainResult = withChannel.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                    new byte[]{}, -1559936821), PendingIntent.class)
                                                    .invoke(withChannel, pi);
                                            notiBuilder = (Notification.Builder) plainResult;
                                        }
                                    } else {
                                        Logger.d(StringCipher.decodeDataSecondTwoKeys(-1937698605,
                                                new byte[]{}, 154118015));
                                        Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                        Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                new byte[]{}), int.class)
                                                .invoke(plainBuilder, resIdS);
                                        Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                new byte[]{},
                                                1514123123)).invoke(bitmap);
                                        Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                boolean.class).invoke(bitmap, config, on);
                                        Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                new byte[]{}),
                                                Bitmap.class).invoke(withIcon, bitmapCopy);
                                        Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                .invoke(withBitmap, this.titleStr);
                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                new byte[]{}, -1394341086), CharSequence.class)
                                                .invoke(withTitle, this.alertStr);
                                        Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765, -286724),
                                                String.class).invoke(withAlert, channelId);
                                        Object plainResult = withChannel.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                new byte[]{}, -1559936821), PendingIntent.class)
                                                .invoke(withChannel, pi);
                                        notiBuilder = (Notification.Builder) plainResult;
                                    }
                                    // The notification is built from the builder. Assigning
                                    // FLAG_AUTO_CANCEL replaces any flags the builder set, so
                                    // touching the notification dismisses it.
                                    notification = (Notification) notiBuilder.getClass()
                                            .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360,
                                            new byte[]{}, -1935568829, 693871695)).invoke(notiBuilder);
                                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                                    // A no-argument method is called on the original bitmap after
                                    // the build. The notification keeps only its own copy.
                                    bitmap.getClass()
                                            .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                            new byte[]{})).invoke(bitmap);
                                    // On Android O and later, the non-locker path stops here.
                                    // Sound and vibration defaults are not added, and the
                                    // channel's settings apply instead.
                                    break built;
                                }
                                // Before Android O, the non-locker path builds without a channel.
                                // On versions older than Lollipop, no large icon is set.
                                Resources resources = (Resources) mContext.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                        new byte[]{}))
                                        .invoke(mContext);
                                Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                        new byte[]{}))
                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                        new byte[]{},
                                        -747697748), Resources.class, int.class).invoke(null, resources, resId);
                                Object builtObject;
                                legacyBuilt:
                                {
                                    // Older than Lollipop, the builders set only the small icon,
                                    // the title, the text and the content intent.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                        String paymentType = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132, 748684315);
                                        if ((Boolean) paymentType.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794,
                                                new byte[]{}, -462767165), Object.class)
                                                .invoke(paymentType, this.receiveType)) {
                                            if (((Integer) this.imgUrl.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735,
                                                    new byte[]{}, 930443832, -287424501,
                                                    -1693131362)).invoke(this.imgUrl)).intValue() > 0) {
                                                String paymentFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                if ((Boolean) tpoPayment.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                        -2029935502, 202565445, -919646886), String.class)
                                                        .invoke(tpoPayment, paymentFlag)) {
                                                    String benifitFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                    if ((Boolean) addBenifit.getClass()
                                                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                            -2029935502, 202565445, -919646886), String.class)
                                                            .invoke(addBenifit, benifitFlag)) {
                                                        Notification.Builder paymentBuilder = new Notification.Builder(mContext);
                                                        Notification.Builder withIcon = (Notification.Builder) paymentBuilder.getClass()
                                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                                -1482337112,
                                                                new byte[]{}), int.class).invoke(paymentBuilder, resIdIconPaymentS);
                                                        Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                                new byte[]{}, 694816200, 1620971014),
                                                                CharSequence.class).invoke(withIcon, this.titleStr);
                                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                                new byte[]{}, -1394341086),
                                                                CharSequence.class).invoke(withTitle, this.alertStr);
                                                        builtObject = withAlert.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                                new byte[]{}, -1559936821),
                                                                PendingIntent.class).invoke(withAlert, pi);
                                                        break legacyBuilt;
                                                    }
                                                }
                                                Notification.Builder benifitBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) benifitBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(benifitBuilder, resIdIconAddBenifitS);
                                                Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withIcon, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            } else {
                                                Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(plainBuilder, resIdS);
                                                Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withIcon, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            }
                                        } else {
                                            Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                            Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                    new byte[]{}),
                                                    int.class).invoke(plainBuilder, resIdS);
                                            Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                    new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                    .invoke(withIcon, this.titleStr);
                                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                    new byte[]{}, -1394341086), CharSequence.class)
                                                    .invoke(withTitle, this.alertStr);
                                            builtObject = withAlert.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                    new byte[]{}, -1559936821), PendingIntent.class)
                                                    .invoke(withAlert, pi);
                                        }
                                    } else {
                                        // Lollipop up to just before O: the same payment, benefit
                                        // and plain variants as the channel path, with the large
                                        // icon but without a channel id.
                                        String paymentType = StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132, 748684315);
                                        if ((Boolean) paymentType.getClass()
                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794,
                                                new byte[]{}, -462767165), Object.class)
                                                .invoke(paymentType, this.receiveType)) {
                                            Logger.d(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -512622535,
                                                    1523449694));
                                            if (((Integer) this.imgUrl.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735,
                                                    new byte[]{}, 930443832, -287424501,
                                                    -1693131362)).invoke(this.imgUrl)).intValue() > 0) {
                                                Logger.d(StringCipher.decodeDataLastTwoKeys(-1355365230, -2071850577,
                                                        new byte[]{}));
                                                Resources paymentResources = (Resources) mContext.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827,
                                                        1031152084,
                                                        new byte[]{}))
                                                        .invoke(mContext);
                                                Bitmap paymentBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299,
                                                        702341931, 1602415937,
                                                        new byte[]{}))
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                        new byte[]{}, -747697748), Resources.class, int.class)
                                                        .invoke(null, paymentResources, resIdIconPayment);
                                                StringBuilder iconLog = new StringBuilder();
                                                String iconLabel = StringCipher.decodeDataThirdFourKeys(739391969, -1913427702,
                                                        new byte[]{}, 1292368345, -56391870);
                                                StringBuilder iconLabeled = (StringBuilder) iconLog.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(iconLog, iconLabel);
                                                StringBuilder withTpo = (StringBuilder) iconLabeled.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(iconLabeled, tpoPayment);
                                                String separator = StringCipher.decodeDataThirdThreeKeys(-674001401, -1194960573,
                                                        new byte[]{}, -652059984);
                                                StringBuilder withSeparator = (StringBuilder) withTpo.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(withTpo, separator);
                                                StringBuilder iconMessage = (StringBuilder) withSeparator.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                                        new byte[]{}), String.class)
                                                        .invoke(withSeparator, addBenifit);
                                                Logger.d((String) iconMessage.getClass()
                                                        .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                                        new byte[]{}, -1982198073,
                                                        230249519)).invoke(iconMessage));
                                                String paymentFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                if ((Boolean) tpoPayment.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                        -2029935502, 202565445, -919646886), String.class)
                                                        .invoke(tpoPayment, paymentFlag)) {
                                                    String benifitFlag = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222, 1893344572);
                                                    if ((Boolean) addBenifit.getClass()
                                                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1115653487,
                                                            -2029935502, 202565445, -919646886), String.class)
                                                            .invoke(addBenifit, benifitFlag)) {
                                                        Notification.Builder paymentBuilder = new Notification.Builder(mContext);
                                                        Notification.Builder withIcon = (Notification.Builder) paymentBuilder.getClass()
                                                                .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                                -1482337112,
                                                                new byte[]{}), int.class).invoke(paymentBuilder, resIdIconPaymentS);
                                                        Bitmap.Config config = (Bitmap.Config) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                                new byte[]{}, 1514123123)).invoke(paymentBitmap);
                                                        Bitmap bitmapCopy = (Bitmap) paymentBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                                                                -365747209, -1725543547, -1736332879, 223864326),
                                                                Bitmap.Config.class, boolean.class)
                                                                .invoke(paymentBitmap, config, on);
                                                        Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                                .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                                new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                        Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                                new byte[]{}, 694816200, 1620971014),
                                                                CharSequence.class).invoke(withBitmap, this.titleStr);
                                                        Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                                .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                                new byte[]{}, -1394341086),
                                                                CharSequence.class).invoke(withTitle, this.alertStr);
                                                        builtObject = withAlert.getClass()
                                                                .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                                new byte[]{}, -1559936821),
                                                                PendingIntent.class).invoke(withAlert, pi);
                                                        break legacyBuilt;
                                                    }
                                                }
                                                Resources benifitResources = (Resources) mContext.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827,
                                                        1031152084,
                                                        new byte[]{}))
                                                        .invoke(mContext);
                                                Bitmap benifitBitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299,
                                                        702341931, 1602415937,
                                                        new byte[]{}))
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                                        new byte[]{}, -747697748), Resources.class, int.class)
                                                        .invoke(null, benifitResources, resIdIconAddBenifit);
                                                Notification.Builder benifitBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) benifitBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(benifitBuilder, resIdIconAddBenifitS);
                                                Bitmap.Config config = (Bitmap.Config) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                        new byte[]{},
                                                        1514123123)).invoke(benifitBitmap);
                                                Bitmap bitmapCopy = (Bitmap) benifitBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                        -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                        boolean.class).invoke(benifitBitmap, config, on);
                                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                        new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withBitmap, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            } else {
                                                Logger.d(StringCipher.decodeDataSecondTwoKeys(-602339863,
                                                        new byte[]{}, 1280394983));
                                                Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                                Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384,
                                                        -1482337112,
                                                        new byte[]{}),
                                                        int.class).invoke(plainBuilder, resIdS);
                                                Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                        new byte[]{},
                                                        1514123123)).invoke(bitmap);
                                                Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                        -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                        boolean.class).invoke(bitmap, config, on);
                                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                        new byte[]{}), Bitmap.class).invoke(withIcon, bitmapCopy);
                                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                        new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                        .invoke(withBitmap, this.titleStr);
                                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                        new byte[]{}, -1394341086), CharSequence.class)
                                                        .invoke(withTitle, this.alertStr);
                                                builtObject = withAlert.getClass()
                                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                        new byte[]{}, -1559936821), PendingIntent.class)
                                                        .invoke(withAlert, pi);
                                            }
                                        } else {
                                            Logger.d(StringCipher.decodeDataSecondTwoKeys(-1937698605,
                                                    new byte[]{}, 154118015));
                                            Notification.Builder plainBuilder = new Notification.Builder(mContext);
                                            Notification.Builder withIcon = (Notification.Builder) plainBuilder.getClass()
                                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                                    new byte[]{}),
                                                    int.class).invoke(plainBuilder, resIdS);
                                            Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                                    new byte[]{},
                                                    1514123123)).invoke(bitmap);
                                            Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209,
                                                    -1725543547, -1736332879, 223864326), Bitmap.Config.class,
                                                    boolean.class).invoke(bitmap, config, on);
                                            Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                                    new byte[]{}),
                                                    Bitmap.class).invoke(withIcon, bitmapCopy);
                                            Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                                    new byte[]{}, 694816200, 1620971014), CharSequence.class)
                                                    .invoke(withBitmap, this.titleStr);
                                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                                    new byte[]{}, -1394341086), CharSequence.class)
                                                    .invoke(withTitle, this.alertStr);
                                            builtObject = withAlert.getClass()
                                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                                    new byte[]{}, -1559936821), PendingIntent.class)
                                                    .invoke(withAlert, pi);
                                        }
                                    }
                                }
                                // builtObject holds whichever pre-O variant ran. Building it,
                                // setting auto-cancel and breaking out of builtLegacy lead on to
                                // the sound and vibration defaults.
                                legacyBuilder = (Notification.Builder) builtObject;
                                notification = (Notification) legacyBuilder.getClass()
                                        .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360, new byte[]{},
                                        -1935568829, 693871695)).invoke(legacyBuilder);
                                Logger.d(StringCipher.decodeDataSecondFourKeys(-881483040,
                                        new byte[]{}, -1873019046, 1253074611, -376654787));
                                notification.flags = Notification.FLAG_AUTO_CANCEL;
                                bitmap.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                        new byte[]{})).invoke(bitmap);
                                break builtLegacy;
                            }
                        }
                        // locker notification
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Locker notifications on Android O and later register the same
                            // decoded channel and use the locker icon pair.
                            String channelId = StringCipher.decodeDataSecondTwoKeys(1130936952,
                                    new byte[]{},
                                    -230735689);
                            String channelName = StringCipher.decodeDataFourthFourKeys(1304144075, 756663506, -1723047895,
                                    new byte[]{}, 1039165461);
                            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                            channel.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1282978410,
                                    new byte[]{},
                                    -598797460), boolean.class).invoke(channel, on);
                            channel.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(142851305,
                                    new byte[]{}, -1336412075,
                                    -1004703009), boolean.class).invoke(channel, on);
                            mNotificationManager.getClass()
                                    .getMethod(StringCipher.decodeDataLastTwoKeys(927036629, -1744953150,
                                    new byte[]{}), NotificationChannel.class)
                                    .invoke(mNotificationManager, channel);
                            Resources resources = (Resources) mContext.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                    new byte[]{})).invoke(mContext);
                            Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                    new byte[]{}))
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                    new byte[]{}, -747697748),
                                    Resources.class, int.class).invoke(null, resources, lockerResId2);
                            Object lockerResult;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                Notification.Builder lockerBuilder = new Notification.Builder(mContext, channelId);
                                Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                        new byte[]{}), int.class)
                                        .invoke(lockerBuilder, lockerResIdS);
                                Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                        new byte[]{},
                                        694816200, 1620971014), CharSequence.class).invoke(withIcon, this.titleStr);
                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                        new byte[]{}, -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                                Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765, -286724), String.class)
                                        .invoke(withAlert, channelId);
                                lockerResult = withChannel.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                        new byte[]{}, -1559936821), PendingIntent.class).invoke(withChannel, pi);
                            } else {
                                // Android O and later use the Builder constructor that takes a
                                // channel id, and also set the channel id explicitly.
                                Notification.Builder lockerBuilder = new Notification.Builder(mContext, channelId);
                                Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                        new byte[]{}), int.class)
                                        .invoke(lockerBuilder, lockerResIdS);
                                Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                        new byte[]{}, 1514123123))
                                        .invoke(bitmap);
                                Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209, -1725543547,
                                        -1736332879, 223864326), Bitmap.Config.class, boolean.class)
                                        .invoke(bitmap, config, on);
                                Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                        .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                        new byte[]{}),
                                        Bitmap.class).invoke(withIcon, bitmapCopy);
                                Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                        new byte[]{},
                                        694816200, 1620971014), CharSequence.class).invoke(withBitmap, this.titleStr);
                                Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                        .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                        new byte[]{}, -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                                Notification.Builder withChannel = (Notification.Builder) withAlert.getClass()
                                        .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1310631818, -2009358834, -1727633765, -286724), String.class)
                                        .invoke(withAlert, channelId);
                                lockerResult = withChannel.getClass()
                                        .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                        new byte[]{}, -1559936821), PendingIntent.class).invoke(withChannel, pi);
                            }
                            notiBuilder = (Notification.Builder) lockerResult;
                            notification = (Notification) notiBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360, new byte[]{},
                                    -1935568829, 693871695)).invoke(notiBuilder);
                            notification.flags = Notification.FLAG_AUTO_CANCEL;
                            bitmap.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                    new byte[]{})).invoke(bitmap);
                            // The locker path on Android O stops here, skipping the defaults, like
                            // the non-locker channel path.
                            break built;
                        }
                        // Locker path before Android O: no channel, the locker icons, and a large
                        // icon from Lollipop on. It then goes on to the defaults below.
                        Resources resources = (Resources) mContext.getClass()
                                .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                new byte[]{})).invoke(mContext);
                        Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decodeDataLastThreeKeys(-1096732299, 702341931, 1602415937,
                                new byte[]{}))
                                .getMethod(StringCipher.decodeDataFourthFourKeys(-584178598, -1596380257, -304007593,
                                new byte[]{}, -747697748),
                                Resources.class, int.class).invoke(null, resources, lockerResId2);
                        Object lockerResult;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            Notification.Builder lockerBuilder = new Notification.Builder(mContext);
                            Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                    new byte[]{}), int.class)
                                    .invoke(lockerBuilder, lockerResIdS);
                            Notification.Builder withTitle = (Notification.Builder) withIcon.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                    new byte[]{},
                                    694816200, 1620971014), CharSequence.class).invoke(withIcon, this.titleStr);
                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                    new byte[]{},
                                    -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                            lockerResult = withAlert.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                    new byte[]{}, -1559936821), PendingIntent.class).invoke(withAlert, pi);
                        } else {
                            Notification.Builder lockerBuilder = new Notification.Builder(mContext);
                            Notification.Builder withIcon = (Notification.Builder) lockerBuilder.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(494024528, 82974106, -1795125384, -1482337112,
                                    new byte[]{}), int.class)
                                    .invoke(lockerBuilder, lockerResIdS);
                            Bitmap.Config config = (Bitmap.Config) bitmap.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-898351748,
                                    new byte[]{}, 1514123123))
                                    .invoke(bitmap);
                            Bitmap bitmapCopy = (Bitmap) bitmap.getClass()
                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -365747209, -1725543547,
                                    -1736332879, 223864326), Bitmap.Config.class, boolean.class)
                                    .invoke(bitmap, config, on);
                            Notification.Builder withBitmap = (Notification.Builder) withIcon.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(-686772338, 1234819120, 1509631836,
                                    new byte[]{}), Bitmap.class)
                                    .invoke(withIcon, bitmapCopy);
                            Notification.Builder withTitle = (Notification.Builder) withBitmap.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-1313056090,
                                    new byte[]{},
                                    694816200, 1620971014), CharSequence.class).invoke(withBitmap, this.titleStr);
                            Notification.Builder withAlert = (Notification.Builder) withTitle.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(-2114412957, 970999751, -290563101,
                                    new byte[]{},
                                    -1394341086), CharSequence.class).invoke(withTitle, this.alertStr);
                            lockerResult = withAlert.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(1269820186,
                                    new byte[]{}, -1559936821), PendingIntent.class).invoke(withAlert, pi);
                        }
                        legacyBuilder = (Notification.Builder) lockerResult;
                        notification = (Notification) legacyBuilder.getClass()
                                .getMethod(StringCipher.decodeDataThirdFourKeys(976314612, -324195360, new byte[]{},
                                -1935568829, 693871695)).invoke(legacyBuilder);
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        bitmap.getClass()
                                .getMethod(StringCipher.decodeDataLastFourKeys(693965912, 331455715, 2050166370, 1641172480,
                                new byte[]{})).invoke(bitmap);
                    }
                    // notifications built without a channel also get sound and vibration
                    notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                    // Builds without a channel leave notiBuilder unset until here. The
                    // expanded-view step can then hand the big content view to it.
                    notiBuilder = legacyBuilder;
                }

                // expanded coupon view
                if (((Integer) this.imgUrl.getClass()
                        .getMethod(StringCipher.decodeDataSecondFourKeys(-690256735, new byte[]{}, 930443832,
                        -287424501, -1693131362)).invoke(this.imgUrl)).intValue() > 0 && bmpCoupon != null
                        && Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    // Logs the SDK level before the expanded coupon view is built. This step runs
                    // only when imgUrl is non-empty, the scaled image exists and the SDK level is
                    // above 15.
                    StringBuilder sdkLog = new StringBuilder();
                    String sdkLabel = StringCipher.decodeDataThirdFourKeys(1273757739, -1880284266,
                            new byte[]{}, 1223705537, -1837343235);
                    StringBuilder sdkLabeled = (StringBuilder) sdkLog.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(sdkLog, sdkLabel);
                    int sdkInt = Build.VERSION.SDK_INT;
                    StringBuilder sdkMessage = (StringBuilder) sdkLabeled.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), int.class).invoke(sdkLabeled, sdkInt);
                    Logger.d((String) sdkMessage.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                            new byte[]{}, -1982198073, 230249519)).invoke(sdkMessage));
                    // The view ids come from public static int fields on classes named baseName
                    // plus decoded suffixes, each read with getInt on a null instance. A missing
                    // class or field is logged, and the ids keep their previous values.
                    try {
                        Class<?> idClass = Class.forName(new StringBuilder().append(baseName)
                                .append(StringCipher.decodeDataLastThreeKeys(1470500800, -1821561438, -401470804,
                                new byte[]{})).toString());
                        Logger.d(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 155750934, -1083302353));
                        Field timeField = idClass.getField(StringCipher.decodeDataThirdThreeKeys(-1370688691, 316177950,
                                new byte[]{}, 860886277));
                        mNotiTimeId = timeField.getInt(null);
                        Logger.d(StringCipher.decodeDataSecondTwoKeys(-3587120,
                                new byte[]{}, -1765476690));
                        Field iconField = idClass.getField(StringCipher.decodeDataLastTwoKeys(645849127, -64344470,
                                new byte[]{}));
                        mNotiIconId = iconField.getInt(null);
                        Logger.d(StringCipher.decodeDataLastTwoKeys(1426518690, 1025533921,
                                new byte[]{}));
                        Field couponField = idClass.getField(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 902753375, 977383471));
                        mNotiCouponId = couponField.getInt(null);
                        Logger.d(StringCipher.decodeDataSecondThreeKeys(-501236008,
                                new byte[]{}, -872336988, 717377050));
                        Field titleField = idClass.getField(StringCipher.decodeDataLastThreeKeys(-1626488192, 242102240, 2084057378,
                                new byte[]{}));
                        mNotiTitleId = titleField.getInt(null);
                        Logger.d(StringCipher.decodeDataSecondTwoKeys(-849075148,
                                new byte[]{}, 1674971353));
                        Field msgField = idClass.getField(StringCipher.decodeDataSecondThreeKeys(535652989,
                                new byte[]{}, 161501776,
                                -878927332));
                        mNotiMsgId = msgField.getInt(null);
                        Logger.d(StringCipher.decodeDataThirdThreeKeys(-38727899, -232700190,
                                new byte[]{}, 257773178));
                        Class<?> layoutClass = Class.forName(baseName + StringCipher.decodeDataLastThreeKeys(-1542176542, -2066536779, -443868494,
                                new byte[]{}));
                        Logger.d(StringCipher.decodeDataLastTwoKeys(-503690194, 944196746,
                                new byte[]{}));
                        Field layoutField = layoutClass.getField(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -1491912388, -1484437028,
                                506152104, -541193612));
                        mNotiLayoutId = layoutField.getInt(null);
                    } catch (Exception e) {
                        StringBuilder errorLog = new StringBuilder();
                        String errorLabel = StringCipher.decodeDataFourthFourKeys(-1007746192, -348816233, 74537237,
                                new byte[]{},
                                -1668430417);
                        StringBuilder errorLabeled = (StringBuilder) errorLog.getClass()
                                .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                new byte[]{}), String.class).invoke(errorLog, errorLabel);
                        StringBuilder errorMessage = (StringBuilder) errorLabeled.getClass()
                                .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                                new byte[]{}), Object.class).invoke(errorLabeled, e);
                        Logger.e((String) errorMessage.getClass()
                                .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985,
                                new byte[]{}, -1982198073, 230249519))
                                .invoke(errorMessage));
                        e.getClass()
                                .getMethod(StringCipher.decodeDataLastTwoKeys(266540051, 687616703,
                                new byte[]{}))
                                .invoke(e);
                    }
                    try {
                        // The time label uses the 12-hour HOUR field (0 to 11) and the minute.
                        // Minutes from 10 up get one decoded prefix and minutes below 10 another.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        int amPm = calendar.get(Calendar.AM_PM);
                        int hour = calendar.get(Calendar.HOUR);
                        int minute = calendar.get(Calendar.MINUTE);
                        String minuteText;
                        if (minute >= 10) {
                            minuteText = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339)
                                    + minute;
                        } else {
                            minuteText = StringCipher.decodeDataLastTwoKeys(-1995193520, -984707625, new byte[]{}) + minute;
                        }
                        String packageName = mContext.getApplicationContext()
                                .getPackageName();
                        // The remote views come from the app's package name and the layout id
                        // loaded above. If the lookup never succeeded, the id is 0 and creating
                        // the view may fail, which the catch below reports.
                        RemoteViews views = new RemoteViews(packageName, mNotiLayoutId);
                        views.setTextViewText(mNotiMsgId,
                                this.alertStr);
                        views.setTextViewText(mNotiTitleId,
                                this.titleStr);
                        // Non-payment types show the default large icon. Payment messages show the
                        // payment icon only when both settings equal the decoded flag, ignoring
                        // case, and otherwise the benefit icon.
                        if (!StringCipher.decodeDataFirstThreeKeys(new byte[]{}, 108457290, -1364321132,
                                748684315).equals(this.receiveType)) {
                            views.setImageViewResource(mNotiIconId, resId);
                        } else {
                            String tpoPayment = FpmsCommander.getTPOPayment(mContext);
                            String addBenifit = FpmsCommander.getAddBenifit(mContext);
                            if (tpoPayment.equalsIgnoreCase(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 495222,
                                    1893344572))
                                    && addBenifit.equalsIgnoreCase(StringCipher.decodeDataFirstTwoKeys(new byte[]{},
                                    495222, 1893344572))) {
                                views.setImageViewResource(mNotiIconId,
                                        resIdIconPayment);
                            } else {
                                views.setImageViewResource(mNotiIconId,
                                        resIdIconAddBenifit);
                            }
                        }
                        views.setImageViewBitmap(mNotiCouponId,
                                bmpCoupon);
                        // PM hour 0 is shown as 12. For example, 12:30 PM has HOUR 0 and shows 12
                        // with a PM label. AM times show the raw hour, so 12:05 AM shows 0.
                        if (amPm != Calendar.AM) {
                            if (amPm == Calendar.PM) {
                                int displayHour = hour == 0 ? 12 : hour;
                                views.setTextViewText(mNotiTimeId, StringCipher.decodeDataSecondThreeKeys(-1131098467,
                                        new byte[]{}, 2119700403,
                                        1070043082) + displayHour + StringCipher.decodeDataLastThreeKeys(-511604124, -890555209,
                                        1699938236, new byte[]{}) + minuteText);
                            }
                        } else {
                            views.setTextViewText(mNotiTimeId, StringCipher.decodeDataSecondTwoKeys(-1530483929,
                                    new byte[]{}, 271314408)
                                    + hour + StringCipher.decodeDataLastThreeKeys(-511604124, -890555209, 1699938236,
                                    new byte[]{}) + minuteText);
                        }
                        // Auto-cancel is set again on the built notification. From Android N the
                        // view goes to the builder; below that, it is assigned to bigContentView
                        // on the built notification.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            notiBuilder.setCustomBigContentView(views);
                        } else {
                            notification.bigContentView = views;
                        }
                    } catch (Exception e) {
                        e.getClass()
                                .getMethod(StringCipher.decodeDataLastTwoKeys(266540051, 687616703,
                                new byte[]{}))
                                .invoke(e);
                    }
                }

                // Posting is skipped when the alert type equals either of two decoded values. The
                // toast or activity step below still runs according to its own check.
                String skipNotifyType = StringCipher.decodeDataSecondTwoKeys(750598243, new byte[]{}, 1847643427);
                if (!(Boolean) skipNotifyType.getClass()
                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                        Object.class).invoke(skipNotifyType, this.alertType)) {
                    String otherSkipNotifyType = StringCipher.decodeDataFourthFourKeys(1622036948, -2118980258, -1578115798, new byte[]{}, -1080647151);
                    if (!(Boolean) otherSkipNotifyType.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                            Object.class).invoke(otherSkipNotifyType, this.alertType)) {
                        try {
                            // The second locker type always uses id 0, so each new one replaces
                            // the previous one. Others use the current time narrowed to int, so
                            // separate messages stack.
                            if (StringCipher.decodeDataLastTwoKeys(2093504243, 1024021170, new byte[]{}).equals(this.receiveType)) {
                                mNotificationManager.notify(0, notification);
                            } else {
                                mNotificationManager.notify((int) new Date().getTime(),
                                        notification);
                            }
                        } catch (Exception e) {
                            // A failed notify call is logged without details, and the method
                            // continues to the toast or activity step.
                            Logger.e(StringCipher.decodeDataSecondTwoKeys(875408081,
                                    new byte[]{}, 1478499208));
                        }
                    }
                }

                // Unless the alert type equals a decoded no-popup value, the user is shown either
                // a custom toast or an activity.
                String noPopupType = StringCipher.decodeDataSecondThreeKeys(919511902, new byte[]{}, 1059325235, 586746349);
                if (!(Boolean) noPopupType.getClass()
                        .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{}, -462767165),
                        Object.class).invoke(noPopupType, this.alertType)) {
                    String topPackage = StringCipher.decodeDataFirstThreeKeys(new byte[0], 1677444023, -1524782456, -1751311339);
                    try {
                        // Reads the package of the top task through getRunningTasks(1). If this
                        // throws, topPackage keeps the decoded default.
                        topPackage = ((ActivityManager) mContext.getSystemService(StringCipher.decodeDataSecondTwoKeys(-1227064222,
                                new byte[]{}, 762924610))).getRunningTasks(1).get(0).topActivity
                                .getPackageName();
                    } catch (Exception e) {
                        // the default stays when the running task cannot be read
                    }
                    toast:
                    {
                        // When the no-argument boolean on the power manager is false, or none of
                        // the four package tests match, control leaves the toast block and starts
                        // an activity. When it is true and a test matches, a toast is shown and
                        // the method returns.
                        if ((Boolean) mPowerManager.getClass()
                                .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{},
                                -136656427, -1817173349, -392883063, 1560346565)).invoke(mPowerManager)) {
                            String firstPackage = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 977978624, -1606266144);
                            // The four tests apply different reflective String or CharSequence
                            // checks to topPackage against decoded package values. The first match
                            // ends the tests and shows the toast.
                            if (!(Boolean) topPackage.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-1888608794, new byte[]{},
                                    -462767165), Object.class).invoke(topPackage, firstPackage)) {
                                String secondPackage = StringCipher.decodeDataLastFourKeys(-2068991356, 1369328686, -584175382, 607887574,
                                        new byte[]{});
                                if (!(Boolean) topPackage.getClass()
                                        .getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 1422046582,
                                        929988342), String.class).invoke(topPackage, secondPackage)) {
                                    String thirdPackage = StringCipher.decodeDataThirdFourKeys(1106697411, -2031247116, new byte[]{},
                                            -218157948, -1727734968);
                                    if (!(Boolean) topPackage.getClass()
                                            .getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{},
                                            1422046582, 929988342), String.class).invoke(topPackage, thirdPackage)) {
                                        String fourthPackage = StringCipher.decodeDataLastFourKeys(-1140052768, -1379785977, -453868328, -653496935,
                                                new byte[]{});
                                        if (!(Boolean) topPackage.getClass()
                                                .getMethod(StringCipher.decodeDataThirdThreeKeys(-1789163284, -611297704,
                                                new byte[]{}, 2097732167),
                                                CharSequence.class).invoke(topPackage, fourthPackage)) {
                                            break toast;
                                        }
                                    }
                                }
                            }
                            // The toast view is built by hand: an outer layout holding an icon and
                            // a text column with the title and alert text. Its sizes scale with
                            // mDensity.
                            Toast notiToast = new Toast(mContext);
                            LinearLayout layout = new LinearLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(408989914, 751591046, 85317364,
                                    new byte[]{},
                                    -875256315), ViewGroup.LayoutParams.class).invoke(layout, layoutParams);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(953394809,
                                    new byte[]{},
                                    1039397286), int.class).invoke(layout, zero);
                            // Both branches read the platform toast frame drawable. They set it on
                            // the layout through two different decoded methods chosen by SDK
                            // level, above or at most 15.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                Resources resources = (Resources) mContext.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                        new byte[]{}))
                                        .invoke(mContext);
                                Drawable frame = (Drawable) resources.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(1395531771,
                                        new byte[]{}, -1520913382,
                                        -2064969694), int.class).invoke(resources, android.R.drawable.toast_frame);
                                layout.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(1887882896, -912572462, 1312982414, -1133364141,
                                        new byte[]{}),
                                        Drawable.class).invoke(layout, frame);
                            } else {
                                Resources resources = (Resources) mContext.getClass()
                                        .getMethod(StringCipher.decodeDataLastFourKeys(21302601, 1330670013, 874912827, 1031152084,
                                        new byte[]{}))
                                        .invoke(mContext);
                                Drawable frame = (Drawable) resources.getClass()
                                        .getMethod(StringCipher.decodeDataSecondThreeKeys(1395531771,
                                        new byte[]{}, -1520913382,
                                        -2064969694), int.class).invoke(resources, android.R.drawable.toast_frame);
                                layout.getClass()
                                        .getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -1639378556, -1754112424),
                                        Drawable.class).invoke(layout, frame);
                            }
                            LinearLayout textLayout = new LinearLayout(mContext);
                            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(408989914, 751591046, 85317364,
                                    new byte[]{},
                                    -875256315), ViewGroup.LayoutParams.class).invoke(textLayout, textLayoutParams);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(953394809,
                                    new byte[]{},
                                    1039397286), int.class).invoke(textLayout, one);
                            ImageView iconView = new ImageView(mContext);
                            // Icon size is 40 times density and its margin 15 times density,
                            // truncated to int. For example, at density 2.75 the icon is 110
                            // pixels and the margin 41.
                            int iconWidth = (int) (mDensity * 40.0F);
                            int iconHeight = (int) (mDensity * 40.0F);
                            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                            int iconMargin = (int) (mDensity * 15.0F);
                            // The margin goes to the third of four int arguments, and the others
                            // are zero.
                            iconParams.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(-648956791, -2091173699,
                                    new byte[]{}, -826079657,
                                    -1869343568), int.class, int.class, int.class, int.class)
                                    .invoke(iconParams, zero, zero, iconMargin, zero);
                            iconParams.gravity = Gravity.CENTER;
                            iconView.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(1351750698, -1111577297, 1780641126, 148078030,
                                    new byte[]{}), int.class).invoke(iconView, resId);
                            iconView.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(408989914, 751591046, 85317364,
                                    new byte[]{},
                                    -875256315), ViewGroup.LayoutParams.class).invoke(iconView, iconParams);
                            TextView titleView = new TextView(mContext);
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-332788488, new byte[]{}, 524489462),
                                    CharSequence.class).invoke(titleView, this.titleStr);
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(1080599907, -462391519,
                                    new byte[]{}, -606692350,
                                    -2035072889), int.class).invoke(titleView, -1);
                            Typeface typeface = Typeface.DEFAULT;
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(180964242,
                                    new byte[]{}, 2027200186,
                                    -2783695), Typeface.class, int.class).invoke(titleView, typeface, one);
                            // The (int, float) call passes 2, which is the value of
                            // TypedValue.COMPLEX_UNIT_SP, with a size of 15.5.
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataFourthFourKeys(68894224, 731386989, 1427112672,
                                    new byte[]{}, 899380740),
                                    int.class, float.class).invoke(titleView, 2, 15.5F);
                            TextUtils.TruncateAt titleTruncate = TextUtils.TruncateAt.END;
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(1817567843, 1226605000, 318153656, -1095658560,
                                    new byte[]{}),
                                    TextUtils.TruncateAt.class).invoke(titleView, titleTruncate);
                            titleView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-366659700,
                                    new byte[]{}, -1924755373,
                                    178473433), boolean.class).invoke(titleView, on);
                            TextView alertView = new TextView(mContext);
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(-332788488, new byte[]{}, 524489462),
                                    CharSequence.class).invoke(alertView, this.alertStr);
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataThirdFourKeys(1080599907, -462391519,
                                    new byte[]{}, -606692350,
                                    -2035072889), int.class).invoke(alertView, -3355444);
                            // The alert text gets 2 through an int method. Both text views use
                            // TruncateAt.END for overflow.
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataLastThreeKeys(217514244, -720384567, 2117710424,
                                    new byte[]{}), int.class).invoke(alertView, 2);
                            TextUtils.TruncateAt alertTruncate = TextUtils.TruncateAt.END;
                            alertView.getClass()
                                    .getMethod(StringCipher.decodeDataLastFourKeys(1817567843, 1226605000, 318153656, -1095658560,
                                    new byte[]{}),
                                    TextUtils.TruncateAt.class).invoke(alertView, alertTruncate);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(textLayout, titleView);
                            textLayout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(textLayout, alertView);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(layout, iconView);
                            layout.getClass()
                                    .getMethod(StringCipher.decodeDataSecondTwoKeys(106056255, new byte[]{},
                                    2006086277), View.class).invoke(layout, textLayout);
                            // The toast gets 1 through an int method, and then 16, 0 and 0 through
                            // a three-int method. 16 equals Gravity.CENTER_VERTICAL.
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataFirstThreeKeys(new byte[]{},
                                    854687782, -1883971125, -684186280), int.class).invoke(notiToast, one);
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataFirstThreeKeys(new byte[]{},
                                    786686075, -908641229, 2067952814), int.class, int.class, int.class)
                                    .invoke(notiToast, 16, zero, zero);
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 213436339, -641995832,
                                    900394242, 1075970008), View.class).invoke(notiToast, layout);
                            notiToast.getClass()
                                    .getMethod(StringCipher.decodeDataSecondThreeKeys(-975679324, new byte[]{}, -1756781933,
                                    -1223981810)).invoke(notiToast);
                            // After the toast is shown, the method returns, so the activity below
                            // is not started.
                            return;
                        }
                    }
                    // The activity action is baseName plus a decoded suffix. The intent carries
                    // the whole bundle under a decoded key and the isLoadSuccess flag.
                    StringBuilder actionBuilder = new StringBuilder();
                    StringBuilder actionStart = (StringBuilder) actionBuilder.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionBuilder, baseName);
                    String actionSuffix = StringCipher.decodeDataLastTwoKeys(1539949803, 1248731735,
                            new byte[]{});
                    StringBuilder actionFull = (StringBuilder) actionStart.getClass()
                            .getMethod(StringCipher.decodeDataLastThreeKeys(-187385706, 811926881, 1498617429,
                            new byte[]{}), String.class).invoke(actionStart, actionSuffix);
                    String action = (String) actionFull.getClass()
                            .getMethod(StringCipher.decodeDataThirdFourKeys(-833242488, -1645450985, new byte[]{},
                            -1982198073, 230249519)).invoke(actionFull);
                    Intent activityIntent = new Intent(action);
                    String bundleKey = StringCipher.decodeDataSecondTwoKeys(1780546646,
                            new byte[]{}, -461715116);
                    activityIntent.getClass()
                            .getMethod(StringCipher.decodeDataLastFourKeys(1350576942, 1939677684, -974427770, 1101601325,
                            new byte[]{}), String.class, Bundle.class)
                            .invoke(activityIntent, bundleKey, this.bundle);
                    String loadKey = StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 982863568,
                            1451589693);
                    boolean isLoadSuccess = this.isLoadSuccess;
                    activityIntent.getClass()
                            .getMethod(StringCipher.decodeDataLastFourKeys(1350576942, 1939677684, -974427770, 1101601325,
                            new byte[]{}), String.class, boolean.class)
                            .invoke(activityIntent, loadKey, isLoadSuccess);
                    // 268435456 is 0x10000000, the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                    // Starting an activity from a context that is not an activity requires it.
                    activityIntent.getClass()
                            .getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -502568867,
                            846803615, 518745016, -332614904), int.class).invoke(activityIntent, 268435456);
                    mContext.getClass()
                            .getMethod(StringCipher.decodeDataSecondTwoKeys(541129036,
                            new byte[]{}, -1790001372),
                            Intent.class).invoke(mContext, activityIntent);
                }
            } catch (Throwable thrown) {
                // Any failure in the notification, toast or activity steps is rethrown unchecked
                // on the main thread, where onPostExecute runs.
                throw rethrow(thrown);
            }
        }

        // throws the given throwable unchanged, checked or not
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The erased cast throws the original Throwable as it is. The RuntimeException return
            // type only lets callers write it after throw.
            throw (T) thrown;
        }
    }

}
