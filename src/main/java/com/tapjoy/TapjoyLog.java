/*
 * TapjoyLog filters log messages against one shared static threshold, currentLevel, and emits them
 * through logMessage. logMessage builds a tag from logPrefix, a decrypted separator and the
 * caller's tag. It then hands the message, split into pieces bounded by 4096 when it is long, to a
 * static method of a class named at runtime. The entry points d, i, v, w and e each pick a level
 * and call logMessage. setDebugEnabled and setInternalLogging pass decrypted setting strings into
 * applyDebugSetting, which reassigns currentLevel and reports the new value. Most class names,
 * method names, texts and array sizes come from StringCipher.decrypt and are resolved through
 * reflection.
 */
package com.tapjoy;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tapjoy.internal.InternalDebug;
import com.tapjoy.internal.InternalState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class TapjoyLog
{
    // TapJoy SDK Log prefix string
    private static final String logPrefix = "";
    /**
     * Threshold used at startup and whenever applyDebugSetting gets a setting that matches neither
     * its internal nor its enabled string; because logMessage emits only when currentLevel <=
     * level, at 6 only calls passing level 6 or higher get through, such as e.
     */
    private static int defaultLevel = 6;
    /**
     * Threshold applyDebugSetting assigns when the setting equals its enabled string, the one
     * setDebugEnabled(true) passes.
     */
    private static int infoLevel = 4;
    /**
     * Threshold for the internal setting; e also compares currentLevel against this value to
     * decide whether INTERNAL_ERROR messages are shown.
     */
    private static int debugLevel = 2;
    /**
     * Holds the argument of the last setDebugEnabled call; isLoggingEnabled returns it, and
     * setDebugEnabled reads it back to choose which setting string to apply.
     */
    private static boolean debugEnabled;
    /**
     * Read by logMessage and e, and reassigned only inside applyDebugSetting.
     */
    private static int currentLevel = defaultLevel;

    /**
     * Builds the full tag before checking the level, so the reflective calls run even for messages
     * that end up dropped; any exception on the way, including a failed lookup or a bad cast, is
     * rethrown as is.
     */
    private static void logMessage(int level, String tag,
                                   String message) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = logPrefix;
            Class<?> builderClass = builder.getClass();
            String methodName = StringCipher.decrypt(new byte[]{}, 350878308, 1216002721);
            // The array length and the slot written below each come from parsing a decrypted
            // string and comparing it, so getMethod only finds a method whose parameter list
            // matches the resulting array; a NumberFormatException from parseInt lands in the
            // catch block.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385,
                    new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = prefix;
            // The result is cast to StringBuilder, so the resolved method must return one;
            // otherwise a ClassCastException reaches the catch block.
            StringBuilder prefixBuilder = (StringBuilder) method.invoke(builder, args);
            String separator = StringCipher.decrypt(new byte[]{}, 828837744, 144824135, -1895613614, -1600178311);
            Class<?> prefixBuilderClass = prefixBuilder.getClass();
            String separatorMethodName = StringCipher.decrypt(new byte[]{}, 350878308, 1216002721);
            Class<?>[] separatorParameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385,
                    new byte[]{})) > 0 ? 1 : 0];
            separatorParameterTypes[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = String.class;
            Method separatorMethod = prefixBuilderClass.getMethod(separatorMethodName, separatorParameterTypes);
            Object[] separatorArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385,
                    new byte[]{})) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = separator;
            StringBuilder separatorBuilder = (StringBuilder) separatorMethod.invoke(prefixBuilder, separatorArgs);
            Class<?> separatorBuilderClass = separatorBuilder.getClass();
            String tagMethodName = StringCipher.decrypt(new byte[]{}, 350878308, 1216002721);
            Class<?>[] tagParameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385,
                    new byte[]{})) > 0 ? 1 : 0];
            tagParameterTypes[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = String.class;
            // Here the tag is passed straight through invoke's varargs instead of a prebuilt
            // argument array, and the same decrypted method name is used as for the prefix and
            // separator.
            StringBuilder tagBuilder = (StringBuilder) separatorBuilderClass.getMethod(tagMethodName, tagParameterTypes).invoke(separatorBuilder, tag);
            // The tag handed to the output method is the String returned by a no-argument method
            // on the finished builder.
            String fullTag = (String) tagBuilder.getClass()
                    .getMethod(StringCipher.decrypt(-17007656, 718483252, -1513546717, -1982773472,
                    new byte[]{})).invoke(tagBuilder);

            // Emits only when level is at least currentLevel; for example, with currentLevel at
            // infoLevel 4, a call at level 2 is dropped and a call at level 6 is emitted.
            if (currentLevel <= level) {
                // The Integer from a no-argument method on message decides between splitting and a
                // single call; a value of exactly 4096 still takes the single-call path.
                if (((Integer) message.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1342002801, 1456521454)).invoke(message))
                        .intValue() > 4096) {

                    int i = 0;
                    // The bound is recomputed on every pass; for a value of 10000 the limit is
                    // 10000 / 4096 = 2, so i runs 0, 1 and 2, giving start/end pairs 0/4096,
                    // 4096/8192 and 8192/12288, the last clamped to 10000 below.
                    while (i <= ((Integer) message.getClass()
                            .getMethod(StringCipher.decrypt(new byte[]{}, 1342002801, 1456521454))
                            .invoke(message)).intValue() / 4096) {
                        int start = i * 4096;
                        i++;
                        int end = i * 4096;
                        // Clamps the final end so the two-int method called below is never asked
                        // to go past the value read from message.
                        if (end > ((Integer) message.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 1342002801, 1456521454))
                                .invoke(message)).intValue()) {
                            end = (Integer) message.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 1342002801, 1456521454))
                                    .invoke(message);
                        }
                        // Each piece is sent with the same level and fullTag to a static
                        // three-argument method of a runtime-named class; its Integer result is
                        // unboxed and discarded.
                        String part = (String) message.getClass()
                                .getMethod(StringCipher.decrypt(614121357, new byte[]{},
                                2064318266, 1519680546), int.class, int.class).invoke(message, start, end);
                        ((Integer) Class.forName(StringCipher.decrypt(-1057526926, 1302790568, -1886773472, 1178064110,
                                new byte[]{}))
                                .getMethod(StringCipher.decrypt(new byte[]{}, 576507432, -230834506),
                                int.class, String.class, String.class).invoke(null, level, fullTag, part)).intValue();
                    }
                    // Stops here so the whole message is not sent a second time by the single call
                    // below.
                    return;
                }
                ((Integer) Class.forName(StringCipher.decrypt(-1057526926, 1302790568, -1886773472, 1178064110,
                        new byte[]{}))
                        .getMethod(StringCipher.decrypt(new byte[]{}, 576507432, -230834506),
                        int.class, String.class, String.class).invoke(null, level, fullTag, message)).intValue();
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked reflection exceptions such as InvocationTargetException
            // leave a method that does not declare them, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When applyInternalDebug is false and TapjoyAppSettings holds a savedLogLevel, it leaves
     * currentLevel unchanged and only logs a fixed decrypted text. Otherwise it compares setting
     * against three decrypted strings. The internal string selects debugLevel and, on API 19 or
     * newer, posts a Runnable. The enabled string selects infoLevel. Anything else selects
     * defaultLevel. It finishes by logging a decrypted text followed by currentLevel through d. A
     * null setting fails at setting.getClass().
     */
    @TargetApi(19)
    static void applyDebugSetting(String setting, boolean applyInternalDebug) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag;
        String logText;
        // A saved level in TapjoyAppSettings takes precedence over setting unless the caller
        // forces applyInternalDebug.
        if (!applyInternalDebug && TapjoyAppSettings.getInstance() != null
                && TapjoyAppSettings.getInstance().savedLogLevel != null) {
            tag = logPrefix;
            logText = StringCipher.decrypt(-1590353085, 755371653, -72485603,
                    new byte[]{});
        } else {
            // Decrypted with the same arguments that setInternalLogging passes, so
            // setInternalLogging(true) reaches the debugLevel branch.
            String internalSetting = StringCipher.decrypt(307263358, 224261517, 169176423, new byte[]{},
                    -2035218684);
            Class<?> settingClass = setting.getClass();
            String compareMethodName = StringCipher.decrypt(-1214247004, new byte[]{}, 1672447385);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385,
                    new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = settingClass.getMethod(compareMethodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = internalSetting;
            // The comparison is a one-Object-argument method on setting whose Boolean result is
            // unboxed; the same method name is used for the enabled and disabled comparisons
            // below.
            if ((Boolean) compareMethod.invoke(setting, args)) {
                currentLevel = debugLevel;
                // Matches the @TargetApi(19) annotation; on older versions the level still
                // changes, but nothing is posted.
                if (Build.VERSION.SDK_INT >= 19) {
                    // The Handler is bound to the Looper returned by a static no-argument method
                    // of a runtime-named class, so the Runnable runs later on that looper's
                    // thread, after this method has returned.
                    Handler uiHandler = new Handler((Looper) Class.forName(StringCipher.decrypt(-1537158647, -212511352,
                            new byte[]{},
                            -290467999))
                            .getMethod(StringCipher.decrypt(-1598239123, 1783165378,
                            new byte[]{}, -1158783978,
                            -660585824),
                            new Class<?>[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140))
                            > 1 ? 1 : 0])
                            .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140))
                            > 1 ? 1 : 0]));
                    // Logs through d, then calls a static one-boolean method of a runtime-named
                    // class with a flag parsed from a decrypted string; an exception here is
                    // rethrown on the handler's thread, not to the caller of applyDebugSetting.
                    Runnable runnable = new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                TapjoyLog.d(logPrefix,
                                        StringCipher.decrypt(-817887561, 452378705,
                                        new byte[]{}));
                                boolean enable = Integer.parseInt(StringCipher.decrypt(1955452982, new byte[]{}, -1330381416,
                                        1268336222)) > 0;
                                Class<?> targetClass = Class.forName(StringCipher.decrypt(-2043226873, 1974203623,
                                        new byte[]{}, 874318971));
                                String methodName = StringCipher.decrypt(new byte[]{}, -741838420, -1482291191);
                                Class<?>[] methodParameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(1955452982, new byte[]{},
                                        -1330381416, 1268336222)) > 0 ? 1 : 0];
                                methodParameterTypes[Integer.parseInt(StringCipher.decrypt(709065204, 642485155, new byte[]{}, -1973078736)) > 1
                                        ? 1 : 0] = boolean.class;
                                Method method = targetClass.getMethod(methodName, methodParameterTypes);
                                Object[] methodArgs = new Object[Integer.parseInt(StringCipher.decrypt(1955452982, new byte[]{},
                                        -1330381416, 1268336222)) > 0 ? 1 : 0];
                                // This index test is written as <= 1 ? 0 : 1, the reverse form of
                                // the > 1 ? 1 : 0 test used for the parameter type above, and
                                // selects the same slot.
                                methodArgs[Integer.parseInt(StringCipher.decrypt(709065204, 642485155, new byte[]{}, -1973078736)) <= 1
                                        ? 0 : 1] = enable;
                                method.invoke(null, methodArgs);
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    };
                    Class<?> handlerClass = uiHandler.getClass();
                    String postMethodName = StringCipher.decrypt(47030162, -724523826, new byte[]{});
                    Class<?>[] postParameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079,
                            -1990886385, new byte[]{})) > 0 ? 1 : 0];
                    postParameterTypes[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = Runnable.class;
                    Method postMethod = handlerClass.getMethod(postMethodName, postParameterTypes);
                    Object[] postArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079,
                            -1990886385, new byte[]{})) > 0 ? 1 : 0];
                    // The Boolean returned by the post-style call is unboxed and ignored.
                    postArgs[Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1 ? 1 : 0] = runnable;
                    ((Boolean) postMethod.invoke(uiHandler, postArgs)).booleanValue();
                }
            } else {
                // Decrypted with the same arguments setDebugEnabled uses when enabling, so
                // setDebugEnabled(true) lands on infoLevel here.
                String enabledSetting = StringCipher.decrypt(new byte[]{}, 1309925473, -33479736,
                        1496222554, 687509692);
                int newLevel;
                if ((Boolean) setting.getClass()
                        .getMethod(StringCipher.decrypt(-1214247004, new byte[]{}, 1672447385),
                        Object.class).invoke(setting, enabledSetting)) {
                    newLevel = infoLevel;
                } else {
                    String disabledSetting = StringCipher.decrypt(-1903890428, -1550289846,
                            new byte[]{}, -1868951435, -762883623);
                    // Only a setting equal to neither the enabled nor the disabled string is
                    // reported as unrecognised; setDebugEnabled(false) passes the disabled string
                    // and so skips this message.
                    if (!(Boolean) setting.getClass()
                            .getMethod(StringCipher.decrypt(-1214247004, new byte[]{}, 1672447385),
                            Object.class).invoke(setting, disabledSetting)) {
                        String unknownSettingTag = logPrefix;
                        StringBuilder builder = new StringBuilder(StringCipher.decrypt(900885133, -737474466,
                                new byte[]{}, -1151847647));
                        StringBuilder settingBuilder = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 350878308, 1216002721),
                                String.class).invoke(builder, setting);
                        d(unknownSettingTag, (String) settingBuilder.getClass()
                                .getMethod(StringCipher.decrypt(-17007656, 718483252, -1513546717, -1982773472,
                                new byte[]{})).invoke(settingBuilder));
                    }
                    // Both the disabled string and unrecognised values end at defaultLevel.
                    newLevel = defaultLevel;
                }
                currentLevel = newLevel;
            }
            tag = logPrefix;
            // The report appends currentLevel as an int to a decrypted text, so with infoLevel
            // active the text ends in 4.
            StringBuilder builder = new StringBuilder(StringCipher.decrypt(-1553298780, 1503054698, -1833810227,
                    new byte[]{}));
            int level = currentLevel;
            StringBuilder levelBuilder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 350878308, 1216002721), int.class)
                    .invoke(builder, level);
            logText = (String) levelBuilder.getClass()
                    .getMethod(StringCipher.decrypt(-17007656, 718483252, -1513546717, -1982773472,
                    new byte[]{})).invoke(levelBuilder);
        }
        // d passes through logMessage's check, so this report appears only if d's level meets the
        // currentLevel just set.
        d(tag, logText);
    }

    /**
     * The level is 3 or 2, chosen by parsing a decrypted string and comparing it with 2.
     */
    public static void d(String tag, String message) {
        logMessage(Integer.parseInt(StringCipher.decrypt(1063578070, -1537651384, -1621897746, new byte[]{})) > 2 ? 3 : 2, tag, message);
    }

    /**
     * A null errorMessage is ignored. INTERNAL_ERROR messages appear only while currentLevel
     * equals debugLevel, and other types always reach logMessage at level 6. Level 6 passes every
     * threshold applyDebugSetting can set, since the highest is 6.
     */
    public static void e(String tag, TapjoyErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (currentLevel == debugLevel || errorMessage.getType() != TapjoyErrorMessage.ErrorType.INTERNAL_ERROR) {
                logMessage(6, tag, errorMessage.toString());
            }
        }
    }

    /**
     * Plain-text errors are wrapped as INTERNAL_ERROR, so they stay hidden unless currentLevel is
     * debugLevel.
     */
    public static void e(String tag, String message) {
        e(tag, new TapjoyErrorMessage(TapjoyErrorMessage.ErrorType.INTERNAL_ERROR, message));
    }

    /**
     * The level is 4 or 5, chosen by parsing a decrypted string and comparing it with 5.
     */
    public static void i(String tag, String message) {
        logMessage(Integer.parseInt(StringCipher.decrypt(new byte[]{-116}, 1334024853, -2123750288, -773099746)) <= 5 ? 4 : 5, tag, message);
    }

    /**
     * @return True if debug logging is enabled
     */
    public static boolean isLoggingEnabled() {
        return debugEnabled;
    }

    /**
     * Set if debug logging is enabled.
     */
    public static void setDebugEnabled(boolean enableLog) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Assigned first because the branch at the end reads debugEnabled to pick the enabled or
        // disabled setting string.
        debugEnabled = enableLog;
        InternalState state = InternalState.getInstance();
        // InternalDebug.enabled is updated and recorded only when it differs from enableLog, so
        // repeated calls with the same value record nothing.
        boolean previous = InternalDebug.enabled;
        boolean changed;
        if (previous != enableLog) {
            InternalDebug.enabled = enableLog;
            InternalDebug.record(enableLog ? StringCipher.decrypt(170259368,
                    new byte[]{}, 1576365329)
                    : StringCipher.decrypt(-1644766339, -605029022, -1640349279, -413762972,
                    new byte[]{}));
            // changed comes from parsing decrypted strings in both branches rather than from
            // literal booleans.
            changed = Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385, new byte[]{})) > 0;
        } else {
            changed = Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1;
        }
        // The listener is told only on a change toward enabled and only once InternalState reports
        // started.
        if (changed && enableLog && state.started) {
            state.listener.onDebugEnabled();
        }

        if (TapjoyLog.debugEnabled) {
            // The second argument is derived from a decrypted string; when it is false, a
            // savedLogLevel in TapjoyAppSettings overrides the enabled or disabled string.
            applyDebugSetting(StringCipher.decrypt(new byte[]{}, 1309925473, -33479736, 1496222554, 687509692),
                    Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1);
            return;
        }
        applyDebugSetting(StringCipher.decrypt(-1903890428, -1550289846, new byte[]{}, -1868951435,
                -762883623),
                Integer.parseInt(StringCipher.decrypt(1305968275, new byte[]{}, -1071541133, 521016140)) > 1);
    }

    /**
     * Internal use only.
     * Applies the internal logging setting when enabled.
     */
    public static void setInternalLogging(boolean enable) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Passing false does nothing, so an internal level already set stays until another setting
        // is applied.
        if (enable) {
            applyDebugSetting(StringCipher.decrypt(307263358, 224261517, 169176423, new byte[]{},
                    -2035218684),
                    Integer.parseInt(StringCipher.decrypt(-1077027374, -474423291, -1504037079, -1990886385, new byte[]{})) > 0);
        }
    }

    /**
     * The level is 2 or 1, chosen by parsing a decrypted string and comparing it with 1.
     */
    public static void v(String tag, String message) {
        logMessage(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1481845055, -24273325, 1431937603, 500500083)) > 1 ? 2 : 1, tag, message);
    }

    public static void w(String tag, String message) {
        // The level is 5 or 6, chosen by parsing a decrypted string and comparing it with 6.
        logMessage(Integer.parseInt(StringCipher.decrypt(-1087529884, 216521877, 1485571476, -9581192, new byte[]{})) <= 6 ? 5 : 6, tag,
                message);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and unchecked, so it never throws
        // ClassCastException and the original throwable propagates; the RuntimeException return
        // type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
