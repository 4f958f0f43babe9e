/*
 * Holds process-wide scanner settings as static fields with plain getters and setters, with no
 * locking, so every caller shares one copy. It also keeps three maps that key ScanResult objects
 * by target path: one for packages, one for files and one for receivers. initMalwareStore creates
 * or empties a map and getMalwareStore creates one on demand. setMalwareStore adds to a map only
 * if it already exists, so one of those two must run first. setUpdateResult records an update
 * result only while bFinish is false, and initUpdateCheck recomputes bFinish and iUpdateResult.
 */
package net.melvivio.droidx3.common;

import java.lang.reflect.Method;
import java.util.HashMap;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

public class GlobalValues {
	private static final String TAG = GlobalValues.class.getSimpleName();

	/**
	 * These three version strings are computed during class initialization from decrypted byte
	 * data; an exception thrown here surfaces as an ExceptionInInitializerError when the class
	 * first loads.
	 */
	private static String sInstalledPatternVersion = ServiceCallbackController.decryptString(StringCipher.decryptBytes12(770621309, -1820891744, 2063857457, -634069165, new byte[]{}));
	private static String sEmbeddedPatternVersion = DroidXState.decodeString(StringCipher.decryptBytes12(1949580716, 187950251, -2000012239, 86481497, new byte[]{}));
	private static String sEngineVersion = StringCipher.decryptBytes8(new byte[]{}, -2104691468, 1475095427, 603044712, -69176018);

	private static boolean bDXLogView = false;

	private static boolean bPUASearch = false;
	private static boolean bIntroView = false;

	/**
	 * The default is 10000, but setUpdateMaxTime never stores less than 3000, so this value stays
	 * at or above 3000.
	 */
	private static int iUpdateMaxTime = 10000;

	private static boolean bDefaultRemoveDialogMode = true;
	private static int iDetailScanDelayTime = 500;

	private static int iDetailScanOption = 1;

	private static boolean bEngineOption = false;
	private static boolean bStandaloneMode = false;
	private static boolean bWebMode = false;

	/**
	 * Each of these maps stays null until getMalwareStore or initMalwareStore creates it;
	 * setMalwareStore silently drops results while its map is still null.
	 */
	private static HashMap<String, ScanResult> vPackageSuspicious = null;
	private static HashMap<String, ScanResult> vFileSuspicious = null;
	private static HashMap<String, ScanResult> vReceiverSuspicious = null;

	/**
	 * bFinish gates iUpdateResult, because setUpdateResult writes a result only while bFinish is
	 * false.
	 */
	private static boolean bFinish = false;
	private static int iUpdateResult = 0;
	private static int iUpdateMode = 0;

	private static int iFastscanMode = 0;
	private static boolean bAllowUseStorage = true;

	private static boolean bSDCardMountReceiverOption = true;
	private static boolean bPackageInstallReceiverOption = true;
	private static boolean needToRecovery = true;
	private static String customerLogValue = null;

	public static String getCustomerLogValue(){
		return customerLogValue;
	}

	public static boolean getDXLogView() {
		return bDXLogView;
	}

	public static int getDetailScanDelayTime() {
		return iDetailScanDelayTime;
	}

	public static int getDetailScanOption() {
		return iDetailScanOption;
	}

	public static String getEmbeddedPatternVersion() {
		return sEmbeddedPatternVersion;
	}

	public static boolean getEngineChoose() {
		return bEngineOption;
	}

	public static String getEngineVersion() {
		return sEngineVersion;
	}

	public static int getFastscanMode() {
		return iFastscanMode;
	}

	public static String getInstalledPatternVersion() {
		return sInstalledPatternVersion;
	}

	public static boolean getIntroView() {
		return bIntroView;
	}

	@SuppressWarnings("unchecked")
	public static HashMap<String, ScanResult> getMalwareStore(int _cmd) {
		// The first branch matches _cmd against 1 or 0, depending on whether the parsed decrypted
		// value exceeds 0. The second matches 2 or 1, on a second parsed value. Every other _cmd,
		// including negatives and unknown codes, returns the receiver map, so a bad code never
		// yields null here.
		if(_cmd== (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0? 1:0)) {
			// The map is created on first request, so callers always get a non-null map, which
			// they share with later callers and may change.
			if (vPackageSuspicious == null)
				vPackageSuspicious = new HashMap<String, ScanResult>();
			return vPackageSuspicious;
		} else if(_cmd== (Integer.parseInt(StringCipher.decryptBytes12(-1263974436, 1492087827, -507002442, -136051035, new byte[]{})) > 1?2:1)) {// suspicious file store
			if (vFileSuspicious == null)
				vFileSuspicious = new HashMap<String, ScanResult>();
			return vFileSuspicious;
		} else { // suspicious receiver store
			if (vReceiverSuspicious == null) {
				vReceiverSuspicious = new HashMap<String, ScanResult>();
			}
			return vReceiverSuspicious;
		}
	}

