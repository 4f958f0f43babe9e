/*
 * Runs a postpaid load flow: it reads the card balance, may run a refund, then registers the user
 * or raises a limit on the server, and ends by restoring the limit through a live-check step
 * before showing a success or error dialog. onCreate reads the extras and either queries the USIM
 * through mTmoney or posts a failure straight to infoHandler, and infoHandler then picks refund,
 * an error dialog or regi. The outcome of refund goes to refundHandler, which calls regi, runs
 * refund again or shows an error. regi calls DPCG0007 or DPCG0016 according to mStrLmtModReqYn,
 * then MBR0003 and limitRestoration, whose live-check result reaches handler and then one of the
 * two result dialogs. Keys, method names and many constants are resolved at run time through
 * StringCipher and reflection, and mStatus and mIsRegiFail, set by the dialogs, decide what
 * onPause does.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0007Instance;
import com.fenlera.kscc.sslio.instance.DPCG0016Instance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import unnamed.LoadCompleteDialog;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ErrorMessageResolver;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.AppPackageInfo;
import unnamed.AdminResultPrefs;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.AppConstants3;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.CardInfoListener;

/**
 * The activity keeps all flow state in its fields, so the callbacks and handlers below only read
 * and write those fields and never pass state to each other directly. The empty onBackPressed
 * means the user can leave only through a dialog button or by the screen being paused.
 */
public class LoadPostpaidActivity extends TrackingActivity {


	/**
	 * Shared store, obtained as an application-wide instance in onCreate. It supplies the
	 * registration info, the load amount and the post event type, and it records the refund
	 * status, the registration-failure flag and the member info.
	 */
	private TmoneyData postpaidStore;
	/**
	 * Holds whichever confirm dialog is currently shown: an error dialog, the T-mileage join
	 * dialog, the deduction dialog or the one-button failure dialog. Every click listener
	 * dismisses this field, so each new dialog must be assigned here before it is shown.
	 */
	private ConfirmDialog dialog;
	private AdminResultPrefs mAdminData;
	/**
	 * Card balance as reported by the USIM query. A refund success resets it, and limitRestoration
	 * and refund send the current value, so its value depends on which callbacks have already run.
	 */
	private int mBalance;
	/**
	 * Starts as the int extra read in onCreate. limitRestoration overwrites it from the store
	 * before it is sent, while refund sends whatever value it holds at that moment.
	 */
	private int mLoadAmount;
	/**
	 * Completion dialog shown by showSuccessDialog. Its second button dismisses it through this
	 * field.
	 */
	private LoadCompleteDialog mLoadCompleteDialog;
	private UsimExecuterManager mTmoney;
	/**
	 * Progress indicator shown for the whole flow. Each step changes its title, and only
	 * showErrorDialog and showSuccessDialog dismiss it.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	private final String tag = LoadPostpaidActivity.class.getSimpleName();
	/**
	 * True when the check on the stored registration info passes in onCreate. It selects the
	 * refund path in infoHandler and the follow-up dialogs after success.
	 */
	private boolean mIsFirstChange = false;
	/**
	 * Holds a StringCipher constant until onCreate replaces it with the matching extra. In regi it
	 * selects between the DPCG0007 and DPCG0016 calls, and it is also passed to refund and
	 * compared in refundHandler.
	 */
	private String mStrLmtModReqYn = StringCipher.decrypt(570745212, new byte[]{}, -1223645282, 1948335732, -1277659841);
	/**
	 * Result state for onPause. It stays -1 until a dialog sets it; showSuccessDialog stores 0 or
	 * 1 and showErrorDialog stores 1 or 2, so -1 matches neither value that onPause tests.
	 */
	private int mStatus = -1;
	/**
	 * Copy of the flag given to the last showErrorDialog call. onPause reads it to decide whether
	 * to close MainActivity as well.
	 */
	private boolean mIsRegiFail = false;

