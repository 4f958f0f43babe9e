/*
 * Runs a screen that spends the member's points as a discount on a postpaid load. onCreate builds
 * the views, sets up the password field for one of two password kinds, creates the dialogs and
 * ends by calling getBalance. getBalance keeps the progress dialog up while UsimExecuterManager
 * fetches the balance. onUsimSuccess or onUsimError then posts a Bundle to setUIHandler, which
 * either calls requestPoint or closes the dialog. onReceivedPointResult works out the points to
 * apply and stores them in mApplyPoint; isValidation copies that into mLoadAmount before load()
 * hands it to LoadActivity. Most framework calls go through methods looked up by name at runtime,
 * and every resulting exception is rethrown unchecked through sneakyThrow.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;
import com.fenlera.svc.load.prepaid.activity.LoadActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;

import java.lang.reflect.Method;

import unnamed.CardHeader;
import unnamed.ConfirmLoadDialog;
import unnamed.DeviceRecord;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.MenuHost;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.SoftKeyboard;
import unnamed.ErrorMessageResolver;

/**
 * T머니 충전 화면
 */
public class LoadPointDiscountActivity extends TrackingActivity
		implements View.OnClickListener, ConfirmLoadDialog.OnConfirmActionListener, PointInterface.OnPointInterfaceListener , MenuHost {

	/**
	 * Used as the log tag in every debug call, and also sent as an intent extra when the T mileage
	 * password setup screen is opened.
	 */
	private final String	tag						= LoadPointDiscountActivity.class.getSimpleName();

	/**
	 * Replaced with a new instance on each requestPoint call, with this activity as its listener,
	 * so point results arrive in onReceivedPointResult or onReceivedPointError.
	 */
	private PointInterface	mPointInterface;
	/**
	 * Built in onCreate with this activity as its action listener; onButtonClick closes it before
	 * acting on the pressed button.
	 */
	private ConfirmLoadDialog	mLoadConfirmDialog;
	/**
	 * Shown by getBalance and kept up through both the balance lookup and the point lookup. It is
	 * dismissed when the handler's status check fails or when either point callback arrives. It is
	 * built as not cancelable, so the user cannot close it while a request is pending.
	 */
	private LoadingDialog3		mTmoneyProgressDialog;

	/**
	 * Step size for applying points: the apply amount is always a multiple of it, and isValidation
	 * refuses any load below it.
	 */
	private final int		POINT_APPLY_UNIT		= 10;

	/**
	 * Set in onCreate from an integer resource chosen by password kind, and passed to
	 * validatePasswordInput when the load button is pressed.
	 */
	private int				passwordMinLen;
	/**
	 * Copied from mApplyPoint in isValidation and sent to LoadActivity by load(); it is never
	 * filled in any other way.
	 */
	private int				mLoadAmount				= 0;
	/**
	 * Card balance stored by onUsimSuccess. Both the payment limit check in isValidation and the
	 * remaining-limit calculation in onReceivedPointResult read it.
	 */
	private int				mBalance				= 0;
	/**
	 * Stays 0 until onReceivedPointResult runs. Because 0 is below POINT_APPLY_UNIT, pressing load
	 * before a point result arrives, or after a point error, fails the minimum check.
	 */
	private int				mApplyPoint				= 0;

	private TextView		tvTitle;
	private TextView		tvUsePossibilityPoint;	// 사용가능 포인트
	private TextView		tvApplyPoint;			// 적용 포인트
	private TextView		tvBalancePoint;			// 잔여포인트
	/**
	 * Shows the discount detail sentence that onCreate builds from the point discount amount.
	 */
	private TextView		tvPointChargePasswordContent1;
	private EditText		etPassword;				// 사용자 입력 비밀번호
	private Button			btnLoad;
	private Button			btnUpdatePassword;
	private Button			btnGoPoint;
	private Button			btnCancel;

	/**
	 * Member preferences: ID registration state, which password kind is in use, whether a T
	 * mileage password still needs setting up, and password encoding for load().
	 */
	private MemberData		mMemberData;
	/**
	 * Supplies the payment limit, read by isValidation and onReceivedPointResult, and the point
	 * discount amount shown in onCreate.
	 */
	private TmoneyData	limitStore;

	/**
	 * Shows the progress dialog before the request starts, so the screen stays blocked until a
	 * USIM callback answers. The manager gets this activity as its callback target, and the answer
	 * comes back through onUsimSuccess or onUsimError. The dialog must already exist, which is why
	 * onCreate calls this only after building it.
	 */
	private void getBalance(){
		mTmoneyProgressDialog.show();

		UsimExecuterManager manager = new UsimExecuterManager(this);
		manager.executeRequestK(this);
	}

	/**
	 * Runs the checks in a fixed order: ID registration, payment limit, minimum point amount, then
	 * password input. Each failure shows its own dialog or toast and returns false at once, so the
	 * later checks are skipped. Only when every check passes does it return true, and onClick then
	 * calls load().
	 */
	private boolean isValidation() {
		try {
			try {
				// The load amount is always the point amount chosen in onReceivedPointResult; no
				// separate amount input exists.
				mLoadAmount = mApplyPoint;

			} catch (Exception e) {
				ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e) );
				// The fallback is 1 or 0, depending on how a number decoded at runtime compares
				// with 1.
				mLoadAmount = Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0;
			}

			// Members without a registered ID cannot use points. They get a dialog that can take
			// them to IdRegistActivity.
			if ( mMemberData.isIdRegistered() == false ) {
				Resources resources = getResources();
				// A method name decoded at runtime is looked up on Resources with one int
				// parameter and called with a string resource id, and the result is cast to
				// String. The same lookup is repeated below for the cancel and check button
				// labels. The sizes and indexes of the parameter and argument arrays come from
				// comparisons on decoded numbers.
				String conditionGetterName = StringCipher.decodeThirdOfFive(734610202, 1640826565, new byte[]{}, -1939043791, -1653600925);
				Class[] conditionTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
				conditionTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method conditionGetter = resources.getClass().getMethod(conditionGetterName, conditionTypes);
				Object[] conditionArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
				conditionArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = R.string.msg_point_condition;
				String conditionMessage = (String) conditionGetter.invoke(resources, conditionArgs);

				Resources cancelResources = getResources();
				String cancelGetterName = StringCipher.decodeThirdOfFive(734610202, 1640826565, new byte[]{}, -1939043791, -1653600925);
				Class[] cancelTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
				cancelTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method cancelGetter = cancelResources.getClass().getMethod(cancelGetterName, cancelTypes);
				Object[] cancelArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
				cancelArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = R.string.btn_cancel;
				String cancelLabel = (String) cancelGetter.invoke(cancelResources, cancelArgs);

				Resources checkResources = getResources();
				String checkGetterName = StringCipher.decodeThirdOfFive(734610202, 1640826565, new byte[]{}, -1939043791, -1653600925);
				Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
				checkTypes[0] = int.class;
				// This lookup passes the resource id straight to invoke as a varargs argument
				// instead of building an argument array.
				String checkLabel = (String) checkResources.getClass().getMethod(checkGetterName, checkTypes).invoke(checkResources, R.string.btn_check);

				// The filter calls a no-argument method, looked up by name, on the dialog's
				// emitted value and casts its result to Boolean. Only a true result reaches
				// subscribe, which opens IdRegistActivity with the forward animation. The dialog
				// answers asynchronously, so the method returns false right away whatever the user
				// later picks.
				AppUiHelper.getInstance()
				.createTwoButtonSingle(this, conditionMessage, cancelLabel, checkLabel)
						.filter(confirmed -> (Boolean) confirmed.getClass()
								.getMethod(StringCipher.decodeThirdOfFive(-338518229, -501255665, new byte[]{}, -1479397459, -1981285084),
										new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
								.invoke(confirmed,
										new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) <= 1 ? 0 : 1]))
						.subscribe(res -> {
							Intent intent = new Intent(getApplicationContext(), IdRegistActivity.class);
							startActivity(intent);
							overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						});
				return false;
			}

			// Read fresh on each validation, so a limit changed elsewhere in the app takes effect
			// without reopening this screen.
			int PaymentLimitAmount = limitStore.getPaymentLimitAmount();

			// Loading is refused once the balance has reached the limit. For example, limit 300000
			// and balance 300000 is blocked, while balance 299990 passes this check. A limit of 0
			// gets its own message asking the user to set a limit.
			if ( mBalance >= PaymentLimitAmount ) {
				String msg;
				if ( PaymentLimitAmount == 0 ) {
					msg = getString(R.string.postpaid_need_limit_amount);
				} else {
					// The limit is shown in units of 10000 by integer division. For example,
					// 300000 becomes 30 and 305000 also becomes 30. A decoded suffix is appended,
					// and the result is formatted into after_no_load_msg_over_amt.
					StringBuilder builder = new StringBuilder();
					StringBuilder withAmount = (StringBuilder) builder.getClass()
							.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), int.class)
							.invoke(builder, PaymentLimitAmount / 10000);
					String suffix = StringCipher.decodeFirstOfThree(new byte[0], -1819017684, -505294201);
					StringBuilder withSuffix = (StringBuilder) withAmount.getClass()
							.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), String.class)
							.invoke(withAmount, suffix);
					msg = getString(R.string.after_no_load_msg_over_amt, (String) withSuffix.getClass()
							.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
							.invoke(withSuffix));
				}
				AppUiHelper.getInstance().showToast(this, msg);
				return false;
			}

			// Example: with 9 or fewer usable points, mApplyPoint is 0, so mLoadAmount is 0 and
			// this toast appears.
			if ( mLoadAmount < POINT_APPLY_UNIT ) {
				AppUiHelper.getInstance().showToast(this, getString(R.string.msg_load_point_discount_min));
				return false;
			}

			// The password check is left to validatePasswordInput with the minimum length chosen
			// in onCreate; its false result stops the load.
			if ( AppUiHelper.getInstance().validatePasswordInput(this, etPassword, passwordMinLen, true, true) == false ) {
				return false;
			}

			return true;
		} catch (Throwable thrown) {
			// Any exception from the reflective calls, including the checked ones, leaves the
			// method unchanged as if it were unchecked.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Opens LoadActivity with the extras it needs for a point discount load: several fixed string
	 * extras decoded at runtime, the encoded password under two different keys, the amount from
	 * mLoadAmount, and a constant 0 int. Callers are expected to have run isValidation first,
	 * which guarantees that mLoadAmount is at least 10 and the password passed its check. onClick
	 * calls this after validation; onButtonClick calls it directly.
	 */
	private void load() {
		try {
			Intent intent = new Intent(getApplicationContext(), LoadActivity.class);
			String firstValue = StringCipher.decodeThirdOfThree(-868941286, -1357806118, new byte[]{});
			String singleArgMethodName = StringCipher.decodeFifthOfFive(-1058974201, 1423575588, -886756251, -612051046, new byte[]{});
			Class[] singleArgTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			singleArgTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// A method with one String parameter, found by a decoded name, is called on the intent
			// with a decoded value.
			Method singleArgMethod = intent.getClass().getMethod(singleArgMethodName, singleArgTypes);
			Object[] singleArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			singleArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = firstValue;
			singleArgMethod.invoke(intent, singleArgs);

			String secondKey = StringCipher.decodeSecondOfFive(350585069, new byte[]{}, -2066125081, 439635095, -1533996752);
			String secondValue = StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333);
			String putMethodName = StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{});
			Class[] putTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) > 3 ? 3 : 2];
			putTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
			putTypes[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0] = String.class;
			// A two-parameter method, found by a decoded name, is called with a key and a value.
			// The same decoded name is reused below with (String, String) and (String, int)
			// signatures to add the remaining extras.
			Method putMethod = intent.getClass().getMethod(putMethodName, putTypes);
			Object[] putArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) > 3 ? 3 : 2];
			putArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = secondKey;
			putArgs[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0] = secondValue;
			putMethod.invoke(intent, putArgs);

			String thirdKey = StringCipher.decodeFirstOfThree(new byte[]{}, 953747720, 2134141136);
			String thirdValue = StringCipher.decodeFourthOfFour(-1262879529, 1823936726, -1482652109, new byte[]{});
			intent.getClass()
					.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, String.class)
					.invoke(intent, thirdKey, thirdValue);

			String fourthKey = StringCipher.decodeFirstOfFive(new byte[]{}, 10122789, -249090090, -885475120, -1827386284);
			String fourthValue = StringCipher.decodeFirstOfFive(new byte[]{}, 542628188, 1124755607, -851034995, -687075228);
			intent.getClass()
					.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, String.class)
					.invoke(intent, fourthKey, fourthValue);

			String passwordKey = StringCipher.decodeFourthOfFour(-1788722331, 1019128208, 1614097548, new byte[]{});
			// The field's current text is read through a no-argument method, turned into a String
			// through another no-argument method, and passed to MemberData.encodePassword. The raw
			// text itself never goes into the intent.
			Editable passwordText = (Editable) etPassword.getClass()
					.getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, 2120010561, 371074958))
					.invoke(etPassword);
			String encodedPassword = mMemberData.encodePassword((String) passwordText.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
					.invoke(passwordText));
			intent.getClass()
					.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, String.class)
					.invoke(intent, passwordKey, encodedPassword);

			String amountKey = StringCipher.decodeSecondOfFive(1050517819, new byte[]{}, 905643234, 766921026, -1379904705);
			// Sent as an int, so LoadActivity receives the same multiple of 10 that
			// onReceivedPointResult stored.
			intent.getClass()
					.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, int.class)
					.invoke(intent, amountKey, mLoadAmount);

			String zeroValueKey = StringCipher.decodeFourthOfFive(519375476, -608291482, -2027951662, new byte[]{}, 1078574377);
			// A fixed int value of 0 sent under its own decoded key.
			intent.getClass()
					.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, int.class)
					.invoke(intent, zeroValueKey, 0);

			String secondPasswordKey = StringCipher.decodeSecondOfThree(1127653224, new byte[]{}, 104271321);
			// The password is read and encoded a second time and stored under a different key, so
			// each key gets its own encodePassword result.
			Editable secondPasswordText = (Editable) etPassword.getClass()
					.getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, 2120010561, 371074958))
					.invoke(etPassword);
			String secondEncodedPassword = mMemberData.encodePassword((String) secondPasswordText.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
					.invoke(secondPasswordText));
			intent.getClass()
					.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, String.class)
					.invoke(intent, secondPasswordKey, secondEncodedPassword);

			// This screen is not finished here, so backing out of LoadActivity returns to it.
			startActivity(intent);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Called only from setUIHandler after the status check passes, and by then mBalance holds the
	 * balance from onUsimSuccess. The flag from usesTmileagePassword is passed to PointInterface,
	 * and the request itself is an empty PointRequestData. The progress dialog stays up until
	 * onReceivedPointResult or onReceivedPointError dismisses it.
	 */
	private void requestPoint() {

		mPointInterface = new PointInterface(getApplicationContext(), this, mMemberData.usesTmileagePassword());

		PointRequestData data = new PointRequestData();
		mPointInterface.requestPointInfo(data);

	}

	/**
	 * Opened by the right title button. The dialog is subscribed with no handlers, so closing it
	 * simply returns to this screen.
	 */
	private void showDescription() {
		AppUiHelper.getInstance()
		.createOneButtonCompletable(this,
				getString(R.string.load_point_discount_msg),
				getString(R.string.btn_check))
		.subscribe();
	}

	/**
	 * Logs the balance behind a decoded prefix and stores it in mBalance. It then sends a Bundle
	 * holding a status entry to setUIHandler, in a Message obtained from a static no-argument
	 * method on a class loaded by name. mBalance must be stored before the message is sent,
	 * because the handler may start the point request whose result reads mBalance.
	 */
	@Override
	public void onUsimSuccess(String title, String message, int balance, CardHeader mCardHeader, DeviceRecord deviceRecordObject) {
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decodeFourthOfFive(-1812885578, -668506373, 1815539580, new byte[]{}, 340628227);
			String appendName = StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247);
			Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendPrefix = builder.getClass().getMethod(appendName, prefixTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

			String appendIntName = StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247);
			Class[] balanceTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			balanceTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method appendBalance = withPrefix.getClass().getMethod(appendIntName, balanceTypes);
			Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			balanceArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = balance;
			StringBuilder withBalance = (StringBuilder) appendBalance.invoke(withPrefix, balanceArgs);

			ReflectiveLogger.debug(tag,
					(String) withBalance.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190),
							new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
					.invoke(withBalance,
							new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0]));

			// The limit checks in isValidation and onReceivedPointResult read this value; it is
			// never reset on this screen.
			mBalance = balance;

			Message msg = (Message) Class.forName(StringCipher.decodeFourthOfFive(-1732420681, 189273949, -1951999114, new byte[]{}, 50852591))
					.getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -668867274, 481997480))
					.invoke(null);

			Bundle data = new Bundle();
			String statusKey = StringCipher.decodeFifthOfFive(-41078186, -569449680, -1166183764, 268536620, new byte[]{});
			// The handler compares this value against its own expected status to decide between
			// requestPoint and stopping.
			String statusValue = StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{});
			data.getClass()
					.getMethod(StringCipher.decodeThirdOfFive(-623309935, -1134786657, new byte[]{}, -499167152, -1115573280), String.class, String.class)
					.invoke(data, statusKey, statusValue);

			// setUIHandler casts obj straight to Bundle, so every message sent to it must carry
			// one.
			msg.obj = data;

			((Boolean) setUIHandler.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(1394914063, 926808832, -481301424, new byte[]{}, -1823148989), Message.class)
					.invoke(setUIHandler, msg)).booleanValue();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Packs the title under the same key that onUsimSuccess uses for its status, and the message
	 * under a second key. It then posts them to setUIHandler the same way the success path does.
	 */
	@Override
	public void onUsimError(String title, String message) {
		try {
			Message msg = (Message) Class.forName(StringCipher.decodeFourthOfFive(-1732420681, 189273949, -1951999114, new byte[]{}, 50852591))
					.getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -668867274, 481997480),
							new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0]);

			Bundle data = new Bundle();
			String titleKey = StringCipher.decodeFifthOfFive(-41078186, -569449680, -1166183764, 268536620, new byte[]{});
			String putName = StringCipher.decodeThirdOfFive(-623309935, -1134786657, new byte[]{}, -499167152, -1115573280);
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) > 1 ? 2 : 1];
			titleTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
			titleTypes[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0] = String.class;
			Method putTitle = data.getClass().getMethod(putName, titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) > 3 ? 3 : 2];
			titleArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = titleKey;
			titleArgs[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0] = title;
			putTitle.invoke(data, titleArgs);

			String messageKey = StringCipher.decodeSecondOfFive(-348410264, new byte[]{}, 516614288, 1397421119, 1244626324);
			String putMessageName = StringCipher.decodeThirdOfFive(-623309935, -1134786657, new byte[]{}, -499167152, -1115573280);
			Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) > 1 ? 2 : 1];
			messageTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
			messageTypes[1] = String.class;
			data.getClass().getMethod(putMessageName, messageTypes).invoke(data, messageKey, message);

			// A static method on a class loaded by name is called with the message as a
			// CharSequence. When it returns true, the message entry is replaced by
			// ErrorMessageResolver.resolveErrorMessage for the title.
			if ((Boolean) Class.forName(StringCipher.decodeThirdOfThree(2091238776, -1186972505, new byte[]{}))
					.getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -923030527, -1730333086), CharSequence.class)
					.invoke(null, message)) {
				// Same key as the message entry above, so the resolved text overwrites the
				// original message instead of adding a new entry.
				String errorKey = StringCipher.decodeSecondOfFive(-348410264, new byte[]{}, 516614288, 1397421119, 1244626324);
				String errorMessage = ErrorMessageResolver.resolveErrorMessage(this, title);
				data.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-623309935, -1134786657, new byte[]{}, -499167152, -1115573280), String.class, String.class)
						.invoke(data, errorKey, errorMessage);
			}

			// Only Bundle contents reach the handler; the title and message parameters are not
			// otherwise shown here.
			msg.obj = data;

			((Boolean) setUIHandler.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(1394914063, 926808832, -481301424, new byte[]{}, -1823148989), Message.class)
					.invoke(setUIHandler, msg)).booleanValue();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Uses the same backward transition as the left title button and the cancel button, so every
	 * way of leaving the screen animates alike.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}


	/**
	 * Clicks are dropped when SoftKeyboard.isClickAllowed returns false. Otherwise the view's id
	 * is read through a no-argument method looked up by name and compared with each button id in
	 * turn; the first match wins.
	 */
	@Override
	public void onClick(View v) {
		try {
			if ( ! SoftKeyboard.isClickAllowed() ) return;

			if ( ((Integer) v.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(-1876951607, -1983269782, -1600055658, new byte[]{}, -1644079064),
							new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])).intValue() == R.id.btn_left ) {
				// Left title button: closes the screen with the backward animation.
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

			} else if ( ((Integer) v.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(-1876951607, -1983269782, -1600055658, new byte[]{}, -1644079064),
							new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])).intValue() == R.id.btn_right ) {
				// Right title button: shows the point discount explanation without leaving the
				// screen.
				showDescription();

			} else if ( ((Integer) v.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(-1876951607, -1983269782, -1600055658, new byte[]{}, -1644079064),
							new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])).intValue() == R.id.btn_update_password ) {
				// Opens SettingMainActivity with one boolean extra, whose key and value are
				// decoded, so the user can change the password there. This screen finishes after
				// the transition.
				Intent intent = new Intent(getApplicationContext(), SettingMainActivity.class);
				String extraKey = StringCipher.decodeSecondOfThree(254997493, new byte[]{}, 1976352583);
				boolean extraValue = Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0;
				String putName = StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{});
				Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) > 1 ? 2 : 1];
				extraTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
				extraTypes[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0] = boolean.class;
				intent.getClass().getMethod(putName, extraTypes).invoke(intent, extraKey, extraValue);
				startActivity(intent);

				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				finish();

			} else if ( ((Integer) v.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(-1876951607, -1983269782, -1600055658, new byte[]{}, -1644079064))
					.invoke(v)).intValue() == R.id.btn_go_point ) {
				((MainActivity) MainActivity.MainContext).moveToTAB(2);
				// After the main screen switches tabs, FromLifeActivity opens with one decoded
				// string extra and this screen finishes.
				Intent intent = new Intent(getApplicationContext(), FromLifeActivity.class);
				String extraKey = StringCipher.decodeSecondOfFour(-1730913499, new byte[]{}, -148844234, -741039324);
				String extraValue = StringCipher.decodeSecondOfThree(-1641389521, new byte[]{}, -1723862817);
				intent.getClass()
						.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, String.class)
						.invoke(intent, extraKey, extraValue);
				startActivity(intent);

				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				finish();

			} else if ( ((Integer) v.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(-1876951607, -1983269782, -1600055658, new byte[]{}, -1644079064))
					.invoke(v)).intValue() == R.id.btn_cancel ) {
				// Cancel button: same exit path as the back key.
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);


			} else if ( ((Integer) v.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(-1876951607, -1983269782, -1600055658, new byte[]{}, -1644079064))
					.invoke(v)).intValue() == R.id.btn_load ) {
				// Loading starts only after every validation step passes; a failed step has
				// already told the user why.
				if ( isValidation() ) {
					load();
				}

			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The order matters here. The custom title feature is requested before setContentView, and the
	 * preference singletons are loaded before the password setup and detail text that use them.
	 * The progress dialog is created before getBalance, which shows it. Everything is wired to
	 * this activity's listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Android requires window features to be requested before content is added, so this
			// must stay ahead of setContentView.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(R.layout.load_point_discount_activity);
			Window window = getWindow();
			String featureMethodName = StringCipher.decodeThirdOfFive(919480293, 1099351979, new byte[]{}, 1697522348, 135787435);
			Class[] featureTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) > 3 ? 3 : 2];
			featureTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = int.class;
			featureTypes[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0] = int.class;
			// A two-int method, found by a decoded name, is called on the Window with
			// FEATURE_CUSTOM_TITLE and the title_bar layout, so the title bar views below exist.
			Method featureMethod = window.getClass().getMethod(featureMethodName, featureTypes);
			Object[] featureArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737)) <= 3 ? 2 : 3];
			featureArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
			featureArgs[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0] = R.layout.title_bar;
			featureMethod.invoke(window, featureArgs);

			// Both singletons are taken from the application context, so they are not tied to this
			// activity's lifetime.
			mMemberData = MemberData.getInstance(getApplicationContext());
			limitStore = TmoneyData.getInstance(getApplicationContext());

			tvTitle = (TextView) findViewById(R.id.tv_title);
			String title = getString(R.string.title_point_discount);
			String setTextName = StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699);
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			titleTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			// Puts the point discount title into the custom title bar's text view.
			Method setTitleText = tvTitle.getClass().getMethod(setTextName, titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = title;
			setTitleText.invoke(tvTitle, titleArgs);

			View btnLeft = findViewById(R.id.btn_left);
			// The title bar's left and right buttons send clicks to onClick, which tells them
			// apart by id.
			btnLeft.getClass()
					.getMethod(StringCipher.decodeSecondOfFour(-740910143, new byte[]{}, 577891263, 290880343), View.OnClickListener.class)
					.invoke(btnLeft, this);
			View btnRight = findViewById(R.id.btn_right);
			btnRight.getClass()
					.getMethod(StringCipher.decodeSecondOfFour(-740910143, new byte[]{}, 577891263, 290880343), View.OnClickListener.class)
					.invoke(btnRight, this);

			tvUsePossibilityPoint = (TextView) findViewById(R.id.tv_use_possibility_point);
			tvApplyPoint = (TextView) findViewById(R.id.tv_apply_point);
			tvBalancePoint = (TextView) findViewById(R.id.tv_balance_point);

			etPassword = (EditText) findViewById(R.id.et_password);
			TextView tvPassword = (TextView) findViewById(R.id.tv_password);

			int hintStringId;

			// Two password modes exist. Members using the T mileage password get a numeric field
			// whose minimum length comes from tmileage_pw_length. Everyone else gets a text field
			// whose minimum comes from password_length_min. The label, hint and input type are
			// switched to match.
			if (mMemberData.usesTmileagePassword()) {
				TextView tvUpdatePassword = (TextView) findViewById(R.id.tv_update_password);
				tvUpdatePassword.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), int.class)
						.invoke(tvUpdatePassword, R.string.web_member_t_mileage_pwd_inpt);

				Resources resources = getResources();
				// The integer resource is read through a method looked up by a decoded name that
				// takes an int id.
				passwordMinLen = (Integer) resources.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(9159746, new byte[]{}, 230294558), int.class)
						.invoke(resources, R.integer.tmileage_pw_length);

				int passwordMaxLen = passwordMinLen;
				hintStringId = R.string.load_hint_t_mileage_password;
				tvPassword.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), int.class)
						.invoke(tvPassword, R.string.load_t_mileage_password);
				// Numeric password input, so the keyboard shows digits while the text stays
				// masked.
				etPassword.getClass()
						.getMethod(StringCipher.decodeSecondOfFive(1877918270, new byte[]{}, 1678758744, 132708062, 521170882), int.class)
						.invoke(etPassword, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

			} else {
				Resources resources = getResources();
				passwordMinLen = (Integer) resources.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(9159746, new byte[]{}, 230294558), int.class)
						.invoke(resources, R.integer.password_length_min);
				Resources maxLengthResources = getResources();
				int passwordMaxLen = (Integer) maxLengthResources.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(9159746, new byte[]{}, 230294558), int.class)
						.invoke(maxLengthResources, R.integer.password_length);
				hintStringId = R.string.password_hint_empty;
				tvPassword.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), int.class)
						.invoke(tvPassword, R.string.load_smart_point_password_input);
				// Text password input for the smart point password.
				etPassword.getClass()
						.getMethod(StringCipher.decodeSecondOfFive(1877918270, new byte[]{}, 1678758744, 132708062, 521170882), int.class)
						.invoke(etPassword, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}

			// The hint chosen in the branch above is applied to the field through a method found
			// by a decoded name.
			etPassword.getClass()
					.getMethod(StringCipher.decodeFifthOfFive(658920910, 888052335, 1064020951, -571573442, new byte[]{}), int.class)
					.invoke(etPassword, hintStringId);
			// The filter array is wrapped in an Object[] so that reflection passes it as a single
			// InputFilter[] argument instead of spreading its elements as separate arguments.
			InputFilter[] filters = { ViewHelper.getInstance(getApplicationContext()).createPasswordInputFilter(getApplicationContext()) };
			etPassword.getClass()
					.getMethod(StringCipher.decodeFirstOfFive(new byte[]{}, -707641804, 2044041242, -1662847740, -637185488), InputFilter[].class)
					.invoke(etPassword, new Object[]{ filters });
			// A static no-argument method on a class loaded by name supplies the transformation;
			// its result is cast to PasswordTransformationMethod, and applying it masks the typed
			// characters.
			PasswordTransformationMethod transformationMethod = (PasswordTransformationMethod) Class.forName(StringCipher.decodeSecondOfThree(898668113, new byte[]{}, -1978967452))
					.getMethod(StringCipher.decodeThirdOfFour(-617152760, -520850840, new byte[]{}, -1073130886))
					.invoke(null);
			etPassword.getClass()
					.getMethod(StringCipher.decodeSecondOfFour(-1078344696, new byte[]{}, -1834445401, -60588099), TransformationMethod.class)
					.invoke(etPassword, transformationMethod);

			// Every action button registers this activity as its click listener, and onClick sorts
			// them out by id.
			btnUpdatePassword = (Button) findViewById(R.id.btn_update_password);
			btnUpdatePassword.getClass()
					.getMethod(StringCipher.decodeSecondOfFour(-740910143, new byte[]{}, 577891263, 290880343), View.OnClickListener.class)
					.invoke(btnUpdatePassword, this);

			btnGoPoint = (Button) findViewById(R.id.btn_go_point);
			btnGoPoint.getClass()
					.getMethod(StringCipher.decodeSecondOfFour(-740910143, new byte[]{}, 577891263, 290880343), View.OnClickListener.class)
					.invoke(btnGoPoint, this);

			btnCancel = (Button) findViewById(R.id.btn_cancel);
			btnCancel.getClass()
					.getMethod(StringCipher.decodeSecondOfFour(-740910143, new byte[]{}, 577891263, 290880343), View.OnClickListener.class)
					.invoke(btnCancel, this);

			btnLoad = (Button) findViewById(R.id.btn_load);
			btnLoad.getClass()
					.getMethod(StringCipher.decodeSecondOfFour(-740910143, new byte[]{}, 577891263, 290880343), View.OnClickListener.class)
					.invoke(btnLoad, this);
			// The load button is relabeled with btn_discount so it reads as a discount action.
			String loadLabel = getString(R.string.btn_discount);
			btnLoad.getClass()
					.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
					.invoke(btnLoad, loadLabel);

			// Shared styling is applied to the whole content view and to the title text.
			ViewHelper.getInstance(getApplicationContext()).styleContentView((ViewGroup)findViewById(android.R.id.content));
			ViewHelper.getInstance(getApplicationContext()).styleTitleView(tvTitle);

			// Touching outside the confirmation dialog does not close it, so only its buttons
			// reach onButtonClick.
			mLoadConfirmDialog = new ConfirmLoadDialog(this);
			mLoadConfirmDialog.setListener(this);
			mLoadConfirmDialog.setCanceledOnTouchOutside(false);

			tvPointChargePasswordContent1 = (TextView) findViewById(R.id.tv_point_charge_password_content1);
			StringBuilder builder = new StringBuilder();
			// The discount amount, followed by a decoded suffix, is formatted into
			// load_point_discount_detail_1. For example, an amount of 1000 gives the text 1000
			// plus that suffix. Unlike the limit message in isValidation, the amount is not
			// divided by 10000 first.
			int discountAmount = limitStore.getPointDiscountAmount();
			StringBuilder withAmount = (StringBuilder) builder.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), int.class)
					.invoke(builder, discountAmount);
			String suffix = StringCipher.decodeFirstOfThree(new byte[0], -1819017684, -505294201);
			StringBuilder withSuffix = (StringBuilder) withAmount.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), String.class)
					.invoke(withAmount, suffix);
			String detailText = getString(R.string.load_point_discount_detail_1, (String) withSuffix.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
					.invoke(withSuffix));
			tvPointChargePasswordContent1.getClass()
					.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
					.invoke(tvPointChargePasswordContent1, detailText);

			// The dialog must exist before getBalance shows it, and later callbacks dismiss it.
			mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCancelable(false);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);

			// Starts the balance lookup last, after every view and dialog that the callbacks touch
			// has been set up.
			getBalance();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Created during field initialization, so it is bound to the thread that constructs the
	 * activity, and the USIM callbacks' messages are handled there. It reads a status and a detail
	 * string from the Bundle, then compares the status with an expected value using a static
	 * two-CharSequence method on a class loaded by name. A match starts the point request;
	 * otherwise the progress dialog is closed and the detail is logged.
	 */
	Handler	setUIHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				// Both senders put a Bundle in obj, so this cast relies on messages coming only
				// from onUsimSuccess and onUsimError.
				Bundle bundle = (Bundle) msg.obj;

				String statusKey = StringCipher.decodeThirdOfFive(-1535207339, -1124481756, new byte[]{}, 1536085404, 1511192354);
				String getterName = StringCipher.decodeFirstOfFour(new byte[]{}, 1731468052, 356031758, -1408287448);
				Class[] statusTypes = new Class[Integer.parseInt(StringCipher.decodeThirdOfThree(-123483871, -1109727397, new byte[]{})) > 0 ? 1 : 0];
				statusTypes[Integer.parseInt(StringCipher.decodeFirstOfFive(new byte[]{}, 1238066137, -387412603, -953077851, 1045580014)) > 1 ? 1 : 0] = String.class;
				Method statusGetter = bundle.getClass().getMethod(getterName, statusTypes);
				Object[] statusArgs = new Object[Integer.parseInt(StringCipher.decodeThirdOfThree(-123483871, -1109727397, new byte[]{})) > 0 ? 1 : 0];
				statusArgs[Integer.parseInt(StringCipher.decodeFirstOfFive(new byte[]{}, 1238066137, -387412603, -953077851, 1045580014)) > 1 ? 1 : 0] = statusKey;
				String status = (String) statusGetter.invoke(bundle, statusArgs);

				// The detail is read the same way as the status but under its own key, and is used
				// only in the log line when the status does not match.
				String detailKey = StringCipher.decodeThirdOfFour(-173447527, -1340175106, new byte[]{}, 2019633459);
				String detailGetterName = StringCipher.decodeFirstOfFour(new byte[]{}, 1731468052, 356031758, -1408287448);
				Class[] detailTypes = new Class[Integer.parseInt(StringCipher.decodeThirdOfThree(-123483871, -1109727397, new byte[]{})) > 0 ? 1 : 0];
				detailTypes[Integer.parseInt(StringCipher.decodeFirstOfFive(new byte[]{}, 1238066137, -387412603, -953077851, 1045580014)) > 1 ? 1 : 0] = String.class;
				Method detailGetter = bundle.getClass().getMethod(detailGetterName, detailTypes);
				Object[] detailArgs = new Object[Integer.parseInt(StringCipher.decodeThirdOfThree(-123483871, -1109727397, new byte[]{})) > 0 ? 1 : 0];
				detailArgs[Integer.parseInt(StringCipher.decodeFirstOfFive(new byte[]{}, 1238066137, -387412603, -953077851, 1045580014)) > 1 ? 1 : 0] = detailKey;
				String detail = (String) detailGetter.invoke(bundle, detailArgs);

				String expectedStatus = StringCipher.decodeFirstOfFive(new byte[]{}, 1238066137, -387412603, -953077851, 1045580014);
				Class<?> comparerClass = Class.forName(StringCipher.decodeThirdOfFour(-1852149914, 1053396338, new byte[]{}, -1954393189));
				String compareName = StringCipher.decodeFirstOfThree(new byte[]{}, 640381308, -1771780790);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFive(1825068888, new byte[]{}, -726843390, 1381666447, 1250128544)) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decodeFirstOfFive(new byte[]{}, 1238066137, -387412603, -953077851, 1045580014)) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;

				// On a match the progress dialog stays open, because requestPoint's callbacks are
				// what dismiss it.
				if ((Boolean) comparerClass.getMethod(compareName, compareTypes).invoke(null, status, expectedStatus)) {
					requestPoint();

				} else {
					// Null-checked here, though the point callbacks dismiss it without a check.
					if (mTmoneyProgressDialog != null) {
						mTmoneyProgressDialog.dismiss();
					}

					// Logs a decoded prefix followed by the detail string; nothing is shown to the
					// user on this path, and the screen stays as it was.
					StringBuilder builder = new StringBuilder();
					String prefix = StringCipher.decodeFifthOfFive(436809742, -688472883, 1710706302, 2097499370, new byte[]{});
					StringBuilder withPrefix = (StringBuilder) builder.getClass()
							.getMethod(StringCipher.decodeFifthOfFive(-1475262184, 50314021, -723132697, 836030823, new byte[]{}), String.class)
							.invoke(builder, prefix);
					StringBuilder withDetail = (StringBuilder) withPrefix.getClass()
							.getMethod(StringCipher.decodeFifthOfFive(-1475262184, 50314021, -723132697, 836030823, new byte[]{}), String.class)
							.invoke(withPrefix, detail);

					ReflectiveLogger.debug(tag, (String) withDetail.getClass()
							.getMethod(StringCipher.decodeThirdOfFive(2084813208, 2047199403, new byte[]{}, 709286644, -175157841))
							.invoke(withDetail));
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
	};


	/**
	 * Closes the progress dialog and resets the usable-point and remaining-point views to a
	 * decoded text. mApplyPoint keeps its earlier value, which is 0 on first load, so the minimum
	 * check keeps blocking loads. The applied-point view is not reset here.
	 */
	@Override
	public void onReceivedPointError(String errCode, String errCodeMsg, String errMsg) {
		try {
			mTmoneyProgressDialog.dismiss();

			TextView tvUsePossibilityPoint = LoadPointDiscountActivity.this.tvUsePossibilityPoint;
			String usePossibilityText = StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{});
			String setTextName = StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699);
			Class[] usePossibilityTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			usePossibilityTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Method setUsePossibilityText = tvUsePossibilityPoint.getClass().getMethod(setTextName, usePossibilityTypes);
			Object[] usePossibilityArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			usePossibilityArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = usePossibilityText;
			setUsePossibilityText.invoke(tvUsePossibilityPoint, usePossibilityArgs);

			TextView tvBalancePoint = LoadPointDiscountActivity.this.tvBalancePoint;
			String balanceText = StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{});
			String setBalanceTextName = StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699);
			Class[] balanceTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			balanceTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Method setBalanceText = tvBalancePoint.getClass().getMethod(setBalanceTextName, balanceTypes);
			Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			balanceArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = balanceText;
			setBalanceText.invoke(tvBalancePoint, balanceArgs);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Closes the progress dialog and logs the result code, message and usable points. It then
	 * decides how many points to apply: the usable points in steps of 10, capped by the room left
	 * under the payment limit. The chosen amount goes into mApplyPoint for isValidation, and the
	 * three point views are updated. If the member still needs a T mileage password, this screen
	 * is finally replaced by the setup screen.
	 */
	@Override
	public void onReceivedPointResult(PointResult pointResult) {
		try {
			mTmoneyProgressDialog.dismiss();

			StringBuilder codeBuilder = new StringBuilder();
			String codePrefix = StringCipher.decodeFirstOfFive(new byte[]{}, -1631415115, -7108056, -1977263794, 1712173543);
			String appendName = StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247);
			Class[] codePrefixTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			codePrefixTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendCodePrefix = codeBuilder.getClass().getMethod(appendName, codePrefixTypes);
			Object[] codePrefixArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			codePrefixArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = codePrefix;
			StringBuilder withCodePrefix = (StringBuilder) appendCodePrefix.invoke(codeBuilder, codePrefixArgs);
			String resultCode = pointResult.getResultCode();
			String appendCodeName = StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247);
			Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			codeTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendCode = withCodePrefix.getClass().getMethod(appendCodeName, codeTypes);
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, 1201721903, 139653333)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0] = resultCode;
			StringBuilder withCode = (StringBuilder) appendCode.invoke(withCodePrefix, codeArgs);
			ReflectiveLogger.debug(tag,
					(String) withCode.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190),
							new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
					.invoke(withCode,
							new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0]));

			StringBuilder messageBuilder = new StringBuilder();
			String messagePrefix = StringCipher.decodeSecondOfFive(-1954682298, new byte[]{}, 476576388, 111107931, -1676814671);
			StringBuilder withMessagePrefix = (StringBuilder) messageBuilder.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), String.class)
					.invoke(messageBuilder, messagePrefix);
			String resultMessage = pointResult.getResultMessage();
			StringBuilder withMessage = (StringBuilder) withMessagePrefix.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), String.class)
					.invoke(withMessagePrefix, resultMessage);
			ReflectiveLogger.debug(tag, (String) withMessage.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
					.invoke(withMessage));

			// The server's point value is turned into an int by parseFloorInt before any of the
			// checks below.
			int possibilityPoint =  NumberFormatHelper.parseFloorInt(pointResult.getResultData().getPtuPoint());
			StringBuilder pointBuilder = new StringBuilder();
			String pointPrefix = StringCipher.decodeSecondOfThree(805530487, new byte[]{}, -1812434841);
			StringBuilder withPointPrefix = (StringBuilder) pointBuilder.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), String.class)
					.invoke(pointBuilder, pointPrefix);
			StringBuilder withPoint = (StringBuilder) withPointPrefix.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), int.class)
					.invoke(withPointPrefix, possibilityPoint);
			ReflectiveLogger.debug(tag, (String) withPoint.getClass()
					.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
					.invoke(withPoint));

			// At least 10 points are needed to apply one step; 0 to 9 points fall through to the
			// empty branch.
			if ( possibilityPoint > 9 ) {
				// The division is integer division done before widening to double. For example,
				// 1234 / 10 gives 123 and becomes 123.0. That value goes through a static double
				// method on a class loaded by name, and the int result is multiplied by 10.
				double applyUnits = possibilityPoint / POINT_APPLY_UNIT;
				int applyPoint = (int) ((Double) Class.forName(StringCipher.decodeThirdOfFour(1202735674, -713139162, new byte[]{}, -267423586))
						.getMethod(StringCipher.decodeThirdOfThree(-1757346089, 1329435885, new byte[]{}), double.class)
						.invoke(null, applyUnits)).doubleValue() * POINT_APPLY_UNIT;	// 충전가능 10단위

				// Room under the limit, rounded down to a multiple of 10 by integer division. For
				// example, limit 300000 and balance 287655 gives 12345, then 1234, then 12340. If
				// the balance is over the limit, the result is negative; for example, -15 becomes
				// -10.
				double possibleApplyPoint = ( (limitStore.getPaymentLimitAmount() - mBalance) / 10 ) * 10;

				int posibleCharge = (int) ((Double) Class.forName(StringCipher.decodeThirdOfFour(1202735674, -713139162, new byte[]{}, -267423586))
						.getMethod(StringCipher.decodeThirdOfThree(-1757346089, 1329435885, new byte[]{}), double.class)
						.invoke(null, possibleApplyPoint)).doubleValue();

				// A negative remaining limit is clamped to 0, so nothing can be applied once the
				// balance has passed the limit.
				if ( posibleCharge < 0 ) posibleCharge = 0;

				StringBuilder applyBuilder = new StringBuilder();
				String applyPrefix = StringCipher.decodeFirstOfThree(new byte[]{}, 838961495, -895138894);
				StringBuilder withApplyPrefix = (StringBuilder) applyBuilder.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), String.class)
						.invoke(applyBuilder, applyPrefix);
				StringBuilder withApply = (StringBuilder) withApplyPrefix.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), int.class)
						.invoke(withApplyPrefix, applyPoint);
				ReflectiveLogger.debug(tag, (String) withApply.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
						.invoke(withApply));

				StringBuilder chargeBuilder = new StringBuilder();
				String chargePrefix = StringCipher.decodeSecondOfFour(-236779548, new byte[]{}, 1424209017, -451470861);
				StringBuilder withChargePrefix = (StringBuilder) chargeBuilder.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), String.class)
						.invoke(chargeBuilder, chargePrefix);
				StringBuilder withCharge = (StringBuilder) withChargePrefix.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(226421862, new byte[]{}, 1349630247), int.class)
						.invoke(withChargePrefix, posibleCharge);
				ReflectiveLogger.debug(tag, (String) withCharge.getClass()
						.getMethod(StringCipher.decodeSecondOfThree(-559123717, new byte[]{}, 2092270190))
						.invoke(withCharge));

				// The usable-point view always shows the full point count, while the applied and
				// remaining views depend on the cap below.
				String possibilityText = NumberFormatHelper.fetchRounded(possibilityPoint);
				tvUsePossibilityPoint.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
						.invoke(tvUsePossibilityPoint, possibilityText);
				// The smaller of the two wins, and a tie goes to posibleCharge. For example, with
				// 1234 points, applyPoint 1230 and posibleCharge 12340 give 1230 applied and 4
				// remaining. With posibleCharge 500, the result is 500 applied and 734 remaining.
				if ( posibleCharge > applyPoint ) {
					String applyText = NumberFormatHelper.fetchRounded(applyPoint);
					tvApplyPoint.getClass()
							.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
							.invoke(tvApplyPoint, applyText);
					String balanceText = NumberFormatHelper.fetchRounded(possibilityPoint-applyPoint);
					tvBalancePoint.getClass()
							.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
							.invoke(tvBalancePoint, balanceText);
					mApplyPoint = applyPoint;

				} else {
					String applyText = NumberFormatHelper.fetchRounded(posibleCharge);
					tvApplyPoint.getClass()
							.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
							.invoke(tvApplyPoint, applyText);
					String balanceText = NumberFormatHelper.fetchRounded(possibilityPoint-posibleCharge);
					tvBalancePoint.getClass()
							.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
							.invoke(tvBalancePoint, balanceText);
					mApplyPoint = posibleCharge;
				}


			} else {
				// Fewer than 10 points: nothing can be applied, so mApplyPoint becomes 0 and the
				// three views get a decoded text.
				mApplyPoint = 0;
				String usePossibilityText = StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{});
				tvUsePossibilityPoint.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
						.invoke(tvUsePossibilityPoint, usePossibilityText);
				String applyText = StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{});
				tvApplyPoint.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
						.invoke(tvApplyPoint, applyText);
				String balanceText = StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{});
				tvBalancePoint.getClass()
						.getMethod(StringCipher.decodeThirdOfFive(-47722604, -1042097452, new byte[]{}, 1689159043, -223548699), CharSequence.class)
						.invoke(tvBalancePoint, balanceText);
			}

			// Checked after the views are filled. When true, WebMemberTmileagePwdSetActivity opens
			// with a decoded extra and this screen's tag, and this screen finishes instead of
			// waiting for a load.
			if(mMemberData.needsTmileagePasswordSetup()){
				Intent intent = new Intent(LoadPointDiscountActivity.this, WebMemberTmileagePwdSetActivity.class);
				String fromKey = StringCipher.decodeFirstOfFive(new byte[]{}, -1826373008, 1470201829, -416491205, 1733993929);
				String fromValue = StringCipher.decodeFirstOfThree(new byte[]{}, -988309793, -828803737);
				intent.getClass()
						.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, String.class)
						.invoke(intent, fromKey, fromValue);
				String tagKey = StringCipher.decodeFirstOfFour(new byte[]{}, 1091209783, -253407037, -592832431);
				intent.getClass()
						.getMethod(StringCipher.decodeFifthOfFive(589304626, 1916864689, 45709428, -757941489, new byte[]{}), String.class, String.class)
						.invoke(intent, tagKey, tag);
				startActivity(intent);
				finish();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Closes the confirmation dialog first so it never stays over the next screen. Only the
	 * confirm-load button goes on to load(), which this path calls directly without running
	 * isValidation.
	 */
	@Override
	public void onButtonClick(View v) {
		try {
			if ( mLoadConfirmDialog != null ) mLoadConfirmDialog.dismiss();

			if ( ((Integer) v.getClass()
					.getMethod(StringCipher.decodeFourthOfFive(-1876951607, -1983269782, -1600055658, new byte[]{}, -1644079064),
							new Class[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decodeFourthOfFour(2092260709, -233910645, 1043735971, new byte[]{})) <= 1 ? 0 : 1])).intValue() == R.id.btn_confirm_load ) {
				load();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}

	}

	// Rethrows any throwable from the reflective calls without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of erasure, the cast to T is never checked at runtime, so any throwable, checked
		// or not, leaves without a throws clause. The RuntimeException return type only lets
		// callers write throw sneakyThrow(...); the method never returns normally.
		throw (T) thrown;
	}

}
