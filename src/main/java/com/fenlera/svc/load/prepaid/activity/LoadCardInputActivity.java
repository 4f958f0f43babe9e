package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.view.Utils;
import com.fenlera.webview.WebViewBackActivity;

import java.io.Serializable;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.CardCertificationController;
import unnamed.CardInputPresenter;
import unnamed.ConfirmLoadDialog;
import unnamed.Constants4;
import unnamed.CreditCardValidator;
import unnamed.DiscountBanner;
import unnamed.HelpDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.PostCardPopup;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * The activity is its own listener for card choice and amount fragments, auto-load settings, view
 * clicks, the confirmation dialog's buttons, agreement checkbox changes and point results, so each
 * callback below works on the same fields and views.
 */
public class LoadCardInputActivity extends TrackingActivity implements LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener,
		LoadEditAmountFragment.OnLoadAmountListener, OnLoadAutoSettingListener, View.OnClickListener, ConfirmLoadDialog.OnConfirmActionListener,
		CompoundButton.OnCheckedChangeListener, PointInterface.OnPointInterfaceListener {

	/**
	 * Static handle on the running screen, assigned in onCreate and read only by Finish, so Finish
	 * acts on whichever instance was created last.
	 */
	private static Activity activity = null; 
	@SuppressWarnings("unchecked")
	static void Finish() {
		try {
			Activity current = LoadCardInputActivity.activity;
			if (current != null) {
				Class activityClass = current.getClass();
				// The method name is produced at run time by StringCipher rather than written as a
				// literal, so a text search for it finds nothing here.
				String methodName = StringCipher.decode(new byte[]{}, 1284212350, -1926635908);
				int one = 1;
				// The Class[] and Object[] lengths are 1 when the parsed StringCipher number is
				// greater than 1 and 0 otherwise; a zero-length array makes getMethod look up, and
				// invoke call, a method with no parameters. The returned Object is cast to
				// Boolean, so the looked-up method has to return a boolean.
				if (!(Boolean) activityClass.getMethod(methodName,
						new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
						952768912)) > 1 ? 1 : 0])
						.invoke(current,
						new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
						952768912)) > 1 ? 1 : 0])) {
					// The static field is read again instead of reusing the local copy taken
					// above, so the second call goes to whatever instance the field holds at that
					// moment.
					Activity target = LoadCardInputActivity.activity;
					target.getClass()
							.getMethod(StringCipher.decode(new byte[]{}, 1005918725, 2076940365),
							new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
							952768912)) > 1 ? 1 : 0])
							.invoke(target,
							new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105},
							-1604289898, 952768912)) <= 1 ? 0 : one]);
				}
			}
		} catch (Throwable thrown) {
			// Any Throwable, checked or not, leaves Finish unchanged through rethrow$, so callers
			// see the original exception type.
			throw rethrow$(thrown);
		}
	}

	/**
	 * First of the three agreement boxes; together with m_cbAgree2 and m_cbAgree3 it must be
	 * checked before isValidation lets a certify card group through.
	 */
	private CheckBox m_cbAgree1;
	private CheckBox m_cbAgree2;
	private CheckBox m_cbAgree3;
	/**
	 * Box that mirrors the three agreement boxes: checkAllAgree sets it once all three are
	 * checked, onCheckedChanged sets it on any uncheck, and a click on it copies its state into
	 * the three.
	 */
	private CheckBox m_cbAgreeAll;
	/**
	 * Both fragments are looked up by id through the support FragmentManager in onCreate;
	 * isValidation and onCardSelected null-check them because the lookup can return null.
	 */
	private LoadCardChoiceInfoFragment fragmentLoadCardChoiceInfo;
	private LoadEditAmountFragment fragmentLoadChoiceAmount;

	/**
	 * Progress dialog shown in onResume while the discount limit is requested and during unRegi;
	 * the point callbacks and the setting callbacks dismiss it.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	
	/**
	 * Amount labels filled by notifyLoadAmount and onCardSelected; tvTitle gets its resource text
	 * in onCreate.
	 */
	private TextView tvTitle,tvLoadFee,tvLoadFeeRate, tvPaymentAmount, tvRemainLimit, tvDiscountUseAmount, tvTMilesageUseAmount;
	private Button btnLoad;
	private Button btnCancel;
	private Button btnDetailPostPaid;
	private Button btnDetailPostPaidActivity;
	private ImageView btnQuestion;
	private ImageView btnQuestionActivity;
	/**
	 * The TmoneyData singleton; despite the name it also supplies the discount info string,
	 * mileage use computation, popup title and message, the maximum discount rate and
	 * needsPaymentMethodChange.
	 */
	private TmoneyData discountCalculator;
	private EditText etCardNo;
	private EditText etValid;
	private EditText etPassword;
	private EditText etBirthday;
	private EditText etCvc;
	private CheckBox cbCitizen;
	private CheckBox cbSex;
	/**
	 * CardInputPresenter that fetches the keypad encryption key, opens the secure keypad for each
	 * field and formats its results in onActivityResult.
	 */
	private CardInputPresenter mNFilterHelper;
	private MemberData mMemberData;
	/**
	 * MainData singleton; prepareSecureInput is called on it just before every keypad opening.
	 */
	private MainData mLoadRequest;
	/**
	 * Selected card group; null means nothing is selected, which hides the input sections in
	 * onCardSelected, blocks the keypad in isNfilterStart and fails isValidation.
	 */
	private CardGroup mCardGroup;
	/**
	 * Auto-load base and load amounts, written by onLoadAutoSettingChanged, zeroed for
	 * non-alliance groups in onCardSelected, checked to be positive in isValidation and sent by
	 * load() only when auto-load is on.
	 */
	private int mBaseAmount;
	private int mLoadAmount;
	private RadioGroup m_rgTelecom;
	private RadioButton m_rbTelecom;
	private RadioButton m_rbMvno;
	private ViewGroup vgLoadAutoSetting;
	private LinearLayout linearAmount;
	private LinearLayout linearCardInput;
	private LinearLayout linearCertify;	
	private LinearLayout llAgreeLayout;
	
	private RelativeLayout relativePostpaid;
	private RelativeLayout relativePostpaid_tcard;
	private View postpaid_tcard_line;
	private View postpaid_tcard_line2;
	private ImageButton btnCvcHelp;
	private HelpDialog mLoadCvcHelpDialog;
	private ConfirmLoadDialog mLoadConfirmDialog;
	private LinearLayout linearDiscountRoot;
	private View linearDiscountBanner;
	
	private TableRow tableDiscountTarget;
	private AppConfig mConfig;
	private TextView tvTelecom;

	private final String logTag = LoadCardInputActivity.class.getSimpleName();
	/**
	 * Starting method read from the incoming intent in onCreate; several places compare it against
	 * one StringCipher string to pick layout states, the load button label, the discount flag and
	 * the next screen, and goBack hands it back to LoadMethodChoiceActivity.
	 */
	private String mStrLoadMethodFrom;

	/**
	 * Payment values that load() sends; they start from one StringCipher result and are replaced
	 * by setPayMethodVal just before sending, except mCvc, which is replaced only when the CVC
	 * check in setPayMethodVal fails.
	 */
	private String mCardNo = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private boolean mIsLoadAuto;
	private String mPayValid = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private String mPayPwd = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private String mBirthday = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private String mCvc = StringCipher.decode(new byte[0], -37161671, -1407190606);
	/**
	 * Set by onCardChoice; load() uses it to take the code from the credit card or the check card
	 * of mCardGroup and to choose the card type constant.
	 */
	private boolean mIsCreditCard = false;

	/**
	 * mFeeRate is reset to 0 in onCardSelected before every fee refresh; mFee is derived from
	 * mAmount and mFeeRate in notifyLoadAmount and sent with mAmount by load().
	 */
	private float mFeeRate = 0.0f;
	private int mAmount = 0;
	private int mFee = 0;
	private int mPtuPoint = 0;
	/**
	 * Set to true by onActivityResult so that the onResume that follows a keypad or certification
	 * result skips the point request, input clearing and presenter reset; onResume then resets it.
	 */
	private boolean isNfilter = false;

	/**
	 * Certification controller created in onCreate; supplies the verified flag to validation and
	 * setPayMethodVal, the certification number to load(), and runs pending actions on resume.
	 */
	private CardCertificationController mCertification = null;

	/**
	 * myMileageLimit comes from the discount banner in onReceivedPointResult; tMileageUse is
	 * computed from it in notifyLoadAmount and is sent, compared with zero and subtracted from the
	 * payment.
	 */
	private int myMileageLimit = 0;
	private int tMileageUse = 0;
	/**
	 * Decided once in onCreate from the starting method and the member's discount status; it
	 * selects the discount layout, the confirm dialog variant, the point request and the mileage
	 * arithmetic.
	 */
	private boolean isDiscount = false;
	/**
	 * Created in onCreate with this activity and the starting method; requestPoint asks it for the
	 * discount limit and onReceivedPointResult reads the limit back.
	 */
	private DiscountBanner mLoadFeeImmedDiscount = null;
	private ScrollView mScrollView = null;
	
	/**
	 * Keeps the all-agree box in step: each of the three agreement boxes is asked for its state
	 * through a reflected boolean method, and only when all three answer true is the all-agree box
	 * given a value through a one-boolean-parameter method. Nothing is changed when any box is
	 * unchecked; that case is handled by onCheckedChanged before it calls this method.
	 */
	private void checkAllAgree() {
		try {
			CheckBox agree1 = this.m_cbAgree1;
			Class agree1Class = agree1.getClass();
			String stateMethodName = StringCipher.restore(436180135, 935970221, -466509023,
					new byte[]{}, 1521904794);
			int one = 1;
			// The three checks are nested, so a false answer from the first box skips the lookups
			// on the second and third.
			if ((Boolean) agree1Class.getMethod(stateMethodName,
					new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])
					.invoke(agree1,
					new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])) {
				CheckBox agree2 = this.m_cbAgree2;
				if ((Boolean) agree2.getClass()
						.getMethod(StringCipher.restore(436180135, 935970221, -466509023,
						new byte[]{}, 1521904794),
						new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
						952768912)) > 1 ? 1 : 0])
						.invoke(agree2,
						new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
						952768912)) > 1 ? 1 : 0])) {
					CheckBox agree3 = this.m_cbAgree3;
					if ((Boolean) agree3.getClass()
							.getMethod(StringCipher.restore(436180135, 935970221, -466509023,
							new byte[]{}, 1521904794),
							new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
							952768912)) > 1 ? 1 : 0])
							.invoke(agree3,
							new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105},
							-1604289898, 952768912)) > 1 ? 1 : 0])) {
						CheckBox agreeAll = this.m_cbAgreeAll;
						// The value handed to the all-agree box is whether a parsed StringCipher
						// number is greater than 0.
						boolean value = Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0;
						Class agreeAllClass = agreeAll.getClass();
						String methodName = StringCipher.reveal(1423723666, 1839616782, 1299530518, 1049307734,
								new byte[]{});
						// The parameter array length and the index written on the next line come
						// from two different parsed strings; they must agree for the assignment to
						// land inside the array and for getMethod to find a one-parameter method.
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0
								? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912))
								> 1 ? 1 : 0] = boolean.class;
						Method method = agreeAllClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653))
								<= 0 ? 0 : one];
						// Index 0 is written directly here while the type array above uses a
						// computed index, so both arrays need length 1 for the call to match.
						args[0] = value;
						method.invoke(agreeAll, args);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	// Returns one code when the value matches an entry of Constants4.WAY_CODES, another otherwise.
	private String getWay(String to) {
		// The loop start is 0 or 1 depending on a parsed StringCipher number, so the first entry
		// of WAY_CODES is compared only when the start is 0. Each entry is passed to a
		// one-Object-parameter method of the input string; the first true answer returns one
		// StringCipher result, and no match or an empty WAY_CODES returns the other. A null input
		// fails at getClass with a NullPointerException.
		try {
			int i;
			if (Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1) {
				i = 1;
			} else {
				i = 0;
			}
			for (; i < Constants4.WAY_CODES.length; i++) {
				String code = Constants4.WAY_CODES[i];
				Class valueClass = to.getClass();
				String methodName = StringCipher.decipher(-1325950569, -1296662507, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1
						? 1 : 0] = Object.class;
				Method method = valueClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0 ? 1
						: 0];
				args[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1
						? 1 : 0] = code;
				if ((Boolean) method.invoke(to, args)) {
					return StringCipher.decrypt(-1377251910, new byte[]{}, -1101296978);
				}
			}
			return StringCipher.decipher(-565530893, 616230397, new byte[]{});
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Back handling with two outcomes: with a card group selected, the screen stays open and is
	 * reset to the no-card state; with none, it goes back to LoadMethodChoiceActivity and
	 * finishes.
	 */
	private void goBack() {
		try {
			CardGroup cardGroup = this.mCardGroup;
			int zero = 0;
			if (cardGroup != null) {
				View discountBanner = this.linearDiscountBanner;
				// The argument is 8 when there is no discount; with a discount it is 0 or 1,
				// chosen by a parsed StringCipher number. The same int-taking method is then
				// looked up on the banner view and called.
				int visibility = isDiscount
						? Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912))
						> 1 ? 1 : 0 : 8;
				Class bannerClass = discountBanner.getClass();
				String methodName = StringCipher.unscramble(1193075496,
						new byte[]{}, 1186221963,
						-70980209);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1
						? 1 : 0] = int.class;
				Method method = bannerClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0 ? 1
						: 0];
				args[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1
						? 1 : 0] = visibility;
				method.invoke(discountBanner, args);
				// Order matters here: the fragment and the input fields are cleared first,
				// mCardGroup is set to null, and only then is onCardSelected called with null, so
				// it takes its no-card branch and does not clear the input again.
				fragmentLoadCardChoiceInfo.clear();
				clearInput();
				this.mCardGroup = null;
				onCardSelected(this.mCardGroup);
				// After onCardSelected the load button is given 8 through the same int-taking
				// method, the value onCreate also leaves on it.
				Button loadButton = this.btnLoad;
				Class buttonClass = loadButton.getClass();
				String buttonMethodName = StringCipher.unscramble(1193075496,
						new byte[]{}, 1186221963,
						-70980209);
				Class[] buttonParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0 ? 1
						: 0];
				buttonParamTypes[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1
						? 1 : 0] = int.class;
				Method buttonMethod = buttonClass.getMethod(buttonMethodName, buttonParamTypes);
				Object[] buttonArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0 ? 1
						: 0];
				buttonArgs[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1
						? 1 : zero] = 8;
				buttonMethod.invoke(loadButton, buttonArgs);
				// Returning here keeps the activity open; the method-choice screen is reached only
				// when no card group was selected.
				return;
			}
			// The starting method is passed on under a StringCipher key, the same key onCreate
			// reads it with, so the previous screen gets back the value this one was opened with.
			Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
			String extraKey = StringCipher.decrypt(93170115, new byte[]{},
					-2001765439);
			String loadMethodFrom = this.mStrLoadMethodFrom;
			Class intentClass = intent.getClass();
			String methodName = StringCipher.unmask(488422856, 1811964258, new byte[]{}, 1089255326);
			// The type array must have length 2 because indexes 0 and 1 are written next; its
			// length comes from a parsed StringCipher number greater than 1.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.reveal(1435532841, -595066882, 1362593812, 2125807373,
					new byte[]{})) > 1 ? 2 : 1];
			paramTypes[0] = String.class;
			paramTypes[1] = String.class;
			intentClass.getMethod(methodName, paramTypes).invoke(intent, extraKey, loadMethodFrom);
			startActivity(intent);
			// The transition animation is set right after startActivity and before finish, so it
			// applies to this switch of screens.
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			finish();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Tells showCancel whether anything has been typed: the text of card number, validity, CVC,
	 * password and birth date fields is read by reflection, and the first non-empty field ends the
	 * check. For the CVC, password and birth date fields a non-empty value returns false; for the
	 * card number and validity fields the value returned depends on a parsed StringCipher number.
	 * Only all five empty returns true, and then goBack runs without a confirmation.
	 */
	private boolean isEmpty() {
		try {
			EditText cardNoField = this.etCardNo;
			Class fieldClass = cardNoField.getClass();
			String textMethodName = StringCipher.decipher(-1668279142, 273099104, new byte[]{});
			boolean empty = true;
			Editable cardNoText = (Editable) fieldClass.getMethod(textMethodName,
					new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])
					.invoke(cardNoField,
					new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0]);
			// The reflected call on the Editable returns an Integer compared with 0, so it has to
			// be a length or size; a positive answer means the field holds text.
			if (((Integer) cardNoText.getClass()
					.getMethod(StringCipher.reveal(-1910569292, -567684117, -797416835, 2126300309,
					new byte[]{}),
					new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])
					.invoke(cardNoText,
					new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])).intValue() > 0) {
				return Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912))
						<= 1 ? false : empty;
			}
			EditText validField = this.etValid;
			Editable validText = (Editable) validField.getClass()
					.getMethod(StringCipher.decipher(-1668279142, 273099104, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])
					.invoke(validField,
					new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0]);
			if (((Integer) validText.getClass()
					.getMethod(StringCipher.reveal(-1910569292, -567684117, -797416835, 2126300309,
					new byte[]{}),
					new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])
					.invoke(validText,
					new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
					952768912)) > 1 ? 1 : 0])).intValue() > 0) {
				return Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912))
						<= 1 ? false : empty;
			}
			EditText cvcField = this.etCvc;
			// From here on getMethod and invoke are called without explicit arrays, which the
			// varargs signatures treat as empty, the same as the zero-length arrays above.
			Editable cvcText = (Editable) cvcField.getClass()
					.getMethod(StringCipher.decipher(-1668279142, 273099104, new byte[]{}))
					.invoke(cvcField);
			if (((Integer) cvcText.getClass()
					.getMethod(StringCipher.reveal(-1910569292, -567684117, -797416835, 2126300309,
					new byte[]{})).invoke(cvcText)).intValue() > 0) {
				return false;
			}
			EditText passwordField = this.etPassword;
			Editable passwordText = (Editable) passwordField.getClass()
					.getMethod(StringCipher.decipher(-1668279142, 273099104, new byte[]{}))
					.invoke(passwordField);
			if (((Integer) passwordText.getClass()
					.getMethod(StringCipher.reveal(-1910569292, -567684117, -797416835, 2126300309,
					new byte[]{})).invoke(passwordText)).intValue() > 0) {
				return false;
			}
			EditText birthdayField = this.etBirthday;
			Editable birthdayText = (Editable) birthdayField.getClass()
					.getMethod(StringCipher.decipher(-1668279142, 273099104, new byte[]{}))
					.invoke(birthdayField);
			return ((Integer) birthdayText.getClass()
					.getMethod(StringCipher.reveal(-1910569292, -567684117, -797416835, 2126300309,
					new byte[]{})).invoke(birthdayText)).intValue() > 0 ? false : empty;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Gate used before each keypad opening in onClick: without a card group it shows a toast and
	 * returns a value chosen by one parsed StringCipher number; with a card group the value comes
	 * from a different parsed number. onClick opens the keypad only when the result is true.
	 */
	private boolean isNfilterStart() {
		CardGroup cardGroup = this.mCardGroup;
		boolean started = false;
		if (cardGroup == null) {
			AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card_sel);
			return Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1
					? true : started;
		}
		return Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0 ? true : started;
	}

	// 입력값 초기화
	public void clearInput() {
		// clearInput is called from goBack, from onCardSelected when the alliance flag changes,
		// from onResume when no card is selected, and from onActivityResult after request code 8
		// returns 11.
		etCardNo.setText("");
		etValid.setText("");
		etCvc.setText("");
		etPassword.setText("");
		etBirthday.setText("");
		// Both checkboxes go back to checked, the same starting state onCreate gives them.
		cbSex.setChecked(true);
		cbCitizen.setChecked(true);
		// The validator singleton keeps the keypad results that setPayMethodVal reads, so clearing
		// only the text fields would leave the earlier values in place for load().
		CreditCardValidator.getInstance().clearValues();
	}

	@Override
	public void onCardChoice(boolean isCredit) {
		// Only stored here; load() reads it when it picks the card code and the card type extra.
		mIsCreditCard = isCredit;
	}

	/**
	 * Public read access to the starting method; no caller appears in this class.
	 */
	public String getStrLoadMethodFrom() {
		return mStrLoadMethodFrom;
	}

	/**
	 * Passed to HelpDialog when the CVC help button is tapped; that dialog is created
	 * non-cancelable, so this listener is the way it is closed.
	 */
	private View.OnClickListener dialogCloseListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (LoadCardInputActivity.this.mLoadCvcHelpDialog != null) {
				LoadCardInputActivity.this.mLoadCvcHelpDialog.dismiss();
			}
		}
	};

    /**
     * Checks run in a fixed order and stop at the first failure: card group present, amount
     * accepted by the amount fragment, card vendor chosen, card fields accepted by
     * CreditCardValidator, positive auto-load amounts when auto-load is on, and all three
     * agreements for certify groups. Most failure branches return a value decided by a parsed
     * StringCipher number rather than a literal false; the agreement branch returns false. Only
     * when every check passes does onClick go on to the payment-method check and the confirm
     * dialog.
     */
    private boolean isValidation() {
        try {
            if (mCardGroup == null) {
                AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card);
                return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
            }

            /* 충전 금액 검사 */
            if (fragmentLoadChoiceAmount != null) {
                // checkAmount reports its own error, so no toast is shown here, unlike the card
                // choice check below.
                if (!fragmentLoadChoiceAmount.checkAmount()) {
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }
            }

            /* 신용카드 선택 검사 */
            if (fragmentLoadCardChoiceInfo != null) {
                if (!fragmentLoadCardChoiceInfo.checkCardChoice()) {
                    AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card_vender);
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }
            }

            /* 카드 정보 입력 검사 */
            CreditCardValidator validator = CreditCardValidator.getInstance();
            // init must run before validate so the validator works on this screen's presenter and
            // knows whether this card group needs a CVC.
            validator.init(mNFilterHelper, mCardGroup.getIsCvc());
            // The certification state is passed in, so whether a verified certification changes
            // the required fields is up to the validator.
            if (!validator.validate(mCertification.isAuthVerified(),
                    Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1)) {
                return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
            }

            /* 자동 충전 설정 시 검사 */
            if (mIsLoadAuto) {

                // Both auto-load amounts must be positive; a zero or negative value from
                // onLoadAutoSettingChanged stops here with a toast naming the missing selection.
                if (mBaseAmount <= 0) {
                    AppUiHelper.getInstance().showToastByResId(this, R.string.msg_error_need_select_base_amt,
                            Integer.parseInt(StringCipher.decryptDigits(new byte[]{-103}, -916481309, 1405101653)) > 0 ? 1 : 0);
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }

                if (mLoadAmount <= 0) {
                    AppUiHelper.getInstance().showToastByResId(this, R.string.msg_error_need_select_charge_amt,
                            Integer.parseInt(StringCipher.decryptDigits(new byte[]{-103}, -916481309, 1405101653)) > 0 ? 1 : 0);
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }
            }

            // 입력 정보 제공 약관 동의 체크
            if (mCardGroup.getIsCertify()) {
                if ((Boolean) m_cbAgree1.getClass().getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[]{
                }, 1521904794), new Class[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0]).invoke(m_cbAgree1)) {
                    if ((Boolean) m_cbAgree2.getClass().getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[]{
                    }, 1521904794)).invoke(m_cbAgree2)) {
                        if ((Boolean) m_cbAgree3.getClass().getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[]{
                        }, 1521904794)).invoke(m_cbAgree3)) {
                            return true;
                        }
                    }
                }
                AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_need_agree_submit_info);
                return false;
            }

            return true;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Calls a no-argument method named by StringCipher on the given Boolean and casts the answer
     * to Boolean; a null argument fails at getClass with a NullPointerException.
     */
    static boolean isTrueForCancel(Boolean boolean1) throws Exception {
        return (Boolean) boolean1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1201842748, -241257520, 760140518, 1605387363),
                new Class[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0])
                .invoke(boolean1,
                        new Object[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) <= 1 ? 0 : 1]);
    }

    /**
     * Same body as isTrueForCancel, with the same lookup and the same null behaviour.
     */
    static boolean isTrueForPaymentMethodChange(Boolean boolean1) throws Exception {
        return (Boolean) boolean1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1201842748, -241257520, 760140518, 1605387363),
                new Class[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0])
                .invoke(boolean1,
                        new Object[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) <= 1 ? 0 : 1]);
    }

	/**
	 * Builds the intent for the next step and starts it; the activity stays open because finish is
	 * not called. The target class depends on comparing the starting method with a StringCipher
	 * string, and all amounts, codes, secure card values, checkbox and radio states are added as
	 * extras with keys from StringCipher.
	 */
	private void load() {
		try {
			ReflectiveLogger.debug(logTag,
					StringCipher.decryptBytes9(1185518093, new byte[] {}, -1207579726, 2105352554, -1751687411));
			Intent intent;
			String strLoadMethodClassName = mStrLoadMethodFrom;
			String compareTarget = StringCipher.decryptBytes7(1600870175, -1953540996, 903368572, new byte[] {});

			// the next screen depends on where the load was started from
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[] {}));
			String compareMethodName = StringCipher.decryptBytes3(-1325950569, -1296662507, new byte[] {});
			// Both the type and value arrays need two slots because indexes 0 and 1 are filled;
			// the length is 3 or 2 depending on a parsed StringCipher number, and with 3 the third
			// slot stays empty and the lookup changes.
			Class[] compareParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
					1362593812, 2125807373, new byte[] { 28 })) > 3 ? 3 : 2];
			compareParams[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[] {},
					-1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
			compareParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -916481309, 1405101653)) > 0 ? 1
					: 0] = CharSequence.class;
			Method method = compareClass.getMethod(compareMethodName, compareParams);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
					1362593812, 2125807373, new byte[] {})) > 3 ? 3 : 2];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[] {},
					-1604289898, 952768912)) > 1 ? 1 : 0] = strLoadMethodClassName;
			compareArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -916481309, 1405101653)) > 0 ? 1
					: 0] = compareTarget;

			// The comparison method is static, which is why invoke receives null as the target; a
			// true answer leads to TmoneyCardMainActivity with one extra pair, a false one to
			// LoadActivity.
			if ((Boolean) method.invoke(null, compareArgs)) {
				intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
				String keyArg = StringCipher.decryptBytes4(new byte[] {}, 802840846, -2080829394, 306686758);
				String valueArg = StringCipher.decryptBytes2(-1890610290, new byte[] {}, 1526602297);
				String intentMethodName = StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326);
				Class[] intentParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
						1362593812, 2125807373, new byte[] {})) > 3 ? 3 : 2];
				intentParams[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[] {},
						-1604289898, 952768912)) > 1 ? 1 : 0] = String.class;
				intentParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -916481309, 1405101653)) > 0
						? 1 : 0] = String.class;
				Method intentMethod = intent.getClass().getMethod(intentMethodName, intentParams);
				Object[] intentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882,
						1362593812, 2125807373, new byte[] {})) > 3 ? 3 : 2];
				intentArgs[0] = keyArg;
				intentArgs[1] = valueArg;
				intentMethod.invoke(intent, intentArgs);
			} else
				intent = new Intent(getApplicationContext(), LoadActivity.class);

			// A one-String-parameter method of Intent is invoked with a StringCipher value, before
			// any extras are put.
			intent.getClass()
					.getMethod(StringCipher.decryptBytes10(1758097085, 370537237, new byte[] {}, 704142341, 1127250737),
							String.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, -1332137461, 412366462, -1687574716, 167833832));

			// The two-argument method named by this StringCipher result is used for every extra
			// below with String, int or boolean values, so one name covers several overloads.
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, int.class)
					.invoke(intent,
							StringCipher.decryptBytes11(171104769, 1316318121, 1586539707, new byte[] {}, 407298124),
							tMileageUse);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes2(-398645453, new byte[] {}, 1913675761),
							StringCipher.decryptBytes12(1435532841, -595066882, 1362593812, 2125807373, new byte[] {}));

			// The card code is passed through getWay, which reduces it to one of two StringCipher
			// results depending on a WAY_CODES match; the raw code is sent separately further
			// down.
			String cardCodeForMoisContract;
			if (mIsCreditCard) {
				cardCodeForMoisContract = getWay(mCardGroup.getCreditcard().getCode());
			} else {
				cardCodeForMoisContract = getWay(mCardGroup.getCheckcard().getCode());
			}

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes9(-1826932182, new byte[] {}, 681690904, 1093370318, -1776802535),
							cardCodeForMoisContract);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, int.class)
					.invoke(intent,
							StringCipher.decryptBytes12(-1852118318, 76177637, -941319197, 648192264, new byte[] {}),
							mAmount);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, int.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, -1835956094, 1215961689, -595968049, -1424005810),
							mFee);

			// The certification number is built at this point, so whatever the controller holds at
			// load time is what gets sent.
			String certKey = StringCipher.decryptBytes12(113635488, -5628952, 2100541758, 2063743161, new byte[] {});
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, certKey, mCertification.buildCertificationNumber());

			String cardCodeForAllianceContract = null;
			if (mIsCreditCard) {
				cardCodeForAllianceContract = mCardGroup.getCreditcard().getCode();
			} else {
				cardCodeForAllianceContract = mCardGroup.getCheckcard().getCode();
			}

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes10(1880994058, -504841720, new byte[] {}, 1110940499, 265557331),
							cardCodeForAllianceContract);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes6(-1923778217, 1538267258, new byte[] {}, -1105968222),
							StringCipher.decryptBytes9(1596562389, new byte[] {}, -1260330760, 1410511217, -28540425));

			// This value has three sources: with mileage in use it depends on whether the member
			// is verified; otherwise the secondary-telecom configuration picks a third value and
			// any other configuration a fourth.
			if (tMileageUse > 0) {
				if (mMemberData.isVerifiedMember()) {
					intent.getClass()
							.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
									String.class, String.class)
							.invoke(intent,
									StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
									StringCipher.decryptBytes3(22354988, -329479805, new byte[] {}));
				} else {
					intent.getClass()
							.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
									String.class, String.class)
							.invoke(intent,
									StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
									StringCipher.decryptBytes3(987631500, -1611327390, new byte[] {}));
				}
			} else if (mConfig.isSecondaryTelecom()) {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, String.class)
						.invoke(intent, StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
								StringCipher.decryptBytes3(615730136, 718425661, new byte[] {}));
			} else {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, String.class)
						.invoke(intent, StringCipher.decryptBytes5(1243536493, new byte[] {}, -140980682, -1751645915),
								StringCipher.decryptBytes7(-818246233, 17101327, 1693484738, new byte[] {}));
			}
			if (!mCardGroup.isAlliance()) {
				// mileage use, mileage limit, discount and fee rate joined into one value
				StringBuilder builder = new StringBuilder();
				// Example with a separator written as <sep>: tMileageUse 500, myMileageLimit 2000,
				// discount info D and fee rate 0.0 give "500<sep>2000<sep>D<sep>0.0", because
				// StringBuilder prints a float in its shortest decimal form.
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), int.class)
						.invoke(builder, tMileageUse);
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, StringCipher.decryptBytes2(405693266, new byte[] {}, 1644972962));
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), int.class)
						.invoke(builder, myMileageLimit);
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, StringCipher.decryptBytes2(405693266, new byte[] {}, 1644972962));
				String discountInfo = discountCalculator.getDiscountInfo();
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, discountInfo);
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), String.class)
						.invoke(builder, StringCipher.decryptBytes2(405693266, new byte[] {}, 1644972962));
				builder = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -663218819, -1501820377), float.class)
						.invoke(builder, mFeeRate);
				String mileageInfo = (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes10(-735770572, -2038169543, new byte[] {}, 2014869885,
								-1211960207))
						.invoke(builder);
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, String.class)
						.invoke(intent, StringCipher.decryptBytes7(-1403804832, -333563888, 916406282, new byte[] {}),
								mileageInfo);
			}

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, boolean.class)
					.invoke(intent, StringCipher.decryptBytes7(1283700284, 246605276, 756479574, new byte[] {}),
							mIsLoadAuto);

			// With auto-load off both amounts are sent as 0, so the receiver always finds these
			// keys whatever the setting.
			if (mIsLoadAuto) {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes6(1975830189, 387529602, new byte[] {}, -145305046),
								mBaseAmount);
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes2(-1722765326, new byte[] {}, -1194200974),
								mLoadAmount);
			} else {
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes6(1975830189, 387529602, new byte[] {}, -145305046),
								0);
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
								String.class, int.class)
						.invoke(intent, StringCipher.decryptBytes2(-1722765326, new byte[] {}, -1194200974), 0);
			}

			// Must run before the card-number, validity, password, birth date and CVC extras
			// below; without it the fields would still hold their starting StringCipher values.
			setPayMethodVal();

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes2(1352171703, new byte[] {}, -2071474399),
							mIsCreditCard ? AppConstants3.CARD_TYPE_CREDIT : AppConstants3.CARD_TYPE_CHECK);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes12(1397243864, -290797139, 370844233, -446018329, new byte[] {}),
							mCardNo);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes10(414476485, -838093350, new byte[] {}, -1400341892, 1295972481),
							mPayValid);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, StringCipher.decryptBytes3(1578665029, 981766115, new byte[] {}), mPayPwd);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, -1824586650, -673305633, -27739916, 2102312982),
							mBirthday);

			String sexKey = StringCipher.decryptBytes6(-1678172406, 204087138, new byte[] {}, 811355024);
			// The sex code is chosen from the checkbox state read by reflection: checked gives
			// SEX_CODE_CHECKED, unchecked SEX_CODE_DEFAULT.
			String sexValue = ((Boolean) cbSex.getClass()
					.getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[] {}, 1521904794))
					.invoke(cbSex)).booleanValue() ? AppConstants3.SEX_CODE_CHECKED : AppConstants3.SEX_CODE_DEFAULT;
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, sexKey, sexValue);

			String citizenKey = StringCipher.decryptBytes8(new byte[] {}, -5426538, -1628118188, -646956147,
					-1511796387);
			// Unchecked gives the first StringCipher value and checked the second, so the order of
			// the two results matters.
			String citizenValue = !((Boolean) cbCitizen.getClass()
					.getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[] {}, 1521904794))
					.invoke(cbCitizen)).booleanValue()
							? StringCipher.decryptBytes7(195463476, -520659968, 2006685223, new byte[] {})
							: StringCipher.decryptBytes11(554758341, -1686991522, -2072233311, new byte[] {},
									1311248704);
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, citizenKey, citizenValue);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes10(1646175327, -1697185395, new byte[] {}, -800060239, -943278074),
							mCvc);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent,
							StringCipher.decryptBytes8(new byte[] {}, 1717293555, 1139182129, 1058873647, -1711724577),
							mCardGroup.getAllianceYn());

			String telecomKey = StringCipher.decryptBytes5(-842026663, new byte[] {}, 361942504, -648819577);
			// The radio group answers with an int that is compared with the MVNO button id; any
			// other answer, including no selection, sends TELECOM_DEFAULT.
			String telecomValue = ((Integer) m_rgTelecom.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[] {}, -1205399572, 928881821, 691549297))
					.invoke(m_rgTelecom)).intValue() == R.id.radio_btn_mvon ? AppConstants3.TELECOM_MVNO
							: AppConstants3.TELECOM_DEFAULT;
			intent.getClass()
					.getMethod(StringCipher.decryptBytes6(488422856, 1811964258, new byte[] {}, 1089255326),
							String.class, String.class)
					.invoke(intent, telecomKey, telecomValue);

			startActivity(intent);

		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

    /**
     * Recomputes and shows the amounts after every amount or card change. The fee is rounded from
     * mAmount and mFeeRate. With a discount, the mileage use comes from the calculator and drives
     * the discount, remaining limit and payment labels; without one, the mileage and remaining
     * labels get a StringCipher text and the payment is amount plus fee.
     */
    private void notifyLoadAmount() {
        try {
            mFee = Utils.getRoundValue(mAmount, mFeeRate);
            String formatStringFee = NumberFormatHelper.formatIndexed(mFee);
            // 메서드 이름과 인자 배열의 크기·위치는 암호화된 문자열로 정해진다
            Class feeClass = tvLoadFee.getClass();
            String feeMethodName = StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                    -378457040);
            Class[] feeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0];
            feeTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                    952768912)) > 1 ? 1 : 0] = CharSequence.class;
            Method feeMethod = feeClass.getMethod(feeMethodName, feeTypes);
            Object[] feeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0];
            feeArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                    952768912)) > 1 ? 1 : 0] = formatStringFee;
            feeMethod.invoke(tvLoadFee, feeArgs);

            String formatStringFee2;
            if (isDiscount) {
                // The mileage use depends on the load amount, the limit received from the point
                // request and the fee just computed; before a point result arrives myMileageLimit
                // is still 0.
                tMileageUse = discountCalculator.calculateMileageUse(
                        mAmount,
                        myMileageLimit,
                        mFee
                );
                String formatStringFee3 = NumberFormatHelper.formatIndexedAlt(tMileageUse);
                Class mileageClass = tvTMilesageUseAmount.getClass();
                String mileageMethodName = StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{},
                        1110201636, -378457040);
                Class[] mileageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{},
                        -916481309, 1405101653)) > 0 ? 1 : 0];
                mileageTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                        -1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
                Method mileageMethod = mileageClass.getMethod(mileageMethodName, mileageTypes);
                Object[] mileageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{},
                        -916481309, 1405101653)) > 0 ? 1 : 0];
                mileageArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                        -1604289898, 952768912)) > 1 ? 1 : 0] = formatStringFee3;
                mileageMethod.invoke(tvTMilesageUseAmount, mileageArgs);

                // Each StringBuilder append is reflective and its returned builder is reused for
                // the next step, so the text is the formatted mileage use followed by the
                // R.string.p suffix.
                StringBuilder discountBuilder = new StringBuilder();
                String discountAmount = NumberFormatHelper.fetchRounded(tMileageUse);
                Class builderClass = discountBuilder.getClass();
                String appendName = StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377);
                Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{},
                        -916481309, 1405101653)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                        -1604289898, 952768912)) > 1 ? 1 : 0] = String.class;
                StringBuilder discountBuilder1 = (StringBuilder) builderClass.getMethod(appendName, appendTypes)
                        .invoke(discountBuilder, discountAmount);
                String discountUnit = getString(R.string.p);
                StringBuilder discountBuilder2 = (StringBuilder) discountBuilder1.getClass()
                        .getMethod(StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(discountBuilder1, discountUnit);
                formatStringFee2 = (String) discountBuilder2.getClass()
                        .getMethod(StringCipher.decryptBytes10(-735770572, -2038169543, new byte[]{}, 2014869885,
                                -1211960207))
                        .invoke(discountBuilder2);
                tvDiscountUseAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvDiscountUseAmount,
                                formatStringFee2
                        );

                StringBuilder remainBuilder = new StringBuilder();
                // Example: limit 2000 and use 300 show a remaining 1700 followed by the suffix;
                // use above the limit would give a negative number here.
                String remainAmount = NumberFormatHelper.fetchRounded(myMileageLimit - tMileageUse);
                StringBuilder remainBuilder1 = (StringBuilder) remainBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(remainBuilder, remainAmount);
                String remainUnit = getString(R.string.p);
                StringBuilder remainBuilder2 = (StringBuilder) remainBuilder1.getClass()
                        .getMethod(StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(remainBuilder1, remainUnit);
                formatStringFee2 = (String) remainBuilder2.getClass()
                        .getMethod(StringCipher.decryptBytes10(-735770572, -2038169543, new byte[]{}, 2014869885,
                                -1211960207))
                        .invoke(remainBuilder2);
                tvRemainLimit.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvRemainLimit,
                                formatStringFee2
                        );

                // Example: amount 10000, fee 0 and mileage use 300 give a payment of 9700, the
                // same sum showLoadConfirmDialog passes to the dialog.
                int amount = mAmount + mFee - tMileageUse;
                formatStringFee2 = NumberFormatHelper.fetchRounded(amount);
                tvPaymentAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvPaymentAmount,
                                formatStringFee2
                        );
            } else {
                formatStringFee2 = StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                        952768912);
                tvTMilesageUseAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvTMilesageUseAmount,
                                formatStringFee2
                        );
                // Without a discount nothing is subtracted, so amount 10000 and fee 150 show
                // 10150.
                int amount = mAmount + mFee;
                formatStringFee2 = NumberFormatHelper.fetchRounded(amount);
                tvPaymentAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvPaymentAmount,
                                formatStringFee2
                        );
                formatStringFee2 = StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                        952768912);
                tvRemainLimit.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvRemainLimit,
                                formatStringFee2
                        );
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Nfilter 암호화 키 받아오는 부분
     */

    private void requestNfilterKey() {
        // Used for alliance card groups. onComplete does nothing; on error a one-button dialog
        // shows the message and, once dismissed, the screen finishes with the back animation,
        // because the secure keypad cannot be used without the key.
        mNFilterHelper.requestPublicKey(
                new CardInputPresenter.InputCallback() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(String message) {
                        AppUiHelper.getInstance().createOneButtonSingle(
                                        LoadCardInputActivity.this,
                                        message,
                                        getString(R.string.btn_check)
                                )
                                .subscribe(b -> {
                                    finish();
                                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                                });
                    }
                }
        );
    }

    private void requestNfilterKeyFromSoldarix() {
        // The variant used for non-alliance card groups; it passes the application context, and
        // its error handling also ends the screen after the message.
        mNFilterHelper.requestSecurePublicKey(
                getApplicationContext(),
                new CardInputPresenter.InputCallback() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(String message) {
                        AppUiHelper.getInstance().createOneButtonSingle(
                                        LoadCardInputActivity.this,
                                        message,
                                        getString(R.string.btn_check))
                                .subscribe(b -> {
                                    finish();
                                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                                });
                    }
                }
        );
    }

    /**
     *  자동 충전 해지 후 충전 확인 다이얼로그를 띄우는 부분
     */

    private void unRegi() {
        // Auto-load cancellation before a new load: the progress dialog covers the request and is
        // dismissed in both callbacks. Success opens the load confirmation and failure shows
        // errMessage without opening it. Only showPaymentMethodChangeDialog calls this, after the
        // user accepts the change.
        mTmoneyProgressDialog.show();
        PrepaidLoadSettingInstance instance = new PrepaidLoadSettingInstance(
                getApplicationContext()
        );
        instance.setOnPrepaidLoadSettingListener(
                new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
                    @Override
                    public void onPrepaidLoadSettingSuccess(String code) {
                        mTmoneyProgressDialog.dismiss();
                        showLoadConfirmDialog();
                    }

                    @Override
                    public void onPrepaidLoadSettingFail(String resCode, String resMessage, String errMessage) {
                        mTmoneyProgressDialog.dismiss();
                        showErrorDialog(errMessage);
                    }
                }
        );
        instance.unRegiAutoLoad();
    }

    private void requestPoint() {
        // The answer comes back asynchronously in onReceivedPointResult or onReceivedPointError,
        // both of which dismiss the progress dialog onResume showed before calling this.
        mLoadFeeImmedDiscount.requestDiscountLimit();
    }

    private void showCancel() {
        // With all input fields empty there is nothing to lose, so the screen goes back at once;
        // otherwise a two-button dialog asks first.
        if (isEmpty()) {
            goBack();
        } else {
            // filter lets through only a true answer from the dialog, so goBack runs only for the
            // confirming button and the other button leaves the screen as it is.
            AppUiHelper.getInstance().createTwoButtonSingle(
                            LoadCardInputActivity.this,
                            getString(R.string.load_msg_info_2),
                            getString(R.string.btn_cancel),
                            getString(R.string.btn_check))
                    .filter(integer -> integer)
                    .subscribe(integer -> goBack());
        }
    }

    private void showLoadConfirmDialog() {
        // The dialog is shown first and then filled; the comment line is shown according to the
        // alliance flag. Example with a discount: amount 10000, fee 0, mileage 300 gives a total
        // of 9700 through the four-value overload, while without a discount the three-value
        // overload gets amount, fee and their sum.
        mLoadConfirmDialog.show();
        mLoadConfirmDialog.setCommentVisible(
                mCardGroup.isAlliance()
        );
        if (isDiscount) {
            mLoadConfirmDialog.updateAmounts(
                    mAmount,
                    mFee,
                    tMileageUse,
                    mAmount + mFee - tMileageUse
            );
        } else {
            mLoadConfirmDialog.updateAmounts(
                    mAmount,
                    mFee,
                    mAmount + mFee
            );
        }
    }

    private void showDescription() {
        // Opened by the right title button; the Completable is subscribed only so the dialog is
        // shown, nothing follows its dismissal.
        AppUiHelper.getInstance().createOneButtonCompletable(
                        LoadCardInputActivity.this,
                        getString(R.string.load_msg_info_1),
                        getString(R.string.btn_check)
                )
                .subscribe();
    }

    private void showErrorDialog(String err) {
        // Shows the failure text from unRegi in a one-button dialog; nothing happens after it
        // closes.
        AppUiHelper.getInstance().createOneButtonCompletable(
                        LoadCardInputActivity.this,
                        err,
                        getString(R.string.btn_check)
                )
                .subscribe();
    }


    private void showPaymentMethodChangeDialog() {
        // Opened from btn_load when the calculator reports a payment method change; only the
        // change button goes on to unRegi, so the confirmation appears only after the cancellation
        // succeeds.
        AppUiHelper.getInstance()
                .createTwoButtonSingle(
                        LoadCardInputActivity.this,
                        getString(R.string.load_msg_payment_method_change),
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_change) )
                .filter(integer -> integer)
                .subscribe(integer -> unRegi());
    }

    /**
     * Copies the secure values out of the validator singleton into the fields load() sends, right
     * before sending. The birth date is taken from StringCipher instead of the validator when
     * certification is verified. The CVC field's text is passed to a static one-CharSequence
     * method of a class named by StringCipher; only when it answers false is mCvc replaced with
     * the validator's value, otherwise the previous mCvc stays.
     */
    private void setPayMethodVal() {
        try {
            CreditCardValidator validator = CreditCardValidator.getInstance();
            // Each getter gets 1 or 0 depending on a parsed StringCipher number; what that
            // argument selects is up to CreditCardValidator.
            mCardNo = validator.getCardNo(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);
            mPayValid = validator.getValid(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);
            mPayPwd = validator.getPassword(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);
            mBirthday = mCertification.isAuthVerified()
                    ? StringCipher.decryptBytes7(new byte[0], -37161671, -1407190606)
                    : validator.getBirthday(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);

            Editable editable = (Editable) etCvc.getClass()
                    .getMethod(
                            StringCipher.decryptBytes3(-1668279142, 273099104, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            etCvc,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    );
            String cvc = (String) editable.getClass()
                    .getMethod(
                            StringCipher.decryptBytes10(-735770572, -2038169543, new byte[]{}, 2014869885,
                                    -1211960207),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            editable,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    );
            // The class is loaded by name at each call, and its method is static, hence null as
            // the invoke target.
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[]{}));
            String checkMethodName = StringCipher.decryptBytes10(422934191, -837961611, new byte[]{}, 1295173867,
                    -1493238281);
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                    -1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
            boolean checkCvc = (Boolean) targetClass.getMethod(checkMethodName, checkTypes).invoke(null, cvc);
            if (!checkCvc) {
                // Here the argument is the literal 1, unlike the computed arguments of the other
                // getters above.
                mCvc = validator.getCvc(1);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/**
	 * Called by the card choice fragment, by onCreate with the group from the intent, and by
	 * goBack with null. A non-null group passes 0 to the card input, amount, certification and
	 * load-button views and sets the auto-load, CVC, agreement and telecom parts for that group.
	 * Null passes 8 to those sections and hands the card list back to the fragment. Both paths
	 * then update the third agreement text, tell the fragment the group and schedule the scroll
	 * task.
	 */
	@Override
	public void onCardSelected(CardGroup cards) {
		// View and string calls below are resolved reflectively from encoded names
		try {
			ReflectiveLogger.logInfo(StringCipher.decodeTwoKeys(-118387576, -1526916284,
					new byte[]{}));

			// Input is cleared only when switching directly between an alliance and a non-alliance
			// group; a switch from or to null keeps the typed values.
			if (mCardGroup != null && cards != null && mCardGroup.isAlliance() != cards.isAlliance()) {
				clearInput();
			}

			// The telecom name is read before the branch because both paths use it in the third
			// agreement text at the end.
			final String telecomName = mConfig.getTelecomName();
			mCardGroup = cards;
			if (mCardGroup != null) {
				String loadMethodKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
						new byte[]{});
				Class<?> matcherClass = Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
						new byte[]{}));
				String matcherName = StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{});
				Class[] matcherTypes = new Class[Integer.parseInt(StringCipher.decodeFourKeys(1435532841, -595066882,
						1362593812, 2125807373, new byte[]{})) > 3 ? 3 : 2];
				matcherTypes[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
				matcherTypes[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103}, -916481309,
						1405101653)) > 0 ? 1 : 0] = CharSequence.class;
				Method matcher = matcherClass.getMethod(matcherName, matcherTypes);
				Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decodeFourKeys(1435532841, -595066882,
						1362593812, 2125807373, new byte[]{})) > 3 ? 3 : 2];
				matcherArgs[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = mStrLoadMethodFrom;
				matcherArgs[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103}, -916481309,
						1405101653)) > 0 ? 1 : 0] = loadMethodKey;
				// The value is 8 when the starting method matches the StringCipher string;
				// otherwise it is 0 or 1, chosen by a parsed number. The same comparison recurs
				// below for the line view and the auto-load views.
				int postpaidMode = !((Boolean) matcher.invoke(null, matcherArgs)).booleanValue()
						? (Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0)
						: 8;
				Class postpaidClass = relativePostpaid.getClass();
				String postpaidMethodName = StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209);
				Class[] postpaidTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				postpaidTypes[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = int.class;
				Method postpaidMethod = postpaidClass.getMethod(postpaidMethodName, postpaidTypes);
				Object[] postpaidArgs = new Object[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				postpaidArgs[0] = postpaidMode;
				postpaidMethod.invoke(relativePostpaid, postpaidArgs);

				String lineKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
						new byte[]{});
				// For the line view the match gives 0 and no match gives 8.
				int lineMode = !((Boolean) Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
						new byte[]{}))
						.getMethod(StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{}),
						CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, lineKey)).booleanValue()
						? 8 : 0;
				postpaid_tcard_line2.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(postpaid_tcard_line2, lineMode);
				btnLoad.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(btnLoad, 0);
				linearAmount.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearAmount, 0);
				linearCertify.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCertify, 0);
				linearCardInput.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCardInput, 0);
				// The discount banner gets 8 here on every non-null selection, while the other
				// sections get 0.
				linearDiscountBanner.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearDiscountBanner, 8);
				
				// Any open info popup is dismissed so it does not stay open over the rebuilt
				// sections.
				if(PostCardPopup.isPopupShowing()){
					PostCardPopup.dismissPopup();
				}
				
				//제휴카드가 아닌경우 자동충전 option을 감추고 자동충전 값을 초기화한다.
				if(!mCardGroup.isAlliance()){
					vgLoadAutoSetting.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(vgLoadAutoSetting, 8);
					View dividerAbove = findViewById(R.id.divider_auto_above);
					dividerAbove.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerAbove, 8);
					View dividerBelow = findViewById(R.id.divider_auto_below);
					dividerBelow.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerBelow, 8);
					// For non-alliance groups the stored auto-load state is zeroed as well, so a
					// setting chosen earlier for an alliance group is neither validated nor sent.
					mIsLoadAuto = false;
					mBaseAmount = 0;
					mLoadAmount = 0;				
				}else{
					String autoSettingKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
							new byte[]{});
					// For alliance groups a match with the starting method gives 8 and no match
					// gives 0 to the auto-load group and upper divider, while the lower divider
					// always gets 0.
					int autoSettingMode = !((Boolean) Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
							new byte[]{}))
							.getMethod(StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{}),
							CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, autoSettingKey))
							.booleanValue() ? 0 : 8;
					vgLoadAutoSetting.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(vgLoadAutoSetting, autoSettingMode);
					View dividerAbove = findViewById(R.id.divider_auto_above);
					String dividerKey = StringCipher.decodeThreeKeys(1600870175, -1953540996, 903368572,
							new byte[]{});
					int dividerMode = !((Boolean) Class.forName(StringCipher.decodeTwoKeys(-780539545, 887354992,
							new byte[]{}))
							.getMethod(StringCipher.decodeTwoKeys(-1325950569, -1296662507, new byte[]{}),
							CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, dividerKey))
							.booleanValue() ? 0 : 8;
					dividerAbove.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerAbove, dividerMode);
					View dividerBelow = findViewById(R.id.divider_auto_below);
					dividerBelow.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(dividerBelow, 0);
				}
				
				// The key request must follow each selection because the key source differs
				// between alliance and non-alliance groups.
				if (!mCardGroup.isAlliance()) {
					requestNfilterKeyFromSoldarix();
				} else {
					requestNfilterKey(); // nFilter 키 요청
				}

				// Groups that need a CVC get the valid_4 label and the CVC field and row with 0;
				// others get the valid label and 8 for both, which matches the flag passed to
				// validator.init in isValidation.
				if (mCardGroup.getIsCvc()) {
					TextView tvValid = (TextView) findViewById(R.id.tvValid);
					tvValid.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), int.class).invoke(tvValid, R.string.valid_4);
					View etCvc = findViewById(R.id.et_cvc);
					etCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(etCvc, 0);
					View llCvc = findViewById(R.id.llCvc);
					llCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llCvc, 0);
				} else {
					TextView tvValid = (TextView) findViewById(R.id.tvValid);
					tvValid.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), int.class).invoke(tvValid, R.string.valid);
					View etCvc = findViewById(R.id.et_cvc);
					etCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(etCvc, 8);
					View llCvc = findViewById(R.id.llCvc);
					llCvc.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llCvc, 8);
				}
				
				// The fee-rate text is made by calling a two-String method of the template string
				// with two StringCipher values, the same way onCreate builds it.
				String feeTemplate = getString(R.string.load_fee_discount);
				String feeFirstArg = StringCipher.decodeTwoKeys(-23805658, 808340274, new byte[]{});
				String feeSecondArg = StringCipher.decodeBytesFirst(new byte[]{}, -1877538739, 146392255);
				String feeText = (String) feeTemplate.getClass()
						.getMethod(StringCipher.decodeSplitKeys(-1743103040, -1648796715,
						new byte[]{}, -129769668, -377726994),
						String.class, String.class).invoke(feeTemplate, feeFirstArg, feeSecondArg);
				tvLoadFeeRate.getClass()
						.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
						1110201636, -378457040), CharSequence.class).invoke(tvLoadFeeRate, feeText);
				// The rate is set to 0 before the refresh, so the fee shown after every selection
				// is computed with a rate of 0.
				mFeeRate = 0.0f;
				notifyLoadAmount();

				// 본인인증
				if(mCardGroup.getIsCertify()){
					llAgreeLayout.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llAgreeLayout, 0);
					// The all-agree box is registered for clicks, not check changes, so onClick
					// copies its state into the three boxes while they report through
					// onCheckedChanged.
					m_cbAgreeAll.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(m_cbAgreeAll, this);
					m_cbAgree1.getClass()
							.getMethod(StringCipher.decodeThreeKeysThenBytes(1483452413, -1045694319, 1137663674,
							new byte[]{}, -641760116),
							CompoundButton.OnCheckedChangeListener.class).invoke(m_cbAgree1, this);
					m_cbAgree2.getClass()
							.getMethod(StringCipher.decodeThreeKeysThenBytes(1483452413, -1045694319, 1137663674,
							new byte[]{}, -641760116),
							CompoundButton.OnCheckedChangeListener.class).invoke(m_cbAgree2, this);
					m_cbAgree3.getClass()
							.getMethod(StringCipher.decodeThreeKeysThenBytes(1483452413, -1045694319, 1137663674,
							new byte[]{}, -641760116),
							CompoundButton.OnCheckedChangeListener.class).invoke(m_cbAgree3, this);
					
					View tvAllAgree = findViewById(R.id.tv_all_agree);
					tvAllAgree.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAllAgree, this);
					View btnAgree1 = findViewById(R.id.load_card_input_activity_btn_agree_1);
					btnAgree1.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(btnAgree1, this);
					View btnAgree2 = findViewById(R.id.load_card_input_activity_btn_agree_2);
					btnAgree2.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(btnAgree2, this);
					View btnAgree3 = findViewById(R.id.load_card_input_activity_btn_agree_3);
					btnAgree3.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(btnAgree3, this);
					View tvAgree1 = findViewById(R.id.tv_agree_1);
					tvAgree1.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAgree1, this);
					View tvAgree2 = findViewById(R.id.tv_agree_2);
					tvAgree2.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAgree2, this);
					View tvAgree3 = findViewById(R.id.tv_agree_3);
					tvAgree3.getClass()
							.getMethod(StringCipher.decodeTwoKeys(-1791459129, -407549883,
							new byte[]{}),
							View.OnClickListener.class).invoke(tvAgree3, this);
				}else{
					llAgreeLayout.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(llAgreeLayout, 8);
				}
				
				View llTelecom = findViewById(R.id.llTelecom);
				llTelecom.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(llTelecom, 0);
				View vwCertifyDivider = findViewById(R.id.vwCertifyDivider);
				vwCertifyDivider.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(vwCertifyDivider, 0);
				// Primary telecom configuration gives the telecom text 8; secondary and any other
				// configuration give it 0 with two different comment strings.
				if(mConfig.isPrimaryTelecom()){
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(tvTelecom, 8);
				}else if(mConfig.isSecondaryTelecom()){
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(tvTelecom, 0);
					String telecomComment = getString(R.string.load_msg_postpaid_card_input_agree_comment_3);
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), CharSequence.class).invoke(tvTelecom, telecomComment);
				}else{
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
							new byte[]{}, 1186221963,
							-70980209), int.class).invoke(tvTelecom, 0);
					String telecomComment = getString(R.string.load_msg_postpaid_card_input_agree_comment_4);
					tvTelecom.getClass()
							.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
							1110201636, -378457040), CharSequence.class).invoke(tvTelecom, telecomComment);
				}
				
				m_rbTelecom.getClass()
						.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
						1110201636, -378457040), CharSequence.class).invoke(m_rbTelecom, telecomName);
				// The MVNO label is formatted with the same telecom name that the main radio
				// button shows.
				String mvnoText = getString(R.string.mvno_yn, telecomName);
				m_rbMvno.getClass()
						.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{},
						1110201636, -378457040), CharSequence.class).invoke(m_rbMvno, mvnoText);

				// Prepared last so the certification controller sees the group after all its
				// layout has been set.
				mCertification.prepareCertification(mCardGroup);
			} else {
				relativePostpaid.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(relativePostpaid, 8);
				linearAmount.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearAmount, 8);
				linearCertify.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCertify, 8);
				linearCardInput.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(linearCardInput, 8);
				vgLoadAutoSetting.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(vgLoadAutoSetting, 8);
				View dividerAbove = findViewById(R.id.divider_auto_above);
				dividerAbove.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(dividerAbove, 8);
				View dividerBelow = findViewById(R.id.divider_auto_below);
				dividerBelow.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(dividerBelow, 8);
				// The card list is shown again in the fragment so a new group can be picked after
				// the input sections get 8.
				fragmentLoadCardChoiceInfo.setVisibleCardList();
				View vwCertifyDivider = findViewById(R.id.vwCertifyDivider);
				vwCertifyDivider.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(vwCertifyDivider, 8);
				View llTelecom = findViewById(R.id.llTelecom);
				llTelecom.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(llTelecom, 8);
				tvTelecom.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(tvTelecom, 8);

				llAgreeLayout.getClass()
						.getMethod(StringCipher.decodeKeyThenBytes(1193075496,
						new byte[]{}, 1186221963,
						-70980209), int.class).invoke(llAgreeLayout, 8);
			}
			
			// The third agreement text is rebuilt even without a card group; its current text is
			// later read as the link base when an agreement button is tapped.
			TextView tvAgree3 = (TextView) findViewById(R.id.tv_agree_3);
			String agree3Text = getString(R.string.load_msg_postpaid_card_input_agree_3, telecomName);
			tvAgree3.getClass()
					.getMethod(StringCipher.decodeSplitKeys(1929178797, 1497041759, new byte[]{}, 1110201636,
					-378457040), CharSequence.class).invoke(tvAgree3, agree3Text);

			// Notify card selection event to card choice info fragment
			if (fragmentLoadCardChoiceInfo != null) {
				// The fragment receives the same value just stored, including null after goBack.
				fragmentLoadCardChoiceInfo.setCardGroup(mCardGroup);
			}
			
			// The scroll call is wrapped in a Runnable so it runs after the layout changes above;
			// it calls a one-int method of the scroll view with 33 and discards the Boolean
			// answer.
			Runnable scrollTask = new Runnable() {
				@Override
				public void run() {
					try {
						ScrollView scrollView = LoadCardInputActivity.this.mScrollView;
						Class scrollClass = scrollView.getClass();
						String methodName = StringCipher.decodeBytesFourKeys(new byte[]{}, -1248781593,
								272132483, -1789877193, 686872478);
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeKeyAroundBytes(1753965956,
								new byte[]{22}, -1390398045)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decodeTwoKeys(-843697998, 1469448811,
								new byte[]{})) > 1 ? 1 : 0] = int.class;
						Method method = scrollClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decodeKeyAroundBytes(1753965956,
								new byte[]{22}, -1390398045)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decodeTwoKeys(-843697998, 1469448811,
								new byte[]{})) <= 1 ? 0 : 1] = 33;
						((Boolean) method.invoke(scrollView, args)).booleanValue();
					} catch (Throwable e) {
						throw rethrow$(e);
					}
				}

				// Local copy of the rethrow helper, so run(), which cannot declare checked
				// exceptions, can still pass on reflection failures unwrapped.
				private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			((Boolean) mScrollView.getClass()
					.getMethod(StringCipher.decodeThreeKeysThenBytes(-216057446, 1754261479, -575306151,
					new byte[]{}, -1654404772), Runnable.class,
					long.class).invoke(mScrollView, scrollTask, 2L)).booleanValue();
		} catch (Throwable e) {
			// Everything thrown during the rebuild leaves unchanged, so a failed reflective lookup
			// stops the method midway with some views already changed.
			throw rethrow$(e);
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		try {
			if (!isChecked) {
				boolean checked = Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1;
				Class agreeAllClass = m_cbAgreeAll.getClass();
				String methodName = StringCipher.decodeFourKeys(1423723666, 1839616782, 1299530518, 1049307734,
						new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) > 1 ? 1 : 0] = boolean.class;
				Method method = agreeAllClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesFirst(new byte[]{-103},
						-916481309, 1405101653)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decodeSplitKeys(-1796674447, 1596409854, new byte[]{},
						-1604289898, 952768912)) <= 1 ? 0 : 1] = checked;
				method.invoke(m_cbAgreeAll, args);
			}
			
			checkAllAgree();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

    @Override
    public void onClick(View view) {
        try {
            // Clicks are ignored whenever SoftKeyboard.isClickAllowed returns false, before any id
            // is read.
            if (!SoftKeyboard.isClickAllowed()) return;
            int argCount = 1;
            // 뷰 ID는 리플렉션으로 조회
            if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])).intValue() == R.id.btn_question
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])).intValue() == R.id.btn_question_activity) {
                // The view id, read by reflection, is passed to PostCardPopup: when
                // dismissStalePopup answers true the popup is switched for that id, otherwise a
                // new info popup is shown with title and message from the calculator.
                if (PostCardPopup.dismissStalePopup((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                        new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]))) {
                    PostCardPopup.switchPopup((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                            new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                            .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) <= 1 ? 0 : argCount]));
                } else {
                    PostCardPopup.showPostCardInfoPopup(this, this, view, discountCalculator.getPopupTitle(), discountCalculator.getPopupMessage());
                }
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])).intValue() == R.id.btn_post_detail_activity
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_post_detail) {
                // Both detail buttons open ServiceSelectFromMainActivity with the int 16 under a
                // StringCipher key.
                Intent intent = new Intent(this, ServiceSelectFromMainActivity.class);
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, int.class)
                        .invoke(intent, StringCipher.decrypt(-1873584063, 993814222, new byte[]{}), 16);
                startActivity(intent);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_close) {
                if (PostCardPopup.isPopupShowing()) {
                    PostCardPopup.dismissPopup();
                }
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_left) {
                showCancel();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_right) {
                showDescription();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_card_no) {
                // Each keypad field follows the same steps: the card-group gate,
                // prepareSecureInput, emptying the field, then openKeypad with a length from
                // integer resources, a hint string, a StringCipher value and the request code that
                // onActivityResult switches on (100 card number, 103 validity, 105 CVC, 104
                // password, 108 birth date).
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                // Only the card number also resets its stored payment value, so a previous number
                // cannot be sent if the keypad is cancelled.
                this.mCardNo = StringCipher.decrypt(new byte[]{}, -37161671, -1407190606);
                etCardNo.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etCardNo, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                // The length is read from integer resources by a reflective one-int method of
                // Resources and unboxed for openKeypad.
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_number_length),
                        getString(R.string.info_card_number), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        100);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_valid) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etValid.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etValid, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_valid_length),
                        getString(R.string.info_card_valid_check), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        103);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_cvc) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etCvc.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etCvc, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_cvc_max_length),
                        getString(R.string.info_card_cvc2), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        105);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_password) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etPassword.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etPassword, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_pwd2_length),
                        getString(R.string.info_password2), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        104);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_birthday) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etBirthday.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etBirthday, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_ssn_yymmdd_length),
                        getString(R.string.info_ssn_yymmdd), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        108);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_cvc_help) {
                // A new help dialog is built on each tap; with cancel and outside-touch cancel
                // off, only dialogCloseListener closes it.
                mLoadCvcHelpDialog = new HelpDialog(LoadCardInputActivity.this, dialogCloseListener);
                mLoadCvcHelpDialog.setCanceledOnTouchOutside(false);
                mLoadCvcHelpDialog.setCancelable(false);
                mLoadCvcHelpDialog.show();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_1
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_2
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_3) {
                // 약관 웹뷰 열기
                StringBuilder builder = new StringBuilder();
                // The link starts as the third agreement text plus a StringCipher suffix; the
                // first and second buttons replace it with the plain text of their own agreement
                // view.
                TextView agreeView = (TextView) findViewById(R.id.tv_agree_3);
                CharSequence agreeText = (CharSequence) agreeView.getClass().getMethod(StringCipher.decrypt(-1668279142, 273099104, new byte[]{})).invoke(agreeView);
                StringBuilder appended = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -663218819, -1501820377), Object.class)
                        .invoke(builder, agreeText);
                StringBuilder suffixed = (StringBuilder) appended.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(appended, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                String link = (String) suffixed.getClass().getMethod(StringCipher.decrypt(-735770572, -2038169543, new byte[]{}, 2014869885, -1211960207)).invoke(suffixed);

                // The number starts at 14 and is set to 20, 14 or 17 by the telecom configuration;
                // agreement button 1 adds 1 and button 2 adds 2, so primary telecom with button 2
                // gives 22 and button 3 keeps the base.
                int RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 14;

                if (mConfig.isPrimaryTelecom()) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 20;
                } else if (mConfig.isSecondaryTelecom()) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 14;
                } else if (mConfig.isTertiaryTelecom()) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 17;
                }

                if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_1) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR++;
                    TextView agreeView1 = (TextView) findViewById(R.id.tv_agree_1);
                    link = (String) (CharSequence) agreeView1.getClass().getMethod(StringCipher.decrypt(-1668279142, 273099104, new byte[]{})).invoke(agreeView1);
                } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_2) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR += 2;
                    TextView agreeView2 = (TextView) findViewById(R.id.tv_agree_2);
                    link = (String) (CharSequence) agreeView2.getClass().getMethod(StringCipher.decrypt(-1668279142, 273099104, new byte[]{})).invoke(agreeView2);
                }

                Intent intent = new Intent(this, WebViewBackActivity.class);
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, String.class)
                        .invoke(intent, StringCipher.decrypt(-434114814, -568097176, new byte[]{}, -806665584), link);
                // The number is boxed by a static one-int method of a class loaded by name and
                // placed in an Object array, which a static format-style method taking a String
                // and Object[] combines with a StringCipher pattern.
                Object[] valueArgs = {(Integer) Class.forName(StringCipher.decrypt(245796162, new byte[]{}, -1569807995))
                        .getMethod(StringCipher.decrypt(1560714058, new byte[]{}, -1949582490), int.class).invoke(null, RESPONSE_CODE_DELEGATE_NETWORK_ERROR)};
                String extraValue = (String) Class.forName(StringCipher.decrypt(-538589264, -1565394894, 1753715705, new byte[]{}))
                        .getMethod(StringCipher.decrypt(1502151821, new byte[]{}, 2111173368, -985027539, 887947508), String.class, Object[].class)
                        .invoke(null, StringCipher.decrypt(538766384, 1104519872, new byte[]{}), valueArgs);
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, String.class)
                        .invoke(intent, StringCipher.decrypt(new byte[]{}, 501641178, -1394341850), extraValue);
                // This activity's class goes into the intent as a Serializable extra, the type
                // named in the lookup.
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, Serializable.class)
                        .invoke(intent, StringCipher.decrypt(234100909, new byte[]{}, 112655432, 1316772766, 927857094), LoadCardInputActivity.class);
                startActivity(intent);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_agree_1) {
                // Tapping an agreement text flips the matching box, which then reports through
                // onCheckedChanged like a direct tap.
                boolean checked = !(Boolean) m_cbAgree1.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgree1);
                m_cbAgree1.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree1, checked);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_agree_2) {
                boolean checked = !(Boolean) m_cbAgree2.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgree2);
                m_cbAgree2.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree2, checked);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_agree_3) {
                boolean checked = !(Boolean) m_cbAgree3.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgree3);
                m_cbAgree3.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree3, checked);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.cb_all_agree) {
                // The all-agree state is read again before each copy because every copy can fire
                // onCheckedChanged, which may change the all-agree box in between.
                boolean allChecked = (Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgree1.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree1, allChecked);
                boolean allChecked1 = (Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgree2.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree2, allChecked1);
                boolean allChecked2 = (Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgree3.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree3, allChecked2);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_all_agree) {
                // The text next to the all-agree box flips it and then runs the cb_all_agree
                // branch through onClick, so the three boxes follow.
                boolean checked = !(Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgreeAll, checked);
                onClick(m_cbAgreeAll);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_cancel) {
                showCancel();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_load) {
                // isValidation reports its own errors; after it passes, the calculator decides
                // whether auto-load must be cancelled first through the change dialog or the
                // confirm dialog can open at once.
                if (isValidation()) {
                    if (discountCalculator.needsPaymentMethodChange()) {
                        showPaymentMethodChangeDialog();

                    } else {
                        showLoadConfirmDialog();
                    }
                }

            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Activity Life Cycle Callback : onCreate
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The activity is stored in the static field right after super.onCreate, which makes
            // it reachable from Finish from this point on.
            super.onCreate(savedInstanceState);
            activity = this;

            // Load method is read from the intent through reflection
            Intent intent = getIntent();
            String loadMethodKey = StringCipher.decryptBytes2(93170115, new byte[]{}, -2001765439);
            Class intentClass = intent.getClass();
            String intentMethodName = StringCipher.decryptBytes8(new byte[]{}, -271953179, 663106607, -625436616, 1743640849);
            Boolean checkBoxFlag = true;
            Class[] intentParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -916481309, 1405101653)) > 0 ? 1 : 0];
            intentParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0] = String.class;
            Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
            Object[] intentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -916481309, 1405101653)) > 0 ? 1 : 0];
            intentArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0] = loadMethodKey;
            // The starting method is read before anything that depends on it, namely the discount
            // banner, the discount flag, the section layout, the load button label and the confirm
            // dialog.
            mStrLoadMethodFrom = (String) intentMethod.invoke(intent, intentArgs);

            // The custom title feature is requested before setContentView because Android rejects
            // window features requested after content is set; the two-int window call below then
            // passes that feature with the title layout.
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            setContentView(R.layout.load_card_input_activity);

            Window window = getWindow();
            int titleBarLayout = R.layout.title_bar;
            Class windowClass = window.getClass();
            String windowMethodName = StringCipher.decryptBytes9(-1944369719, new byte[]{}, 1365933772, 1717483075, 1350727194);
            Class[] windowParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882, 1362593812, 2125807373, new byte[]{})) > 3 ? 3 : 2];
            windowParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0] = int.class;
            windowParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -916481309, 1405101653)) > 0 ? 1 : 0] = int.class;
            Method windowMethod = windowClass.getMethod(windowMethodName, windowParamTypes);
            // This array length uses "> 1 ? 2 : 1" while the type array above uses "> 3 ? 3 : 2";
            // both must end with two slots for the two-int lookup and call to match.
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882, 1362593812, 2125807373, new byte[]{})) > 1 ? 2 : 1];
            windowArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
            windowArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -916481309, 1405101653)) > 0 ? 1 : 0] = titleBarLayout;
            windowMethod.invoke(window, windowArgs);

            // Application-context singletons, so the data they hold is shared with other screens.
            mLoadRequest = MainData.getInstance(getApplicationContext());
            discountCalculator = TmoneyData.getInstance(getApplicationContext());
            mConfig = AppConfig.getInstance(getApplicationContext());
            mMemberData = MemberData.getInstance(getApplicationContext());

            Intent cardIntent = getIntent();
            String cardGroupKey = StringCipher.decryptBytes5(-38074585, new byte[]{}, -1139265535, -1031339578);
            // The card group arrives from the starting screen as a Serializable extra and is cast
            // to CardGroup; it can be null, which onCardSelected handles as no selection.
            mCardGroup = (CardGroup) (Serializable) cardIntent.getClass().getMethod(StringCipher.decryptBytes9(-1443878889, new byte[]{}, -1254154702, -24405326, -2097153501), String.class).invoke(cardIntent, cardGroupKey);

            mLoadFeeImmedDiscount = new DiscountBanner(LoadCardInputActivity.this, LoadCardInputActivity.this, mStrLoadMethodFrom);

            // Discount only when the load method differs from the compared one and the member qualifies
            String discountCompareMethod = StringCipher.decryptBytes4(1600870175, -1953540996, 903368572, new byte[]{});
            // The discount is on only when the starting method does not match the StringCipher
            // string and the member is a discount member.
            isDiscount = !((Boolean) Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[]{})).getMethod(StringCipher.decryptBytes3(-1325950569, -1296662507, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, discountCompareMethod)).booleanValue() ? mMemberData.isDiscountMember() : false;

            mNFilterHelper = new CardInputPresenter(LoadCardInputActivity.this);

            // Clear credit card values
            CreditCardValidator.getInstance().clearValues();

            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.getClass().getMethod(StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), int.class).invoke(tvTitle, R.string.title_load_card);

            View btnLeft = findViewById(R.id.btn_left);
            btnLeft.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnLeft, this);

            View btnRight = findViewById(R.id.btn_right);
            btnRight.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnRight, this);

            // 충전 금액 Fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Both fragments are fetched with a reflected one-int FragmentManager method by
            // container id and cast; a wrong fragment type in the layout fails here with a
            // ClassCastException.
            fragmentLoadChoiceAmount = (LoadEditAmountFragment) fragmentManager.getClass().getMethod(StringCipher.decryptBytes2(311591757, new byte[]{}, -2117117146), int.class).invoke(fragmentManager, R.id.fragment_load_choice_amount);
            fragmentLoadCardChoiceInfo = (LoadCardChoiceInfoFragment) fragmentManager.getClass().getMethod(StringCipher.decryptBytes2(311591757, new byte[]{}, -2117117146), int.class).invoke(fragmentManager, R.id.fragment_load_card_choice_info);

            etCardNo = (EditText) findViewById(R.id.et_card_no);		// Card Number
            etCardNo.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(etCardNo, this);

            etValid = (EditText) findViewById(R.id.et_valid);		// Valid
            etValid.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(etValid, this);

            btnCvcHelp = (ImageButton) findViewById(R.id.btn_cvc_help);	// CVC Help Image Button
            btnCvcHelp.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnCvcHelp, this);

            etCvc = (EditText) findViewById(R.id.et_cvc);			// CVC
            etCvc.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(etCvc, this);

            etPassword = (EditText) findViewById(R.id.et_password);		// Password
            etPassword.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(etPassword, this);

            etBirthday = (EditText) findViewById(R.id.et_birthday);		// Birthday
            etBirthday.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(etBirthday, this);

            cbSex = (CheckBox)findViewById(R.id.cb_sex);				//성별
            // Both checkboxes start checked, the same state clearInput returns them to.
            cbSex.getClass().getMethod(StringCipher.decryptBytes12(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(cbSex, checkBoxFlag);
            cbCitizen = (CheckBox)findViewById(R.id.cb_citizen);				//본인여부

            cbCitizen.getClass().getMethod(StringCipher.decryptBytes12(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(cbCitizen, checkBoxFlag);
            tvLoadFeeRate = (TextView)findViewById(R.id.tv_load_fee_rate);				//즉시 충전 수수료 할인율 문구
            tvLoadFee = (TextView)findViewById(R.id.tv_load_fee);				//즉시 충전 수수료 금액

            mScrollView 				= (ScrollView)findViewById(R.id.id_scroll);

            relativePostpaid				= (RelativeLayout) findViewById(R.id.relative_discount_postpaid);
            linearDiscountRoot = (LinearLayout) findViewById(R.id.linear_discount_root);

            linearCardInput = (LinearLayout) findViewById(R.id.linear_card_input);
            linearAmount = (LinearLayout) findViewById(R.id.linear_amount);
            linearCertify = (LinearLayout) findViewById(R.id.linear_certify);

            linearDiscountBanner = findViewById(R.id.linear_discount_banner);
            tableDiscountTarget = (TableRow)findViewById(R.id.tablerow_discount_target);

            relativePostpaid_tcard 			= (RelativeLayout) findViewById(R.id.rl_card_input_fragment_postpaid);
            postpaid_tcard_line	 			= findViewById(R.id.line_card_input_fragment_postpaid);
            postpaid_tcard_line2			= findViewById(R.id.line_relative_discount_postpaid);
            // The card input, amount, certification and discount sections start with 8 and are
            // given their state by onCardSelected at the end of onCreate.
            linearAmount.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(linearAmount, 8);
            linearCardInput.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(linearCardInput, 8);
            linearCertify.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(linearCertify, 8);
            relativePostpaid.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(relativePostpaid, 8);
            postpaid_tcard_line2.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(postpaid_tcard_line2, 8);

            // T마일리지 사용금액 Html Text
            AppUiHelper.getInstance().setHtmlText(
                    (TextView) findViewById(R.id.tv_discount_target_title),
                    getString(R.string.str_tmileage_use_title));

            // T마일리지 사용금액 Html Text
            AppUiHelper.getInstance().setHtmlText(
                    (TextView) findViewById(R.id.tv_discount_title_layout),
                    getString(R.string.str_tmileage_use_title));

            // 할인 적용 Html Text
            AppUiHelper.getInstance().setHtmlText(
                    (TextView) findViewById(R.id.tv_discount_use_title),
                    getString(R.string.str_discount_apply_title));

            // T마일리지 최대할인율 정보 Html Text
            AppUiHelper rateInfoHelper = AppUiHelper.getInstance();
            TextView rateInfoView = (TextView)findViewById(R.id.tv_discount_rate_info);
            StringBuilder rateBuilder = new StringBuilder();
            String maxDiscountRate = discountCalculator.getMaxDiscountRate();
            StringBuilder rateWithValue = (StringBuilder) rateBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -663218819, -1501820377), String.class).invoke(rateBuilder, maxDiscountRate);
            String rateSuffix = StringCipher.decryptBytes2(-1216545378, new byte[]{}, 600114542);
            StringBuilder rateWithSuffix = (StringBuilder) rateWithValue.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -663218819, -1501820377), String.class).invoke(rateWithValue, rateSuffix);
            // The maximum rate from the calculator is followed by a StringCipher suffix and placed
            // into the str_discount_max_rate resource as HTML.
            String rateText = (String) rateWithSuffix.getClass().getMethod(StringCipher.decryptBytes10(-735770572, -2038169543, new byte[]{}, 2014869885, -1211960207)).invoke(rateWithSuffix);
            rateInfoHelper.setHtmlText(rateInfoView, getString(R.string.str_discount_max_rate, rateText));

            // 할인 대상일 때만 할인 영역 표시
            if(isDiscount){
                linearDiscountRoot.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(linearDiscountRoot, 0);
            }
            else{
                tableDiscountTarget.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(tableDiscountTarget, 8);
                linearDiscountRoot.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(linearDiscountRoot, 8);
            }

            tvPaymentAmount 		= (TextView) findViewById(R.id.tv_payment_amount);

            String tcardCompareMethod = StringCipher.decryptBytes4(1600870175, -1953540996, 903368572, new byte[]{});
            // A match with the starting method gives 8 to the postpaid section and its line, and
            // no match gives 0.
            int tcardVisibility = ((Boolean)Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[]{})).getMethod(StringCipher.decryptBytes3(-1325950569, -1296662507, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, tcardCompareMethod)).booleanValue() ? 8 : 0;
            relativePostpaid_tcard.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(relativePostpaid_tcard, tcardVisibility);
            String tcardLineCompareMethod = StringCipher.decryptBytes4(1600870175, -1953540996, 903368572, new byte[]{});
            int tcardLineVisibility = ((Boolean)Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[]{})).getMethod(StringCipher.decryptBytes3(-1325950569, -1296662507, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, tcardLineCompareMethod)).booleanValue() ? 8 : 0;
            postpaid_tcard_line.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(postpaid_tcard_line, tcardLineVisibility);

            // T마일리지 상세보기 버튼과 물음표
            btnQuestion						= (ImageView) findViewById(R.id.btn_question);
            btnQuestionActivity				= (ImageView) findViewById(R.id.btn_question_activity);
            btnDetailPostPaid			=  (Button) findViewById(R.id.btn_post_detail);
            btnDetailPostPaidActivity			=  (Button) findViewById(R.id.btn_post_detail_activity);

            // 할인 예상 사용금액과 실제 할인 사용금액
            tvDiscountUseAmount 	= (TextView) findViewById(R.id.tv_discount_use);
            tvTMilesageUseAmount 	= (TextView) findViewById(R.id.tv_tmileage_use);
            tvRemainLimit 	= (TextView) findViewById(R.id.tv_discount_reamain_limit);

            btnDetailPostPaid.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnDetailPostPaid, this);
            btnQuestion.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnQuestion, this);
            btnQuestionActivity.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnQuestionActivity, this);
            btnDetailPostPaidActivity.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnDetailPostPaidActivity, this);

            vgLoadAutoSetting 	= (ViewGroup) findViewById(R.id.vg_load_auto_setting);
            vgLoadAutoSetting.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(vgLoadAutoSetting, 8);
            View dividerAutoAbove = findViewById(R.id.divider_auto_above);
            dividerAutoAbove.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(dividerAutoAbove, 8);
            View dividerAutoBelow = findViewById(R.id.divider_auto_below);
            dividerAutoBelow.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(dividerAutoBelow, 8);

            mCertification = new CardCertificationController(LoadCardInputActivity.this); // Certification

            btnCancel = (Button) findViewById(R.id.btn_cancel);			// Cancel Button
            btnCancel.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnCancel, this);

            btnLoad = (Button) findViewById(R.id.btn_load);				// Load Button(카드 등록, 충전 요청 버튼)
            btnLoad.getClass().getMethod(StringCipher.decryptBytes3(-1791459129, -407549883, new byte[]{}), View.OnClickListener.class).invoke(btnLoad, this);
            String loadButtonCompareMethod = StringCipher.decryptBytes4(1600870175, -1953540996, 903368572, new byte[]{});
            // A non-matching starting method labels the button btn_load, a matching one btn_next.
            String loadButtonText = getString(
                    !((Boolean)Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[]{})).getMethod(StringCipher.decryptBytes3(-1325950569, -1296662507, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, loadButtonCompareMethod)).booleanValue() ?
                            R.string.btn_load :
                            R.string.btn_next);
            btnLoad.getClass().getMethod(StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class).invoke(btnLoad, loadButtonText);
            ViewHelper.getInstance(LoadCardInputActivity.this).applyTo((ViewGroup)findViewById(android.R.id.content));
            ViewHelper.getInstance(LoadCardInputActivity.this).applyToTitle(tvTitle);
            // The confirm dialog takes isDiscount and the starting method at construction, so both
            // must be final here; its listener is this activity's onButtonClick.
            mLoadConfirmDialog = new ConfirmLoadDialog(LoadCardInputActivity.this, isDiscount, mStrLoadMethodFrom);
            mLoadConfirmDialog.setListener(LoadCardInputActivity.this);
            mLoadConfirmDialog.setCanceledOnTouchOutside(false);

            String loadFeeDiscount = getString(R.string.load_fee_discount);
            String feeRateTarget = StringCipher.decryptBytes3(-23805658, 808340274, new byte[]{});
            String feeRateReplacement = StringCipher.decryptBytes1(new byte[]{}, -1877538739, 146392255);
            String feeRateText = (String) loadFeeDiscount.getClass().getMethod(StringCipher.decryptBytes10(-1743103040, -1648796715, new byte[]{}, -129769668, -377726994), String.class, String.class).invoke(loadFeeDiscount, feeRateTarget, feeRateReplacement);
            tvLoadFeeRate.getClass().getMethod(StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class).invoke(tvLoadFeeRate, feeRateText);

            // The postpaid join agreement view gets 8 here and nothing in this class changes it
            // afterwards.
            llAgreeLayout = (LinearLayout)findViewById(R.id.load_card_input_activity_ll_agree);
            View postpaidJoinAgree = findViewById(R.id.ll_postpaid_join_agree);
            postpaidJoinAgree.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(postpaidJoinAgree, 8);

            tvTelecom = (TextView)findViewById(R.id.id_load_card_input_activity_telecom);
            m_rgTelecom = (RadioGroup) findViewById(R.id.radio_group);
            m_cbAgreeAll = (CheckBox) findViewById(R.id.cb_all_agree);
            m_cbAgree1 = (CheckBox) findViewById(R.id.cb_agree_1);
            m_cbAgree2 = (CheckBox) findViewById(R.id.cb_agree_2);
            m_cbAgree3 = (CheckBox) findViewById(R.id.cb_agree_3);
            m_rbTelecom = (RadioButton) findViewById(R.id.radio_btn_telecom);
            // These checkboxes, radio buttons and the telecom text are bound before onCardSelected
            // runs below, which uses all of them.
            m_rbMvno = (RadioButton) findViewById(R.id.radio_btn_mvon);

            // Called after every view it touches is bound; with a null group from the intent it
            // takes the no-card branch.
            onCardSelected(mCardGroup);

            mTmoneyProgressDialog = new LoadingDialog3(LoadCardInputActivity.this, getString(R.string.indicator_loading));
            mTmoneyProgressDialog.setCancelable(false);
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
            // This runs after onCardSelected passed 0 to the load button, so the button is left
            // with 8 when onCreate ends.
            btnLoad.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(btnLoad, 8);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onLoadAmountSelected(int amount) {
        // Each new amount redraws the fee and totals at once.
        mAmount = amount;
        notifyLoadAmount();
    }

    @Override
    public void onLoadAutoSettingChanged(boolean isAuto, int base, int load) {
        // The values are only stored; isValidation checks them when loading.
        mIsLoadAuto = isAuto;
        mBaseAmount = base;
        mLoadAmount = load;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An open info popup is closed when the screen leaves the foreground.
        if (PostCardPopup.isPopupShowing()) {
            PostCardPopup.dismissPopup();
        }
        // The secure window flag comes from a parsed StringCipher number compared with 0 here,
        // while onResume compares another number with 1.
        AppUiHelper.getInstance().setSecureWindow(this,
                Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-103}, -916481309, 1405101653)) > 0);
    }
    @Override
    public void onReceivedPointError(String code, String msg, String log) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        // After the user acknowledges a point error the screen goes back through onBackPressed,
        // because amounts cannot be computed without the limit.
        AppUiHelper.getInstance()
                .createOneButtonSingle(this, msg, getString(R.string.btn_check))
                .subscribe(selected -> this.onBackPressed());
    }

    @Override
    public void onReceivedPointResult(PointResult data) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        // Only the limit is stored; the mileage labels and tMileageUse are recomputed at the next
        // notifyLoadAmount.
        myMileageLimit = mLoadFeeImmedDiscount.getDiscountLimit();
    }

    // the certification's and the secure keypad's answers (request codes of onClick), read as LoadCardChangeInputActivity reads them
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Flagged before any early return, so the next onResume skips its reset steps even for
        // results that are ignored below.
        isNfilter = true;

        // a failed re-certification (CertificationActivity answers 11) resets the form, as on the sibling screens
        if (requestCode == 8 && resultCode == 11) {
            clearInput();
            mCertification.applyCertificationLayout(false);
        }

        // Results other than 0 and one value chosen by a parsed StringCipher number (0 or -1) are
        // dropped. Code 0 stores a StringCipher value in the validator; the other accepted code
        // stores what formatCardInput makes from the keypad data, with a minimum length resource
        // and an error message.
        if (resultCode != (Integer.parseInt(StringCipher.decryptBytes5(1273237689, new byte[0], 1112882016, 2035491450)) > 0 ? 0 : -1) && resultCode != 0) {
            return;
        }

        switch (requestCode) {
            case 100:
                // The card number uses its minimum length resource, while validity and password
                // reuse their fixed length resources as the minimum.
                CreditCardValidator.getInstance().loadCardNoValues(resultCode == 0 ? StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]) :
                        mNFilterHelper.formatCardInput(etCardNo, requestCode, data, R.integer.result_id_card_number_min_length, R.string.msg_error_credit_cardno));
                break;
            case 103:
                CreditCardValidator.getInstance().loadValidValues(resultCode == 0 ? StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]) :
                        mNFilterHelper.formatCardInput(etValid, requestCode, data, R.integer.result_id_card_valid_length, R.string.msg_error_credit_valid));
                break;
            case 105:
                CreditCardValidator.getInstance().loadCvcValues(resultCode == 0 ? StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]) :
                        mNFilterHelper.formatCardInput(etCvc, requestCode, data, R.integer.result_id_card_cvc_min_length, R.string.msg_error_credit_cvc));
                break;
            case 104:
                CreditCardValidator.getInstance().loadPasswordValues(resultCode == 0 ? StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]) :
                        mNFilterHelper.formatCardInput(etPassword, requestCode, data, R.integer.result_id_card_pwd2_length, R.string.msg_error_credit_passworkd));
                break;
            case 108:
                CreditCardValidator.getInstance().loadBirthdayValues(resultCode == 0 ? StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]) :
                        mNFilterHelper.formatCardInput(etBirthday, requestCode, data, R.integer.result_id_card_ssn_yymmdd_length, R.string.msg_error_credit_ssn_yymmdd));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUiHelper.getInstance().setSecureWindow(this,
                Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1);
        // Returning from a keypad or certification result skips these steps, so typed values and
        // the presenter state survive; a fresh resume requests the discount limit, clears input
        // when no group is selected and resets the presenter.
        if (!isNfilter) {
            // 충전 혜택 실시간 조회 진행
            if (isDiscount) {
                mTmoneyProgressDialog.show();
                requestPoint();
            }
            if (mCardGroup == null) {
                clearInput();
            }
            mNFilterHelper.reset();
        }
        // The flag is reset to a parsed StringCipher comparison, so only the resume directly after
        // onActivityResult is treated as a return.
        isNfilter = Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912))
                > 1;
        // An open confirm dialog is closed on every resume, so its amounts are shown again only
        // through a new btn_load press.
        if (mLoadConfirmDialog != null && mLoadConfirmDialog.isShowing()) {
            mLoadConfirmDialog.dismiss();
        }
        mCertification.handlePendingAction();
    }

    @Override
    public void onButtonClick(View view) {
        try {
            // The dialog is dismissed first whatever button was pressed; only btn_confirm_load
            // goes on to load().
            if (mLoadConfirmDialog != null) {
                mLoadConfirmDialog.dismiss();
            }
            // the clicked view's id is read through reflection
            switch ((int) view.getClass().getMethod(StringCipher.decryptString(-1055540581, new byte[]{-51, -68, -59, -35, -50}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) <= 1 ? 0 : 1])) {
                case R.id.btn_confirm_load:
                    load();
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions pass through
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow$(e), which the compiler treats as the end of the block.
        throw (T) thrown;
    }
}
