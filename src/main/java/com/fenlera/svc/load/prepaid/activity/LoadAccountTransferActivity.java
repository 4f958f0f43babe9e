/*
 * Drives a WebView payment screen that charges an amount and fee taken from the launching Intent.
 * onCreate reads those extras, sets up the WebView with two JavaScript bridges and
 * AcntWebViewClient, and starts UsimExecuterManager.executeRequestN, whose RecordWriter stores
 * chip bytes in mSelChip and posts a result Bundle to selChipHandler; a matching code there loads
 * the start page from UrlConfig.getParamA. When that page first finishes loading,
 * getCallPayMileage builds a call URL from the chip, device and amount fields and loads it. Page
 * script then calls HybridApp.execute, which stores mKey and mEncKey and calls load(), whose
 * PaymentCallback posts to loadHandler to show a success or error dialog. A second path through
 * KCPPayBridge.launchAcnt starts an external activity for result, and onActivityResult passes the
 * returned code/value pair to checkFromMISP, which loads a follow-up URL.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ErrorMessageResolver;
import unnamed.LoadCompleteDialog;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ErrorMessages;
import unnamed.PackageChecker;
import com.fenlera.preferences.MemberData;
import unnamed.PaymentCallback;
import unnamed.ByteCodec;
import unnamed.AppConfig;
import unnamed.PreferenceStore2;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.AppPackageInfo;
import unnamed.AdminResultPrefs;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.SoftKeyboard;
import unnamed.RecordWriter;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

/**
 * The fields below are shared by the lifecycle methods, the two Handlers, the WebView client
 * callbacks and the JavaScript bridge objects. The payment request needs a fixed order: onCreate
 * fills the Intent values and device fields, RecordWriter.writeBytes fills mSelChip, and
 * HybridApp.execute fills mKey and mEncKey just before it calls load(). Most methods wrap their
 * bodies in try/catch(Throwable) and rethrow through sneakyThrow, so a failed reflective lookup
 * ends up as an uncaught exception on the calling thread.
 */
public class LoadAccountTransferActivity extends TrackingActivity implements View.OnClickListener {
	/**
	 * Log tag passed to every ReflectiveLogger call in this class, including calls made from the
	 * inner bridge and client classes.
	 */
	private final String tag = LoadAccountTransferActivity.class.getSimpleName();

	/**
	 * Intent extra key; onCreate reads an int stored under it into mMyLimit, defaulting to 0, and
	 * load() writes that value into the second field of inAppPayMethodVal. Because it is public
	 * and static, other classes can refer to the key without an instance.
	 */
	public static final String MY_LIMIT = StringCipher.decryptBytes6(137198891, -1679699201, new byte[]{
}, 1294079087);
	/**
	 * Intent extra key for the discount rate. onCreate reads it as a String into mDiscountRate
	 * through a one-String getter with no default argument, and load() places it in the third
	 * field of inAppPayMethodVal.
	 */
	public static final String DISCOUNT_RATE = StringCipher.decryptBytes6(-1075469413, -2077069337, new byte[]{
}, -366228261);
	/**
	 * Intent extra key for the charge amount. Unlike the static keys it is an instance field, so
	 * code outside the class needs an instance to read it. onCreate reads mAmount under it with a
	 * default of 0 or 1, chosen by a parsed literal.
	 */
	public final String AMOUNT_KEY = StringCipher.decryptBytes12(-147295039, -1377349292, -1266517564, -461914873, new byte[]{
});
	/**
	 * Intent extra key for the fee; onCreate reads mFee under it with 0 as the default. A missing
	 * extra therefore sends a zero fee to both the call URL and executeRequestS.
	 */
	public final String FEE_KEY = StringCipher.decryptBytes5(-1370372439, new byte[]{
}, -1788987286, 1291198424);
	/**
	 * Intent extra key for the mileage flag; onCreate reads it into useMileage with default 0. Any
	 * value above 0 changes the callPay code in getCallPayMileage and the mileage argument that
	 * load() passes to executeRequestS.
	 */
	public static final String USE_MILEAGE = StringCipher.decryptBytes9(-246939208, new byte[]{
}, -1640453642, 232218263, 1254212635);
	public final String ACTIVITY_RESULT = StringCipher.decryptBytes4(new byte[]{
}, -845690901, -1163345041, -176270985);
	/**
	 * Created during construction, which Android performs on the main thread, so this Handler is
	 * bound to the main looper. KCPPayBridge.launchAcnt posts its Runnable here to leave the
	 * WebView bridge thread before it starts an activity.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * Device and account fields set once in onCreate (model and ICCID from DeviceInfo5, mobile
	 * number from TmoneyData). getCallPayMileage joins them, in the order mobile, model, uuid,
	 * into the call URL.
	 */
	private String mPhonemodel, mMobileno, mUuid;

	private String mUserno;
	/**
	 * Written only by HybridApp.execute and passed unchanged to executeRequestS in load(). It is
	 * null until page script has called execute.
	 */
	private String mEncKey;
	private WebView wvPayment;
	private MemberData mMemberData;
	private String mAppver;
	private int mTelecom;
	private ImageButton btnLeft;
	private ImageButton btnRight;
	private TextView tvTitle;
	private TmoneyData mTmoneyData;
	private PreferenceStore2 mTempData;
	/**
	 * Charge amount from the Intent. onCreate finishes the activity when the amount is 0 or below.
	 * The value is appended in decimal to the call URL and passed as an int to executeRequestS.
	 */
	private int mAmount = 0;
	private int mFee = 0;
	private int mRewardAmount = 0;
	/**
	 * Raw bytes delivered by RecordWriter.writeBytes, the only place this field is set.
	 * getCallPayMileage hex-encodes it into the call URL, so that URL is built correctly only
	 * after writeBytes has run.
	 */
	private byte[] mSelChip;
	/**
	 * One manager instance, created in onCreate, runs both the chip request (executeRequestN) and
	 * the payment request (executeRequestS). Its callbacks post results back to selChipHandler and
	 * loadHandler.
	 */
	private UsimExecuterManager mTmoney;
	private UrlConfig mServerConfig;
	private boolean mIsClearHistory = false;
	/**
	 * Limit read from the MY_LIMIT extra (default 0). It is written only as text into
	 * inAppPayMethodVal.
	 */
	private int mMyLimit = 0;
	/**
	 * Mileage flag read from USE_MILEAGE. Only the test useMileage > 0 matters to
	 * getCallPayMileage and to load(), but load() also appends the raw number as the first field
	 * of inAppPayMethodVal.
	 */
	private int useMileage = 0;
	private AppConfig mConfig;
	private String mKvpCode;
	private String mKvpValue;
	/**
	 * Pay method value received from page script through HybridApp.execute and handed to
	 * executeRequestS through getPayMethodVal.
	 */
	private String mKey;
	private String mDiscountRate;
	/**
	 * Loading indicator built in onCreate as non-cancelable. It is shown on every onPageStarted
	 * and dismissed on every onPageFinished, and also before the success and error dialogs, so a
	 * dialog never sits under a running spinner.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	/**
	 * Completion dialog built fresh on each showSuccessDialog call. Both click listeners dismiss
	 * it through this field before they navigate away.
	 */
	private LoadCompleteDialog mLoadCompleteDialog;
	private com.fenlera.svc.load.dialog.LoadCompleteDialog mLoadCompleteDialogWithAd;
	/**
	 * Makes the call-URL load in onPageFinished run once. It starts false and is set true after
	 * the first finished load whose URL matches the start URL, so later redirects and reloads of
	 * that URL are not intercepted again.
	 */
	private boolean isFirst = false;
	/**
	 * Joined payment details built by load() just before executeRequestS, which receives it as an
	 * argument. The format is shown in load().
	 */
	private String inAppPayMethodVal;

