/*
 * Helpers for getting an agent package onto an Android device and for choosing the server type.
 * The agent can be installed from a bundled asset: installAssetsAPK copies the asset with
 * saveToDisk and hands the file to executeInstall. Alternatively installSEIOAgentByStore opens an
 * installed store app through openStoreForPackage (which uses buildStoreUrl and checkPackageExist)
 * and falls back to a web link through launchStoreUrl. versionCheck, getVersionName and
 * getApplicationVersionCode read installed package data. setServerType pushes a staging value into
 * the USPManager and OTAManager singletons. Nearly every string comes from StringCipher, most
 * calls go through reflection, and failures are rethrown unchecked through sneakyThrow.
 */
package com.cysanix.smarttouch.sem.telco;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.network.usp.USPManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.FileLogger;
import unnamed.StringCipher;

public class SEUtility {
	/**
	 * These three source codes hold the character codes of the digits, 48, 49 and 50, not the
	 * numbers 0 to 2. A caller comparing against them must use these constants or char literals.
	 */
	public static final byte INSTALL_FROM_ASSET = '0';

	public static final byte INSTALL_FROM_TSTORE = '1';

	public static final byte INSTALL_FROM_GOOGLE = '2';

	/**
	 * The methods never read the private constants below; they repeat the same StringCipher call
	 * with the same arguments inline. Changing a constant here therefore does not change those
	 * methods. These arguments reappear in executeInstall.
	 */
	private static final String APK_MIME_TYPE = StringCipher.decryptBytes2(907769617,
			new byte[] {}, -446104903);

	/**
	 * The same decryption arguments are repeated in installSEIOAgent as the asset path passed to
	 * installAssetsAPK.
	 */
	private static final String SEIO_AGENT_ASSET_NAME = StringCipher.decryptBytes3(887404720, -700540658,
			new byte[] {});

	/**
	 * The same arguments are repeated inline in installSEIOAgentByStore, installSEIOAgent,
	 * isNeedUpgradeSEIOAgent and isInstalledSeioAgent. Only this public copy is visible to other
	 * classes.
	 */
	public static final String SEIO_AGENT_PACKAGE_NAME = StringCipher.decryptBytes2(-953381824,
			new byte[] {}, 521726896);

	/**
	 * The same arguments are repeated in installSEIOAgentByStore, which passes the result to
	 * openStoreForPackage.
	 */
	private static final String SEIO_AGENT_STORE_ID = StringCipher.decryptBytes4(new byte[] {},
			-1232148028, 66209623, -450578962);

	/**
	 * The same arguments are repeated as the format text in buildStoreUrl.
	 */
	private static final String STORE_REQUEST_FORMAT = StringCipher.decryptBytes10(
			-493776080,
			-1159295698,
			new byte[] {},
			-668814319,
			-1199927418);

	/**
	 * The same arguments are repeated in checkPackageExist and twice in openStoreForPackage, once
	 * for the launch-intent lookup and once for the component package.
	 */
	private static final String STORE_PACKAGE_NAME = StringCipher.decryptBytes4(new byte[] {},
			241800626, -337205109, 648502145);

	/**
	 * The same arguments are repeated as the value of the last String extra that
	 * openStoreForPackage adds.
	 */
	private static final String STORE_EXTRA_VALUE = StringCipher.decryptBytes1(new byte[] {},
			1681399579, 2019468781);

	/**
	 * The same arguments are repeated as the starting text of the link that launchStoreUrl builds.
	 */
	private static final String STORE_URL_PREFIX = StringCipher.decryptBytes2(-1659684616, new byte[] {},
			-1239397860);

	// Parses intStr, falling back to defaultValue when it is not a number.
	private static int getIntFromStr(String intStr, int defaultValue) {
		int rtVal = defaultValue;

		try {
			// The catch is for any Exception. A null input, text such as "12a", and a value beyond
			// int range such as "3000000000" all leave defaultValue in place.
			rtVal = Integer.parseInt(intStr);
		} catch (Exception e) {
		}

		return rtVal;
	}

	// Copies the stream into a file named fileName in the app's files folder, which the installer may read
	// but no other app may write, and returns that file.
	private static File saveToDisk(Context context, InputStream inputStream,
			String fileName) throws IOException {
		File file = null;

		// If any argument is null, nothing is written and null is returned; installAssetsAPK
		// treats that as a failed install.
		if ((context != null) && (inputStream != null) && (fileName != null)) {
			Method method = null;

			try {
				// A no-argument reflected call on fileName gives a second string, and a reflected
				// call on that string yields an int. The copy only runs when that int is non-zero;
				// otherwise file stays null.
				String string = (String) fileName.getClass().getMethod(
						StringCipher.decryptBytes12(-1076998875, 208138779, 134034570, -76832297, new byte[] {}),
						new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
						.invoke(fileName, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

				boolean isExist = ((Integer) string.getClass().getMethod(
						StringCipher.decryptBytes6(-180796024, -1926193495, new byte[] {}, 2139045753),
						new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
						.invoke(string, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])).intValue() != 0;

				if (isExist) {
					// The mode goes in as the int argument of the reflected Context call below, so
					// the written file is readable beyond this app.
					int fileMode = Context.MODE_WORLD_READABLE;

					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1060004597, new byte[] {}, 1355784548, 1660708355)) > 1 ? 2 : 1];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = String.class;
					paramTypes[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0] = int.class;
					// The Context method is looked up by a decrypted name with a (String, int)
					// signature. Its result is cast to FileOutputStream, so a method with a
					// different return type would fail here with ClassCastException.
					method = context.getClass().getMethod(StringCipher.decryptBytes7(776744190, -140009751, 380227854, new byte[] {}), paramTypes);

					Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1060004597, new byte[] {}, 1355784548, 1660708355)) > 3 ? 3 : 2];
					params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = fileName;
					// Index 1 is written directly. Both possible array sizes, 2 or 3, allow it.
					params[1] = fileMode;

