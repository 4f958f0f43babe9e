/*
 * Shows a screen where a member turns points into a card load, either as a typed prepaid amount or
 * as a postpaid amount that the code works out. onCreate builds and wires the views and starts a
 * point query. onStart asks a USIM manager for the card balance, and the balance callback posts a
 * Bundle to recentHandler, which fills in how much may be converted. The fields myPoint, mBalance,
 * possibleBalance and point2Sale are shared by these callbacks and by the click path. Pressing the
 * confirm button runs setPoint, then isValidation, then load, which starts LoadActivity and closes
 * this screen. Most view and framework calls are made by reflection on method names returned by
 * StringCipher, and sneakyThrow rethrows any exception from them unchanged.
 */
package com.fenlera.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;
import com.fenlera.svc.load.prepaid.activity.LoadActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CardHeader;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.IntentFactory;
import unnamed.ErrorMessages;
import com.fenlera.preferences.MemberData;
import unnamed.ScreenLogActivity;
import unnamed.NumberFormatHelper;
import unnamed.UsimExecuterManager;
import unnamed.StringUtils;
import unnamed.MenuHost;
import unnamed.DeviceRecord;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.PointData;
import unnamed.ViewHelper;
import unnamed.SoftKeyboard;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;

/**
 * The activity implements the click, member-info and focus listener interfaces itself, so the same
 * instance is registered as the listener on several views and must tell them apart by view id in
 * onClick.
 */
public class PointToTmoneyDialog extends ScreenLogActivity implements OnClickListener, OnMemberInfoInterfaceListener, OnFocusChangeListener {
	/**
	 * Used as the log tag in every ReflectiveLogger call and also passed as the caller name into
	 * the intents built in onCreate and load.
	 */
	private final String TAG = getClass().getSimpleName();

	/**
	 * Public static reference that onCreate sets to the current instance; nothing in this class
	 * reads it or resets it.
	 */
	public static Context pointContext = null;

	/**
	 * Singleton that answers whether the postpaid feature is on and what the postpaid limit is;
	 * the postpaid checks read it in setPrePostchange, recentHandler, onClick, load and
	 * isValidation.
	 */
	private TmoneyData postpaidInfo;
	private MemberData mMemberData;
	private PointData pointData;
	/**
	 * Created lazily by showProgress and reused for every later request, so at most one loading
	 * dialog object exists per activity.
	 */
	private LoadingDialog3 mTmoneyProgress;
	/**
	 * Holds whichever confirm dialog is showing now. Each new dialog is stored here before show()
	 * so that DialogCancelListner and the pause listener dismiss the right one.
	 */
	private ConfirmDialog mTmoneyDialog;

	private TextView mPtuPoint;
	private Button dialog_close;
	private Button dialog_single;
	private Button password_find;
	private LinearLayout postpoint_layer;
	private LinearLayout postpoint_text1;
	private View divider1;
	private TextView point_no_p;  															// 선불)충전금(보유 충전요금)
	private CheckBox checkBox_all;                                                          // 선불-전액 적용하기
	private TextView amount_all_text;
	private TextView postpoint_no;
	/**
	 * Can hold grouping characters written by NumberFormatHelper, so setPoint and onClick strip
	 * everything but digits before they parse it.
	 */
	private EditText point_no;                                                           // 선불-변환금 설정값, 선불-일부선불
	private TextView point_no_post;                                                          // 선불-변환전 남은 포인트
	private EditText et_password0;
	private TextView point_name;
	private TextView tvTime;


	/**
	 * Every point amount is rounded down to a multiple of this unit with the pattern x / 10 * 10,
	 * and it is also the smallest amount accepted in prepaid mode.
	 */
	private final int POINT_APPLY_UNIT = 10;

	/**
	 * The amount that isValidation checks. onClick sets it from point2Sale in postpaid mode or
	 * from the parsed point_no text in prepaid mode, and sets it to 0 if parsing throws.
	 */
	private int mLoadAmount = 0;
	/**
	 * Card balance reported by the USIM callback. It stays 0 until onUsimSuccess runs, so
	 * setPostpaidPoint and the postpaid limit check see the full limit as free until then.
	 */
	private int mBalance = 0;

	/**
	 * True when checkPauseTMileageTransfer showed the pause dialog. onCreate then skips the whole
	 * layout, and onStart skips the balance query, because neither has views to update.
	 */
	private boolean bCheck = false;

	/**
	 * Postpaid limit minus the card balance, set in onUsimSuccess. For a limit of 500000 and a
	 * balance of 120000 it is 380000.
	 */
	private int possibleBalance;

	/**
	 * Whole points held by the member, parsed and floored from pointData. onCreate sets it, and
	 * the point result callback sets it again.
	 */
	private int myPoint;
	/**
	 * The amount the postpaid path will load. recentHandler or setPostpaidPoint set it, and
	 * onClick copies it into mLoadAmount.
	 */
	private int point2Sale;
	/**
	 * Shortest password length that isValidation accepts. setLayout sets it from an integer
	 * resource chosen by the member's password mode.
	 */
	private int passwordMinLen;


