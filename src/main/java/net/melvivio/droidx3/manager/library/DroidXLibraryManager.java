/*
 * Keeps one process-wide manager that binds a library service class chosen at construction,
 * forwards action bundles to that service, and can post an ongoing notification together with a
 * repeating one-minute alarm aimed at LibraryParentCheckReceiver. Many framework calls go through
 * reflection, and the method and class names come from StringCipher and StringDecoder at run time,
 * so those names decide what actually runs. The usual path is getInstance(context), then optional
 * setters such as setNotificationUse, then startService, which resolves the component and calls
 * doBindService; the run* methods then put an action code under Constants.DX_ACTION and hand the
 * bundle to sendMessage. stopService reverses this through doUnBindService, which clears the
 * service reference and, when notifications are on, removes the notification and the alarm.
 * Checked reflection exceptions either propagate or are rethrown unchanged through sneakyThrow.
 */
package net.melvivio.droidx3.manager.library;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;
import net.melvivio.d3o.library.ChannelSetupTask;
import net.melvivio.d3o.library.DroidXServiceApi;
import net.melvivio.d3o.library.LibraryServiceConnection;
import net.melvivio.d3o.library.StringDecoder;
import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.notification.DroidXNotificationChannelListener;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;
import net.melvivio.droidx3.view.ActivityNotificationServiceInfo;

import unnamed.StringCipher;

/**
 * Only one instance exists per process, created by the first getInstance call that takes a
 * context; the constructors are private so every caller goes through those factories.
 */
public class DroidXLibraryManager {
    public static final String TAG = DroidXLibraryManager.class.getSimpleName();

    /**
     * Starts as the DroidXServiceApi class name and is replaced by the constructor or by
     * getInstance(context, class); chkProc compares running service class names against it, so it
     * must match the class that is actually bound.
     */
    private static String SERVICE_FULL_NAME = DroidXServiceApi.class.getName();

    /**
     * Stays null until getInstance(Context) or getInstance(Context, Class) runs; getInstance()
     * with no argument only reads it.
     */
    private static DroidXLibraryManager mInstance = null;
    /**
     * Static, so the bound state outlives any one instance; doBindService writes the result of the
     * bind call here, doUnBindService resets it, and chkProc and the log lines in startService and
     * stopService read it.
     */
    private static boolean bBindService = false;
    /**
     * This class never assigns a non-null value to this public field; sendMessage forwards only
     * while it is non-null, and doUnBindService sets it back to null after unbinding.
     */
    public DroidXServiceApi mDroidXLibraryService = null;
    /**
     * Stored by setDXCallbackListener and not read anywhere in this class; the field is public so
     * other code can reach it.
     */
    public DroidXCallbackListenerV2 mDroidXCallbackListener = null;
    /**
     * Stored by setNotificationChannelListener; this class keeps it only for others to read
     * through the public field.
     */
    public DroidXNotificationChannelListener channelListener = null;
    /**
     * Decides two things: whether doBindService launches ChannelSetupTask after a successful bind,
     * and whether doUnBindService removes the notification and alarm; it must be set before
     * startService for the first to take effect.
     */
    private boolean bNotification = false;
    /**
     * Set to null by the first constructor when the service class cannot be loaded; chkProc and
     * startService test it and return their default result in that case.
     */
    public Context mContext;
    /**
     * Null exactly when mContext was nulled in the first constructor, so the mContext checks in
     * startService also guard the uses of this field.
     */
    private Class<DroidXServiceApi> mClassDroidXLibraryService;

    /**
     * Receives this manager at construction so the connection callbacks can reach the manager's
     * public fields; the same object is passed to the bind call and to unbindService, which
     * Android requires for unbinding to match.
     */
    private ServiceConnection mServiceConnection = new LibraryServiceConnection(
            this);

    @SuppressWarnings("unchecked")
    private DroidXLibraryManager(Context context) {
        mContext = context;
        try {
            mClassDroidXLibraryService = (Class<DroidXServiceApi>) Class.forName(mContext.getPackageName()
                    .equals(StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1672640082, -1123396959)))
                    ? StringCipher.decryptBytes3(-478426956, new byte[]{}, -271910960,
                    422937601)
                    : StringDecoder.decodeString(
                    StringCipher.decryptBytes9(new byte[]{}, -32776126, -806826142, -91072544, 1460496112))
                    + mContext.getPackageName()
                    + StringDecoder.decodeString(
                    StringCipher.decryptBytes10(-928695081,
                            1466013496, new byte[]{}, 1050594751, -1919191170)));

