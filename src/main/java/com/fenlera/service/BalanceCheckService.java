/*
 * Checks the card balance at most once per INTERVAL and posts a low-balance notification when the
 * reported amount is below the user's limit. onStartCommand reads the current time and logs it
 * with the stored last-check time and the interval. Only when a full interval has passed does it
 * store the new time and start a card info request with this service as CardInfoListener;
 * otherwise it stops. onInfoSuccess compares the amount with the SettingsData limit and picks one
 * of two message pairs by the postpaid flag read in onCreate. onInfoFailure and an amount at or
 * above the limit stop the service.
 */
package com.fenlera.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CardInfoListener;
import unnamed.ForegroundHelper;
import com.fenlera.preferences.SettingsData;
import unnamed.NotificationHelper;
import unnamed.PreferenceStore2;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

public class BalanceCheckService extends Service implements CardInfoListener {
    private final String TAG = BalanceCheckService.class.getSimpleName();
    private final int NOTIFICATION_ID = 88888;
    private final int FOREGROUND_NOTIFICATION_ID = 850375860;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; the product is computed in int and fits below
     * Integer.MAX_VALUE before widening to long.
     */
    private final long INTERVAL = 24 * 60 * 60 * 1000;

    /**
     * Stores the last-check timestamp (getLongF/setLongF) and the flag set on the postpaid path.
     */
    private PreferenceStore2 mTempData;
    private UsimExecuterManager mTmoney;
    private TmoneyData mTmoneyData;
    /**
     * Read once in onCreate and fixed for the service's lifetime; it selects the notification text
     * in onInfoSuccess.
     */
    private boolean mIsPostPaidPlatform;

    public BalanceCheckService() {
    }

