/*
 * Schedules this receiver to run again on a timer and decides, on each run, whether to start the
 * automatic load service. onReceive loads the config and preference singletons, logs the build
 * date, stores a time value, then calls setLoadManagerAlarmMOS, which reads the interval from
 * mTmoneyData and re-arms the alarm through reflective calls on the AlarmManager. Because the
 * alarm is re-armed before the SIM and airplane-mode checks, the timer chain keeps running even on
 * runs that start nothing. Any throwable, checked or not, leaves onReceive unchanged through
 * rethrow.
 */
package com.fenlera.content;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fenlera.service.LoadAutoService;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppUiHelper;
import unnamed.DeviceInfo5;
import unnamed.ForegroundHelper;
import unnamed.PreferenceStore2;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

@SuppressLint("NewApi")
public class LoadManagerReceiver extends BroadcastReceiver {
    private final String TAG = LoadManagerReceiver.class.getSimpleName();
    /**
     * The three fields are assigned on every onReceive call, and setLoadManagerAlarmMOS reads only
     * mTmoneyData.
     */
    private AppConfig mConfig;
    private PreferenceStore2 mTempData;
    private TmoneyData mTmoneyData;

    /**
     * Cancels the pending alarm for this receiver and sets a new one one interval ahead. The call
     * shape depends on the SDK level: below 23 it uses a method taking a period, and otherwise a
     * method with no period. Reflection failures surface as the declared checked exceptions.
     */
    private void setLoadManagerAlarmMOS(Context context) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Handed to the AlarmManager as a time span, so it is taken as milliseconds.
        int interval = mTmoneyData.getAlarmInterval();
        String serviceName = StringCipher.decryptBytes2(-614252701, new byte[]{}, -1478065772);
        Class contextClass = context.getClass();
        String getServiceName = StringCipher.decryptBytes4(new byte[]{},
                599274393, 978292041, 719627467);
        // This single non-empty byte array feeds the length parse for paramTypes. The other length
        // parses pass an empty array.
        byte[] countBytes = new byte[1];
        Integer alarmType = 0;
        countBytes[0] = -41;
        // Looks up the AlarmManager through the context by reflection
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(147180390, countBytes, -447204856, -352583775)) > 0 ? 1 : 0];
        // Each array write in this class needs the length parse to give a value above zero and the
        // index parse to give at most one. Otherwise the write throws, or the lookup gets a null
        // parameter type.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = String.class;
        Method getSystemService = contextClass.getMethod(getServiceName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775)) > 0 ? 1
                : 0];
        args[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = serviceName;
        // A null manager skips the logging, the cancel and the re-scheduling, so no further alarm
        // is set by this run.
        AlarmManager manager = (AlarmManager) getSystemService.invoke(context, args);
        if (manager != null) {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes3(-909395366, 238707603,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes11(797372516, 605384708, 582771724, new byte[]{}, -2003482256);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775)) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775))
                    > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = label;
            // Each reflective append returns the same builder, so the chain ends with the label
            // followed by the interval.
            StringBuilder withLabel = (StringBuilder) appendString.invoke(builder, appendArgs);
            Class labelClass = withLabel.getClass();
            String appendIntName = StringCipher.decryptBytes11(797372516, 605384708, 582771724, new byte[]{}, -2003482256);
            Class[] appendIntTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775)) > 0
                    ? 1 : 0];
            appendIntTypes[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = int.class;
            // The int interval is autoboxed into the varargs call and unboxed again to match the
            // int parameter type.
            StringBuilder withInterval = (StringBuilder) labelClass.getMethod(appendIntName, appendIntTypes).invoke(withLabel, interval);
            ReflectiveLogger.logPair(tag,
                    (String) withInterval.getClass()
                    .getMethod(StringCipher.decryptBytes5(1150061340, new byte[]{}, -1327434900,
                    -681565250)).invoke(withInterval));
            // alarm reset: cancel the previous alarm before scheduling a new one
            PendingIntent intent = AppUiHelper.getInstance().createPendingIntent(context, null, LoadManagerReceiver.class, 0, PendingIntent.FLAG_UPDATE_CURRENT);
            // Invoked with the PendingIntent built the line before, so it targets the alarm this
            // receiver set on its previous run. Skipping this step would leave the older alarm in
            // place beside the new one.
            manager.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1948599735, new byte[]{}, 224269039, 159230664,
                    -556759610), PendingIntent.class).invoke(manager, intent);
            if (Build.VERSION.SDK_INT < 23) {
                long now = (Long) Class.forName(StringCipher.decryptBytes9(-1488296308,
                        new byte[]{},
                        559362272, -2138515052, 690368743))
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2060258772, -1435442917, -1239038780)).invoke(null);
                // The first trigger is one period from now and later triggers follow every period.
                // For example, an interval of 60000 fires at now+60000, now+120000, and so on.
                long period = interval;
                manager.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1531694910, -305860562, -1758523126, -2039911587), int.class,
                        long.class, long.class, PendingIntent.class).invoke(manager, alarmType, now + period, period, intent);
            } else {
                // Only a single trigger is set here. The next one comes from onReceive calling
                // this method again, so if onReceive stops running, the chain stops too.
                long triggerAt = (Long) Class.forName(StringCipher.decryptBytes9(-1488296308,
                        new byte[]{},
                        559362272, -2138515052, 690368743))
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2060258772, -1435442917, -1239038780)).invoke(null) + interval;
                manager.getClass()
                        .getMethod(StringCipher.decryptBytes5(-991319426,
                        new byte[]{}, -589246801, -230617554), int.class, long.class, PendingIntent.class)
                        .invoke(manager, alarmType, triggerAt, intent);
            }
        }
    }

    /**
     * Every run rebuilds state from singletons, so nothing set on the receiver instance carries
     * over between broadcasts.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A Context is taken from a no-argument method on the incoming context. Its parameter
            // and argument arrays are empty only when the parsed value is at most one, the same
            // case that puts the other array writes at slot zero.
            mConfig = AppConfig.getInstance((Context) context.getClass()
                    .getMethod(StringCipher.decryptBytes7(1305819157, 6527744, 939629463,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1
                    : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1
                    : 0]));
            // The logged line is TAG, a fixed label and the build date from mConfig, joined by the
            // same reflective append pattern used in setLoadManagerAlarmMOS.
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = TAG;
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes11(797372516, 605384708, 582771724, new byte[]{}, -2003482256);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775)) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, appendArgs);
            String label = StringCipher.decryptBytes12(1750130620, -1913452030, -172947199, -1807586444,
                    new byte[]{});
            Class prefixClass = withPrefix.getClass();
            String appendLabelName = StringCipher.decryptBytes11(797372516, 605384708, 582771724, new byte[]{}, -2003482256);
            Class[] appendLabelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775)) > 0
                    ? 1 : 0];
            appendLabelTypes[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = String.class;
            Method appendLabel = prefixClass.getMethod(appendLabelName, appendLabelTypes);
            Object[] appendLabelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(147180390, new byte[]{}, -447204856, -352583775))
                    > 0 ? 1 : 0];
            appendLabelArgs[Integer.parseInt(StringCipher.decryptBytes6(1106042761, 1471764986, new byte[]{34}, -1383926210)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) appendLabel.invoke(withPrefix, appendLabelArgs);
            String buildDate = mConfig.getBuildDate();
            StringBuilder withBuildDate = (StringBuilder) withLabel.getClass()
                    .getMethod(StringCipher.decryptBytes11(797372516, 605384708, 582771724, new byte[]{},
                    -2003482256), String.class).invoke(withLabel, buildDate);
            ReflectiveLogger.logPair(tag,
                    (String) withBuildDate.getClass()
                    .getMethod(StringCipher.decryptBytes5(1150061340, new byte[]{}, -1327434900,
                    -681565250)).invoke(withBuildDate));
            Utils.getPowerService(context, TAG);
            // The store is built from the same derived Context as AppConfig, not from the raw
            // receiver context.
            mTempData = PreferenceStore2.getInstance((Context) context.getClass()
                    .getMethod(StringCipher.decryptBytes7(1305819157, 6527744, 939629463,
                    new byte[]{}))
                    .invoke(context));
            // The static no-argument method yields a boxed Long. Here it is passed straight to
            // setLongB; in setLoadManagerAlarmMOS it is unboxed to a long.
            mTempData.setLongB((Long) Class.forName(StringCipher.decryptBytes9(-1488296308,
                    new byte[]{}, 559362272,
                    -2138515052, 690368743))
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2060258772, -1435442917, -1239038780)).invoke(null));
            // This must come before setLoadManagerAlarmMOS, which reads the interval from
            // mTmoneyData. Reversing the two lines would dereference a null field on the first
            // broadcast.
            mTmoneyData = TmoneyData.getInstance(context);
            setLoadManagerAlarmMOS(context);
            String logTag;
            String message;
            // There are three outcomes. A SIM that is not ready logs one message. An airplane mode
            // that is on logs another. Otherwise the service may start and the method returns
            // without logging.
            if (!DeviceInfo5.isSimReady(context)) {
                logTag = TAG;
                message = StringCipher.decryptBytes9(-1140688665,
                        new byte[]{}, 1985525459, 484008474, -1473465030);
            } else {
                if (!DeviceInfo5.isAirplaneModeOn(context)) {
                    // With auto load disabled, the run still returns early and logs nothing, but
                    // the alarm set above stays active.
                    if (mTmoneyData.isAutoLoadEnabled()) {
                        // The Intent names LoadAutoService explicitly and is handed to
                        // ForegroundHelper with the receiver context.
                        ForegroundHelper.invokeStaticWithIntent(context, new Intent(context, LoadAutoService.class));
                    }
                    return;
                }
                logTag = TAG;
                message = StringCipher.decryptBytes2(1046120116,
                        new byte[]{},
                        -1444945432);
            }
            ReflectiveLogger.logPair(logTag, message);
        } catch (Throwable thrown) {
            // Reflection errors such as NoSuchMethodException, NumberFormatException from a length
            // parse, and a failed cast all leave here unwrapped. The throw keyword lets the
            // compiler see that the block ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable leaves
        // without being wrapped. The method never returns, so its RuntimeException return type is
        // never produced.
        throw (T) thrown;
    }
}