            // Class.forName returns a class or throws, so on success the name of the loaded class
            // replaces the default SERVICE_FULL_NAME that chkProc compares against.
            if (null != mClassDroidXLibraryService) {
                SERVICE_FULL_NAME = mClassDroidXLibraryService.getName();
            }
        } catch (ClassNotFoundException e) {
            // On a failed lookup both mContext and the class are cleared, which makes startService
            // skip its work and chkProc return its default instead of failing later.
            e.printStackTrace();
            mContext = null;
            mClassDroidXLibraryService = null;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private DroidXLibraryManager(Context context, Class object) {
        mContext = context;
        mClassDroidXLibraryService = object;
    }

    /**
     * Builds an explicit Intent for the service class and invokes a method of the context's
     * runtime class that takes (Intent, ServiceConnection, int); the int is 1 or 0 depending on
     * whether the parsed StringCipher value is above 0, and the Boolean result becomes the static
     * bBindService.
     */
    private boolean doBindService() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intent i = new Intent(mContext, mClassDroidXLibraryService);
        bBindService = (Boolean) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes6(1726675726, -536271715, new byte[]{}, 232269280),
                        new Class[]{Intent.class, ServiceConnection.class,
                                int.class}).invoke(mContext, i, mServiceConnection, Integer.parseInt(
                        StringCipher.decryptBytes7(-1361103612, 18657649, -2100261876, new byte[]{})) > 0 ? 1 : 0);
        // The channel setup runs on a new Thread only after a successful bind with notifications
        // enabled; a no-argument method of Thread named by StringCipher is invoked on it, so a
        // failed bind never touches notification channels.
        if (bBindService && bNotification) {
            Thread task = new Thread(new ChannelSetupTask(this));
            task.getClass()
                    .getMethod(
                            StringCipher.decryptBytes9(new byte[]{}, -86423355, -295946911, -1614198943, 90896883),
                            new Class[]{}).invoke(task);
        }
        // Returns the same value just stored in the static field, so startService's result and the
        // shared state agree.
        return bBindService;
    }

    /**
     * Unbinds only when the static flag says a bind succeeded, so calling this twice or before any
     * bind leaves the connection alone.
     */
    private void doUnBindService() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (bBindService) {
            try {
                // The flag's next value is computed before unbinding and written only after
                // unbindService returns, so an exception from unbindService leaves bBindService
                // and mDroidXLibraryService unchanged.
                boolean bBound = Integer.parseInt(
                        StringCipher.decryptBytes12(1733226824, 202996193, 86468678, 1575595982, new byte[]{})) > 1;
                mContext.unbindService(mServiceConnection);
                bBindService = bBound;

                // Clearing the service reference makes any later run* call log through sendMessage
                // instead of forwarding to a service that is no longer bound.
                mDroidXLibraryService = null;
            } catch (Exception e) {
                // The logged text is the String returned by a no-argument method of the caught
                // exception's class, invoked reflectively; the exception is not rethrown, so
                // teardown below still runs.
                DXLog.LOGE(TAG,
                        (String) e
                                .getClass()
                                .getMethod(
                                        StringCipher.decryptBytes1(new byte[]{}, 1805434229, -2089956201),
                                        new Class[]{})
                                .invoke(e, new Object[]{}));
            }
        }

        // Runs whether or not a bind was active, so with notifications enabled a stop always
        // removes the notification and cancels the alarm even after a failed start.
        if (bNotification) {
            stopNotification();
            stopAlarm();
        }
    }

    /**
     * Never creates the instance; before a context-taking factory has run it logs an error and
     * returns null, so callers must handle a null result.
     */
    public static DroidXLibraryManager getInstance() {
        if (null == mInstance) {
            DXLog.LOGE(
                    TAG,
                    StringDecoder.decodeString(StringCipher.decryptBytes12(-67738378, -1013025163,
                            1040557486, -1299263305, new byte[]{})));
        }
        return mInstance;
    }

    /**
     * The context is used only on the first call; later calls with a different context return the
     * existing instance unchanged.
     */
    public static DroidXLibraryManager getInstance(Context context) {
        if (null == mInstance) {
            mInstance = new DroidXLibraryManager(context);
        }

        return mInstance;
    }

    /**
     * The class argument replaces nothing when an instance already exists, yet SERVICE_FULL_NAME
     * is still rewritten from it, so after a second call the compared name can differ from the
     * class that startService binds.
     */
    public static DroidXLibraryManager getInstance(Context context,
                                                   @SuppressWarnings("rawtypes") Class object)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (null == mInstance) {
            mInstance = new DroidXLibraryManager(context, object);
        }
        // object is a Class, so object.getClass() is java.lang.Class and the no-argument method
        // named by StringCipher is looked up there and invoked on object; its String result
        // becomes the name chkProc matches.
        SERVICE_FULL_NAME = (String) object
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes4(new byte[]{}, 1466215948, -591187684, -1854071412),
                        new Class[]{}).invoke(object, new Object[]{});
        return mInstance;
    }

    /**
     * Central path for every run* method: the bundle reaches the service only while
     * mDroidXLibraryService is set, otherwise it is dropped and an error is logged, with no retry
     * or queue.
     */
    private void sendMessage(Bundle m) {
        if (null != mDroidXLibraryService) {
            mDroidXLibraryService.sendMessage(m);
        } else {
            DXLog.LOGE(
                    TAG,
                    StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, 95471973, -560051259)));
        }
    }

    /**
     * Schedules the repeating alarm that wakes LibraryParentCheckReceiver; startNotification calls
     * it after posting, and stopAlarm cancels it through a PendingIntent built the same way.
     */
    private void startAlarm() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The context's runtime class is asked for a method taking one String, invoked with a
        // decoded name, and the result is cast to AlarmManager; a null result skips scheduling
        // below.
        AlarmManager mAlarmManager = (AlarmManager) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes11(939820156, -1395307805, -1553198813, new byte[]{}, -1982408960),
                        new Class[]{String.class})
                .invoke(mContext,
                        StringDecoder.decodeString(StringCipher.decryptBytes9(new byte[]{}, 1368827165, 1172145679, 1486276918,
                                -209392605)));

        Intent intent = new Intent(mContext, LibraryParentCheckReceiver.class);
        String sParentName = Constants.DX_NOTIFICATION_PARENT_NAME;
        // The package name string comes from a no-argument method of the context invoked
        // reflectively; the same name expression is used for this across the class.
        String sPackageName = (String) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes5(649246094, new byte[]{}, -503056247, 685333595,
                                -1954892924), new Class[]{})
                .invoke(mContext, new Object[]{});
        // A method of Intent taking two Strings is invoked with
        // Constants.DX_NOTIFICATION_PARENT_NAME and the package name, and its returned Intent
        // replaces the local reference before the PendingIntent is built.
        intent = (Intent) intent
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes6(857005904, -1211706984, new byte[]{}, 1185803652),
                        new Class[]{String.class, String.class})
                .invoke(intent, new Object[]{sParentName, sPackageName});

        // A static method named by StringCipher on a class also named by StringCipher builds the
        // PendingIntent from (context, 0, intent, 0); stopAlarm passes the same request code 0 and
        // receiver class so both refer to one alarm target.
        @SuppressWarnings("unchecked")
        PendingIntent pi = (PendingIntent) Class
                .forName(
                        StringCipher.decryptBytes10(-353714196, -522736983, new byte[]{},
                                -161818768, -428608193))
                .getMethod(
                        StringCipher.decryptBytes11(-1129443961, -641106902, 1544110650, new byte[]{}, 302692181),
                        Context.class, int.class, Intent.class, int.class)
                .invoke(null, mContext, 0, intent, 0);

        // 1분 간격으로 반복되는 알람을 등록한다.
        if (null != mAlarmManager) {
            // The start time is the Long returned by a static no-argument method of a class named
            // at run time, invoked with a null receiver.
            long start = (Long) Class
                    .forName(
                            StringCipher.decryptBytes5(108775535, new byte[]{}, 1015839819, -1058507824, -668737153))
                    .getMethod(
                            StringCipher.decryptBytes12(275140959, -1744428398, 1511632109, 1033728346, new byte[]{}))
                    .invoke(null);
            // The four arguments are type 1, the start value, an interval of 60 * 1000L = 60,000
            // milliseconds, and the PendingIntent; the L suffix keeps the multiplication in long
            // arithmetic.
            mAlarmManager
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes9(new byte[]{}, -878161078, 2083007798, 1349719672, -176465888),
                            new Class[]{int.class, long.class, long.class,
                                    PendingIntent.class})
                    .invoke(mAlarmManager, 1, start, 60 * 1000L, pi);
        }
    }

    @SneakyThrows
    public final void startNotification() {
        try {
        // Title and text start from the same StringCipher value and stay that way only if the
        // string resources below cannot be found.
        String sbTitle = StringCipher.decryptBytes10(873586443, -1833598444, new byte[0], 4970488, 1742424027);
        String sbText = StringCipher.decryptBytes10(873586443, -1833598444, new byte[0], 4970488, 1742424027);

        // The notification manager is obtained the same way as the alarm manager in startAlarm,
        // through the context's one-String method with a different decoded name; stopNotification
        // repeats this lookup.
        NotificationManager mNM = (NotificationManager) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes11(939820156, -1395307805, -1553198813, new byte[]{}, -1982408960),
                        new Class[]{String.class})
                .invoke(mContext,
                        StringDecoder.decodeString(StringCipher.decryptBytes10(1577471517, 2109834733,
                                new byte[]{}, -164413256, 1444320206)));

        // 기존 삭제되지 않은 notifcation을 취소한다.
        if (null != mNM) {
            // Chooses -60876 or -60877 from the parsed StringCipher value and cancels that id
            // through a one-int method, while the post further down always uses -60876.
            int id = Integer.parseInt(StringCipher.decryptBytes2(1459705373, 330764565, new byte[]{})) > -60877
                    ? -60876 : -60877;
            mNM.getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -2057937190, -1361496762, 290900261),
                            new Class[]{int.class}).invoke(mNM, id);
        }

        // 현재 Intent를 설정한다.
        Intent i = new Intent(mContext, ActivityNotificationServiceInfo.class);

        // The flag value is 276824064 when the parsed value exceeds 276824063, otherwise
        // 276824063, and it is passed to a one-int method of Intent whose returned Intent replaces
        // i.
        int flag = Integer.parseInt(StringCipher.decryptBytes5(1632830331, new byte[]{}, 1676968491,
                -1883023730, 2111108738)) > 276824063 ? 276824064 : 276824063;

        i = (Intent) i
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes2(988834486, 599697204, new byte[]{}),
                        new Class[]{int.class}).invoke(i, flag);

        // Uses a different StringCipher method name on the same class as startAlarm and stopAlarm,
        // again with request code 0 and flags 0.
        @SuppressWarnings("unchecked")
        PendingIntent pi = (PendingIntent) Class
                .forName(
                        StringCipher.decryptBytes10(-353714196, -522736983, new byte[]{},
                                -161818768, -428608193))
                .getMethod(
                        StringCipher.decryptBytes7(1823198602, -1566802193, -1793123963, new byte[]{}),
                        Context.class, int.class, Intent.class, int.class)
                .invoke(null, mContext, 0, i, 0);

        // Stays 0 if the reflective lookup returns 0; the value is passed unchanged as the small
        // icon below.
        int notificationIconResID = 0;

        // The two branches differ only in the resource name: Constants.DX_NOTIFICATION_ICON_RES_ID
        // below API 21 and Constants.DX_NOTIFICATION_ICON_W_RES_ID from API 21 on.
        if (Build.VERSION.SDK_INT < 21) {
            Resources resources = (Resources) mContext
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes5(-1427366948, new byte[]{}, 1526360026, 316647881, -1552781008))
                    .invoke(mContext);
            // A Resources method taking three Strings is invoked with the icon name, a decoded
            // type string and the package name, and its Integer result becomes the icon id.
            notificationIconResID = (Integer) resources
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -1140421096, 1287131536, 291650666),
                            new Class[]{String.class, String.class,
                                    String.class})
                    .invoke(resources, Constants.DX_NOTIFICATION_ICON_RES_ID,
                            StringDecoder.decodeString(StringCipher.decryptBytes4(new byte[]{}, 33494071, -1575161698, 714463367)),
                            mContext.getClass()
                                    .getMethod(
                                            StringCipher.decryptBytes5(649246094, new byte[]{}, -503056247, 685333595, -1954892924),
                                            new Class[]{})
                                    .invoke(mContext, new Object[]{}));
        } else {
            Resources resources = (Resources) mContext
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes5(-1427366948, new byte[]{}, 1526360026, 316647881, -1552781008))
                    .invoke(mContext);
            // Same lookup as the pre-21 branch with the other icon name, so both produce an int id
            // in the same way.
            notificationIconResID = (Integer) resources
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -1140421096, 1287131536, 291650666),
                            new Class[]{String.class, String.class,
                                    String.class})
                    .invoke(resources, Constants.DX_NOTIFICATION_ICON_W_RES_ID,
                            StringDecoder.decodeString(StringCipher.decryptBytes4(new byte[]{}, 33494071, -1575161698, 714463367)),
                            mContext.getClass()
                                    .getMethod(
                                            StringCipher.decryptBytes5(649246094, new byte[]{}, -503056247, 685333595, -1954892924),
                                            new Class[]{})
                                    .invoke(mContext, new Object[]{}));
        }

        // getIdentifier returns 0 when a name is missing and getString(0) then throws, which the
        // catch below absorbs; the text is read first, so if only the title is missing the text
        // keeps its resource value and the title keeps the default.
        try {
            sbText = mContext.getString(
                    mContext.getResources().getIdentifier(
                            Constants.NOTIFICATION_MSG,
                            StringDecoder.decodeString(StringCipher.decryptBytes10(-226504904, 1586854204, new byte[]{},
                                    -118765665, -207311136)), mContext.getPackageName()));
            sbTitle = mContext.getString(
                    mContext.getResources().getIdentifier(
                            Constants.NOTIFICATION_TILE,
                            StringDecoder.decodeString(StringCipher.decryptBytes10(-226504904, 1586854204, new byte[]{},
                                    -118765665, -207311136)), mContext.getPackageName()));
        } catch (Exception e) {
            // 리소스를 찾지 못하면 기본 문구를 그대로 사용한다.
            StringBuilder builder = new StringBuilder();
            // The log line is built from a decoded prefix passed with offset 0 to a (int, String)
            // method of the empty builder, then the exception's message is added through a
            // one-String method, and the result is read back through a no-argument method.
            builder = (StringBuilder) builder
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes1(new byte[]{}, 1358265193, -1533519945),
                            new Class[]{int.class, String.class})
                    .invoke(
                            builder,
                            0,
                            StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1037654097, -1750298929)));
            String sMessage = (String) e
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes1(new byte[]{}, 1805434229, -2089956201),
                            new Class[]{})
                    .invoke(e, new Object[]{});
            builder = (StringBuilder) builder
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                            new Class[]{String.class})
                    .invoke(builder, sMessage);
            DXLog.LOGE(
                    TAG,
                    (String) builder
                            .getClass()
                            .getMethod(
                                    StringCipher.decryptBytes2(-518095616, 1728768772, new byte[]{}),
                                    new Class[]{})
                            .invoke(builder, new Object[]{}));
        }

        // Starts as null; each SDK branch below assigns it, and the flags line after them needs
        // that assignment.
        Notification notification = null;

        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the three-argument constructor takes the icon id, the text as ticker,
            // and a Long time from a static no-argument method of a class named at run time.
            notification = new Notification(notificationIconResID,
                    sbText,
                    (Long) Class
                            .forName(
                                    StringCipher.decryptBytes11(-821496654, 799998425, 1046651052,
                                            new byte[]{}, 17129073))
                            .getMethod(
                                    StringCipher.decryptBytes2(-1033579052, -1590216801, new byte[]{}),
                                    new Class[]{}).invoke(null, new Object[]{}));
            try {
                // A method named by StringDecoder, with four parameter types also loaded by name,
                // is invoked on the notification with (context, title, text, PendingIntent).
                Class<?> classNotification = Class
                        .forName(StringDecoder.decodeString(StringCipher.decryptBytes5(1112058353, new byte[]{}, 1464857803, -1009058173, 1331124561)));
                Class[] argTypes = new Class[]{Class.forName(StringDecoder.decodeString(StringCipher.decryptBytes2(-1352885592, -1667803249, new byte[]{}))),
                        Class.forName(StringDecoder.decodeString(StringCipher.decryptBytes4(new byte[]{}, 753529114, -1748561139, 85760135))),
                        Class.forName(StringDecoder.decodeString(StringCipher.decryptBytes4(new byte[]{}, 753529114, -1748561139, 85760135))),
                        Class.forName(StringDecoder.decodeString(StringCipher.decryptBytes11(-1631666995, -49914760, -279880595, new byte[]{},
                                1908047861)))}
                        ;

                classNotification.getMethod(
                        StringDecoder.decodeString(StringCipher.decryptBytes10(1006319974, -636514809, new byte[]{}, 1427626080, 903074833)),
                        argTypes)
                        .invoke(notification, new Object[]{mContext, sbTitle, sbText, pi});

            } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                // Any of the listed failures is handled by invoking a no-argument method on the
                // exception, and the notification is still posted afterwards.
                e.getClass().getMethod(StringCipher.decryptBytes6(552281063, -1692758802, new byte[]{}, -635354063)).invoke(e);
            }

        } else {
            Notification.Builder nb;

            // Notification.Builder(Context, String) only exists from API 26, so older versions use
            // the one-argument constructor; from API 26 the id
            // Constants.DX_NOTIFICATION_CHANNEL_ID is what links the notification to a channel.
            if (Build.VERSION.SDK_INT >= 26) {
                nb = new Notification.Builder(mContext, Constants.DX_NOTIFICATION_CHANNEL_ID);
            } else {
                nb = new Notification.Builder(mContext);
            }

            // Each setter is found by name and parameter type and invoked on the builder, and its
            // returned builder replaces nb, so the chain keeps working on the object each call
            // returns.
            nb = (Notification.Builder) nb
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes2(834777042, 141234274, new byte[]{}),
                            new Class[]{PendingIntent.class})
                    .invoke(nb, pi);
            nb = (Notification.Builder) nb
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes1(new byte[]{}, -346232133, -348236802),
                            new Class[]{int.class})
                    .invoke(nb, notificationIconResID);
            // The title is passed to two different CharSequence methods, here and after the long
            // argument, while the text goes to a third one.
            nb = (Notification.Builder) nb
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes3(-1533109528, new byte[]{}, 757120159, 524514506),
                            new Class[]{CharSequence.class}).invoke(nb, sbTitle);
            // The long argument is 0L.
            nb = (Notification.Builder) nb
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes7(-283175432, -1111751659, -457970744, new byte[]{}),
                            new Class[]{long.class}).invoke(nb, 0L);
            nb = (Notification.Builder) nb
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes6(1940215703, 1410978396, new byte[]{}, -600923761),
                            new Class[]{CharSequence.class}).invoke(nb, sbTitle);
            nb = (Notification.Builder) nb
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes2(236202474, 2064669798, new byte[]{}),
                            new Class[]{CharSequence.class}).invoke(nb, sbText);
            // The Notification comes from a no-argument method of the builder, and a debug line is
            // logged after it.
            notification = (Notification) nb.getClass()
                    .getMethod(
                            StringCipher.decryptBytes12(759633887, 1766105074, -1385768958, -1280399708, new byte[]{}),
                            new Class[]{}).invoke(nb);

            DXLog.LOGD(TAG, StringDecoder.decodeString(StringCipher.decryptBytes10(-2082275331, 494503740, new byte[]{},
                    -790514641, -1925030974)));
        }
        // A plain assignment, so every flag set earlier on this Notification is replaced by
        // FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // Posts through a (int, Notification) method with the fixed id -60876; a null manager
        // skips the post but the alarm below is still started.
        if (null != mNM) {
            mNM.getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, 1216910851, 1420092771, 821715319),
                            new Class[]{int.class, Notification.class})
                    .invoke(mNM, -60876,
                            notification);
        }

        // The alarm is started only after the notification step; any exception before this line
        // means no alarm is scheduled.
        startAlarm();
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged through sneakyThrow rather than wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Undoes startAlarm: it builds a PendingIntent for the same receiver class with request code 0
     * and no extras, then passes it to a one-PendingIntent method of the alarm manager.
     */
    private void stopAlarm() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AlarmManager mAlarmManager = (AlarmManager) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes11(939820156, -1395307805, -1553198813, new byte[]{}, -1982408960),
                        new Class[]{String.class})
                .invoke(mContext,
                        StringDecoder.decodeString(StringCipher.decryptBytes9(new byte[]{}, 1368827165, 1172145679, 1486276918,
                                -209392605)));

        // Unlike startAlarm, this Intent gets no extras before it is wrapped.
        Intent i = new Intent(mContext, LibraryParentCheckReceiver.class);
        @SuppressWarnings("unchecked")
        PendingIntent pi = (PendingIntent) Class
                .forName(
                        StringCipher.decryptBytes10(-353714196, -522736983, new byte[]{},
                                -161818768, -428608193))
                .getMethod(
                        StringCipher.decryptBytes11(-1129443961, -641106902, 1544110650, new byte[]{}, 302692181),
                        Context.class, int.class, Intent.class, int.class)
                .invoke(null, mContext, 0, i, 0);
        if (null != mAlarmManager) {
            // The method name expression here is the same one used with an int parameter to cancel
            // the notification id, looked up this time with a PendingIntent parameter.
            mAlarmManager
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -2057937190, -1361496762, 290900261),
                            new Class[]{PendingIntent.class}).invoke(mAlarmManager, pi);
        }
    }

    /**
     * Repeats the cancellation block of startNotification, with the same -60876 or -60877 choice,
     * so a later startNotification starts from no posted notification.
     */
    private void stopNotification() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        NotificationManager mNM = (NotificationManager) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes11(939820156, -1395307805, -1553198813, new byte[]{}, -1982408960),
                        new Class[]{String.class})
                .invoke(mContext,
                        StringDecoder.decodeString(StringCipher.decryptBytes10(1577471517, 2109834733,
                                new byte[]{}, -164413256, 1444320206)));
        // 기존 삭제되지 않은 notifcation을 취소한다.
        if (null != mNM) {
            int id = Integer.parseInt(StringCipher.decryptBytes2(1459705373, 330764565, new byte[]{})) > -60877
                    ? -60876 : -60877;
            mNM.getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -2057937190, -1361496762, 290900261),
                            new Class[]{int.class}).invoke(mNM, id);
        }
    }

    @SneakyThrows
    @SuppressWarnings("rawtypes")
    public boolean chkProc() {
        try {
        // The fallback result, used when there is no context, no manager, no list or no match.
        boolean is = Integer.parseInt(StringCipher.decryptBytes12(1733226824, 202996193, 86468678, 1575595982, new byte[]{})) > 1;

        if (null == mContext) {
            return is;
        }

        // The context's one-String method is invoked with a decoded name and the result is cast to
        // ActivityManager.
        ActivityManager am = (ActivityManager) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes11(939820156, -1395307805, -1553198813, new byte[]{}, -1982408960),
                        new Class[]{String.class})
                .invoke(mContext,
                        StringDecoder.decodeString(StringCipher.decryptBytes12(-1787168948, 892180744, -1065243757, 1564363740, new byte[]{})));
        List listService = null;

        if (null != am) {
            // A one-int method of the manager is invoked with 1000 and the result is used as a raw
            // List of RunningServiceInfo.
            listService = (List) am
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes1(new byte[]{}, -1604692195, 579348537),
                            new Class[]{int.class}).invoke(am, 1000);
        }

        if (null == listService)
            return is;

        // The for loop has no update clause: the condition invokes a no-argument Boolean method on
        // the iterator, and the body's no-argument call on the iterator yields the next element.
        for (Iterator it = (Iterator) listService.getClass()
                .getMethod(
                        StringCipher.decryptBytes12(1730129169, 54730136, -66316133, 1350081037, new byte[]{}),
                        new Class[]{})
                .invoke(listService, new Object[]{}); (Boolean) it
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes7(-1142310727, 1145254608, -1041398719, new byte[]{}),
                        new Class[]{}).invoke(it); ) {
            ActivityManager.RunningServiceInfo info = (ActivityManager.RunningServiceInfo) it
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes8(-1218120986, new byte[]{}, -727315088),
                            new Class[]{}).invoke(it, new Object[]{});

            // Class name and package name both come from no-argument methods of info.service; the
            // package name uses the same name expression as the context's package lookups.
            String cls = (String) info.service
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, -936535849, -28406886, 1083276667),
                            new Class[]{}).invoke(info.service, new Object[]{});

            String pkg = (String) info.service
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes5(649246094, new byte[]{}, -503056247, 685333595, -1954892924),
                            new Class[]{}).invoke(info.service, new Object[]{});

            // The static flag is tested first, so while no bind has succeeded the list is walked
            // but no entry can return true.
            if (bBindService
                    && (Boolean) SERVICE_FULL_NAME
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes4(new byte[]{}, 1881096076, -1264244323, 671444601),
                            new Class[]{Object.class}).invoke(SERVICE_FULL_NAME, cls)) {
                String sPackageName = (String) mContext
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes5(649246094, new byte[]{}, -503056247, 685333595, -1954892924),
                                new Class[]{})
                        .invoke(mContext, new Object[]{});
                // The class match alone is not enough; the package of the running service must
                // also equal this app's package before true is returned.
                if ((Boolean) sPackageName
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes4(new byte[]{}, 1881096076, -1264244323, 671444601),
                                new Class[]{Object.class})
                        .invoke(sPackageName, pkg)) {
                    return true;
                }
            }
        }

        return is;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the combined version line in this order: a decoded prefix, release version,
     * separator, build version, separator, installed pattern version, separator, embedded pattern
     * version, and a decoded trailer.
     */
    public String getDroidXFullVersionText() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();

        // The prefix is passed with offset 1 or 0, chosen by the parsed value, to a (int, String)
        // method of the still empty builder.
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes1(new byte[]{}, 1358265193, -1533519945),
                        new Class[]{int.class, String.class})
                .invoke(
                        builder,
                        Integer.parseInt(StringCipher.decryptBytes12(1733226824, 202996193, 86468678, 1575595982, new byte[]{})) > 1 ? 1 : 0,
                        StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1289892265, -1811229955)));

        String versionTxt = ModuleConstants.DroidXReleaseVersion;
        // Each later piece is added through the same one-String method, and its returned builder
        // replaces the local reference.
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt);

        String versionTxt2 = StringDecoder.decodeString(StringCipher.decryptBytes11(-1208390342, 477465958, -1211903280, new byte[]{},
                -1758459396));
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt2);
        versionTxt2 = ModuleConstants.DroidXBuildVersion;
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt2);

        versionTxt2 = StringDecoder.decodeString(StringCipher.decryptBytes10(1551248363, 143448789, new byte[]{},
                144221094, 793039388));
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt2);
        // Both pattern versions are read from GlobalValues at call time, so the text reflects
        // whatever those getters return at that moment.
        versionTxt2 = GlobalValues.getInstalledPatternVersion();
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt2);

        versionTxt2 = StringDecoder.decodeString(StringCipher.decryptBytes11(1253751151, 1220784319, 110877720, new byte[]{},
                1119929133));
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt2);
        versionTxt2 = GlobalValues.getEmbeddedPatternVersion();
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt2);

        versionTxt2 = StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, 1970857350, -65354382));
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class}).invoke(builder, versionTxt2);

        // The finished String comes from a no-argument method of the builder.
        return (String) builder.getClass()
                .getMethod(
                        StringCipher.decryptBytes2(-518095616, 1728768772, new byte[]{}),
                        new Class[]{}).invoke(builder, new Object[]{});
    }

    /**
     * Returns only the installed pattern version; getDroidXFullVersionText includes the same value
     * among others.
     */
    public String getDroidXPatternVersion() {
        String versionTxt = GlobalValues.getInstalledPatternVersion();
        return versionTxt;
    }

    /**
     * Maps 0 to release version, 1 to build version, 2 to installed pattern version, 3 to embedded
     * pattern version and 4 to engine version; any other value returns the decoded default string.
     */
    public String getDroidXVersion(int patternEasyMode) {
        String resultTxt = StringDecoder.decodeString(StringCipher.decryptBytes9(new byte[]{}, 219396954, 310744611, 1425164938,
                -1733652971));

        switch (patternEasyMode) {
            case 0:
                resultTxt = ModuleConstants.DroidXReleaseVersion;
                // The loop body is empty and the condition re-evaluates the same parse, so case 0
                // reaches the break only when that value is at most 1.
                while (Integer.parseInt(StringCipher.decryptBytes12(1733226824, 202996193, 86468678, 1575595982, new byte[]{126})) > 1) {

                }
                break;
            case 1:
                resultTxt = ModuleConstants.DroidXBuildVersion;
                break;
            case 2:
                resultTxt = GlobalValues.getInstalledPatternVersion();
                break;
            case 3:
                resultTxt = GlobalValues.getEmbeddedPatternVersion();
                break;
            case 4:
                resultTxt = GlobalValues.getEngineVersion();
                break;
        }

        return resultTxt;
    }

    /**
     * Sends action code 17 under Constants.DX_ACTION and sets the fast scan mode to 1 when the
     * parsed StringCipher value is above 0, otherwise 0.
     */
    public void runFastMalwareScan() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle msg = new Bundle();
        boolean fastMode = Integer.parseInt(StringCipher.decryptBytes7(-1361103612, 18657649, -2100261876, new byte[]{})) > 0 ? true
                : false;
        // A (String, int) method of Bundle is invoked with the action key and the code; every run*
        // method stores its code this way.
        msg.getClass()
                .getMethod(
                        StringCipher.decryptBytes7(2029290745, 1700910905, -1237649328, new byte[]{}),
                        new Class[]{String.class, int.class}).invoke(msg,
                Constants.DX_ACTION,
                17);
        // The mode is written to GlobalValues before sending, and it stays changed even when
        // sendMessage drops the bundle because no service is set.
        GlobalValues.setFastscanMode(fastMode ? 1 : 0);
        sendMessage(msg);
    }

    /**
     * Uses the same action code 17 as runFastMalwareScan; only the parsed value and its threshold
     * of 1 for fast mode differ.
     */
    public void runMalwareScan() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle msg = new Bundle();
        boolean fastMode = Integer.parseInt(StringCipher.decryptBytes12(1733226824, 202996193, 86468678, 1575595982, new byte[]{})) > 1 ? true
                : false;
        msg.getClass()
                .getMethod(
                        StringCipher.decryptBytes7(2029290745, 1700910905, -1237649328, new byte[]{}),
                        new Class[]{String.class, int.class}).invoke(msg,
                Constants.DX_ACTION,
                17);
        GlobalValues.setFastscanMode(fastMode ? 1 : 0);
        sendMessage(msg);
    }

    /**
     * Sends action code 16 and touches no GlobalValues setting.
     */
    public void runRootingCheck() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle data = new Bundle();
        data.getClass()
                .getMethod(
                        StringCipher.decryptBytes7(2029290745, 1700910905, -1237649328, new byte[]{}),
                        new Class[]{String.class, int.class}).invoke(data,
                Constants.DX_ACTION, 16);
        sendMessage(data);
    }

    /**
     * Sends action code 26, also without GlobalValues changes.
     */
    public void runRootingScan() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle data = new Bundle();
        data.getClass()
                .getMethod(
                        StringCipher.decryptBytes7(2029290745, 1700910905, -1237649328, new byte[]{}),
                        new Class[]{String.class, int.class}).invoke(data,
                Constants.DX_ACTION, 26);
        sendMessage(data);
    }

    /**
     * Sends action code 19 and adds the path under Constants.DX_FILE_PATH through a (String,
     * String) method; the path is passed on unchecked, including null.
     */
    public void runSDCardCustomScan(String path) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle msg = new Bundle();
        msg.getClass()
                .getMethod(
                        StringCipher.decryptBytes7(2029290745, 1700910905, -1237649328, new byte[]{}),
                        new Class[]{String.class, int.class}).invoke(msg,
                Constants.DX_ACTION,
                19);

        msg.getClass()
                .getMethod(
                        StringCipher.decryptBytes8(-13195130, new byte[]{}, 142534774),
                        new Class[]{String.class, String.class}).invoke(msg,
                Constants.DX_FILE_PATH, path);
        sendMessage(msg);
    }

    /**
     * Sends action code 18 and sets the fast scan mode from the same parse and threshold as
     * runMalwareScan.
     */
    public void runSDCardScan() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle msg = new Bundle();
        boolean fastMode = Integer.parseInt(StringCipher.decryptBytes12(1733226824, 202996193, 86468678, 1575595982, new byte[]{})) > 1 ? true
                : false;
        msg.getClass()
                .getMethod(
                        StringCipher.decryptBytes7(2029290745, 1700910905, -1237649328, new byte[]{}),
                        new Class[]{String.class, int.class}).invoke(msg,
                Constants.DX_ACTION,
                18);
        GlobalValues.setFastscanMode(fastMode ? 1 : 0);
        sendMessage(msg);
    }

    /**
     * The update action code is 2 when the parsed value exceeds 1, otherwise 1, and that code
     * itself is the Constants.DX_ACTION value.
     */
    public void runUpdate() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle msg = new Bundle();

        int updateMode = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1103335566, 184103454)) > 1 ? 2
                : 1;

        msg.getClass()
                .getMethod(
                        StringCipher.decryptBytes7(2029290745, 1700910905, -1237649328, new byte[]{}),
                        new Class[]{String.class, int.class}).invoke(msg,
                Constants.DX_ACTION, updateMode);
        sendMessage(msg);
    }

    public void setDefaultRemoveDialogMode(boolean is) {
        GlobalValues.setbDefaultRemoveDialogMode(is);
    }

    /**
     * Stored only; this class never calls the listener.
     */
    public void setDXCallbackListener(DroidXCallbackListenerV2 arg) {
        mDroidXCallbackListener = arg;
    }

    public void setIntroView(boolean flag) {
        GlobalValues.setIntroView(flag);
    }

    public void setLogView(boolean flag) {
        GlobalValues.setDXLogView(flag);
    }

    public void setNotificationChannelListener(DroidXNotificationChannelListener channelListener) {
        this.channelListener = channelListener;
    }

    /**
     * Takes effect on the next doBindService and doUnBindService calls; changing it after
     * startService does not start or remove anything by itself.
     */
    public void setNotificationUse(boolean bNotification) {
        this.bNotification = bNotification;
    }

    public void setPackageInstallReceiverMode(boolean is) {
        GlobalValues.setPackageInstallReceiverOption(is);
    }

    public void setSDCardMountReceiverMode(boolean is) {
        GlobalValues.setSDCardMountReceiverOption(is);
    }

    /**
     * Forwarded unchanged; no range is checked here.
     */
    public void setUpdateMaxTime(int time) {
        GlobalValues.setUpdateMaxTime(time);
    }

    public void setUseStorage(boolean flag) {
        GlobalValues.setUseStorage(flag);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean startService() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        boolean is = Integer.parseInt(StringCipher.decryptBytes12(1733226824, 202996193, 86468678, 1575595982, new byte[]{126})) > 1;

        if (null != mContext) {
            // The ComponentName pairs this context's package with the String returned by a
            // no-argument method of Class invoked on the service class.
            ComponentName component = new ComponentName(
                    (String) mContext
                            .getClass()
                            .getMethod(
                                    StringCipher.decryptBytes5(649246094, new byte[]{}, -503056247, 685333595, -1954892924),
                                    new Class[]{})
                            .invoke(mContext, new Object[]{}),
                    (String) mClassDroidXLibraryService
                            .getClass()
                            .getMethod(
                                    StringCipher.decryptBytes4(new byte[]{}, 1466215948, -591187684, -1854071412),
                                    new Class[]{})
                            .invoke(mClassDroidXLibraryService,
                                    new Object[]{}));
            Intent i = new Intent();
            // A one-ComponentName method of Intent is invoked to target the component, and the
            // Intent is used as is afterwards.
            i.getClass()
                    .getMethod(
                            StringCipher.decryptBytes5(806591468, new byte[]{}, 630126214, -1560595100, -1546999299),
                            new Class[]{ComponentName.class}).invoke(i, component);

            // A one-Intent method of the context returning ComponentName is invoked; a null return
            // is logged with the component text and no bind is attempted.
            ComponentName svcComponentName = (ComponentName) mContext
                    .getClass()
                    .getMethod(
                            StringCipher.decryptBytes7(-1854015501, 796469095, 2029499196, new byte[]{}),
                            new Class[]{Intent.class}).invoke(mContext, i);

            if (null == svcComponentName) {
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes1(new byte[]{}, 1358265193, -1533519945),
                                new Class[]{int.class, String.class})
                        .invoke(
                                builder,
                                0,
                                StringDecoder.decodeString(StringCipher.decryptBytes4(new byte[]{}, 247827521, -1870386169, 537352208)));
                String sComponent = (String) component.getClass()
                        .getMethod(
                                StringCipher.decryptBytes2(-518095616, 1728768772, new byte[]{}),
                                new Class[]{})
                        .invoke(component, new Object[]{});
                builder = (StringBuilder) builder
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                                new Class[]{String.class})
                        .invoke(builder, sComponent);
                DXLog.LOGE(
                        TAG,
                        (String) builder
                                .getClass()
                                .getMethod(
                                        StringCipher.decryptBytes2(-518095616, 1728768772, new byte[]{}),
                                        new Class[]{})
                                .invoke(builder, new Object[]{}));
            } else {
                is = doBindService();

                // When the bind result is false, a one-Intent method of the context returning
                // Boolean is invoked with the same Intent, and its result is discarded.
                if (!is) {
                    ((Boolean) mContext
                            .getClass()
                            .getMethod(
                                    StringCipher.decryptBytes10(1878659203, -397802599, new byte[]{}, -1745349878, 1052705965),
                                    new Class[]{Intent.class}).invoke(mContext, i)).booleanValue();
                }
                // The debug line holds the local result and then the static bBindService, joined
                // by a decoded separator.
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes1(new byte[]{}, 1358265193, -1533519945),
                                new Class[]{int.class, String.class})
                        .invoke(
                                builder,
                                0,
                                StringDecoder.decodeString(StringCipher.decryptBytes2(1691919103, 1258713914, new byte[]{})));
                builder = (StringBuilder) builder
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                                new Class[]{boolean.class})
                        .invoke(builder, is);
                builder = (StringBuilder) builder
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                                new Class[]{String.class})
                        .invoke(builder,
                                StringDecoder.decodeString(StringCipher.decryptBytes5(-1193071469, new byte[]{}, -1862163103, -1046725164, 436987234)));
                builder = (StringBuilder) builder
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                                new Class[]{boolean.class})
                        .invoke(builder, bBindService);
                DXLog.LOGD(
                        TAG,
                        (String) builder
                                .getClass()
                                .getMethod(
                                        StringCipher.decryptBytes2(-518095616, 1728768772, new byte[]{}),
                                        new Class[]{})
                                .invoke(builder, new Object[]{}));
            }
        }

        return is;
    }

    @SneakyThrows
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean stopService() {
        try {
        // With notifications enabled this already removes the notification and cancels the alarm,
        // before the component call below.
        doUnBindService();

        ComponentName component = new ComponentName(
                (String) mContext
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes5(649246094, new byte[]{}, -503056247, 685333595, -1954892924),
                                new Class[]{})
                        .invoke(mContext, new Object[]{}),
                (String) mClassDroidXLibraryService
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes4(new byte[]{}, 1466215948, -591187684, -1854071412),
                                new Class[]{})
                        .invoke(mClassDroidXLibraryService,
                                new Object[]{}));
        // The Intent starts out aimed at DroidXServiceApi and is then passed to the same
        // one-ComponentName method used in startService.
        Intent i = new Intent(mContext, DroidXServiceApi.class);
        i.getClass()
                .getMethod(
                        StringCipher.decryptBytes5(806591468, new byte[]{}, 630126214, -1560595100, -1546999299),
                        new Class[]{ComponentName.class}).invoke(i, component);
        boolean isUnbind = (Boolean) mContext
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes10(1878659203, -397802599, new byte[]{}, -1745349878, 1052705965),
                        new Class[]{Intent.class}).invoke(mContext, i);
        // Runs even when notifications are disabled, so the alarm is cancelled on every stop.
        stopAlarm();

        // The debug line has the same layout as startService's: the returned flag, the decoded
        // separator, then bBindService.
        StringBuilder builder = new StringBuilder();
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes1(new byte[]{}, 1358265193, -1533519945),
                        new Class[]{int.class, String.class})
                .invoke(
                        builder,
                        0,
                        StringDecoder.decodeString(StringCipher.decryptBytes12(976590005, -1673733403, 1102607947, -534351569, new byte[]{})));
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{boolean.class})
                .invoke(builder, isUnbind);
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{String.class})
                .invoke(builder,
                        StringDecoder.decodeString(StringCipher.decryptBytes5(-1193071469, new byte[]{}, -1862163103, -1046725164, 436987234)));
        builder = (StringBuilder) builder
                .getClass()
                .getMethod(
                        StringCipher.decryptBytes9(new byte[]{}, 1403315450, -1279597800, -694202115, -1163021959),
                        new Class[]{boolean.class})
                .invoke(builder, bBindService);
        DXLog.LOGD(
                TAG,
                (String) builder
                        .getClass()
                        .getMethod(
                                StringCipher.decryptBytes2(-518095616, 1728768772, new byte[]{}),
                                new Class[]{})
                        .invoke(builder, new Object[]{}));
        return isUnbind;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the reflective calls' checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable leaves unchanged;
        // the RuntimeException return type is never produced and exists so callers can write throw
        // sneakyThrow(...) as the method's last statement.
        throw (T) thrown;
    }
}
