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
}
