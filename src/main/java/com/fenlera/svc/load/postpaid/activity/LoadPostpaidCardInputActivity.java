/*
 * Screen that collects a card number, validity, password and birth data through a secure keypad
 * presenter, then hands them to LoadPostpaidActivity for postpaid registration along with the
 * chosen gender, citizenship, telecom and term agreements. onCreate reads the card group and flags
 * from the launching intent and may leave at once. A matching PostpaidLimitUpCheck value sends a
 * card-less request through regiLimitUp, and a true getIsPostpaidCertification result redirects to
 * CertificationActivity. Otherwise it builds the form, with setUI choosing between a certification
 * layout and a telecom-selection layout by mIsCertification, then loads the card logo and calls
 * requestPublicKey. Each keypad field opens with a request code that onActivityResult maps back
 * into the CreditCardValidator singleton, which isValidation, getPayMethodVal and setPayMethodVal
 * later read.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardTermAgreeActivity;
import com.fenlera.svc.certification.activity.CertificationActivity;
import com.fenlera.view.Utils;
import com.fenlera.webview.WebViewBackActivity;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import unnamed.CreditCardValidator;
import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.CardInputPresenter;
import com.fenlera.component.TImageLoader;
import com.fenlera.preferences.MainData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import unnamed.ViewHelper;
import unnamed.nFilterOpenHandler;

/**
 * The activity is the listener for every wired view: onClick dispatches on the clicked view's id,
 * and onCheckedChanged treats a change on any registered agreement box the same way.
 */
public class LoadPostpaidCardInputActivity extends TrackingActivity implements OnClickListener, OnCheckedChangeListener {
	private TmoneyData				session;
	/**
	 * Created only when onCreate builds the form, and released and nulled in onDestroy; it stays
	 * null if onCreate left early.
	 */
	private TImageLoader		m_tImgLoader		= null;
	/**
	 * Created in onCreate before any field is wired. It opens the keypads, formats their results
	 * in onActivityResult, and fetches the public key. isValidation also hands it to
	 * CreditCardValidator.init.
	 */
	private CardInputPresenter         mNFilterHelper;

	/**
	 * These four are filled from CreditCardValidator by setPayMethodVal inside regi, just before
	 * being put into the intent. Tapping the card field also resets mCardNo.
	 */
	private String		mCardNo				= "";
	private String		mPayValid			= "";
	private String		mPayPwd				= "";
	private String		mBirthday			= ""; // yyMMdd

	/**
	 * prepareSecureInput is called on this before every keypad is opened in onClick.
	 */
	private MainData	inputSecurity;
	private String		mImageUrl;
	private AppConfig	mConfig;
	private UrlConfig	mServerConfig;

	/**
	 * The 40 is only a starting value. onCreate replaces it with the card_logo_height dimension in
	 * pixels before getLogo runs, and resizeBitmapImage uses it as the maximum logo height.
	 */
	private int				mCardLogoHeight		= 40;

	private CardGroup		mCardGroup;
	/**
	 * Read in onCreate and again in onStart. Only the values 1, 2 and 5 let
	 * getIsPostpaidCertification return true, and the value is forwarded to the terms and
	 * certification screens.
	 */
	private int				mServiceJoinFrom;				//서비스 가입 화면 종류

	private int				mPostpaidCardRegistFrom;		//신용카드 후불교통비 등록 화면 구분

	/**
	 * Decided once in onCreate by getIsPostpaidCertification. setUI, isValidation,
	 * getPayMethodVal, setPayMethodVal and regi all read it, so changing it after setUI would
	 * leave the layout out of step with what is validated and sent.
	 */
	private boolean			mIsCertification	= false;	//통신사 인증

	//통신사 인증 정보
	private String			mStrCertificationName		= "";	//통신사 인증이름
	private String			mStrCertificationBirth		= "";	//통신사 인증생년월일
	private String			mStrCertificationBirth2		= "";	//통신사 인증 성별 구분값
	/**
	 * Compared against a fixed literal with TextUtils.equals. A match sends the limit-up request
	 * from onCreate, makes isEmpty return true, and stops keypad results from being stored. A
	 * missing extra gives null, which never matches.
	 */
	private String          mStrLimitUp                 = "";   //통신사 한도 상향 사용 가능 여부

	/**
	 * Assigned only when onCreate goes on to show the form, and never cleared in the shown code,
	 * so Finish acts on the last instance that displayed it.
	 */
	private static Activity activity;

	private Button			btnCancel, btnRegi;

	private final String	logTag	= LoadPostpaidCardInputActivity.class.getSimpleName();

	private ImageButton		btnLeft, btnRight;

	private EditText		etCardNo, etValid, etPassword, etBirthday;

	/**
	 * Shared by showCancel and showDescription. Each button listener dismisses it and nulls the
	 * field, so the next call builds a new dialog; while the field is non-null, the held dialog is
	 * shown again instead.
	 */
	ConfirmDialog dialog;

	private CheckBox		cbSex, cbCitizen, cbPostpaidJoinAgree;

	/**
	 * Only a click listener is attached to this box, so the programmatic setChecked calls from
	 * checkAllAgree and onCheckedChanged do not re-enter onClick.
	 */
	private CheckBox		m_cbAgreeAll;
	private CheckBox		m_cbAgree1;
	private CheckBox		m_cbAgree2;
	private CheckBox		m_cbAgree3;

	/**
	 * Bound only in setUI's non-certification branch; regi reads it only when mIsCertification is
	 * false.
	 */
	private RadioGroup		m_rgTelecom;

	private TextView		tvTitle, tvCardName, tvLimiteAmount;

	private ImageView		ivCardLogo;

	/**
	 * Finishes the instance stored in the static activity field, unless it is null or already
	 * finishing. Any failure from the reflective calls is rethrown unchecked.
	 */
	static void Finish() {
		try {
			if (null != activity && !(Boolean) activity.getClass().getMethod("isFinishing").invoke(activity))
				activity.getClass().getMethod("finish").invoke(activity);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/*
	 * 전체동의 체크
	 */
	private void checkAllAgree() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Turns the all-agree box on only when the join box and all three agreement boxes are
		// checked. It never turns it off; onCheckedChanged handles that.
		if ((Boolean) cbPostpaidJoinAgree.getClass().getMethod("isChecked").invoke(cbPostpaidJoinAgree)
				&& (Boolean) m_cbAgree1.getClass().getMethod("isChecked").invoke(m_cbAgree1)
				&& (Boolean) m_cbAgree2.getClass().getMethod("isChecked").invoke(m_cbAgree2)
				&& (Boolean) m_cbAgree3.getClass().getMethod("isChecked").invoke(m_cbAgree3)) {
			m_cbAgreeAll.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgreeAll, true);
		}
	}

	/*
	 * 한도 상향 여부 체크
	 */
	private boolean getIsLimitUp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Starts the limit-up request and returns true whenever regiLimitUp returns normally.
		// onCreate calls it and then finishes.
		regiLimitUp();

