package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import net.melvivio.d3o.scan.EngineMessageHandler;
import net.melvivio.d3o.scan.ExceptionHandler;
import net.melvivio.d3o.scan.RemoteFetchTask;
import net.melvivio.d3o.scan.ResultRecorder;
import net.melvivio.d3o.scan.ScanState;
import net.melvivio.d3o.scan.ScanTask;
import net.melvivio.d3o.scan.ThreadCompleteListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import unnamed.StringCipher;

/**
 * Implements both the IEngineHelper entry points and ThreadCompleteListener, so each ScanTask
 * started here calls back into notifyOfThreadComplete on the same instance. Instance fields hold
 * per-helper connection settings (key, salt, id, data path, context, engineVersion), while
 * observers, flags, errorCode and the version strings are static and therefore shared by every
 * BEngineHelper in the process; a second instance sees and changes the same start-up and scan
 * state.
 */
public class BEngineHelper implements IEngineHelper, ThreadCompleteListener {
	/**
	 * Same number the constructor and startEngine assign literally to engineId; a service callback
	 * in startEngine can still replace engineId with a parsed integer taken from its third string.
	 */
	private final static int DEFAULT_ENGINE_ID = 443;
	/**
	 * classState starts at stateNew (0); initializeEngine writes 0 back after start-up,
	 * notifyOfThreadComplete and actionStop reassign it from parsed values, and actionStop
	 * compares it against a parsed value before deciding whether to refuse the stop.
	 */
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

