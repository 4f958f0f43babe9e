/*
 * Reads details of the app's own package through the Context's PackageManager. The getPackageInfo
 * flags, method names and fallback strings all come from StringCipher at call time.
 * getVersionString and getPackageName return strings, and each falls back to a decoded value when
 * the lookup fails. getLastUpdateTime returns the last-update timestamp after passing a string
 * built from it to a method of System.out that is found by a decoded name. invokeWithSdkLevel
 * stands apart: it reflectively calls a static method, found by decoded class and method names,
 * with the device's API level. No state is shared apart from the static text decoded when the
 * class loads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AppPackageInfo {
	 private static final String constantText;

	  static {
		// Decoded once, during class initialization.
		constantText = StringCipher.decryptBytes10(287624248, -1695578574, new byte[0], 1028592707, 1615485303);
	}

	/**
	 * Returns the versionCode followed by a decoded suffix, or a decoded fallback string when the
	 * lookup throws. Any throwable that escapes the inner handlers is rethrown unchecked through
	 * sneakyThrow, so callers never have to declare checked exceptions.
	 */
	public static String getVersionString(Context context) {
		try {
			StringCipher.decryptBytes7(-1853646987, -591748195, -1696555121, new byte[0]);
			int argCount = 1;
			try {
				// The flag is 1 when the decoded string parses to a number above 1, and 0
				// otherwise. If that string does not parse, the NumberFormatException falls into
				// the Exception handler below.
				String versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),
						Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0).versionCode
						+ StringCipher.decryptBytes7(-1853646987, -591748195, -1696555121, new byte[0]);
				StringCipher.decryptBytes10(287624248, -1695578574, new byte[0], 1028592707, 1615485303);
				String combined = StringCipher.decryptBytes9(-825817358, new byte[0], -421211293, 1713418801, -1140298352) + versionCode;
				Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357));
				return versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				// When the package is not found, this looks up a method on the exception by a
				// decoded name and invokes it, then returns the fallback. The lengths of the
				// parameter-type and argument arrays are 0 or 1, depending on the same parse.
				e.getClass().getMethod(StringCipher.decryptBytes5(-1566843365, new byte[0], 1046382438, 1806067115),
						new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) <= 1 ? 0 : argCount]);
				return StringCipher.decryptBytes7(-1853646987, -591748195, -1696555121, new byte[0]);
			} catch (Exception exception) {
				// Any other exception, including a failed parse, gets the same handling. If this
				// reflective call throws in turn, the outer catch rethrows it.
				exception.getClass().getMethod(StringCipher.decryptBytes5(-1566843365, new byte[0], 1046382438, 1806067115),
						new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0])
						.invoke(exception, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) <= 1 ? 0 : argCount]);
				return StringCipher.decryptBytes7(-1853646987, -591748195, -1696555121, new byte[0]);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Loads a class by decoded name and finds a public method taking one int. It invokes that
	 * method with a null receiver, so the method must be static, passes Build.VERSION.SDK_INT, and
	 * casts the result to String. Reflection failures propagate as the declared checked
	 * exceptions.
	 */
	public static String invokeWithSdkLevel(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int apiLevel = Build.VERSION.SDK_INT;
		Class<?> clazz = Class.forName(StringCipher.decryptBytes2(1871130987, new byte[0], 1398763731));
		String methodName = StringCipher.decryptBytes12(1534171253, -267210761, 2052854252, 301852994, new byte[0]);
		// The array length and the slot that receives int.class both come from parsed decoded
		// values. They must agree, or the slot does not exist.
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1807119041, 598111998, new byte[0], -1334051443, -2113015319)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0] = int.class;
		Method method = clazz.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1807119041, 598111998, new byte[0], -1334051443, -2113015319)) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) <= 1 ? 0 : 1] = apiLevel;
		return (String)method.invoke(null, arguments);
	}

	/**
	 * Starts from a decoded default and replaces it with PackageInfo.packageName only when the
	 * lookup succeeds. NameNotFoundException is swallowed, so on failure the default is returned.
	 */
	public static String getPackageName(Context context) {
		int noFlags = 0;
		String pName = StringCipher.decryptBytes7(-1853646987, -591748195, -1696555121, new byte[0]);

		try {
			pName = context.getPackageManager().getPackageInfo(context.getPackageName(),
					Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : noFlags).packageName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return pName;
	}

	/**
	 * Returns lastUpdateTime for the app's package, or 0 when any exception occurs during the
	 * lookup. The reflective reporting below runs in both cases.
	 */
	public static long getLastUpdateTime(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		long last=0L;
		try {
			last = context.getPackageManager().getPackageInfo(context.getPackageName(),
					Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0).lastUpdateTime;
		} catch (Exception e) {

		}

		PrintStream out = System.out;
		StringBuilder builder = new StringBuilder();
		// A method with a decoded name is first called on a new StringBuilder with this decoded
		// text, then on its result with the long timestamp. A further no-argument method, also
		// found by a decoded name, turns the final builder into the String handed to System.out.
		String text = StringCipher.decryptBytes2(-1284726633, new byte[0], -819393452);
		Class builderClass = builder.getClass();
		String stringMethodName = StringCipher.decryptBytes10(-1255475132, 160293157, new byte[0], -2006858228, 985432123);
		Class[] stringParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1807119041, 598111998, new byte[0], -1334051443, -2113015319)) > 0 ? 1 : 0];
		stringParameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0] = String.class;
		Method stringArgMethod = builderClass.getMethod(stringMethodName, stringParameterTypes);
		Object[] stringArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1807119041, 598111998, new byte[0], -1334051443, -2113015319)) > 0 ? 1 : 0];
		stringArguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0] = text;
		StringBuilder firstResult = (StringBuilder)stringArgMethod.invoke(builder, stringArguments);
		Class firstResultClass = firstResult.getClass();
		String longMethodName = StringCipher.decryptBytes10(-1255475132, 160293157, new byte[0], -2006858228, 985432123);
		Class[] longParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1807119041, 598111998, new byte[0], -1334051443, -2113015319)) > 0 ? 1 : 0];
		longParameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0] = long.class;
		Method longArgMethod = firstResultClass.getMethod(longMethodName, longParameterTypes);
		Object[] longArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1807119041, 598111998, new byte[0], -1334051443, -2113015319)) > 0 ? 1 : 0];
		longArguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0] = last;
		StringBuilder secondResult = (StringBuilder)longArgMethod.invoke(firstResult, longArguments);
		String result = (String)secondResult.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 146141404, -918729198, -1249598494, -552563178),
				new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -121426447, 301904904, 127188627, -1749833357)) > 1 ? 1 : 0]).invoke(secondResult);
		// The String-taking method on System.out is found by a decoded name. The timestamp is
		// returned afterwards, unchanged.
		out.getClass().getMethod(StringCipher.decryptBytes7(-1699743745, 1220962879, 1715951935, new byte[0]), String.class).invoke(out, result);
		return last;
	}

	// Rethrows any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
