/*
 * Loads and shows an interstitial ad, then closes this screen according to how the ad ends.
 * onCreate sets up the ad SDK and picks a placement id from Constants3.listE by the AppConfig
 * telecom value. It then fills a map of custom extras through reflective calls, registers a
 * callback listener and requests the ad. A loaded ad is shown at once; a failed load logs the
 * error and opens BannerTmoneyDialog for result, whose return through onActivityResult finishes
 * this screen. Closing the ad can finish this screen and also MainActivity, and onDestroy releases
 * the SDK that onCreate set up.
 */
package com.fenlera.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.igaworks.ssp.IgawSSP;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.InterstitialAd;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.StringCipher;
import unnamed.ScreenLogActivity;
import unnamed.AppConfig;
import unnamed.Constants3;
import unnamed.ReflectiveLogger;

public class IGAFinishDialog extends ScreenLogActivity {

	/**
	 * Log tag passed to every ReflectiveLogger call in this class, including those made from the
	 * anonymous listener.
	 */
	private final String TAG = IGAFinishDialog.class.getSimpleName();
	/**
	 * Ad object built in onCreate and used again by the listener, which calls showAd on it once
	 * loading succeeds.
	 */
	private InterstitialAd igaEndingPop;

	/**
	 * Static, so one value is shared by every instance and any code that reads it; onCreate resets
	 * it to false and the close callback can set it.
	 */
	public static boolean IsBackPressed;
	/**
	 * Written by the load-success and load-failure callbacks from the result of a decrypted-number
	 * comparison.
	 */
	private boolean isEndingList = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 20000 matches the request code used when the load-failure callback starts
		// BannerTmoneyDialog, so that screen's return finishes this one whatever its result code.
		switch (requestCode) {
			case 20000:{
				finish();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		try {
			super.onCreate(savedInstanceState);
			ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes2(419675411, new byte[]{}, -2016417747));
			IgawSSP.init(IGAFinishDialog.this);
			LinearLayout layout = new LinearLayout(IGAFinishDialog.this);
			// proc is always 1 or 0, depending on whether the decrypted number is above 1, and
			// becomes the single int argument of the reflective layout call below.
			int proc = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1692843967, -3035396, -1444172630, 1727250862)) > 1 ? 1 : 0;
			Class<?> layoutClass = layout.getClass();
			String layoutMethodName = StringCipher.decryptBytes2(-1339031778, new byte[]{}, -738143041);
			// Array lengths here are 1 only when the decrypted number is above 0, and the indexes
			// are 0 or 1, so both decrypted values must agree or the store throws
			// ArrayIndexOutOfBoundsException.
			Class<?>[] layoutParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1589554704, 150344313, -1766050148, -1230319039)) > 0 ? 1 : 0];
			layoutParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1692843967, -3035396, -1444172630, 1727250862)) > 1 ? 1 : 0] = int.class;
			// The method is found by its decrypted name plus a single int parameter, so a name
			// without that overload throws NoSuchMethodException, which the outer catch rethrows.
			Method layoutMethod = layoutClass.getMethod(layoutMethodName, layoutParamTypes);
			Object[] layoutArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1589554704, 150344313, -1766050148, -1230319039)) > 0 ? 1 : 0];
			layoutArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1692843967, -3035396, -1444172630, 1727250862)) > 1 ? 1 : 0] = proc;
			layoutMethod.invoke(layout, layoutArgs);

			int telecomOffset = AppConfig.getInstance(this).getTelecom();
			// Index is the telecom value minus 0 or 1; for example, telecom 3 with a comparison
			// giving 1 selects listE[2], and an index out of range throws, which the catch
			// rethrows.
			String placementId = Constants3.listE[telecomOffset - (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1589554704, 150344313, -1766050148, -1230319039)) > 0 ? 1 : 0)];

			igaEndingPop = new InterstitialAd(IGAFinishDialog.this);
			igaEndingPop.setPlacementId(placementId);

			// Each entry below is added by invoking a map method, looked up by decrypted name with
			// two Object parameters, passing a decrypted key and a boxed or string value.
			HashMap<String, Object> customExtrasMap = new HashMap<String, Object>();
			String flagKey = StringCipher.decryptBytes6(-321204692, 708384279, new byte[]{}, 1662646100);
			boolean flagArg = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1692843967, -3035396, -1444172630, 1727250862)) > 1;
			Class<?> boolClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1418727346, -1371246860, 1511943050, 1634790568));
			String boxMethodName = StringCipher.decryptBytes8(new byte[]{}, -954982555, 71287659, -1642054767, -1981507912);
			Class<?>[] boxParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1589554704, 150344313, -1766050148, -1230319039)) > 0 ? 1 : 0];
			boxParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1692843967, -3035396, -1444172630, 1727250862)) > 1 ? 1 : 0] = boolean.class;
			Method boxMethod = boolClass.getMethod(boxMethodName, boxParamTypes);
			Object[] boxArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1589554704, 150344313, -1766050148, -1230319039)) > 0 ? 1 : 0];
			// Uses index 0 directly, so this needs boxArgs to have length 1, which holds only when
			// the decrypted number is above 0.
			boxArgs[0] = flagArg;
			// Static call with a null target; the boolean result is cast to Boolean, so a method
			// returning another type throws ClassCastException.
			Boolean boolResult = (Boolean) boxMethod.invoke(null, boxArgs);

			customExtrasMap.getClass().getMethod(
					StringCipher.decryptBytes2(-1090127812, new byte[]{}, 355844050),
					Object.class, Object.class)
					.invoke(customExtrasMap, flagKey, boolResult);

			String trueFlagKey = StringCipher.decryptBytes2(807464158, new byte[]{}, 1241623737);
			// Same decrypted class and method as the flag above, but the argument is fixed at true
			// instead of coming from a comparison.
			boolean alwaysTrue = true;
			Class<?> trueFlagClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1418727346, -1371246860, 1511943050, 1634790568));
			Method trueFlagMethod = trueFlagClass.getMethod(StringCipher.decryptBytes8(new byte[]{}, -954982555, 71287659, -1642054767, -1981507912), boolean.class);
			Boolean trueFlagValue = (Boolean) trueFlagMethod.invoke(null, alwaysTrue);

			customExtrasMap.getClass().getMethod(
					StringCipher.decryptBytes2(-1090127812, new byte[]{}, 355844050),
					Object.class, Object.class)
					.invoke(customExtrasMap, trueFlagKey, trueFlagValue);

			String messageKey = StringCipher.decryptBytes6(-1640479802, -541195102, new byte[]{}, -1865971455);
			// The only extra read from app resources rather than decrypted text.
			String messageValue = getString(R.string.str_igafinish_dialog_message);

			customExtrasMap.getClass().getMethod(
					StringCipher.decryptBytes2(-1090127812, new byte[]{}, 355844050),
					Object.class, Object.class)
					.invoke(customExtrasMap, messageKey, messageValue);

			String firstNumberKey = StringCipher.decryptBytes7(-1338492326, -570384324, -1783569967, new byte[]{});
			String intClassName = StringCipher.decryptBytes1(new byte[]{}, -1912288291, 1521469580);
			Class<?> intClass = Class.forName(intClassName);
			Method intBoxMethod = intClass.getMethod(StringCipher.decryptBytes8(new byte[]{}, -954982555, 71287659, -1642054767, -1981507912), int.class);
			// Static method taking an int on the decrypted class, called with the literal 14 and
			// its result cast to Integer.
			Integer firstNumberValue = (Integer) intBoxMethod.invoke(null, 14);

			customExtrasMap.getClass().getMethod(
					StringCipher.decryptBytes2(-1090127812, new byte[]{}, 355844050),
					Object.class, Object.class)
					.invoke(customExtrasMap, firstNumberKey, firstNumberValue);
			String parsedNumberKey = StringCipher.decryptBytes11(1032229375, 194968906, 1275866427, new byte[]{}, -1421699846);

			String parsedNumberText = StringCipher.decryptBytes11(-808546254, 2071585023, -1257454041, new byte[]{}, 1791612103);
			Class<?> parserClass = Class.forName(StringCipher.decryptBytes12(1364399645, 958480046, -420606932, 2087830867, new byte[]{}));
			Method parseMethod = parserClass.getMethod(StringCipher.decryptBytes8(new byte[]{}, 239042591, -127544955, 464166026, -1895483353), String.class);
			// Result is cast to Integer and unboxed to int, so a null return would throw
			// NullPointerException.
			int parsedNumber = (Integer) parseMethod.invoke(null, parsedNumberText);

			Class<?> intLookupTable = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1912288291, 1521469580));
			Method intLookupMethod = intLookupTable.getMethod(StringCipher.decryptBytes8(new byte[]{}, -954982555, 71287659, -1642054767, -1981507912), int.class);
			Integer parsedNumberValue = (Integer) intLookupMethod.invoke(null, parsedNumber);

			customExtrasMap.getClass().getMethod(
					StringCipher.decryptBytes2(-1090127812, new byte[]{}, 355844050),
					Object.class, Object.class)
					.invoke(customExtrasMap, parsedNumberKey, parsedNumberValue);
			String secondNumberKey = StringCipher.decryptBytes11(-1548734660, -578680417, -420422765, new byte[]{}, 223542867);

			Class<?> secondLookupTable = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1912288291, 1521469580));
			Method secondLookupMethod = secondLookupTable.getMethod(StringCipher.decryptBytes8(new byte[]{}, -954982555, 71287659, -1642054767, -1981507912), int.class);
			// Same lookup as above, applied to the literal 17.
			Integer secondNumberValue = (Integer) secondLookupMethod.invoke(null, 17);

			customExtrasMap.getClass().getMethod(
					StringCipher.decryptBytes2(-1090127812, new byte[]{}, 355844050),
					Object.class, Object.class)
					.invoke(customExtrasMap, secondNumberKey, secondNumberValue);
			// Extras are attached before the listener and before loadAd at the end of onCreate, so
			// they are set by the time the request is made.
			igaEndingPop.setCustomExtras(customExtrasMap);

			// Registering the listener before loadAd lets the results of that load reach these
			// callbacks.
			igaEndingPop.setInterstitialEventCallbackListener(new IInterstitialEventCallbackListener() {

				@Override
				public void OnInterstitialReceiveFailed(SSPErrorCode errorCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

					// Load failure: records the flag, logs the error code and message, then opens
					// a fallback screen.
					IGAFinishDialog.this.isEndingList = Integer.parseInt(StringCipher.decryptBytes6(-1961856791, 1821648008, new byte[]{}, 898648611)) > 1;

					String logTag = TAG;
					StringBuilder logBuilder = new StringBuilder();
					// The log text is built in four reflective StringBuilder calls found by one
					// decrypted name: prefix text, the int error code, middle text, then the error
					// message.
					String prefixText = StringCipher.decryptBytes9(1244081513, new byte[]{}, 1474199158, -1223330840, -1167170830);
					Class<?> builderClass = logBuilder.getClass();
					String stringMethodName = StringCipher.decryptBytes12(907136589, 63661616, -1728954100, 1028095006, new byte[]{});
					Class<?>[] stringParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0 ? 1 : 0];
					stringParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1961856791, 1821648008, new byte[]{}, 898648611)) > 1 ? 1 : 0] = String.class;
					Method stringArgMethod = builderClass.getMethod(stringMethodName, stringParamTypes);
					Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0 ? 1 : 0];
					stringArgs[Integer.parseInt(StringCipher.decryptBytes6(-1961856791, 1821648008, new byte[]{}, 898648611)) > 1 ? 1 : 0] = prefixText;
					StringBuilder prefixedBuilder = (StringBuilder) stringArgMethod.invoke(logBuilder, stringArgs);

					int errorValue = errorCode.getErrorCode();
					Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
					String intMethodName = StringCipher.decryptBytes12(907136589, 63661616, -1728954100, 1028095006, new byte[]{});
					Class<?>[] intParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0 ? 1 : 0];
					intParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1961856791, 1821648008, new byte[]{}, 898648611)) > 1 ? 1 : 0] = int.class;
					Method intArgMethod = prefixedBuilderClass.getMethod(intMethodName, intParamTypes);
					Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0 ? 1 : 0];
					intArgs[Integer.parseInt(StringCipher.decryptBytes6(-1961856791, 1821648008, new byte[]{}, 898648611)) > 1 ? 1 : 0] = errorValue;
					StringBuilder codeBuilder = (StringBuilder) intArgMethod.invoke(prefixedBuilder, intArgs);

					String middleText = StringCipher.decryptBytes6(1463410055, -17707635, new byte[]{}, -641629997);
					Class<?> codeBuilderClass = codeBuilder.getClass();
					String middleMethodName = StringCipher.decryptBytes12(907136589, 63661616, -1728954100, 1028095006, new byte[]{});
					Class<?>[] middleParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0 ? 1 : 0];
					// Fixed index 0, so middleParamTypes must have length 1, as with the other
					// single-argument arrays.
					middleParamTypes[0] = String.class;
					StringBuilder middleBuilder = (StringBuilder) codeBuilderClass.getMethod(middleMethodName, middleParamTypes).invoke(codeBuilder, middleText);

					String errorMessage = errorCode.getErrorMessage();
					StringBuilder messageBuilder = (StringBuilder) middleBuilder.getClass()
							.getMethod(StringCipher.decryptBytes12(907136589, 63661616, -1728954100, 1028095006, new byte[]{}), String.class)
							.invoke(middleBuilder, errorMessage);

					// A no-argument method found by decrypted name turns the builder into the
					// String that is logged.
					ReflectiveLogger.writeLog(logTag,
							(String) messageBuilder.getClass()
									.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1785463293, -982092674, 1807620954))
									.invoke(messageBuilder));

					// Built from the application context and started for result with 20000, which
					// onActivityResult uses to finish this screen.
					final Intent IGACallPopup = new Intent(getApplicationContext(), BannerTmoneyDialog.class);

					final String stringExtraName = StringCipher.decryptBytes8(new byte[]{}, -1277103794, -82628378, -1073263393, 2077834071);
					final String stringExtraValue = StringCipher.decryptBytes7(1423210333, -272672542, 1225362081, new byte[]{});

					IGACallPopup.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -743721506, 326019715), String.class, String.class).invoke(IGACallPopup, stringExtraName, stringExtraValue);
					String serializableExtraName = StringCipher.decryptBytes5(-215903585, new byte[]{}, 695368929, 1387547135);

					// Same decrypted method name as the string extra, but the (String,
					// Serializable) overload is chosen by parameter types; it is invoked with a
					// null value.
					Method putSerializableMethod = IGACallPopup.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -743721506, 326019715), String.class, Serializable.class);
					putSerializableMethod.invoke(IGACallPopup, serializableExtraName, null);

					startActivityForResult(IGACallPopup, 20000);
				}

				@Override
				public void OnInterstitialOpenFailed(SSPErrorCode errorcode) {

				}

				@Override
				public void OnInterstitialOpened() {

				}

				@Override
				public void OnInterstitialLoaded() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

					// Load success: logs, records the flag, then shows the ad at once, so display
					// follows loading with no further trigger.
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[]{}, 2134817898, 124263942));
					IGAFinishDialog.this.isEndingList = Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0;

					igaEndingPop.showAd();
				}

				@Override
				public void OnInterstitialClosed(int caller) {
					// caller 0 is ignored. The first branch can match only when its comparison
					// gives 1; the second matches 2 or 1, so if both give 1, the first wins and
					// MainActivity is not finished.
					if (caller != 0) {
						if (caller == (Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0 ? 1 : 0)) {
							finish();
						} else if (caller == (Integer.parseInt(StringCipher.decryptBytes6(743340260, -171006551, new byte[]{}, -112613766)) > 1 ? 2 : 1)) {
							ReflectiveLogger.logTagged(TAG, StringCipher.decryptBytes8(new byte[]{}, -205886448, 503450074, 231913470, 1380929997));
							// Set before finish so the flag holds its new value while this screen
							// and MainActivity close.
							IsBackPressed = Integer.parseInt(StringCipher.decryptBytes11(1459981418, 1196739705, 2121570663, new byte[]{}, -432297989)) > 0;
							finish();
							try {
								ReflectiveLogger.logTagged(TAG, StringCipher.decryptBytes10(272998478, 1191165379, new byte[]{}, -387568331, 977473403));
								// MainContext is cast to MainActivity; a null or a different type
								// throws, and the catch only logs the stack trace so the close
								// still completes.
								MainActivity mainActivity = ((MainActivity) MainActivity.MainContext);
								mainActivity.finish();
							} catch (Exception e) {
								ReflectiveLogger.logTagged(TAG, ReflectiveLogger.getStackTraceString(e));
							}
						}
					}
				}
			});
			igaEndingPop.loadAd();
			// Evaluates to false, resetting the shared flag on each create after the ad load has
			// been requested.
			IsBackPressed = 0 > 0;
		}
		catch (Throwable t)
		{
			// rethrow never returns; the throw keyword only satisfies the compiler while the
			// original throwable propagates unchanged.
			throw rethrow(t);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the SDK set up by IgawSSP.init in onCreate, after the superclass teardown.
		IgawSSP.destroy();
		ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes10(875611960, 1889118242, new byte[]{}, 1044641191, 857609096));
	}

	// Rethrows any throwable without wrapping or declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so checked throwables pass through without being
		// declared or wrapped.
		throw (T) thrown;
	}
}