	/**
	 * Receives the Bundle posted by both USIM callbacks in getBalance. Because it is created with
	 * the no-argument Handler constructor during activity construction, its handleMessage runs on
	 * that thread's looper, so the view updates below happen there and not on the callback's
	 * thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler recentHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// msg.obj is expected to be a Bundle; any other object makes this cast throw, and
				// the outer catch rethrows that.
				Bundle b = (Bundle) msg.obj;

				// Reads the result code from the Bundle by calling a reflected
				// single-String-argument method on the Bundle, with a key from StringCipher. The
				// sizes of the parameter and argument arrays and the slot index are computed by
				// parsing another StringCipher result and comparing it.
				String codeKey = StringCipher.decryptDataFirstFourKeys(new byte[]{}, 1628953175, -761555965, -1338248484, 875052118);
				String getCodeName = StringCipher.decryptDataThirdTwoKeys(-1064285958, 1389475342, new byte[]{});
				Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(-1423434940, 1221585209, new byte[]{})) > 0 ? 1 : 0];
				codeTypes[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(1309700660, -2034377904, 227391198, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getCode = b.getClass().getMethod(getCodeName, codeTypes);
				Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(-1423434940, 1221585209, new byte[]{})) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(1309700660, -2034377904, 227391198, new byte[]{})) > 1 ? 1 : 0] = codeKey;
				String errorCode = (String) getCode.invoke(b, codeArgs);

				// Reads the message text with the same method-name lookup as the code, only under
				// a different key. The onUsimSuccess path stores only a code, so here the message
				// may be absent.
				String msgKey = StringCipher.decryptDataSecondThreeKeys(2104292209, new byte[]{}, 48054048, 1881157807);
				String getMsgName = StringCipher.decryptDataThirdTwoKeys(-1064285958, 1389475342, new byte[]{});
				Class[] msgTypes = new Class[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(-1423434940, 1221585209, new byte[]{})) > 0 ? 1 : 0];
				msgTypes[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(1309700660, -2034377904, 227391198, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getMsg = b.getClass().getMethod(getMsgName, msgTypes);
				Object[] msgArgs = new Object[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(-1423434940, 1221585209, new byte[]{})) > 0 ? 1 : 0];
				msgArgs[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(1309700660, -2034377904, 227391198, new byte[]{})) > 1 ? 1 : 0] = msgKey;
				String errorMsg = (String) getMsg.invoke(b, msgArgs);

				// The code is tested by a static two-CharSequence method of a class loaded by
				// name, with a null receiver. Its Boolean result picks between updating the
				// amounts and showing errorMsg as a toast.
				String expectedCode = StringCipher.decryptDataFourthThreeKeys(1309700660, -2034377904, 227391198, new byte[]{});
				Class<?> compareClass = Class.forName(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, -599789715, 1819832442));
				String compareName = StringCipher.decryptDataSecondTwoKeys(571134997, new byte[]{}, -923095722);
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(-59272936, 917470448, -426213914, new byte[]{})) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(1309700660, -2034377904, 227391198, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;

				if ((Boolean) compareClass.getMethod(compareName, compareTypes).invoke(null, errorCode, expectedCode)) {

					try {

						// Postpaid mode works the whole split out in setPostpaidPoint. Prepaid
						// mode does it inline below from possibleBalance and myPoint.
						if (postpaidInfo.isEnabled(TmoneyData.FeatureFlag.POSTPAID))
							setPostpaidPoint();
						else {

							// When the remaining room under the limit is smaller than the points,
							// only that room is used. With possibleBalance 3000 and myPoint 5000,
							// point2Sale becomes 3000 and 2000 points are shown as left over.
							if (possibleBalance - myPoint < 0) {
								ReflectiveLogger.logPair(TAG, possibleBalance + StringCipher.decryptDataThirdTwoKeys(374920746, 109783598, new byte[]{}) + myPoint);

								point2Sale = possibleBalance;

								postpoint_no.setText(NumberFormatHelper.fetchRounded(possibleBalance));
								point_no_post.setText(NumberFormatHelper.fetchRounded(myPoint - possibleBalance) + getString(R.string.point_unit));
							} else {
								// Otherwise every point fits, so the whole of myPoint is offered
								// and the leftover text is just the point unit with no number.
								point2Sale = myPoint;

								postpoint_no.setText(NumberFormatHelper.fetchRounded(myPoint));
								point_no_post.setText("" + getString(R.string.point_unit));
							}

						}
					}
					catch (Exception e) {
						// Failures inside the amount update are logged and swallowed, so a bad
						// figure leaves the old texts in place instead of crashing the handler.
						ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
					}

				} else {
					// A result code that does not match shows the message from the Bundle as a
					// toast and changes no amounts.
					AppUiHelper.getInstance().showToast(getApplicationContext(), errorMsg);
				}
			} catch (Throwable t) {
				// Reflection failures in reading the Bundle are not logged here; they are rethrown
				// as is through sneakyThrow.
				throw sneakyThrow(t);
			}

		}
	};


	/**
	 * Order matters here. The singletons must exist before checkPauseTMileageTransfer reads
	 * pointData, setLayout must bind the views before any listener or visibility call touches
	 * them, and requestPoint runs only after mPtuPoint exists so that its callback can update it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Published before any other setup, so the static field points at this instance even
			// if a later step throws.
			pointContext = this;

			postpaidInfo = TmoneyData.getInstance(getApplicationContext());
			mMemberData = MemberData.getInstance(getApplicationContext());
			pointData = PointData.getInstance(getApplicationContext());

			// A true result means the pause dialog is already showing, so only a window call is
			// made below and no content view is set.
			bCheck = checkPauseTMileageTransfer();
			if (bCheck) {
				// Calls a reflected single-int method on the window with windowValue, which is 3
				// or 4 depending on a parsed StringCipher result.
				Window window = getWindow();
				int windowValue = Integer.parseInt(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, 1923814904, -798231914)) > 4 ? 4 : 3;
				String windowMethodName = StringCipher.decryptDataSecondFourKeys(508540728, new byte[]{}, 1289058650, 983019683, -1734186276);
				Class[] windowTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
				windowTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = int.class;
				Method windowMethod = window.getClass().getMethod(windowMethodName, windowTypes);
				Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
				windowArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = windowValue;
				windowMethod.invoke(window, windowArgs);

			} else {
				// The requested window feature is 0 or 1, taken from a parsed comparison, and it
				// is requested before setContentView as the platform requires.
				this.requestWindowFeature(Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0);

				WindowManager.LayoutParams		params;
				params			= new WindowManager.LayoutParams();
				// Fresh LayoutParams get flags 2 or 3 from a parsed comparison and a dim amount of
				// 0.8. They are passed to a reflected window method taking LayoutParams, so they
				// replace the window's attributes and do not merge into them.
				params.flags			= Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(459220203, -1881329596, 63185602, new byte[]{})) <= 3 ? 2 : 3;
				params.dimAmount			= 0.8f;
				Window window = getWindow();
				String attributesName = StringCipher.decryptDataFourthFourKeys(1326661994, 1061749035, 1281953515, new byte[]{}, -1211946159);
				Class[] attributesTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
				attributesTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
				Method setAttributes = window.getClass().getMethod(attributesName, attributesTypes);
				Object[] attributesArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
				attributesArgs[0] = params;
				setAttributes.invoke(window, attributesArgs);

				setContentView(R.layout.main_point_charge_dialog);

				// Seeds myPoint from the stored point figure before the query in requestPoint
				// returns. For example "1234.7" floors to 1234.
				myPoint = NumberFormatHelper.parseFloorInt(pointData.getPtuPoint());

				// Binds every view field and sets up the password field. The listener and
				// visibility calls that follow need those fields non-null.
				setLayout();

				// The same reflected method, named by StringCipher and taking an OnClickListener,
				// is called on the close, confirm and find-password buttons and on the checkbox
				// with this activity. All four clicks therefore reach onClick.
				dialog_close.getClass().getMethod(StringCipher.decryptDataSecondThreeKeys(-124853128, new byte[]{}, -1531381057, -729383418), OnClickListener.class).invoke(dialog_close, this);
				dialog_single.getClass().getMethod(StringCipher.decryptDataSecondThreeKeys(-124853128, new byte[]{}, -1531381057, -729383418), OnClickListener.class).invoke(dialog_single, this);
				password_find.getClass().getMethod(StringCipher.decryptDataSecondThreeKeys(-124853128, new byte[]{}, -1531381057, -729383418), OnClickListener.class).invoke(password_find, this);
				checkBox_all.getClass().getMethod(StringCipher.decryptDataSecondThreeKeys(-124853128, new byte[]{}, -1531381057, -729383418), OnClickListener.class).invoke(checkBox_all, this);

				// Listener for the "apply all" text label. It flips the checkbox state by hand and
				// writes the matching amount into point_no, much like the checkbox branch in
				// onClick.
				OnClickListener allAmountListener = new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							CheckBox box = checkBox_all;
							String isCheckedName = StringCipher.decryptDataFourthThreeKeys(1202449299, -890293696, 136229367, new byte[]{});
							// A reflected no-argument Boolean method on the checkbox chooses the
							// branch. In the first branch point_no gets a default text from
							// StringCipher and the checkbox gets the parsed boolean in checked.
							if ((Boolean) box.getClass().getMethod(isCheckedName, new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -1632897447, -158212649, 1581734268)) > 1 ? 1 : 0])
									.invoke(box, new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -1632897447, -158212649, 1581734268)) > 1 ? 1 : 0])) {
								EditText text = point_no;
								String defaultText = StringCipher.decryptDataThirdThreeKeys(-225762484, 1205270301, new byte[0], 1881357960);
								String setTextName = StringCipher.decryptDataThirdThreeKeys(1020204745, 657638214, new byte[]{}, -1879183187);
								Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(1701629231, 37363600, new byte[]{})) > 0 ? 1 : 0];
								textTypes[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -1632897447, -158212649, 1581734268)) > 1 ? 1 : 0] = CharSequence.class;
								Method setText = text.getClass().getMethod(setTextName, textTypes);
								Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(1701629231, 37363600, new byte[]{})) > 0 ? 1 : 0];
								textArgs[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -1632897447, -158212649, 1581734268)) > 1 ? 1 : 0] = defaultText;
								setText.invoke(text, textArgs);

								CheckBox checkBox = checkBox_all;
								boolean checked = Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -1632897447, -158212649, 1581734268)) > 1;
								String setCheckedName = StringCipher.decryptDataSecondTwoKeys(-831819016, new byte[]{}, -262303310);
								Class[] checkedTypes = new Class[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(1701629231, 37363600, new byte[]{})) > 0 ? 1 : 0];
								checkedTypes[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -1632897447, -158212649, 1581734268)) > 1 ? 1 : 0] = boolean.class;
								Method setChecked = checkBox.getClass().getMethod(setCheckedName, checkedTypes);
								Object[] checkedArgs = new Object[Integer.parseInt(StringCipher.decryptDataThirdTwoKeys(1701629231, 37363600, new byte[]{})) <= 0 ? 0 : 1];
								checkedArgs[0] = checked;
								setChecked.invoke(checkBox, checkedArgs);
							} else {
								// The second branch writes all points rounded down to the unit,
								// with the same default text appended, and then passes true to the
								// checkbox.
								EditText text = point_no;
								StringBuilder builder = new StringBuilder();
								// Rounds the held points down to the unit. myPoint 1234 gives
								// 1230.
								int allAmount = myPoint / POINT_APPLY_UNIT * POINT_APPLY_UNIT;
								StringBuilder withAmount = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptDataFourthThreeKeys(117127294, 413261577, -997454226, new byte[]{}), int.class).invoke(builder, allAmount);
								String defaultText = StringCipher.decryptDataThirdThreeKeys(-225762484, 1205270301, new byte[0], 1881357960);
								StringBuilder withText = (StringBuilder) withAmount.getClass().getMethod(StringCipher.decryptDataFourthThreeKeys(117127294, 413261577, -997454226, new byte[]{}), String.class).invoke(withAmount, defaultText);
								// The appended StringBuilder text is run through
								// NumberFormatHelper.formatFloorSigned before it goes into
								// point_no.
								String amountText = NumberFormatHelper.formatFloorSigned((String) withText.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(-22440598, new byte[]{}, 982334016)).invoke(withText));
								text.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(1020204745, 657638214, new byte[]{}, -1879183187), CharSequence.class).invoke(text, amountText);

								CheckBox checkBox = checkBox_all;
								checkBox.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(-831819016, new byte[]{}, -262303310), boolean.class).invoke(checkBox, true);
							}
						} catch (Throwable t) {
							throw sneakyThrow(t);
						}
					}
				};
				// Only the label gets allAmountListener; the checkbox itself is handled by
				// onClick.
				amount_all_text.getClass().getMethod(StringCipher.decryptDataSecondThreeKeys(-124853128, new byte[]{}, -1531381057, -729383418), OnClickListener.class).invoke(amount_all_text, allAmountListener);

				// Shows the stored point figure now. The requestPoint callback may rewrite it when
				// fresh data arrives.
				String pointText = NumberFormatHelper.formatFloorSigned(pointData.getPtuPoint());
				mPtuPoint.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(mPtuPoint, pointText);


				// Picks which views are visible for postpaid or prepaid mode. It must follow
				// setLayout, because it touches the views bound there.
				setPrePostchange();
				// Tries to bring up the soft keyboard for the password field right away. It
				// depends on et_password0 bound in setLayout.
				OpenKeyBoard();

				// Registers this activity through a reflected method taking an
				// OnFocusChangeListener, so onFocusChange normalizes the amount when point_no
				// loses focus.
				point_no.getClass().getMethod(StringCipher.decryptDataFirstFourKeys(new byte[]{}, -1157716827, -38566845, 544928737, -1023897201), OnFocusChangeListener.class).invoke(point_no, this);
				// Shows the loading dialog and starts the point query. Its callbacks update
				// mPtuPoint and myPoint.
				requestPoint();

				// Applies ViewHelper styling to the whole content view once every view is bound
				// and set up.
				ViewHelper.getInstance(this).applyStyle((ViewGroup) findViewById(android.R.id.content));

				// Members who must change their password are sent to the password-set screen. The
				// intent gets two String extras with keys from StringCipher, one holding TAG as
				// the caller.
				if (mMemberData.isPasswordChangeRequired()) {
					Intent i;
					i = new Intent(this, WebMemberTmileagePwdSetActivity.class);
					String modeKey = StringCipher.decryptDataFourthThreeKeys(1956558678, 2005797669, 2079742863, new byte[]{});
					String modeValue = StringCipher.decryptDataFourthThreeKeys(459220203, -1881329596, 63185602, new byte[]{});
					i.getClass().getMethod(StringCipher.decryptDataThirdTwoKeys(-553450599, -969123871, new byte[]{}), String.class, String.class).invoke(i, modeKey, modeValue);
					String callerKey = StringCipher.decryptDataFirstThreeKeys(new byte[]{}, 2080839944, -43183647, 1925128590);
					i.getClass().getMethod(StringCipher.decryptDataThirdTwoKeys(-553450599, -969123871, new byte[]{}), String.class, String.class).invoke(i, callerKey, TAG);
					// This screen finishes right after starting the password screen, so the member
					// is not left on this screen behind it.
					startActivity(i);
					finish();
				}
			}
		} catch (Throwable t) {
			// Any reflection failure during creation goes out through sneakyThrow unchanged. An
			// InvocationTargetException is not unwrapped.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Runs each time the screen becomes visible, so the card balance is asked for again after
	 * coming back from another screen. The paused state skips it, because recentHandler would
	 * touch views that were never bound.
	 */
	@Override
	public void onStart() {
		super.onStart();

		if (!bCheck) {
			getBalance();
		}
	}


