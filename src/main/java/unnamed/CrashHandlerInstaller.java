/*
 * Installs an uncaught-exception handler that wraps the previous default handler, provided
 * CrashHandlerPolicy allows it for the held context. getInstance lazily creates a singleton around
 * a context that it gets from the given one by a reflective no-argument call. installHandler then
 * wraps the current default handler in a CrashForwardingHandler. A SecurityException during
 * installation is reported through a reflective static call and is not propagated.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Crash 처리기 설치 담당.
 */
public class CrashHandlerInstaller {

/**
 * Supplies one of the String arguments to the reflective report call.
 */
private static final String EMPTY = "";

private Context context;
/**
 * Both fields are static, so every caller in the process shares them. Once installed is set, later
 * installHandler calls return immediately.
 */
private static CrashHandlerInstaller instance;
private static boolean installed;

private CrashHandlerInstaller(final Context context) {
    this.context = context;
}

public static CrashHandlerInstaller getInstance(Context appContext)
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // The outer null test skips the reflective lookup once an instance exists. The inner test,
    // made under the lock, stops a caller that also passed the outer test from replacing the first
    // instance.
    if (instance == null) {
        // Resolves the context to keep through a reflective no-argument call
        Context context = (Context) appContext.getClass()
                .getMethod(StringCipher.decryptBytes2(-1828303787, new byte[]{}, 582519411),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(1533154276, new byte[]{15}, -304518483, -296969552)) > 1 ? 1 : 0])
                .invoke(appContext,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(1533154276, new byte[]{15}, -304518483, -296969552)) <= 1 ? 0 : 1]);
        synchronized (context) {
            if (instance == null) {
                instance = new CrashHandlerInstaller(context);
            }
        }
    }
    return instance;
}

/**
 * Synchronized on the instance, so two calls cannot install at the same moment. Without the
 * installed check, a second call would read this wrapper as the default handler and wrap it again.
 */
public synchronized void installHandler() throws
        ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (installed) return;

    // When the policy disallows installation, no handler is set, but the installed flag is still
    // updated at the end.
    if (CrashHandlerPolicy.isEnabled(this.context)) {
        try {
            // The current default, which may be null, is read first so that the new handler can
            // hold it.
            Thread.UncaughtExceptionHandler defHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(
                    new CrashForwardingHandler(defHandler, this.context));
        } catch (SecurityException e) {
            String text = StringCipher.decryptBytes12(1679236462, 157292931, -1224757965, -1900041474,
                    new byte[]{-119,73,36,125,-94,84,105,100,-76,85,109,98,-87,85,36,121,-88,6,119,104,-77,6,112,101,-94,6,96,104,-95,71,113,97,-77,6,113,99,-92,71,113,106,
                            -81,82,36,104,-65,69,97,125,-77,79,107,99,-25,78,101,99,-93,74,97,127});

            // Reports the SecurityException through a reflective static call
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes2(985856010, new byte[]{}, 798344878));
            String methodName = StringCipher.decryptBytes3(-1090324562, -199072783, new byte[]{95});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(549964323, new byte[]{}, -1196206928)) <= 4 ? 3 : 4];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1533154276, new byte[]{15}, -304518483, -296969552)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1262525033, -1079068992, new byte[]{-47}, 1159718364, 2062914353)) > 0 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1339727312, new byte[]{}, 1115821086)) > 3 ? 3 : 2] = Throwable.class;
            // The method name and the parameter and argument slots are resolved at run time from
            // StringCipher output. The slots take two String types and a Throwable, and the target
            // is null, so the method must be static. Its result is cast to Integer.
            Method m = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(549964323, new byte[]{}, -1196206928)) > 2 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes5(1533154276, new byte[]{15}, -304518483, -296969552)) > 1 ? 1 : 0] = EMPTY;
            args[Integer.parseInt(StringCipher.decryptBytes10(1262525033, -1079068992, new byte[]{-47}, 1159718364, 2062914353)) > 0 ? 1 : 0] = text;
            args[Integer.parseInt(StringCipher.decryptBytes2(-1339727312, new byte[]{}, 1115821086)) > 3 ? 3 : 2] = e;
            ((Integer) m.invoke(null, args)).intValue();
        }
    }
    // The flag is computed from StringCipher output. This line runs in every case: when the policy
    // is disabled, after a successful install, and after a reported SecurityException.
    installed = Integer.parseInt(StringCipher.decryptBytes10(1262525033, -1079068992, new byte[]{-47}, 1159718364, 2062914353)) > 0;
}
}
