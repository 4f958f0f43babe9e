package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.PackageManager;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;

import unnamed.StringCipher;

public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {
	private final static int DEFAULT_ENGINE_ID = 443;
	private final static int stateNew = 0;
	private final static int stateByte = 1;
	private final static int stateStatic = 2;
	private final static int stateShort = 4;
	private final static int stateNative = 5;
	private final static int stateNull = 7;
	private final static int stateDo = 8;
	private final static int stateInterface = 9;
	private final static int stateThis = 10;
	private final static int stateVoid = 11;
	private final static int stateGoto = 12;
	private final static int stateChar = 13;
	private final static int stateCatch = 14;
	private final static int stateProtected = 100;

	private final static String DEFAULT_CLIENT_KEY = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes4(new byte[]{}, -1179298884, -1584441158, 1075004392));
	private final static String DEFAULT_CLIENT_SALT = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes10(-200934433, -834111310, new byte[]{}, 2043252219, 306711255));

	private static boolean engineReady = true;
	private static boolean initialized = false;
	private static int classState = stateNew;
	private static int engineResult = 0;

	private int fastscanMode;
	@SuppressWarnings("unused")
	private int engineState;

	public static boolean bRunningAsynctask = false;
	private int engineAction;

	private HashMap<Long, String> nameMap;
	private static ArrayList<EngineResultObserver> observers = new ArrayList<EngineResultObserver>();
	private static int errorCode = 0;
	private static boolean stopFlag = false;
	private Context context;

	private static String cachedServerPatternVersion = null;
	private static String engineVersion2;

	private String dataPath;
	private int engineVersion;
	private int engineId;
	private String clientKey;
	private String clientSalt;

	public BEngineHelper() {
		fastscanMode = 0;
		engineState = 2;
		nameMap = new HashMap<Long, String>();

		String str = StringCipher.decryptBytes3(859733597, -449528130, new byte[]{});
		String str2 = StringCipher.decryptBytes10(-200934433, -834111310, new byte[]{}, 2043252219, 306711255);
		int event = 443;
		String str4 = StringCipher.decryptBytes4(new byte[]{}, -1179298884, -1584441158, 1075004392);

		clientKey = RootingResult.iIiiIiiIiI(str4);
		engineId = event;
		clientSalt = DroidXState.iIiiIiiIiI(str2);
		engineVersion = 8;
		dataPath = RootingResult.iIiiIiiIiI(str);

		DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
		this.engineAction = 0;
	}

	public static int getEngineResult() {
		return engineResult;
	}

	@SuppressWarnings("unused")
	public static int getEngineState(BEngineHelper e3Helper) {
		return e3Helper.engineState;
	}

	private void updateRetryFlag() {
		this.engineAction = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) <= 1 ? 0 : 1;
	}

	public static int getClassState() {
		return classState;
	}

	public static int setClassState(int status) {
		classState = status;
		return classState;
	}

	private int checkAndUpdateEngine(Context context) {
		try {
			Integer.parseInt(StringCipher.decryptBytes10(-1722586394, -761558773, new byte[]{}, -2126390545, 1136033681));
			if (isNetworkAvailable(context)) {
				String data = this.clientKey;
				int event = this.engineId;
				String engineKey = this.clientSalt;
				String engineVersion = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes8(new byte[]{}, 824431410, 901273462, -2101911068, 1797346043));

				String checkString = StringCipher.decryptBytes6(-518900767, -207668853, new byte[]{}, 724262442);
				Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				checkTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = String.class;
				Method method = data.getClass().getMethod(checkString, checkTypes);

				Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = engineVersion;

				if ((Boolean) method.invoke(data, checkArgs)) {
					String from = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes8(new byte[]{}, 1893492790, -1971586583, -1940676121, -309216369));
					String to = StringCipher.decryptBytes12(394185448, -807731746, -1759735793, -1520895288, new byte[0]);

					Class<?>[] replaceTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 1 ? 2 : 1];
					replaceTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = String.class;
					replaceTypes[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0] = String.class;
					Method replaceMethod = data.getClass().getMethod(StringCipher.decryptBytes12(-1304333960, 50219901, 865529593, -1907405880, new byte[]{}), replaceTypes);

					Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
					replaceArgs[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = from;
					replaceArgs[1] = to;
					data = (String) replaceMethod.invoke(data, replaceArgs);
				}

				// log lines are built through reflective StringBuilder calls
				String tag = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817));
				StringBuilder builder = new StringBuilder();
				String label = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes11(-503837955, -1587586189, -366153271, new byte[]{}, -306318220));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[]{}, 774891990), int.class, String.class).invoke(builder, 0, label);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, data);
				String suffix = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes12(-1501882832, 2021257581, 1190527089, 2084124824, new byte[]{}));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, suffix);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), int.class).invoke(builder, event);
				DXLog.LOGI(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1158209936, new byte[]{}, -842332976)).invoke(builder));

				tag = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570));
				builder = new StringBuilder();
				label = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes9(1761129099, new byte[]{}, 1884967425, 981417756, 2002088688));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[]{}, 774891990), int.class, String.class).invoke(builder, 0, label);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, engineKey);
				suffix = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes12(512513685, -750479452, 1322746858, 25526140, new byte[]{}));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, suffix);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), int.class).invoke(builder, this.engineVersion);
				DXLog.LOGI(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1158209936, new byte[]{}, -842332976)).invoke(builder));

				String pattern = BEngineJNI.GetVersion(this.dataPath, 0);
				if (((Integer) pattern.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 905674102, -1426831455, -391809977)).invoke(pattern)).intValue() > 11) {
					String delimiter = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes2(-1306642644, new byte[] {},-2099097675));
					String[] patternVert = (String[]) pattern.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), String.class).invoke(pattern, delimiter);
					if (patternVert.length > 1) {
						pattern = patternVert[0];
					}
				}

				// GET CUSTOMER LOG VALUE
				String v1Log = StringCipher.decryptBytes12(394185448, -807731746, -1759735793, -1520895288, new byte[0]);
				String customerLog = GlobalValues.getCustomerLogValue();

				if (customerLog != null) {
					tag = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817));
					builder = new StringBuilder();
					label = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes4(new byte[]{}, -1361294038, 1074048560, 219706844));
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[]{}, 774891990), int.class, String.class).invoke(builder, 0, label);
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, customerLog);
					DXLog.LOGD(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1158209936, new byte[]{}, -842332976)).invoke(builder));
				} else {
					try {
						try {
							// APP VERSION
							String appVersion = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;

							// APP VERSION CODE
							int appVersionCode = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
							customerLog = new StringBuilder(0).append(appVersion).append(RootingResult.iIiiIiiIiI(StringCipher.decryptBytes12(1694501168, -1092914882, -1029627310, -381525083, new byte[]{}))).append(appVersionCode).toString();
						} catch (PackageManager.NameNotFoundException e) {
							customerLog = v1Log;
							e.printStackTrace();
						}
					} catch (Throwable e) {
						BEngineJNI.UpdateEngine(this, engineKey, data, event, this.dataPath, this.engineVersion, customerLog);
						throw e;
					}
				}

				// UPDATE - engine key, client key, event, data path, engine version, customer log
				String result = BEngineJNI.UpdateEngine(this, engineKey, data, event, this.dataPath, this.engineVersion, customerLog);

				engineResult = getUpdateResult(context, result);
				int status;
				if (result != null
						&& ((Integer) result.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 905674102, -1426831455, -391809977)).invoke(result)).intValue() >= 1
						&& ((Character) result.getClass().getMethod(StringCipher.decryptBytes2(1583503361, new byte[]{}, -430415594), int.class).invoke(result, 0)).charValue() != '*') {
					if ((Boolean) pattern.getClass().getMethod(StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255), Object.class).invoke(pattern, result)) {
						tag = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570));
						builder = new StringBuilder();
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[]{}, 774891990), int.class, String.class).invoke(builder, 0, pattern);
						label = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes2(-1306642644, new byte[]{}, -2099097675));
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, label);
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, result);
						suffix = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes8(new byte[]{}, 350042966, -1440463143, 463193071, -826474099));
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, suffix);
						DXLog.LOGD(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1158209936, new byte[]{}, -842332976)).invoke(builder));
						status = 1;
					} else {
						tag = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817));
						builder = new StringBuilder();
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[]{}, 774891990), int.class, String.class).invoke(builder, 0, pattern);
						label = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes6(960620191, -1685507489, new byte[]{}, 79591785));
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, label);
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, result);
						suffix = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes12(-853765883, 133215634, 1096902549, -470921080, new byte[]{}));
						builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class).invoke(builder, suffix);
						DXLog.LOGD(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1158209936, new byte[]{}, -842332976)).invoke(builder));
						pattern = result;
						status = 0;
					}
				} else {
					DXLog.LOGD(DroidXState.iIiiIiiIiI(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817)), result);
					status = 2;
				}

				engineVersion2 = pattern;
				GlobalValues.setInstalledPatternVersion(pattern);
				return status;
			}

			DXLog.LOGD(
					RootingResult.iIiiIiiIiI(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570)),
					DroidXState.iIiiIiiIiI(StringCipher.decryptBytes7(-193764636, -981411045, -1764830768, new byte[]{})));
			return 2;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
}