	/**
	 * Built from the same StringCipher call and RootingResult.iIiiIiiIiI step that the constructor
	 * uses for clientKey, so both start from the same inputs.
	 */
	private final static String DEFAULT_CLIENT_KEY = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes4(new byte[]{}, -1179298884, -1584441158, 1075004392));
	/**
	 * Built from the same StringCipher call and DroidXState.iIiiIiiIiI step that the constructor
	 * uses for clientSalt.
	 */
	private final static String DEFAULT_CLIENT_SALT = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes10(-200934433, -834111310, new byte[]{}, 2043252219, 306711255));

	/**
	 * Guards against overlapping scans: scanAllFiles, scanDirectories, scanInstalledPackages and
	 * scanOneDirectory return early when it is false and reassign it before starting a ScanTask,
	 * while notifyOfThreadComplete and actionStop reassign it when a task ends or is stopped.
	 * Being static, a task started by one helper instance also blocks these scans on every other
	 * instance.
	 */
	private static boolean engineReady = true;
	/**
	 * Written by initializeEngine (true only when errorCode is 0 or below) and reassigned from a
	 * parsed value by extractAssets failures; when it is true, startEngine skips library loading,
	 * path set-up and pattern checks and just answers the new observer.
	 */
	private static boolean initialized = false;
	private static int classState = stateNew;
	/**
	 * Last value from readPatternSize, stored by checkAndUpdateEngine right after the native
	 * update call and read back through getEngineResult; it is refreshed even when the update
	 * reply is rejected.
	 */
	private static int engineResult = 0;

	/**
	 * 0 selects the ordinary installed-package scan; any other value makes scanInstalledPackages
	 * use ScanTask mode 8 and retry count 8. It is copied from GlobalValues only after the busy
	 * and engineReady checks, so the busy path reads the mode stored by the previous successful
	 * call.
	 */
	private int fastscanMode;
	@SuppressWarnings("unused")
	private int engineState;

	/**
	 * Public and static, so code outside this class can set it; startEngine polls it every 200 ms
	 * before initializeEngine, and actionStop and notifyOfThreadComplete reassign it from a parsed
	 * value.
	 */
	public static boolean bRunningAsynctask = false;
	/**
	 * Action code of the request being served: scanOnePackage writes 1, scanOneFile 2,
	 * scanOneDirectory 3, scanDirectories 4 or 5, scanInstalledPackages 5, scanAllFiles 6,
	 * updateEngine 7, checkRooting 8 and checkRootingEx 9 when a caller package matches.
	 * updateRetryFlag later sets it to 0 or 1, and getStateCurrentRunningAction reports it.
	 */
	private int engineAction;

	/**
	 * Per-instance map from long keys to names; getNameMap hands out this live map, so whoever
	 * fills it through that accessor changes the helper's own copy.
	 */
	private HashMap<Long, String> nameMap;
	/**
	 * Static list shared by all instances; registerObserver, both removeObserver overloads and
	 * getObservers act on this same object, and every notification loop walks it from the first
	 * registered observer to the last.
	 */
	private static ArrayList<EngineResultObserver> observers = new ArrayList<EngineResultObserver>();
	/**
	 * Static failure code: 101 when verifyPatternDir rejects the pattern folder, 102 when the
	 * asset listing or a file copy fails, otherwise 0. initializeEngine resets it to 0 only on its
	 * re-extraction path and forwards it to every observer's onInitializeComplete; checkRooting
	 * reads it after a recovery copy.
	 */
	private static int errorCode = 0;
	/**
	 * Private, so only setCancelFlag, setStopFlag and getCurrentServerPatternVersion write it;
	 * getCurrentServerPatternVersion keeps sleeping while it stays true.
	 */
	private static boolean stopFlag = false;
	private Context context;

	/**
	 * Set only through setCachedString, which notifyOfThreadComplete calls with each finished
	 * ScanTask's report; getCurrentServerPatternVersion splits it and inspects the first field.
	 */
	private static String cachedServerPatternVersion = null;
	/**
	 * Local pattern version as last stored by initializeEngine or checkAndUpdateEngine; while it
	 * is still null, getCurrentLocalPatternVersion returns a StringCipher default instead.
	 */
	private static String engineVersion2;

	/**
	 * Set once in the constructor and passed unchanged to BEngineJNI.GetVersion and
	 * BEngineJNI.UpdateEngine.
	 */
	private String dataPath;
	/**
	 * Constructor sets 8; startEngine overwrites it with GlobalValues.getUpdateMaxTime() / 1000,
	 * checkAndUpdateEngine passes it to UpdateEngine and logs it, and getMode returns it.
	 */
	private int engineVersion;
	/**
	 * 443 from the constructor and startEngine unless the service callback in startEngine supplies
	 * a string that parses as an integer.
	 */
	private int engineId;
	/**
	 * clientKey and clientSalt start from StringCipher constants; startEngine then replaces
	 * clientKey with another decoded value and clientSalt with the registering observer's package
	 * name, and the service callback or updateEngine(String) may override them again.
	 * getCurrentServerPatternVersion builds its URL from both.
	 */
	private String clientKey;
	private String clientSalt;

	/**
	 * Sets connection defaults from StringCipher constants and forces the shared engine state to
	 * idle; because that state is static, constructing another helper also clears a RUNNING state
	 * left by a different instance.
	 */
	public BEngineHelper() {
		fastscanMode = 0;
		engineState = 2;
		nameMap = new HashMap<Long, String>();

		// str feeds dataPath, str2 feeds clientSalt and str4 feeds clientKey, each through the
		// iIiiIiiIiI helper of RootingResult or DroidXState named on the assigning line.
		String str = StringCipher.decryptBytes3(859733597, -449528130, new byte[]{});
		String str2 = StringCipher.decryptBytes10(-200934433, -834111310, new byte[]{}, 2043252219, 306711255);
		int event = 443;
		String str4 = StringCipher.decryptBytes4(new byte[]{}, -1179298884, -1584441158, 1075004392);

		clientKey = RootingResult.iIiiIiiIiI(str4);
		engineId = event;
		clientSalt = DroidXState.iIiiIiiIiI(str2);
		// Starting value only; startEngine later replaces it with the update timeout in seconds.
		engineVersion = 8;
		dataPath = RootingResult.iIiiIiiIiI(str);

		DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
		this.engineAction = 0;
	}

	/**
	 * Returns the value checkAndUpdateEngine last stored from readPatternSize; it is 0 until an
	 * update has run.
	 */
	public static int getEngineResult() {
		return engineResult;
	}

	@SuppressWarnings("unused")
	public static int getEngineState(BEngineHelper e3Helper) {
		return e3Helper.engineState;
	}

	/**
	 * Resets engineAction to 0 or 1, depending on whether a parsed StringCipher value is at most
	 * 1. The rooting checks, single-file and package scans, start-up paths and actionStop call it
	 * as they finish, so the action code recorded by a package-name entry point does not persist
	 * into the next request.
	 */
	private void updateRetryFlag() {
		this.engineAction = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) <= 1 ? 0 : 1;
	}

	/**
	 * Plain read of the static classState; see actionStop for the only comparison made against it.
	 */
	public static int getClassState() {
		return classState;
	}

	/**
	 * Returns the new value so callers can set and read classState in one expression.
	 */
	public static int setClassState(int status) {
		classState = status;
		return classState;
	}

	/**
	 * Runs one pattern update when the network check passes and returns a status: 1 when the reply
	 * UpdateEngine gives matches the local version, 0 when it differs and is adopted, 2 when there
	 * is no network or the reply is null or fails its two reflective checks. On the network paths
	 * the chosen version is stored in engineVersion2 and GlobalValues, and engineResult gets
	 * readPatternSize of the reply.
	 */
	private int checkAndUpdateEngine(Context context) {
		try {
			// The parsed result is discarded; only a NumberFormatException from it would matter,
			// and that would leave through sneakyRethrow.
			Integer.parseInt(StringCipher.decryptBytes10(-1722586394, -761558773, new byte[]{}, -2126390545, 1136033681));
			if (isNetworkAvailable(context)) {
				// Local copies: only data may be rewritten below, so the clientKey field itself is
				// never changed by this method.
				String data = this.clientKey;
				int event = this.engineId;
				String engineKey = this.clientSalt;
				String engineVersion = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes8(new byte[]{}, 824431410, 901273462, -2101911068, 1797346043));

				String checkString = StringCipher.decryptBytes6(-518900767, -207668853, new byte[]{}, 724262442);
				// Array size and slot are computed from parsed StringCipher values rather than
				// written as literals; they must pair up (one slot, index 0) or the store throws
				// ArrayIndexOutOfBoundsException, which the outer catch rethrows unchanged.
				Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				checkTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = String.class;
				Method method = data.getClass().getMethod(checkString, checkTypes);

				Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = engineVersion;

				// When the one-String-argument Boolean method answers true for data with
				// engineVersion as argument, a two-String-argument method is applied to data with
				// from and to; the rewritten value is used only for logging and the UpdateEngine
				// call.
				if ((Boolean) method.invoke(data, checkArgs)) {
					String from = RootingResult.iIiiIiiIiI(StringCipher.decryptBytes8(new byte[]{}, 1893492790, -1971586583, -1940676121, -309216369));
					// Built from the same StringCipher call as v1Log below, the customer-log
					// fallback.
					String to = StringCipher.decryptBytes12(394185448, -807731746, -1759735793, -1520895288, new byte[0]);

					Class<?>[] replaceTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 1 ? 2 : 1];
					replaceTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = String.class;
					replaceTypes[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0] = String.class;
					Method replaceMethod = data.getClass().getMethod(StringCipher.decryptBytes12(-1304333960, 50219901, 865529593, -1907405880, new byte[]{}), replaceTypes);

					Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
					replaceArgs[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = from;
					// Index 1 is a literal while the other slot is computed, so the computed index
					// must resolve to 0 for from and to to land in separate slots of the
					// two-element array.
					replaceArgs[1] = to;
					data = (String) replaceMethod.invoke(data, replaceArgs);
				}

				// log lines are built through reflective StringBuilder calls
				String tag = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817));
				StringBuilder builder = new StringBuilder();
				// The first info line carries data and event, the second engineKey and
				// this.engineVersion; each is built by one reflective (int, String) call with
				// offset 0 and then reflective append-style calls, and written with DXLog.LOGI
				// under StringCipher tags.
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

				// Native call with flag 0 returning the pattern version stored under dataPath;
				// when its reflective Integer exceeds 11 it is split with a StringCipher delimiter
				// and only the first part is kept, provided the split produced more than one part.
				String pattern = BEngineJNI.GetVersion(this.dataPath, 0);
				if (((Integer) pattern.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 905674102, -1426831455, -391809977)).invoke(pattern)).intValue() > 11) {
					String delimiter = DroidXState.iIiiIiiIiI(StringCipher.decryptBytes2(-1306642644, new byte[] {},-2099097675));
					String[] patternVert = (String[]) pattern.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), String.class).invoke(pattern, delimiter);
					// A single-part result leaves pattern untouched, so the full native string is
					// what the reply is compared against later.
					if (patternVert.length > 1) {
						pattern = patternVert[0];
					}
				}

				// GET CUSTOMER LOG VALUE
				String v1Log = StringCipher.decryptBytes12(394185448, -807731746, -1759735793, -1520895288, new byte[0]);
				// A preset customer log value wins; otherwise one is built from this app's
				// versionName, a StringCipher separator and versionCode.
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
							// Example: versionName "3.1" with versionCode 31 gives "3.1", then the
							// decoded separator, then "31".
							customerLog = new StringBuilder(0).append(appVersion).append(RootingResult.iIiiIiiIiI(StringCipher.decryptBytes12(1694501168, -1092914882, -1029627310, -381525083, new byte[]{}))).append(appVersionCode).toString();
						} catch (PackageManager.NameNotFoundException e) {
							// An unknown package falls back to v1Log; the stack trace is printed
							// and the update still proceeds with that value.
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

				// Computed before the status checks, so engineResult is refreshed even when the
				// reply is rejected with status 2.
				engineResult = readPatternSize(context, result);
				int status;
				// A null reply short-circuits before any reflective call; a non-null one must give
				// a reflective Integer of at least 1 and a Character for argument 0 other than
				// '*'. Anything else takes status 2 and keeps the locally read pattern.
				if (result != null
						&& ((Integer) result.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 905674102, -1426831455, -391809977)).invoke(result)).intValue() >= 1
						&& ((Character) result.getClass().getMethod(StringCipher.decryptBytes2(1583503361, new byte[]{}, -430415594), int.class).invoke(result, 0)).charValue() != '*') {
					// Reflective Object-argument Boolean comparison of the local pattern with the
					// reply: true means the installed version already equals the reported one,
					// giving status 1.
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
						// The reply replaces pattern so the reported version is what gets stored
						// below; status 0 marks a differing reply.
						pattern = result;
						status = 0;
					}
				} else {
					// The raw reply is logged as is, and it may be null on this branch.
					DXLog.LOGD(DroidXState.iIiiIiiIiI(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817)), result);
					status = 2;
				}

				// Runs for all three network statuses; with status 2 the stored value is the local
				// version read from GetVersion, not the rejected reply.
				engineVersion2 = pattern;
				GlobalValues.setInstalledPatternVersion(pattern);
				return status;
			}

			// Without a usable network nothing native is called and both stored versions stay as
			// they were; the status is 2, the same as for a rejected reply.
			DXLog.LOGD(
					RootingResult.iIiiIiiIiI(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570)),
					DroidXState.iIiiIiiIiI(StringCipher.decryptBytes7(-193764636, -981411045, -1764830768, new byte[]{})));
			return 2;
		} catch (Throwable e) {
			// Every Throwable, including InvocationTargetException from the reflective calls,
			// leaves unchanged through sneakyRethrow, so callers can see checked exceptions this
			// method does not declare.
			throw sneakyRethrow(e);
		}
	}



    /**
     * Returns BEngineJNI.MeasurePatternSize of a parsed 0-or-1 argument when patternVersion is
     * non-null, passes the reflective Integer threshold and does not give '*' from the reflective
     * Character lookup; every other case, including null, returns the same parsed 0-or-1 value
     * without a native call.
     */
    private int readPatternSize(Context context, String patternVersion) {
        try {
            int i = 0;
            if (patternVersion != null && ((Integer) patternVersion.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977),
                    new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])
                    .invoke(patternVersion,
                    new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])).intValue() >= (Integer.parseInt(StringCipher.decrypt(-1055656809,
                    1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0)) {
                // index is 0 or 1 from a parsed value and is the sole argument given to the
                // Character lookup below.
                int index = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0;
                Class stringClass = patternVersion.getClass();
                String methodName = StringCipher.decrypt(1583503361, new byte[]{}, -430415594);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = int.class;
                Method myMethod = stringClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = index;
                // Only a '*' answer keeps the native call from running, so a reply marked that way
                // yields the fallback value instead of a measured size.
                if (((Character) myMethod.invoke(patternVersion, args)).charValue() != '*') {
                    return BEngineJNI.MeasurePatternSize(Integer.parseInt(StringCipher.decrypt(1584056215,
                            new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : i);
                }
            }
            // Fallback for null, too-short and '*' inputs; it never depends on patternVersion's
            // content.
            return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : i;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }


    /**
     * Returns engineVersion: 8 after construction, or the update timeout in seconds once
     * startEngine has run.
     */
    public static int getMode(BEngineHelper helper) {
        return helper.engineVersion;
    }


    /**
     * Runs the full checkAndUpdateEngine, including the network check and the native update, and
     * returns its 0, 1 or 2 status.
     */
    public static int readPatternSizeOf(BEngineHelper helper, Context context1) {
        return helper.checkAndUpdateEngine(context1);
    }


    /**
     * Returns the context startEngine stored; it is null until some observer has been registered.
     */
    public static Context getContext(BEngineHelper helper) {
        return helper.context;
    }


    /**
     * Reads a version number from the header of a bundled asset and formats it as characters start
     * to 7 of its decimal string, a StringCipher separator, then characters 8 and 9. Any
     * IOException, NullPointerException or index error is logged and the unformatted string is
     * returned, so callers never see those exceptions.
     */
    private String readAssetVersion(Context context){
        try {
            int i = 0;
            // Default returned when the asset is too short or formatting fails; it comes from the
            // same StringCipher call as initializeEngine's engineVerison2 default.
            String stringVersion = StringCipher.decrypt(394185448, -807731746, -1759735793, -1520895288, new byte[0]);
            try {
                AssetManager assets = context.getAssets();
                // The asset name is produced from this byte table by StringCipher and
                // RootingResult.decode; fallbackOffset is the alternative header offset used
                // below.
                byte[] assetName = new byte[] {-121, -35, 79, -71, -115, -56, 94, -78, -122, -128, 65, -71, -111,
                        -36, 94, -77, -115, -127, 83, -82, -101};
                int fallbackOffset = 5;
                InputStream open = assets.open(RootingResult.decode(StringCipher.decrypt(-1682479351, -1024029203,
                        1018532634, assetName, -2016775097)));

                // Only a single read is made, so the header must arrive within that one read of at
                // most 1024 bytes.
                byte[] buffer = new byte[1024];
                int noStreamCount = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0;

                // the version is a little-endian int read from the asset header
                if ((open != null ? open.read(buffer) : noStreamCount) >= (Integer.parseInt(StringCipher.decrypt(
                        -525007728, 1178535970, -376437355, 606980815, new byte[]{})) > 5 ? 5 : 4)) {
                    stringVersion = String.valueOf(ByteBuffer.wrap(buffer,
                            Integer.parseInt(StringCipher.decrypt(-525007728, 1178535970, -376437355, 606980815,
                            new byte[]{})) <= 5 ? 4 : fallbackOffset, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                }

                StringBuilder builder = new StringBuilder();
                int start;
                // start is 0 or 1 from a parsed value and is used both as the insert offset and as
                // the first character kept from stringVersion.
                if (Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1) {
                    start = 1;
                } else {
                    start = 0;
                }
                return builder.insert(start, stringVersion.substring(start, 8))
                        .append(DroidXState.decode(StringCipher.decrypt(new byte[]{}, 1562652566, -741143352,
                        -412467165, -1861732860))).append(stringVersion.substring(8, 10)).toString();

            } catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
                // The catch fetches the exception's StackTraceElement array through a reflective
                // call, logs a reflective String form of it at error level, and still returns a
                // value.
                String tag = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
                StackTraceElement[] elements = (StackTraceElement[]) e.getClass()
                        .getMethod(StringCipher.decrypt(-1704087221, -1466901208, new byte[]{}, 1964336387),
                        new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0]);
                DXLog.LOGE(tag,
                        (String) elements.getClass()
                        .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976),
                        new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(elements,
                        new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : i]));
                return stringVersion;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }


    /**
     * Static setter that returns its argument; notifyOfThreadComplete feeds it each finished
     * task's report.
     */
    public static String setCachedString(String str) {
        cachedServerPatternVersion = str;
        return str;
    }


    /**
     * Hands out the live static list itself, so changes made through it affect every notification
     * loop in this class.
     */
    public static ArrayList getObservers() {
        return observers;
    }


    /**
     * Returns the helper's own nameMap instance, not a copy.
     */
    public static HashMap getNameMap(BEngineHelper bEngineHelper) {
        return bEngineHelper.nameMap;
    }


    /**
     * Turns one engine result line into ScanResult fields. When the one-String Boolean test with
     * marker str7 passes, the line is an error whose type becomes -2 or -1. Otherwise exactly two
     * separator fields are required and the second is converted to an Integer: below 10 gives
     * result code 1, 10 or more gives 2. Empty input, another field count or a code read back as 0
     * give null.
     */
    private ScanResult parseScanResult(String paramString, ScanResult paramScanResult) {
        try {
            // The reflective Integer must be positive; 0 sends the method straight to its final
            // null return.
            if (((Integer) paramString.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977),
                    new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])
                    .invoke(paramString,
                    new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])).intValue() > 0) {
                String str7 = RootingResult.decode(StringCipher.decrypt(new byte[]{}, -85387431, -1760091789,
                        -815666917, -2107540991));
                Class stringClass = paramString.getClass();
                String methodName = StringCipher.decrypt(-518900767, -207668853, new byte[]{}, 724262442);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = String.class;
                Method method = stringClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
                        -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0] = str7;

                // Error branch: it logs the whole line at error level, sets only the type and
                // returns the caller's object.
                if ((Boolean) method.invoke(paramString, args)) {
                    String str8 = DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                            new byte[]{}, 1990770817));
                    StringBuilder scanResult1 = new StringBuilder();
                    int offset = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0;
                    String label = RootingResult.decode(StringCipher.decrypt(895808035, new byte[]{}, 45329076,
                            -1398182407));
                    Class builderClass = scanResult1.getClass();
                    String insertName = StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                            774891990);
                    Class[] insertTypes = new Class[Integer.parseInt(StringCipher.decrypt(1194418976, new byte[]{},
                            833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
                    insertTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0] = int.class;
                    insertTypes[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
                            new byte[]{}, 1922559873)) > 0 ? 1 : 0] = String.class;
                    StringBuilder inserted = (StringBuilder) builderClass.getMethod(insertName, insertTypes)
                            .invoke(scanResult1, offset, label);
                    StringBuilder appended = (StringBuilder) inserted.getClass()
                            .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                            -266103074), String.class).invoke(inserted, paramString);
                    DXLog.LOGE(str8,
                            (String) appended.getClass()
                            .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                            .invoke(appended));
                    // The split is applied to str9, the String a reflective int call with argument
                    // 2 returns, not to paramString itself.
                    String str9 = (String) paramString.getClass()
                            .getMethod(StringCipher.decrypt(-1350131901, new byte[]{}, -211101074, -647509947),
                            int.class).invoke(paramString, 2);
                    String str11 = DroidXState.decode(StringCipher.decrypt(-1306642644, new byte[]{}, -2099097675));
                    String[] arrayOfString = (String[]) str9.getClass()
                            .getMethod(StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{}),
                            String.class).invoke(str9, str11);
                    String expected = RootingResult.decode(StringCipher.decrypt(new byte[]{}, -197220632,
                            1195808445, 1542473708, 878014486));
                    String first = arrayOfString[0];
                    // Type is -2 when expected equals the first field by a reflective Object
                    // comparison, else -1; description and result code stay as the caller left
                    // them.
                    paramScanResult.setType(((Boolean) expected.getClass()
                            .getMethod(StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
                            -203938255), Object.class).invoke(expected, first)).booleanValue() ? -2 : -1);
                    return paramScanResult;
                }

                String separator = DroidXState.decode(StringCipher.decrypt(-1087294181, -1506452235, new byte[]{},
                        1376452959));
                String[] stringResult = (String[]) paramString.getClass()
                        .getMethod(StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{}),
                        String.class).invoke(paramString, separator);
                // Exactly two fields are required; one or three fields are logged and give null.
                if (stringResult.length == 2) {
                    // The second field goes through a static reflective String-to-Integer method
                    // on a class named by StringCipher. Example: a field converting to 3 gives
                    // code 1; one converting to 15 gives code 2. A non-numeric field raises an
                    // exception that leaves through sneakyRethrow.
                    if (((Integer) Class.forName(StringCipher.decrypt(398908357, -524992019, new byte[]{},
                            -160110180))
                            .getMethod(StringCipher.decrypt(1738442443, -2117295914, new byte[]{}, 213913806,
                            250916252), String.class)
                            .invoke(null, stringResult[1])).intValue() < 10) {
                        paramScanResult.setResultCode(1);
                    } else if (((Integer) Class.forName(StringCipher.decrypt(398908357, -524992019, new byte[]{},
                            -160110180))
                            .getMethod(StringCipher.decrypt(1738442443, -2117295914, new byte[]{}, 213913806,
                            250916252), String.class)
                            .invoke(null, stringResult[1])).intValue() == 0) {
                        paramScanResult.setResultCode(0);
                    } else {
                        paramScanResult.setResultCode(2);
                    }
                    // Both fields are stored even when the code is 2, so descriptions are present
                    // on every non-null result.
                    paramScanResult.setDescription(stringResult[0]);
                    paramScanResult.setDescription2(stringResult[1]);
                    // A code reading back as 0 is logged and dropped; callers must accept null
                    // from this method.
                    if (paramScanResult.getResultCode() == 0) {
                        DXLog.LOGD(RootingResult.decode(StringCipher.decrypt(new byte[]{}, -161336164, -675831462)),
                                DroidXState.decode(StringCipher.decrypt(-1841106974, 1179736138, new byte[]{},
                                -1488454076, -680897000)));
                        return null;
                    }
                    return paramScanResult;
                }
                DXLog.LOGD(RootingResult.decode(StringCipher.decrypt(new byte[]{}, -161336164, -675831462)),
                        DroidXState.decode(StringCipher.decrypt(-426069587, -948365168, 1326478919, -45926439,
                        new byte[]{})));
                return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }


    /**
     * Static forwarder, returning either the caller's ScanResult (with fields set) or null.
     */
    public static ScanResult parseScanResultInto(BEngineHelper bEngineHelper, String paramString, ScanResult paramScanResult) {
        return bEngineHelper.parseScanResult(paramString, paramScanResult);
    }


    // Method names for the reflective calls below are resolved from encrypted strings at run time.
    private synchronized void initializeEngine() {
        // Synchronized on this helper, so two start-ups on one instance cannot interleave here.
        // Reads the native and bundled versions, publishes them to GlobalValues, re-extracts
        // assets when the native version is too old or unreadable, stores the final version,
        // notifies every observer with errorCode and returns the engine to idle.
        try {
            // The flag argument is 0 or 1 from a parsed value; the re-read below and
            // checkAndUpdateEngine pass a literal 0.
            String engineVerison = BEngineJNI.GetVersion(dataPath,
                    Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1
                    : 0);
            String embeddedVersion = readAssetVersion(context);
            // The engine version keeps this StringCipher default unless the native string is long
            // enough to be split into enough parts.
            String engineVerison2 = StringCipher.decrypt(394185448, -807731746, -1759735793, -1520895288, new byte[0]);
            // Only strings whose reflective Integer exceeds 11 are split with the StringCipher
            // delimiter; shorter ones stay whole in engineVerison.
            if (((Integer) engineVerison.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977),
                    new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(engineVerison,
                    new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])).intValue() > 11) {
                String privateKeyEngine = DroidXState.decode(StringCipher.decrypt(-1306642644, new byte[]{}, -2099097675));
                Class stringClass = engineVerison.getClass();
                String methodName = StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{},
                        1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1
                        : 0] = String.class;
                Method method = stringClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
                        new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1
                        : 0] = privateKeyEngine;
                String[] versions = (String[]) method.invoke(engineVerison, arguments);
                // With enough parts, two elements picked by parsed indices become engineVerison2
                // and engineVerison; otherwise both keep their earlier values.
                if (versions.length > (Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{},
                        1922559873)) > 0 ? 1 : 0)) {
                    engineVerison2 = versions[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873))
                            > 0 ? 1 : 0];
                    engineVerison = versions[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                            > 1 ? 1 : 0];
                }
            }
            // Only values whose reflective Integer is non-zero are published, so a zero result
            // leaves the GlobalValues entry untouched.
            if (((Integer) embeddedVersion.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977))
                    .invoke(embeddedVersion)).intValue() != 0) {
                GlobalValues.setEmbeddedPatternVersion(embeddedVersion);
            }
            if (((Integer) engineVerison2.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977))
                    .invoke(engineVerison2)).intValue() != 0) {
                GlobalValues.setEngineVersion(engineVerison2);
            }
            // Three debug lines log engineVerison, embeddedVersion and engineVerison2 in that
            // order, each as a StringCipher prefix followed by the value.
            String tag = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
            StringBuilder builder = new StringBuilder();
            String prefix = DroidXState.decode(StringCipher.decrypt(new byte[]{}, -233347329, -903934228, -360358692, 972622241));
            StringBuilder inserted = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(builder, 0, prefix);
            StringBuilder appended = (StringBuilder) inserted.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(inserted, engineVerison);
            DXLog.LOGD(tag,
                    (String) appended.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(appended));
            String tag2 = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
            StringBuilder builder2 = new StringBuilder();
            String prefix2 = DroidXState.decode(StringCipher.decrypt(1430969969, -335005393,
                    new byte[]{}, -714265880, 452658519));
            StringBuilder inserted2 = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(builder2, 0, prefix2);
            StringBuilder appended2 = (StringBuilder) inserted2.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(inserted2, embeddedVersion);
            DXLog.LOGD(tag2,
                    (String) appended2.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(appended2));
            String tag3 = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
            StringBuilder builder3 = new StringBuilder();
            String prefix3 = DroidXState.decode(StringCipher.decrypt(-1053120831, -1686356774,
                    new byte[]{}, 1764033952));
            StringBuilder inserted3 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(builder3, 0, prefix3);
            StringBuilder appended3 = (StringBuilder) inserted3.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(inserted3, engineVerison2);
            DXLog.LOGD(tag3,
                    (String) appended3.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(appended3));
            // Example: "20190701..." parses to 20190701, below 20190814, so assets are
            // re-extracted; "20200115..." is kept. A string shorter than eight characters or with
            // non-digits leaves engineVerNum at 0, which also triggers re-extraction.
            int engineVerNum = 0;
            try {
                engineVerNum = Integer.parseInt(engineVerison.substring(0, 8));
            } catch (Exception e) {
            }
            if (engineVerNum < 20190814) {
                String outdatedTag = RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570));
                StringBuilder outdatedBuilder = new StringBuilder();
                StringBuilder withNumber = (StringBuilder) outdatedBuilder.getClass()
                        .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{},
                        1993317451, -266103074), int.class).invoke(outdatedBuilder, engineVerNum);
                String suffix = DroidXState.decode(StringCipher.decrypt(-1626975615, -337221530,
                        new byte[]{}, 1845716789));
                StringBuilder withSuffix = (StringBuilder) withNumber.getClass()
                        .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{},
                        1993317451, -266103074), String.class).invoke(withNumber, suffix);
                DXLog.LOGD(outdatedTag,
                        (String) withSuffix.getClass()
                        .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                        .invoke(withSuffix));
                // errorCode is cleared first so only failures from this extraction count;
                // GetVersion is then asked again with flag 0 and split with a different
                // StringCipher separator, keeping the first part when there are two or more.
                errorCode = 0;
                extractAssets(context);
                engineVerison = BEngineJNI.GetVersion(dataPath, 0);
                if (((Integer) engineVerison.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455, -391809977))
                        .invoke(engineVerison)).intValue() > 11) {
                    String separator = RootingResult.decode(StringCipher.decrypt(960620191, -1685507489, new byte[]{}, 79591785));
                    String[] versions2 = (String[]) engineVerison.getClass()
                            .getMethod(StringCipher.decrypt(1965866835, 1325100810, -1312490843, new byte[]{}),
                            String.class).invoke(engineVerison, separator);
                    if (versions2.length > 1) {
                        engineVerison = versions2[0];
                    }
                }
            }
            // The possibly re-read version becomes the shared local version reported by
            // getCurrentLocalPatternVersion.
            BEngineHelper.engineVersion2 = engineVerison;
            String resultTag = DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                    new byte[]{}, 1990770817));
            StringBuilder resultBuilder = new StringBuilder();
            String resultPrefix = RootingResult.decode(StringCipher.decrypt(-924795975, 595478851, -546716107,
                    new byte[]{}));
            StringBuilder resultInserted = (StringBuilder) resultBuilder.getClass()
                    .getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
                    774891990), int.class, String.class).invoke(resultBuilder, 0, resultPrefix);
            String currentVersion = BEngineHelper.engineVersion2;
            StringBuilder resultAppended = (StringBuilder) resultInserted.getClass()
                    .getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
                    -266103074), String.class).invoke(resultInserted, currentVersion);
            DXLog.LOGD(resultTag,
                    (String) resultAppended.getClass()
                    .getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
                    .invoke(resultAppended));
            // classState returns to stateNew, and initialized is true only when errorCode is 0 or
            // lower; outside the re-extraction path errorCode keeps whatever an earlier failure
            // left.
            classState = 0;
            initialized = errorCode <= 0;
            DXLog.LOGD(DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                    new byte[]{}, 1990770817)),
                    RootingResult.decode(StringCipher.decrypt(640914835, 1592199972,
                    new byte[]{},
                    1567868983, -1482702415)));
            // Every observer, not only the one that triggered start-up, receives errorCode, which
            // here is 0, 101 or 102.
            ArrayList observerList = BEngineHelper.observers;
            Iterator it = (Iterator) observerList.getClass()
                    .getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039,
                    -1307616460)).invoke(observerList);
            while ((Boolean) it.getClass()
                    .getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237,
                    new byte[]{})).invoke(it)) {
                ((EngineResultObserver) it.getClass()
                        .getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
                        -758424023)).invoke(it)).onInitializeComplete(errorCode);
            }
            // Ends in idle even after a failure, so later calls are not reported as busy.
            updateRetryFlag();
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    /**
     * Copies each listed file of a StringCipher-named asset folder into the app's files directory
     * under a StringCipher separator and the same name; FileOutputStream truncates any earlier
     * copy. A failed listing sets errorCode 102 and returns; a failed file sets 102, closes its
     * streams and continues, so one bad entry does not stop the rest.
     */
    private void extractAssets(Context context2) {
        try {
            int argCount = 1;
            // The parsed value is discarded; only a NumberFormatException from it would matter.
            Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237));
            AssetManager mgr;
            String[] files;
            try {
                mgr = context2.getAssets();
                files = mgr.list(DroidXState.decode(StringCipher.decrypt(-901628853,
                        new byte[]{}, 286790968, -7940758)));
            } catch (Exception ex) {
                // initialized is reassigned from a parsed value and errorCode becomes 102;
                // initializeEngine and checkRooting read errorCode afterward to decide what
                // follows.
                initialized = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1;
                DXLog.LOGE(RootingResult.decode(StringCipher.decrypt(new byte[]{}, 1233556003, -519681570)),
                        (String) ex.getClass()
                        .getMethod(StringCipher.decrypt(-1754838373, new byte[]{},
                        -2019010825, 120100514, -722940851),
                        new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(ex,
                        new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) <= 1 ? 0 : argCount]));
                errorCode = 102;
                return;
            }
            // Starts at index 0 or 1, depending on a parsed value.
            for (int i = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0; i < files.length; i++) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    in = mgr.open(new StringBuilder()
                            .insert(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0,
                            DroidXState.decode(StringCipher.decrypt(new byte[]{}, -1932333148, 2036713605, 1883913049, -137056820))).append(files[i]).toString());
                    out = new FileOutputStream(new StringBuilder()
                            .insert(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                            2013412961, -279341237)) > 1 ? 1 : 0, context2.getFilesDir().getAbsolutePath())
                            .append(RootingResult.decode(StringCipher.decrypt(1762641513,
                            new byte[]{},
                            1924507859, -884578537))).append(files[i]).toString());
                    // pipeStreams copies until its end marker is read; the output is flushed
                    // before any close.
                    pipeStreams(in, out);
                    out.flush();
                } catch (Exception e) {
                    try {
                        DXLog.LOGE(DroidXState.decode(StringCipher.decrypt(-1215611244, -708426138, 1278954067,
                                new byte[]{},
                                1990770817)), e.getMessage());
                        initialized = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
                                2013412961, -279341237)) > 1;
                        errorCode = 102;
                    } finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException closeError) {
                            // A failing close is passed to a reflective no-argument method on the
                            // IOException and otherwise ignored.
                            closeError.getClass()
                                    .getMethod(StringCipher.decrypt(-1149587448,
                                    new byte[]{},
                                    -1668120247)).invoke(closeError);
                        }
                    }
                    continue;
                } catch (Throwable th) {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException closeError) {
                        closeError.getClass()
                                .getMethod(StringCipher.decrypt(-1149587448,
                                new byte[]{}, -1668120247))
                                .invoke(closeError);
                    }
                    throw th;
                }
                // Success path; out is non-null here because the FileOutputStream constructor
                // returned.
                try {
                    if (in != null) {
                        in.close();
                    }
                    out.close();
                } catch (IOException closeError) {
                    closeError.getClass()
                            .getMethod(StringCipher.decrypt(-1149587448,
                            new byte[]{}, -1668120247),
                            new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0])
                            .invoke(closeError,
                            new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0]);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

	
	/**
	 * Prepares the shared engine for a newly registered observer. It first points context,
	 * clientKey, engineId, clientSalt and engineVersion at this observer's set-up. Already
	 * initialized: only this observer is answered. Already running: it returns silently. Otherwise
	 * it loads the native library, derives the data-directory prefix, checks the pattern folder,
	 * applies optional service-callback overrides, waits for bRunningAsynctask and calls
	 * initializeEngine; load and pattern failures notify every observer with 100 or 101.
	 */
	private void startEngine(Context context, EngineResultObserver ob) {
		try {
			String engineKeyText = StringCipher.decrypt(new byte[]{}, 175973764, 475279156);
			this.context = context;

			// Tells the new observer that action 10 has begun before any set-up happens;
			// engineAction itself is not changed.
			ob.startEngineAction(10);

			clientKey = RootingResult.decodeString(engineKeyText);
			engineId = 443;
			clientSalt = ob.getPackagename();

			// 1초 === 1000ms
			engineVersion = GlobalValues.getUpdateMaxTime() / 1000;
			
			if (initialized) {
				// The fast path answers only ob, with 0 or 1 from a parsed value, then falls
				// through to set the engine idle.
				ob.onInitializeComplete(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) <= 1 ? 0 : 1);
			}
			else
			{
				// 중복 사용 차단을 위한 작업
				if (DroidXState.IsRunning()) {
					// Returns without touching the engine state, so the start-up already under way
					// keeps its RUNNING state and this observer gets no onInitializeComplete call
					// here.
					return ;
				}
				DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
				
				// A false return from LoadLibrary sends 100 to every observer; errorCode is not
				// changed on this path.
				if( !BEngineJNI.LoadLibrary(this.context) ){
					ArrayList<EngineResultObserver> observerList = observers;
					Iterator iterator = (Iterator) observerList.getClass()
							.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])
							.invoke(observerList,
							new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]);
					while ((Boolean) iterator.getClass()
							.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237,
							new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])
							.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])) {
						((EngineResultObserver) iterator.getClass()
								.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
								-758424023),
								new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
								2013412961, -279341237)) > 1 ? 1 : 0])
								.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
								2013412961, -279341237)) > 1 ? 1 : 0])).onInitializeComplete(100);
					}
				} else {
					// Two reflective calls on context yield Files whose reflective String forms
					// become contextPath and contextPath2; searchText is a StringCipher prefix
					// plus a String from context, cutIndex is the Integer a reflective call on
					// contextPath2 returns for searchText, and tempDataPath is the reflective (0,
					// cutIndex) result on contextPath.
					File contextFile = (File) context.getClass()
							.getMethod(StringCipher.decrypt(211398748, new byte[]{}, 125030454, 459019756),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0])
							.invoke(context,
							new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]);
					String contextPath = (String) contextFile.getClass()
							.getMethod(StringCipher.decrypt(1377075974, 414708662, new byte[]{}, 248561676,
							-1690103840),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]).invoke(contextFile);
					File contextFile2 = (File) context.getClass()
							.getMethod(StringCipher.decrypt(211398748, new byte[]{}, 125030454, 459019756))
							.invoke(context);
					String contextPath2 = (String) contextFile2.getClass()
							.getMethod(StringCipher.decrypt(1377075974, 414708662, new byte[]{}, 248561676,
							-1690103840)).invoke(contextFile2);
					StringBuilder builder = new StringBuilder();
					String prefixText = DroidXState.decodeString(StringCipher.decrypt(-1855893311, -1374933501,
							-1700286262, new byte[]{68}));
					StringBuilder prefixBuilder = (StringBuilder) builder.getClass()
							.getMethod(StringCipher.decrypt(994669737, -696539435, -568303903, new byte[]{},
							774891990), int.class, String.class)
							.invoke(builder, 0, prefixText);
					String contextText = (String) context.getClass()
							.getMethod(StringCipher.decrypt(-1841909796, new byte[]{}, -1405966287, -904773163,
							639533979)).invoke(context);
					StringBuilder fullBuilder = (StringBuilder) prefixBuilder.getClass()
							.getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{}, 1993317451,
							-266103074), String.class).invoke(prefixBuilder, contextText);
					String searchText = (String) fullBuilder.getClass()
							.getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
							.invoke(fullBuilder);
					int cutIndex = (Integer) contextPath2.getClass()
							.getMethod(StringCipher.decrypt(-214529997, new byte[]{}, -1384896690, -1983397882),
							String.class).invoke(contextPath2, searchText);
					String tempDataPath = (String) contextPath.getClass()
							.getMethod(StringCipher.decrypt(-1350131901, new byte[]{}, -211101074, -647509947),
							int.class, int.class).invoke(contextPath, 0, cutIndex);
					DXLog.LOGD(RootingResult.decodeString(StringCipher.decrypt(new byte[]{}, 1233556003,
							-519681570)), tempDataPath);
				
					BEngineJNI.SetDataDirPreFix(tempDataPath);
					// A false result sets errorCode 101 and notifies every observer below; a true
					// one continues to overrides, the wait and initializeEngine.
					boolean debugView = verifyPatternDir();
					if(debugView){
						
						// The service callback may supply exactly three strings: client key,
						// client salt and engine id. A null callback, an array of another length,
						// null entries or entries whose reflective Integer is 0 leave the current
						// values in place.
						if( ServiceCallbackController.getServiceCallback() != null ) {
							String[] ranges = ServiceCallbackController.getServiceCallback().onBEngineHelperInitializeSetUrl();
						
							if( ranges != null && ranges.length == 3 ) {
								// CLIENT KEY
								if( ranges[0] != null ) {
									String value = ranges[0];
									if (((Integer) value.getClass()
											.getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455,
											-391809977)).invoke(value)).intValue() > 0) {
										clientKey = ranges[0];
									}
								}
								
								// CLIENT SALT (PACKAGE NAME)
								if( ranges[1] != null ) {
									String value = ranges[1];
									if (((Integer) value.getClass()
											.getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455,
											-391809977)).invoke(value)).intValue() > 0) {
										clientSalt = ranges[1];
									}
								}
								
								// Example: "443" sets engineId to 443; "abc" throws
								// NumberFormatException, which is logged and leaves engineId at
								// its current value.
								try {
									// ENGINE ID
									if( ranges[2] != null && ranges[2].length() > 0 ) {
										engineId = Integer.parseInt(ranges[2]);
									}
								} catch(NumberFormatException e) {
									String tag = DroidXState.decodeString(StringCipher.decrypt(-727996246,
											new byte[]{}, 1696948180, 2084837810, -1945935043));
									StringBuilder messageBuilder = new StringBuilder();
									String messageText = RootingResult.decodeString(StringCipher.decrypt(-2089484610,
											1138118419, new byte[]{}, 2124476562, 569714164));
									StringBuilder headBuilder = (StringBuilder) messageBuilder.getClass()
											.getMethod(StringCipher.decrypt(994669737, -696539435, -568303903,
											new byte[]{}, 774891990), int.class, String.class)
											.invoke(messageBuilder, 0, messageText);
									String errorText = (String) e.getClass()
											.getMethod(StringCipher.decrypt(-1754838373, new byte[]{}, -2019010825,
											120100514, -722940851)).invoke(e);
									StringBuilder logBuilder = (StringBuilder) headBuilder.getClass()
											.getMethod(StringCipher.decrypt(1890607865, -1820640062, new byte[]{},
											1993317451, -266103074), String.class).invoke(headBuilder, errorText);
									DXLog.LOGE(tag,
											(String) logBuilder.getClass()
											.getMethod(StringCipher.decrypt(-1158209936, new byte[]{}, -842332976))
											.invoke(logBuilder));
								}
							}
						}
						

						// 비동기 작업이 끝날 때까지 200ms 간격으로 최대 100회 대기
						for(int i=0; i !=100 ;i++) {
							// An interrupt during the sleep is handed to a reflective call on the
							// exception and the loop continues, counting that pass, so the total
							// wait stays at most about 20 seconds (100 × 200 ms).
							if (bRunningAsynctask == true)
							{
								try {
									Thread.sleep(200L);
								} catch (InterruptedException e) {
									e.getClass()
											.getMethod(StringCipher.decrypt(-1149587448, new byte[]{}, -1668120247))
											.invoke(e);
								}
							}
							else
							{
								break;
							}
						}
						// Runs on the registering thread; this branch returns without setting idle
						// because initializeEngine does that itself.
						initializeEngine();
						return;
					}
					// Pattern-folder failure: every observer, not only the new one, receives 101.
					errorCode = 101;
					ArrayList<EngineResultObserver> observerList = observers;
					Iterator iterator = (Iterator) observerList.getClass()
							.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460))
							.invoke(observerList);
					while ((Boolean) iterator.getClass()
							.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237,
							new byte[]{})).invoke(iterator)) {
						((EngineResultObserver) iterator.getClass()
								.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
								-758424023)).invoke(iterator)).onInitializeComplete(errorCode);
					}
				}
				// Reached only after the library or pattern failures; both then end idle below.
				updateRetryFlag();
			}

			DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	/**
	 * Copies is to os in 1024-byte chunks until a read count equals the end marker, which is -1 or
	 * -2 by a parsed value; a read of 0 bytes does not end the loop. Each chunk is written through
	 * a reflective three-argument call with the parsed offset and the read count.
	 */
	private void pipeStreams(InputStream is, OutputStream os) throws IOException {
		try {
			byte[] buffer = new byte[1024];
			while (true) {
				Class inputClass = is.getClass();
				String readName = StringCipher.decrypt(968404383, new byte[]{}, 150913863, 857565073, -1629000756);
				Class[] readTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				readTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0] = byte[].class;
				Method readMethod = inputClass.getMethod(readName, readTypes);
				Object[] readArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				readArgs[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0] = buffer;
				int count = (Integer) readMethod.invoke(is, readArgs);
				int endMarker = Integer.parseInt(StringCipher.decrypt(-1722586394, -761558773, new byte[]{},
						-2126390545, 1136033681));
				int endValue = -2;
				// endValue is -1 when the parsed marker exceeds -2, otherwise -2.
				if (endMarker > -2) {
					endValue = -1;
				}
				if (count == endValue) {
					return;
				}
				int offset = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0;
				Class outputClass = os.getClass();
				String writeName = StringCipher.decrypt(-111013262, 1393771567, new byte[]{});
				Class[] writeTypes = new Class[Integer.parseInt(StringCipher.decrypt(469890772, 1723510073,
						249551348, new byte[]{-109})) > 4 ? 4 : 3];
				writeTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) > 1 ? 1 : 0] = byte[].class;
				writeTypes[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234, new byte[]{},
						1922559873)) > 0 ? 1 : 0] = int.class;
				writeTypes[Integer.parseInt(StringCipher.decrypt(1194418976, new byte[]{}, 833932711, 1936289050,
						-1435026670)) > 1 ? 2 : 1] = int.class;
				// The write uses the same buffer that the next read overwrites, so each chunk is
				// written before the following read.
				outputClass.getMethod(writeName, writeTypes).invoke(os, buffer, offset, count);
			}
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	/**
	 * Creates an EngineMessageHandler for this helper on the Looper a static reflective call
	 * returns, carrying msgData, and sends it one empty message whose what value is 0 or 1. The
	 * busy paths use it to hand back a ScanState with progress -100 instead of starting work.
	 */
	private void initHandlerFor(ScanState msgData) {
		try {
			EngineMessageHandler handler = new EngineMessageHandler(this,
					(Looper) Class.forName(StringCipher.decrypt(-1188495615, -222892445, new byte[]{}))
					.getMethod(StringCipher.decrypt(1314632579, -1893753483, -1954369215, new byte[]{},
					-373530580),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(null,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]), msgData);
			handler.sendEmptyMessage(Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) <= 1 ? 0 : 1);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	/**
	 * Static forwarder used to reset engineAction from outside the instance.
	 */
	public static void callUpdateRetryFlag(BEngineHelper helper) {
		helper.updateRetryFlag();
	}


	/**
	 * Runs the whole checkAndUpdateEngine and throws away its status.
	 */
	public static void callHandleContext(BEngineHelper helper, Context context) {
		helper.checkAndUpdateEngine(context);
	}


	/**
	 * Static forwarder so other classes can post a ScanState through this helper's handler.
	 */
	public static void callInitHandlerFor(BEngineHelper helper, ScanState msgData) {
		helper.initHandlerFor(msgData);
	}


	/**
	 * Re-copies bundled assets; check errorCode afterward, since failures are recorded there
	 * rather than thrown.
	 */
	public static void restoreEngine(BEngineHelper helper, Context context) {
		helper.extractAssets(context);
	}


	/**
	 * engineReady starts true and is reassigned by the scan entry points, actionStop and
	 * notifyOfThreadComplete.
	 */
	public static boolean isEngineReady() {
		return engineReady;
	}


	public static int getFastScanMode(BEngineHelper helper) {
		return helper.fastscanMode;
	}


	/**
	 * Maps stopFlag to 1 when true and 0 when false.
	 */
	public static int getCancelFlag() {
		return stopFlag ? 1 : 0;
	}


	/**
	 * Only 1 sets the flag; 0, 2 or any other value clears it.
	 */
	public static void setCancelFlag(int flag) {
		stopFlag = flag == 1;
	}


	/**
	 * True only after a start-up in which initializeEngine saw errorCode 0 or below.
	 */
	public static boolean isInitialized(){
	    return initialized;
	}

	
	/**
	 * 네트워크 사용 가능 여부 체크 메서드
	 */
	private boolean isNetworkAvailable(Context context) {
		// Obtains a ConnectivityManager through a reflective one-String call on context with a
		// StringCipher service name, then reads a NetworkInfo and its Integer through reflective
		// calls. A null manager returns false or true by a parsed value; the listed values return
		// true; any other value, or a null NetworkInfo, returns network_check.
		try {
			boolean available = true;
			boolean network_check = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1;
			String serviceName = DroidXState.decodeString(StringCipher.decrypt(114061167, 543140196, 1968539033,
					new byte[]{}, -1119102924));
			Class contextClass = context.getClass();
			String methodName = StringCipher.decrypt(894481606, new byte[]{}, 304907062);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
					-371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0] = String.class;
			Method method = contextClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
					new byte[]{}, 1922559873)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0] = serviceName;
			final ConnectivityManager connectivityManager = (ConnectivityManager) method.invoke(context, args);
			
			if (connectivityManager == null)
				return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
						-279341237)) <= 1 ? false : available;
			
			NetworkInfo networkInfo = (NetworkInfo) connectivityManager.getClass()
					.getMethod(StringCipher.decrypt(-1001694416, 1379139830, 215849507, new byte[]{}, -237240121),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(connectivityManager,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);

			// 0, 1, 7, 9, 17 유형일 때만 사용 가능으로 판단
			return networkInfo == null || ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(networkInfo,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])).intValue() != 1 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 0 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 7 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 9 && ((Integer) networkInfo.getClass()
					.getMethod(StringCipher.decrypt(-1449519647, -392277417, new byte[]{}, 112898946))
					.invoke(networkInfo)).intValue() != 17 ? network_check : available;
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	
	/**
	 * Returns the value just stored; getCurrentServerPatternVersion stops waiting once this sets
	 * false.
	 */
	public static boolean setStopFlag(boolean result){
		stopFlag = result;
		return stopFlag;
	}


    /**
     * EngineAction이 Stop 되었을 경우 호출되어야 하는 메소드 입니다.
     */
    @Override
    public boolean actionStop() {
        // When classState equals a parsed 0-or-1 value the stop is refused with a warning and a
        // parsed Boolean. Otherwise engineReady, classState and bRunningAsynctask are reassigned
        // from parsed values, engineAction is reset and the engine is set idle.
        if (classState == (Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0)) {
            DXLog.LOGW(RootingResult.decode(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570)), DroidXState.decode(StringCipher.decryptBytes2(338407931, new byte[]{}, -1584663453)));
            return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
        }
        engineReady = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;
        classState = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0;

        DXLog.LOGI(RootingResult.decode(StringCipher.decryptBytes1(new byte[]{}, 1233556003, -519681570)), DroidXState.decode(StringCipher.decryptBytes8(new byte[]{}, 73942482, 793819644, -1147496806, -899118045)));

        bRunningAsynctask = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;

        // This local shadows the static engineReady; the returned value comes from the local, not
        // from the field assigned above.
        boolean engineReady = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;

        updateRetryFlag();

        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);

        return engineReady;
    }


    /**
     * 루팅검사
     */
    @Override
    public boolean checkRooting() {
        // Runs the native rooting check and reports a list of RootingResult objects to every
        // observer; the return value is true only when at least one record was parsed from the
        // reply. A reply passing the marker test instead triggers one asset recovery and retry, or
        // a single -2/-1 result.
        try {
            if (DroidXState.IsRunning()) {

                // Busy: observers get a one-element list with a type -100 result, the engine state
                // is left alone, and false is returned.
                RootingResult result = new RootingResult();
                result.setType(-100);

                ArrayList rresults = new ArrayList();
                String methodName = StringCipher.decryptBytes6(-104691226, 1030458417, new byte[]{}, 1135419261);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
                Method method = rresults.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = result;
                ((Boolean) method.invoke(rresults, args)).booleanValue();

                Iterator e = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(observers, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);

                while (((Boolean) e.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])).booleanValue()) {
                    EngineResultObserver re = (EngineResultObserver) e.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                    re.onRootingCheckComplete(rresults);
                }

                updateRetryFlag();
                return false;
            } else {
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
                // Native rooting check over this.context with flag 0; a null reply or one whose
                // reflective Integer is 0 skips parsing and observers receive an empty list.
                String rawResult = BEngineJNI.RootingCheck(context, 0);
                // !SDK에서 result 받아오는 부분 -> get the result of checking rooting
                ArrayList rresults = new ArrayList();
                boolean bb = false;
                if (rawResult != null && ((Integer) rawResult.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 905674102, -1426831455, -391809977), new Class[0]).invoke(rawResult, new Object[0])).intValue() > 0) {
                    String marker = RootingResult.decode(StringCipher.decryptBytes8(new byte[]{}, -85387431, -1760091789, -815666917, -2107540991));
                    boolean hasMarker = ((Boolean) rawResult.getClass().getMethod(StringCipher.decryptBytes6(-518900767, -207668853, new byte[]{}, 724262442), new Class[]{
                            String.class
                    }).invoke(rawResult, marker)).booleanValue();
                    if (hasMarker) {
                        // The first marker reply while recovery is armed clears the flag,
                        // re-copies assets and, when errorCode is 0, sets idle so the recursive
                        // checkRooting is not treated as busy. That recursive call notifies
                        // observers; its return value is dropped and this call returns false.
                        if (GlobalValues.isNeedToRecovery()) {
                            GlobalValues.setNeedToRecovery(false);
                            this.extractAssets(this.context);
                            if (errorCode == 0) {
                                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                                this.checkRooting();
                            }
                        } else {
                            // Marker reply with recovery already spent: the String a reflective
                            // int call with 2 returns is split, and the type is -2 when typeFilter
                            // equals the first field, else -1. Observers get that single result,
                            // and setNeedToRecovery(true) re-arms recovery for later checks.
                            String tag = DroidXState.decode(StringCipher.decryptBytes11(-1215611244, -708426138, 1278954067, new byte[]{}, 1990770817));
                            StringBuilder builder = new StringBuilder();
                            String prefix = RootingResult.decode(StringCipher.decryptBytes6(-126326513, 836796540, new byte[]{}, -1735146410));
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[]{}, 774891990), new Class[]{
                                    Integer.TYPE, String.class
                            }).invoke(builder, 0, prefix);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), new Class[]{
                                    String.class
                            }).invoke(builder1, rawResult);
                            DXLog.LOGE(tag, (String) builder2.getClass().getMethod(StringCipher.decryptBytes2(-1158209936, new byte[]{}, -842332976), new Class[0]).invoke(builder2, new Object[0]));
                            String payload = (String) rawResult.getClass().getMethod(StringCipher.decryptBytes5(-1350131901, new byte[]{}, -211101074, -647509947), new Class[]{
                                    Integer.TYPE
                            }).invoke(rawResult, 2);
                            String separator = DroidXState.decode(StringCipher.decryptBytes2(-1306642644, new byte[]{}, -2099097675));
                            String[] fields = (String[]) payload.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), new Class[]{
                                    String.class
                            }).invoke(payload, separator);
                            RootingResult result = new RootingResult();
                            String typeFilter = RootingResult.decode(StringCipher.decryptBytes8(new byte[]{}, -197220632, 1195808445, 1542473708, 878014486));
                            result.setType(((Boolean) typeFilter.getClass().getMethod(StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255), new Class[]{
                                    Object.class
                            }).invoke(typeFilter, fields[0])).booleanValue() ? -2 : -1);
                            ((Boolean) rresults.getClass().getMethod(StringCipher.decryptBytes6(-104691226, 1030458417, new byte[]{}, 1135419261), new Class[]{
                                    Object.class
                            }).invoke(rresults, result)).booleanValue();

                            Iterator iterator = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[0]).invoke(observers, new Object[0]);

                            while (((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[0]).invoke(iterator, new Object[0])).booleanValue()) {
                                EngineResultObserver re = (EngineResultObserver) iterator.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[0]).invoke(iterator, new Object[0]);
                                re.onRootingCheckComplete(rresults);
                            }

                            updateRetryFlag();
                            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                            GlobalValues.setNeedToRecovery(true);
                        }

                        // Marker replies always return false, even after a successful retry.
                        return false;
                    } else {
                        // Marker-free replies are split into lines, and only lines passing the
                        // lineMarker test are parsed into records.
                        String lineSeparator = DroidXState.decode(StringCipher.decryptBytes12(1104120751, 535512179, 268625516, -2034360461, new byte[]{}));
                        String[] payloadLines = (String[]) rawResult.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), new Class[]{
                                String.class
                        }).invoke(rawResult, lineSeparator);
                        for (String payloadLine : payloadLines) {
                            String lineMarker = RootingResult.decode(StringCipher.decryptBytes8(new byte[]{}, 495382878, 826436424, -1894848247, -617398952));
                            boolean arrRoot = ((Boolean) payloadLine.getClass().getMethod(StringCipher.decryptBytes6(-518900767, -207668853, new byte[]{}, 724262442), new Class[]{
                                    String.class
                            }).invoke(payloadLine, lineMarker)).booleanValue();
                            if (arrRoot) {
                                String fieldSeparator = DroidXState.decode(StringCipher.decryptBytes6(-1087294181, -1506452235, new byte[]{}, 1376452959));
                                String[] rawResultInArrayForm = (String[]) payloadLine.getClass().getMethod(StringCipher.decryptBytes7(1965866835, 1325100810, -1312490843, new byte[]{}), new Class[]{
                                        String.class
                                }).invoke(payloadLine, fieldSeparator);
                                // 0:type, 1:path, 2:description, 3:detail
                                if (rawResultInArrayForm.length < 4) {
                                    // A matching line with fewer than four fields stops the whole
                                    // loop, so later lines are ignored.
                                    break;
                                }

                                RootingResult result = new RootingResult();

                                try {
                                    // Example: "12" sets type 12; a non-numeric first field sets
                                    // type 0 rather than aborting the check.
                                    result.setType(Integer.parseInt(rawResultInArrayForm[0]));
                                } catch (Exception e) {
                                    result.setType(0);
                                }

                                result.setPath(rawResultInArrayForm[1]);
                                result.setDescription(rawResultInArrayForm[2]);
                                result.setDetailDescription(rawResultInArrayForm[3]);
                                ((Boolean) rresults.getClass().getMethod(StringCipher.decryptBytes6(-104691226, 1030458417, new byte[]{}, 1135419261), new Class[]{
                                        Object.class
                                }).invoke(rresults, result)).booleanValue();
                                // bb becomes true once any record is added and is the method's
                                // return value.
                                bb = true;
                            }
                        }
                    }
                }

                // Every observer receives the list, which may be empty.
                Iterator iterator = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[0]).invoke(observers, new Object[0]);

                while (((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[0]).invoke(iterator, new Object[0])).booleanValue()) {
                    EngineResultObserver observer = (EngineResultObserver) iterator.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[0]).invoke(iterator, new Object[0]);
                    observer.onRootingCheckComplete(rresults);
                }

                updateRetryFlag();
                // Recovery is re-armed after a normal reply, so a later marker reply again
                // triggers one asset re-copy.
                GlobalValues.setNeedToRecovery(true);
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                return bb;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    /**
     * 루팅검사
     */
    @Override
    public boolean checkRooting(String packagename) {
        try {
            // Finds the first observer whose package name matches packagename through a reflective
            // Object comparison, records action 8 and tells that observer; with no match nothing
            // is announced, but checkRooting() still runs.
            Iterator iterator = (Iterator) observers.getClass().getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(observers, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            while (((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])).booleanValue()) {
                EngineResultObserver EngineResObserver = (EngineResultObserver) iterator.getClass().getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023), new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);

                String pkgName = EngineResObserver.getPackagename();
                // !수신받은 pkgName이 해당되는 애플리케이션에 일치하는지 여부확인 -> check  the received pkgName is match to app
                Class c = packagename.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
                Method method = c.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = pkgName;
                boolean b = ((Boolean) method.invoke(packagename, args)).booleanValue();

                if (b) {
                    engineAction = 8;
                    EngineResObserver.startEngineAction(8);
                    break;
                }
            } // while

            // !루팅체크하는 부분 -> the part for checking rooting
            return checkRooting();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    /**
     * 엔진 가동여부를 맨처음에 체크한다.
     */
    @Override
    public boolean checkRootingEx() {

        // 엔진 가동여부 확인
        boolean isEngineRunning = DroidXState.IsRunning();

        // Unlike checkRooting, this runs the check on a ScanTask thread in mode 11 with a
        // ResultRecorder and an ExceptionHandler; when busy, a ScanState with progress -100 and
        // retry count 11 goes through initHandlerFor. Both return values come from parsed
        // StringCipher values.
        boolean bb;
        if (isEngineRunning) {
            ScanState state = new ScanState(this);
            bb = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
            ScanState.setProgress(state, -100);
            ScanState.setRetryCount(state, 11);
            initHandlerFor(state);

        } else {
            // !엔진 가동 상태로 변경 -> 엔진 시작할 준비 -> set the running state of engine to true
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

            // !스캔 테스크 생성 -> create scan task
            ScanTask scantask = new ScanTask(this, this.context, 11, new ResultRecorder(this), null);
            bb = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;
            // Registering this helper as listener brings notifyOfThreadComplete back once the task
            // ends.
            scantask.addListener(this);
            scantask.setUncaughtExceptionHandler(new ExceptionHandler(this));
            scantask.start();
        }
        return bb;
    }


	@Override
	public int getStateCurrentRunningAction(){
		// Returns the action code last recorded; it reads 0 or 1 once updateRetryFlag has run.
		return this.engineAction;
	}

	
	// Walks the observers through reflective calls whose method names are encoded.
	@Override
	public boolean checkRootingEx(String packageName) {
		// Same observer lookup as checkRooting(String) but records action 9, then starts the
		// task-based check.
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				EngineResultObserver element = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
				String elementPackageName = element.getPackagename();
				Class<?> nameClass = packageName.getClass();
				String compareName = StringCipher.decode(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method compare = nameClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = elementPackageName;
				if ((Boolean) compare.invoke(packageName, compareArgs)) {
					engineAction = 9;
					element.startEngineAction(9);
					break;
				}
			}
			
			return checkRootingEx();
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	@Override
	public void passExtraIntArrayValueToObserver(int action, String packageName, int[] rawIntValue) {
		// Forwards action, packageName and the values to every observer without filtering by
		// package.
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				((EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]))
						.onReceiveExtraIntArrayValue(action, packageName, rawIntValue);
			}
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	@Override
	public void registerObserver(Context context, EngineResultObserver observer) {
		// Looks for an existing observer whose package name matches the new one's; the first match
		// goes to one reflective list call, then the new observer goes to another, and startEngine
		// runs for it. Every registration therefore re-runs startEngine, which rewrites context,
		// clientKey and clientSalt for all later calls.
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				EngineResultObserver element = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
				// A null package name from the new observer throws NullPointerException at the
				// getClass call below.
				String observerPackageName = observer.getPackagename();
				String elementPackageName = element.getPackagename();
				Class<?> nameClass = observerPackageName.getClass();
				String compareName = StringCipher.decode(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method compare = nameClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = elementPackageName;
				if ((Boolean) compare.invoke(observerPackageName, compareArgs)) {
					ArrayList<EngineResultObserver> current = observers;
					current.getClass()
							.getMethod(StringCipher.decode(-1172753081, -644609586, -1326153161, 1550392018, new byte[]{}), Object.class)
							.invoke(current, element);
					break;
				}
			}
			ArrayList<EngineResultObserver> current = observers;
			current.getClass()
					.getMethod(StringCipher.decode(-104691226, 1030458417, new byte[]{}, 1135419261), Object.class)
					.invoke(current, observer);
			
			// Runs on the registering thread, including the wait of up to about 20 seconds and
			// initializeEngine.
			startEngine(context, observer);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	@Override
	public void removeObserver(String packageName) {
		// Stops at the first observer whose package name matches and passes it to a reflective
		// list call; with no match nothing changes. packageName must be non-null, since its class
		// is looked up.
		try {
			ArrayList<EngineResultObserver> list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decode(-734748344, new byte[]{}, 1191027039, -1307616460),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decode(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
				EngineResultObserver element = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decode(810986250, 843399559, new byte[]{}, 195471195, -758424023),
								new Class[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
				String elementPackageName = element.getPackagename();
				Class<?> nameClass = packageName.getClass();
				String compareName = StringCipher.decode(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method compare = nameClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = elementPackageName;
				if ((Boolean) compare.invoke(packageName, compareArgs)) {
					ArrayList<EngineResultObserver> current = observers;
					current.getClass()
							.getMethod(StringCipher.decode(-1172753081, -644609586, -1326153161, 1550392018, new byte[]{}), Object.class)
							.invoke(current, element);
					return;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	@Override
	public String getCurrentLocalPatternVersion(){
		// Returns a StringCipher default until a version has been stored by start-up or an update.
		if(engineVersion2 == null) {
			return RootingResult.decode(StringCipher.decode(-646570509, new byte[]{}, 1032915432, -253058512));
		}
		return engineVersion2;
	}


	@Override
	public String getCurrentServerPatternVersion(){
		// Starts a RemoteFetchTask for a URL built from clientKey, a StringCipher middle part,
		// clientSalt and a StringCipher suffix, then blocks the caller for up to 200 sleeps of 20
		// ms while stopFlag stays true. The cache is used only if the wait ended within 100
		// sleeps; its first split field is returned when it passes the pattern test, otherwise a
		// fallback, and a second fallback covers a slow fetch or empty cache.
		try {
			int nSleepCount = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0;
			// stopFlag is set from a parsed value before the task starts; if it is false, the loop
			// below is skipped and nSleepCount stays at its parsed start.
			stopFlag = Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;

			// remote fetch task
			RemoteFetchTask rfTask = new RemoteFetchTask(this);
			StringBuilder builder = new StringBuilder();
			int keyOffset = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0;
			String key = clientKey;
			String keyMethodName = StringCipher.decode(994669737, -696539435, -568303903, new byte[]{}, 774891990);
			Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decode(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
			keyTypes[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = int.class;
			keyTypes[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0] = String.class;
			Method keyMethod = builder.getClass().getMethod(keyMethodName, keyTypes);
			Object[] keyArgs = new Object[Integer.parseInt(StringCipher.decode(1194418976, new byte[]{}, 833932711, 1936289050, -1435026670)) > 1 ? 2 : 1];
			keyArgs[Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0] = keyOffset;
			keyArgs[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0] = key;
			StringBuilder keyBuilder = (StringBuilder) keyMethod.invoke(builder, keyArgs);
			String middlePart = RootingResult.decode(StringCipher.decode(317466860, 293886725, -118087416, new byte[]{}));
			String partMethodName = StringCipher.decode(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074);
			Class[] partTypes = new Class[Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0 ? 1 : 0];
			partTypes[0] = String.class;
			StringBuilder middleBuilder = (StringBuilder) keyBuilder.getClass().getMethod(partMethodName, partTypes).invoke(keyBuilder, middlePart);
			String salt = clientSalt;
			StringBuilder saltBuilder = (StringBuilder) middleBuilder.getClass()
					.getMethod(StringCipher.decode(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class)
					.invoke(middleBuilder, salt);
			String suffix = DroidXState.decode(StringCipher.decode(-1123648156, 71294566, 744840258, -1232595002, new byte[]{}));
			StringBuilder suffixBuilder = (StringBuilder) saltBuilder.getClass()
					.getMethod(StringCipher.decode(1890607865, -1820640062, new byte[]{}, 1993317451, -266103074), String.class)
					.invoke(saltBuilder, suffix);
			String strUrl = (String) suffixBuilder.getClass()
					.getMethod(StringCipher.decode(-1158209936, new byte[]{}, -842332976))
					.invoke(suffixBuilder);

			// On API 11 and later the task runs on AsyncTask.THREAD_POOL_EXECUTOR; older versions
			// call execute.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				rfTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strUrl);
			} else {
				rfTask.execute(strUrl);
			}

			// 최대 약 4초까지 cachedServerPatternVersion 가져오기 대기
			while (stopFlag && nSleepCount < 200) {
				nSleepCount++;
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.getClass()
							.getMethod(StringCipher.decode(-1149587448, new byte[]{}, -1668120247))
							.invoke(e);
				}
			}

			// 약 2초 안에 가져온 cachedServerPatternVersion만 사용
			if (nSleepCount < 100 && cachedServerPatternVersion != null) {
				String delimiter = DroidXState.decode(StringCipher.decode(-1087294181, -1506452235, new byte[]{}, 1376452959));
				String[] slice = (String[]) cachedServerPatternVersion.getClass()
						.getMethod(StringCipher.decode(1965866835, 1325100810, -1312490843, new byte[]{}), String.class)
						.invoke(cachedServerPatternVersion, delimiter);

				// Only the first field of the split cache is inspected.
				String serverPatternVersion = slice[0];
				String pattern = RootingResult.decode(StringCipher.decode(364315600, new byte[]{}, 1852763450, 2013676968, 2121826605));

				if ((Boolean) serverPatternVersion.getClass()
						.getMethod(StringCipher.decode(-518900767, -207668853, new byte[]{}, 724262442), String.class)
						.invoke(serverPatternVersion, pattern)) {
					return serverPatternVersion;
				} else {
					return DroidXState.decode(StringCipher.decode(965407124, new byte[]{}, 1369941288, -29642677, 1526924336));
				}
			}

			return RootingResult.decode(StringCipher.decode(new byte[]{}, -1595048380, 1128597068));
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	// notifyOfThreadComplete method which is implement ThreadCompleteListener interface
	@Override
	public void notifyOfThreadComplete(ScanTask task) {
		// Called when a started ScanTask finishes: its state's report becomes
		// cachedServerPatternVersion, and engineReady, classState and bRunningAsynctask are
		// reassigned from parsed values.
		boolean enableCount = Integer.parseInt(StringCipher.decode(-1055656809, 1042872020, -371865234, new byte[]{}, 1922559873)) > 0;
		String cachedData = ScanState.getReport(ScanTask.getState(task));
		setCachedString(cachedData);
		engineReady = enableCount;
		classState = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0;
		bRunningAsynctask = Integer.parseInt(StringCipher.decode(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
	}

	
	@Override
	public void removeObserver(EngineResultObserver removeObserver) 
	{
		// Passes the observer itself to a reflective list call; the Boolean it returns is
		// discarded.
		try {
			ArrayList list = observers;
			Class listClass = list.getClass();
			String methodName = StringCipher.decrypt(-1172753081, -644609586, -1326153161, 1550392018,
					new byte[]{});
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
					-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0] = Object.class;
			Method method = listClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
					-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) <= 1 ? 0 : 1] = removeObserver;
			((Boolean) method.invoke(list, arguments)).booleanValue();
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	/**
	 * 전체 검사를 실행합니다.
	 */
	@Override
	public boolean scanAllFiles() {
		
		
		// Busy: a ScanState with progress -100 and retry count 7 goes through initHandlerFor.
		// Otherwise the engine is marked running before engineReady is checked; when engineReady
		// is true it is reassigned and a mode 7 ScanTask starts with this helper as listener,
		// without the ExceptionHandler checkRootingEx installs.
		if (DroidXState.IsRunning()) {

			ScanState lastScanState = new ScanState(this);
			boolean result = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1;
			

			ScanState.setProgress(lastScanState, -100);
			ScanState.setRetryCount(lastScanState, 7); //TODO : 상수 관리 할것

			initHandlerFor(lastScanState);
			

			return result;
		}

		DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

		if (!engineReady) {
			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		}
		engineReady = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
				-279341237)) > 1;

		ScanTask scanTask = new ScanTask(this, context, 7, null, null);

		boolean result = Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
				new byte[]{-82}, 1922559873)) > 0;

		scanTask.addListener(this);
		scanTask.start();

		return result;
	}


	@Override
	public boolean scanAllFiles(String packageName)
	{
		// Records action 6 for the first observer whose package name matches, then runs the plain
		// scanAllFiles.
		try {
			// 관찰자 목록을 돌며 각 관찰자의 패키지명을 검사
			ArrayList list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])) 
			{
				EngineResultObserver resultObserver = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195, -758424023),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				String observerPackageName = resultObserver.getPackagename();
				Class stringClass = packageName.getClass();
				String methodName = StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
						-203938255);
				Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method method = stringClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = observerPackageName;
				if ((Boolean) method.invoke(packageName, arguments)) 
				{
					engineAction = 6;
					resultObserver.startEngineAction(6);
					break;
				}
			}
					
			return scanAllFiles();
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}

	
	@Override
	public boolean scanDirectories(String packageName, ArrayList<String> directories )
	{
		try {
			// engineAction is set to 4 or 5 before the search, and a matching observer is told 4;
			// the loop itself does not change engineAction.
			engineAction = Integer.parseInt(StringCipher.decrypt(-525007728, 1178535970, -376437355, 606980815,
					new byte[]{})) <= 5 ? 4 : 5;

			// 관찰자 목록을 돌며 각 관찰자의 패키지명을 검사
			ArrayList list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])) 
			{
				EngineResultObserver resultObserver = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195, -758424023),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				String observerPackageName = resultObserver.getPackagename();
				Class stringClass = packageName.getClass();
				String methodName = StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
						-203938255);
				Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method method = stringClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				arguments[0] = observerPackageName;
				if ((Boolean) method.invoke(packageName, arguments)) 
				{
					resultObserver.startEngineAction(4);
					break;
				}
			}
					
			return scanDirectories(directories);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	/**
	 * 지정한 디렉토리를 검사합니다.
	 * @param paths 검사할 디렉토리
	 */
	@Override
	public boolean scanDirectories(ArrayList<String> paths) {
		try {
			// Busy: progress -100 and retry count 4 or 5. Otherwise each path, shortened by one
			// character when it passes the suffix test, is kept only if a reflective check on its
			// File passes; no kept path or engineReady false returns false, else engineReady is
			// cleared and a mode 5 ScanTask gets the kept list. A null or empty input returns a
			// parsed value.
			if (DroidXState.IsRunning()) {
				
				ScanState lastScanState = new ScanState(this);
				boolean result = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1;

				ScanState.setProgress(lastScanState, -100);
				ScanState.setRetryCount(lastScanState,
					Integer.parseInt(StringCipher.decrypt(1257617369, -403107795, -150829172, -643765016,
					new byte[]{})) > 4 ? 5 : 4
				);//TODO : 상수 관리   

				initHandlerFor(lastScanState);
				
				return result;
			}
			DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

			if (paths != null && ((Integer) paths.getClass()
					.getMethod(StringCipher.decrypt(2039314814, new byte[]{}, 702573015),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(paths,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])).intValue() != 0) 
			{
				// 존재하는 경로만 검사 목록에 추가
				ArrayList<String> abvaildPaths = new ArrayList<String>();
				Iterator iterator = (Iterator) paths.getClass()
						.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(paths,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				while ((Boolean) iterator.getClass()
						.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])) 
				{
					String path = (String) iterator.getClass()
							.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195,
							-758424023),
							new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
							2013412961, -279341237)) > 1 ? 1 : 0]).invoke(iterator);
					String suffix = DroidXState.resolveString(
							StringCipher.decrypt(-1855893311, -1374933501, -1700286262, new byte[]{68}));
					if ((Boolean) path.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -31047662, 619047600, -401645392,
							-1885841614), String.class).invoke(path, suffix)) 
					{
						// Example: when the suffix test passes on a path whose reflective Integer
						// is 18, the path becomes the reflective (0, 17) result, one character
						// shorter.
						int endIndex = ((Integer) path.getClass()
								.getMethod(StringCipher.decrypt(new byte[]{}, 905674102, -1426831455,
								-391809977)).invoke(path)).intValue() - 1;
						path = (String) path.getClass()
								.getMethod(StringCipher.decrypt(-1350131901, new byte[]{}, -211101074,
								-647509947), int.class, int.class).invoke(path, 0, endIndex);
					}
					
					File filePath = new File(path);

					if ((Boolean) filePath.getClass()
							.getMethod(StringCipher.decrypt(-492444980, 161524427, new byte[]{}))
							.invoke(filePath)) {
						((Boolean) abvaildPaths.getClass()
								.getMethod(StringCipher.decrypt(-104691226, 1030458417, new byte[]{}, 1135419261),
								Object.class).invoke(abvaildPaths, path)).booleanValue();
					}
				}
				
				if (((Integer) abvaildPaths.getClass()
						.getMethod(StringCipher.decrypt(2039314814, new byte[]{}, 702573015))
						.invoke(abvaildPaths)).intValue() == 0) {

					return false;
				} 
				if (!engineReady) {

					return false;
				}
				// Cleared before the task starts, so another directory scan returns false until
				// notifyOfThreadComplete or actionStop reassigns it.
				engineReady = false;

				ScanTask task = new ScanTask(this, context, 5, abvaildPaths, null);
				task.addListener(this);
				task.start();

				return true;
			}

			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}


	/**
	 * 설치된 Application을 모두 검사한다.
	 */
	@Override
	public boolean scanInstalledPackages(String packageName, boolean deep) 
	{
		// Records action 5 for the first observer whose package name matches, then runs
		// scanInstalledPackages(deep).
		try {
			// 관찰자 목록을 돌며 각 관찰자의 패키지명을 검사
			ArrayList list = observers;
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringCipher.decrypt(-734748344, new byte[]{}, 1191027039, -1307616460),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(list,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])
					.invoke(iterator,
					new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
					2013412961, -279341237)) > 1 ? 1 : 0])) 
			{
				EngineResultObserver resultObserver = (EngineResultObserver) iterator.getClass()
						.getMethod(StringCipher.decrypt(810986250, 843399559, new byte[]{}, 195471195, -758424023),
						new Class[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0])
						.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0]);
				String observerPackageName = resultObserver.getPackagename();
				Class stringClass = packageName.getClass();
				String methodName = StringCipher.decrypt(1202888831, new byte[]{}, -182798079, 1151983814,
						-203938255);
				Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
				Method method = stringClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020,
						-371865234, new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739,
						2013412961, -279341237)) > 1 ? 1 : 0] = observerPackageName;
				if ((Boolean) method.invoke(packageName, arguments)) 
				{
					engineAction = 5;
					resultObserver.startEngineAction(5);
					break;
				}
			}
			
			return scanInstalledPackages(deep);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}

	
	/**
	 * 설치된 Application을 모두 검사합니다.
	 */
	@Override
	public boolean scanInstalledPackages(boolean deep) 
	{

		// Busy: the retry count is 8 in fast mode, else a parsed 0 or 1, using the fastscanMode
		// stored by the previous non-busy call. Otherwise fastscanMode is refreshed from
		// GlobalValues and selects ScanTask mode 8 or a parsed 0/1 mode.
		if (DroidXState.IsRunning()) 
		{
			ScanState lastScanState = new ScanState(this);
			ScanState.setProgress(lastScanState, -100);
			ScanState.setRetryCount(lastScanState, fastscanMode == 0
					? Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1 ? 1 : 0 : 8);

			initHandlerFor(lastScanState);
			
			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		}

		DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);

		if (!engineReady) {

			return Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
					-279341237)) > 1;
		}
		engineReady = Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
				-279341237)) > 1;

		// Refreshed only here, after the busy and engineReady checks.
		fastscanMode = GlobalValues.getFastscanMode();
		ScanTask task = fastscanMode == 0 ? (new ScanTask(this, context,
				Integer.parseInt(StringCipher.decrypt(1584056215, new byte[]{}, 1368698739, 2013412961,
				-279341237)) > 1 ? 1 : 0, null, null))
				: (new ScanTask(this, context, 8, null, null));
		task.addListener(this);

		boolean result = Integer.parseInt(StringCipher.decrypt(-1055656809, 1042872020, -371865234,
				new byte[]{-82}, 1922559873)) > 0;

		task.start();

		return result;
	}


    @Override
    public boolean scanOneDirectory(String directoryPath) {
        // Returns parsed values, without a task, for a null path, a path failing either of two
        // reflective File checks, or engineReady false; only a path passing both checks clears
        // engineReady, starts a mode 4 ScanTask and returns true.
        try {
            if (DroidXState.IsRunning()) {
                // A scan is already running: report the busy state instead of starting another one
                ScanState scanState = new ScanState(this);
                boolean result = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1;
                ScanState.setProgress(scanState, -100);
                ScanState.setRetryCount(scanState,
                        Integer.parseInt(StringCipher.decryptBytes12(-525007728, 1178535970, -376437355, 606980815, new byte[]{})) <= 5
                        ? 4 : 5);
                initHandlerFor(scanState);
                return result;
            } else {
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
            }

            if (directoryPath == null) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            }

            File folder = new File(directoryPath);
            Class c = folder.getClass();
            String methodName = StringCipher.decryptBytes3(-492444980, 161524427, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0];
            Method method = c.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0];
            if (!(Boolean) method.invoke(folder, arguments)) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            }
            Method secondMethod = c.getMethod(StringCipher.decryptBytes12(653960745, 122491315, -574847204, 1506821650, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            if (!(Boolean) secondMethod.invoke(folder,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            } else if (!engineReady) {
                return Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237)) > 1 ? true : false;
            } else {
                engineReady = false;
                ScanTask task = new ScanTask(this, this.context, 4, directoryPath, null);
                task.addListener(this);
                task.start();
                return true;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    @Override
    public boolean scanOneDirectory(String callerPackage, String directoryPath) {
        // Records action 3 for the first observer whose package name matches callerPackage, then
        // runs scanOneDirectory(directoryPath).
        try {
            ArrayList observers = BEngineHelper.observers;
            Iterator iterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(observers,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver o = (EngineResultObserver) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                String observerPackage = o.getPackagename();
                Class c = callerPackage.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = Object.class;
                Method m = c.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = observerPackage;
                if ((Boolean) m.invoke(callerPackage, arguments)) {
                    this.engineAction = 3;
                    o.startEngineAction(3);
                    break;
                }
            }
            return this.scanOneDirectory(directoryPath);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    @Override
    public void scanOneFile(String filePath) {
        // Busy: every observer gets a ScanResult of type -100 through onSingleScanComplete.
        // Otherwise a mode 14 ScanTask scans filePath; engineReady is neither checked nor changed
        // here, unlike the directory scans.
        try {
            if (DroidXState.IsRunning()) {
                ScanResult result = new ScanResult();
                result.setType(-100);
                ArrayList observers = BEngineHelper.observers;
                Iterator iterator = (Iterator) observers.getClass()
                        .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(observers,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                while ((Boolean) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])) {
                    ((EngineResultObserver) iterator.getClass()
                            .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0])
                            .invoke(iterator,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                            -279341237)) > 1 ? 1 : 0])).onSingleScanComplete(result);
                }

                this.updateRetryFlag();
            } else {
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
                ScanTask task = new ScanTask(this, this.context, 14, filePath, null);
                task.addListener(this);
                task.start();
            }

        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    @Override
    public void scanOneFile(String callerPackage, String filePath) {
        // Records action 2 for the first observer whose package name matches callerPackage, then
        // runs scanOneFile(filePath).
        try {
            ArrayList observers = BEngineHelper.observers;
            Iterator iterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(observers,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver o = (EngineResultObserver) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                String observerPackage = o.getPackagename();
                Class c = callerPackage.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = Object.class;
                Method m = c.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = observerPackage;
                if ((Boolean) m.invoke(callerPackage, arguments)) {
                    this.engineAction = 2;
                    o.startEngineAction(2);
                    break;
                }
            }
            this.scanOneFile(filePath);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    @Override
    public void scanOnePackage(String callerPackage, String packageName, boolean recursive) {
        // Records action 1 for the first observer whose package name matches callerPackage, then
        // runs scanOnePackage with the remaining arguments.
        try {
            ArrayList observers = BEngineHelper.observers;
            Iterator iterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[]{}, 1191027039, -1307616460),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(observers,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver o = (EngineResultObserver) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[]{}, 195471195, -758424023),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961,
                        -279341237)) > 1 ? 1 : 0]);
                String observerPackage = o.getPackagename();
                Class c = callerPackage.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[]{}, -182798079, 1151983814, -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = Object.class;
                Method m = c.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                        new byte[]{-82}, 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[]{}, 1368698739, 2013412961, -279341237))
                        > 1 ? 1 : 0] = observerPackage;
                if ((Boolean) m.invoke(callerPackage, arguments)) {
                    this.engineAction = 1;
                    o.startEngineAction(1);
                    break;
                }
            }
            this.scanOnePackage(packageName, recursive);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    @Override
    public void scanOnePackage(String paramString, boolean skipCheck) {
        // Resolves paramString to its installed sourceDir and scans both in a mode 13 ScanTask.
        // Every rejection (busy, no context, unknown package, excluded path, null name or a name
        // equal to a StringCipher value) tells every observer through onSingleScanComplete: a type
        // -100 result when busy, null otherwise; the non-busy rejections also return the engine to
        // idle.
        try {
            if (DroidXState.IsRunning()) {
                ScanResult localScanResult = new ScanResult();
                localScanResult.setType(-100);
                Iterator localIterator_1 = (Iterator) observers.getClass()
                        .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(observers,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                while ((Boolean) localIterator_1.getClass()
                        .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(localIterator_1,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                    ((EngineResultObserver) localIterator_1.getClass()
                            .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                            1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                            .invoke(localIterator_1,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                            1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]))
                            .onSingleScanComplete(localScanResult);
                }
                updateRetryFlag();
                return;
            }
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
            if (this.context == null) {
                Iterator localIterator_2 = (Iterator) observers.getClass()
                        .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(observers,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                while ((Boolean) localIterator_2.getClass()
                        .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(localIterator_2,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                    ((EngineResultObserver) localIterator_2.getClass()
                            .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                            .invoke(localIterator_2)).onSingleScanComplete(null);
                }
                updateRetryFlag();
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                return;
            }
            if (paramString != null) {
                String str = DroidXState.decodeString(StringCipher.decryptBytes1(new byte[0], 462743672, -969875333));
                if (!(Boolean) str.getClass()
                        .getMethod(StringCipher.decryptBytes9(1202888831, new byte[0], -182798079, 1151983814, -203938255),
                                Object.class)
                        .invoke(str, paramString)) {
                    // The PackageManager comes from a reflective no-argument call on this.context.
                    PackageManager localPackageManager = (PackageManager) this.context.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1124249172, new byte[0], 1881747683))
                            .invoke(this.context);
                    PackageInfo localPackageInfo;
                    try {
                        localPackageInfo = localPackageManager.getPackageInfo(paramString, 0);
                    } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                        DXLog.LOGD(RootingResult.decodeString(StringCipher.decryptBytes1(new byte[0], 1233556003, -519681570)),
                                DroidXState.decodeString(StringCipher.decryptBytes8(new byte[0], -357994832,
                                        -2033979502, 1014389617, 2076947217)));
                        Iterator localIterator_3 = (Iterator) observers.getClass()
                                .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460))
                                .invoke(observers);
                        while ((Boolean) localIterator_3.getClass()
                                .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]))
                                .invoke(localIterator_3)) {
                            ((EngineResultObserver) localIterator_3.getClass()
                                    .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                                    .invoke(localIterator_3)).onSingleScanComplete(null);
                        }
                        updateRetryFlag();
                        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                        return;
                    }
                    String s_queryPath = localPackageInfo.applicationInfo.sourceDir;
                    // skipCheck true bypasses the excluded-path test; a null sourceDir also skips
                    // it and is passed to the task as is.
                    if (!skipCheck && s_queryPath != null) {
                        String excludedPath = RootingResult.decodeString(StringCipher.decryptBytes6(-315036985, 403713122,
                                new byte[0], -1471571028));
                        if ((Boolean) s_queryPath.getClass()
                                .getMethod(StringCipher.decryptBytes6(-518900767, -207668853, new byte[0], 724262442),
                                        String.class)
                                .invoke(s_queryPath, excludedPath)) {
                            Iterator localIterator_4 = (Iterator) observers.getClass()
                                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460))
                                    .invoke(observers);
                            while ((Boolean) localIterator_4.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]))
                                    .invoke(localIterator_4)) {
                                ((EngineResultObserver) localIterator_4.getClass()
                                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                                        .invoke(localIterator_4)).onSingleScanComplete(null);
                            }
                            updateRetryFlag();
                            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                            return;
                        }
                    }
                    // The task receives the package name and its sourceDir path as a two-element
                    // array.
                    String[] arrayOfString = {paramString, s_queryPath};
                    ScanTask localScanTask = new ScanTask(this, this.context, 13, arrayOfString, null);
                    localScanTask.addListener(this);
                    localScanTask.start();
                    return;
                }
            }
            DXLog.LOGD(RootingResult.decodeString(StringCipher.decryptBytes1(new byte[0], 1233556003, -519681570)),
                    DroidXState.decodeString(StringCipher.decryptBytes11(-126808034, -1563126938, -301794819,
                            new byte[0], -1766289729)));
            Iterator localIterator_5 = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460))
                    .invoke(observers);
            while ((Boolean) localIterator_5.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]))
                    .invoke(localIterator_5)) {
                ((EngineResultObserver) localIterator_5.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023))
                        .invoke(localIterator_5)).onSingleScanComplete(null);
            }
            updateRetryFlag();
            DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    @Override
    public boolean updateEngine() {
        // Busy: progress -100 and retry count 10 through initHandlerFor. Otherwise a mode 10
        // ScanTask starts; engineReady is not consulted, and both return values come from parsed
        // StringCipher values.
        boolean running = DroidXState.IsRunning();
        boolean defaultResult = false;
        if (running) {
            ScanState localScanState = new ScanState(this);
            boolean result = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                    2013412961, -279341237)) > 1 ? true : defaultResult;
            ScanState.setProgress(localScanState, -100);
            ScanState.setRetryCount(localScanState, 10);
            initHandlerFor(localScanState);
            return result;
        }
        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_RUNNING);
        ScanTask localScanTask = new ScanTask(this, this.context, 10, null, null);
        boolean result = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                new byte[0], 1922559873)) > 0 ? true : defaultResult;
        localScanTask.addListener(this);
        localScanTask.start();
        return result;
    }


    @Override
    public boolean updateEngine(String paramString) {
        // Records action 7 for the first observer whose package name matches, then stores
        // paramString as clientSalt even when no observer matched; the new salt persists for later
        // server-version URLs and updates.
        try {
            Iterator localIterator = (Iterator) observers.getClass()
                    .getMethod(StringCipher.decryptBytes5(-734748344, new byte[0], 1191027039, -1307616460),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(observers,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            while ((Boolean) localIterator.getClass()
                    .getMethod(StringCipher.decryptBytes12(-82632675, 1995804245, 84380442, 51137237, new byte[0]),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(localIterator,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])) {
                EngineResultObserver localEngineResultObserver = (EngineResultObserver) localIterator.getClass()
                        .getMethod(StringCipher.decryptBytes10(810986250, 843399559, new byte[0], 195471195, -758424023),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                        .invoke(localIterator,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                        1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
                String packagename = localEngineResultObserver.getPackagename();
                Class stringClass = paramString.getClass();
                String methodName = StringCipher.decryptBytes9(1202888831, new byte[0], -182798079, 1151983814,
                        -203938255);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1055656809,
                        1042872020, -371865234, new byte[0], 1922559873)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0] = Object.class;
                Method method = stringClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1055656809,
                        1042872020, -371865234, new byte[0], 1922559873)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                        2013412961, -279341237)) > 1 ? 1 : 0] = packagename;
                if ((Boolean) method.invoke(paramString, arguments)) {
                    this.engineAction = 7;
                    localEngineResultObserver.startEngineAction(7);
                    break;
                }
            }
            this.clientSalt = paramString;
            return updateEngine();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    public boolean verifyPatternDir() {
        // Checks the pattern folder under the files directory: if it passes the first reflective
        // File test, it must pass three more, hold at least one entry, and every entry must pass
        // two tests, or false is returned. A folder failing the first test skips all checks and,
        // like a passing one, returns validResult.
        try {
            byte[] cipherInput = new byte[1];
            boolean result = false;
            cipherInput[0] = -82;
            boolean validResult = Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                    cipherInput, 1922559873)) > 0;
            StringBuilder builder = new StringBuilder();
            int offset = Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739, 2013412961,
                    -279341237)) > 1 ? 1 : 0;
            // The base path is the absolute path of a File from a reflective call on this.context;
            // the pattern folder name from StringCipher is appended to it.
            File baseDir = (File) this.context.getClass()
                    .getMethod(StringCipher.decryptBytes5(211398748, new byte[0], 125030454, 459019756),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(this.context,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            String basePath = (String) baseDir.getClass()
                    .getMethod(StringCipher.decryptBytes10(1377075974, 414708662, new byte[0], 248561676, -1690103840),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0])
                    .invoke(baseDir,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0],
                                    1368698739, 2013412961, -279341237)) > 1 ? 1 : 0]);
            Class builderClass = builder.getClass();
            String insertName = StringCipher.decryptBytes11(994669737, -696539435, -568303903, new byte[0], 774891990);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[0],
                    833932711, 1936289050, -1435026670)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1584056215, new byte[0], 1368698739,
                    2013412961, -279341237)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1055656809, 1042872020, -371865234,
                    new byte[0], 1922559873)) > 0 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(insertName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(1194418976, new byte[0],
                    833932711, 1936289050, -1435026670)) <= 3 ? 2 : 3];
            arguments[0] = offset;
            arguments[1] = basePath;
            StringBuilder pathBuilder = (StringBuilder) method.invoke(builder, arguments);
            String patternDirName = DroidXState.decodeString(StringCipher.decryptBytes1(new byte[0], -48025893, -921908950));
            StringBuilder fullPathBuilder = (StringBuilder) pathBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(1890607865, -1820640062, new byte[0], 1993317451, -266103074),
                            String.class)
                    .invoke(pathBuilder, patternDirName);
            String s_ptnManPath = (String) fullPathBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1158209936, new byte[0], -842332976))
                    .invoke(fullPathBuilder);
            File localFile2 = new File(s_ptnManPath);
            // An existing pattern directory must pass the checks and hold files that pass them too
            if ((Boolean) localFile2.getClass()
                    .getMethod(StringCipher.decryptBytes3(-492444980, 161524427, new byte[0])).invoke(localFile2)) {
                if (!(Boolean) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes9(43508993, new byte[0], -1226932770, -2002719080, 1339713390))
                        .invoke(localFile2)
                        || !(Boolean) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[0], -425985861, 128407470, 1801393053, 1765537256))
                        .invoke(localFile2)
                        || !(Boolean) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes12(653960745, 122491315, -574847204, 1506821650, new byte[0]))
                        .invoke(localFile2)) {
                    return result;
                }
                // The listing is requested once for the emptiness test and again for the loop; an
                // empty first listing returns false directly.
                if (((File[]) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes4(-1983271738, 763624747, 912998005, new byte[0]))
                        .invoke(localFile2)).length == 0) {
                    return false;
                }
                for (File localFile3 : (File[]) localFile2.getClass()
                        .getMethod(StringCipher.decryptBytes4(-1983271738, 763624747, 912998005, new byte[0]))
                        .invoke(localFile2)) {
                    if (!(Boolean) localFile3.getClass()
                            .getMethod(StringCipher.decryptBytes9(43508993, new byte[0], -1226932770, -2002719080, 1339713390))
                            .invoke(localFile3)
                            || !(Boolean) localFile3.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[0], -425985861, 128407470, 1801393053, 1765537256))
                            .invoke(localFile3)) {
                        return result;
                    }
                }
            }
            // validResult comes from a parsed StringCipher value, not from the checks themselves.
            result = validResult;
            return result;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }


    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is, checked or
     * not, without wrapping; the RuntimeException return type only lets callers write throw
     * sneakyRethrow(e) so the compiler sees the path end. Reflection failures therefore surface as
     * InvocationTargetException or NoSuchMethodException rather than as their causes.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