	/**
	 * Receives the result of the USIM balance query, or the failure posted directly from onCreate
	 * when no load amount is present. Because it is created with the no-argument constructor, it
	 * runs on the Looper of the thread that constructs the activity.
	 */
	@SuppressLint("HandlerLeak")
	Handler infoHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any Throwable, including the checked exceptions raised by reflection, is passed to
			// rethrow$ and propagates unchanged, because handleMessage cannot declare them.
			try {
				// The Bundle is always built by the senders in this class. It carries a result
				// value under one key and a message under another.
				Bundle b = (Bundle) msg.obj;

				// The value under this key is compared with expectedValue below. Despite the name
				// strBalance it holds the result value that the sender stored, not a balance
				// amount.
				String resultKey = StringCipher.decrypt(401241942, -303869021, -1800044189, new byte[]{});
				Class bundleClass = b.getClass();
				String getterName = StringCipher.decrypt(375011279, 405636181, new byte[]{}, 367199905);
				// The parameter-type array and the argument array are sized and indexed from
				// numbers parsed from StringCipher output. Their sizes and slots must stay in step
				// with each other and with the signature being looked up, or getMethod or invoke
				// fails.
				Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1691058801, 362136546, 2144998151)) > 0 ? 1 : 0];
				getterTypes[Integer.parseInt(StringCipher.decrypt(628922420, new byte[]{}, -320087612, -1355023066)) > 1 ? 1 : 0] = String.class;
				Method getter = bundleClass.getMethod(getterName, getterTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1691058801, 362136546, 2144998151)) > 0 ? 1 : 0];
				getterArgs[Integer.parseInt(StringCipher.decrypt(628922420, new byte[]{}, -320087612, -1355023066)) > 1 ? 1 : 0] = resultKey;
				String strBalance = (String) getter.invoke(b, getterArgs);

				String messageKey = StringCipher.decrypt(197540989, new byte[]{}, -1718577742, 669964363);
				Class messageBundleClass = b.getClass();
				String messageGetterName = StringCipher.decrypt(375011279, 405636181, new byte[]{}, 367199905);
				Class[] messageGetterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1691058801, 362136546, 2144998151)) > 0 ? 1 : 0];
				messageGetterTypes[Integer.parseInt(StringCipher.decrypt(628922420, new byte[]{}, -320087612, -1355023066)) > 1 ? 1 : 0] = String.class;
				Method messageGetter = messageBundleClass.getMethod(messageGetterName, messageGetterTypes);
				Object[] messageGetterArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1691058801, 362136546, 2144998151)) > 0 ? 1 : 0];
				messageGetterArgs[Integer.parseInt(StringCipher.decrypt(628922420, new byte[]{}, -320087612, -1355023066)) > 1 ? 1 : 0] = messageKey;
				String strErrMsg = (String) messageGetter.invoke(b, messageGetterArgs);

				// Same StringCipher call as the one used for the slot index above, used here as
				// the string that the result must match.
				String expectedValue = StringCipher.decrypt(628922420, new byte[]{}, -320087612, -1355023066);
				Class<?> utilClass = Class.forName(StringCipher.decrypt(new byte[]{}, -1441935860, -612151280, -818586144));
				String compareName = StringCipher.decrypt(new byte[]{}, 2049245549, 182615464, -1072592622);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1212605866, new byte[]{}, -382383462, -104675148, 1154554473)) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decrypt(628922420, new byte[]{}, -320087612, -1355023066)) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;
				// A static two-CharSequence method, looked up by name on a class loaded by name,
				// is called with the result value and the expected value. Its Boolean return
				// chooses between continuing the flow and showing the message as an error.
				if ((Boolean) utilClass.getMethod(compareName, compareTypes).invoke(null, strBalance, expectedValue)) {
					// If the flag is not set, a refund runs before registration. If it is set, a
					// remaining positive balance blocks registration; for example mBalance 500
					// shows msg_error_exist_balance, while 0 goes straight to regi.
					if (!mIsFirstChange) {
						refund(StringCipher.decrypt(-440438639, new byte[0], 1507519330, -48041056, 246411989), StringCipher.decrypt(new byte[]{}, 1299393001, 77189847, -1118449253));
					} else if (mBalance > 0) {
						// Passing false means that confirming this error only finishes this
						// activity.
						showErrorDialog(getString(R.string.msg_error_exist_balance), false);
					} else {
						regi();
					}
				} else {
					// 에러 메시지
					showErrorDialog(strErrMsg, false);
				}
			} catch (Throwable tr) {
				throw rethrow$(tr);
			}
		}

		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Receives the live-check outcome from limitRestoration. It reads the result value and the
	 * message the same way infoHandler does.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle b = (Bundle) msg.obj;

				String resultKey = StringCipher.decrypt(1440264585, 1615675813, 413791328, new byte[]{}, -588741391);
				Class bundleClass = b.getClass();
				String getterName = StringCipher.decrypt(new byte[]{}, -948386671, 1832430206, -1233500711, 1913603362);
				Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1588019963, 1363958401, new byte[]{})) > 0 ? 1 : 0];
				getterTypes[Integer.parseInt(StringCipher.decrypt(-158596416, 213829830, -1786347964, 566130530, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getter = bundleClass.getMethod(getterName, getterTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1588019963, 1363958401, new byte[]{})) > 0 ? 1 : 0];
				getterArgs[Integer.parseInt(StringCipher.decrypt(-158596416, 213829830, -1786347964, 566130530, new byte[]{})) > 1 ? 1 : 0] = resultKey;
				String strTCash = (String) getter.invoke(b, getterArgs);

				String messageKey = StringCipher.decrypt(new byte[]{}, 1800506667, 158514605);
				Class messageBundleClass = b.getClass();
				String messageGetterName = StringCipher.decrypt(new byte[]{}, -948386671, 1832430206, -1233500711, 1913603362);
				Class[] messageGetterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1588019963, 1363958401, new byte[]{})) > 0 ? 1 : 0];
				messageGetterTypes[Integer.parseInt(StringCipher.decrypt(-158596416, 213829830, -1786347964, 566130530, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method messageGetter = messageBundleClass.getMethod(messageGetterName, messageGetterTypes);
				Object[] messageGetterArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1588019963, 1363958401, new byte[]{})) > 0 ? 1 : 0];
				messageGetterArgs[Integer.parseInt(StringCipher.decrypt(-158596416, 213829830, -1786347964, 566130530, new byte[]{})) > 1 ? 1 : 0] = messageKey;
				String strErrMsg = (String) messageGetter.invoke(b, messageGetterArgs);

				String expectedValue = StringCipher.decrypt(-158596416, 213829830, -1786347964, 566130530, new byte[]{});
				Class<?> utilClass = Class.forName(StringCipher.decrypt(-512930606, 560354203, new byte[]{}));
				String compareName = StringCipher.decrypt(319557769, -689877486, new byte[]{});
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decrypt(107236908, -1137353694, new byte[]{}, 1279218008, -824373678)) > 3 ? 3 : 2];
				compareTypes[Integer.parseInt(StringCipher.decrypt(-158596416, 213829830, -1786347964, 566130530, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;
				// On a match the message goes to showSuccessDialog, which runs a further check on
				// it to pick the completion dialog or the one-button failure dialog. Otherwise the
				// same text is shown as an error.
				if ((Boolean) utilClass.getMethod(compareName, compareTypes).invoke(null, strTCash, expectedValue)) {
					showSuccessDialog(strErrMsg);
				} else {
					// 에러 메시지
					showErrorDialog(strErrMsg, false);
				}
			} catch (Throwable tr) {
				throw rethrow$(tr);
			}
		}

		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Receives the LoadPostpaidProcess outcome, sent both by the error callback and by the success
	 * callback in refund. A match continues with regi.
	 */
	@SuppressLint("HandlerLeak")
	Handler refundHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle b = (Bundle) msg.obj;

				String resultKey = StringCipher.decrypt(-429553719, -1939091832, new byte[]{}, 164483775);
				Class bundleClass = b.getClass();
				String getterName = StringCipher.decrypt(551076140, new byte[]{}, -1571090864, 488016938);
				Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -680716983, -560265951, -1958847355, 1163146466)) > 0 ? 1 : 0];
				getterTypes[Integer.parseInt(StringCipher.decrypt(-1969598386, 796860673, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getter = bundleClass.getMethod(getterName, getterTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -680716983, -560265951, -1958847355, 1163146466)) > 0 ? 1 : 0];
				getterArgs[Integer.parseInt(StringCipher.decrypt(-1969598386, 796860673, new byte[]{})) > 1 ? 1 : 0] = resultKey;
				String strMsg1 = (String) getter.invoke(b, getterArgs);

				String messageKey = StringCipher.decrypt(new byte[]{}, 912716624, -2046860052, 1185192420, -2054614464);
				Class messageBundleClass = b.getClass();
				String messageGetterName = StringCipher.decrypt(551076140, new byte[]{}, -1571090864, 488016938);
				Class[] messageGetterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -680716983, -560265951, -1958847355, 1163146466)) > 0 ? 1 : 0];
				messageGetterTypes[Integer.parseInt(StringCipher.decrypt(-1969598386, 796860673, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method messageGetter = messageBundleClass.getMethod(messageGetterName, messageGetterTypes);
				Object[] messageGetterArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -680716983, -560265951, -1958847355, 1163146466)) > 0 ? 1 : 0];
				messageGetterArgs[Integer.parseInt(StringCipher.decrypt(-1969598386, 796860673, new byte[]{})) > 1 ? 1 : 0] = messageKey;
				String strErrMsg = (String) messageGetter.invoke(b, messageGetterArgs);

				String expectedValue = StringCipher.decrypt(-1969598386, 796860673, new byte[]{});
				Class<?> utilClass = Class.forName(StringCipher.decrypt(813450844, -592830581, 81146871, 625051609, new byte[]{}));
				String compareName = StringCipher.decrypt(new byte[]{}, -1827658831, 1241548026);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decrypt(-569117421, 1530004209, 520811947, new byte[]{}, 739570178)) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decrypt(-1969598386, 796860673, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;
				// The result value in strMsg1 is checked first against the expected success value,
				// then against a specific code that triggers another refund.
				if ((Boolean) utilClass.getMethod(compareName, compareTypes).invoke(null, strMsg1, expectedValue)) {
					LoadPostpaidActivity.this.regi();
				} else {
					// 에러 메시지
					String refundCode = StringCipher.decrypt(224979593, -1201087012, new byte[]{}, 718051127, 71597728);
					// When the result equals refundCode, refund runs again with that result as its
					// first argument and a different second argument, and the method returns so
					// that no error dialog is shown for this message.
					if ((Boolean) Class.forName(StringCipher.decrypt(813450844, -592830581, 81146871, 625051609, new byte[]{}))
							.getMethod(StringCipher.decrypt(new byte[]{}, -1827658831, 1241548026), CharSequence.class, CharSequence.class)
							.invoke(null, refundCode, strMsg1)) {
						refund(strMsg1, StringCipher.decrypt(new byte[]{}, 1346747522, 109808269));
						return;
					}
					// All other failures show the limit-up failure text, whatever message was
					// received.
					String strErrMsg1 = getString(R.string.postpaid_service_limitup_fail);
					String reqYn = mStrLmtModReqYn;
					String compareValue = StringCipher.decrypt(491842378, new byte[]{}, -1252213080, -1743149230);
					// The second argument of showErrorDialog, which controls whether confirming
					// restarts the app, comes from comparing mStrLmtModReqYn with a StringCipher
					// constant. So only one value of that extra leads to the restart path.
					showErrorDialog(strErrMsg1, (Boolean) Class.forName(StringCipher.decrypt(813450844, -592830581, 81146871, 625051609, new byte[]{}))
							.getMethod(StringCipher.decrypt(new byte[]{}, -1827658831, 1241548026), CharSequence.class, CharSequence.class)
							.invoke(null, reqYn, compareValue));
				}
			} catch (Throwable tr) {
				throw rethrow$(tr);
			}
		}

		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Button action for the one-button dialog that showSuccessDialog uses when its check on the
	 * message fails. It closes the card input screen, returns to MainActivity and finishes this
	 * activity.
	 */
	View.OnClickListener onClickListener_InitLoadFail = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (dialog != null) {
				dialog.dismiss();
			}

			// LoadPostpaidCardInputActivity.Finish is a static call, so the card input screen is
			// closed even though this activity holds no reference to it.
			LoadPostpaidCardInputActivity.Finish();

			Intent message = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(message);
			LoadPostpaidActivity.this.finish();
		}
	};

	/**
	 * Final step, reached from either registration path after the MBR0003 member info is saved. It
	 * sends the balance and the load amount to a live-check step, and both outcomes are reported
	 * to handler.
	 */
	private void limitRestoration() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The store value replaces the amount that onCreate read from the extras, so the amount
		// sent here is the stored one.
		mLoadAmount = postpaidStore.getLoadAmount();
		mTmoneyProgressDialog.setTitleText(getString(R.string.indicator_load_post_reg_ing));

		// Request bundle for LiveCheckStepInstance.userCheck. It holds an int array under one key,
		// then the balance and the load amount as ints under two more keys.
		Bundle b = new Bundle();
		String restorationKey = StringCipher.decrypt(-1418104816, -218997078, -1793410243, -1362537003, new byte[]{});
		int[] restorationValues = new int[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
		// The single stored element is 3 or 4, chosen by comparing a parsed StringCipher number
		// with 4.
		restorationValues[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -917319437, -1330497771, -1902667727)) <= 4 ? 3 : 4;
		Class bundleClass = b.getClass();
		// A Bundle method that takes a String and an int[] is looked up by this name, and the
		// key/array pair is passed through the argument array built below.
		String putArrayName = StringCipher.decrypt(269366431, -827004574, new byte[]{});
		Class[] putArrayTypes = new Class[Integer.parseInt(StringCipher.decrypt(1650439774, new byte[]{}, -219204328)) > 1 ? 2 : 1];
		putArrayTypes[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = String.class;
		putArrayTypes[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0] = int[].class;
		Method putArray = bundleClass.getMethod(putArrayName, putArrayTypes);
		Object[] putArrayArgs = new Object[Integer.parseInt(StringCipher.decrypt(1650439774, new byte[]{}, -219204328)) > 1 ? 2 : 1];
		putArrayArgs[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = restorationKey;
		putArrayArgs[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0] = restorationValues;
		putArray.invoke(b, putArrayArgs);

		// 잔액
		String balanceKey = StringCipher.decrypt(42913975, -2136046476, -67318962, 525515710, new byte[]{});
		// After a refund success this is the reset value, otherwise the balance read from the USIM
		// in onCreate.
		int balance = mBalance;
		Class intBundleClass = b.getClass();
		// Name of the Bundle method that takes a String and an int, used for both the balance and
		// the load amount entries.
		String putIntName = StringCipher.decrypt(421336874, -892591740, new byte[]{}, 1273098094);
		Class[] putIntTypes = new Class[Integer.parseInt(StringCipher.decrypt(1650439774, new byte[]{}, -219204328)) <= 3 ? 2 : 3];
		putIntTypes[0] = String.class;
		putIntTypes[1] = int.class;
		intBundleClass.getMethod(putIntName, putIntTypes).invoke(b, balanceKey, balance);

		// 충전금액
		String loadAmountKey = StringCipher.decrypt(-1707317002, new byte[]{}, -1848424389);
		int loadAmount = mLoadAmount;
		b.getClass().getMethod(StringCipher.decrypt(421336874, -892591740, new byte[]{}, 1273098094), String.class, int.class).invoke(b, loadAmountKey, loadAmount);

		// The listener must be set before userCheck is called, because userCheck is the call that
		// triggers the step.
		LiveCheckStepInstance instance = new LiveCheckStepInstance(getApplicationContext());
		instance.setOnLiveCheckStepListener(new LiveCheckStepInstance.$OnLiveCheckStepListener() {
			@Override
			public void onLiveCheckStepFail(String code, String ccc, String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				String logTag = tag;
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decrypt(248058341, 2138143663, 1004891726, 478452817, new byte[]{});
				Class builderClass = builder.getClass();
				String appendName = StringCipher.decrypt(137037657, 1723837667, new byte[]{}, -1821854092);
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1812002924, 437817662)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = String.class;
				Method append = builderClass.getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1812002924, 437817662)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = prefix;
				// Each append is looked up and invoked by name on the StringBuilder's class. The
				// returned builder is used for the next append, which keeps the order prefix, ccc,
				// separator, data.
				StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);

				Class prefixedClass = withPrefix.getClass();
				String detailAppendName = StringCipher.decrypt(137037657, 1723837667, new byte[]{}, -1821854092);
				Class[] detailAppendTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1812002924, 437817662)) > 0 ? 1 : 0];
				detailAppendTypes[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = String.class;
				Method detailAppend = prefixedClass.getMethod(detailAppendName, detailAppendTypes);
				Object[] detailAppendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1812002924, 437817662)) > 0 ? 1 : 0];
				detailAppendArgs[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = ccc;
				StringBuilder withDetail = (StringBuilder) detailAppend.invoke(withPrefix, detailAppendArgs);

				String separator = StringCipher.decrypt(-698289405, new byte[]{}, 1517646587, 814179120, 344152349);
				Class detailedClass = withDetail.getClass();
				String separatorAppendName = StringCipher.decrypt(137037657, 1723837667, new byte[]{}, -1821854092);
				Class[] separatorAppendTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1812002924, 437817662)) > 0 ? 1 : 0];
				separatorAppendTypes[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = String.class;
				StringBuilder withSeparator = (StringBuilder) detailedClass.getMethod(separatorAppendName, separatorAppendTypes).invoke(withDetail, separator);
				StringBuilder withData = (StringBuilder) withSeparator.getClass()
						.getMethod(StringCipher.decrypt(137037657, 1723837667, new byte[]{}, -1821854092), String.class)
						.invoke(withSeparator, data);
				// The no-argument method invoked here produces the String that goes to the log
				// together with the activity tag.
				ReflectiveLogger.logPair(logTag, (String) withData.getClass()
						.getMethod(StringCipher.decrypt(-2120247644, new byte[]{}, -1940652525, -2046540720, 1956291450))
						.invoke(withData));

				// A static no-argument method on a class loaded by name supplies the Message that
				// is filled in and sent.
				Message msg = (Message) Class.forName(StringCipher.decrypt(442088897, -1823548811, new byte[]{}))
						.getMethod(StringCipher.decrypt(76777852, -782921286, -72753574, new byte[]{}, 105114977))
						.invoke(null);
				Bundle resultBundle = new Bundle();
				String resultKey = StringCipher.decrypt(-1508867284, -623859786, new byte[]{});
				// The result value is the same StringCipher constant that the failure branch and
				// the success branch both use, so handler tells the outcomes apart only by the
				// message text that showSuccessDialog checks later.
				String resultValue = StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487);
				resultBundle.getClass().getMethod(StringCipher.decrypt(560323809, new byte[]{}, -1384622781, 2089311351, -5195797), String.class, String.class).invoke(resultBundle, resultKey, resultValue);
				String messageKey = StringCipher.decrypt(282880586, -1035479526, new byte[]{}, 1775783942, -1650070402);
				String failMessage = getString(R.string.str_postpaid_init_load_fail_msg_1);
				resultBundle.getClass().getMethod(StringCipher.decrypt(560323809, new byte[]{}, -1384622781, 2089311351, -5195797), String.class, String.class).invoke(resultBundle, messageKey, failMessage);
				msg.obj = resultBundle;

				// A Handler method that takes the Message and returns a boolean is looked up by
				// name and invoked. The returned flag is read and discarded.
				Handler target = handler;
				((Boolean) target.getClass()
						.getMethod(StringCipher.decrypt(1189630785, -138001937, 1941945213, new byte[]{}), Message.class)
						.invoke(target, msg)).booleanValue();
			}

			@Override
			public void onLiveCheckStepSuccess(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				ReflectiveLogger.logPair(tag, StringCipher.decrypt(-1341030137, -257563093, 1345154028, new byte[]{}, -1033692828));

				Message msg = (Message) Class.forName(StringCipher.decrypt(442088897, -1823548811, new byte[]{}))
						.getMethod(StringCipher.decrypt(76777852, -782921286, -72753574, new byte[]{}, 105114977),
								new Class[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0])
						.invoke(null,
								new Object[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0]);
				Bundle resultBundle = new Bundle();
				String resultKey = StringCipher.decrypt(-1508867284, -623859786, new byte[]{});
				String resultValue = StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487);
				Class bundleClass = resultBundle.getClass();
				String putStringName = StringCipher.decrypt(560323809, new byte[]{}, -1384622781, 2089311351, -5195797);
				// The type array and the argument array are sized from parsed numbers; each holds
				// two String slots for the put call below.
				Class[] putStringTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -992694717, 1097162964)) > 3 ? 3 : 2];
				putStringTypes[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = String.class;
				putStringTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1812002924, 437817662)) > 0 ? 1 : 0] = String.class;
				Method putString = bundleClass.getMethod(putStringName, putStringTypes);
				Object[] putStringArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -992694717, 1097162964)) > 1 ? 2 : 1];
				putStringArgs[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = resultKey;
				putStringArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1812002924, 437817662)) > 0 ? 1 : 0] = resultValue;
				putString.invoke(resultBundle, putStringArgs);

				String messageKey = StringCipher.decrypt(282880586, -1035479526, new byte[]{}, 1775783942, -1650070402);
				String messageValue = StringCipher.decrypt(-1229996004, new byte[0], -1884204374, -539104208, 1932240538);
				Class messageBundleClass = resultBundle.getClass();
				String messagePutName = StringCipher.decrypt(560323809, new byte[]{}, -1384622781, 2089311351, -5195797);
				Class[] messagePutTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -992694717, 1097162964)) <= 3 ? 2 : 3];
				messagePutTypes[Integer.parseInt(StringCipher.decrypt(-59282335, new byte[]{}, -240652507, 2117037487)) > 1 ? 1 : 0] = String.class;
				messagePutTypes[1] = String.class;
				messageBundleClass.getMethod(messagePutName, messagePutTypes).invoke(resultBundle, messageKey, messageValue);
				msg.obj = resultBundle;

				Handler target = handler;
				((Boolean) target.getClass()
						.getMethod(StringCipher.decrypt(1189630785, -138001937, 1941945213, new byte[]{}), Message.class)
						.invoke(target, msg)).booleanValue();
			}
		});

		// Starts the live check with the bundle built above. The result arrives later through the
		// listener, not as a return value.
		instance.userCheck(b);
	}

	/**
	 * Tells the MainActivity instance kept in MainActivity.MainContext that the limit-up finished.
	 * If no MainActivity has been stored, the notice is skipped.
	 */
	private void postpaidLimitUpComplete() {
		if(MainActivity.MainContext != null) {
			((MainActivity)MainActivity.MainContext).postpaidLimitUpComplete();
		}
	}

	/**
	 * Sets up the stores and the progress dialog, reads the extras and starts the first step. Any
	 * failure in the reflective calls escapes through rethrow$ and is not turned into a dialog.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// 인디케이터
			mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_querying));
			// The progress dialog's cancel flags come from a parsed StringCipher number, so
			// whether the user can cancel it depends on that value.
			mTmoneyProgressDialog.setCancelable(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
			mTmoneyProgressDialog.show();

			// 데이터 저장소 초기화
			postpaidStore = TmoneyData.getInstance(getApplicationContext());

			// 관리메뉴 데이터 초기화
			mAdminData = AdminResultPrefs.getInstance(getApplicationContext());

			// 티머니 초기화
			mTmoney = new UsimExecuterManager(getApplicationContext());

			// 최초 충전 여부
			String regInfo = postpaidStore.getPostpaidRegInfo();
			// A static one-CharSequence method on a class loaded by name is applied to the stored
			// registration info, and its Boolean becomes mIsFirstChange. showSuccessDialog applies
			// the same check to its message.
			Class<?> utilClass = Class.forName(StringCipher.decrypt(-2047770769, -34303986, -1762555148, 1962674868, new byte[]{}));
			String checkName = StringCipher.decrypt(-208091235, new byte[]{}, -226127254, 1789130997);
			Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Method check = utilClass.getMethod(checkName, checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = regInfo;
			mIsFirstChange = (Boolean) check.invoke(null, checkArgs);

			// 넘어온 값 획득
			Intent intent = getIntent();
			// A no-argument method on the Intent, looked up by name, returns the extras Bundle
			// that the amount and mStrLmtModReqYn are read from.
			Bundle bundle = (Bundle) intent.getClass()
					.getMethod(StringCipher.decrypt(-2135744973, new byte[]{}, 457119338, -1730651387, 1035277937),
							new Class[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0])
					.invoke(intent,
							new Object[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0]);

			String loadAmountKey = StringCipher.decrypt(2136275024, -1975805114, new byte[]{}, 1133571161);
			Class extrasClass = bundle.getClass();
			String getIntName = StringCipher.decrypt(new byte[]{}, -1184026370, -324997365, 1775136790, 570544839);
			Class[] getIntTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
			getIntTypes[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// The int read under this key becomes the load amount. It is unboxed as an Integer, so
			// the invoked method must return a value for it.
			mLoadAmount = (Integer) extrasClass.getMethod(getIntName, getIntTypes).invoke(bundle, loadAmountKey);
			String reqYnKey = StringCipher.decrypt(new byte[]{}, 644933752, 1778069554);
			mStrLmtModReqYn = (String) bundle.getClass()
					.getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class)
					.invoke(bundle, reqYnKey);

			// 충전 금액이 있어야 USIM 조회
			if (mLoadAmount > 0) {
				mTmoney.executeBasic(new CardInfoListener() {
					@Override
					public void onInfoSuccess(String cardInfo, String contract, int balance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
						mBalance = balance;

						Message msg = (Message) Class.forName(StringCipher.decrypt(-99588509, 953128256, 1953027374, new byte[]{}, -939525096))
								.getMethod(StringCipher.decrypt(-623375770, new byte[]{}, 964003295, 501570711, 1859168101),
										new Class[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0])
								.invoke(null,
										new Object[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0]);
						Bundle b = new Bundle();
						String resultKey = StringCipher.decrypt(new byte[]{}, -1656179660, -782340694, 1412791040, 638829239);
						// The success result value reuses the StringCipher call that also fixes
						// the slot index in these arrays.
						String resultValue = StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320);
						Class bundleClass = b.getClass();
						String putStringName = StringCipher.decrypt(906944481, new byte[]{}, 158439117, 210084813);
						Class[] putStringTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -606065006, 1214655174, 1996984151, 773659143)) > 1 ? 2 : 1];
						putStringTypes[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0] = String.class;
						putStringTypes[Integer.parseInt(StringCipher.decrypt(-967456829, -1659619706, new byte[]{}, -959150202)) > 0 ? 1 : 0] = String.class;
						Method putString = bundleClass.getMethod(putStringName, putStringTypes);
						Object[] putStringArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -606065006, 1214655174, 1996984151, 773659143)) > 3 ? 3 : 2];
						putStringArgs[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0] = resultKey;
						putStringArgs[Integer.parseInt(StringCipher.decrypt(-967456829, -1659619706, new byte[]{}, -959150202)) > 0 ? 1 : 0] = resultValue;
						putString.invoke(b, putStringArgs);
						msg.obj = b;

						// The same infoHandler receives both card outcomes. It tells them apart
						// only by the result value in the Bundle.
						Handler target = infoHandler;
						Class handlerClass = target.getClass();
						String sendName = StringCipher.decrypt(-1368270062, -1333624845, 1207085944, new byte[]{}, -1065030209);
						Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-967456829, -1659619706, new byte[]{}, -959150202)) > 0 ? 1 : 0];
						sendTypes[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0] = Message.class;
						((Boolean) handlerClass.getMethod(sendName, sendTypes).invoke(target, msg)).booleanValue();
					}

					@Override
					public void onInfoFailure(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
						String logTag = tag;
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decrypt(-76084693, new byte[]{}, -493482020);
						Class builderClass = builder.getClass();
						String appendName = StringCipher.decrypt(514535905, 1200411245, new byte[]{}, 1141146353, 76095495);
						Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-967456829, -1659619706, new byte[]{}, -959150202)) > 0 ? 1 : 0];
						appendTypes[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0] = String.class;
						Method append = builderClass.getMethod(appendName, appendTypes);
						Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-967456829, -1659619706, new byte[]{}, -959150202)) > 0 ? 1 : 0];
						appendArgs[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0] = prefix;
						StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);

						Class prefixedClass = withPrefix.getClass();
						String messageAppendName = StringCipher.decrypt(514535905, 1200411245, new byte[]{}, 1141146353, 76095495);
						Class[] messageAppendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-967456829, -1659619706, new byte[]{}, -959150202)) > 0 ? 1 : 0];
						messageAppendTypes[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0] = String.class;
						Method messageAppend = prefixedClass.getMethod(messageAppendName, messageAppendTypes);
						Object[] messageAppendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-967456829, -1659619706, new byte[]{}, -959150202)) > 0 ? 1 : 0];
						messageAppendArgs[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0] = errorMessage;
						StringBuilder withMessage = (StringBuilder) messageAppend.invoke(withPrefix, messageAppendArgs);
						ReflectiveLogger.logPair(logTag, (String) withMessage.getClass()
								.getMethod(StringCipher.decrypt(-1826946127, new byte[]{}, -871246872),
										new Class[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0])
								.invoke(withMessage,
										new Object[Integer.parseInt(StringCipher.decrypt(692155634, -1420145954, new byte[]{}, 282382814, 1722913320)) > 1 ? 1 : 0]));

						Message msg = (Message) Class.forName(StringCipher.decrypt(-99588509, 953128256, 1953027374, new byte[]{}, -939525096))
								.getMethod(StringCipher.decrypt(-623375770, new byte[]{}, 964003295, 501570711, 1859168101))
								.invoke(null);
						Bundle b = new Bundle();
						String resultKey = StringCipher.decrypt(new byte[]{}, -1656179660, -782340694, 1412791040, 638829239);
						b.getClass().getMethod(StringCipher.decrypt(906944481, new byte[]{}, 158439117, 210084813), String.class, String.class).invoke(b, resultKey, errorCode);
						String messageKey = StringCipher.decrypt(-695272190, 1935290860, 1693001434, new byte[]{});
						b.getClass().getMethod(StringCipher.decrypt(906944481, new byte[]{}, 158439117, 210084813), String.class, String.class).invoke(b, messageKey, errorMessage);
						msg.obj = b;

						// 메시지가 조건을 만족하면 오류 코드로 메시지를 다시 찾는다
						if ((Boolean) Class.forName(StringCipher.decrypt(1115177724, 898336146, 1736643579, new byte[]{}, 2043145161))
								.getMethod(StringCipher.decrypt(new byte[]{}, 1919458140, 637666832), CharSequence.class)
								.invoke(null, errorMessage)) {
							String lookupMessageKey = StringCipher.decrypt(-695272190, 1935290860, 1693001434, new byte[]{});
							String lookedUpMessage = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), errorCode);
							b.getClass().getMethod(StringCipher.decrypt(906944481, new byte[]{}, 158439117, 210084813), String.class, String.class).invoke(b, lookupMessageKey, lookedUpMessage);
						}
						// Assigning the Bundle a second time has no effect, because it is the same
						// object stored earlier and the lookup only changed its contents.
						msg.obj = b;

						Handler target = infoHandler;
						((Boolean) target.getClass()
								.getMethod(StringCipher.decrypt(-1368270062, -1333624845, 1207085944, new byte[]{}, -1065030209), Message.class)
								.invoke(target, msg)).booleanValue();
					}
				});
			}
			else {
				// Builds the no-amount failure: a result value from StringCipher and the
				// postpaid_need_limit_amount text, posted to infoHandler like a card failure.
				Message msg = (Message) Class.forName(StringCipher.decrypt(-234668071, new byte[]{}, -1992028535, -1311860058))
						.getMethod(StringCipher.decrypt(1571431545, 471882143, 1687694464, new byte[]{}))
						.invoke(null);
				Bundle b = new Bundle();
				String resultKey = StringCipher.decrypt(1309245347, 654289846, new byte[]{});
				String resultValue = StringCipher.decrypt(new byte[]{}, -809855878, 1347262585);
				b.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 273246639, 1577424686, 1762542968), String.class, String.class).invoke(b, resultKey, resultValue);
				String messageKey = StringCipher.decrypt(249326681, new byte[]{}, 165192214, -1456546782, 1333936714);
				String needLimitMessage = getString(R.string.postpaid_need_limit_amount);
				b.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 273246639, 1577424686, 1762542968), String.class, String.class).invoke(b, messageKey, needLimitMessage);
				msg.obj = b;

				Handler target = infoHandler;
				((Boolean) target.getClass()
						.getMethod(StringCipher.decrypt(-2122314057, -1764034852, -1219297695, new byte[]{}), Message.class)
						.invoke(target, msg)).booleanValue();
			}
		} catch (Throwable tr) {
			throw rethrow$(tr);
		}
	}

	/**
	 * Runs LoadPostpaidProcess with the given first argument and rcv_yn, plus the current balance,
	 * load amount and mStrLmtModReqYn. The process result comes back through refundHandler.
	 */
	private void refund(String balance, final String rcv_yn) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mTmoneyProgressDialog.setTitleText(getString(R.string.indicator_loading));

		// Both callbacks forward the Message they receive to refundHandler unchanged, so
		// refundHandler alone decides what follows a refund.
		new LoadPostpaidProcess(this, new LoadPostpaidProcess.$OnPostPaidProcess() {
			@Override
			public void OnPostPaidProcessError(Message msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Handler target = refundHandler;
				Class handlerClass = target.getClass();
				String dispatchName = StringCipher.decrypt(-135867231, 313372602, 363005163, 1950582142, new byte[]{});
				Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2050453343, 1551742367)) > 0 ? 1 : 0];
				dispatchTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1083601895, -1671984775, 321238355)) > 1 ? 1 : 0] = Message.class;
				Method dispatch = handlerClass.getMethod(dispatchName, dispatchTypes);
				Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2050453343, 1551742367)) > 0 ? 1 : 0];
				dispatchArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1083601895, -1671984775, 321238355)) <= 1 ? 0 : 1] = msg;
				((Boolean) dispatch.invoke(target, dispatchArgs)).booleanValue();
			}

			@Override
			public void OnPostPaidProcessSuccess(Message msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The refund status is recorded before the balance is reset and before the message
				// is forwarded.
				postpaidStore.setRefundStatus(StringCipher.decrypt(-1880085166, 1529135224, -2028404636, 400407189, new byte[0]));
				// The balance is replaced by 1 or 0 from a parsed StringCipher number before
				// refundHandler runs. limitRestoration, which may follow through regi, then sends
				// this reset value and not the card balance.
				mBalance = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1083601895, -1671984775, 321238355)) > 1 ? 1 : 0;
				Handler target = refundHandler;
				Class handlerClass = target.getClass();
				String dispatchName = StringCipher.decrypt(-135867231, 313372602, 363005163, 1950582142, new byte[]{});
				Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2050453343, 1551742367)) > 0 ? 1 : 0];
				dispatchTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1083601895, -1671984775, 321238355)) > 1 ? 1 : 0] = Message.class;
				Method dispatch = handlerClass.getMethod(dispatchName, dispatchTypes);
				Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2050453343, 1551742367)) > 0 ? 1 : 0];
				dispatchArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1083601895, -1671984775, 321238355)) > 1 ? 1 : 0] = msg;
				((Boolean) dispatch.invoke(target, dispatchArgs)).booleanValue();
			}
		}).process(balance, rcv_yn, mBalance, mLoadAmount, mStrLmtModReqYn);

	}

	/**
	 * Registration step, reached from infoHandler or refundHandler. It picks one of two server
	 * calls by comparing mStrLmtModReqYn with a StringCipher constant, and both calls end in
	 * MBR0003 and limitRestoration when they succeed.
	 */
	private void regi() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		mTmoneyProgressDialog.setTitleText(getString(R.string.indicator_load_post_reg_ing));

		Intent smsIntent = getIntent();
		// The extras are fetched again from the launching Intent, not kept from onCreate, so the
		// values used here are those the activity was started with.
		Bundle bundle1 = (Bundle) smsIntent.getClass()
				.getMethod(StringCipher.decrypt(-2135744973, new byte[]{}, 457119338, -1730651387, 1035277937),
						new Class[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0])
				.invoke(smsIntent,
						new Object[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0]);

		TmoneyData store = postpaidStore;
		// This key comes from the same StringCipher arguments as strCsnKey below. The post event
		// type is therefore derived from the same extra that is sent as strCsn.
		String eventKey = StringCipher.decrypt(-672250548, 344349595, new byte[]{}, 1986746806);
		Class extrasClass = bundle1.getClass();
		String getStringName = StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{});
		Class[] getStringTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
		getStringTypes[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method getStringMethod = extrasClass.getMethod(getStringName, getStringTypes);
		Object[] getStringArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
		getStringArgs[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = eventKey;
		// The store turns that extra into an int event type. Both branches convert the int back to
		// a String through a static int method on a class loaded by name.
		int postEventType = store.getPostEventType((String) getStringMethod.invoke(bundle1, getStringArgs));

		String reqYn = mStrLmtModReqYn;
		String compareValue = StringCipher.decrypt(new byte[]{}, 1958865489, 529118959, 1971153831);
		Class<?> utilClass = Class.forName(StringCipher.decrypt(-2047770769, -34303986, -1762555148, 1962674868, new byte[]{}));
		String compareName = StringCipher.decrypt(412810694, 1355422404, new byte[]{}, -1400128301, 1097944976);
		Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decrypt(1650439774, new byte[]{}, -219204328)) > 1 ? 2 : 1];
		compareTypes[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		compareTypes[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
		Method compare = utilClass.getMethod(compareName, compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decrypt(1650439774, new byte[]{}, -219204328)) > 3 ? 3 : 2];
		compareArgs[0] = reqYn;
		compareArgs[1] = compareValue;

		// A false comparison leads to the DPCG0007 call that sends the full extras; a true
		// comparison leads to the DPCG0016 call that sends only the CSN-keyed extra.
		if (!(Boolean) compare.invoke(null, compareArgs)) {
			DPCG0007Instance instance = new DPCG0007Instance(this, new APIInstance.$OnConnectionListener() {
				@Override
				public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					TmoneyData errorStore = postpaidStore;
					boolean regiFail = true;
					// The value stored comes from comparing a parsed StringCipher number with 1,
					// not from the local regiFail.
					errorStore.setRegiFail(Integer.parseInt(StringCipher.decrypt(1929769540, 909770228, new byte[]{})) > 1);
					String expectedCode = StringCipher.decrypt(1841640119, new byte[]{}, -1393928592);
					Class<?> codeUtilClass = Class.forName(StringCipher.decrypt(-1917047643, new byte[]{}, -1324736007, 122294359, -349495583));
					String codeCompareName = StringCipher.decrypt(1794519981, 677481784, -113018990, new byte[]{});
					Class[] codeCompareTypes = new Class[Integer.parseInt(StringCipher.decrypt(109076519, -1929618739, 151491691, new byte[]{})) > 1 ? 2 : 1];
					codeCompareTypes[Integer.parseInt(StringCipher.decrypt(1929769540, 909770228, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
					codeCompareTypes[Integer.parseInt(StringCipher.decrypt(2042655708, -1369183297, -1500482100, new byte[]{}, 786241234)) > 0 ? 1 : 0] = CharSequence.class;
					Method codeCompare = codeUtilClass.getMethod(codeCompareName, codeCompareTypes);
					Object[] codeCompareArgs = new Object[Integer.parseInt(StringCipher.decrypt(109076519, -1929618739, 151491691, new byte[]{})) > 1 ? 2 : 1];
					codeCompareArgs[Integer.parseInt(StringCipher.decrypt(1929769540, 909770228, new byte[]{})) > 1 ? 1 : 0] = code;
					codeCompareArgs[Integer.parseInt(StringCipher.decrypt(2042655708, -1369183297, -1500482100, new byte[]{}, 786241234)) > 0 ? 1 : 0] = expectedCode;
					if ((Boolean) codeCompare.invoke(null, codeCompareArgs)) {
						showSuccessDialog(message);
					}
					else {
						postpaidStore.setRegiFail(Integer.parseInt(StringCipher.decrypt(1929769540, 909770228, new byte[]{})) > 1);
						// The restart flag passed here is false or regiFail, chosen by that same
						// parsed number.
						showErrorDialog(message, Integer.parseInt(StringCipher.decrypt(1929769540, 909770228, new byte[]{})) <= 1 ? false : regiFail);
					}
					// The alarm restart runs after either branch of the error handling.
					restartAlarm();
				}

				@Override
				public void onConnectionSuccess(String method, ResponseDTO dto) {
					new MBR0003Instance(LoadPostpaidActivity.this, new APIInstance.$OnConnectionListener() {
						@Override
						public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String message) {
							showErrorDialog(message, Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1276689818, 145774250, 202104861)) > 1);
						}

						@Override
						public void onConnectionSuccess(String method, ResponseDTO dto) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
							postpaidStore.saveMemberInfo((MBR0003ResponseDTO) dto);
							limitRestoration();
						}
					}).execute();
					// The alarm restart is called right after execute() is called, not from the
					// MBR0003 callbacks, so it runs whatever the member lookup returns.
					restartAlarm();
				}
			});

			// Each value sent to DPCG0007 is read as a String from the extras under its own
			// StringCipher key, and they are passed to execute in the same order as they are read.
			String strMobileKey = StringCipher.decrypt(new byte[]{}, -105389411, -1046611139, 1632682877);
			String strMobile = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strMobileKey);
			String strCsnKey = StringCipher.decrypt(-672250548, 344349595, new byte[]{}, 1986746806);
			String strCsn = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strCsnKey);
			String strPriceKey = StringCipher.decrypt(530850189, -2015121309, -803031315, new byte[]{});
			String strPrice = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strPriceKey);
			String strIsMileKey = StringCipher.decrypt(new byte[]{}, 21578733, -971451670, -1481868168);
			String strIsMile = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strIsMileKey);
			String strMileCardNoKey = StringCipher.decrypt(533698632, -110145926, 961763295, new byte[]{});
			String strMileCardNo = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strMileCardNoKey);
			String strInclCdKey = StringCipher.decrypt(2094855066, 1202628071, 1114693473, new byte[]{});
			String strInclCd = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strInclCdKey);
			String strEmailIdKey = StringCipher.decrypt(new byte[]{}, -327293766, -358018160, 2088476236, -2104904141);
			String strEmailId = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strEmailIdKey);
			String strEmailDomainKey = StringCipher.decrypt(-684209140, 25087190, new byte[]{}, 1085881764);
			String strEmailDomain = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strEmailDomainKey);
			String strAgreeRasYnKey = StringCipher.decrypt(551962370, -1984614100, new byte[]{}, 2073800981);
			String strAgreeRasYn = (String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strAgreeRasYnKey);
			String amountTypeKey = StringCipher.decrypt(-1416711593, -137855541, new byte[]{}, 1280724099, 1542256661);

			// The last three arguments are the event type converted to a String, a StringCipher
			// constant and the current device code.
			instance.execute(strMobile, strCsn, strPrice, strIsMile, strMileCardNo, strInclCd, strEmailId, strEmailDomain, strAgreeRasYn,
					(String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, amountTypeKey),
					(String) Class.forName(StringCipher.decrypt(1870119183, -69612976, 1342167464, 388488044, new byte[]{}))
							.getMethod(StringCipher.decrypt(new byte[]{}, 1932392842, 779508813), int.class)
							.invoke(null, postEventType),
					StringCipher.decrypt(-592370027, new byte[0], 753529971),
					AppConstants3.$DeviceInfo.CURRENT.getDeviceCode());
		}
		else {
			// Limit-up path. Its failure text is the same limitup-fail resource whichever error
			// occurs, except when the error code matches expectedCode.
			DPCG0016Instance instance = new DPCG0016Instance(this, new APIInstance.$OnConnectionListener() {
				// Read once, when the listener is created, and used by every error dialog of this
				// path.
				private String mStrLimitUpMsg = getString(R.string.postpaid_service_limitup_fail);

				@Override
				public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String ccc) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					TmoneyData errorStore = postpaidStore;
					boolean regiFail = true;
					errorStore.setRegiFail(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1909581099, -424374699, -892513693, -1643091871)) > 1);
					String expectedCode = StringCipher.decrypt(256636847, -733594542, 22275956, new byte[]{});
					Class<?> codeUtilClass = Class.forName(StringCipher.decrypt(-22644554, -294738494, new byte[]{}));
					String codeCompareName = StringCipher.decrypt(1178506082, new byte[]{}, 828473291);
					Class[] codeCompareTypes = new Class[Integer.parseInt(StringCipher.decrypt(2134127722, 335772788, new byte[]{})) <= 3 ? 2 : 3];
					codeCompareTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1909581099, -424374699, -892513693, -1643091871)) > 1 ? 1 : 0] = CharSequence.class;
					codeCompareTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1270392558, -1834881120)) > 0 ? 1 : 0] = CharSequence.class;
					Method codeCompare = codeUtilClass.getMethod(codeCompareName, codeCompareTypes);
					Object[] codeCompareArgs = new Object[Integer.parseInt(StringCipher.decrypt(2134127722, 335772788, new byte[]{})) > 1 ? 2 : 1];
					codeCompareArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1909581099, -424374699, -892513693, -1643091871)) > 1 ? 1 : 0] = code;
					codeCompareArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1270392558, -1834881120)) > 0 ? 1 : 0] = expectedCode;
					if ((Boolean) codeCompare.invoke(null, codeCompareArgs)) {
						new MBR0003Instance(LoadPostpaidActivity.this, new APIInstance.$OnConnectionListener() {
							@Override
							public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String message) {
								// A failed member lookup here shows the limit-up failure text, not
								// the server message.
								showErrorDialog(mStrLimitUpMsg, Integer.parseInt(StringCipher.decrypt(305736104, -1092220382, new byte[]{}, -690537572, 1263881311)) > 0);
							}

							@Override
							public void onConnectionSuccess(String method, ResponseDTO dto) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
								postpaidStore.saveMemberInfo((MBR0003ResponseDTO) dto);
								showSuccessDialog(ccc);
								postpaidLimitUpComplete();
							}
						}).execute();
					}
					else {
						// The failure flag is written to the store again before the dialog, with
						// the value from the same parsed number as the first write.
						postpaidStore.setRegiFail(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1909581099, -424374699, -892513693, -1643091871)) > 1);
						showErrorDialog(mStrLimitUpMsg, Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1270392558, -1834881120)) <= 0 ? false : regiFail);
					}
					restartAlarm();
				}

				@Override
				public void onConnectionSuccess(String method, ResponseDTO dto) {
					new MBR0003Instance(LoadPostpaidActivity.this, new APIInstance.$OnConnectionListener() {
						@Override
						public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String message) {
							showErrorDialog(mStrLimitUpMsg, Integer.parseInt(StringCipher.decrypt(-922988415, -1652141325, -1933192880, new byte[]{})) > 0);
						}

						@Override
						public void onConnectionSuccess(String method, ResponseDTO dto) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
							postpaidStore.saveMemberInfo((MBR0003ResponseDTO) dto);
							limitRestoration();
						}
					}).execute();

					restartAlarm();
					postpaidLimitUpComplete();
				}
			});

			// Only the CSN-keyed extra is sent to DPCG0016, with the same event type, StringCipher
			// constant and device code as the DPCG0007 call.
			String strCsnKey = StringCipher.decrypt(-672250548, 344349595, new byte[]{}, 1986746806);
			instance.execute((String) bundle1.getClass().getMethod(StringCipher.decrypt(2020783562, 1663835294, -1896911238, 1094657361, new byte[]{}), String.class).invoke(bundle1, strCsnKey),
					(String) Class.forName(StringCipher.decrypt(1870119183, -69612976, 1342167464, 388488044, new byte[]{}))
							.getMethod(StringCipher.decrypt(new byte[]{}, 1932392842, 779508813), int.class)
							.invoke(null, postEventType),
					StringCipher.decrypt(-592370027, new byte[0], 753529971),
					AppConstants3.$DeviceInfo.CURRENT.getDeviceCode());
		}
	}

	/**
	 * Asks AppUiHelper to start AlarmManagerReceiver with an action string from StringCipher. It
	 * is called after each DPCG0007 or DPCG0016 response.
	 */
	private void restartAlarm() {
		AppUiHelper helper = AppUiHelper.getInstance();
		byte[] keyBytes = {};
		helper.startActivityWithAction(this, AlarmManagerReceiver.class, StringCipher.decrypt(-927882832, keyBytes, 1935436388));
	}

	/**
	 * Ends the flow with an error. It records the error status and the restart flag for onPause,
	 * dismisses the progress dialog and shows a confirm dialog with the message.
	 */
	private void showErrorDialog(String strErrMsg, final boolean isRegiFail) {
		boolean cancelable = true;
		// The error status is 2 or 1 from a parsed number. onPause compares mStatus against the
		// same expression, so both places must change together.
		mStatus = Integer.parseInt(StringCipher.decrypt(1650439774, new byte[]{}, -219204328)) > 1 ? 2 : 1;
		mIsRegiFail = isRegiFail;
		LoadingDialog3 progressDialog = mTmoneyProgressDialog;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (dialog != null) {
						dialog.dismiss();
					}

					// With isRegiFail true, confirming restarts the app: the package's launch
					// Intent is fetched through a PackageManager method looked up by name, started
					// one second later on the main thread, and both this activity and MainActivity
					// are finished.
					if (isRegiFail) {
						PackageManager packageManager = getPackageManager();
						String packageName = AppPackageInfo.getPackageName(getApplicationContext());
						Class managerClass = packageManager.getClass();
						String launchName = StringCipher.decrypt(281108114, -1279301445, 1076342762, new byte[]{});
						Class[] launchTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1650274792, 57646681, 1493445625, 1678870577)) > 0 ? 1 : 0];
						launchTypes[Integer.parseInt(StringCipher.decrypt(1235632640, new byte[]{}, 400012638, -1664666171, 1042179055)) > 1 ? 1 : 0] = String.class;
						Method launch = managerClass.getMethod(launchName, launchTypes);
						Object[] launchArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1650274792, 57646681, 1493445625, 1678870577)) > 0 ? 1 : 0];
						launchArgs[Integer.parseInt(StringCipher.decrypt(1235632640, new byte[]{}, 400012638, -1664666171, 1042179055)) <= 1 ? 0 : 1] = packageName;
						Intent message = (Intent) launch.invoke(packageManager, launchArgs);

						// The timer delays startActivity by one second. The subscription is not
						// kept, so it still fires after finish() below.
						Single.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> startActivity(message));

						finish();

						// MainContext may be null or not a MainActivity. Any exception from the
						// cast or from finish is logged and does not stop the restart.
						try {
							((MainActivity) MainActivity.MainContext).finish();
						} catch (Exception e) {
							ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
						}
					} else {
						finish();
					}
				} catch (Throwable tr) {
					throw rethrow$(tr);
				}
			}

			private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};

		// The dialog has a single check button that runs the listener above, and its cancel flags
		// come from the same parsed number used for the progress dialog.
		dialog = new ConfirmDialog(this, strErrMsg, onClickListener, getString(R.string.btn_check));
		dialog.setCancelable(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
		dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) <= 1 ? false : cancelable);
		dialog.show();
	}

	/**
	 * Left empty so that the back key does nothing; the user must answer the dialogs shown during
	 * the flow.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * Ends the flow with a success. It records the success status, dismisses the progress dialog,
	 * then chooses the completion dialog or the one-button failure dialog by a check on strMsg.
	 */
	private void showSuccessDialog(String strMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		boolean cancelable = true;
		// The success status is 0 or 1. onPause tests mStatus against the same expression to
		// choose its success branch.
		mStatus = Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0;
		LoadingDialog3 progressDialog = mTmoneyProgressDialog;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}

				Intent message = null;

				// After a first-change success, a deduction mismatch in the admin data leads to a
				// further dialog: the deduction dialog for T-mileage joiners, the join dialog for
				// others. If the deduction matches, or the flag is false, the screen returns to
				// MainActivity.
				if(mIsFirstChange) {
					LoadPostpaidCardInputActivity.Finish();

					if(!mAdminData.isDeductionYnMatch()) {
						if(CApplication.isTMileageJoiner()) {
							// No new screen is started in these two branches; the follow-up dialog
							// handles navigation and finishing.
							showSubstractionDialog();
						}
						else
						{
							showTMileageJoinDialog();
						}

					}
					else {
						message = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(message);
						finish();
					}
				}
				else {
					LoadPostpaidCardInputActivity.Finish();
					message = new Intent(getApplicationContext(), MainActivity.class);
					startActivity(message);
					finish();
				}
			}
		};

		// Second button of the completion dialog. It switches MainActivity to a tab index of 2 or
		// 3, then opens FromLifeActivity with one String extra and finishes this screen.
		View.OnClickListener lifeClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if(mLoadCompleteDialog != null) {
						mLoadCompleteDialog.dismiss();
					}

					LoadPostpaidCardInputActivity.Finish();
					// This cast assumes MainContext holds a MainActivity. A null value or another
					// type ends in an exception that rethrow$ passes on.
					MainActivity mainActivity = (MainActivity) MainActivity.MainContext;
					int secondIndex = 1;
					mainActivity.moveToTAB(Integer.parseInt(StringCipher.decrypt(980116601, 1912840837, new byte[]{}, -421885856)) > 3 ? 3 : 2);

					Intent intent = new Intent(getApplicationContext(), FromLifeActivity.class);
					String extraKey = StringCipher.decrypt(471226179, -755894979, 600855376, -1679047687, new byte[]{});
					String extraValue = StringCipher.decrypt(1162444625, new byte[]{}, -1275575134);
					Class intentClass = intent.getClass();
					String putExtraName = StringCipher.decrypt(234292667, new byte[]{}, -167598620, -1472704852, 903418196);
					Class[] putExtraTypes = new Class[Integer.parseInt(StringCipher.decrypt(980116601, 1912840837, new byte[]{}, -421885856)) > 3 ? 3 : 2];
					putExtraTypes[Integer.parseInt(StringCipher.decrypt(669110654, 913381914, new byte[]{}, -1478089894, 1529285825)) > 1 ? 1 : 0] = String.class;
					putExtraTypes[Integer.parseInt(StringCipher.decrypt(-902164990, -1973968532, new byte[]{}, -665520131, -1002419101)) > 0 ? 1 : 0] = String.class;
					Method putExtra = intentClass.getMethod(putExtraName, putExtraTypes);
					Object[] putExtraArgs = new Object[Integer.parseInt(StringCipher.decrypt(980116601, 1912840837, new byte[]{}, -421885856)) <= 3 ? 2 : 3];
					putExtraArgs[Integer.parseInt(StringCipher.decrypt(669110654, 913381914, new byte[]{}, -1478089894, 1529285825)) > 1 ? 1 : 0] = extraKey;
					// The value goes into slot 0 or secondIndex (1) depending on a parsed number,
					// and the key's slot is chosen by a separate comparison.
					putExtraArgs[Integer.parseInt(StringCipher.decrypt(-902164990, -1973968532, new byte[]{}, -665520131, -1002419101)) <= 0 ? 0 : secondIndex] = extraValue;
					putExtra.invoke(intent, putExtraArgs);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				} catch (Throwable tr) {
					throw rethrow$(tr);
				}
			}

			private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};

		// Applies the same static one-CharSequence check used for the registration info in
		// onCreate, this time to the message text.
		Class<?> utilClass = Class.forName(StringCipher.decrypt(-2047770769, -34303986, -1762555148, 1962674868, new byte[]{}));
		String checkName = StringCipher.decrypt(-208091235, new byte[]{}, -226127254, 1789130997);
		Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		Method check = utilClass.getMethod(checkName, checkTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1 ? 1 : 0] = strMsg;

		// When the check passes, the completion dialog with the restoration-success text is shown.
		// Otherwise strMsg goes into a one-button dialog whose button returns to MainActivity
		// through onClickListener_InitLoadFail.
		if ((Boolean) check.invoke(null, checkArgs)) {

			mLoadCompleteDialog = new LoadCompleteDialog(this, getString(R.string.load_msg_limit_restoration_reg_success), getString(R.string.load_msg_description_2), onClickListener, getString(R.string.btn_check), lifeClickListener);
			mLoadCompleteDialog.setCancelable(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
			mLoadCompleteDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) <= 1 ? false : cancelable);
			mLoadCompleteDialog.show();
		} else {
			// The dialog returned by AppUiHelper is stored in dialog so that
			// onClickListener_InitLoadFail can dismiss it.
			dialog = AppUiHelper.getInstance().showOneButtonDialog(this, strMsg, onClickListener_InitLoadFail, getString(R.string.btn_check), Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
		}
	}

	/**
	 * Offered after a first-change success when the deduction flag does not match and the user has
	 * not joined T-mileage. The later button returns to MainActivity, and the register button
	 * opens WebMemberActivity.
	 */
	private void showTMileageJoinDialog() {
		View.OnClickListener notJoinClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (dialog != null) {
					dialog.dismiss();
				}

				Intent message = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(message);

				finish();
			}
		};

		View.OnClickListener joinClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (dialog != null) {
						dialog.dismiss();
					}

					Intent message = new Intent(getApplicationContext(), WebMemberActivity.class);
					String pageKey = StringCipher.decrypt(-1172385239, -598819430, -1754969229, 277084689, new byte[]{});
					// The page value put in the extras is 1 or 0, from a parsed number.
					int page = Integer.parseInt(StringCipher.decrypt(1972512652, -167562717, new byte[]{}, -2086042033)) > 0 ? 1 : 0;
					Class intentClass = message.getClass();
					String putExtraName = StringCipher.decrypt(-980037642, -1853599525, 16539441, new byte[]{});
					Class[] putExtraTypes = new Class[Integer.parseInt(StringCipher.decrypt(603193044, -837594756, new byte[]{}, -2050270855, -1457475607)) > 1 ? 2 : 1];
					putExtraTypes[Integer.parseInt(StringCipher.decrypt(1817583063, 805303913, 182235074, -1404618499, new byte[]{})) > 1 ? 1 : 0] = String.class;
					putExtraTypes[Integer.parseInt(StringCipher.decrypt(1972512652, -167562717, new byte[]{}, -2086042033)) > 0 ? 1 : 0] = int.class;
					Method putExtra = intentClass.getMethod(putExtraName, putExtraTypes);
					Object[] putExtraArgs = new Object[Integer.parseInt(StringCipher.decrypt(603193044, -837594756, new byte[]{}, -2050270855, -1457475607)) > 1 ? 2 : 1];
					putExtraArgs[Integer.parseInt(StringCipher.decrypt(1817583063, 805303913, 182235074, -1404618499, new byte[]{})) > 1 ? 1 : 0] = pageKey;
					putExtraArgs[Integer.parseInt(StringCipher.decrypt(1972512652, -167562717, new byte[]{}, -2086042033)) <= 0 ? 0 : 1] = page;
					putExtra.invoke(message, putExtraArgs);
					startActivity(message);

					//Screen move animation
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

					finish();
				} catch (Throwable tr) {
					throw rethrow$(tr);
				}
			}

			private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};

		// The first listener and label belong to the not-join action, the second pair to the join
		// action. The two listener arguments must stay in the same order as the two labels.
		dialog = new ConfirmDialog(this, getString(R.string.msg_dialog_tmileage_incoming), notJoinClickListener, joinClickListener, getString(R.string.btn_after), getString(R.string.btn_regi));
		dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
		dialog.setCancelable(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
		dialog.show();
	}


	/**
	 * Offered after a first-change success for T-mileage joiners when the deduction flag does not
	 * match. No returns to MainActivity, and yes opens IncomingActivity.
	 */
	private void showSubstractionDialog() {
		View.OnClickListener notRequestClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (dialog != null) {
					dialog.dismiss();
				}

				Intent message = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(message);
				finish();
			}
		};

		View.OnClickListener requestClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}

				Intent message = new Intent(getApplicationContext(), IncomingActivity.class);
				startActivity(message);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				finish();
			}
		};

		// The order of the arguments pairs notRequestClickListener with btn_no and
		// requestClickListener with btn_yes.
		dialog = new ConfirmDialog(this, getString(R.string.substraction_reg_message), notRequestClickListener, requestClickListener, getString(R.string.btn_no), getString(R.string.btn_yes));
		dialog.setCancelable(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
		dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1215137479, -1895819413, 160261255, new byte[]{})) > 1);
		dialog.show();
	}

	/**
	 * Leaving the screen while a result dialog is up closes it as if the user had answered. A
	 * pause while mStatus is still -1, or while the activity is already finishing, leaves
	 * everything as it is.
	 */
	@Override
	protected void onPause() {
		super.onPause();


		if(isFinishing()) {
			return;
		}

		int status = mStatus;
		int errorStatus = 1;
		// Success status: the card input screen is closed, MainActivity is started, and control
		// falls through to the finish() at the end.
		if (status == (Integer.parseInt(StringCipher.decrypt(-1261201567, -1225977718, -1335668020, 1071366378, new byte[]{})) > 0 ? 1 : 0)) {
			LoadPostpaidCardInputActivity.Finish();

			Intent message = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(message);
		} else {
			// Any status other than success or error, including the starting -1, returns without
			// finishing.
			if (mStatus != (Integer.parseInt(StringCipher.decrypt(1650439774, new byte[]{}, -219204328)) > 1 ? 2 : errorStatus)) {
				return;
			}
			// An error that needs a restart finishes both this activity and MainActivity but,
			// unlike the confirm button, does not start the app again. Any failure closing
			// MainActivity is logged and the method returns.
			if (mIsRegiFail) {
				finish();

				try {
					((MainActivity) MainActivity.MainContext).finish();
					return;
				} catch (Exception e) {
					ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
					return;
				}
			}
		}
		// Reached by the success status and by an error status without the restart flag.
		finish();
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to the type parameter has no effect at run time, so the Throwable is thrown as
		// it is. This lets checked exceptions from the reflective calls leave methods that do not
		// declare them.
		throw (T) thrown;
	}

}
