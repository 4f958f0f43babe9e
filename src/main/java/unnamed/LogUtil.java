package unnamed;

import com.soldarix.log.LogHelper;

/**
 * The same log facade as ReflectiveLogger, under the name some callers use, with the short forms
 * they call.
 */
public class LogUtil extends ReflectiveLogger {

    public static void d(String tag, String msg) {
        LogHelper.d(tag, msg);
    }

    public static void logException(Throwable tr) {
        LogHelper.e(getStackTraceString(tr));
    }

    public static void logDebug(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(arg);
        }
        LogHelper.d(sb.toString());
    }
}
