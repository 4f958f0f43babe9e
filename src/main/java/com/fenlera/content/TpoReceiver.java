/*
 * Handles a broadcast by logging the tag plus a build date, saving a timestamp in
 * PreferenceStore2, scheduling an alarm whose PendingIntent targets this same receiver, and then
 * starting TpoService when a feature flag and a chain of device checks allow it. onReceive fixes
 * the order: mConfig and mTempData are fetched there, and mTempData must be set before
 * setTpoAlarmMOS runs, because that method reads the interval from it. Method names and constants
 * are resolved at run time through StringCipher and invoked by reflection, so a name that does not
 * match surfaces as NoSuchMethodException. Every Throwable from these steps leaves onReceive
 * unwrapped through rethrow.
 */
package com.fenlera.content;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fenlera.service.TpoService;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppHelper;
import unnamed.AppUiHelper;
import unnamed.DeviceInfo5;
import unnamed.ForegroundHelper;
import unnamed.PreferenceStore2;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

@SuppressLint("NewApi")
public class TpoReceiver extends BroadcastReceiver {

    /**
     * Simple class name, used as the log tag and as the start of the startup message;
     * setTpoAlarmMOS also reuses it as ALARM_TIME.
     */
    private final String TAG = TpoReceiver.class.getSimpleName();

    /**
     * Set by isTpo only when it gets past the SIM and airplane-mode checks, and read only there.
     */
    private AppHelper mTpoData;
    /**
     * Set in onReceive before setTpoAlarmMOS, which reads the interval from it; calling
     * setTpoAlarmMOS first would dereference an unset field.
     */
    private PreferenceStore2 mTempData;

    /**
     * Fetched on each broadcast; only its build date is used, for the log line.
     */
    private AppConfig mConfig;

    /**
     * Checks SIM readiness, then airplane mode, then AppHelper's supported and enabled flags, in
     * that order. Each failing check logs a decrypted message and returns at once, so later checks
     * and the AppHelper lookup are skipped. Every returned boolean comes from comparing a
     * decrypted number rather than from a literal.
     */
    private boolean isTpo(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (!DeviceInfo5.isSimReady(context)) {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(-468906390, 1323105087, new byte[]{}, 647266355));

            return Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1;
        }

        if (DeviceInfo5.isAirplaneModeOn(context)) {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(1649729554, 1160741220, new byte[]{}));