		return true;
	}

	/*
	 * 후불교통비 통신사 인증 유효 및 가능 여부 체크
	 * 
	 * @return 인증 진행 유무
	 */
	private boolean getIsPostpaidCertification() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// 통신사 인증 유효 여부 체크
		String strUnivCertValue = session.getCertificationValue();
		// When the session certification value matches the fixed literal, the method returns
		// false, and only the card's auth flag decides mIsCertification. So mIsCertification can
		// be true here while no redirect happens.
		if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, strUnivCertValue, "")) {
			String strPostCertValue = mCardGroup.getAuthVrfcYn();
			if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, strPostCertValue, "")) {
				mIsCertification = true;
				return false;
			} else {
				mIsCertification = false;
				return false;
			}
		} else {
			String strCertValue = strUnivCertValue;
			// 통신사 인증 생년월일 성별 정보 필요 여부 체크
			if ((Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", CharSequence.class).invoke(null, strCertValue)) {
				mIsCertification = false;
				return false;
			} else {

				// A redirect to certification needs all of the following: a usable session value,
				// a join source of 1, 2 or 5, and the card's auth flag matching the literal. Any
				// other combination returns false.
				if (mServiceJoinFrom == 1 || mServiceJoinFrom == 2 || mServiceJoinFrom == 5) {
					String strPostCertValue = mCardGroup.getAuthVrfcYn();
					if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, strPostCertValue, "")) {
						mIsCertification = true;
						return true;
					} else {
						mIsCertification = false;
						return false;
					}
				} else {
					mIsCertification = false;
					return false;
				}
			}
		}
	}

	/**
	 * Registers the loader callbacks before starting the load, so completion or failure can update
	 * ivCardLogo. It relies on mImageUrl and mCardLogoHeight, which onCreate sets before calling
	 * this.
	 */
	private void getLogo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String imgstr = mCardGroup.getLogoPath();
		m_tImgLoader.SetTImgLoaderListener(new TImageLoader.TImageLoaderListener() {
			@Override
			public void onLoadingCancelled(String arg0, View arg1) {
				try {
					StringBuilder builder = new StringBuilder();
					// On cancellation it builds a log line from a prefix, mImageUrl and the logo
					// path. It uses StringBuilder methods whose names, and whose parameter and
					// argument array sizes and indexes, come from StringCipher values parsed at
					// run time.
					String prefix = StringCipher.decryptBytes2(493998500, new byte[] {}, 683257239);

					String appendName = StringCipher.decryptBytesFourKeys(-772610341, new byte[] {}, -674236791, 1816812540, -1072237631);
					Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) > 1 ? 1 : 0] = String.class;
					Method method = builder.getClass().getMethod(appendName, types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) > 1 ? 1 : 0] = prefix;
					builder = (StringBuilder) method.invoke(builder, args);

					appendName = StringCipher.decryptBytesFourKeys(-772610341, new byte[] {}, -674236791, 1816812540, -1072237631);
					types = new Class[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) > 1 ? 1 : 0] = String.class;
					method = builder.getClass().getMethod(appendName, types);
					args = new Object[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) > 1 ? 1 : 0] = mImageUrl;
					builder = (StringBuilder) method.invoke(builder, args);

					appendName = StringCipher.decryptBytesFourKeys(-772610341, new byte[] {}, -674236791, 1816812540, -1072237631);
					types = new Class[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) > 1 ? 1 : 0] = String.class;
					builder = (StringBuilder) builder.getClass().getMethod(appendName, types).invoke(builder, imgstr);

					ReflectiveLogger.writeLog(logTag, (String) builder.getClass()
							.getMethod(StringCipher.decryptBytesThreeKeys(415236774, new byte[] {}, 744702902, -949107467)).invoke(builder));
				} catch (Throwable th) {
					throw rethrow(th);
				}
			}

			@Override
			public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
				try {
					// The decoded bitmap is first scaled so its height is at most mCardLogoHeight.
					// It is then passed to an ImageView method whose name comes from StringCipher.
					Bitmap resized = resizeBitmapImage(arg2, mCardLogoHeight);
					String methodName = StringCipher.decryptBytes3(-264873561, 488922995, new byte[] {});
					Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) > 1 ? 1 : 0] = Bitmap.class;
					Method method = ivCardLogo.getClass().getMethod(methodName, types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) <= 1 ? 0 : 1] = resized;
					method.invoke(ivCardLogo, args);
				} catch (Throwable th) {
					throw rethrow(th);
				}
			}

			@Override
			public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
				try {
					String methodName = StringCipher.decryptBytes3(-264873561, 488922995, new byte[] {});
					Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) > 1 ? 1 : 0] = Bitmap.class;
					Method method = ivCardLogo.getClass().getMethod(methodName, types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptTrailingBytes(-817764410, -693800124, 1801871982, new byte[] {-65})) > 0 ? 1 : 0];
					// On failure, the same ImageView method used on success is called with a null
					// bitmap.
					args[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {96}, 509292561, 621147995)) <= 1 ? 0 : 1] = null;
					method.invoke(ivCardLogo, args);
				} catch (Throwable th) {
					throw rethrow(th);
				}
			}

			@Override
			public void onLoadingStarted(String arg0, View arg1) {

			}
		});

		// The requested address is mImageUrl followed directly by the card's logo path, with no
		// separator added.
		StringBuilder builder = new StringBuilder();
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, mImageUrl);
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, imgstr);
		m_tImgLoader.SetLoadImage(this, (String) builder.getClass().getMethod("toString").invoke(builder));
	}

	/**
	 * Fixed code sent as PAY_METHOD by both regi and regiLimitUp, and written into regi's log
	 * line.
	 */
	private String getPayMethod() {
		// 구분없이 신용카드
		return "42";
	}

	/**
	 * Builds the payment value string with String.format from the CreditCardValidator values. In
	 * certification mode the birthday and classification slots receive literals instead of field
	 * data.
	 */
	private String getPayMethodVal() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 구매방법에 따른 카드번호 등 구분
		if (mIsCertification) {
			String format = "";
			return (String) Class.forName("java.lang.String").getMethod("format", String.class, Object[].class)
					.invoke(null, format, new Object[] { CreditCardValidator.getInstance().getCardNo(1), CreditCardValidator.getInstance().getValid(1),
							CreditCardValidator.getInstance().getPassword(1), "", "" });
		} else {

			// 출생연도와 성별, 내외국인 여부로 구분값 결정
			int value = 0;
			// This reads the text currently shown in the birthday field, not the validator's
			// stored birthday, and needs at least four characters there or substring throws.
			Editable birthText = (Editable) etBirthday.getClass().getMethod("getText").invoke(etBirthday);
			String birthday = (String) birthText.getClass().getMethod("toString").invoke(birthText);
			String formStr = (String) birthday.getClass().getMethod("substring", int.class, int.class).invoke(birthday, 0, 4);
			int nYear = -1;
			try {
				// If parsing fails, the error is logged and nYear stays -1, which falls into the
				// below-2000 case.
				nYear = Utils.getParseInt(formStr);
			} catch (Exception e) {
				ReflectiveLogger.writeErrorLog(logTag, ReflectiveLogger.getStackTraceString(e));
			}

			// The classification starts at 1 or 3, adds 1 when cbSex is unchecked, and adds 4 when
			// cbCitizen is unchecked, giving 1 to 8. For example, 1999 with both boxes checked
			// gives 1; 2003 with sex unchecked and citizen unchecked gives 3+1+4=8.
			if (nYear < 2000)
				value = 1;
			else
				value = 3;

			if (!(Boolean) cbSex.getClass().getMethod("isChecked").invoke(cbSex)) {
				value++;
			}

			if (!(Boolean) cbCitizen.getClass().getMethod("isChecked").invoke(cbCitizen)) {
				value += 4;
			}

			String format = "";

			return (String) Class.forName("java.lang.String").getMethod("format", String.class, Object[].class).invoke(null, format,
					new Object[] { CreditCardValidator.getInstance().getCardNo(1), CreditCardValidator.getInstance().getValid(1),
							CreditCardValidator.getInstance().getPassword(1), CreditCardValidator.getInstance().getBirthday(1),
							(Integer) Class.forName("java.lang.Integer").getMethod("valueOf", int.class).invoke(null, value) });
		}
	}

	/**
	 * Decides whether leaving needs confirmation. A matching limit-up literal counts as empty, any
	 * text in the four keypad fields makes it non-empty, and otherwise it is empty.
	 */
	private boolean isEmpty() {
		try {
			if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, mStrLimitUp, "")) {
				// 한도 상향
				return true;
			}

			if ((Integer) ((Editable) etCardNo.getClass().getMethod("getText").invoke(etCardNo)).getClass().getMethod("length")
					.invoke(etCardNo.getClass().getMethod("getText").invoke(etCardNo)) > 0)
				return false;

			if ((Integer) ((Editable) etValid.getClass().getMethod("getText").invoke(etValid)).getClass().getMethod("length")
					.invoke(etValid.getClass().getMethod("getText").invoke(etValid)) > 0)
				return false;

			if ((Integer) ((Editable) etPassword.getClass().getMethod("getText").invoke(etPassword)).getClass().getMethod("length")
					.invoke(etPassword.getClass().getMethod("getText").invoke(etPassword)) > 0) return false;

			if ((Integer) ((Editable) etBirthday.getClass().getMethod("getText").invoke(etBirthday)).getClass().getMethod("length")
					.invoke(etBirthday.getClass().getMethod("getText").invoke(etBirthday)) > 0) return false;

			return true;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * The validator is re-initialised with the presenter on every attempt and must pass first.
	 * Then the agreement rule depends on mode: the non-certification form needs the join box plus
	 * all three agreements, and the certification form needs only the join box.
	 */
	private boolean isValidation() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		CreditCardValidator.getInstance().init(mNFilterHelper, false);
		// mIsCertification is passed for both flags, so the validator's checks follow the same
		// mode switch as the layout.
		if (!CreditCardValidator.getInstance().validate(mIsCertification, mIsCertification)) {
			return false;
		}
		if (!mIsCertification) {
			// 약관동의 체크 확인
			if (!(Boolean) cbPostpaidJoinAgree.getClass().getMethod("isChecked").invoke(cbPostpaidJoinAgree)
					|| !(Boolean) m_cbAgree1.getClass().getMethod("isChecked").invoke(m_cbAgree1)
					|| !(Boolean) m_cbAgree2.getClass().getMethod("isChecked").invoke(m_cbAgree2)
					|| !(Boolean) m_cbAgree3.getClass().getMethod("isChecked").invoke(m_cbAgree3)) {
				// Each failure shows a toast and returns false, so regi is never reached from
				// onClick.
				AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_need_agree_submit_post_info);
				return false;
			}
		} else {
			// 약관동의 체크 확인
			if (!(Boolean) cbPostpaidJoinAgree.getClass().getMethod("isChecked").invoke(cbPostpaidJoinAgree)) {
				AppUiHelper.getInstance().showToastFromResId(this, R.string.str_postpaid_certification_msg_17);
				return false;
			}
		}
		return true;
	}

	/**
	 * Launches LoadPostpaidActivity with request code 1. The amount comes from the session for
	 * this card's creditcard code, and the keypad values come from the validator.
	 */
	private void regi() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {


		Intent intent = new Intent(getApplicationContext(), LoadPostpaidActivity.class);

		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "LOAD_REQUEST_GUBUN", "3");
		intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "AMOUNT",
				session.getLoadAmount((String) mCardGroup.getCreditcard().getClass().getMethod("getCode").invoke(mCardGroup.getCreditcard())));
		intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "", 0);
		// getPayMethodVal reads the validator directly, so it does not depend on setPayMethodVal
		// having run.
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PAY_METHOD_VAL", getPayMethodVal());
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "",
				(String) mCardGroup.getCreditcard().getClass().getMethod("getCode").invoke(mCardGroup.getCreditcard()));
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PAY_METHOD", getPayMethod());
		// Must run before the CARD_NO, validity, password and T_BIRTHDAY extras below, which read
		// the fields it fills.
		setPayMethodVal();
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", "1");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "CARD_NO", mCardNo);
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", mPayValid);
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", mPayPwd);
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "T_BIRTHDAY", mBirthday);
		// A checked cbSex is sent as GENDER_MALE and an unchecked one as GENDER_FEMALE; the same
		// mapping is logged below.
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "T_GENDER",
				((Boolean) cbSex.getClass().getMethod("isChecked").invoke(cbSex)) ? AppConstants3.GENDER_MALE : AppConstants3.GENDER_FEMALE);
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "T_FOREIGNER",
				((Boolean) cbCitizen.getClass().getMethod("isChecked").invoke(cbCitizen)) ? "" : "");

		// Only the non-certification layout has the telecom radio group. The MVNO button maps to
		// TELECOM_MVNO, and any other checked id, including none, maps to TELECOM_CARRIER.
		if (!mIsCertification) {
			// 선택한 통신사 전달
			String telecom = ((Integer) m_rgTelecom.getClass().getMethod("getCheckedRadioButtonId").invoke(m_rgTelecom))
					.intValue() == R.id.radio_btn_mvon ? AppConstants3.TELECOM_MVNO : AppConstants3.TELECOM_CARRIER;
			intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", telecom);
		} else {
			intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", "");
		}

		// 카드번호, 유효기간, 비밀번호, 생년월일은 로그에 남기지 않음
		StringBuilder builder = new StringBuilder();
		// The log line carries the amount, card code, pay method, gender and foreigner choice; no
		// card number, validity, password or birthday text is appended.
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "T_AMOUNT:");
		builder = (StringBuilder) builder.getClass().getMethod("append", int.class).invoke(builder,
				session.getLoadAmount((String) mCardGroup.getCreditcard().getClass().getMethod("getCode").invoke(mCardGroup.getCreditcard())));
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "\n T_PAY_METHOD_VAL:");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder,
				(String) mCardGroup.getCreditcard().getClass().getMethod("getCode").invoke(mCardGroup.getCreditcard()));
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "\n T_PAY_METHOD:");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, getPayMethod());
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "\n T_CARD_NO:");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "\n T_BIRTHDAY:");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "\n T_GENDER:");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder,
				(Boolean) cbSex.getClass().getMethod("isChecked").invoke(cbSex) ? AppConstants3.GENDER_MALE : AppConstants3.GENDER_FEMALE);
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, "\n T_FOREIGNER:");
		builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder,
				(Boolean) cbCitizen.getClass().getMethod("isChecked").invoke(cbCitizen) ? "" : "");
		ReflectiveLogger.writeLog(logTag, (String) builder.getClass().getMethod("toString").invoke(builder));

		intent.getClass().getMethod("setFlags", int.class).invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 1 comes back to onActivityResult, where result code 2 is passed on through
		// setResult(2) and this screen finishes.
		startActivityForResult(intent, 1);
	}

	/**
	 * Runs from onCreate before any layout is set, so it uses only the session and mCardGroup,
	 * which must be non-null. Every card field is sent as a literal rather than entered data.
	 */
	private void regiLimitUp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		Intent intent = new Intent(getApplicationContext(), LoadPostpaidActivity.class);

		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "LOAD_REQUEST_GUBUN", "3");
		intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "AMOUNT",
				session.getLoadAmount((String) mCardGroup.getCreditcard().getClass().getMethod("getCode").invoke(mCardGroup.getCreditcard())));
		intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "", 0);
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PAY_METHOD_VAL", "");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "",
				(String) mCardGroup.getCreditcard().getClass().getMethod("getCode").invoke(mCardGroup.getCreditcard()));
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PAY_METHOD", getPayMethod());
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", "1");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "CARD_NO", "");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", "");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", "");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "T_BIRTHDAY", "");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "T_GENDER", "");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "T_FOREIGNER", "");

		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", "");
		intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "", "");

		intent.getClass().getMethod("setFlags", int.class).invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivityForResult(intent, 1);

	}

	/**
	 * Resets the form before the key request. It clears all four keypad fields, checks cbSex and
	 * cbCitizen, clears the validator's stored values, and resets the presenter, so no earlier
	 * input survives.
	 */
	private void requestPublicKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		etCardNo.getClass().getMethod("setText", CharSequence.class).invoke(etCardNo, "");
		etValid.getClass().getMethod("setText", CharSequence.class).invoke(etValid, "");
		etPassword.getClass().getMethod("setText", CharSequence.class).invoke(etPassword, "");
		etBirthday.getClass().getMethod("setText", CharSequence.class).invoke(etBirthday, "");

		cbSex.getClass().getMethod("setChecked", boolean.class).invoke(cbSex, true);
		cbCitizen.getClass().getMethod("setChecked", boolean.class).invoke(cbCitizen, true);

		CreditCardValidator.getInstance().clearValues();
		mNFilterHelper.reset();

		// The listener receives this activity, so its callbacks can act on this screen.
		mNFilterHelper.requestPublicKey(new PostpaidCardInputListener(this));
	}

	/**
	 * Scales only downward by height and keeps the aspect ratio. A source at or below
	 * maxResolution is passed through createScaledBitmap at its own size.
	 */
	private Bitmap resizeBitmapImage(Bitmap source, int maxResolution) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		int width = (Integer) source.getClass().getMethod("getWidth", new Class[] {}).invoke(source, new Object[] {});
		int height = (Integer) source.getClass().getMethod("getHeight", new Class[] {}).invoke(source, new Object[] {});
		int newWidth = width;
		int newHeight = height;

		if (height > maxResolution) {
			// The width is scaled by maxResolution/height and truncated to int. For example,
			// 200x80 with a maximum of 40 gives 200*0.5=100, so the result is 100x40.
			newWidth = (int) (newWidth * ((float) maxResolution / newHeight));
			newHeight = maxResolution;
		}
		return (Bitmap) Class.forName("android.graphics.Bitmap").getMethod("createScaledBitmap", Bitmap.class, int.class, int.class, boolean.class).invoke(null, source,
				newWidth, newHeight, true);
	}

	/**
	 * Copies the validator's values into the fields regi sends. The birthday is taken only in
	 * non-certification mode, because that form is the only one that asks for it.
	 */
	private void setPayMethodVal() {
		mCardNo = CreditCardValidator.getInstance().getCardNo(1);
		mPayValid = CreditCardValidator.getInstance().getValid(1);
		mPayPwd = CreditCardValidator.getInstance().getPassword(1);
		// 통신사 인증이 아닌 경우에만 사용
		mBirthday = mIsCertification ? "" : CreditCardValidator.getInstance().getBirthday(1);
	}

	/**
	 * Uses View visibility constants 0 for VISIBLE and 8 for GONE. It must run after
	 * getIsPostpaidCertification has set mIsCertification and after setContentView, since it looks
	 * up views from the layout.
	 */
	private void setUI() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (mIsCertification) {
			LinearLayout ll_certification_step = (LinearLayout) findViewById(R.id.id_certification_step);
			ll_certification_step.getClass().getMethod("setVisibility", int.class).invoke(ll_certification_step, 0);

			RelativeLayout rl_certification_step_1 = (RelativeLayout) findViewById(R.id.id_rl_certification_step_1);
			rl_certification_step_1.getClass().getMethod("setVisibility", int.class).invoke(rl_certification_step_1, 8);

			RelativeLayout rl_certification_step_2 = (RelativeLayout) findViewById(R.id.id_rl_certification_step_2);
			rl_certification_step_2.getClass().getMethod("setVisibility", int.class).invoke(rl_certification_step_2, 0);

			LinearLayout ll_certification_area = (LinearLayout) findViewById(R.id.id_rl_certification_area);
			ll_certification_area.getClass().getMethod("setVisibility", int.class).invoke(ll_certification_area, 0);

			// Fills the birth, gender and citizenship labels from the intent's certification
			// extras, or from the session when those are missing.
			setUICertificationInfo();
			// 아래 정보는 숨김
			TableRow tr_birth = (TableRow) findViewById(R.id.tr_birth);
			tr_birth.getClass().getMethod("setVisibility", int.class).invoke(tr_birth, 8);

			TableRow tr_gender_foreign = (TableRow) findViewById(R.id.tr_gender_foreign);
			tr_gender_foreign.getClass().getMethod("setVisibility", int.class).invoke(tr_gender_foreign, 8);

			LinearLayout ll_postpaid_join_agree_all = (LinearLayout) findViewById(R.id.ll_postpaid_join_agree_all);
			ll_postpaid_join_agree_all.getClass().getMethod("setVisibility", int.class).invoke(ll_postpaid_join_agree_all, 8);

			LinearLayout ll_postpaid_join_agree_person_info = (LinearLayout) findViewById(R.id.ll_postpaid_join_agree_person_info);
			ll_postpaid_join_agree_person_info.getClass().getMethod("setVisibility", int.class).invoke(ll_postpaid_join_agree_person_info, 8);

			LinearLayout ll_postpaid_join_agree_inherent_info = (LinearLayout) findViewById(R.id.ll_postpaid_join_agree_inherent_info);
			ll_postpaid_join_agree_inherent_info.getClass().getMethod("setVisibility", int.class).invoke(ll_postpaid_join_agree_inherent_info, 8);

			LinearLayout ll_postpaid_join_agree_telecom_info = (LinearLayout) findViewById(R.id.ll_postpaid_join_agree_telecom_info);
			ll_postpaid_join_agree_telecom_info.getClass().getMethod("setVisibility", int.class).invoke(ll_postpaid_join_agree_telecom_info, 8);

			// 통신사 안내 문구 숨김
			TextView tv_telecom = (TextView) this.findViewById(R.id.id_load_card_input_activity_telecom);
			tv_telecom.getClass().getMethod("setVisibility", int.class).invoke(tv_telecom, 8);

			// 통신사 선택 영역 숨김
			TextView tv_telecom_limit = (TextView) this.findViewById(R.id.tv_telecom_limit);
			tv_telecom_limit.getClass().getMethod("setVisibility", int.class).invoke(tv_telecom_limit, 8);
			
			View view = this.findViewById(R.id.id_view);
				view.getClass().getMethod("setVisibility", int.class).invoke(view, 8);
			View llTelecom = this.findViewById(R.id.llTelecom);
				llTelecom.getClass().getMethod("setVisibility", int.class).invoke(llTelecom, 8);
			

			// Only the certification layout wires the re-certify button; its click is handled in
			// onClick by id_btn_reregist.
			Button btn_reregist = (Button) findViewById(R.id.id_btn_reregist);
			btn_reregist.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btn_reregist, this);

		} else {
			RelativeLayout rl_certification_step_1 = (RelativeLayout) findViewById(R.id.id_rl_certification_step_1);
			rl_certification_step_1.getClass().getMethod("setVisibility", int.class).invoke(rl_certification_step_1, 8);

			LinearLayout ll_certification_area = (LinearLayout) findViewById(R.id.id_rl_certification_area);
			ll_certification_area.getClass().getMethod("setVisibility", int.class).invoke(ll_certification_area, 8);

			TextView tvTelecom = (TextView) this.findViewById(R.id.id_load_card_input_activity_telecom);
			final String mTelecomNm = mConfig.getTelecomName();

			// The notice text depends on the configured telecom: hidden for the primary one,
			// comment_3 for the secondary one, and comment_4 for any other.
			if (mConfig.isPrimaryTelecom()) {
				tvTelecom.getClass().getMethod("setVisibility", int.class).invoke(tvTelecom, 8);
			} else if (mConfig.isSecondaryTelecom()) {
				tvTelecom.getClass().getMethod("setVisibility", int.class).invoke(tvTelecom, 0);
				String str = getString(R.string.load_msg_postpaid_card_input_agree_comment_3);
				tvTelecom.getClass().getMethod("setText", CharSequence.class).invoke(tvTelecom, str);
			} else {
				tvTelecom.getClass().getMethod("setVisibility", int.class).invoke(tvTelecom, 0);
				String str = getString(R.string.load_msg_postpaid_card_input_agree_comment_4);
				tvTelecom.getClass().getMethod("setText", CharSequence.class).invoke(tvTelecom, str);
			}

			View llTelecom = this.findViewById(R.id.llTelecom);
				llTelecom.getClass().getMethod("setVisibility", int.class).invoke(llTelecom, 0);
			// The group's field binding happens only here, which is why regi reads it only outside
			// certification mode.
			m_rgTelecom = (RadioGroup) this.findViewById(R.id.radio_group);
				m_rgTelecom.getClass().getMethod("setVisibility", int.class).invoke(m_rgTelecom, 0);
			RadioButton radio1 = (RadioButton) this.findViewById(R.id.radio_btn_telecom);
			RadioButton radio2 = (RadioButton) this.findViewById(R.id.radio_btn_mvon);
			radio1.getClass().getMethod("setText", CharSequence.class).invoke(radio1, mTelecomNm);
			// The second radio label is the mvno_yn string formatted with the same telecom name as
			// the first.
			radio2.getClass().getMethod("setText", CharSequence.class).invoke(radio2, this.getString(R.string.mvno_yn, mTelecomNm));

		}
	}

	/**
	 * 통신사 등록정보를 화면에 표시하는 함수
	 * 
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	private void setUICertificationInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Uses the certification extras only when both are non-empty; otherwise it falls through
		// to the session's stored birth date, gender and foreigner flag.
		if (!(Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", CharSequence.class).invoke(null, mStrCertificationBirth)) {

			if (!(Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", CharSequence.class).invoke(null, mStrCertificationBirth2)) {

				// 통신사 생년월일과 성별이 있는 경우

				// 2000년 이후 또는 이전 출생자 구분
				int nBirthValue = Utils.getParseInt(mStrCertificationBirth2);
				String firstYear = "19";
				// The century is 19 for codes 0, 1, 2, 5 and 6, and 20 for every other parsed
				// value. For example, 3 gives 20 and 6 gives 19.
				if (nBirthValue > 2 && nBirthValue != 5 && nBirthValue != 6) firstYear = "20";
				// 생년월일
				TextView tv = (TextView) findViewById(R.id.tv_certification_birth);
				// Requires at least six characters in mStrCertificationBirth. For example, 851203
				// with code 1 displays 1985/12/03.
				String mBirthDay = new StringBuilder().append(firstYear).append(mStrCertificationBirth.substring(0, 2)) // yyyy
						.append("/") // yyyy/
						.append(mStrCertificationBirth.substring(2, 4)) // yyyy/MM
						.append("/") // yyyy/MM/
						.append(mStrCertificationBirth.substring(4, 6)).toString(); // yyyy/MM/dd
				tv.getClass().getMethod("setText", CharSequence.class).invoke(tv, mBirthDay);

				// 성별 표시
				tv = (TextView) findViewById(R.id.tv_certification_gender);

				// The gender label is chosen by the parity of the code.
				String gender = nBirthValue % 2 == 0 ? "" : "";
				tv.getClass().getMethod("setText", CharSequence.class).invoke(tv, gender);

				// 내, 외국인 표시
				tv = (TextView) findViewById(R.id.tv_certification_foreign);
				// Codes below 5 show national_yes and the rest show national_no.
				String foreigner = nBirthValue < 5 ? getString(R.string.national_yes) : getString(R.string.national_no);
				tv.getClass().getMethod("setText", CharSequence.class).invoke(tv, foreigner);

				return;
			}
		}

		// 통신사 인증 생년월일 성별 정보 없는 경우 이전값 표시
		TextView tv = (TextView) findViewById(R.id.tv_certification_birth);

		// The session birth date must have at least eight characters. For example, 19850312
		// displays 1985/03/12.
		String mBirthDay = new StringBuilder().append(session.getBirthDate().substring(0, 4)) // yyyy
				.append("/") // yyyy/
				.append(session.getBirthDate().substring(4, 6)) // yyyy/MM
				.append("/") // yyyy/MM/
				.append(session.getBirthDate().substring(6, 8)).toString(); // yyyy/MM/dd
		tv.getClass().getMethod("setText", CharSequence.class).invoke(tv, mBirthDay);

		// 성별 표시
		tv = (TextView) findViewById(R.id.tv_certification_gender);

		String gender = ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class)
				.invoke(null, session.getGender(), "")) ? "" : "";
		tv.getClass().getMethod("setText", CharSequence.class).invoke(tv, gender);

		// 내, 외국인 표시
		tv = (TextView) findViewById(R.id.tv_certification_foreign);
		// A session foreigner flag matching the literal shows national_no; any other value, null
		// included, shows national_yes.
		String foreigner = ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class)
				.invoke(null, session.getForeignerFlag(), "")) ? getString(R.string.national_no) : getString(R.string.national_yes);
		tv.getClass().getMethod("setText", CharSequence.class).invoke(tv, foreigner);

	}

	/**
	 * Leaves at once with the back animation when isEmpty holds. Otherwise it asks first: the
	 * cancel button only closes the dialog, and the confirm button closes it, finishes and plays
	 * the same animation.
	 */
	private void showCancel() {
		OnClickListener cl = new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				dialog = null;
			}
		};
		OnClickListener cl2 = new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				dialog = null;
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		};
		if (isEmpty()) {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		} else {
			// The dialog is built only when none is held, so a still-held description dialog is
			// re-shown here instead.
			if (dialog == null) {
				dialog = new ConfirmDialog(this, getString(R.string.load_msg_info_2), cl, cl2, getString(R.string.btn_cancel), getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
			}
			dialog.show();
		}
	}

	/**
	 * 안내 문구 표시용 다이얼로그 출력하는 함수
	 * 
	 * @param message
	 *            : 안내문구
	 */
	private void showDescription(String message) {
		OnClickListener cl = new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				dialog = null;
			}
		};
		// Unlike the cancel dialog, this one also ignores the back key, so only its button can
		// close it.
		if (dialog == null) {
			dialog = new ConfirmDialog(this, message, cl, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
		}
		dialog.show();
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Three sources return here: certification with request 7, registration with request 1, and
	 * the keypads with requests 100, 103, 104 and 108.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			StringBuilder builder = new StringBuilder();
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, ">>>>> onActivityResult requestCode : ");
			builder = (StringBuilder) builder.getClass().getMethod("append", int.class).invoke(builder, requestCode);
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, ", resultCode : ");
			builder = (StringBuilder) builder.getClass().getMethod("append", int.class).invoke(builder, resultCode);
			ReflectiveLogger.writeLog(logTag, (String) builder.getClass().getMethod("toString").invoke(builder));

			// Result 10 from certification refreshes only the displayed certification info, and 11
			// closes this screen.
			if (requestCode == 7 && resultCode == 10) {
				// 통신사 인증 결과
				setUICertificationInfo();
			} else if (requestCode == 7 && resultCode == 11) {
				finish();
			} else {

				// RESULT_OK is -1 and RESULT_CANCELED is 0, so the keypad branch never catches
				// result 2, which is left for the registration branch below.
				if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
					// 보안 키패드 입력 결과 처리
					if (!(Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, mStrLimitUp, "")) {

						switch (requestCode) {
							// Each code matches the one onClick used to open that field's keypad.
							// On RESULT_OK the presenter formats the returned data against the
							// field's length resource and error message, and a cancel stores a
							// literal in the validator instead.
							case 100:
								CreditCardValidator.getInstance().loadCardNoValues(resultCode == RESULT_OK
										? mNFilterHelper.formatCardInput(etCardNo, requestCode, data, R.integer.result_id_card_number_min_length,
												R.string.msg_error_credit_cardno)
										: "");
								break;
							case 103:
								CreditCardValidator.getInstance().loadValidValues(resultCode == RESULT_OK
										? mNFilterHelper.formatCardInput(etValid, requestCode, data, R.integer.result_id_card_valid_length,
												R.string.msg_error_credit_valid)
										: "");
								break;
							case 104:
								CreditCardValidator.getInstance().loadPasswordValues(resultCode == RESULT_OK
										? mNFilterHelper.formatCardInput(etPassword, requestCode, data, R.integer.result_id_card_pwd2_length, R.string.msg_error_credit_passworkd)
										: "");
								break;
							case 108:
								CreditCardValidator.getInstance().loadBirthdayValues(resultCode == RESULT_OK
										? mNFilterHelper.formatCardInput(etBirthday, requestCode, data, R.integer.result_id_card_ssn_yymmdd_length,
												R.string.msg_error_credit_ssn_yymmdd)
										: "");
								break;
							default:
								break;
						}
					}

				} else if (requestCode == 1 && resultCode == 2) {
					setResult(2);
					finish();
				}
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public void onBackPressed() {
		showCancel();
	}

	/*
	 * CheckBox 체크 상태 변화 이벤트
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		try {
			// 체크 해제하는 경우에만 아래 동작 수행
			if (!isChecked) {
				m_cbAgreeAll.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgreeAll, false);
			}

			// 전체 동의 여부 Check
			checkAllAgree();
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// Every click is ignored while SoftKeyboard does not allow clicks.
			if (!SoftKeyboard.isClickAllowed()) return;

			if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.btn_left) {
				showCancel();

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.btn_right) {
				showDescription(getString(R.string.load_msg_postpaid_card_info_1));

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.et_card_no) {
				// Each keypad field follows the same order: prepare secure input, clear the shown
				// text, read the maximum length resource, then open the keypad with the request
				// code that onActivityResult expects.
				inputSecurity.prepareSecureInput();

				mCardNo = "";

				etCardNo.getClass().getMethod("setText", CharSequence.class).invoke(etCardNo, "");
				int nMax = (int) getResources().getClass().getMethod("getInteger", int.class).invoke(getResources(), R.integer.result_id_card_number_length);
				mNFilterHelper.openKeypad(v, nMax, getString(R.string.info_card_number), "", 100);

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.et_valid) {
				inputSecurity.prepareSecureInput();

				etValid.getClass().getMethod("setText", CharSequence.class).invoke(etValid, "");
				int nMax = (int) getResources().getClass().getMethod("getInteger", int.class).invoke(getResources(), R.integer.result_id_card_valid_length);
				mNFilterHelper.openKeypad(v, nMax, getString(R.string.info_card_valid_check), "", 103);

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.et_password) {
				inputSecurity.prepareSecureInput();

				etPassword.getClass().getMethod("setText", CharSequence.class).invoke(etPassword, "");
				int nMax = (int) getResources().getClass().getMethod("getInteger", int.class).invoke(getResources(), R.integer.result_id_card_pwd2_length);
				mNFilterHelper.openKeypad(v, nMax, getString(R.string.info_password2), "", 104);

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.et_birthday) {
				inputSecurity.prepareSecureInput();

				etBirthday.getClass().getMethod("setText", CharSequence.class).invoke(etBirthday, "");
				int nMax = (int) getResources().getClass().getMethod("getInteger", int.class).invoke(getResources(), R.integer.result_id_card_ssn_yymmdd_length);
				mNFilterHelper.openKeypad(v, nMax, getString(R.string.info_ssn_yymmdd), "", 108);

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.tv_postpaid_join_agree) {
				// Tapping the join label toggles its box, which fires onCheckedChanged like a
				// direct tap.
				cbPostpaidJoinAgree.getClass().getMethod("setChecked", boolean.class).invoke(cbPostpaidJoinAgree, !(Boolean) cbPostpaidJoinAgree.getClass().getMethod("isChecked").invoke(cbPostpaidJoinAgree));

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.btn_postpaid_join_agree) {

				// Opens the terms screen with the card, the join source and the current join box
				// state. A CARD_TERM_AGREE extra later delivered through onNewIntent checks the
				// box.
				Intent intent = new Intent(getApplicationContext(), PostPaidCardTermAgreeActivity.class);

				intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "CARD_INFO", mCardGroup);
				intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", mServiceJoinFrom);
				intent.getClass().getMethod("putExtra", String.class, boolean.class).invoke(intent, "ServiceJoinBeforeJoinAgree",
						(Boolean) cbPostpaidJoinAgree.getClass().getMethod("isChecked").invoke(cbPostpaidJoinAgree));
				startActivity(intent);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.load_card_input_activity_btn_agree_1
					|| (Integer) v.getClass().getMethod("getId").invoke(v) == R.id.load_card_input_activity_btn_agree_2
					|| (Integer) v.getClass().getMethod("getId").invoke(v) == R.id.load_card_input_activity_btn_agree_3) {

				// URL 다르게 하기 위한 파라미터
				String title = ((TextView) findViewById(R.id.tv_agree_3)).getClass().getMethod("getText")
						.invoke((TextView) findViewById(R.id.tv_agree_3)).getClass().getMethod("toString")
						.invoke(((TextView) findViewById(R.id.tv_agree_3)).getClass().getMethod("getText")
								.invoke((TextView) findViewById(R.id.tv_agree_3))) + "";
				// The term number starts at 14, becomes 20, 14 or 17 by the configured telecom,
				// then adds 1 for the first button or 2 for the second, while the third keeps it.
				// For example, primary with button 2 gives 22, and tertiary with button 1 gives
				// 18.
				int number = 0;

				// 기본값
				number = 14;
				if (mConfig.isPrimaryTelecom())
					number = 20;
				else if (mConfig.isSecondaryTelecom())
					number = 14;
				else if (mConfig.isTertiaryTelecom()) number = 17;

				if (v.getId() == R.id.load_card_input_activity_btn_agree_1) {
					number++;
					title = (String) ((TextView) findViewById(R.id.tv_agree_1)).getClass().getMethod("getText")
							.invoke((TextView) findViewById(R.id.tv_agree_1));
				} else if (v.getId() == R.id.load_card_input_activity_btn_agree_2) {
					number += 2;
					title = (String) ((TextView) findViewById(R.id.tv_agree_2)).getClass().getMethod("getText")
							.invoke((TextView) findViewById(R.id.tv_agree_2));
				}

				// 약관 화면 표시
				Intent intent = new Intent(this, WebViewBackActivity.class);

				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "str_title", title);
				// The number is formatted into the terms page address as the blthSno parameter,
				// and the screen title is the matching agreement label's text.
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "url",
						(String) Class.forName("java.lang.String").getMethod("format", String.class, Object[].class).invoke(null,
								"https://agree.example/front/agree/view.do?blthSno=%d", new Object[] { (Integer) Class.forName("java.lang.Integer")
										.getMethod("valueOf", int.class).invoke(null, number) }));
				// Names this class as the screen to return to from the web view.
				intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "class_moveBackActivity", LoadPostpaidCardInputActivity.class);

				startActivity(intent);

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.tv_agree_1) {
				m_cbAgree1.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgree1, !(Boolean) m_cbAgree1.getClass().getMethod("isChecked").invoke(m_cbAgree1));

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.tv_agree_2) {
				m_cbAgree2.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgree2, !(Boolean) m_cbAgree2.getClass().getMethod("isChecked").invoke(m_cbAgree2));

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.tv_agree_3) {
				m_cbAgree3.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgree3, !(Boolean) m_cbAgree3.getClass().getMethod("isChecked").invoke(m_cbAgree3));

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.cb_all_agree) {
				// A click on the all-agree box copies its new state to all four boxes. Each
				// setChecked fires onCheckedChanged, which leaves all-agree consistent once the
				// last box is set.
				cbPostpaidJoinAgree.getClass().getMethod("setChecked", boolean.class).invoke(cbPostpaidJoinAgree, (Boolean) m_cbAgreeAll.getClass().getMethod("isChecked").invoke(m_cbAgreeAll));
				m_cbAgree1.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgree1, (Boolean) m_cbAgreeAll.getClass().getMethod("isChecked").invoke(m_cbAgreeAll));
				m_cbAgree2.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgree2, (Boolean) m_cbAgreeAll.getClass().getMethod("isChecked").invoke(m_cbAgreeAll));
				m_cbAgree3.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgree3, (Boolean) m_cbAgreeAll.getClass().getMethod("isChecked").invoke(m_cbAgreeAll));

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.tv_all_agree) {
				m_cbAgreeAll.getClass().getMethod("setChecked", boolean.class).invoke(m_cbAgreeAll, !(Boolean) m_cbAgreeAll.getClass().getMethod("isChecked").invoke(m_cbAgreeAll));
				// The label first toggles the box, then reuses the box's own click handling so all
				// four boxes follow it.
				onClick(m_cbAgreeAll);

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.btn_cancel) {
				showCancel();

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.btn_regi) {
				// Registration starts only after validation passes; regi reads the validator state
				// that isValidation just checked.
				if (isValidation()) {
					regi();
				}

			} else if ((Integer) v.getClass().getMethod("getId").invoke(v) == R.id.id_btn_reregist) {

				// 통신사 인증 다시 진행
				Intent intent = new Intent(getApplicationContext(), CertificationActivity.class);
				intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", mServiceJoinFrom);
				intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "PostpaidCertificationFrom", 1);
				intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "CARD_INFO", mCardGroup);
				intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", mServiceJoinFrom);
				intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "PostpaidCardRegistFrom", mPostpaidCardRegistFrom);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PostpaidCertificationName", mStrCertificationName);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PostpaidCertificationBirth", mStrCertificationBirth);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PostpaidCertificationBirth2", mStrCertificationBirth2);
				intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "PostpaidLimitUpCheck", mStrLimitUp);
				if (mCardGroup != null) intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "CARD_INFO", mCardGroup);

				startActivityForResult(intent, 7);

				finish();
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			session = TmoneyData.getInstance(getApplicationContext());
			mConfig = AppConfig.getInstance(getApplicationContext());

			// 카드 정보 가져오기
			mCardGroup = (CardGroup) getIntent().getClass().getMethod("getSerializableExtra", String.class).invoke(getIntent(), "CARD_INFO");
			mServiceJoinFrom = (int) getIntent().getClass().getMethod("getIntExtra", String.class, int.class).invoke(getIntent(), "ServiceJoinFrom", 0);

			// 신용카드 후불교통비 등록 화면 구분 정보 가져오기
			mPostpaidCardRegistFrom = (int) getIntent().getClass().getMethod("getIntExtra", String.class, int.class).invoke(getIntent(), "PostpaidCardRegistFrom",
					0);

			// 통신사 인증 관련 정보 가져오기
			mStrCertificationName = (String) getIntent().getClass().getMethod("getStringExtra", String.class).invoke(getIntent(), "PostpaidCertificationName");
			mStrCertificationBirth = (String) getIntent().getClass().getMethod("getStringExtra", String.class).invoke(getIntent(), "PostpaidCertificationBirth");
			mStrCertificationBirth2 = (String) getIntent().getClass().getMethod("getStringExtra", String.class).invoke(getIntent(), "PostpaidCertificationBirth2");

			// 한도 상향 여부 체크
			mStrLimitUp = (String) getIntent().getClass().getMethod("getStringExtra", String.class).invoke(getIntent(), "PostpaidLimitUpCheck");
			// Limit-up mode never shows the form: it sends its request and finishes right here.
			if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, mStrLimitUp, "")) {
				getIsLimitUp();
				finish();
				return;
			}
			// 전달 받은 서비스 가입 화면 종류 유효성 체크
			if (getIsPostpaidCertification()) {
				// 후불교통비 이동인증 진행
				Intent intent = new Intent(LoadPostpaidCardInputActivity.this, CertificationActivity.class);
				intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", mServiceJoinFrom);
				if (mCardGroup != null) intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "CARD_INFO", mCardGroup);

				startActivity(intent);
				finish();
			} else {

				activity = this;
				// The custom title feature must be requested before setContentView, and its layout
				// is set just after.
				requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
				setContentView(R.layout.load_postpaid_card_input_activity);
				getWindow().getClass().getMethod("setFeatureInt", int.class, int.class)
						.invoke(getWindow(), Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

				// setUI runs before the keypad fields are bound because it uses only its own
				// findViewById lookups.
				setUI();

				inputSecurity = MainData.getInstance(getApplicationContext());
				mServerConfig = UrlConfig.getInstance(getApplicationContext());
				m_tImgLoader = new TImageLoader();
				mImageUrl = mServerConfig.getHeaderUrl();

				// NFilter 생성
				mNFilterHelper = new CardInputPresenter(LoadPostpaidCardInputActivity.this);

				etCardNo = (EditText) findViewById(R.id.et_card_no);
				etValid = (EditText) findViewById(R.id.et_valid);
				etCardNo.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(etCardNo, this);
				etValid.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(etValid, this);

				tvTitle = (TextView) findViewById(R.id.tv_title);
				tvTitle.getClass().getMethod("setText", int.class).invoke(tvTitle, R.string.title_load_postpaid_card_input);

				btnLeft = (ImageButton) findViewById(R.id.btn_left);
				btnLeft.getClass().getMethod("setOnClickListener", OnClickListener.class).invoke(btnLeft, this);

				btnRight = (ImageButton) findViewById(R.id.btn_right);
				btnRight.getClass().getMethod("setOnClickListener", OnClickListener.class).invoke(btnRight, this);

				ivCardLogo = (ImageView) findViewById(R.id.iv_card_logo);

				tvCardName = (TextView) findViewById(R.id.tv_card_name);
				// Requires a non-null card group from the intent, as do the limit amount lookup
				// and getLogo below.
				tvCardName.getClass().getMethod("setText", CharSequence.class).invoke(tvCardName, mCardGroup.getCardName());

				tvLimiteAmount = (TextView) findViewById(R.id.tv_limite_amount);
				// The limit shown is the session's limit for this card's creditcard code, passed
				// through NumberFormatHelper.fetchRounded.
				tvLimiteAmount.getClass().getMethod("setText", CharSequence.class).invoke(tvLimiteAmount,
						NumberFormatHelper
								.fetchRounded(session.getLimitAmount((String) mCardGroup.getCreditcard().getClass().getMethod("getCode").invoke(mCardGroup.getCreditcard()))));

				etPassword = (EditText) findViewById(R.id.et_password);
				etPassword.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(etPassword, this);
				etBirthday = (EditText) findViewById(R.id.et_birthday);
				etBirthday.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(etBirthday, this);

				cbSex = (CheckBox) findViewById(R.id.cb_sex);
				// Both boxes default to checked, and requestPublicKey checks them again later. The
				// citizen box's listener is attached afterwards, and only unchecking it shows the
				// notice.
				cbSex.getClass().getMethod("setChecked", boolean.class).invoke(cbSex, true);
				cbCitizen = (CheckBox) findViewById(R.id.cb_citizen);
				cbCitizen.getClass().getMethod("setChecked", boolean.class).invoke(cbCitizen, true);

				// 내국인 체크 해제 시 안내 팝업 표시
				cbCitizen.getClass().getMethod("setOnCheckedChangeListener", CompoundButton.OnCheckedChangeListener.class).invoke(cbCitizen, new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(!isChecked){
							showDescription(getString(R.string.load_select_national_no));
						}
					}
				});

				// [ 0.1 ] 전체 동의 체크박스
				m_cbAgreeAll = (CheckBox) findViewById(R.id.cb_all_agree);
				// [ 1.1 ] 개인(신용) 정보 제공
				m_cbAgree1 = (CheckBox) findViewById(R.id.cb_agree_1);
				// [ 1.2 ] 고유식별 정보 처리
				m_cbAgree2 = (CheckBox) findViewById(R.id.cb_agree_2);
				// [ 1.3 ] 통신사정보 조회
				m_cbAgree3 = (CheckBox) findViewById(R.id.cb_agree_3);

				View ll_Agree = findViewById(R.id.load_card_input_activity_ll_agree);
				ll_Agree.getClass().getMethod("setVisibility", int.class).invoke(ll_Agree, 0);

				// All-agree gets a click listener, while the three agreement boxes get
				// checked-change listeners, which keeps programmatic updates of all-agree from
				// looping back.
				m_cbAgreeAll.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(m_cbAgreeAll, this);
				m_cbAgree1.getClass().getMethod("setOnCheckedChangeListener", OnCheckedChangeListener.class).invoke(m_cbAgree1, this);
				m_cbAgree2.getClass().getMethod("setOnCheckedChangeListener", OnCheckedChangeListener.class).invoke(m_cbAgree2, this);
				m_cbAgree3.getClass().getMethod("setOnCheckedChangeListener", OnCheckedChangeListener.class).invoke(m_cbAgree3, this);
				findViewById(R.id.tv_all_agree).getClass().getMethod("setOnClickListener", View.OnClickListener.class)
						.invoke(findViewById(R.id.tv_all_agree), this);

				findViewById(R.id.load_card_input_activity_btn_agree_1).getClass().getMethod("setOnClickListener", View.OnClickListener.class)
						.invoke(findViewById(R.id.load_card_input_activity_btn_agree_1), this);
				findViewById(R.id.load_card_input_activity_btn_agree_2).getClass().getMethod("setOnClickListener", View.OnClickListener.class)
						.invoke(findViewById(R.id.load_card_input_activity_btn_agree_2), this);
				findViewById(R.id.load_card_input_activity_btn_agree_3).getClass().getMethod("setOnClickListener", View.OnClickListener.class)
						.invoke(findViewById(R.id.load_card_input_activity_btn_agree_3), this);

				findViewById(R.id.tv_agree_1).getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(findViewById(R.id.tv_agree_1), this);
				findViewById(R.id.tv_agree_2).getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(findViewById(R.id.tv_agree_2), this);
				findViewById(R.id.tv_agree_3).getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(findViewById(R.id.tv_agree_3), this);

				TextView tvAgreeText3 = (TextView) findViewById(R.id.tv_agree_3);
				final String mTelecomNm = mConfig.getTelecomName();

				String agreeText = getString(R.string.load_msg_postpaid_card_input_agree_3, mTelecomNm);
				tvAgreeText3.getClass().getMethod("setText", CharSequence.class).invoke(tvAgreeText3, agreeText);

				btnCancel = (Button) findViewById(R.id.btn_cancel);
				btnCancel.getClass().getMethod("setOnClickListener", OnClickListener.class).invoke(btnCancel, this);
				btnRegi = (Button) findViewById(R.id.btn_regi);
				btnRegi.getClass().getMethod("setOnClickListener", OnClickListener.class).invoke(btnRegi, this);

				// Set before getLogo so that resized logos use the dimension value, not the
				// initial 40.
				mCardLogoHeight = (int) getResources().getClass().getMethod("getDimensionPixelSize", int.class).invoke(getResources(), R.dimen.card_logo_height);

				// 특정업무규정 동의 체크박스
				cbPostpaidJoinAgree = (CheckBox) findViewById(R.id.cb_postpaid_join_agree);
				// The listener is attached before the preset below, so a preset check also runs
				// onCheckedChanged.
				cbPostpaidJoinAgree.getClass().getMethod("setOnCheckedChangeListener", OnCheckedChangeListener.class).invoke(cbPostpaidJoinAgree, this);
				// 이전 화면에서 체크를 했는 경우에 설정
				if ((Boolean) getIntent().getClass().getMethod("getBooleanExtra", String.class, boolean.class).invoke(getIntent(), "CARD_TERM_AGREE", false)) {
					cbPostpaidJoinAgree.getClass().getMethod("setChecked", boolean.class).invoke(cbPostpaidJoinAgree, true);
				}

				// When the session marks postpaid join agreement as done, the join row is hidden
				// and its box forced on. In certification mode the whole agreement area is hidden
				// too. Otherwise the row is shown and its label and button are wired.
				if (session.isFeatureOn(TmoneyData.FeatureFlag.POSTPAID_JOIN_AGREED)) {
					findViewById(R.id.ll_postpaid_join_agree).getClass().getMethod("setVisibility", int.class).invoke(findViewById(R.id.ll_postpaid_join_agree), 8);
					if (mIsCertification) findViewById(R.id.load_card_input_activity_ll_agree).getClass().getMethod("setVisibility", int.class)
							.invoke(findViewById(R.id.load_card_input_activity_ll_agree), 8);
					cbPostpaidJoinAgree.getClass().getMethod("setChecked", boolean.class).invoke(cbPostpaidJoinAgree, true);
				} else {
					findViewById(R.id.ll_postpaid_join_agree).getClass().getMethod("setVisibility", int.class).invoke(findViewById(R.id.ll_postpaid_join_agree), 0);
					findViewById(R.id.tv_postpaid_join_agree).getClass().getMethod("setOnClickListener", View.OnClickListener.class)
							.invoke(findViewById(R.id.tv_postpaid_join_agree), this);
					findViewById(R.id.btn_postpaid_join_agree).getClass().getMethod("setOnClickListener", View.OnClickListener.class)
							.invoke(findViewById(R.id.btn_postpaid_join_agree), this);
				}			

				ViewHelper.getInstance(this).setupViewGroup((ViewGroup) findViewById(android.R.id.content));
				ViewHelper.getInstance(this).setupTitle(tvTitle);

				// Runs last, after every view and the presenter exist. requestPublicKey clears
				// fields and resets checkboxes, so it must follow their binding.
				getLogo();
				requestPublicKey();

			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	protected void onDestroy() {
		// Only a form-building onCreate creates the loader, so the null check covers instances
		// that left early.
		super.onDestroy();

		if (m_tImgLoader != null) {
			m_tImgLoader.finish();
			m_tImgLoader = null;
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		try {
			ReflectiveLogger.writeLog(logTag, ">>>>> onNewIntent");
			// cbPostpaidJoinAgree is null when onCreate finished early, so the extra is applied
			// only to a built form. setIntent is not called, so getIntent keeps returning the
			// launching intent.
			if (intent != null && cbPostpaidJoinAgree != null) {

				if ((Boolean) intent.getClass().getMethod("getBooleanExtra", String.class, boolean.class).invoke(intent, "CARD_TERM_AGREE", false)) {
					cbPostpaidJoinAgree.getClass().getMethod("setChecked", boolean.class).invoke(cbPostpaidJoinAgree, true);
				}
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The secure window flag is set to true on pause and back to false on resume.
		AppUiHelper.getInstance().setSecureWindow(this, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppUiHelper.getInstance().setSecureWindow(this, false);
	}

	@Override
	protected void onStart() {
		try {
			super.onStart();

			// 카드 정보 가져오기
			mCardGroup = (CardGroup) getIntent().getClass().getMethod("getSerializableExtra", String.class).invoke(getIntent(), "CARD_INFO");
			mServiceJoinFrom = (int) getIntent().getClass().getMethod("getIntExtra", String.class, int.class).invoke(getIntent(), "ServiceJoinFrom", 0);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던짐
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so checked exceptions pass through
		// without a throws clause. The declared return type lets callers write throw rethrow(th)
		// so the compiler treats the path as ended.
		throw (T) thrown;
	}
}