    /**
     * Builds a PendingIntent for an intent made from a decrypted string and wraps it in a
     * notification with the given title and message. Any earlier notification under
     * NOTIFICATION_ID is cancelled and the new one is shown under the same ID, replacing it.
     */
    private void sendNotification(String title, String msg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(StringCipher.decryptBytes5(-1334420654, new byte[]{}, 764865548,
                -1198663870));
        // Index in args that receives firstIntArg when the check on that slot is positive.
        int secondSlot = 1;
        // firstIntArg and secondIntArg come from the same parsed value: 1 if it exceeds 1,
        // otherwise 0.
        int firstIntArg = Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0;
        int secondIntArg = Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0;

        // The PendingIntent is obtained through a reflectively resolved static method
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes6(-1221710755, -1192563232, 461586119,
                new byte[]{}));
        String methodName = StringCipher.decryptBytes3(-2027800664, 998331309, new byte[]{});
        // The array length and each slot index are chosen by comparisons on parsed decrypted
        // numbers, so the looked-up signature depends on those values; getMethod throws
        // NoSuchMethodException when no public method matches.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1566253891, new byte[]{-10}, 664723349)) > 5 ? 5 : 4];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0] = Context.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -152702874, -284210747)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1832749776, new byte[]{}, -1116752144, -629475792, -1235941809)) > 1 ? 2 : 1] = Intent.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-602958542, new byte[]{-90}, -1335999320)) > 2 ? 3 : 2] = int.class;
        Method pendingIntentMethod = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1566253891, new byte[]{-10}, 664723349)) > 3 ? 4 : 3];
        args[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0] = this;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -152702874, -284210747)) <= 0 ? 0 : secondSlot] = firstIntArg;
        args[2] = intent;
        args[3] = secondIntArg;
        // The target is a static method, so invoke gets a null receiver; an exception thrown
        // inside it arrives wrapped in InvocationTargetException.
        PendingIntent pi = (PendingIntent) pendingIntentMethod.invoke(null, args);

        NotificationCompat.Builder builderBase = NotificationHelper
                .buildNotificationWithIntentAndFlag(this,
                        StringCipher.decryptBytes4(new byte[]{}, 939932032, -2092790970, -1046178310),
                        msg,
                        title,
                        msg,
                        pi,
                        R.drawable.balance_icon);
        // Cancels first so the notification shown next replaces any earlier balance alert.
        NotificationHelper.cancelNotification(this, NOTIFICATION_ID);
        // The Notification is produced by a no-argument builder method, looked up by a decrypted
        // name and invoked reflectively.
        Method notificationMethod = builderBase.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1802313159, -918819385));
        Notification notification = (Notification) notificationMethod
                .invoke(builderBase);
        NotificationHelper.showNotification(this,
                NOTIFICATION_ID,
                notification);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // As in the foreground ID above, one of two neighbouring constants is chosen by a parsed
        // decrypted number.
        ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decryptBytes3(-1310129495, -1730648253, new byte[]{}))
                <= 850375861 ? 850375860 : 850375861, this);
        // The stores are fetched here because onStartCommand and onInfoSuccess read them without
        // further setup.
        mTempData = PreferenceStore2.getInstance(getApplicationContext());
        mTmoneyData =  TmoneyData.getInstance(getApplicationContext());
        mIsPostPaidPlatform = mTmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE
                .ALL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ForegroundHelper.enableForegroundCompat(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The current time comes from a static method looked up by decrypted class and method
            // names; the result is unboxed to long, so a null return would throw
            // NullPointerException.
            Class nowClass = Class.forName(StringCipher.decryptBytes9(
                    1545403577,
                    new byte[]{},
                    -555364980,
                    631664449,
                    -1752920880));
            Method nowMethod = nowClass.getMethod(StringCipher.decryptBytes6(-626342773, 1485976807, 1476365753,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78}))
                            > 1 ? 1 : 0]);
            long now = (Long) nowMethod.invoke(null,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78}))
                            > 1 ? 1 : 0]);

            // The log line is assembled through reflective calls on a StringBuilder
            StringBuilder builder = new StringBuilder();
            // Values are added in the order prefix, now, separator, stored time, separator,
            // INTERVAL. Each goes through the method with one decrypted name, looked up for a
            // String or a long parameter, and the result's string form is logged.
            String prefix = StringCipher.decryptBytes7(new byte[]{}, 1143897797, -854143746, -1495422882, -967724950);
            Class builderClass = builder.getClass();
            String prefixMethodName = StringCipher.decryptBytes8(-1185868680, 199902204, -1308460919, new byte[]{},
                    134149948);
            Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -152702874, -284210747)) > 0 ? 1 : 0];
            prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -152702874, -284210747)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0] = prefix;
            StringBuilder afterPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

            Class afterPrefixClass = afterPrefix.getClass();
            String nowMethodName = StringCipher.decryptBytes8(-1185868680, 199902204, -1308460919, new byte[]{},
                    134149948);
            Class[] nowParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -152702874, -284210747)) > 0 ? 1 : 0];
            nowParamTypes[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0] = long.class;
            Method nowAppendMethod = afterPrefixClass.getMethod(nowMethodName, nowParamTypes);
            Object[] nowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -152702874, -284210747)) > 0 ? 1 : 0];
            nowArgs[Integer.parseInt(StringCipher.decryptBytes11(678677474, 478657578, 1536504554, 171477987, new byte[]{78})) > 1 ? 1 : 0] = now;
            StringBuilder afterNow = (StringBuilder) nowAppendMethod.invoke(afterPrefix, nowArgs);

            String separator = StringCipher.decryptBytes7(new byte[]{}, -790478329, 305853587, 1001244887, -1812614450);
            StringBuilder afterSeparator = (StringBuilder) afterNow.getClass()
                    .getMethod(StringCipher.decryptBytes8(-1185868680, 199902204, -1308460919, new byte[]{},
                            134149948), String.class).invoke(afterNow, separator);
            // Read here only for the log; the interval check below reads the store again.
            long storedTime = mTempData.getLongF();
            StringBuilder afterStored = (StringBuilder) afterSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes8(-1185868680, 199902204, -1308460919, new byte[]{},
                            134149948), long.class).invoke(afterSeparator, storedTime);
            String secondSeparator = StringCipher.decryptBytes7(new byte[]{}, -790478329, 305853587, 1001244887, -1812614450);
            StringBuilder afterSecondSeparator = (StringBuilder) afterStored.getClass()
                    .getMethod(StringCipher.decryptBytes8(-1185868680, 199902204, -1308460919, new byte[]{},
                            134149948), String.class).invoke(afterStored, secondSeparator);
            StringBuilder afterInterval = (StringBuilder) afterSecondSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes8(-1185868680, 199902204, -1308460919, new byte[]{},
                            134149948), long.class).invoke(afterSecondSeparator, INTERVAL);
            ReflectiveLogger.logPair(TAG,
                    (String) afterInterval.getClass()
                            .getMethod(StringCipher.decryptBytes9(1361784614, new byte[]{}, 1011399977,
                                    1910204640, 1701058260)).invoke(afterInterval));

            // The test is inclusive. With stored time 1,000,000 and now 87,400,000, the difference
            // is exactly 86,400,000 and a check runs; at now 87,399,999 the service stops instead.
            if (now - mTempData.getLongF() >= INTERVAL) {
                // The timestamp is saved before the request starts, so a failed request still
                // counts as this interval's check.
                mTempData.setLongF(now);
                mTmoney = new UsimExecuterManager(getApplicationContext());
                mTmoney.executeBasic(this);
            } else {
                stopSelf();
            }
            // 2 is START_NOT_STICKY, so a killed service is not recreated until the next explicit
            // start.
            return 2;
        } catch (Throwable thrown) {
            // Checked reflection exceptions leave unchanged through rethrow's generic cast; the
            // throw keyword only satisfies the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onInfoSuccess(String cardNumber, String year, int limit) throws
            ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(487242377, 626738400, new byte[]{}));
        // An amount strictly below the limit notifies; an amount equal to the limit stops the
        // service.
        if (limit < SettingsData.getInstance(getApplicationContext()).getLimiteBalance()) {
            if (mIsPostPaidPlatform) {
                // The stored flag is true exactly when the parsed decrypted number is positive.
                mTempData.setFlagD(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -152702874, -284210747)) > 0);
                sendNotification(getString(R.string.msg_limit_push_title_1), getString(R.string.msg_limit_push_info_1));
            } else {
                sendNotification(getString(R.string.msg_limit_push_title_2), getString(R.string.msg_limit_push_info_2));
            }
        } else {
            stopSelf();
        }
    }

    @Override
    public void onInfoFailure(String s, String s1) {
        stopSelf();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so no cast happens at run time and the original throwable propagates as it
        // is.
        throw (T) thrown;
    }

}