	/**
	 * Reaches InputMethodManager through a reflected single-String method on the application
	 * context, with a service name from StringCipher. It then calls a reflected (View, int) method
	 * on the manager with the password field and a computed flag.
	 */
	private void OpenKeyBoard() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Context context = getApplicationContext();
		String serviceName = StringCipher.decryptDataFifthFourKeys(-240426084, -403534462, 111147457, -1082472631, new byte[]{});
		String getServiceName = StringCipher.decryptDataSecondTwoKeys(712696852, new byte[]{}, 1454144157);
		byte[] sizeData = new byte[1];
		sizeData[0] = 79;
		Class[] serviceTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(sizeData, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
		serviceTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = String.class;
		// The lookup uses the runtime class of the application context, so that class must expose
		// a public method with this name and one String parameter, or getMethod throws
		// NoSuchMethodException.
		Method getService = context.getClass().getMethod(getServiceName, serviceTypes);
		Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
		serviceArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = serviceName;
		InputMethodManager manager = (InputMethodManager) getService.invoke(context, serviceArgs);

		//---------------------------------------------------------
		//	오픈키보드
		//---------------------------------------------------------

		EditText editText = et_password0;
		// The flag passed with the password field is 0 or 1, from a parsed comparison.
		int flags = Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0;
		String showName = StringCipher.decryptDataFourthFourKeys(1525431444, -1234322054, 1170405512, new byte[]{}, 1476407663);
		Class[] showTypes = new Class[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(459220203, -1881329596, 63185602, new byte[]{})) > 1 ? 2 : 1];
		showTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = View.class;
		showTypes[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0] = int.class;
		// The manager's method takes a View and an int. Its Boolean result is read and then thrown
		// away.
		Method show = manager.getClass().getMethod(showName, showTypes);
		Object[] showArgs = new Object[Integer.parseInt(StringCipher.decryptDataFourthThreeKeys(459220203, -1881329596, 63185602, new byte[]{})) <= 3 ? 2 : 3];
		showArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = editText;
		showArgs[1] = flags;
		((Boolean) show.invoke(manager, showArgs)).booleanValue();

	}

	/**
	 * Shows a one-button pause dialog when ViewHelper reports the style check as enabled. Its
	 * result tells onCreate whether to skip building the normal layout.
	 */
	private boolean checkPauseTMileageTransfer() {
		// The pause dialog's button dismisses mTmoneyDialog and closes the whole screen. This
		// works because mTmoneyDialog is assigned right after showOneButtonDialog returns and
		// before any click can happen.
		OnClickListener DialogCancelListner2 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				finish();
			}
		};

		// The boolean passed to isStyleEnabled is a parsed comparison from StringCipher. The same
		// kind of expression also feeds the last argument of showOneButtonDialog.
		if (ViewHelper.getInstance(this.getApplicationContext()).isStyleEnabled(this.getApplicationContext(), Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1)) {
			String menuPdsText;
			// The dialog text comes straight from pointData, so whatever pause message is stored
			// there is what the member sees.
			menuPdsText = pointData.getPauseMessage();
			mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(this, menuPdsText, DialogCancelListner2, getString(R.string.btn_check), Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1);

			// In the pause case the returned value comes from a parsed comparison. onCreate reads
			// a true result as paused.
			return Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0;
		}

		// The non-pause case returns a second parsed comparison, which onCreate checks the same
		// way.
		return Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1;
	}

	/**
	 * Starts the point query while the loading dialog is showing. Both callbacks dismiss it first,
	 * so it does not stay up after a reply.
	 */
	private void requestPoint() {

		showProgress();
		// The listener is an anonymous inner class, so its callbacks read and write this
		// activity's fields, mPtuPoint and myPoint.
		PointInterface cont = new PointInterface(getApplicationContext(), new PointInterface.OnPointInterfaceListener() {

			@Override
			public void onReceivedPointError(String errorCode, String errorMessage, String nextStep) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				dismissProgress();
				PointToTmoneyDialog dialog = PointToTmoneyDialog.this;
				// The error path builds a Toast by reflection. A static (Context, CharSequence,
				// int) method of a class loaded by name is called with this activity, the server
				// message and a computed duration of 0 or 1.
				int duration = Integer.parseInt(StringCipher.decryptTextSecondTwoKeys(1686262376, "", 1637442937)) > 1 ? 1 : 0;
				Class<?> toastClass = Class.forName(StringCipher.decryptTextFirstTwoKeys("", 1773225227, 957415443));
				String makeName = StringCipher.decryptTextFirstFourKeys("", 1244080139, -1170464376, 845443517, -1908468774);
				Class[] makeTypes = new Class[Integer.parseInt(StringCipher.decryptTextFourthFourKeys(-1646485952, 229591128, -1120151700, "", -436879571)) <= 4 ? 3 : 4];
				makeTypes[Integer.parseInt(StringCipher.decryptTextSecondTwoKeys(1686262376, "", 1637442937)) > 1 ? 1 : 0] = Context.class;
				makeTypes[Integer.parseInt(StringCipher.decryptTextFirstTwoKeys("", 2062261543, 349695067)) > 0 ? 1 : 0] = CharSequence.class;
				makeTypes[Integer.parseInt(StringCipher.decryptTextFirstThreeKeys("", 1836772071, 1064929181, 590419810)) > 1 ? 2 : 1] = int.class;
				Method make = toastClass.getMethod(makeName, makeTypes);
				Object[] makeArgs = new Object[Integer.parseInt(StringCipher.decryptTextFourthFourKeys(-1646485952, 229591128, -1120151700, "", -436879571)) > 2 ? 3 : 2];
				makeArgs[Integer.parseInt(StringCipher.decryptTextSecondTwoKeys(1686262376, "", 1637442937)) > 1 ? 1 : 0] = dialog;
				makeArgs[Integer.parseInt(StringCipher.decryptTextFirstTwoKeys("", 2062261543, 349695067)) > 0 ? 1 : 0] = errorMessage;
				makeArgs[Integer.parseInt(StringCipher.decryptTextFirstThreeKeys("", 1836772071, 1064929181, 590419810)) <= 1 ? 1 : 2] = duration;
				Toast toast = (Toast) make.invoke(null, makeArgs);
				// A no-argument method on the returned Toast is then called, with the parameter
				// array size again computed from a parsed comparison.
				toast.getClass().getMethod(StringCipher.decryptTextFirstThreeKeys("", -1728789238, 380007208, 1434910651), new Class[Integer.parseInt(StringCipher.decryptTextSecondTwoKeys(1686262376, "", 1637442937)) <= 1 ? 0 : 1]).invoke(toast);
			}


			@Override
			public void onReceivedPointResult(PointResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				dismissProgress();

				// Guards against the callback arriving before mPtuPoint is bound. The field is
				// null until setLayout runs.
				if (mPtuPoint != null) {
					TextView view = mPtuPoint;
					// The shown figure is read from pointData, not from result, and is formatted
					// with formatFloorSigned like the initial text in onCreate.
					String pointText = NumberFormatHelper.formatFloorSigned(pointData.getPtuPoint());
					String setTextName = StringCipher.decryptTextFirstThreeKeys("", 1673623529, -1112027687, -1774141491);
					Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptTextFirstTwoKeys("", 2062261543, 349695067)) > 0 ? 1 : 0];
					textTypes[Integer.parseInt(StringCipher.decryptTextSecondTwoKeys(1686262376, "", 1637442937)) > 1 ? 1 : 0] = CharSequence.class;
					Method setText = view.getClass().getMethod(setTextName, textTypes);
					Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptTextFirstTwoKeys("", 2062261543, 349695067)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringCipher.decryptTextSecondTwoKeys(1686262376, "", 1637442937)) > 1 ? 1 : 0] = pointText;
					setText.invoke(view, textArgs);
				}

				// Refreshes myPoint from pointData after the reply, so later clicks and setPoint
				// cap amounts against the new figure.
				myPoint = NumberFormatHelper.parseFloorInt(pointData.getPtuPoint());
			}
		}, Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0);
		// The query is sent with an empty PointRequestData made with its no-argument constructor.
		cont.requestPointInfo(new PointRequestData());

	}

	/**
	 * The member-info callbacks belong to the implemented interface, and this screen does nothing
	 * with either one.
	 */
	@Override
	public void onReceivedMemberError(String errorCode, String errorMessage) {

	}

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {

	}

	/**
	 * Layout을 설정
	 */
	private void setLayout() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Each findViewById result is cast to the type the rest of the class expects. A layout
		// whose ids point to other view types fails here with ClassCastException.
		mPtuPoint = (TextView) findViewById(R.id.PtuPoint);                    //충전기 정보
		dialog_close = (Button) findViewById(R.id.dialog_close);                 // 닫기
		dialog_single = (Button) findViewById(R.id.dialog_single);               // 충전하기
		password_find = (Button) findViewById(R.id.password_find);
		postpoint_layer = (LinearLayout) findViewById(R.id.postpoint_layer);
		postpoint_text1= (LinearLayout) findViewById(R.id.postpoint_text1);
		divider1 = findViewById(R.id.divider1);
		point_no_p = (TextView) findViewById(R.id.point_no_p);  							// 선불)충전금(보유 충전요금)
		checkBox_all = (CheckBox) findViewById(R.id.checkBox_all);
		amount_all_text = (TextView) findViewById(R.id.amount_all_text);
		postpoint_no = (TextView) findViewById(R.id.postpoint_no);
		point_no = (EditText) findViewById(R.id.point_no);                       // 선불-변환금 설정값, 선불-일부선불
		point_no_post = (TextView) findViewById(R.id.point_no_post);                      // 선불-변환전 남은 포인트
		et_password0 = (EditText) findViewById(R.id.et_password0);

		// The password label is kept local, because only this method sets its text.
		TextView tv_password0 = (TextView) findViewById(R.id.tv_password0);

		int passwordMaxLen;
		int hint_text;
		int message_text;

		// Two password modes. The enabled mode uses a numeric field whose minimum and maximum
		// length are both one resource value. The other mode uses a text field with separate
		// minimum and maximum resources.
		if(mMemberData.isPasswordEnabled()) {
			Resources resources = getResources();
			String getIntegerName = StringCipher.decryptDataThirdThreeKeys(-2007948555, -1579592352, new byte[]{}, 2057496972);
			Class[] integerTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			integerTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = int.class;
			Method getInteger = resources.getClass().getMethod(getIntegerName, integerTypes);
			Object[] integerArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			integerArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = R.integer.tmileage_pw_length;
			// Reads the integer resource through a reflected single-int method of Resources. The
			// same value then becomes both bounds, so only one exact length passes.
			passwordMinLen = (Integer) getInteger.invoke(resources, integerArgs);
			passwordMaxLen = passwordMinLen;
			hint_text = R.string.load_hint_t_mileage_password;
			message_text = R.string.load_t_mileage_password;

			String setTextName = StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{});
			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = int.class;
			Method setText = tv_password0.getClass().getMethod(setTextName, textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = message_text;
			setText.invoke(tv_password0, textArgs);

			String setInputTypeName = StringCipher.decryptDataSecondTwoKeys(-679925087, new byte[]{}, -151244183);
			Class[] inputTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			inputTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = int.class;
			// Numeric class combined with the password variation gives a digit keypad for this
			// mode.
			et_password0.getClass().getMethod(setInputTypeName, inputTypes).invoke(et_password0, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		} else {
			Resources resources = getResources();
			// The other mode reads two different resources, so any length from password_length_min
			// up to password_length can be typed.
			passwordMinLen = (Integer) resources.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-2007948555, -1579592352, new byte[]{}, 2057496972), int.class).invoke(resources, R.integer.password_length_min);
			Resources lengthResources = getResources();
			passwordMaxLen = (Integer) lengthResources.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-2007948555, -1579592352, new byte[]{}, 2057496972), int.class).invoke(lengthResources, R.integer.password_length);
			hint_text = R.string.password_hint_empty;
			message_text = R.string.main_point_charge_password;

			tv_password0.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), int.class).invoke(tv_password0, message_text);

			// Text class combined with the password variation allows letters in this mode.
			et_password0.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(-679925087, new byte[]{}, -151244183), int.class).invoke(et_password0, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}

		// Sets the hint chosen above through a reflected single-int method on the password field.
		et_password0.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(569216115, 2131798221, 1784513425, -63653816, new byte[]{}), int.class).invoke(et_password0, hint_text);
		// The style filter from ViewHelper is given first. The length filter goes through the same
		// reflected InputFilter[] method at the end, so the two calls run in this order.
		InputFilter[] styleFilters = { ViewHelper.getInstance(getApplicationContext()).createInputFilter(getApplicationContext()) };
		et_password0.getClass().getMethod(StringCipher.decryptDataThirdFourKeys(-1194606241, -118793067, new byte[]{}, 680141054, 15586865), InputFilter[].class).invoke(et_password0, new Object[] { styleFilters });
		// The masking transformation is obtained from a static no-argument method of a class
		// loaded by name, cast to PasswordTransformationMethod and passed to a reflected
		// TransformationMethod setter.
		PasswordTransformationMethod transformation = (PasswordTransformationMethod) Class.forName(StringCipher.decryptDataThirdFourKeys(1386582626, 1954210515, new byte[]{}, 2093507974, 961116745))
				.getMethod(StringCipher.decryptDataSecondThreeKeys(-1999329956, new byte[]{}, 1708961819, 1859192243)).invoke(null);
		et_password0.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(1580720722, -2082561190, new byte[]{}, 528313968), TransformationMethod.class).invoke(et_password0, transformation);
		// The filter stops typing at passwordMaxLen. Because in the enabled mode the max equals
		// the min, only an exact-length entry passes isValidation there.
		InputFilter[] lengthFilters = { new InputFilter.LengthFilter(passwordMaxLen) };
		et_password0.getClass().getMethod(StringCipher.decryptDataThirdFourKeys(-1194606241, -118793067, new byte[]{}, 680141054, 15586865), InputFilter[].class).invoke(et_password0, new Object[] { lengthFilters });

		point_name = (TextView) findViewById(R.id.point_name);

		TextView postpoint_textview2 = (TextView) findViewById(R.id.postpoint_textview2);
		// The notice text is the string resource formatted with two arguments taken from
		// pointData.
		String giro = getString(R.string.main_point_area_popup_notify_2, pointData.getNoticeFirstArg(), pointData.getNoticeSecondArg());
		postpoint_textview2.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(postpoint_textview2, giro);
	}

	/**
	 * Works out the postpaid split. The amount offered is the smaller of the points rounded to the
	 * unit and the room left under the postpaid limit, rounded the same way. It writes the offered
	 * and leftover texts and stores the offer in point2Sale.
	 */
	private void setPostpaidPoint() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Points are parsed fresh from pointData here, not taken from myPoint, so the split
		// matches the stored figure even when myPoint is stale.
		int pointAmount = NumberFormatHelper.parseFloorInt(pointData.getPtuPoint());

		// The StringBuilder calls below only build a log line, a label plus the point amount, and
		// leave no state behind.
		StringBuilder pointLog = new StringBuilder();
		String pointLabel = StringCipher.decryptDataSecondThreeKeys(-156639428, new byte[]{}, -526950092, -1461749938);
		String appendName = StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773);
		Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
		labelTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = String.class;
		Method appendLabel = pointLog.getClass().getMethod(appendName, labelTypes);
		Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
		labelArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = pointLabel;
		StringBuilder withLabel = (StringBuilder) appendLabel.invoke(pointLog, labelArgs);
		String appendIntName = StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773);
		Class[] pointTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
		pointTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = int.class;
		Method appendPoint = withLabel.getClass().getMethod(appendIntName, pointTypes);
		Object[] pointArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
		pointArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = pointAmount;
		StringBuilder withPoint = (StringBuilder) appendPoint.invoke(withLabel, pointArgs);
		ReflectiveLogger.logPair(TAG, (String) withPoint.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171),
				new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
				.invoke(withPoint, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]));

		// A point amount of at least one unit, that is 10 or more, gives a split. Anything below
		// shows zero and leaves the whole amount as the remainder.
		if (pointAmount > POINT_APPLY_UNIT - 1) {

			// pointAmount / POINT_APPLY_UNIT is integer division, so num is already whole. 1234
			// points give 123.0.
			double num = pointAmount / POINT_APPLY_UNIT;

			// maxPayamt is the int result of a static double method, on a class loaded by name,
			// applied to num, multiplied by the unit. The int cast applies to that result before
			// the multiplication.
			int maxPayamt = (int) ((Double) Class.forName(StringCipher.decryptDataFifthFourKeys(816283472, 289515192, 590841916, -277735995, new byte[]{}))
					.getMethod(StringCipher.decryptDataSecondThreeKeys(-302144413, new byte[]{}, 13228824, -678497189), double.class).invoke(null, num)).doubleValue() * POINT_APPLY_UNIT;
			// The remaining limit is rounded down to the unit in int arithmetic before it becomes
			// a double. A limit of 500000 and a balance of 120345 give 379655, which becomes
			// 379650.
			double myPayamt = (postpaidInfo.getPostpaidLimit() - mBalance) / POINT_APPLY_UNIT * POINT_APPLY_UNIT;
			// The rounded room goes through the same static double method and is cast to int
			// without scaling, because it is already a multiple of the unit.
			int myPayamt2 = (int) ((Double) Class.forName(StringCipher.decryptDataFifthFourKeys(816283472, 289515192, 590841916, -277735995, new byte[]{}))
					.getMethod(StringCipher.decryptDataSecondThreeKeys(-302144413, new byte[]{}, 13228824, -678497189), double.class).invoke(null, myPayamt)).doubleValue();

			// Both limits are logged with StringCipher labels before the split is chosen.
			StringBuilder maxLog = new StringBuilder();
			String maxLabel = StringCipher.decryptDataSecondThreeKeys(-144506764, new byte[]{}, 223677422, -1072789811);
			StringBuilder withMaxLabel = (StringBuilder) maxLog.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(maxLog, maxLabel);
			StringBuilder withMax = (StringBuilder) withMaxLabel.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), int.class).invoke(withMaxLabel, maxPayamt);
			ReflectiveLogger.logPair(TAG, (String) withMax.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(withMax));

			StringBuilder myLog = new StringBuilder();
			String myLabel = StringCipher.decryptDataSecondThreeKeys(1663724428, new byte[]{}, 1093249649, 2119103777);
			StringBuilder withMyLabel = (StringBuilder) myLog.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(myLog, myLabel);
			StringBuilder withMy = (StringBuilder) withMyLabel.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), int.class).invoke(withMyLabel, myPayamt2);
			ReflectiveLogger.logPair(TAG, (String) withMy.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(withMy));

			// The full point amount is written first. Both branches below then overwrite it with
			// the amount actually used.
			String pointText = NumberFormatHelper.fetchRounded(pointAmount);
			postpoint_no.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(postpoint_no, pointText);


			// When the room under the limit is bigger than the points, the points are the cap.
			// Otherwise the room is the cap. Either way point2Sale never goes above either bound.
			if (myPayamt2 > maxPayamt) {
				StringBuilder usedBuilder = new StringBuilder();
				String usedAmount = NumberFormatHelper.fetchRounded(maxPayamt);
				StringBuilder usedWithAmount = (StringBuilder) usedBuilder.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(usedBuilder, usedAmount);
				String usedUnit = getString(R.string.point_unit);
				StringBuilder usedWithUnit = (StringBuilder) usedWithAmount.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(usedWithAmount, usedUnit);
				String usedText = (String) usedWithUnit.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(usedWithUnit);
				postpoint_no.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(postpoint_no, usedText);

				StringBuilder restBuilder = new StringBuilder();
				// The leftover is taken from the unrounded pointAmount, so remainders below the
				// unit show up in it too.
				String restAmount = NumberFormatHelper.fetchRounded(pointAmount - maxPayamt);
				StringBuilder restWithAmount = (StringBuilder) restBuilder.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(restBuilder, restAmount);
				String restUnit = getString(R.string.point_unit);
				StringBuilder restWithUnit = (StringBuilder) restWithAmount.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(restWithAmount, restUnit);
				String restText = (String) restWithUnit.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(restWithUnit);
				point_no_post.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(point_no_post, restText);

				// Stores the point cap as the amount onClick will load in postpaid mode.
				point2Sale = maxPayamt;
			} else {
				StringBuilder usedBuilder = new StringBuilder();
				String usedAmount = NumberFormatHelper.fetchRounded(myPayamt2);
				StringBuilder usedWithAmount = (StringBuilder) usedBuilder.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(usedBuilder, usedAmount);
				String usedUnit = getString(R.string.point_unit);
				StringBuilder usedWithUnit = (StringBuilder) usedWithAmount.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(usedWithAmount, usedUnit);
				String usedText = (String) usedWithUnit.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(usedWithUnit);
				postpoint_no.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(postpoint_no, usedText);

				StringBuilder restBuilder = new StringBuilder();
				// Here the leftover is the part of the points that does not fit under the limit.
				String restAmount = NumberFormatHelper.fetchRounded(pointAmount - myPayamt2);
				StringBuilder restWithAmount = (StringBuilder) restBuilder.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(restBuilder, restAmount);
				String restUnit = getString(R.string.point_unit);
				StringBuilder restWithUnit = (StringBuilder) restWithAmount.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(restWithAmount, restUnit);
				String restText = (String) restWithUnit.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(restWithUnit);
				point_no_post.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(point_no_post, restText);

				// Stores the limit-bound amount as the postpaid load.
				point2Sale = myPayamt2;
			}
		} else {
			// Below one unit nothing can be converted, so a postpaid confirm would carry a load
			// amount of 0.
			point2Sale = 0;

			StringBuilder zeroBuilder = new StringBuilder();
			// The zero text is a StringCipher value followed by the point unit.
			String zeroAmount = StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037);
			StringBuilder zeroWithAmount = (StringBuilder) zeroBuilder.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(zeroBuilder, zeroAmount);
			String zeroUnit = getString(R.string.point_unit);
			StringBuilder zeroWithUnit = (StringBuilder) zeroWithAmount.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(zeroWithAmount, zeroUnit);
			String zeroText = (String) zeroWithUnit.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(zeroWithUnit);
			postpoint_no.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(postpoint_no, zeroText);

			// The remainder shows the whole stored figure, formatted with formatFloorPlain, not
			// with fetchRounded as in the other branches.
			String restText = NumberFormatHelper.formatFloorPlain(pointData.getPtuPoint());
			point_no_post.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(point_no_post, restText);
		}


	}

	/**
	 * Switches between the two layouts. Postpaid hides the editable amount and the apply-all
	 * controls and shows computed figures. Prepaid does the reverse.
	 */
	private void setPrePostchange() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		boolean postpaid = postpaidInfo.isEnabled(TmoneyData.FeatureFlag.POSTPAID);
		// Boxed so they can be passed straight into the Object argument of Method.invoke.
		Integer gone = View.GONE;
		Integer visible = View.VISIBLE;
		if (postpaid) {
			// The postpaid layer and first text get a visibility of 0 or 1 from a parsed
			// comparison, not the visible constant used for the other views.
			int layerVisibility = Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0;
			String layerMethodName = StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416);
			Class[] layerTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			layerTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = int.class;
			Method setLayerVisibility = postpoint_layer.getClass().getMethod(layerMethodName, layerTypes);
			Object[] layerArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			layerArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = layerVisibility;
			setLayerVisibility.invoke(postpoint_layer, layerArgs);

			int textVisibility = Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0;
			String textMethodName = StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416);
			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = int.class;
			Method setTextVisibility = postpoint_text1.getClass().getMethod(textMethodName, textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = textVisibility;
			setTextVisibility.invoke(postpoint_text1, textArgs);

			// The divider and the leftover text appear only in postpaid mode, where
			// setPostpaidPoint fills in the leftover.
			divider1.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(divider1, visible);
			checkBox_all.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(checkBox_all, gone);
			amount_all_text.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(amount_all_text, gone);
			// The confirm button text differs between the two modes and is set every time this
			// method runs.
			String singleText = getString(R.string.main_point_charge_conversion_point_complete_afterpaid);
			dialog_single.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(dialog_single, singleText);
			point_no_post.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_no_post, visible);
			// Hiding point_no in postpaid mode means the member cannot type an amount, and onClick
			// takes point2Sale instead.
			point_no.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_no, gone);

			String nameText = getString(R.string.main_point_charge_conversion_point_prepaid);
			point_name.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(point_name, nameText);
			point_name.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_name, visible);
			point_no_p.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_no_p, gone);
		} else {
			// Prepaid mode hides the postpaid layer, its text and the divider.
			postpoint_layer.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(postpoint_layer, gone);
			postpoint_text1.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(postpoint_text1, gone);

			divider1.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(divider1, gone);
			// The checkbox and its label come back only in prepaid mode, where they fill point_no
			// with all held points.
			checkBox_all.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(checkBox_all, visible);
			amount_all_text.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(amount_all_text, visible);
			String singleText = getString(R.string.main_point_charge_conversion_point_complete_prepaid);
			dialog_single.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(dialog_single, singleText);
			point_no_post.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_no_post, gone);
			// The editable amount is shown only in prepaid mode, and onClick parses it into
			// mLoadAmount.
			point_no.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_no, visible);

			String nameText = getString(R.string.main_point_charge_conversion_point_prepaid_text);
			point_name.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(point_name, nameText);
			point_name.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_name, gone);
			// The held-charge text point_no_p is shown in prepaid mode and hidden in postpaid
			// mode.
			point_no_p.getClass().getMethod(StringCipher.decryptDataSecondTwoKeys(453022065, new byte[]{}, -1766133416), int.class).invoke(point_no_p, visible);
		}
	}

	/**
	 * Button 클릭 Event 설정
	 */
	@Override
	public void onClick(View v) {
		// The view id is read through a reflected no-argument method returning Integer. The
		// checkbox is handled first and returns early, so it skips the SoftKeyboard click check
		// that governs the buttons.
		try {
			String getIdName = StringCipher.decryptDataFifthFourKeys(571944650, 135421566, 957435707, 456670295, new byte[]{});
			if (((Integer) v.getClass().getMethod(getIdName, new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])).intValue() == R.id.checkBox_all) {
				// A reflected Boolean method on the checkbox picks whether point_no gets all held
				// points rounded to the unit, for example 1234 giving 1230, or a default text from
				// StringCipher.
				if ((Boolean) checkBox_all.getClass().getMethod(StringCipher.decryptDataThirdFourKeys(1107419662, -1103562613, new byte[]{}, 835139614, 1833145552),
						new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
						.invoke(checkBox_all, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])) {

					String allAmount = NumberFormatHelper.fetchRounded(myPoint / POINT_APPLY_UNIT * POINT_APPLY_UNIT);
					String setTextName = StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{});
					Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
					textTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = CharSequence.class;
					Method setText = point_no.getClass().getMethod(setTextName, textTypes);
					Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) <= 1 ? 0 : 1] = allAmount;
					setText.invoke(point_no, textArgs);
				} else {
					String defaultText = StringCipher.decryptDataSecondThreeKeys(172397100, new byte[0], 1280731146, -1211701579);
					String setTextName = StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{});
					Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
					textTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = CharSequence.class;
					point_no.getClass().getMethod(setTextName, textTypes).invoke(point_no, defaultText);
				}
				// Returning here keeps a checkbox tap from also running the button branches below.
				return;
			}

			// Button clicks are dropped whenever SoftKeyboard.isClickAllowed returns false.
			if (!SoftKeyboard.isClickAllowed()) {
				return;
			}

			int id = (Integer) v.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(571944650, 135421566, 957435707, 456670295, new byte[]{})).invoke(v);
			// The find-password button opens the settings screen with one boolean extra set to
			// true and a custom slide transition. This screen stays open behind it.
			if (id == R.id.password_find) {
				Intent lanch = new Intent(getApplicationContext(),SettingMainActivity.class);
				String extraKey = StringCipher.decryptDataFifthFourKeys(-1794303278, -575757335, -1580650556, 1883610882, new byte[]{});
				lanch = (Intent) lanch.getClass().getMethod(StringCipher.decryptDataThirdTwoKeys(-553450599, -969123871, new byte[]{}), String.class, boolean.class).invoke(lanch, extraKey, true);

				startActivity(lanch);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			} else if (id == R.id.dialog_close) {
				// Close ends this screen without loading anything.
				finish();
			} else if (id == R.id.dialog_single) {

				// 아이디,비번 확인 후 레벨에 너무 작거나 큰 금액 등 충전 가능금액 확인 후 충전 진행.
				setPoint();

				// Postpaid mode uses the figure worked out earlier. Prepaid mode reparses the
				// typed text, stripping non-digits, so "1,230" becomes 1230.
				if (postpaidInfo.isEnabled(TmoneyData.FeatureFlag.POSTPAID)) {
					mLoadAmount = point2Sale;
				} else {
					try {
						mLoadAmount = (int) StringUtils.toFloat(Utils.removeCharExceptNumber(point_no.getText().toString()));
					} catch (Exception e) {
						ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
						// A parse failure is logged and leaves 0, and isValidation then rejects it
						// as below the unit.
						mLoadAmount = 0;
					}
				}

				// load runs only when every check passes. Each failed check instead shows a dialog
				// and stays on this screen.
				if (isValidation()) {
					load();
				}
			} else {
				((Boolean) et_password0.getClass().getMethod(StringCipher.decryptDataFirstFourKeys(new byte[]{}, -2076120780, 529979739, 1615009852, 1125037112)).invoke(et_password0)).booleanValue();
				// Any other registered view first has a no-argument Boolean method called on the
				// password field, then the keyboard opened for it again.
				OpenKeyBoard();
			}
		} catch (Throwable t) {
			// Reflection failures from any branch leave through sneakyThrow unchanged.
			throw sneakyThrow(t);
		}
	}

	/**
	 * 충전
	 */
	private void load() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Builds the intent for LoadActivity and closes this screen. It is called only after
		// isValidation has returned true.
		Context context = getApplicationContext();

		int amount;
		// Postpaid mode uses mLoadAmount as set from point2Sale. Prepaid mode parses point_no
		// again with Utils.getParseInt, not with the mLoadAmount parsed in onClick.
		if (postpaidInfo.isEnabled(TmoneyData.FeatureFlag.POSTPAID))
			amount = mLoadAmount;
		else {
			// point_no's text is read through reflected no-argument methods, first the Editable
			// and then its string form.
			Editable pointInput = (Editable) point_no.getClass().getMethod(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, 479476156, -812699700),
					new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
					.invoke(point_no, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]);
			amount = Utils.getParseInt((String) pointInput.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171),
					new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
					.invoke(pointInput, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]));
		}

		// The password field's text is read the same way. Its string is passed to
		// mMemberData.getCardNumber, and the result goes into IntentFactory with TAG and the
		// amount.
		Editable password = (Editable) et_password0.getClass().getMethod(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, 479476156, -812699700),
				new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
				.invoke(et_password0, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]);
		Method passwordToString = password.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171),
				new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]);
		int argCount = Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0;

		Intent i = IntentFactory.buildIntent(context, LoadActivity.class, TAG, amount, mMemberData.getCardNumber((String) passwordToString.invoke(password, new Object[argCount])));


		// A String extra from the intent that opened this screen is passed on to LoadActivity. It
		// is copied only when it is non-null and a reflected Integer method on it returns more
		// than 0.
		Intent callerIntent = getIntent();
		String instanceKey = StringCipher.decryptDataSecondTwoKeys(1857860979, new byte[]{}, 573594210);
		String getExtraName = StringCipher.decryptDataThirdThreeKeys(-234298827, -1022761346, new byte[]{}, -41857659);
		Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
		extraTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = String.class;
		String strRequestInstance = (String) callerIntent.getClass().getMethod(getExtraName, extraTypes).invoke(callerIntent, instanceKey);
		if (strRequestInstance != null && ((Integer) strRequestInstance.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-171566939, 1345032073, 617907230, 1232714301, new byte[]{})).invoke(strRequestInstance)).intValue() > 0) {
			String extraKey = StringCipher.decryptDataSecondTwoKeys(1857860979, new byte[]{}, 573594210);
			// Both the read key and the write key come from the same StringCipher call with the
			// same arguments.
			i = (Intent) i.getClass().getMethod(StringCipher.decryptDataThirdTwoKeys(-553450599, -969123871, new byte[]{}), String.class, String.class).invoke(i, extraKey, strRequestInstance);
		}

		// This screen finishes right after starting the load, so going back does not return to a
		// half-used form.
		startActivity(i);
		finish();

	}


	/**
	 * 문자열 자리수 체크
	 */
	private boolean isValidation() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Checks run in a fixed order: amount first, then the postpaid limit, then the password,
		// then the amount against the held points. The first failure shows a non-cancelable dialog
		// and returns false.
		Editable password = (Editable) et_password0.getClass().getMethod(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, 479476156, -812699700),
				new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
				.invoke(et_password0, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]);
		String passwordText = (String) password.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171),
				new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
				.invoke(password, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]);
		// An Integer method on the password text is read here. When it is above 0, setPoint
		// normalizes the amount field again before the amount checks.
		int point_no_check = ((Integer) passwordText.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-171566939, 1345032073, 617907230, 1232714301, new byte[]{}),
				new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
				.invoke(passwordText, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])).intValue();
		if (point_no_check > 0) {
			setPoint();
		}

		// Prepaid checks cover only the typed amount. Postpaid checks cover only whether the card
		// balance already reaches the limit.
		if (!postpaidInfo.isEnabled(TmoneyData.FeatureFlag.POSTPAID)) {

			ConfirmDialog confirmDialog;
			/*Check 요금 입력 */
			Editable input_charge_money2 = (Editable) point_no.getClass().getMethod(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, 479476156, -812699700),
					new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
					.invoke(point_no, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]);
			// A reflected Integer method on point_no's Editable is compared with 0 to spot an
			// empty amount.
			int input_charge_money = ((Integer) input_charge_money2.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-171566939, 1345032073, 617907230, 1232714301, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
					.invoke(input_charge_money2, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])).intValue();

			if (input_charge_money == 0) {
				confirmDialog = new ConfirmDialog(this, getString(R.string.msg_input_point_no_amount), DialogCancelListner, getString(R.string.btn_check));
				mTmoneyDialog = confirmDialog;
				// Non-cancelable, so the dialog can only be closed by its button, which
				// DialogCancelListner handles by dismissing mTmoneyDialog.
				mTmoneyDialog.setCancelable(false);
				mTmoneyDialog.show();
				return false;
			}

			// Below one unit the field is reset to the minimum of 10, formatted by fetchRounded,
			// and the member is told the minimum. With 5 typed, mLoadAmount is 5 and the field
			// becomes 10.
			if (mLoadAmount < POINT_APPLY_UNIT) {
				String minAmount = NumberFormatHelper.fetchRounded(POINT_APPLY_UNIT);
				point_no.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(point_no, minAmount);

				confirmDialog = new ConfirmDialog(this, getString(R.string.msg_input_point), DialogCancelListner, getString(R.string.btn_check));
				mTmoneyDialog = confirmDialog;
				mTmoneyDialog.setCancelable(false);
				mTmoneyDialog.show();
				return false;
			}
		} else {
			// When the balance has reached or passed the limit, nothing can be loaded. A limit of
			// 0 gets its own message.
			int upperLimit = postpaidInfo.getPostpaidLimit();

			// 사후/선불 전환 후 선불잔액 검증
			if (mBalance >= upperLimit) {
				String message;

				if (upperLimit == 0)
					message = getString(R.string.postpaid_need_limit_amount);
				else {
					Object[] formatArgs = new Object[1];
					StringBuilder builder = new StringBuilder();
					String prefix = StringCipher.decryptDataSecondThreeKeys(172397100, new byte[0], 1280731146, -1211701579);
					StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(builder, prefix);
					// The limit is shown in units of 10000 after a StringCipher prefix, using
					// integer division. 500000 gives 50, and 125000 gives 12.
					int limitUnits = upperLimit / 10000;
					StringBuilder withLimit = (StringBuilder) withPrefix.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), int.class).invoke(withPrefix, limitUnits);
					formatArgs[0] = (String) withLimit.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(withLimit);
					message = getString(R.string.after_no_load_msg_over_amt, formatArgs);
				}

				ConfirmDialog confirmDialog = new ConfirmDialog(this, message, DialogCancelListner, getString(R.string.btn_check));
				mTmoneyDialog = confirmDialog;
				mTmoneyDialog.setCancelable(false);
				mTmoneyDialog.show();
				return false;
			}
		}

		// Length and content checks on the password are left to AppUiHelper with passwordMinLen.
		// An empty field and a wrong field get different messages, decided by an Integer method on
		// the text.
		if (!AppUiHelper.getInstance().validatePasswordInput(this, et_password0, passwordMinLen, false, false)) {
			Editable passwordInput = (Editable) et_password0.getClass().getMethod(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, 479476156, -812699700)).invoke(et_password0);
			String passwordInputText = (String) passwordInput.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(passwordInput);
			String text = getString(((Integer) passwordInputText.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-171566939, 1345032073, 617907230, 1232714301, new byte[]{})).invoke(passwordInputText)).intValue() == 0
					? R.string.main_point_charge_no_password
					: R.string.main_point_charge_wrong_password);
			ConfirmDialog confirmDialog = new ConfirmDialog(this, text, DialogCancelListner, getString(R.string.btn_check));
			mTmoneyDialog = confirmDialog;
			mTmoneyDialog.setCancelable(false);
			mTmoneyDialog.show();
			return false;
		} else {
			// Only a successful password check reaches the log of the load amount and the final
			// bound.
			StringBuilder builder = new StringBuilder();
			String amountLabel = StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -1444162474, -1846191618, 1167073531);
			StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), String.class).invoke(builder, amountLabel);
			StringBuilder withAmount = (StringBuilder) withLabel.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(145870694, 1213872606, new byte[]{}, 425098773), int.class).invoke(withLabel, mLoadAmount);
			ReflectiveLogger.logPair(TAG, (String) withAmount.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171)).invoke(withAmount));
			// The load may not go above the stored point figure after flooring. With 1234 stored,
			// 1230 passes and 1240 fails.
			if (mLoadAmount <= NumberFormatHelper.parseFloorInt(pointData.getPtuPoint())) {
				return true;
			}

			// Too large an amount shows its own dialog, and this screen stays open.
			ConfirmDialog confirmDialog = new ConfirmDialog(this, getString(R.string.main_point_charge_wrong_large_point), DialogCancelListner, getString(R.string.btn_check));
			mTmoneyDialog = confirmDialog;
			mTmoneyDialog.setCancelable(false);
			mTmoneyDialog.show();
			return false;
		}


	}

	/**
	 * Shared by every dialog built in isValidation. It dismisses whatever mTmoneyDialog holds at
	 * the moment of the click and does not close the screen.
	 */
	private OnClickListener DialogCancelListner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			mTmoneyDialog.dismiss();
		}
	};

	/**
	 * Rewrites point_no as a unit-rounded amount no larger than myPoint and sets the checkbox to
	 * match. onFocusChange, onClick and isValidation call it before reading the amount.
	 */
	private void setPoint() {
		try {
			Editable input_charge_money2 = (Editable) point_no.getClass().getMethod(StringCipher.decryptDataFirstTwoKeys(new byte[]{}, 479476156, -812699700),
					new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
					.invoke(point_no, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]);
			// Non-digits are removed before parsing, so grouping separators added by
			// NumberFormatHelper do not break toFloat.
			String input_charge_money = Utils.removeCharExceptNumber((String) input_charge_money2.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1345204264, 1205036109, new byte[]{}, 964384171),
					new Class[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0])
					.invoke(input_charge_money2, new Object[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0]));

			// A null result, or one equal to the StringCipher default text by a reflected equals,
			// is replaced with another StringCipher value before parsing.
			if (input_charge_money != null) {
				String defaultText = StringCipher.decryptDataSecondThreeKeys(172397100, new byte[0], 1280731146, -1211701579);
				String equalsName = StringCipher.decryptDataThirdFourKeys(-1975586150, -1845562577, new byte[]{}, 1258361154, 1624932942);
				Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
				equalsTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = Object.class;
				Method equalsMethod = defaultText.getClass().getMethod(equalsName, equalsTypes);
				Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
				equalsArgs[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = input_charge_money;
				if ((Boolean) equalsMethod.invoke(defaultText, equalsArgs)) {
					input_charge_money = StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037);
				}
			} else {
				input_charge_money = StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037);
			}

			// Truncates to int and then rounds down to the unit. "1,234" becomes 1234 and then
			// 1230.
			int changeAmount = ((int) StringUtils.toFloat(input_charge_money)) / POINT_APPLY_UNIT * POINT_APPLY_UNIT;

			// Below the held points, the rounded input is kept and the checkbox is cleared. With
			// myPoint 1234 and 1235 typed, 1230 is kept and the checkbox is cleared.
			if (changeAmount < myPoint) {
				String chargeText = NumberFormatHelper.fetchRounded(changeAmount);
				String setTextName = StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{});
				Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, -440790833, -356614609, -349254137)) > 0 ? 1 : 0];
				textTypes[Integer.parseInt(StringCipher.decryptDataSecondTwoKeys(-1006182026, new byte[]{}, -285858037)) > 1 ? 1 : 0] = CharSequence.class;
				point_no.getClass().getMethod(setTextName, textTypes).invoke(point_no, chargeText);

				checkBox_all.getClass().getMethod(StringCipher.decryptDataFourthThreeKeys(-742850221, 1666058392, 1084731970, new byte[]{}), boolean.class).invoke(checkBox_all, false);

			} else {
				// At or above the held points the amount is capped. With myPoint 5000 and 7000
				// typed, the field becomes 5000 and the checkbox is set.
				int payAmount = myPoint / POINT_APPLY_UNIT * POINT_APPLY_UNIT;

				checkBox_all.getClass().getMethod(StringCipher.decryptDataFourthThreeKeys(-742850221, 1666058392, 1084731970, new byte[]{}), boolean.class).invoke(checkBox_all, true);
				String payText = NumberFormatHelper.fetchRounded(payAmount);
				point_no.getClass().getMethod(StringCipher.decryptDataFifthFourKeys(-1044466052, 502552554, -519325560, -322792061, new byte[]{}), CharSequence.class).invoke(point_no, payText);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Normalizing happens only when point_no loses focus, so the field is not rewritten while the
	 * member is typing. The log line is written on every focus change.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			setPoint();
		}
		ReflectiveLogger.logPair(TAG, StringCipher.decryptDataSecondFourKeys(713191455, new byte[]{}, -515106015, -1359079073, 760208452));
	}


	/**
	 *  ProgressBar 실행을 위한 Method
	 */
	public void showProgress() {
		// The first call creates the loading dialog. Later calls reuse it and return early when it
		// is already showing, so there is never a second show.
		if (mTmoneyProgress == null) {
			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
		}

		if(mTmoneyProgress.isShowing())
			return;

		mTmoneyProgress.show();
	}

	/**
	 *  ProgressBar 종료를 위한 Method
	 */
	public void dismissProgress() {
		// Dismissal is left to AppUiHelper, which is handed the field as it stands.
		AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);
	}

	/**
	 * Asks the USIM manager for the card balance. Both callbacks package their outcome in a Bundle
	 * and send it to recentHandler, so the amount texts are updated there and not in the callback.
	 */
	private void getBalance() {

		UsimExecuterManager mUsim;
		mUsim = new UsimExecuterManager(getApplicationContext());
		mUsim.executeRequestK(new MenuHost() {
			@Override
			public void onUsimSuccess(String cardNumber, String nextStep, int balance, CardHeader header, DeviceRecord record) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// 선불잔액(통합머니)
				mBalance = balance;

				// Keeps the balance and the room under the postpaid limit for recentHandler and
				// setPostpaidPoint. A limit of 500000 and a balance of 120000 leave 380000.
				int upperLimit = postpaidInfo.getPostpaidLimit();
				possibleBalance = upperLimit - balance;

				// The Message comes from a static no-argument method of a class loaded by name.
				// The Bundle it carries holds only a result code from StringCipher.
				Message msg = (Message) Class.forName(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, 1372596901, -494654630, 304603325))
						.getMethod(StringCipher.decryptDataSecondFourKeys(43016017, new byte[]{}, 1216540850, 1704691680, -1488711930),
								new Class[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0]);
				Bundle b = new Bundle();
				String codeKey = StringCipher.decryptDataSecondThreeKeys(76871581, new byte[]{}, 1658940580, -456778224);
				String codeValue = StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480);
				String putStringName = StringCipher.decryptDataFirstFourKeys(new byte[]{}, 1096635509, -768099364, 879558928, -580632723);
				Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptDataFifthFourKeys(-1605648176, 1062384158, 1014603078, -2034196148, new byte[]{})) > 3 ? 3 : 2];
				putTypes[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0] = String.class;
				putTypes[Integer.parseInt(StringCipher.decryptDataFourthFourKeys(-575485245, 1542242234, 1915429408, new byte[]{}, 1077348596)) > 0 ? 1 : 0] = String.class;
				Method putString = b.getClass().getMethod(putStringName, putTypes);
				Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptDataFifthFourKeys(-1605648176, 1062384158, 1014603078, -2034196148, new byte[]{})) > 3 ? 3 : 2];
				putArgs[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0] = codeKey;
				putArgs[Integer.parseInt(StringCipher.decryptDataFourthFourKeys(-575485245, 1542242234, 1915429408, new byte[]{}, 1077348596)) > 0 ? 1 : 0] = codeValue;
				// The code is stored through a reflected (String, String) method on the Bundle,
				// and recentHandler reads it back.
				putString.invoke(b, putArgs);
				msg.obj = b;

				// A reflected single-Message method on recentHandler hands the message over. Its
				// Boolean result is read and then discarded.
				Handler handler = recentHandler;
				String sendName = StringCipher.decryptDataThirdThreeKeys(-1105019084, 678970921, new byte[]{}, 2094503151);
				Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptDataFourthFourKeys(-575485245, 1542242234, 1915429408, new byte[]{}, 1077348596)) > 0 ? 1 : 0];
				sendTypes[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0] = Message.class;
				((Boolean) handler.getClass().getMethod(sendName, sendTypes).invoke(handler, msg)).booleanValue();
			}

			// The error path also goes through recentHandler, but it stores the real error code
			// and a display message. The handler's code check then decides whether the message
			// becomes a toast.
			@Override
			public void onUsimError(String errorCode, String errorMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// 메시지 치환 처리
				Class<?> checkClass = Class.forName(StringCipher.decryptDataFifthFourKeys(1034962859, 1623922258, -1789968062, 320157479, new byte[]{}));
				String checkName = StringCipher.decryptDataFirstFourKeys(new byte[]{}, 583611133, 689981658, 1766838059, -1398343966);
				Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptDataFourthFourKeys(-575485245, 1542242234, 1915429408, new byte[]{}, 1077348596)) > 0 ? 1 : 0];
				checkTypes[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0] = CharSequence.class;
				Method check = checkClass.getMethod(checkName, checkTypes);
				Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptDataFourthFourKeys(-575485245, 1542242234, 1915429408, new byte[]{}, 1077348596)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0] = errorMsg;
				// A static CharSequence check on the raw message picks the text. When it returns
				// true, ErrorMessageResolver looks up a message for the error code; otherwise the
				// raw message is used.
				String displayMsg = ((Boolean) check.invoke(null, checkArgs)).booleanValue()
						? unnamed.ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), errorCode) : errorMsg;

				Message msg = (Message) Class.forName(StringCipher.decryptDataFirstThreeKeys(new byte[]{}, 1372596901, -494654630, 304603325))
						.getMethod(StringCipher.decryptDataSecondFourKeys(43016017, new byte[]{}, 1216540850, 1704691680, -1488711930),
								new Class[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0]);

				Bundle b = new Bundle();
				String codeKey = StringCipher.decryptDataSecondThreeKeys(76871581, new byte[]{}, 1658940580, -456778224);
				String putStringName = StringCipher.decryptDataFirstFourKeys(new byte[]{}, 1096635509, -768099364, 879558928, -580632723);
				Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptDataFifthFourKeys(-1605648176, 1062384158, 1014603078, -2034196148, new byte[]{})) > 1 ? 2 : 1];
				putTypes[Integer.parseInt(StringCipher.decryptDataSecondThreeKeys(473601703, new byte[]{}, -1480740303, 416882480)) > 1 ? 1 : 0] = String.class;
				putTypes[Integer.parseInt(StringCipher.decryptDataFourthFourKeys(-575485245, 1542242234, 1915429408, new byte[]{}, 1077348596)) > 0 ? 1 : 0] = String.class;
				Method putString = b.getClass().getMethod(putStringName, putTypes);
				Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptDataFifthFourKeys(-1605648176, 1062384158, 1014603078, -2034196148, new byte[]{})) > 1 ? 2 : 1];
				// The code key here comes from the same StringCipher call as on the success path,
				// while the value is the real error code.
				putArgs[0] = codeKey;
				putArgs[1] = errorCode;
				putString.invoke(b, putArgs);
				String msgKey = StringCipher.decryptDataFirstFourKeys(new byte[]{}, -1367233009, -1348400220, -1869486375, -322705109);
				// The display message is stored under a second key through the same (String,
				// String) method.
				b.getClass().getMethod(StringCipher.decryptDataFirstFourKeys(new byte[]{}, 1096635509, -768099364, 879558928, -580632723), String.class, String.class).invoke(b, msgKey, displayMsg);

				msg.obj = b;
				Handler handler = recentHandler;
				((Boolean) handler.getClass().getMethod(StringCipher.decryptDataThirdThreeKeys(-1105019084, 678970921, new byte[]{}, 2094503151), Message.class).invoke(handler, msg)).booleanValue();
			}
		});
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the original Throwable is thrown as it
		// is, checked or not. Callers write throw sneakyThrow(t) so the compiler treats the
		// statement as ending the method, though nothing is ever returned.
		throw (T) thrown;
	}

}