	public static boolean getPUASearch() {
		return bPUASearch;
	}

	public static boolean getPackageInstallReceiverOption() {
		return bPackageInstallReceiverOption;
	}

	public static boolean getSDCardMountReceiverOption() {
		return bSDCardMountReceiverOption;
	}

	public static boolean getStandaloneMode() {
		return bStandaloneMode;
	}

	public static int getUpdateMaxTime() {
		return iUpdateMaxTime;
	}

	public static int getUpdateMode() {
		return iUpdateMode;
	}

	public static int getUpdateResult() {
		return iUpdateResult;
	}

	public static boolean getUseStorage() {
		return bAllowUseStorage;
	}

	@SuppressWarnings("unchecked")
	public static boolean initMalwareStore(int _type) {
		try {
			// bBar is computed outside the inner try, so a parse failure here skips the logging
			// handler and reaches the outer catch. There it is rethrown unchanged.
			boolean bBar =
					Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0;
			try {
				// Types 3 and 4 both reset the single receiver map, and any other type changes
				// nothing and still returns bBar.
				switch (_type) {
				case 1: //detection package
					HashMap<String, ScanResult> packageStore = GlobalValues.vPackageSuspicious;
					while ((Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1? 1:0) != 0) {
					}
					// The null check uses the local copy read before the loop, then creates the
					// field if needed, so clear() below always acts on a non-null map.
					if (packageStore == null) {
						GlobalValues.vPackageSuspicious = new HashMap<String, ScanResult>();
					}
					// Clearing rather than replacing the map keeps any reference already handed
					// out by getMalwareStore valid, and that holder sees the emptied map.
					GlobalValues.vPackageSuspicious.clear();
					break;
				case 2: //detection file
					if (vFileSuspicious == null) {
						vFileSuspicious = new HashMap<String, ScanResult>();

					}
					vFileSuspicious.clear();

					break;
				case 3: //detection receiver
				case 4: //detection receiver
					if (vReceiverSuspicious == null) {
						vReceiverSuspicious = new HashMap<String, ScanResult>();
					}
					vReceiverSuspicious.clear();
					break;
				}
				// On success the result is bBar, a value derived from a decrypted string,
				// whichever type was reset.
				return bBar;
			} catch (Exception e) {
				// This handler builds its log message reflectively from a decrypted text and the
				// exception's text, each fetched through methods named by decrypted strings. The
				// finished string goes to DXLog.LOGE under this class's TAG.
				String tag = TAG;
				StringBuilder builder = new StringBuilder();
				int position = Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0;
				String text = ServiceCallbackController.decryptString(StringCipher.decryptBytesPair(new byte[]{}, -1919467313, 1883497861));
				Class<?> builderClass = builder.getClass();
				String builderMethodName = StringCipher.decryptWrapped(-1427733989, new byte[]{}, -1950773025);
				// The lengths and slots of these reflective parameter and argument arrays are all
				// derived from parsed decrypted values. The two arrays must keep matching counts
				// and types, or getMethod or invoke throws into the outer catch.
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1263974436, 1492087827, -507002442, -136051035, new byte[]{})) > 3 ? 3 : 2];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0 ? 1 : 0] = String.class;
				Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1263974436, 1492087827, -507002442, -136051035, new byte[]{})) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0] = position;
				args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0 ? 1 : 0] = text;
				// Both the StringBuilder method and the exception method are looked up by
				// decrypted names, so a name that does not resolve throws NoSuchMethodException
				// into the outer catch.
				StringBuilder builderWithText = (StringBuilder) builderMethod.invoke(builder, args);
				String errorText = (String) e.getClass()
						.getMethod(StringCipher.decryptTripleKeyed(-613989095, -950394908, 976594921, new byte[]{}),
								new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0])
						.invoke(e);
				StringBuilder builderWithError = (StringBuilder) builderWithText.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, 515752399, 1287021075, -1376279098, -994368648), String.class)
						.invoke(builderWithText, errorText);
				DXLog.LOGE(tag,
						(String) builderWithError.getClass()
								.getMethod(StringCipher.decryptQuadKeyed(-1101603847, new byte[]{}, 1098640793, 1067443818, -401675347))
								.invoke(builderWithError));
			}
			// This line is reached only after an exception inside the switch has been logged, so a
			// failed reset reports false.
			return false;
		} catch (Throwable throwable) {
			// Any Throwable, including the checked reflection exceptions, is rethrown unwrapped,
			// so callers see the original type without a throws clause.
			throw rethrowUnchecked(throwable);
		}
	}

	public static void initUpdateCheck() {
		// Both values come from the same parsed decrypted string: bFinish is its test against 1,
		// and iUpdateResult is 0 or 1 by that same test.
		bFinish = Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1;
		iUpdateResult = Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{}))<=1?0:1;
	}

	public static boolean isNeedToRecovery() {
		return needToRecovery;
	}

	public static boolean isWebMode() {
		return bWebMode;
	}

	public static boolean isbDefaultRemoveDialogMode() {
		return bDefaultRemoveDialogMode;
	}

	public static void setCustomerLogValue(String cp){
		customerLogValue = cp;
	}

	public static void setDXLogView(boolean bDXLogView) {
		GlobalValues.bDXLogView = bDXLogView;
	}

	public static void setDetailScanDelayTime(int iDetailScanDelayTime) {
		GlobalValues.iDetailScanDelayTime = iDetailScanDelayTime;
	}

	public static void setDetailScanOption(int iDetailScanOption) {
		GlobalValues.iDetailScanOption = iDetailScanOption;
	}

	public static void setEmbeddedPatternVersion(String sEmbeddedPatternVersion) {
		GlobalValues.sEmbeddedPatternVersion = sEmbeddedPatternVersion;
	}

	public static void setEngineChoose(boolean bEngineOption) {
		GlobalValues.bEngineOption = bEngineOption;
	}

	public static void setEngineVersion(String sEngineVersion) {
		GlobalValues.sEngineVersion = sEngineVersion;
	}

	public static void setFastscanMode(int iFastscanMode) {
		GlobalValues.iFastscanMode = iFastscanMode;
	}

	public static void setInstalledPatternVersion(
			String sInstalledPatternVersion) {
		GlobalValues.sInstalledPatternVersion = sInstalledPatternVersion;
	}

	public static void setIntroView(boolean bIntroView) {
		GlobalValues.bIntroView = bIntroView;
	}

	@SuppressWarnings("unchecked")
	public static void setMalwareStore(ScanResult _scanResult, int _cmd) {
		try {
			switch (_cmd){
				case 1: // package suspicious
					HashMap<String, ScanResult> packageSuspicious
							= GlobalValues.vPackageSuspicious;
					while((Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1? 1:0) != 0) {
					}
					if (packageSuspicious == null) {
						break;
					}
					// A method with a decrypted name and one Object parameter is called with the
					// target path. A true result skips storing, so an entry already present for
					// that path is not overwritten.
					String targetPath = _scanResult.getTargetPath();
					Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0 ? 1 : 0];
					lookupTypes[Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0] = Object.class;
					Method lookupMethod = packageSuspicious.getClass().getMethod(
							StringCipher.decryptKeyedBytes(-735934174, -1266521295, -2145770455, new byte[]{}, -1388505713), lookupTypes);
					Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0 ? 1 : 0];
					lookupArgs[Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0] = targetPath;
					if ((Boolean) lookupMethod.invoke(packageSuspicious, lookupArgs)) {
						break;
					}
					// A second method with a decrypted name and two Object parameters is invoked
					// with the path as key and the ScanResult as value, which adds the entry.
					String storePath = _scanResult.getTargetPath();
					Class<?>[] storeTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1263974436, 1492087827, -507002442, -136051035, new byte[]{})) > 1 ? 2 : 1];
					storeTypes[Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0] = Object.class;
					storeTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0 ? 1 : 0] = Object.class;
					Method storeMethod = packageSuspicious.getClass().getMethod(
							StringCipher.decryptPairKeyed(861337503, -1235045989, new byte[]{}), storeTypes);
					Object[] storeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1263974436, 1492087827, -507002442, -136051035, new byte[]{})) <= 3 ? 2 : 3];
					storeArgs[Integer.parseInt(StringCipher.decryptBytes12(-444473659, -1295366893, -244343484, -743913273, new byte[]{})) > 1 ? 1 : 0] = storePath;
					// Slot 1 is fixed here, while the key slot and the array length come from
					// parsed values. The array must have at least two elements, or this store
					// throws ArrayIndexOutOfBoundsException.
					storeArgs[1] = _scanResult;
					storeMethod.invoke(packageSuspicious, storeArgs);
					break;
				case 2: // file suspicious
					HashMap<String, ScanResult> fileSuspicious =
							vFileSuspicious;
					if (fileSuspicious == null) {
						break;
					}
					// The file branch does the same test and store as the package branch, but
					// passes its arguments directly and needs no arrays built from parsed values.
					if ((Boolean) fileSuspicious.getClass()
							.getMethod(StringCipher.decryptKeyedBytes(-735934174, -1266521295, -2145770455, new byte[]{}, -1388505713), Object.class)
							.invoke(fileSuspicious, _scanResult.getTargetPath()))
						break;
					fileSuspicious.getClass()
							.getMethod(StringCipher.decryptPairKeyed(861337503, -1235045989, new byte[]{}), Object.class, Object.class)
							.invoke(fileSuspicious, _scanResult.getTargetPath(), _scanResult);
					break;
				case 3: // receiver suspicious
					HashMap<String, ScanResult> receiverSuspicious =
							vReceiverSuspicious;
					if (receiverSuspicious == null) {
						break;
					}
					if ((Boolean) receiverSuspicious.getClass()
							.getMethod(StringCipher.decryptKeyedBytes(-735934174, -1266521295, -2145770455, new byte[]{}, -1388505713), Object.class)
							.invoke(receiverSuspicious, _scanResult.getTargetPath()))
						break;
					receiverSuspicious.getClass()
							.getMethod(StringCipher.decryptPairKeyed(861337503, -1235045989, new byte[]{}), Object.class, Object.class)
							.invoke(receiverSuspicious, _scanResult.getTargetPath(), _scanResult);
					break;
				// Codes 3 and 4 both write to the one receiver map. For example, a result stored
				// under code 3 at a given path makes a later code 4 store for that path a no-op.
				case 4: // receiver suspicious
					HashMap<String, ScanResult> receiverSuspicious2 = vReceiverSuspicious;
					if (receiverSuspicious2 == null) {
						break;
					}
					if ((Boolean) receiverSuspicious2.getClass()
							.getMethod(StringCipher.decryptKeyedBytes(-735934174, -1266521295, -2145770455, new byte[]{}, -1388505713), Object.class)
							.invoke(receiverSuspicious2, _scanResult.getTargetPath()))
						break;
					receiverSuspicious2.getClass()
							.getMethod(StringCipher.decryptPairKeyed(861337503, -1235045989, new byte[]{}), Object.class, Object.class)
							.invoke(receiverSuspicious2, _scanResult.getTargetPath(), _scanResult);
					break;
				}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	public static void setNeedToRecovery(boolean needToRecovery) {
		GlobalValues.needToRecovery = needToRecovery;
	}

	public static void setPUASearch(boolean bPUASearch) {
		GlobalValues.bPUASearch = bPUASearch;
	}

	public static void setPackageInstallReceiverOption(
			boolean bPackageInstallReceiverOption) {
		GlobalValues.bPackageInstallReceiverOption = bPackageInstallReceiverOption;
	}

	public static void setSDCardMountReceiverOption(
			boolean bSDCardMountReceiverOption) {
		GlobalValues.bSDCardMountReceiverOption = bSDCardMountReceiverOption;
	}

	public static void setStandaloneMode(boolean bStandaloneMode) {
		GlobalValues.bStandaloneMode = bStandaloneMode;
	}

	public static void setUpdateMaxTime(int iUpdateMaxTime) {
		// Values below 3000 are raised to 3000. For example, 1500 becomes 3000, while 5000 is kept
		// as is.
		if (iUpdateMaxTime < 3000) {
			GlobalValues.iUpdateMaxTime = 3000;
		} else {
			GlobalValues.iUpdateMaxTime = iUpdateMaxTime;
		}
	}

	public static void setUpdateResult(int res) {
		// Once bFinish is set, later calls are ignored until initUpdateCheck resets it. The new
		// bFinish value comes from a parsed decrypted string.
		if (!bFinish) {
			GlobalValues.iUpdateResult = res;
			bFinish =
					Integer.parseInt(StringCipher.decryptBytes4(new byte[]{82}, -1630339722, 1740637089, 1316058394)) > 0;
		}
	}

	public static void setUseStorage(boolean bAllowUseStorage) {
		GlobalValues.bAllowUseStorage = bAllowUseStorage;
	}

	public static void setWebMode(boolean bWebMode) {
		GlobalValues.bWebMode = bWebMode;
	}


	public static void setbDefaultRemoveDialogMode(
			boolean bDefaultRemoveDialogMode) {
		GlobalValues.bDefaultRemoveDialogMode = bDefaultRemoveDialogMode;
	}

	// Rethrows checked reflection exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is. The
		// RuntimeException return type exists only so callers can write throw at the call site.
		throw (T) thrown;
	}

}