					FileOutputStream fileOutputStream = (FileOutputStream) method.invoke(context, params);

					// The copy uses a 1024-byte buffer, and the loop treats -1 from the reflected
					// read as end of stream. Only the first readLen bytes are written each pass,
					// so a short last chunk such as 300 bytes does not also write 724 stale bytes.
					byte[] readData = new byte[1024];
					int readLen = (Integer) inputStream.getClass().getMethod(
							StringCipher.decryptBytes9(535840344, new byte[] {}, 386169662, -2013109709, 1210704295),
							byte[].class).invoke(inputStream, new Object[] { readData });

					while (readLen != -1) {
						fileOutputStream.getClass().getMethod(
								StringCipher.decryptBytes7(757857804, -88962081, 1384318415, new byte[] {}),
								byte[].class, int.class, int.class)
								.invoke(fileOutputStream, readData, 0, readLen);

						readLen = (Integer) inputStream.getClass().getMethod(
								StringCipher.decryptBytes9(535840344, new byte[] {}, 386169662, -2013109709, 1210704295),
								byte[].class).invoke(inputStream, new Object[] { readData });
					}

					// After the last chunk, one no-argument reflected call runs on the output
					// stream.
					fileOutputStream.getClass().getMethod(
							StringCipher.decryptBytes5(-1188596680, new byte[] {}, -1786574109, -1475681002))
							.invoke(fileOutputStream);

