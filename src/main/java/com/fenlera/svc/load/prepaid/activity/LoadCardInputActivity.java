package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppUiHelper;
import unnamed.CardCertificationController;
import unnamed.CardInputPresenter;
import unnamed.ConfirmLoadDialog;
import unnamed.Constants4;
import unnamed.DiscountBanner;
import unnamed.HelpDialog;
import unnamed.LoadingDialog3;
import unnamed.MainData;
import unnamed.MemberData;
import unnamed.StringCipher;
import unnamed.TmoneyData;
import unnamed.TrackingActivity;

public class LoadCardInputActivity extends TrackingActivity implements LoadCardChoiceInfoFragment.$OnLoadCardChoiceInfoListener,
		LoadEditAmountFragment.$OnLoadAmountListener, OnLoadAutoSettingListener, View.OnClickListener, ConfirmLoadDialog.$LoadConfirmListener,
		CompoundButton.OnCheckedChangeListener, PointInterface.$OnPointInterfaceListener {

	private static Activity activity = null; 
	@SuppressWarnings("unchecked")
	static void Finish() {
		try {
			Activity current = LoadCardInputActivity.activity;
			if (current != null) {
				Class activityClass = current.getClass();
				String methodName = StringCipher.decode(new byte[]{}, 1284212350, -1926635908);
				int one = 1;
				if (!(Boolean) activityClass.getMethod(methodName,
						new Class[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
						952768912)) > 1 ? 1 : 0])
						.invoke(current,
						new Object[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898,
						952768912)) > 1 ? 1 : 0])) {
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
			throw rethrow$(thrown);
		}
	}

	private CheckBox m_cbAgree1;
	private CheckBox m_cbAgree2;
	private CheckBox m_cbAgree3;
	private CheckBox m_cbAgreeAll;
	private LoadCardChoiceInfoFragment fragmentLoadCardChoiceInfo;
	private LoadEditAmountFragment fragmentLoadChoiceAmount;

	private LoadingDialog3 mTmoneyProgressDialog;
	
	private TextView tvTitle,tvLoadFee,tvLoadFeeRate, tvPaymentAmount, tvRemainLimit, tvDiscountUseAmount, tvTMilesageUseAmount;
	private Button btnLoad;
	private Button btnCancel;
	private Button btnDetailPostPaid;
	private Button btnDetailPostPaidActivity;
	private ImageView btnQuestion;
	private ImageView btnQuestionActivity;
	private TmoneyData discountCalculator;
	private EditText etCardNo;
	private EditText etValid;
	private EditText etPassword;
	private EditText etBirthday;
	private EditText etCvc;
	private CheckBox cbCitizen;
	private CheckBox cbSex;
	private CardInputPresenter mNFilterHelper;
	private MemberData mMemberData;
	private MainData mLoadRequest;
	private CardGroup mCardGroup;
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
	private String mStrLoadMethodFrom;

	private String mCardNo = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private boolean mIsLoadAuto;
	private String mPayValid = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private String mPayPwd = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private String mBirthday = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private String mCvc = StringCipher.decode(new byte[0], -37161671, -1407190606);
	private boolean mIsCreditCard = false;

	private float mFeeRate = 0.0f;
	private int mAmount = 0;
	private int mFee = 0;
	private int mPtuPoint = 0;
	private boolean isNfilter = false;

	private CardCertificationController mCertification = null;

	private int myMileageLimit = 0;
	private int tMileageUse = 0;
	private boolean isDiscount = false;
	private DiscountBanner mLoadFeeImmedDiscount = null;
	private ScrollView mScrollView = null;
	
	private void checkAllAgree() {
		try {
			CheckBox agree1 = this.m_cbAgree1;
			Class agree1Class = agree1.getClass();
			String stateMethodName = StringCipher.restore(436180135, 935970221, -466509023,
					new byte[]{}, 1521904794);
			int one = 1;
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
						boolean value = Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0;
						Class agreeAllClass = agreeAll.getClass();
						String methodName = StringCipher.reveal(1423723666, 1839616782, 1299530518, 1049307734,
								new byte[]{});
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653)) > 0
								? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.deobfuscate(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912))
								> 1 ? 1 : 0] = boolean.class;
						Method method = agreeAllClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -916481309, 1405101653))
								<= 0 ? 0 : one];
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

	private void goBack() {
		try {
			CardGroup cardGroup = this.mCardGroup;
			int zero = 0;
			if (cardGroup != null) {
				View discountBanner = this.linearDiscountBanner;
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
				fragmentLoadCardChoiceInfo.clear();
				clearInput();
				this.mCardGroup = null;
				onCardSelected(this.mCardGroup);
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
				return;
			}
			Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
			String extraKey = StringCipher.decrypt(93170115, new byte[]{},
					-2001765439);
			String loadMethodFrom = this.mStrLoadMethodFrom;
			Class intentClass = intent.getClass();
			String methodName = StringCipher.unmask(488422856, 1811964258, new byte[]{}, 1089255326);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.reveal(1435532841, -595066882, 1362593812, 2125807373,
					new byte[]{})) > 1 ? 2 : 1];
			paramTypes[0] = String.class;
			paramTypes[1] = String.class;
			intentClass.getMethod(methodName, paramTypes).invoke(intent, extraKey, loadMethodFrom);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			finish();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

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

	private View.OnClickListener dialogCloseListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (LoadCardInputActivity.this.mLoadCvcHelpDialog != null) {
				LoadCardInputActivity.this.mLoadCvcHelpDialog.dismiss();
			}
		}
	};
	
}
