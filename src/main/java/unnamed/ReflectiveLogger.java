package unnamed;

import android.content.Context;

import com.soldarix.log.LogHelper;

/**
 * The app's log facade: every message goes through LogHelper (logcat and, when file debug is on,
 * the log file). The upload calls record an error report: title, detail, code and the step that
 * failed.
 */
public class ReflectiveLogger {

    public static void log(String tag, String msg) {
        LogHelper.d(tag, msg);
    }

    public static void logPair(String tag, String msg) {
        LogHelper.d(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        LogHelper.i(tag, msg);
    }

    public static void logObject(String tag, String msg) {
        LogHelper.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        LogHelper.d(tag, msg);
    }

    public static void writeLog(String tag, String msg) {
        LogHelper.e(tag, msg);
    }

    public static void writeInfoLog(String tag, String msg) {
        LogHelper.i(tag, msg);
    }

    public static void writeDebugLog(String tag, String msg) {
        LogHelper.d(tag, msg);
    }

    public static void writeErrorLog(String tag, String msg) {
        LogHelper.e(tag, msg);
    }

    public static void writeErrorLog(String tag, Throwable tr) {
        LogHelper.e(tag, getStackTraceString(tr));
    }

    public static void error(String tag, String msg) {
        LogHelper.e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        LogHelper.e(tag, msg);
    }

    public static void logFailure(String tag, Throwable tr) {
        LogHelper.e(tag, getStackTraceString(tr));
    }

    public static void logMessage(String msg) {
        LogHelper.d(msg);
    }

    public static void logInfo(String msg) {
        LogHelper.i(msg);
    }

    public static String getStackTraceString(Throwable tr) {
        return LogHelper.getStackTraceString(tr);
    }

    public static String getStackTraceString2(Throwable tr) {
        return getStackTraceString(tr);
    }

    public static String describeThrowable(Throwable tr) {
        return getStackTraceString(tr);
    }

    public static String formatThrowable(Throwable tr) {
        return getStackTraceString(tr);
    }

    /** Reports a failed step (the step names the operation: open, transmit, close...). */
    public static void uploadWithFallback(Context context, String tag, String title, String detail, String code,
                                          AppConstants3.Defaults step) {
        report(tag, title, detail, code, step);
    }

    public static void reportError(Context context, String tag, String title, String detail, String code,
                                   AppConstants3.Defaults step) {
        report(tag, title, detail, code, step);
    }

    /** Like uploadWithFallback; a failure to record is swallowed. */
    public static void uploadIgnoreException(Context context, String tag, String title, String detail, String code,
                                             AppConstants3.Defaults step) {
        try {
            report(tag, title, detail, code, step);
        } catch (RuntimeException ignored) {
            // the report is best effort
        }
    }

    public static void enqueueUpload(Context context, String tag, String title, String detail,
                                     AppConstants3.Defaults step) {
        report(tag, title, detail, null, step);
    }

    /** Records an APDU exchange: the command and its response, in hex. */
    public static void uploadSimple(Context context, String tag, String command, String response) {
        report(tag, command, response, null, null);
    }

    private static void report(String tag, String title, String detail, String code, AppConstants3.Defaults step) {
        StringBuilder sb = new StringBuilder().append(tag).append(" [").append(step == null ? "" : step.name()).append("] ")
                .append(title).append(": ").append(detail);
        if (code != null) {
            sb.append(" (").append(code).append(')');
        }
        LogHelper.e(tag, sb.toString());
    }
}
