/*
 * Installed as a thread's uncaught-exception handler, it first renders the throwable's stack trace
 * and tests it against a marker text through a reflectively found String method. On a match it
 * wraps the trace with DeviceInfo6.versionName in a ConfigMapper and sends it to CrashReporter
 * inside a SessionEvent built from SessionInfo's start seconds and session id. It then passes the
 * thread and throwable on to the wrapped handler, or ends the process when there is none. Any
 * throwable raised along the way is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CrashForwardingHandler implements Thread.UncaughtExceptionHandler {
	private final Context appContext;
	/**
	 * May be null; dispatchToDelegate then ends the process instead of forwarding.
	 */
	private final Thread.UncaughtExceptionHandler delegate;

	/**
	 * @param delegate original handler to call after we've done our
	 *                 logging/dispatch
	 */
	public CrashForwardingHandler(@Nullable Thread.UncaughtExceptionHandler delegate,
	                              Context appContext) {
		this.delegate = delegate;
		// Rejects a null context up front, since the handler would otherwise fail later inside
		// uncaughtException when reporting.
		if (appContext == null)
			throw new IllegalArgumentException(StringCipher.decryptBytes4(new byte[]{}, 990320089, -1990840780, 1872760896));
		// Keeps the application context rather than the one passed in, so the handler does not
		// hold an Activity for the life of the process.
		this.appContext = appContext.getApplicationContext();
	}

	/**
	 * Looks up a public method on the delegate's runtime class by name, with a parameter list of
	 * Thread and Throwable, and invokes it with the same pair. Both array sizes and slot positions
	 * come from parsed values.
	 */
	private void dispatchToDelegate(Thread t, Throwable e)
		throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		if (delegate != null) {
			String methodName = StringCipher.decryptBytes8(new byte[]{}, 240602805, 26565653, -552605203, -1384134586);
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-836797576, new byte[]{52}, 747081044)) > 1 ? 2 : 1];
			types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -59735491, -1205742877, -1720708523)) > 1 ? 1 : 0] = Thread.class;
			types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{33}, 1021874414, 483751180)) > 0 ? 1 : 0] = Throwable.class;
			Method method = delegate.getClass().getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(
				StringCipher.decryptBytes2(-836797576, new byte[]{52}, 747081044)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -59735491, -1205742877, -1720708523)) > 1 ? 1 : 0] = t;
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{33}, 1021874414, 483751180)) <= 0 ? 0 : 1] = e;
			method.invoke(delegate, args);
		} else {
			// Without a delegate, the crash would otherwise fall through with nothing to stop the
			// process. Each exit step has its own try, so a failure in killProcess still reaches
			// System.exit(10).
			try {

				android.os.Process.killProcess(android.os.Process.myPid());
			} catch (Throwable thr) {
				/* ignore */
			}
			try {
				System.exit(10);
			} catch (Throwable thr) {
				/* ignore */
			}
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			String stackTrace = TextUtils2.stackTraceToString(ex);
			// Only traces that pass the reflective marker test are reported; every trace still
			// reaches dispatchToDelegate.
			if (stackTrace != null) {
				String marker = StringCipher.decryptBytes10(-219444778, 865216746, new byte[]{}, -1915721178, -334850948);
				String methodName = StringCipher.decryptBytes5(672405792, new byte[]{}, -1403477179, 481485916);
				Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{33}, 1021874414, 483751180)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -59735491, -1205742877, -1720708523)) > 1 ? 1 : 0] = CharSequence.class;
				Method method = stackTrace.getClass().getMethod(methodName, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{33}, 1021874414, 483751180)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -59735491, -1205742877, -1720708523)) <= 1 ? 0 : 1] = marker;
				if ((Boolean) method.invoke(stackTrace, args)) {
					ConfigMapper report = new ConfigMapper(stackTrace, DeviceInfo6.versionName);
					CrashReporter.report(new SessionEvent(SessionInfo.getStartSeconds(),
						SessionInfo.getSessionId(), report), appContext);
				}
			}
			// Forwarding happens after reporting, so the delegate may end the process only once
			// the report has been handed off.
			dispatchToDelegate(thread, ex);
		} catch (Throwable undeclared) {
			// Reflection errors and anything thrown by the delegate leave this method unwrapped,
			// even though uncaughtException declares no checked exceptions.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Relies on erasure: the cast to T is unchecked, so any Throwable is thrown as-is. The
	 * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