					// The returned File comes from a one-String Context method given the same
					// fileName that was written.
					file = (File) context.getClass().getMethod(
							StringCipher.decryptBytes11(-65640463, -1388504719, 972830433, new byte[] {}, -1541233763),
							String.class).invoke(context, fileName);
				}
			} catch (Throwable e) {
				// Failures propagate unchecked as thrown. When a reflected method itself fails,
				// the caller sees InvocationTargetException rather than the inner exception.
				throw sneakyThrow(e);
			}
		}

		return file;
	}

	// Formats the request value for packageName; extraValue, when given, is appended after a separator.
	private static String buildStoreUrl(String packageName, String extraValue) {
		try {
			// The format text and formatArgs, which holds only packageName, go to a static
			// (String, Object[]) method of a class loaded by name.
			String format = StringCipher.decryptBytes10(-493776080, -1159295698, new byte[] {}, -668814319, -1199927418);

			Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			formatArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = packageName;

			Class<?> formatterClass = Class.forName(StringCipher.decryptBytes10(219614743, -1895867146, new byte[] {}, 381572533, 1348495589));

			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1060004597, new byte[] {}, 1355784548, 1660708355)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0] = Object[].class;
			Method method = formatterClass.getMethod(StringCipher.decryptBytes9(-2058570170, new byte[] {}, -1293480512, 162140177, 1082807225), paramTypes);

			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1060004597, new byte[] {}, 1355784548, 1660708355)) > 3 ? 3 : 2];
			params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = format;
			params[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0] = formatArgs;

			// The null receiver means the looked-up method must be static; an instance method
			// would throw NullPointerException here, which is rethrown below.
			String keyString = (String) method.invoke(null, params);

			// Only when extraValue is given, the formatted text first passes through a static
			// one-Object method of the same loaded class. A decrypted separator and then
			// extraValue are appended to it. For example, a converted "C", separator "S" and extra
			// "E" give "CSE". Without extraValue, the formatted text is returned unchanged.
			if (extraValue != null) {
				Class<?> converterClass = Class.forName(StringCipher.decryptBytes10(219614743, -1895867146, new byte[] {}, 381572533, 1348495589));

				Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
				valueParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = Object.class;

				String encString = (String) converterClass.getMethod(
						StringCipher.decryptBytes3(-351153700, -681454795, new byte[] {}), valueParamTypes)
						.invoke(null, keyString);
				StringBuilder strBuilder = new StringBuilder(encString);

				String separator = StringCipher.decryptBytes4(new byte[] {}, 1205742007, -2142890663, -1147236450);

				strBuilder = (StringBuilder) strBuilder.getClass().getMethod(
						StringCipher.decryptBytes8(new byte[] {}, 2133248282, 628983251, 1582841225, -1810034184),
						String.class).invoke(strBuilder, separator);
				strBuilder = (StringBuilder) strBuilder.getClass().getMethod(
						StringCipher.decryptBytes8(new byte[] {}, 2133248282, 628983251, 1582841225, -1810034184),
						String.class).invoke(strBuilder, extraValue);

				keyString = (String) strBuilder.getClass().getMethod(
						StringCipher.decryptBytes2(-1098468901, new byte[] {}, -392388963))
						.invoke(strBuilder);
			} // end if extraValue

			// The final value is logged verbosely after a decrypted prefix. The log and the return
			// value share keyString.
			StringBuilder strBuilder = new StringBuilder(StringCipher.decryptBytes10(-218309282, 804721700, new byte[] {}, -1515639937, 288099173));

			strBuilder = (StringBuilder) strBuilder.getClass().getMethod(
					StringCipher.decryptBytes8(new byte[] {}, 2133248282, 628983251, 1582841225, -1810034184),
					String.class).invoke(strBuilder, keyString);

			FileLogger.logVerbose(new Object[] { (String) strBuilder.getClass().getMethod(
					StringCipher.decryptBytes2(-1098468901, new byte[] {}, -392388963))
					.invoke(strBuilder) });

			return keyString;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Returns true when one of the installed applications matches the store package.
	private static boolean checkPackageExist(Context context) {
		boolean rtVal = false;

		Method method = null;

		try {
			// The PackageManager comes from a no-argument Context method found by its decrypted
			// name.
			PackageManager pkgManager = (PackageManager) context.getClass().getMethod(
					StringCipher.decryptBytes8(new byte[] {}, -1268278035, -231062014, -183841832, -1219239785),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

			int flags = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0;

			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = int.class;
			// The installed application list comes from a one-int PackageManager method, called
			// with the flags value computed above.
			method = pkgManager.getClass().getMethod(
					StringCipher.decryptBytes12(374370288, 637616761, -696195520, -2122336823, new byte[] {}), paramTypes);

			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = flags;

			List<ApplicationInfo> pkgList = (List<ApplicationInfo>) method
					.invoke(pkgManager, params);

			int pkgCount = (Integer) pkgList.getClass().getMethod(
					StringCipher.decryptBytes9(-1934940313, new byte[] {}, -890055778, -1123436748, 774537007),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(pkgList, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

			for (int i = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0; i < pkgCount; i++) {
				ApplicationInfo appInfo = (ApplicationInfo) pkgList.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, -1076054391, -1549808523, -1211355538),
						int.class).invoke(pkgList, i);
				String packageName = appInfo.packageName;
				String targetPackage = StringCipher.decryptBytes4(new byte[] {}, 241800626, -337205109, 648502145);

				// A reflected String method compares each packageName with the store package text.
				// Any result other than -1 counts as a match: a result of 0 or 5 ends the loop
				// with true, while -1 moves on to the next entry.
				int matchResult = ((Integer) packageName.getClass().getMethod(
						StringCipher.decryptBytes1(new byte[] {}, 170965548, 410565361),
						String.class).invoke(packageName, targetPackage)).intValue();

				if (matchResult != -1) {
					rtVal = true;
					break;
				}
			}

		} catch (Throwable e) {
			// Reflection failures and a null list or null entry surface here unchecked.
			throw sneakyThrow(e);
		}

		return rtVal;
	}

	/**
	 * Launches the store app with the agent request attached and returns true once the start call
	 * returns. Its extraValue parameter goes to buildStoreUrl as that method's packageName, with a
	 * decrypted text as the extra. It throws ActivityNotFoundException itself when
	 * checkPackageExist finds no store package or when the intent lookup returns null.
	 * installSEIOAgentByStore catches exactly that exception and falls back to launchStoreUrl.
	 */
	private static boolean openStoreForPackage(Context context, String extraValue)
			throws Exception {
		boolean rtval = false;
		// The link is built before the presence check, so buildStoreUrl writes its log entry even
		// when the store is absent.
		String storeUrl = buildStoreUrl(extraValue,
				StringCipher.decryptBytes10(1216615951, -973429736, new byte[] {}, -341871407, -1758181443));

		Method method = null;

		if (!checkPackageExist(context)) {
			throw new ActivityNotFoundException(StringCipher.decryptBytes4(new byte[] {}, -399583335, -603219394, -1094909541));
		}

		PackageManager pkgManager = (PackageManager) context.getClass().getMethod(
				StringCipher.decryptBytes8(new byte[] {}, -1268278035, -231062014, -183841832, -1219239785),
				new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
				.invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

		String targetPackage = StringCipher.decryptBytes4(new byte[] {}, 241800626, -337205109, 648502145);

		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = String.class;
		// A one-String PackageManager method returns the Intent for the store package. A null
		// result leads to the same ActivityNotFoundException as a missing package.
		method = pkgManager.getClass().getMethod(StringCipher.decryptBytes7(904685759, -804486823, -1660080308, new byte[] {}), paramTypes);

		Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
		params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = targetPackage;

		Intent targetIntent = (Intent) method.invoke(pkgManager, params);

		if (targetIntent != null) {
			// The flag value is picked from one of two constants by a decrypted comparison, then
			// set through a one-int Intent method.
			int mode = Integer.parseInt(StringCipher.decryptBytes9(-1463020968, new byte[] {}, 1198262331, -1762199997, 1477796543)) > 805306369 ? 805306369 : 805306368;

			Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			flagTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = int.class;
			method = targetIntent.getClass().getMethod(StringCipher.decryptBytes9(1073220185, new byte[] {}, -1669957294, 1449120456, 1251345955), flagTypes);

			Object[] flagParams = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			flagParams[0] = mode;
			method.invoke(targetIntent, flagParams);

			String componentPackage = StringCipher.decryptBytes4(new byte[] {}, 241800626, -337205109, 648502145);
			String componentClass = StringCipher.decryptBytes7(1199454430, 1541062017, 1085951411, new byte[] {});
			// A two-String Intent method receives the store package text and a decrypted class
			// name. A second reflected call then sets another decrypted attribute.
			targetIntent.getClass().getMethod(
					StringCipher.decryptBytes1(new byte[] {}, 187359181, 2098335803),
					String.class, String.class).invoke(targetIntent, componentPackage, componentClass);

			String intentAttribute = StringCipher.decryptBytes12(-920597344, -714253798, 1448314554, -2129483287, new byte[] {});
			targetIntent.getClass().getMethod(
					StringCipher.decryptBytes10(724487829, -1829643902, new byte[] {}, -2026504682, -705116915),
					String.class).invoke(targetIntent, intentAttribute);

			String urlExtraName = StringCipher.decryptBytes6(1968603830, -938410070, new byte[] {}, 129353655);
			// storeUrl is attached as bytes, obtained from a no-argument String method that
			// returns byte[], under a decrypted extra name.
			byte[] urlBytes = (byte[]) storeUrl.getClass().getMethod(
					StringCipher.decryptBytes10(1362792890, -666708010, new byte[] {}, 950110217, -154182818))
					.invoke(storeUrl);
			targetIntent.getClass().getMethod(
					StringCipher.decryptBytes1(new byte[] {}, -2134691690, 1337289187),
					String.class, byte[].class).invoke(targetIntent, urlExtraName, urlBytes);

			String valueExtraName = StringCipher.decryptBytes1(new byte[] {}, 753712809, 1267462146);
			String valueExtra = StringCipher.decryptBytes1(new byte[] {}, 1681399579, 2019468781);
			targetIntent.getClass().getMethod(
					StringCipher.decryptBytes1(new byte[] {}, -2134691690, 1337289187),
					String.class, String.class).invoke(targetIntent, valueExtraName, valueExtra);

			// The start goes through a one-Intent Context method invoked reflectively. An
			// ActivityNotFoundException raised inside it therefore arrives wrapped in
			// InvocationTargetException. installSEIOAgentByStore then handles it in its general
			// catch and does not try launchStoreUrl.
			method = context.getClass().getMethod(
					StringCipher.decryptBytes10(-1677712266, 1032934172, new byte[] {}, -239973190, -597178231),
					Intent.class);

			method.invoke(context, targetIntent);

			rtval = true;
		} else {
			throw new ActivityNotFoundException(StringCipher.decryptBytes4(new byte[] {}, -399583335, -603219394, -1094909541));
		}

		return rtval;
	}

	// Opens the store page built from the URL prefix and packageName.
	private static boolean launchStoreUrl(Context context, String packageName) {
		try {
			boolean fallback = true;
			// The result value for a started link comes from a decrypted comparison, not a
			// literal.
			boolean rtval = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1;

			// The link is the text built with STORE_URL_PREFIX's arguments, with packageName
			// appended by a reflected one-String StringBuilder call.
			StringBuilder builder = new StringBuilder(StringCipher.decryptBytes2(-1659684616, new byte[] {}, -1239397860));

			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = String.class;
			Method method = builder.getClass().getMethod(
					StringCipher.decryptBytes8(new byte[] {}, 2133248282, 628983251, 1582841225, -1810034184), paramTypes);

			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = packageName;

			builder = (StringBuilder) method.invoke(builder, params);

			String url = (String) builder.getClass().getMethod(
					StringCipher.decryptBytes2(-1098468901, new byte[] {}, -392388963),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

			// Only a non-null link whose reflected no-argument int result is positive is opened.
			// Otherwise nothing starts and the expression at the end decides the result.
			if (url != null && ((Integer) url.getClass().getMethod(
					StringCipher.decryptBytes6(-180796024, -1926193495, new byte[] {}, 2139045753),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(url, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]))
					.intValue() > 0) {
				// The intent uses a decrypted action and a Uri from a static one-String method of
				// a class loaded by name. FLAG_ACTIVITY_NEW_TASK is added because the start goes
				// through the given Context, which need not be an Activity.
				Intent intent = new Intent(StringCipher.decryptBytes6(-1025790665, -2127337841, new byte[] {}, -1761273917),
						(Uri) Class.forName(StringCipher.decryptBytes6(261454096, 1330044391, new byte[] {}, -1832470377))
								.getMethod(StringCipher.decryptBytes12(1151307347, -590529292, -1891697673, -1138151334, new byte[] {}),
										String.class).invoke(null, url));

				intent.getClass().getMethod(
						StringCipher.decryptBytes9(1073220185, new byte[] {}, -1669957294, 1449120456, 1251345955),
						int.class).invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);

				context.getClass().getMethod(
						StringCipher.decryptBytes10(-1677712266, 1032934172, new byte[] {}, -239973190, -597178231),
						Intent.class).invoke(context, intent);

				return rtval;
			}

			return Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) <= 1 ? false : fallback;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Returns the version name of packageName, or a decrypted default when the package is unknown
	 * or the lookup throws. Both catch paths return that default without logging. The installed
	 * name itself may be null, in which case null is logged and returned. versionCheck and
	 * isInstalledSeioAgent apply their tests to whatever comes back, including the default.
	 */
	private static String getVersionName(Context context, String packageName) {
		try {
			String versionName = StringCipher.decryptBytes4(new byte[0], -1125437190, -772174990, -1918370774);

			try {
				versionName = context.getPackageManager().getPackageInfo(packageName,
						Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0).versionName;
			} catch (PackageManager.NameNotFoundException ne) {
				return versionName;
			} catch (Exception e) {
				return versionName;
			}

			// A found name is logged verbosely as a decrypted prefix followed by the name,
			// assembled with reflected StringBuilder calls.
			Object[] logObj = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			int logIndex = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0;

			StringBuilder builder = new StringBuilder(StringCipher.decryptBytes6(-1885585692, -851376191, new byte[] {}, -1561081487));

			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = String.class;
			Method method = builder.getClass().getMethod(
					StringCipher.decryptBytes8(new byte[] {}, 2133248282, 628983251, 1582841225, -1810034184), paramTypes);

			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = versionName;

			builder = (StringBuilder) method.invoke(builder, params);

			logObj[logIndex] = (String) builder.getClass().getMethod(
					StringCipher.decryptBytes2(-1098468901, new byte[] {}, -392388963),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);
			FileLogger.logVerbose(logObj);

			return versionName;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Returns true when the installed version of packageName is missing, unreadable or lower than ver1.ver2.
	private static boolean versionCheck(Context context, String packageName, int ver1, int ver2) throws Exception {
		// A null context or null packageName skips straight to the IllegalArgumentException at the
		// end. So does a packageName whose reflected int result is not positive.
		if ((context != null) && (packageName != null)) {
			String string = (String) packageName.getClass().getMethod(
					StringCipher.decryptBytes12(-1076998875, 208138779, 134034570, -76832297, new byte[] {}),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 15 }, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(packageName, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

			boolean hasName = ((Integer) string.getClass().getMethod(
					StringCipher.decryptBytes6(-180796024, -1926193495, new byte[] {}, 2139045753),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(string, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])).intValue() > 0;

			if (hasName) {
				String version = getVersionName(context, packageName);

				// A null version, or one whose reflected int result is not positive, falls through
				// to the debug log and returns true, so it is reported as needing the install.
				if (version != null) {
					String trimmed = (String) version.getClass().getMethod(
							StringCipher.decryptBytes12(-1076998875, 208138779, 134034570, -76832297, new byte[] {}),
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
							.invoke(version, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

					int length = ((Integer) trimmed.getClass().getMethod(
							StringCipher.decryptBytes6(-180796024, -1926193495, new byte[] {}, 2139045753),
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
							.invoke(trimmed, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])).intValue();

					if (length > 0) {
						String separator = StringCipher.decryptBytes1(new byte[] {}, 1012111074, -541620703);
						// The split runs on version, not trimmed, using a decrypted separator.
						// divLen caps the part count at 2, and zero parts returns true.
						String[] versionInfo = (String[]) version.getClass().getMethod(
								StringCipher.decryptBytes9(1580593084, new byte[] {}, -580314516, 464781226, -961385230),
								String.class).invoke(version, separator);

						int divLen = versionInfo.length <= 2 ? versionInfo.length
								: 2;
						if (divLen == 0) {
							FileLogger.logDebug(new Object[] { StringCipher
									.decryptBytes9(18419840, new byte[] {}, -1303960889, -1845275888, 1937087791) });
							return true;
						}

						// Each part is parsed with getIntFromStr, so a non-numeric part counts as
						// 0. For example, parts 1 and 4 against minimums 2 and 0 return true at
						// the first check. Parts 2 and 3 against 2 and 1 pass both checks and
						// return false.
						if (getIntFromStr(versionInfo[0], 0) < ver1) {
							FileLogger.logDebug(new Object[] { StringCipher
									.decryptBytes1(new byte[] {}, -961434327, -682271468) });
							return true;
						}

						if (getIntFromStr(versionInfo[1], 0) < ver2) {
							FileLogger.logDebug(new Object[] { StringCipher
									.decryptBytes8(new byte[] {}, -715336714, -1904553445, 1017628967, -211115729) });
							return true;
						}

						return false;
					}
				}

				// Index 1 is written directly below, which both possible sizes, 2 or 3, allow.
				Object[] logObj = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1060004597, new byte[] {}, 1355784548, 1660708355)) > 3 ? 3 : 2];
				logObj[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = StringCipher.decryptBytes12(
						-2106989646, -1132663980, -1558370780, -1884097556, new byte[] {});
				logObj[1] = version;
				FileLogger.logDebug(logObj);

				return true;
			} // end if hasName
		} // end if params

		throw new IllegalArgumentException();
	}

	/**
	 * Hands file to the system through an intent. The intent carries a decrypted action, a flag
	 * set, a decrypted attribute, and the file's Uri with the type built from APK_MIME_TYPE's
	 * arguments. Returns true once startActivity returns, and false when no activity handles the
	 * intent, after logging. A null context or file returns the expression at the end. Reflection
	 * failures are rethrown unchecked.
	 */
	@Deprecated
	public static boolean executeInstall(Context context, File file) {
		try {
			boolean rtval = false;

			if ((context != null) && (file != null)) {
				Intent intent = new Intent(StringCipher.decryptBytes6(-1025790665, -2127337841, new byte[] {}, -1761273917));

				// FLAG_GRANT_READ_URI_PERMISSION is added only when the decrypted number exceeds
				// the threshold in this condition; otherwise only FLAG_ACTIVITY_NEW_TASK is set.
				int flag = Integer.parseInt(StringCipher.decryptBytes2(-1825100169, new byte[] {}, 834990045)) <= 268435457
						? Intent.FLAG_ACTIVITY_NEW_TASK
						: Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION;

				Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
				flagTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = int.class;
				Method method = intent.getClass().getMethod(
						StringCipher.decryptBytes9(1073220185, new byte[] {}, -1669957294, 1449120456, 1251345955), flagTypes);

				Object[] flagParams = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
				flagParams[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = flag;
				method.invoke(intent, flagParams);

				String intentAttribute = StringCipher.decryptBytes11(1387635732, -1017639807, 791856060, new byte[] {}, -2031396234);

				Class[] attributeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
				attributeTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = String.class;
				method = intent.getClass().getMethod(
						StringCipher.decryptBytes1(new byte[] {}, -728707991, 2021754232), attributeTypes);

				Object[] attributeParams = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
				attributeParams[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = intentAttribute;
				method.invoke(intent, attributeParams);

				// The Uri comes from a static one-File method of a class loaded by name, given the
				// file directly.
				Uri uri = (Uri) Class.forName(StringCipher.decryptBytes6(261454096, 1330044391, new byte[] {}, -1832470377))
						.getMethod(StringCipher.decryptBytes2(2121265819, new byte[] {}, 976706426), File.class)
						.invoke(null, file);

				String mimeType = StringCipher.decryptBytes2(907769617, new byte[] {}, -446104903);
				intent.getClass().getMethod(
						StringCipher.decryptBytes9(2057348614, new byte[] {}, -31497390, 1916142214, -341335142),
						Uri.class, String.class).invoke(intent, uri, mimeType);

				try {
					// startActivity is called directly here, not by reflection. An
					// ActivityNotFoundException therefore reaches the catch unwrapped and turns
					// into false.
					context.startActivity(intent);
					return true;
				} catch (ActivityNotFoundException e) {
					FileLogger.logException(e);
					return false;
				}
			}

			return Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? true : rtval;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Returns the installed versionCode of packageName. If the lookup throws for any reason,
	 * including an unknown package or a null context, it returns a default of 1 or 0 from a
	 * decrypted comparison. A found code is logged verbosely after a decrypted prefix, appended
	 * through a reflected one-int StringBuilder call.
	 */
	public static int getApplicationVersionCode(Context context,
			String packageName) {
		try {
			int versionCode = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0;

			try {
				versionCode = context.getPackageManager().getPackageInfo(
						packageName,
						Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0).versionCode;
			} catch (Exception e) {
				return versionCode;
			}

			Object[] logObj = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			int logIndex = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0;

			StringBuilder builder = new StringBuilder(StringCipher.decryptBytes6(-1885585692, -851376191, new byte[] {}, -1561081487));

			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = int.class;
			Method method = builder.getClass().getMethod(
					StringCipher.decryptBytes8(new byte[] {}, 2133248282, 628983251, 1582841225, -1810034184), paramTypes);

			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = versionCode;

			builder = (StringBuilder) method.invoke(builder, params);

			logObj[logIndex] = (String) builder.getClass().getMethod(
					StringCipher.decryptBytes2(-1098468901, new byte[] {}, -392388963),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) <= 1 ? 0 : 1]);
			FileLogger.logVerbose(logObj);

			return versionCode;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Reads this app's own PackageInfo and returns its packageName. A null context is turned into
	 * IllegalArgumentException, which the same catch logs, so every Exception here ends in a log
	 * entry and a null return.
	 */
	public static String getPackageName(Context context) {
		String packageName = null;

		try {
			if (context != null) {
				packageName = context.getPackageManager()
						.getPackageInfo(context.getPackageName(),
								Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0).packageName;
			} else {
				throw new IllegalArgumentException(StringCipher.decryptBytes2(358412681, new byte[] {}, 219075363));
			}

		} catch (Exception e) {
			FileLogger.logException(e);
		}

		return packageName;
	}

	/**
	 * Opens the store app for the agent using the text built with SEIO_AGENT_STORE_ID's arguments.
	 * When openStoreForPackage throws ActivityNotFoundException directly, it falls back to
	 * launchStoreUrl with the agent package text. Other Exceptions, and any Exception from the
	 * fallback, are only logged, and the current rtval is returned.
	 */
	public static boolean installSEIOAgentByStore(Context context,
			int minMajorVersion, int minMinorVersion) {
		boolean rtval = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1;

		try {
			rtval = openStoreForPackage(context,
					StringCipher.decryptBytes4(new byte[] {}, -1232148028, 66209623, -450578962));
		} catch (ActivityNotFoundException e) {
			try {
				FileLogger.logException(e);

				// rtval still holds its initial value here, because the exception stopped the
				// assignment. The fallback runs only when that value is not true.
				if (rtval != true) {
					rtval = launchStoreUrl(context,
							StringCipher.decryptBytes2(-953381824, new byte[] {}, 521726896));
				} // end if rtval
			} catch (Exception ie1) {
				FileLogger.logException(ie1);
			}
		} catch (Exception e) {
			FileLogger.logException(e);
		} // end try - catch

		return rtval;
	}

	/**
	 * Installs the bundled agent asset through installAssetsAPK when versionCheck returns true for
	 * the agent package, and returns that install result. When versionCheck returns false, or an
	 * Exception is thrown and logged (for example versionCheck's IllegalArgumentException on a
	 * null context), it returns the expression at the end.
	 */
	@Deprecated
	public static boolean installSEIOAgent(Context context, int minMajorVersion,
			int minMinorVersion) {
		boolean rtval = false;

		try {
			boolean check = versionCheck(context,
					StringCipher.decryptBytes2(-953381824, new byte[] {}, 521726896),
					minMajorVersion, minMinorVersion);
			if (check) {
				return installAssetsAPK(context,
						StringCipher.decryptBytes3(887404720, -700540658, new byte[] {}));
			} // end if check
		} catch (Exception e) {
			FileLogger.logException(e);
		}

		return Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? true : rtval;
	}

	/**
	 * Returns versionCheck's verdict for the agent package. When versionCheck throws, for example
	 * on a null context, the exception is logged and the initial value from the decrypted
	 * comparison is returned.
	 */
	@Deprecated
	public static boolean isNeedUpgradeSEIOAgent(Context context,
			int minMajorVersion, int minMinorVersion) {
		boolean rtVal = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1;

		try {
			rtVal = versionCheck(context,
					StringCipher.decryptBytes2(-953381824, new byte[] {}, 521726896),
					minMajorVersion, minMinorVersion);
		} catch (Exception e) {
			FileLogger.logException(e);
		}

		return rtVal;
	}

	/**
	 * Takes the value from getVersionName for the agent package. If it is non-null and its
	 * reflected int result is positive, returns the first expression; otherwise logs the version
	 * with a decrypted label. A missing package yields getVersionName's default, which goes
	 * through the same test.
	 */
	public static boolean isInstalledSeioAgent(Context context) {
		try {
			String version = getVersionName(context,
					StringCipher.decryptBytes2(-953381824, new byte[] {}, 521726896));
			boolean rtVal = false;

			if (version != null) {
				String trimmed = (String) version.getClass().getMethod(
						StringCipher.decryptBytes12(-1076998875, 208138779, 134034570, -76832297, new byte[] {}),
						new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
						.invoke(version, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

				int length = ((Integer) trimmed.getClass().getMethod(
						StringCipher.decryptBytes6(-180796024, -1926193495, new byte[] {}, 2139045753),
						new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
						.invoke(trimmed, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])).intValue();
				if (length > 0) {
					return Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? true : rtVal;
				} // end if length
			} // end if version

			Object[] logObj = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1060004597, new byte[] {}, 1355784548, 1660708355)) > 1 ? 2 : 1];
			logObj[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = StringCipher.decryptBytes12(
					-2106989646, -1132663980, -1558370780, -1884097556, new byte[] {});
			logObj[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0] = version;
			FileLogger.logDebug(logObj);

			return Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? true : rtVal;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Opens the asset at filePath through the context's AssetManager, copies it with saveToDisk
	 * under the same name, and returns executeInstall's result for the copy. A null stream or a
	 * null file returns early. Failures other than the declared IOException are rethrown unchecked
	 * as well.
	 */
	@Deprecated
	public static boolean installAssetsAPK(Context context, String filePath)
			throws IOException {
		try {
			boolean fallback = true;

			// The AssetManager comes from a no-argument Context method, and the stream from a
			// one-String AssetManager method given filePath.
			AssetManager assetMgr = (AssetManager) context.getClass().getMethod(
					StringCipher.decryptBytes11(1477067479, -1069320157, 1052282054, new byte[] {}, -741232127),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0])
					.invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0]);

			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = String.class;
			Method method = assetMgr.getClass().getMethod(
					StringCipher.decryptBytes7(1536317968, 609367883, -1359095720, new byte[] {}), paramTypes);

			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = filePath;

			InputStream inputStream = (InputStream) method.invoke(assetMgr, params);

			if (inputStream == null) {
				return Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) <= 1 ? false : fallback;
			}

			File outFile = saveToDisk(context, inputStream, filePath);

			if (outFile == null) {
				return Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) <= 1 ? false : fallback;
			} // end if outFile

			return executeInstall(context, outFile);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Logs the request, then stores one of two decrypted staging values, chosen by isReal, in
	 * USPManager and then in OTAManager. Returns false when context is null or either call throws,
	 * after logging the exception. If the USPManager call throws, the OTAManager call is skipped,
	 * so the two can be left holding different values.
	 */
	public static boolean setServerType(Context context, boolean isReal) {
		try {
			Object[] headerLog = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			headerLog[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(
					-1990535810, new byte[] {}, -602226117, 1302698802);
			FileLogger.logDebug(headerLog);

			Object[] valueLog = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1060004597, new byte[] {}, 1355784548, 1660708355)) > 3 ? 3 : 2];
			valueLog[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = StringCipher.decryptBytes12(
					665398076, -202763924, -157749070, 1866520011, new byte[] {});
			int valueIndex = Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0;

			// For the log, isReal passes through a static one-boolean method of a class loaded by
			// name, and the result is cast to Boolean.
			Class<?> wrapperClass = Class.forName(StringCipher.decryptBytes10(1005068446, 1215962010, new byte[] {}, -1156546452, 1543188262));

			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = boolean.class;
			Method method = wrapperClass.getMethod(StringCipher.decryptBytes3(-351153700, -681454795, new byte[] {}), paramTypes);

			Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 502629261, -988014210, 921989858)) > 1 ? 1 : 0] = isReal;

			valueLog[valueIndex] = (Boolean) method.invoke(null, params);
			FileLogger.logDebug(valueLog);

			boolean rtVal = Integer.parseInt(StringCipher.decryptBytes7(1966508991, -3964546, 1406304050, new byte[] {})) > 0;

			try {
				if (context != null) {
					USPManager.getInstance(context).setStagingYn(
							isReal ? StringCipher.decryptBytes4(new byte[] {}, 2146083213, -347848928, 2007034415)
									: StringCipher.decryptBytes4(new byte[] {}, -1930772713, 15954844, -744174761));
					OTAManager.getInstance(context).setStagingYn(
							isReal ? StringCipher.decryptBytes4(new byte[] {}, 2146083213, -347848928, 2007034415)
									: StringCipher.decryptBytes4(new byte[] {}, -1930772713, 15954844, -744174761));
				} else {
					throw new IllegalArgumentException(StringCipher.decryptBytes5(-1186925527, new byte[] {}, 1861192033, 226561012));
				}
			} catch (Exception e) {
				FileLogger.logException(e);
				rtVal = false;
			}

			return rtVal;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Reads the USPManager singleton for context, the first of the two managers setServerType
	 * writes.
	 */
	public static String getStagingYnSEMS(Context context) {
		return USPManager.getInstance(context).getStagingYn();
	}

	/**
	 * Reads the OTAManager singleton for context, the second of the two managers setServerType
	 * writes.
	 */
	public static String getStagingYnOTA(Context context) {
		return OTAManager.getInstance(context).getStagingYn();
	}

	/**
	 * Delegates to LibraryFeatures with no local logic.
	 */
	@Deprecated
	public static boolean isRealServer() {
		return LibraryFeatures.isREAL_SERVER();
	}

	/**
	 * Delegates to LibraryFeatures with no local logic.
	 */
	@Deprecated
	public static boolean isReleaseMode() {
		return LibraryFeatures.isRELEASE();
	}

	/**
	 * Delegates to LibraryFeatures with no local logic.
	 */
	@Deprecated
	public static String getSEMVersion() {
		return LibraryFeatures.getSemVersion();
	}

	/**
	 * Lets checked exceptions leave methods that do not declare them. The cast to T is erased, so
	 * t is thrown unchanged. At each call site T is inferred as RuntimeException. The return type
	 * lets callers write throw sneakyThrow(e) so the compiler sees that branch end, and since the
	 * method always throws, it never returns.
	 */
	@SuppressWarnings({ "unchecked", "hiding" })
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}

}