	/**
	 * Loads a follow-up page built as prefix + mKvpCode + separator + mKvpValue + closing text.
	 * The separator and closing text come from the same StringCipher calls that getCallPayMileage
	 * uses for its field separator and ending. It runs from onActivityResult after the external
	 * activity returns. Unlike most methods here, it logs exceptions instead of rethrowing them.
	 */
	private void checkFromMISP() {
		try {
			ReflectiveLogger.writeLog(tag, StringCipher.decryptBytes10(-467066808, -1928963133, new byte[]{
}, -1643881609, 208371109) + mKvpCode + StringCipher.decryptBytes12(-1498321295, 800283351, -1437600318, -2063309637, new byte[]{
}) + mKvpValue + StringCipher.decryptBytes3(1973018483, 818685653, new byte[]{
}));
			// Sets the flag from a parsed literal compared with 0, so its value depends only on
			// that literal and not on the result data.
			mIsClearHistory = Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{
})) > 0;
			// If onActivityResult received no data, mKvpCode and mKvpValue keep their previous
			// values, or are null on a first result. Java string concatenation writes null as the
			// four characters "null", so the URL is still built and loaded.
			wvPayment.loadUrl(StringCipher.decryptBytes9(-1581809211, new byte[]{
}, -827596149, 90050953, -1511820177) + mKvpCode + StringCipher.decryptBytes1(new byte[]{
}, 1755237990, 768648539) + mKvpValue + StringCipher.decryptBytes7(-1024621786, 1467430253, 118685559, new byte[]{
}));
		} catch (Exception e) {
			ReflectiveLogger.logError(tag, ReflectiveLogger.getStackTraceString(e));
		}
	}

	/**
	 * Receives the result of the chip request from RecordWriter. The no-argument Handler
	 * constructor binds it to the looper of the thread that builds the activity, the main thread,
	 * so handleMessage can touch the WebView and dialogs. The lint suppression covers the
	 * anonymous subclass keeping a reference to the activity.
	 */
	@SuppressLint("HandlerLeak")
	Handler selChipHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Both writeBytes and writePair place a Bundle in msg.obj before sending, so the
				// cast holds for the messages this class sends. A message sent with any other obj
				// would fail here and be rethrown.
				Bundle data = (Bundle) msg.obj;
				String codeKey = StringCipher.decryptBytes5(-1463542059, new byte[]{}, 2013871246, 1148459085);
				String getterName = StringCipher.decryptBytes2(392344160, new byte[]{}, -1823310868);
				// The array length and the slot written next come from parsed literals compared
				// with fixed thresholds. If the length came out as 0, the store on the next line
				// would throw ArrayIndexOutOfBoundsException, which sneakyThrow rethrows on the
				// main thread.
				Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 761722245, -547120852, -1774613300)) > 0 ? 1 : 0];
				getterTypes[Integer.parseInt(StringCipher.decryptBytes3(-307857696, -45811711, new byte[]{})) > 1 ? 1 : 0] = String.class;
				// Looks up a one-String method, named by a StringCipher literal, on the Bundle's
				// runtime class and calls it with codeKey to obtain the result code as a String.
				Method getter = data.getClass().getMethod(getterName, getterTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 761722245, -547120852, -1774613300)) > 0 ? 1 : 0];
				getterArgs[Integer.parseInt(StringCipher.decryptBytes3(-307857696, -45811711, new byte[]{})) > 1 ? 1 : 0] = codeKey;
				String kvp_code = (String) getter.invoke(data, getterArgs);

				String valueKey = StringCipher.decryptBytes2(-1179371589, new byte[]{}, -503795703);
				String valueGetterName = StringCipher.decryptBytes2(392344160, new byte[]{}, -1823310868);
				Class[] valueGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 761722245, -547120852, -1774613300)) > 0 ? 1 : 0];
				valueGetterTypes[Integer.parseInt(StringCipher.decryptBytes3(-307857696, -45811711, new byte[]{})) > 1 ? 1 : 0] = String.class;
				// The same getter name is looked up again, this time with valueKey, to read the
				// message text that goes with the code.
				Method valueGetter = data.getClass().getMethod(valueGetterName, valueGetterTypes);
				Object[] valueGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 761722245, -547120852, -1774613300)) > 0 ? 1 : 0];
				valueGetterArgs[Integer.parseInt(StringCipher.decryptBytes3(-307857696, -45811711, new byte[]{})) > 1 ? 1 : 0] = valueKey;
				String kvp_value = (String) valueGetter.invoke(data, valueGetterArgs);

				// The expected code comes from the same StringCipher call that chooses the array
				// slots above, so it and the slot indexes change together if that literal changes.
				String expectedCode = StringCipher.decryptBytes3(-307857696, -45811711, new byte[]{});
				Class<?> helperClass = Class.forName(StringCipher.decryptBytes10(164112860, -385904683, new byte[]{}, -1150692725, 667414719));
				String compareName = StringCipher.decryptBytes5(132219607, new byte[]{}, 640306386, 1521238438);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1118112980, -639553791, 688990424, new byte[]{}, -1495635299)) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decryptBytes3(-307857696, -45811711, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				// Slot 1 is written directly, so compareTypes must have length 2 for this line not
				// to throw. The invoke below passes exactly two arguments, kvp_code and
				// expectedCode.
				compareTypes[1] = CharSequence.class;
				// The method is called with a null receiver, so it must be a static method of
				// helperClass that takes two CharSequence values and returns a Boolean. A true
				// result means the chip step succeeded.
				if ((Boolean) helperClass.getMethod(compareName, compareTypes).invoke(null, kvp_code, expectedCode)) {
					// With no network, the WebView error dialog is shown with error code 0, and
					// the start page is not loaded.
					if (!DeviceInfo5.isNetworkConnected(getApplicationContext())) {
						Utils.showWebviewErrorDialog(LoadAccountTransferActivity.this, wvPayment, 0);
					} else {
						mIsClearHistory = true;
						WebView view = wvPayment;
						String url = mServerConfig.getParamA();
						// Calls a one-String method on the WebView with the start URL from
						// UrlConfig.getParamA. That page finishing is what makes AcntWebViewClient
						// load the call URL built from mSelChip.
						view.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 587172099, -1619652250, 1751416322), String.class).invoke(view, url);
					}
				} else {
					// Any other code shows kvp_value as the message; confirming that dialog
					// finishes the activity, so a failed chip step ends the screen.
					showErrorDialog(kvp_value);
				}
			} catch (Throwable t) {
				// Rethrows any reflective or cast failure unchanged, on the main thread.
				throw sneakyThrow(t);
			}
		}
	};
	/**
	 * Receives the payment result that load()'s PaymentCallback posts. It is bound to the main
	 * looper in the same way as selChipHandler, so the dialogs it opens are created on the UI
	 * thread even if the callback arrives on another thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle data = (Bundle) msg.obj;
				String codeKey = StringCipher.decryptBytes11(1755518432, -1542289070, 1500967544, new byte[]{}, -19354413);
				String getterName = StringCipher.decryptBytes9(856429720, new byte[]{}, -697625118, -1466941916, -2056450923);
				Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1958854065, 1145457574)) > 0 ? 1 : 0];
				getterTypes[Integer.parseInt(StringCipher.decryptBytes3(-88248618, 1674850599, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getter = data.getClass().getMethod(getterName, getterTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1958854065, 1145457574)) > 0 ? 1 : 0];
				getterArgs[Integer.parseInt(StringCipher.decryptBytes3(-88248618, 1674850599, new byte[]{})) > 1 ? 1 : 0] = codeKey;
				String kvp_code = (String) getter.invoke(data, getterArgs);

				String valueKey = StringCipher.decryptBytes12(1494203110, -375831998, -1775317599, 1017005138, new byte[]{});
				String valueGetterName = StringCipher.decryptBytes9(856429720, new byte[]{}, -697625118, -1466941916, -2056450923);
				Class[] valueGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1958854065, 1145457574)) > 0 ? 1 : 0];
				valueGetterTypes[Integer.parseInt(StringCipher.decryptBytes3(-88248618, 1674850599, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method valueGetter = data.getClass().getMethod(valueGetterName, valueGetterTypes);
				Object[] valueGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1958854065, 1145457574)) > 0 ? 1 : 0];
				valueGetterArgs[Integer.parseInt(StringCipher.decryptBytes3(-88248618, 1674850599, new byte[]{})) > 1 ? 1 : 0] = valueKey;
				String kvp_value = (String) valueGetter.invoke(data, valueGetterArgs);

				// Expected success code. Its StringCipher call differs from the one in
				// selChipHandler, so the chip step and the payment step compare against separate
				// values.
				String expectedCode = StringCipher.decryptBytes3(-88248618, 1674850599, new byte[]{});
				Class<?> helperClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -321162820, 522992248, 823824262, 2118738281));
				String compareName = StringCipher.decryptBytes7(909311709, 1894029449, 1273762092, new byte[]{});
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(104828590, -1063886527, new byte[]{})) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decryptBytes3(-88248618, 1674850599, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;
				if ((Boolean) helperClass.getMethod(compareName, compareTypes).invoke(null, kvp_code, expectedCode)) {
					// A matching code opens the completion dialog, whose buttons decide where the
					// user goes next.
					showSuccessDialog();
				} else {
					// A non-matching code shows the text stored under valueKey. On the failure
					// path that is the error text, or the resolved message when the check in
					// onTmoneyLoadFail replaced it.
					showErrorDialog(kvp_value);
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};

	/**
	 * Builds the call URL that AcntWebViewClient loads once the start page has finished. The parts
	 * are joined in this order: prefix, hex of mSelChip, chip suffix, mobile number, S, model, S,
	 * uuid, S, app version, S, amount, S, fee, S, callPay, closing text, where S is one shared
	 * separator. For example, amount 10000 and fee 0 give the tail …S10000S0S followed by callPay
	 * and the closing text. Two chip bytes become four hex characters.
	 */
	private String getCallPayMileage() {
		try {
			// Default pay code for the no-mileage case. load() passes the result of the same
			// StringCipher call as its mileage argument when useMileage is 0.
			String callPay = StringCipher.decryptBytes5(410396132, new byte[]{}, 1722857973, 1616775711);
			// With mileage in use, the code depends on whether MemberData reports the member as
			// joined, which gives three possible callPay values in total.
			if (useMileage > 0) {
				if (mMemberData.isTMileageJoined())
					callPay = StringCipher.decryptBytes11(1580505914, -1927002940, 1725494176, new byte[]{}, -240397216);
				else
					callPay = StringCipher.decryptBytes10(476986960, 1020908935, new byte[]{}, 1458090530, -1112436213);
			}
			StringBuilder builder = new StringBuilder();

			String prefix = StringCipher.decryptBytes10(969902381, -1851850438, new byte[]{}, -1532134656, -923037737);
			String appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			// Same sizing pattern as in the handlers: the parsed literals must give a one-element
			// array at slot 0 for the lookup and the invoke to line up, otherwise the store
			// throws.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method append = builder.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = prefix;
			// The reflective call returns a StringBuilder that replaces builder. Each later step
			// chains on that returned reference rather than on the original object.
			builder = (StringBuilder) append.invoke(builder, args);

			// mSelChip is set only in RecordWriter.writeBytes. The result of ByteCodec.bytesToHex
			// is inserted right after the prefix.
			String chip = ByteCodec.bytesToHex(mSelChip);
			appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = String.class;
			append = builder.getClass().getMethod(appendName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = chip;
			builder = (StringBuilder) append.invoke(builder, args);

			String chipSuffix = StringCipher.decryptBytes5(-999970134, new byte[]{}, 1063640762, -481129031);
			appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// The chip suffix closes the chip segment. The device fields that follow are each
			// separated by the StringCipher call also used in checkFromMISP.
			builder = (StringBuilder) builder.getClass().getMethod(appendName, paramTypes).invoke(builder, chipSuffix);

			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, mMobileno);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 1755237990, 768648539));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, mPhonemodel);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 1755237990, 768648539));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, mUuid);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 1755237990, 768648539));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, mAppver);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 1755237990, 768648539));
			// This lookup asks for the int overload, so mAmount, and mFee below, are written as
			// plain decimal digits with no grouping.
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), int.class).invoke(builder, mAmount);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 1755237990, 768648539));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), int.class).invoke(builder, mFee);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 1755237990, 768648539));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, callPay);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes7(-1024621786, 1467430253, 118685559, new byte[]{}));
			// A no-argument method on the builder produces the finished URL string, which is both
			// logged and returned.
			String returnStr = (String) builder.getClass().getMethod(StringCipher.decryptBytes12(-1117392210, -485737871, 2013975573, 12832586, new byte[]{})).invoke(builder);

			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes4(new byte[]{}, -727117648, 362959133, -1184721707);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(logBuilder, logPrefix);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(logBuilder, returnStr);
			// Writes the full URL, prefixed by logPrefix, to the log through ReflectiveLogger.
			ReflectiveLogger.writeLog(tag, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1117392210, -485737871, 2013975573, 12832586, new byte[]{})).invoke(logBuilder));
			return returnStr;
		} catch (Throwable t) {
			// Rethrows failures to the caller, onPageFinished, which rethrows them again.
			throw sneakyThrow(t);
		}
	}


	/**
	 * Returns whatever HybridApp.execute stored last. Before execute runs this is null, and load()
	 * passes it on as is.
	 */
	private String getPayMethodVal() {
		return mKey;
	}

	/**
	 * Sends the payment request. It first joins useMileage, mMyLimit, mDiscountRate and the
	 * provider value with one separator into inAppPayMethodVal. For example, useMileage 1, limit
	 * 50000, rate "5" and provider P give 1·50000·5·P, where · is that separator. Execute calls it
	 * after mKey and mEncKey are stored, because both are arguments here.
	 */
	private void load() {
		try {
			StringBuilder builder = new StringBuilder();

			String appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method append = builder.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = useMileage;
			builder = (StringBuilder) append.invoke(builder, args);

			// This separator comes from a different StringCipher call than the one used in
			// getCallPayMileage, so the two formats can use different delimiters.
			String separator = StringCipher.decryptBytes8(new byte[]{}, -254170583, -200847026, 1564741265, -1919659183);
			appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = String.class;
			append = builder.getClass().getMethod(appendName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = separator;
			builder = (StringBuilder) append.invoke(builder, args);

			appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = int.class;
			builder = (StringBuilder) builder.getClass().getMethod(appendName, paramTypes).invoke(builder, mMyLimit);

			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, -254170583, -200847026, 1564741265, -1919659183));
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, mDiscountRate);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, -254170583, -200847026, 1564741265, -1919659183));
			// The provider value is read from TmoneyData under the key given by
			// AppConstants3.Keys.provider and forms the last field.
			String providerValue = mTmoneyData.getValue(AppConstants3.Keys.provider.getKey());
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(builder, providerValue);
			inAppPayMethodVal = (String) builder.getClass().getMethod(StringCipher.decryptBytes12(-1117392210, -485737871, 2013975573, 12832586, new byte[]{})).invoke(builder);

			// Passes the server address, port and delay from UrlConfig, the formatted telecom
			// code, the user number, several fixed codes, a mileage-dependent code (the first
			// choice when useMileage > 0), mKey, amount, fee, mEncKey and inAppPayMethodVal. The
			// callback posts to loadHandler instead of touching the UI directly, because the
			// thread it runs on is not shown.
			mTmoney.executeRequestS(mServerConfig.getParamB(), mServerConfig.getPort(), mServerConfig.getDelay(), mConfig.formatTelecomCode(), StringCipher.decryptBytes9(-1975239352, new byte[0], -610945736, -1184591692, -1998927654), mTmoneyData.getUserNo(), StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{
}), StringCipher.decryptBytes6(955250542, 1189437087, new byte[]{
}, 1303244684), useMileage > 0 ? StringCipher.decryptBytes2(-1667324082, new byte[]{
}, -1203621446) : StringCipher.decryptBytes5(410396132, new byte[]{
}, 1722857973, 1616775711), StringCipher.decryptBytes2(92995768, new byte[]{
}, 2071680162), getPayMethodVal(), mAmount, mFee, StringCipher.decryptBytes5(1084847235, new byte[]{
}, 1800853171, 1083264461), mEncKey, inAppPayMethodVal, new PaymentCallback() {
				@Override
				public void onTmoneyLoadSuccess(String regNo, String ctime, int payCnt, int status) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					// Obtains the Message through a static no-argument method of a class looked up
					// by name, with an empty argument array when the parsed literal is 1 or less.
					Message msg = (Message) Class.forName(StringCipher.decryptBytes2(-2088452614, new byte[]{}, -1840930328))
							.getMethod(StringCipher.decryptBytes11(302047510, -1826744053, -217378982, new byte[]{}, -1750239206),
									new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0])
							.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0]);
					Bundle bundle = new Bundle();
					String resultKey = StringCipher.decryptBytes9(-672111403, new byte[]{}, -546719935, 1044153662, -1796691281);
					String resultValue = StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749);
					String putName = StringCipher.decryptBytes1(new byte[]{}, 268372768, -2137291965);
					// putTypes has 3 slots when the parsed value is above 3 and 2 otherwise.
					// putArgs below uses the inverted test (<= 3 gives 2, otherwise 3), so both
					// arrays always have the same length, as the two-String overload needs.
					Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1399228393, 1444657853, new byte[]{})) > 3 ? 3 : 2];
					putTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0] = String.class;
					putTypes[Integer.parseInt(StringCipher.decryptBytes5(-1611499198, new byte[]{}, 1289407043, -1730640932)) > 0 ? 1 : 0] = String.class;
					Method put = bundle.getClass().getMethod(putName, putTypes);
					Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1399228393, 1444657853, new byte[]{})) <= 3 ? 2 : 3];
					putArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0] = resultKey;
					putArgs[Integer.parseInt(StringCipher.decryptBytes5(-1611499198, new byte[]{}, 1289407043, -1730640932)) > 0 ? 1 : 0] = resultValue;
					put.invoke(bundle, putArgs);
					msg.obj = bundle;
					Handler handler = loadHandler;
					String sendName = StringCipher.decryptBytes1(new byte[]{}, 1854574877, 2074043037);
					Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1611499198, new byte[]{}, 1289407043, -1730640932)) > 0 ? 1 : 0];
					sendTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0] = Message.class;
					((Boolean) handler.getClass().getMethod(sendName, sendTypes).invoke(handler, msg)).booleanValue();
				}

				@Override
				public void onTmoneyLoadFail(String regNo, String error) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					Message msg = (Message) Class.forName(StringCipher.decryptBytes2(-2088452614, new byte[]{}, -1840930328))
							.getMethod(StringCipher.decryptBytes11(302047510, -1826744053, -217378982, new byte[]{}, -1750239206),
									new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0])
							.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0]);
					Bundle bundle = new Bundle();
					String resultKey = StringCipher.decryptBytes9(-672111403, new byte[]{}, -546719935, 1044153662, -1796691281);
					String putName = StringCipher.decryptBytes1(new byte[]{}, 268372768, -2137291965);
					Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1399228393, 1444657853, new byte[]{})) > 3 ? 3 : 2];
					putTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0] = String.class;
					putTypes[Integer.parseInt(StringCipher.decryptBytes5(-1611499198, new byte[]{}, 1289407043, -1730640932)) > 0 ? 1 : 0] = String.class;
					Method put = bundle.getClass().getMethod(putName, putTypes);
					// Here both putTypes and putArgs use the same test (> 3 gives 3, otherwise 2),
					// so their lengths match.
					Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1399228393, 1444657853, new byte[]{})) > 3 ? 3 : 2];
					putArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0] = resultKey;
					putArgs[Integer.parseInt(StringCipher.decryptBytes5(-1611499198, new byte[]{}, 1289407043, -1730640932)) > 0 ? 1 : 0] = regNo;
					put.invoke(bundle, putArgs);

					String messageKey = StringCipher.decryptBytes12(-830605638, 383589945, 633650849, 275199135, new byte[]{});
					String messagePutName = StringCipher.decryptBytes1(new byte[]{}, 268372768, -2137291965);
					// Slot 1 is written directly below, so the parsed literal must produce length
					// 2. The invoke then passes messageKey and error as its two arguments.
					Class[] messagePutTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1399228393, 1444657853, new byte[]{})) > 1 ? 2 : 1];
					messagePutTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1967970634, -322363749)) > 1 ? 1 : 0] = String.class;
					messagePutTypes[1] = String.class;
					bundle.getClass().getMethod(messagePutName, messagePutTypes).invoke(bundle, messageKey, error);
					// A static one-CharSequence check is run on error. When it returns true, the
					// message entry is overwritten with ErrorMessageResolver.resolveErrorMessage
					// for regNo, so the text shown comes from the result code instead of the raw
					// error.
					if ((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 913723851, -1342454083, 1094485837, -590946724))
							.getMethod(StringCipher.decryptBytes8(new byte[]{}, 786826275, 1555014611, -188019394, 1509550065), CharSequence.class).invoke(null, error)) {
						String fallbackKey = StringCipher.decryptBytes12(-830605638, 383589945, 633650849, 275199135, new byte[]{});
						String fallbackMessage = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), regNo);
						bundle.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 268372768, -2137291965), String.class, String.class).invoke(bundle, fallbackKey, fallbackMessage);
					}
					msg.obj = bundle;
					Handler handler = loadHandler;
					((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1854574877, 2074043037), Message.class).invoke(handler, msg)).booleanValue();
				}
			});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Stores a Boolean from a parsed literal compared with 1 into PreferenceStore2 flag A. The
	 * completion listeners call this after they have read getFlagA, so their branch decision sees
	 * the value from before this write.
	 */
	private void setFirstLoad() {
		mTempData.setFlagA(Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{
})) > 1);
	}

	/**
	 * Closes the screen with the backward slide animation. The back key and the left title button
	 * both end here.
	 */
	private void showCancel() {
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	/**
	 * Shows a one-button information dialog. If building or subscribing to it throws, the screen
	 * closes through onBackPressed instead.
	 */
	private void showDescription() {
		try {
			AppUiHelper.getInstance().createOneButtonCompletable(this, getString(R.string.load_msg_acount_transfer_input_detail_8), getString(R.string.btn_check)).subscribe();
		} catch (Exception e) {
			this.onBackPressed();
		}
	}

	/**
	 * Dismisses the loading indicator, then shows msg with one confirm button. Confirming finishes
	 * the activity with the backward animation, so every error shown here ends the screen. If the
	 * dialog cannot be built, onBackPressed closes the screen at once.
	 */
	private void showErrorDialog(String msg) {
		try {
			if (null != mTmoneyProgressDialog) {
				mTmoneyProgressDialog.dismiss();
			}
			AppUiHelper.getInstance().createOneButtonSingle(this, msg, getString(R.string.btn_check)).subscribe(confirmed -> {
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			});
		} catch (Exception e) {
			onBackPressed();
		}
	}

	/**
	 * Asks a yes/no question after a successful load. The answer object is read through a
	 * no-argument method returning Boolean. False opens MainActivity, true opens IncomingActivity
	 * with the forward animation, and both then finish this activity.
	 */
	private void showSubstractionDialog() {
		try {
			AppUiHelper.getInstance().createTwoButtonSingle(
				this,
				getString(R.string.substraction_reg_message),
				getString(R.string.btn_no),
				getString(R.string.btn_yes)).subscribe(agree -> {
					// The reflective call gets its argument array length from a parsed literal (<=
					// 1 gives 0, otherwise 1), which matches the type array built with > 1 ? 1 :
					// 0.
					if (!(Boolean) agree.getClass().getMethod(StringCipher.decryptBytes5(-1118112896, new byte[]{}, 819249092, 1262495542),
							new Class[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])
							.invoke(agree, new Object[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) <= 1 ? 0 : 1])) {
						startActivity(new Intent(getApplicationContext(), MainActivity.class));
					} else {
						startActivity(new Intent(getApplicationContext(), IncomingActivity.class));
						overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					}
					finish();
				});
		} catch (Exception e) {
			// If the dialog cannot be built, the user is sent straight to MainActivity and this
			// screen closes.
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			finish();
		}
	}

	/**
	 * Shows the completion dialog with two listeners. The first may open a follow-up question, and
	 * the second moves the main screen to a tab and opens FromLifeActivity. If building the dialog
	 * throws, the user goes to MainActivity instead.
	 */
	private void showSuccessDialog() {
		try {
			if (null != mTmoneyProgressDialog) {
				mTmoneyProgressDialog.dismiss();
			}
			View.OnClickListener specialClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The follow-up path runs only when flag A is set and AdminResultPrefs reports
					// no deduction match. Whether the member has joined then chooses between
					// showSubstractionDialog and showTMileageJoinDialog.
					if (mTempData.getFlagA() && !AdminResultPrefs.getInstance(getApplicationContext()).isDeductionYnMatch()) {
						if (CApplication.isTMileageJoiner()) {
							showSubstractionDialog();
						} else {
							showTMileageJoinDialog();
						}
					} else {
						// Otherwise the completion dialog is dismissed and MainActivity is opened
						// with the backward animation.
						if (null != mLoadCompleteDialog) {
							mLoadCompleteDialog.dismiss();
						}
						Intent intent = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
					}
					// Runs after either branch. Because the follow-up dialogs are asynchronous,
					// flag A is rewritten before the user answers them.
					setFirstLoad();
				}
			};
			View.OnClickListener otherClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Dismisses through the field without a null check; this listener is
						// attached only to the dialog stored in that field.
						mLoadCompleteDialog.dismiss();
						((MainActivity) MainActivity.MainContext).moveToTAB(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{
						}, 1382672929, -781794649, 1698766952, 1790285470)) > 1 ? 2 : 1);
						Intent intent = new Intent(getApplicationContext(), FromLifeActivity.class);
						String extraKey = StringCipher.decryptBytes12(-189694559, -1018160861, -532771086, 1551108781, new byte[]{});
						String extraValue = StringCipher.decryptBytes5(-68714022, new byte[]{}, 144007294, -1381436702);
						String putExtraName = StringCipher.decryptBytes9(1817700921, new byte[]{}, 547343946, 85506853, 1411750724);
						// Both arrays use the same parsed value with mirrored tests (> 3 gives 3 /
						// <= 3 gives 2), so the String,String extra call always receives as many
						// arguments as it declares.
						Class[] putExtraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1382672929, -781794649, 1698766952, 1790285470)) > 3 ? 3 : 2];
						putExtraTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1944303416, -728677660)) > 1 ? 1 : 0] = String.class;
						putExtraTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 787818218, -1669689463, 119962889)) > 0 ? 1 : 0] = String.class;
						Method putExtra = intent.getClass().getMethod(putExtraName, putExtraTypes);
						Object[] putExtraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1382672929, -781794649, 1698766952, 1790285470)) <= 3 ? 2 : 3];
						putExtraArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1944303416, -728677660)) > 1 ? 1 : 0] = extraKey;
						// The test <= 0 ? 0 : 1 gives the same index as > 0 ? 1 : 0, so the value
						// lands in the slot meant for the type registered above.
						putExtraArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 787818218, -1669689463, 119962889)) <= 0 ? 0 : 1] = extraValue;
						putExtra.invoke(intent, putExtraArgs);
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						// Flag A is updated after the navigation here, just as it is on the other
						// button.
						setFirstLoad();
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}
			};
			// The first listener is passed before the check-button label and the second after it.
			// Which button each one belongs to is decided by LoadCompleteDialog.
			mLoadCompleteDialog = new LoadCompleteDialog(LoadAccountTransferActivity.this, getString(R.string.load_msg_success), getString(R.string.load_msg_description2), specialClickListener, getString(R.string.btn_check), otherClickListener);
			// Cancel on back and cancel on outside touch take the same parsed Boolean, so the two
			// behaviours always match.
			mLoadCompleteDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{
			})) > 1);
			mLoadCompleteDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{
			})) > 1);
			mLoadCompleteDialog.show();
		} catch (Exception e) {
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			finish();
		}
	}

	/**
	 * Offers to join after a successful load. The answer is read through the same no-argument
	 * Boolean method as in showSubstractionDialog. True opens WebMemberActivity with an int extra,
	 * false opens MainActivity, and both paths then finish.
	 */
	private void showTMileageJoinDialog() {
		try {
			AppUiHelper.getInstance().createTwoButtonSingle(this,
				getString(R.string.msg_dialog_tmileage_incoming),
				getString(R.string.btn_after),
				getString(R.string.btn_regi)).subscribe(confirmed -> {
					String valueName = StringCipher.decryptBytes5(-1118112896, new byte[]{}, 819249092, 1262495542);
					if (!(Boolean) confirmed.getClass().getMethod(valueName,
							new Class[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])
							.invoke(confirmed, new Object[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])) {
						startActivity(new Intent(getApplicationContext(), MainActivity.class));
					} else {
						Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);
						String extraKey = StringCipher.decryptBytes9(1553060243, new byte[]{}, -1848799448, -807252821, 770291966);
						// The extra value is 1 or 0 depending on a parsed literal, and it is
						// stored with the String,int overload set up below.
						int extraValue = Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0;
						String putExtraName = StringCipher.decryptBytes3(417436823, 1405335020, new byte[]{});
						Class[] putExtraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1517897394, new byte[]{}, -1468035473, 1950973536)) > 1 ? 2 : 1];
						putExtraTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = String.class;
						putExtraTypes[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0] = int.class;
						Method putExtra = intent.getClass().getMethod(putExtraName, putExtraTypes);
						Object[] putExtraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1517897394, new byte[]{}, -1468035473, 1950973536)) > 1 ? 2 : 1];
						putExtraArgs[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = extraKey;
						putExtraArgs[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) <= 0 ? 0 : 1] = extraValue;
						putExtra.invoke(intent, putExtraArgs);
						startActivity(intent);
						overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					}
					finish();
				});
		} catch (Exception e) {
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			finish();
		}
	}

	/**
	 * Handles the result of the activity that launchAcnt started. It logs requestCode without
	 * checking it, so any returning result goes on to checkFromMISP.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes5(-1386132547, new byte[]{}, 1050938678, 1863340033);
			String appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method append = builder.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) append.invoke(builder, args);

			appendName = StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = int.class;
			append = builder.getClass().getMethod(appendName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = requestCode;
			builder = (StringBuilder) append.invoke(builder, args);
			ReflectiveLogger.writeLog(tag, (String) builder.getClass()
					.getMethod(StringCipher.decryptBytes12(-1117392210, -485737871, 2013975573, 12832586, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])
					.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0]));

			// When data is present, the extras Bundle is fetched twice through a no-argument
			// method, and the code and value are each read with a one-String getter into mKvpCode
			// and mKvpValue.
			if (data != null) {
				Bundle param = (Bundle) data.getClass().getMethod(StringCipher.decryptBytes5(-1812586932, new byte[]{
				}, -1947042579, -2069266121)).invoke(data);
				String kvp_code_key = StringCipher.decryptBytes8(new byte[]{
				}, -1662572640, -800363339, -1344413270, -1858310805);
				mKvpCode = (String) param.getClass().getMethod(StringCipher.decryptBytes3(1174441397, -1869905894, new byte[]{
				}), String.class).invoke(param, kvp_code_key);
				param = (Bundle) data.getClass().getMethod(StringCipher.decryptBytes5(-1812586932, new byte[]{
				}, -1947042579, -2069266121)).invoke(data);
				String kvp_value_key = StringCipher.decryptBytes1(new byte[]{
				}, -956779880, -1171183098);
				mKvpValue = (String) param.getClass().getMethod(StringCipher.decryptBytes3(1174441397, -1869905894, new byte[]{
				}), String.class).invoke(param, kvp_value_key);

				StringBuilder kvpBuilder = new StringBuilder();
				String kvpPrefix = StringCipher.decryptBytes10(-1738014646, -802289538, new byte[]{}, -2023501502, 44577826);
				kvpBuilder = (StringBuilder) kvpBuilder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(kvpBuilder, kvpPrefix);
				kvpBuilder = (StringBuilder) kvpBuilder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(kvpBuilder, mKvpCode);
				String kvpSeparator = StringCipher.decryptBytes3(-1856806744, 1947559290, new byte[]{});
				kvpBuilder = (StringBuilder) kvpBuilder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(kvpBuilder, kvpSeparator);
				kvpBuilder = (StringBuilder) kvpBuilder.getClass().getMethod(StringCipher.decryptBytes10(-1277842231, 1137214726, new byte[]{}, -723427209, -859884223), String.class).invoke(kvpBuilder, mKvpValue);
				// Logs the pair as prefix + code + separator + value before the URL is built.
				ReflectiveLogger.writeLog(tag, (String) kvpBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1117392210, -485737871, 2013975573, 12832586, new byte[]{})).invoke(kvpBuilder));
			}
			// Runs even when data is null. In that case the URL uses the values from a previous
			// result, or the text "null" on a first result.
			checkFromMISP();
			super.onActivityResult(requestCode, resultCode, data);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Does not call super. Back presses go through showCancel, so the activity finishes with the
	 * custom animation rather than the default one.
	 */
	@Override
	public void onBackPressed() {
		this.showCancel();
	}

	/**
	 * Handles the two title buttons, for which this activity was set as listener in onCreate.
	 * Clicks are ignored when SoftKeyboard.isClickAllowed() returns false.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (!SoftKeyboard.isClickAllowed()) {
				return;
			}
			String idGetterName = StringCipher.decryptBytes8(new byte[]{}, 402360534, -207497064, 905413484, -1788213978);
			// The view id is read through a no-argument method returning Integer. The second
			// lookup uses <= 1 ? 0 : 1 for its argument count, which gives the same length as the
			// type array built with > 1 ? 1 : 0.
			if (((Integer) v.getClass().getMethod(idGetterName,
					new Class[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])).intValue() == R.id.btn_left) {
				// The left button cancels, and the right button shows the description dialog.
				// Other ids fall through with no action.
				showCancel();
			} else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 402360534, -207497064, 905413484, -1788213978),
					new Class[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) <= 1 ? 0 : 1])).intValue() == R.id.btn_right) {
				showDescription();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * WebViewClient for the payment page. It shows and hides the loading indicator around each
	 * page load, triggers the call URL after the start page loads, routes errors to dialogs, and
	 * hands certain URLs to other apps.
	 */
	private class AcntWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes7(576156012, 190031120, -1901245893, new byte[]{});
				String appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				Method append = builder.getClass().getMethod(appendName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = prefix;
				builder = (StringBuilder) append.invoke(builder, args);

				appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				append = builder.getClass().getMethod(appendName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = url;
				builder = (StringBuilder) append.invoke(builder, args);
				ReflectiveLogger.writeLog(tag, (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes3(-628748431, 1950699120, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0])
						.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0]));

				// The indicator is dismissed on every finished page, matching the show in
				// onPageStarted.
				if (null != mTmoneyProgressDialog) {
					mTmoneyProgressDialog.dismiss();
				}

				if (!isFirst) {
					String startUrl = mServerConfig.getParamA();
					// A one-String Boolean method compares the finished URL with
					// UrlConfig.getParamA. Only a match, before isFirst is set, triggers the
					// call-URL load.
					if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes10(1942033513, 1920164275, new byte[]{
					}, -847584757, 707845165), String.class).invoke(url, startUrl)) {
						mIsClearHistory = true;
						WebView webView = wvPayment;
						// getCallPayMileage needs mSelChip and the device fields. These are
						// available here because the start page is loaded only after
						// selChipHandler has handled the chip result.
						String callUrl = getCallPayMileage();
						webView.getClass().getMethod(StringCipher.decryptBytes11(-75338734, 1244651484, -1475895455, new byte[]{
						}, -833188964), String.class).invoke(webView, callUrl);
						// Set after the load call, so a finished load of a different URL leaves
						// the trigger armed.
						isFirst = true;
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes7(-1378181211, -1857391452, 1883796155, new byte[]{});
				String appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{95})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				Method append = builder.getClass().getMethod(appendName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = prefix;
				builder = (StringBuilder) append.invoke(builder, args);

				appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				append = builder.getClass().getMethod(appendName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = url;
				builder = (StringBuilder) append.invoke(builder, args);
				ReflectiveLogger.writeLog(tag, (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes3(-628748431, 1950699120, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0])
						.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0]));
				if (null != mTmoneyProgressDialog) {
					mTmoneyProgressDialog.show();
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes4(new byte[]{}, 1279108576, 1735068538, 105676522);
				String appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				Method append = builder.getClass().getMethod(appendName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = prefix;
				builder = (StringBuilder) append.invoke(builder, args);

				appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = int.class;
				append = builder.getClass().getMethod(appendName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = errorCode;
				builder = (StringBuilder) append.invoke(builder, args);

				String descriptionLabel = StringCipher.decryptBytes5(-1039958167, new byte[]{}, 876806399, 610663179);
				appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				builder = (StringBuilder) builder.getClass().getMethod(appendName, paramTypes).invoke(builder, descriptionLabel);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), String.class).invoke(builder, description);
				String urlLabel = StringCipher.decryptBytes11(-1123072248, -1283308384, -48351103, new byte[]{}, -1320778799);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), String.class).invoke(builder, urlLabel);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), String.class).invoke(builder, failingUrl);
				String suffix = StringCipher.decryptBytes7(-1144243884, 2008600188, 1640914646, new byte[]{});
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), String.class).invoke(builder, suffix);
				ReflectiveLogger.writeLog(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes3(-628748431, 1950699120, new byte[]{})).invoke(builder));

				if (AppUiHelper.getInstance().isErrorCode(errorCode))
					return;
				try {
					Utils.showWebviewErrorDialog(LoadAccountTransferActivity.this, view, errorCode);
				} catch (Exception e) {
					// If the error dialog cannot be shown, the screen closes through
					// onBackPressed.
					LoadAccountTransferActivity.this.onBackPressed();
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@TargetApi(23)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes5(-38441051, new byte[]{}, 208543981, -1307960977);
				String appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				Method append = builder.getClass().getMethod(appendName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = prefix;
				builder = (StringBuilder) append.invoke(builder, args);

				int errorCode = (Integer) error.getClass()
						.getMethod(StringCipher.decryptBytes10(-1281178478, 1314676641, new byte[]{}, -767568005, -1522698335),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0])
						.invoke(error, new Object[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0]);
				appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = int.class;
				append = builder.getClass().getMethod(appendName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = errorCode;
				builder = (StringBuilder) append.invoke(builder, args);

				String descriptionLabel = StringCipher.decryptBytes5(-1039958167, new byte[]{}, 876806399, 610663179);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), String.class).invoke(builder, descriptionLabel);
				CharSequence description = (CharSequence) error.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1499405679, -710312040, 1771567584)).invoke(error);
				// This call uses the Object overload, so the CharSequence description and the Uri
				// are written through their string form.
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), Object.class).invoke(builder, description);
				String urlLabel = StringCipher.decryptBytes11(-1123072248, -1283308384, -48351103, new byte[]{}, -1320778799);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), String.class).invoke(builder, urlLabel);
				Uri requestUrl = (Uri) request.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 347764599, -898450638)).invoke(request);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), Object.class).invoke(builder, requestUrl);
				String suffix = StringCipher.decryptBytes7(-1144243884, 2008600188, 1640914646, new byte[]{});
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837), String.class).invoke(builder, suffix);
				ReflectiveLogger.writeLog(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes3(-628748431, 1950699120, new byte[]{})).invoke(builder));

				// When this filter returns true, the method returns before forwarding, so the
				// legacy overload is not reached.
				if (AppUiHelper.getInstance().isErrorCode((Integer) error.getClass().getMethod(StringCipher.decryptBytes10(-1281178478, 1314676641, new byte[]{
				}, -767568005, -1522698335)).invoke(error)))
					return;
				int code = (Integer) error.getClass().getMethod(StringCipher.decryptBytes10(-1281178478, 1314676641, new byte[]{
				}, -767568005, -1522698335)).invoke(error);
				CharSequence errorDescription = (CharSequence) error.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{
				}, -1499405679, -710312040, 1771567584)).invoke(error);
				String descriptionText = (String) errorDescription.getClass().getMethod(StringCipher.decryptBytes3(-628748431, 1950699120, new byte[]{
				})).invoke(errorDescription);
				Uri failingUri = (Uri) request.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{
				}, 347764599, -898450638)).invoke(request);
				onReceivedError(view, code, descriptionText, (String) failingUri.getClass().getMethod(StringCipher.decryptBytes3(-628748431, 1950699120, new byte[]{
				})).invoke(failingUri));
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			AppUiHelper.getInstance().showSslErrorDialog(LoadAccountTransferActivity.this, view, handler, error);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes6(-2086972324, 1460663930, new byte[]{}, -589474480);
				String appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				Method append = builder.getClass().getMethod(appendName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = prefix;
				builder = (StringBuilder) append.invoke(builder, args);

				appendName = StringCipher.decryptBytes11(-1135722638, 216824058, -1369470355, new byte[]{}, 72060837);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = String.class;
				append = builder.getClass().getMethod(appendName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1619129948, -684487135, -1582420684, 804788967, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0] = url;
				builder = (StringBuilder) append.invoke(builder, args);
				ReflectiveLogger.writeLog(tag, (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes3(-628748431, 1950699120, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0])
						.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes2(1574418272, new byte[]{}, -695316284)) > 1 ? 1 : 0]));


				// The check is a one-CharSequence Boolean method on the URL, tried with two
				// different literals. A null URL skips this branch.
				if (url != null && ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(570865274, new byte[]{
				}, 1438428454), CharSequence.class).invoke(url, StringCipher.decryptBytes3(-1327444750, 412750343, new byte[]{
				})) || (Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(570865274, new byte[]{
				}, 1438428454), CharSequence.class).invoke(url, StringCipher.decryptBytes11(-399865527, -1779613506, -1608150113, new byte[]{
				}, -1978294322)))) {

					// For the second marker, a missing target package means a toast is shown and a
					// market-style Intent (action plus a Uri made by a static one-String method)
					// is started instead. Returning true stops the WebView from loading the URL
					// itself.
					if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(570865274, new byte[]{
					}, 1438428454), CharSequence.class).invoke(url, StringCipher.decryptBytes11(-399865527, -1779613506, -1608150113, new byte[]{
					}, -1978294322)) && !PackageChecker.isPackageInstalled(getApplicationContext(), StringCipher.decryptBytes4(new byte[]{
					}, -1762565340, 236741408, -915986830))) {
						AppUiHelper.getInstance().showToast(LoadAccountTransferActivity.this, getString(R.string.load_msg_acount_transfer_need_install));
						String action = StringCipher.decryptBytes1(new byte[]{}, -1728548342, -1936722116);
						String marketUrl = StringCipher.decryptBytes5(456030253, new byte[]{}, 870288180, 711687379);
						Uri marketUri = (Uri) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -424349301, -1584579803, -502051107))
								.getMethod(StringCipher.decryptBytes1(new byte[]{}, 471715312, 535274416), String.class).invoke(null, marketUrl);
						startActivity(new Intent(action, marketUri));
						return true;
					}
					Intent intent;

					try {
						// Parses the URL with Intent.URI_INTENT_SCHEME. On a parse failure the
						// error is logged and the method returns false, so the WebView handles the
						// URL.
						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					} catch (Exception e) {
						ReflectiveLogger.logError(tag, ReflectiveLogger.getStackTraceString(e));
						intent = null;
					}
					if (intent == null) {
						return false;
					}

					// Adds a category from StringCipher, calls a one-ComponentName method with
					// null and clears the selector. After this the parsed Intent carries no
					// explicit component or selector, and the system resolves it from action, data
					// and category.
					String category = StringCipher.decryptBytes4(new byte[]{}, 63135360, 395099460, 938342349);
					intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{
					}, 589449034, -1431071805), String.class).invoke(intent, category);
					intent.getClass().getMethod(StringCipher.decryptBytes5(-985582720, new byte[]{
					}, -641802431, 1271107880), ComponentName.class).invoke(intent, new Object[]{
							null});
					intent.setSelector(null);

					try {
						// Request code -1 asks for no result. A true return means the Intent was
						// handled outside, so the WebView does not load the URL. A launch
						// exception is logged and the method returns false.
						if (startActivityIfNeeded(intent, -1)) {
							return true;
						}
					} catch (Exception e) {
						ReflectiveLogger.logError(tag, ReflectiveLogger.getStackTraceString(e));
					}

					return false;

				}
				// URLs matching the third marker return false, so the WebView loads them in place.
				if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(570865274, new byte[]{
				}, 1438428454), CharSequence.class).invoke(url, StringCipher.decryptBytes8(new byte[]{
				}, -2067084469, 1022990119, -1291225593, -1883569181))) {
					return false;
				}
				return super.shouldOverrideUrlLoading(view, url);
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	}

	public class KCPPayBridge {
		@JavascriptInterface
		public void getResData(String regNo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes9(-1048616811, new byte[]{}, -611982712, -866296455, 509567464);
			String appendName = StringCipher.decryptBytes3(-1712556509, -226935253, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = String.class;
			Method append = builder.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) append.invoke(builder, args);

			appendName = StringCipher.decryptBytes3(-1712556509, -226935253, new byte[]{});
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = String.class;
			append = builder.getClass().getMethod(appendName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = regNo;
			builder = (StringBuilder) append.invoke(builder, args);

			String suffix = StringCipher.decryptBytes4(new byte[]{}, 453281916, -1318539698, -1899484798);
			appendName = StringCipher.decryptBytes3(-1712556509, -226935253, new byte[]{});
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = String.class;
			builder = (StringBuilder) builder.getClass().getMethod(appendName, paramTypes).invoke(builder, suffix);
			ReflectiveLogger.writeLog(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes3(-1183968738, -255724645, new byte[]{})).invoke(builder));

			Intent intent = new Intent();
			if (regNo != null) {
				String resultKey = StringCipher.decryptBytes10(831441532, 561003071, new byte[]{}, -1814712927, 862810287);
				intent.getClass().getMethod(StringCipher.decryptBytes12(1884094676, 1145120271, -1630217179, -548634380, new byte[]{
				}), String.class, String.class).invoke(intent, resultKey, regNo);
				setResult(RESULT_OK, intent);
			} else {
				setResult(RESULT_CANCELED);
			}
			// Finishes right away, so the caller receives the result set just above.
			finish();
		}

		@JavascriptInterface
		public void launchAcnt(final String arg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			Handler handler = mHandler;
			Runnable launcher = new Runnable() {
				@Override
				public void run() {
					try {
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decryptBytes7(685883525, 2125730238, -1340214798, new byte[]{});
						String appendName = StringCipher.decryptBytes5(-630561410, new byte[]{}, 409743350, -1565181107);
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1672263107, 387011391, new byte[]{})) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes2(308113457, new byte[]{}, 2062155530)) > 1 ? 1 : 0] = String.class;
						Method append = builder.getClass().getMethod(appendName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1672263107, 387011391, new byte[]{})) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes2(308113457, new byte[]{}, 2062155530)) > 1 ? 1 : 0] = prefix;
						builder = (StringBuilder) append.invoke(builder, args);

						appendName = StringCipher.decryptBytes5(-630561410, new byte[]{}, 409743350, -1565181107);
						paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1672263107, 387011391, new byte[]{})) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes2(308113457, new byte[]{}, 2062155530)) > 1 ? 1 : 0] = String.class;
						append = builder.getClass().getMethod(appendName, paramTypes);
						args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1672263107, 387011391, new byte[]{})) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes2(308113457, new byte[]{}, 2062155530)) > 1 ? 1 : 0] = arg;
						builder = (StringBuilder) append.invoke(builder, args);

						String suffix = StringCipher.decryptBytes7(-2124852441, -1653227943, -1364098149, new byte[]{});
						appendName = StringCipher.decryptBytes5(-630561410, new byte[]{}, 409743350, -1565181107);
						paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1672263107, 387011391, new byte[]{})) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes2(308113457, new byte[]{}, 2062155530)) > 1 ? 1 : 0] = String.class;
						builder = (StringBuilder) builder.getClass().getMethod(appendName, paramTypes).invoke(builder, suffix);
						ReflectiveLogger.writeLog(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes5(1390943195, new byte[]{
						}, 1733833303, 641247777)).invoke(builder));

						try {
							Intent it = new Intent(StringCipher.decryptBytes8(new byte[]{
							}, -1406605153, -2035876178, -446310716, -358035166));
							it.setComponent(new ComponentName(StringCipher.decryptBytes9(137683354, new byte[]{
							}, -209239690, -2073143127, -560680033), StringCipher.decryptBytes11(-1452253812, 1491948314, 1079427434, new byte[]{
							}, -77043364)));
							it.putExtra(StringCipher.decryptBytes9(-1745117543, new byte[]{
							}, -789348087, 1432111378, -1087904169), arg);
							// The result comes back through onActivityResult, which reads the
							// code/value extras and loads the follow-up page.
							startActivityForResult(it, 1);
						} catch (Exception e) {
							AppUiHelper.getInstance().showToast(LoadAccountTransferActivity.this, getString(R.string.load_msg_acount_transfer_input_detail_7));
						}
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}
			};
			String postName = StringCipher.decryptBytes6(-280129539, -33715062, new byte[]{}, -685689743);
			Class[] postTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			postTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = Runnable.class;
			Method post = handler.getClass().getMethod(postName, postTypes);
			Object[] postArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			// The test <= 1 ? 0 : 1 gives the same slot as the > 1 ? 1 : 0 used for postTypes, so
			// the Runnable goes into the single argument slot.
			postArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) <= 1 ? 0 : 1] = launcher;
			((Boolean) post.invoke(handler, postArgs)).booleanValue();
		}

		@JavascriptInterface
		public void processFormData(String info) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes2(-2090989308, new byte[]{}, 10040523);
			String appendName = StringCipher.decryptBytes3(-1712556509, -226935253, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = String.class;
			Method append = builder.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) append.invoke(builder, args);

			appendName = StringCipher.decryptBytes3(-1712556509, -226935253, new byte[]{});
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = String.class;
			append = builder.getClass().getMethod(appendName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = info;
			builder = (StringBuilder) append.invoke(builder, args);

			String suffix = StringCipher.decryptBytes4(new byte[]{}, 453281916, -1318539698, -1899484798);
			appendName = StringCipher.decryptBytes3(-1712556509, -226935253, new byte[]{});
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(850041333, -471343618, -585260833, -750543840, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1458558154, -838058074, 1728639006, -771154958)) > 1 ? 1 : 0] = String.class;
			builder = (StringBuilder) builder.getClass().getMethod(appendName, paramTypes).invoke(builder, suffix);
			ReflectiveLogger.writeLog(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes3(-1183968738, -255724645, new byte[]{})).invoke(builder));
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// Android requires window features to be requested before content is set. The custom
			// title layout is then applied through a two-int method on the Window with
			// FEATURE_CUSTOM_TITLE and R.layout.title_bar.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(R.layout.load_account_transfer_activity);
			Window window = getWindow();
			String featureMethodName = StringCipher.decryptBytes5(-1427666554, new byte[]{}, 1546104512, 559508922);
			Class[] featureTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1517897394, new byte[]{53}, -1468035473, 1950973536)) > 1 ? 2 : 1];
			featureTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = int.class;
			featureTypes[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0] = int.class;
			Method featureMethod = window.getClass().getMethod(featureMethodName, featureTypes);
			Object[] featureArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1517897394, new byte[]{}, -1468035473, 1950973536)) > 3 ? 3 : 2];
			featureArgs[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
			featureArgs[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0] = R.layout.title_bar;
			featureMethod.invoke(window, featureArgs);

			Intent intent = getIntent();
			// The default for a missing amount is 1 or 0, chosen by a parsed literal; with 0, a
			// missing amount finishes the screen below.
			int defaultAmount = Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0;
			String getIntName = StringCipher.decryptBytes2(2009885669, new byte[]{}, 2101871196);
			Class[] getIntTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1517897394, new byte[]{}, -1468035473, 1950973536)) > 3 ? 3 : 2];
			getIntTypes[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0] = String.class;
			getIntTypes[Integer.parseInt(StringCipher.decryptBytes7(76941197, 1398725650, -877005315, new byte[]{})) > 0 ? 1 : 0] = int.class;
			// Reads amount, fee, limit and mileage through a String,int getter with defaults, and
			// the discount rate through a one-String getter.
			mAmount = (Integer) intent.getClass().getMethod(getIntName, getIntTypes).invoke(intent, AMOUNT_KEY, defaultAmount);
			mFee = (Integer) intent.getClass().getMethod(StringCipher.decryptBytes2(2009885669, new byte[]{
			}, 2101871196), String.class, int.class).invoke(intent, FEE_KEY, 0);
			mDiscountRate = (String) intent.getClass().getMethod(StringCipher.decryptBytes11(690546498, -475715239, -1544436409, new byte[]{
			}, -372921133), String.class).invoke(intent, DISCOUNT_RATE);
			mMyLimit = (Integer) intent.getClass().getMethod(StringCipher.decryptBytes2(2009885669, new byte[]{
			}, 2101871196), String.class, int.class).invoke(intent, MY_LIMIT, 0);
			useMileage = (Integer) intent.getClass().getMethod(StringCipher.decryptBytes2(2009885669, new byte[]{
			}, 2101871196), String.class, int.class).invoke(intent, USE_MILEAGE, 0);
			// finish() only requests closing, so the statements after it still run within this
			// call, including the chip request.
			if (mAmount <= 0) {
				finish();
			}
			mTmoney = new UsimExecuterManager(getApplicationContext());
			mConfig = AppConfig.getInstance(getApplicationContext());
			mTmoneyData = TmoneyData.getInstance(getApplicationContext());
			mMemberData = MemberData.getInstance(getApplicationContext());
			mServerConfig = UrlConfig.getInstance(getApplicationContext());
			mTempData = PreferenceStore2.getInstance(getApplicationContext());
			mMobileno = mTmoneyData.getMobileNo();
			mUserno = mTmoneyData.getUserNo();
			mPhonemodel = DeviceInfo5.getModel();
			// The value stored as mUuid comes from DeviceInfo5.getIccid and is sent in the call
			// URL.
			mUuid = DeviceInfo5.getIccid(this);
			mAppver = AppPackageInfo.getVersionString(this);
			// A no-argument Integer method on the version string is compared with 3. When it is
			// larger, the string is replaced by the result of a two-int method called with 0 and
			// 3.
			if ((Integer) mAppver.getClass().getMethod(StringCipher.decryptBytes11(304067819, -1983137940, -1636370864, new byte[]{
			}, -1775558426)).invoke(mAppver) > 3) {
				mAppver = (String) mAppver.getClass().getMethod(StringCipher.decryptBytes7(1897302398, 124388277, -1733529794, new byte[]{
				}), int.class, int.class).invoke(mAppver, 0, 3);
			}
			mTelecom = mConfig.getTelecom() - 1;
			tvTitle = (TextView) findViewById(R.id.tv_title);
			tvTitle.getClass().getMethod(StringCipher.decryptBytes7(-369996178, -687661197, 1149231113, new byte[]{
			}), int.class).invoke(tvTitle, R.string.title_load_account_transfer);
			btnLeft = (ImageButton) findViewById(R.id.btn_left);
			// Both title buttons use this activity as their listener, so their clicks arrive in
			// onClick.
			btnLeft.getClass().getMethod(StringCipher.decryptBytes2(-932690477, new byte[]{
			}, 1880294416), View.OnClickListener.class).invoke(btnLeft, this);
			btnRight = (ImageButton) findViewById(R.id.btn_right);
			btnRight.getClass().getMethod(StringCipher.decryptBytes2(-932690477, new byte[]{
			}, 1880294416), View.OnClickListener.class).invoke(btnRight, this);
			wvPayment = (WebView) findViewById(R.id.wv_payment);
			// The settings object is fetched three times, and each time one boolean setting is
			// applied: true, false, then true.
			WebSettings webSettings = (WebSettings) wvPayment.getClass().getMethod(StringCipher.decryptBytes2(-472413755, new byte[]{
			}, 1690711649)).invoke(wvPayment);
			webSettings.getClass().getMethod(StringCipher.decryptBytes11(-1970689524, 839627622, 2051841352, new byte[]{
			}, 2081595882), boolean.class).invoke(webSettings, true);
			webSettings = (WebSettings) wvPayment.getClass().getMethod(StringCipher.decryptBytes2(-472413755, new byte[]{
			}, 1690711649)).invoke(wvPayment);
			webSettings.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{
			}, -1695406835, 897970137, 1342748194, 456978463), boolean.class).invoke(webSettings, false);
			webSettings = (WebSettings) wvPayment.getClass().getMethod(StringCipher.decryptBytes2(-472413755, new byte[]{
			}, 1690711649)).invoke(wvPayment);
			webSettings.getClass().getMethod(StringCipher.decryptBytes12(228447087, 257701909, 323430219, 1193976270, new byte[]{
			}), boolean.class).invoke(webSettings, true);
			// Exposes HybridApp and KCPPayBridge to page script, each under its own StringCipher
			// name. The start and call pages reach execute, exception, getResData and launchAcnt
			// through these names.
			wvPayment.getClass().getMethod(StringCipher.decryptBytes2(952122946, new byte[]{
			}, 73584118), Object.class, String.class).invoke(wvPayment, new HybridApp(), StringCipher.decryptBytes3(794557681, 2065182261, new byte[]{
			}));
			wvPayment.getClass().getMethod(StringCipher.decryptBytes2(952122946, new byte[]{
			}, 73584118), Object.class, String.class).invoke(wvPayment, new KCPPayBridge(), StringCipher.decryptBytes11(982843639, 311885523, -639627191, new byte[]{
			}, 946405252));

			// AppUiHelper applies its shared WebView configuration after the bridges are added and
			// before the clients are set.
			AppUiHelper.getInstance().configureWebView(wvPayment);

			wvPayment.getClass().getMethod(StringCipher.decryptBytes5(1489284763, new byte[]{
			}, 631412232, 971656663), WebChromeClient.class).invoke(wvPayment, new WebChromeClient() {
				// Defers to the default behaviour. Because a WebChromeClient is installed, alert
				// handling runs through it.
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					return super.onJsAlert(view, url, message, result);
				}
			});
			wvPayment.getClass().getMethod(StringCipher.decryptBytes10(-111956946, -287904610, new byte[]{
			}, -1972419831, -1885977746), WebViewClient.class).invoke(wvPayment, new AcntWebViewClient());
			// Built before executeRequestN, so the indicator exists before the start page can
			// begin loading.
			mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCancelable(false);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
			// Starts the chip request. The RecordWriter posts the outcome to selChipHandler:
			// writeBytes reports success with data, and writePair reports a code and message.
			mTmoney.executeRequestN(new RecordWriter() {
				@Override
				public void writeBytes(byte[] arg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					// The bytes are stored before the message is sent, so getCallPayMileage can
					// read them once the start page loads.
					mSelChip = arg;
					Message msg = (Message) Class.forName(StringCipher.decryptBytes6(-41435811, 1527017125, new byte[]{}, -88251281))
							.getMethod(StringCipher.decryptBytes3(-752902749, -1718110949, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0])
							.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0]);
					Bundle bundle = new Bundle();
					String resultKey = StringCipher.decryptBytes3(310461318, -1524315877, new byte[]{});
					// Success is reported as a fixed value under resultKey; selChipHandler
					// compares it with its expected code.
					String resultValue = StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513);
					String putName = StringCipher.decryptBytes12(1545852401, -1626376662, -518136255, -248221392, new byte[]{});
					Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-138817635, 47619341, 812676554, new byte[]{}, -212350464)) > 3 ? 3 : 2];
					putTypes[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0] = String.class;
					putTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2018237377, 1422692865, 589028016, 1171682843)) > 0 ? 1 : 0] = String.class;
					Method put = bundle.getClass().getMethod(putName, putTypes);
					Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-138817635, 47619341, 812676554, new byte[]{}, -212350464)) > 1 ? 2 : 1];
					putArgs[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0] = resultKey;
					putArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2018237377, 1422692865, 589028016, 1171682843)) > 0 ? 1 : 0] = resultValue;
					put.invoke(bundle, putArgs);
					msg.obj = bundle;
					Handler handler = selChipHandler;
					String sendName = StringCipher.decryptBytes4(new byte[]{}, 931238519, 418793154, -1281572555);
					Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2018237377, 1422692865, 589028016, 1171682843)) > 0 ? 1 : 0];
					sendTypes[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0] = Message.class;
					((Boolean) handler.getClass().getMethod(sendName, sendTypes).invoke(handler, msg)).booleanValue();
				}

				@Override
				public void writePair(String key, String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					Message msg = (Message) Class.forName(StringCipher.decryptBytes6(-41435811, 1527017125, new byte[]{}, -88251281))
							.getMethod(StringCipher.decryptBytes3(-752902749, -1718110949, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0])
							.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0]);
					Bundle bundle = new Bundle();
					String resultKey = StringCipher.decryptBytes3(310461318, -1524315877, new byte[]{});
					String putName = StringCipher.decryptBytes12(1545852401, -1626376662, -518136255, -248221392, new byte[]{});
					Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-138817635, 47619341, 812676554, new byte[]{}, -212350464)) > 3 ? 3 : 2];
					putTypes[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0] = String.class;
					putTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2018237377, 1422692865, 589028016, 1171682843)) > 0 ? 1 : 0] = String.class;
					Method put = bundle.getClass().getMethod(putName, putTypes);
					Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-138817635, 47619341, 812676554, new byte[]{}, -212350464)) > 3 ? 3 : 2];
					putArgs[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0] = resultKey;
					putArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2018237377, 1422692865, 589028016, 1171682843)) > 0 ? 1 : 0] = key;
					put.invoke(bundle, putArgs);

					String messageKey = StringCipher.decryptBytes11(650469760, -1070443443, 111635679, new byte[]{}, -994395547);
					String messagePutName = StringCipher.decryptBytes12(1545852401, -1626376662, -518136255, -248221392, new byte[]{});
					Class[] messagePutTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-138817635, 47619341, 812676554, new byte[]{}, -212350464)) > 1 ? 2 : 1];
					messagePutTypes[Integer.parseInt(StringCipher.decryptBytes2(-1283973012, new byte[]{}, 252097513)) > 1 ? 1 : 0] = String.class;
					messagePutTypes[1] = String.class;
					bundle.getClass().getMethod(messagePutName, messagePutTypes).invoke(bundle, messageKey, value);
					if ((Boolean) Class.forName(StringCipher.decryptBytes11(590384051, 1400857601, -17301213, new byte[]{
					}, -401616988)).getMethod(StringCipher.decryptBytes1(new byte[]{
					}, -1615147848, 1408969488), CharSequence.class).invoke(null, value)) {
						msg.obj = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), key);
						String fallbackKey = StringCipher.decryptBytes11(650469760, -1070443443, 111635679, new byte[]{}, -994395547);
						String fallbackMessage = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), key);
						bundle.getClass().getMethod(StringCipher.decryptBytes12(1545852401, -1626376662, -518136255, -248221392, new byte[]{
						}), String.class, String.class).invoke(bundle, fallbackKey, fallbackMessage);
					}
					// The Bundle is set as msg.obj just before sending, which is the form
					// selChipHandler reads.
					msg.obj = bundle;
					Handler handler = selChipHandler;
					((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{
					}, 931238519, 418793154, -1281572555), Message.class).invoke(handler, msg)).booleanValue();
				}
			});
			// Applies ViewHelper styling to the whole content tree and to the title after all
			// views are bound.
			ViewHelper.getInstance(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
			ViewHelper.getInstance(this).applyTitleStyle(tvTitle);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			if (wvPayment != null) {
				wvPayment.getClass().getMethod(StringCipher.decryptBytes6(-1995326780, -1697291974, new byte[]{}, 2139507435),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) > 1 ? 1 : 0])
						.invoke(wvPayment, new Object[Integer.parseInt(StringCipher.decryptBytes7(675411517, -698153421, 1650804599, new byte[]{})) <= 1 ? 0 : 1]);
				AppUiHelper.getInstance().clearWebData(this, this.wvPayment);
				wvPayment = null;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onResume() {
		// Logs a fixed marker on each resume; no other state changes here.
		super.onResume();
		ReflectiveLogger.writeLog(tag, StringCipher.decryptBytes3(-2039759785, 2109392044, new byte[]{
		}));
	}

	// Rethrows checked exceptions from the reflective calls without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable, checked or not,
		// propagates unchanged. The method never returns normally; callers write throw
		// sneakyThrow(t) only to satisfy the compiler's reachability checks.
		throw (T) thrown;
	}

	/**
	 * Second JavaScript bridge, registered in onCreate under its own StringCipher name. Page
	 * script uses it to report failures and to hand over the key pair that starts the payment.
	 */
	public class HybridApp {
		@JavascriptInterface
		public void exception(String subject, String errMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes7(-1444590387, 116078845, -1763184547, new byte[]{});
			String appendName = StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = String.class;
			Method append = builder.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) append.invoke(builder, args);

			appendName = StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = String.class;
			append = builder.getClass().getMethod(appendName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = subject;
			builder = (StringBuilder) append.invoke(builder, args);
			ReflectiveLogger.writeLog(tag, (String) builder.getClass()
					.getMethod(StringCipher.decryptBytes5(164451070, new byte[]{}, 464740611, 280551040),
							new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0])
					.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0]));

			StringBuilder messageBuilder = new StringBuilder();
			String messagePrefix = StringCipher.decryptBytes7(-212284454, -1164685431, -1469298577, new byte[]{});
			messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638), String.class).invoke(messageBuilder, messagePrefix);
			messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638), String.class).invoke(messageBuilder, errMsg);
			ReflectiveLogger.writeLog(tag, (String) messageBuilder.getClass().getMethod(StringCipher.decryptBytes5(164451070, new byte[]{}, 464740611, 280551040)).invoke(messageBuilder));
			showErrorDialog(errMsg);
		}

		@JavascriptInterface
		public void execute(String key, String encKey) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes11(790482651, 255133216, 2046818802, new byte[]{}, 448912048);
			String appendName = StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = String.class;
			Method append = builder.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) append.invoke(builder, args);

			appendName = StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = String.class;
			append = builder.getClass().getMethod(appendName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes6(775705770, 1828746826, new byte[]{}, -1733776414)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0] = key;
			builder = (StringBuilder) append.invoke(builder, args);
			ReflectiveLogger.writeLog(tag, (String) builder.getClass()
					.getMethod(StringCipher.decryptBytes5(164451070, new byte[]{}, 464740611, 280551040),
							new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0])
					.invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2030839759, -53718243)) > 1 ? 1 : 0]));

			StringBuilder keyBuilder = new StringBuilder();
			String keyPrefix = StringCipher.decryptBytes7(2112584636, 1148592454, 340544059, new byte[]{});
			keyBuilder = (StringBuilder) keyBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638), String.class).invoke(keyBuilder, keyPrefix);
			keyBuilder = (StringBuilder) keyBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1958447982, -796602638), String.class).invoke(keyBuilder, encKey);
			ReflectiveLogger.writeLog(tag, (String) keyBuilder.getClass().getMethod(StringCipher.decryptBytes5(164451070, new byte[]{}, 464740611, 280551040)).invoke(keyBuilder));
			mKey = key;
			mEncKey = encKey;
			// Runs load() on the bridge thread that called execute; its result reaches the UI only
			// through loadHandler.
			load();
		}
	}
}