            return Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1;
        }

        // AppHelper is keyed on the Context returned by a context method whose name is decrypted;
        // the Class and Object arrays are sized 0 or 1 by the same decrypted comparison.
        mTpoData = AppHelper.getInstance((Context) context.getClass().getMethod(StringCipher.decryptBytes12(273599228, -913215263, -826543319, 1755087482, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0]));

        if (!mTpoData.isSupported()) {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(1765378851, -1059674716, new byte[]{}));

            return Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1;
        }

        if (!mTpoData.isEnabled()) {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes9(-1717102511, new byte[]{}, 1574142972, 381254785, 675011011));

            return Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1;
        }

        // Reached only when all four checks pass.
        return Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0;
    }

    /**
     * Reads the interval from mTempData, obtains an AlarmManager through a context method taking
     * one String, logs the interval, and schedules an RTC_WAKEUP alarm with a PendingIntent built
     * for TpoReceiver.class. Nothing is scheduled when the lookup yields null.
     */
    private void setTpoAlarmMOS(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Despite its name this holds the value from getSyncIntervalMillis; it is the delay to the
        // trigger and, below M, also the repeat period.
        int tcId = mTempData.getSyncIntervalMillis();

        String checkIntent = StringCipher.decryptBytes10(1381311973, 1207408179, new byte[]{}, -1428835211, 1182158446);

        String serviceMethodName = StringCipher.decryptBytes9(-636100909, new byte[]{}, 839576486, 749094469, -871783810);

        // Single-slot type and argument arrays get their sizes and indexes from decrypted
        // comparisons; getMethod succeeds only if the resulting signature matches a method on the
        // context's class.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = String.class;

        Method method = context.getClass().getMethod(serviceMethodName, parameterTypes);

        Object[] arg = new Object[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
        arg[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = checkIntent;

        // A result of another type throws ClassCastException here, which onReceive rethrows.
        AlarmManager alarmManager = (AlarmManager) method.invoke(context, arg);

        if (alarmManager != null) {

            final String ALARM_TIME = TAG;
            // The log text is built by invoking StringBuilder methods looked up by decrypted name,
            // first with the label and then with tcId, and the final no-argument call's String is
            // logged under the class tag.
            StringBuilder builder = new StringBuilder();

            String label = StringCipher.decryptBytes1(new byte[]{}, 1724440457, 732338492);

            Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = String.class;

            Method labelMethod = builder.getClass().getMethod(StringCipher.decryptBytes7(-1133885126, -946826215, 845576582, new byte[]{}), labelTypes);

            Object[] labelArg = new Object[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
            labelArg[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = label;

            StringBuilder labelBuilder = (StringBuilder) labelMethod.invoke(builder, labelArg);

            String intervalMethodName = StringCipher.decryptBytes7(-1133885126, -946826215, 845576582, new byte[]{});

            Class[] intervalTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
            intervalTypes[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = int.class;

            // Passes tcId as the int argument, using the same decrypted method name as the label
            // call but with an int parameter type.
            StringBuilder timeBuilder = (StringBuilder) labelBuilder.getClass().getMethod(intervalMethodName, intervalTypes).invoke(labelBuilder, tcId);

            String alarmTime = (String) timeBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1975987295, -1864385745, -1239178281, 1770489508)).invoke(timeBuilder);

            ReflectiveLogger.logPair(ALARM_TIME, alarmTime);

            // Request code 0 with FLAG_UPDATE_CURRENT means an equal intent on a later broadcast
            // maps to the same PendingIntent, with its extras refreshed instead of a second one
            // being created.
            PendingIntent pendingIntent = AppUiHelper.getInstance().createPendingIntent(context, null, TpoReceiver.class, 0, PendingIntent.FLAG_UPDATE_CURRENT);

            // Runs before either scheduling branch and receives the same PendingIntent they use.
            alarmManager.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1636338811, -1551523485, -1424657181), PendingIntent.class).invoke(alarmManager, pendingIntent);

            // Below M a four-argument method receives tcId as a period; from M on a three-argument
            // method receives no period, so later alarms depend on onReceive calling this method
            // on every broadcast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                long currentTimeMillis = (Long) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -755862492, 1966563188, -1306263016)).getMethod(StringCipher.decryptBytes4(new byte[]{}, -1884795213, 1278833961, -1953595504)).invoke(null);

                // Example: a time of 1,000,000 ms and tcId 60000 give a trigger at 1,060,000 ms;
                // tcId is widened to long first, so the addition is done in long arithmetic.
                long triggerTime = currentTimeMillis + tcId;

                // RTC_WAKEUP measures the trigger against wall-clock time and wakes the device
                // when it fires.
                alarmManager.getClass().getMethod(StringCipher.decryptBytes9(-1624883884, new byte[]{}, -1857347095, -735188608, 261141183), int.class, long.class, long.class, PendingIntent.class).invoke(alarmManager, AlarmManager.RTC_WAKEUP, triggerTime, (long) tcId, pendingIntent);

            } else {

                long currentTimeMillis = (Long) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -755862492, 1966563188, -1306263016)).getMethod(StringCipher.decryptBytes4(new byte[]{}, -1884795213, 1278833961, -1953595504)).invoke(null);

                long triggerTime = currentTimeMillis + tcId;

                alarmManager.getClass().getMethod(StringCipher.decryptBytes2(-1122554089, new byte[]{}, 1092842842), int.class, long.class, PendingIntent.class).invoke(alarmManager, AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            }
        }
    }

    /**
     * Builds an explicit Intent for TpoService and leaves the start call itself to
     * ForegroundHelper.
     */
    private void startTpoService(Context context) {

        Intent serviceIntent = new Intent(context, TpoService.class);

        ForegroundHelper.invokeStaticWithIntent(context, serviceIntent);
    }

    /**
     * Steps run in a fixed order: config and startup log, Utils.getPowerService, the timestamp,
     * the alarm, then the feature and device gates. The alarm is scheduled before the gates, so it
     * keeps firing even when the service is not started.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            mConfig = AppConfig.getInstance((Context) context.getClass().getMethod(StringCipher.decryptBytes12(273599228, -913215263, -826543319, 1755087482, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0]));

            // Shadows the field with the same value and serves only as the log tag below.
            String TAG = this.TAG;
            StringBuilder builder = new StringBuilder();

            Class[] tagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
            tagTypes[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = String.class;

            Method tagMethod = builder.getClass().getMethod(StringCipher.decryptBytes7(-1133885126, -946826215, 845576582, new byte[]{}), tagTypes);

            Object[] tagArg = new Object[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
            tagArg[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = this.TAG;

            StringBuilder tagBuilder = (StringBuilder) tagMethod.invoke(builder, tagArg);

            // The message is the tag, a decrypted separator and the build date, joined by chained
            // reflective StringBuilder calls in which each call returns the builder used by the
            // next.
            String separator = StringCipher.decryptBytes2(927331258, new byte[]{}, -695186320);

            Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
            separatorTypes[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = String.class;

            Method separatorMethod = tagBuilder.getClass().getMethod(StringCipher.decryptBytes7(-1133885126, -946826215, 845576582, new byte[]{}), separatorTypes);

            Object[] separatorArg = new Object[Integer.parseInt(StringCipher.decryptBytes11(-852003646, -760908763, 2090623322, new byte[]{0x7E}, 551127996)) > 0 ? 1 : 0];
            separatorArg[Integer.parseInt(StringCipher.decryptBytes5(1018362077, new byte[]{14}, -780512623, 138950102)) > 1 ? 1 : 0] = separator;

            StringBuilder separatorBuilder = (StringBuilder) separatorMethod.invoke(tagBuilder, separatorArg);

            String buildDate = mConfig.getBuildDate();

            StringBuilder dateBuilder = (StringBuilder) separatorBuilder.getClass().getMethod(StringCipher.decryptBytes7(-1133885126, -946826215, 845576582, new byte[]{}), String.class).invoke(separatorBuilder, buildDate);

            String msg = (String) dateBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1975987295, -1864385745, -1239178281, 1770489508)).invoke(dateBuilder);

            ReflectiveLogger.logPair(TAG, msg);

            Utils.getPowerService(context, this.TAG);

            // Unlike the earlier lookups, getMethod gets no parameter array here, so it targets
            // the no-argument overload directly.
            mTempData = PreferenceStore2.getInstance((Context) context.getClass().getMethod(StringCipher.decryptBytes12(273599228, -913215263, -826543319, 1755087482, new byte[]{})).invoke(context));

            long currentTimeMillis = (Long) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -755862492, 1966563188, -1306263016)).getMethod(StringCipher.decryptBytes4(new byte[]{}, -1884795213, 1278833961, -1953595504)).invoke(null);

            // Saved before the alarm step, so the timestamp stays stored even if a later step
            // throws.
            mTempData.setLongA(currentTimeMillis);

            // Depends on mTempData having been set just above.
            setTpoAlarmMOS(context);

            // The feature flag for AppConstants3.Feature.TPO, read from a store keyed on the same
            // reflectively obtained Context.
            boolean targetMode = TmoneyData.getInstance((Context) context.getClass().getMethod(StringCipher.decryptBytes12(273599228, -913215263, -826543319, 1755087482, new byte[]{})).invoke(context)).isEnabled(AppConstants3.Feature.TPO);

            // Short-circuits: with the flag off, isTpo is not called, so no device check runs and
            // mTpoData keeps its previous value.
            if (targetMode && isTpo(context)) {

                startTpoService(context);
            }
        } catch (Throwable thrown) {
            // Reflection failures such as NoSuchMethodException or InvocationTargetException leave
            // onReceive as thrown, with no RuntimeException wrapped around them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
