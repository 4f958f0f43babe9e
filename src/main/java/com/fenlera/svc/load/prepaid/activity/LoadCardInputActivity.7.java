package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;

import java.io.Serializable;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.TmoneyData;
import unnamed.MemberData;
import unnamed.AppConfig;
import unnamed.TrackingActivity;
import unnamed.CardCertificationController;
import unnamed.AppUiHelper;
import unnamed.MainData;
import unnamed.ViewHelper;
import unnamed.CardInputPresenter;
import unnamed.DiscountBanner;
import unnamed.CreditCardValidator;
import unnamed.ConfirmLoadDialog;
import unnamed.LoadingDialog3;

/**
 * 카드 정보 입력 Activity
 */
public class LoadCardInputActivity extends TrackingActivity implements LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener,
        LoadEditAmountFragment.OnLoadAmountListener, OnLoadAutoSettingListener, View.OnClickListener, ConfirmLoadDialog.LoadConfirmListener,
        CompoundButton.OnCheckedChangeListener, PointInterface.OnPointInterfaceListener {

    private static Activity activity;

    private MainData mLoadRequest;		// Load Data
    private CardCertificationController mCertification = null;		// Certification Controller
    private LoadingDialog3 mTmoneyProgressDialog;				// Progress Dialog
    private Button btnCancel;											// 취소 버튼
    private Button btnLoad;												// 충전 버튼
    private RadioButton m_rbTelecom, m_rbMvno;
    private TextView tvTitle;											// Title Bar
    private RadioGroup m_rgTelecom;
    private TextView tvLoadFeeRate;
    private TextView tvLoadFee;
    private ScrollView mScrollView = null;
    private LinearLayout llAgreeLayout;
    private View linearDiscountBanner;		// 즉시충전 할인
    private DiscountBanner mLoadFeeImmedDiscount = null;		// 즉시충전 할인 Banner
    private boolean isDiscount = false;

    private RelativeLayout relativePostpaid_tcard;
    private RelativeLayout relativePostpaid;
    private TextView tvDiscountUseAmount; 		// T마일리지 할인금액
    private TextView tvTMilesageUseAmount;		// T마일리지 사용금액
    private TextView tvRemainLimit;			// T마일리지 한도 잔액
    private LinearLayout linearDiscountRoot;						// 할인 적용
    private LinearLayout linearCardInput; 	// 카드 입력 Layout
    private LinearLayout linearAmount; 		// 금액 Layout
    private LinearLayout linearCertify; 		// 인증
    private TextView tvTelecom; 		// 통신구분
    private TableRow tableDiscountTarget ;		// 할인 대상 Row
    private TextView tvPaymentAmount; 			// 선불 할인 결제금액
    private Button btnDetailPostPaidActivity;         // T마일리지 상세보기 Activity

    private ImageView btnQuestion; 			// T마일리지 물음표
    private ImageView btnQuestionActivity; 	// T마일리지 물음표 Activity
    private ImageButton btnCvcHelp;							// Card CVC Help Image
    private ConfirmLoadDialog mLoadConfirmDialog; 		// 충전 확인 Dialog
    private Button btnDetailPostPaid; 			// T마일리지 상세보기
    private ViewGroup vgLoadAutoSetting;

    private EditText etCardNo;					// Card Number
    private EditText etValid;						// Card Valid
    private EditText etCvc;						// Card CVC
    private EditText etPassword;					// Card Password
    private EditText etBirthday;					// Card Owner Birthday
    private CheckBox cbSex;		//성별
    private CheckBox cbCitizen;	//본인여부

    private CardGroup mCardGroup;
    private String mStrLoadMethodFrom;

    private LoadCardChoiceInfoFragment fragmentLoadCardChoiceInfo;
    private LoadEditAmountFragment fragmentLoadChoiceAmount;

    private View postpaid_tcard_line;
    private View postpaid_tcard_line2;

    private CheckBox m_cbAgreeAll, m_cbAgree1, m_cbAgree2, m_cbAgree3;
    private CardInputPresenter mNFilterHelper;

    private TmoneyData discountCalculator;
    private MemberData mMemberData;
    private AppConfig mConfig;

    /**
     * Activity Life Cycle Callback : onCreate
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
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
            mStrLoadMethodFrom = (String) intentMethod.invoke(intent, intentArgs);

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
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1435532841, -595066882, 1362593812, 2125807373, new byte[]{})) > 1 ? 2 : 1];
            windowArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
            windowArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -916481309, 1405101653)) > 0 ? 1 : 0] = titleBarLayout;
            windowMethod.invoke(window, windowArgs);

            mLoadRequest = MainData.getInstance(getApplicationContext());
            discountCalculator = TmoneyData.getInstance(getApplicationContext());
            mConfig = AppConfig.getInstance(getApplicationContext());
            mMemberData = MemberData.getInstance(getApplicationContext());

            Intent cardIntent = getIntent();
            String cardGroupKey = StringCipher.decryptBytes5(-38074585, new byte[]{}, -1139265535, -1031339578);
            mCardGroup = (CardGroup) (Serializable) cardIntent.getClass().getMethod(StringCipher.decryptBytes9(-1443878889, new byte[]{}, -1254154702, -24405326, -2097153501), String.class).invoke(cardIntent, cardGroupKey);

            mLoadFeeImmedDiscount = new DiscountBanner(LoadCardInputActivity.this, LoadCardInputActivity.this, mStrLoadMethodFrom);

            // Discount only when the load method differs from the compared one and the member qualifies
            String discountCompareMethod = StringCipher.decryptBytes4(1600870175, -1953540996, 903368572, new byte[]{});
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

            linearDiscountBanner = (View)findViewById(R.id.linear_discount_banner);
            tableDiscountTarget = (TableRow)findViewById(R.id.tablerow_discount_target);

            relativePostpaid_tcard 			= (RelativeLayout) findViewById(R.id.rl_card_input_fragment_postpaid);
            postpaid_tcard_line	 			= findViewById(R.id.line_card_input_fragment_postpaid);
            postpaid_tcard_line2			= findViewById(R.id.line_relative_discount_postpaid);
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
            String loadButtonText = getString(
                    !((Boolean)Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[]{})).getMethod(StringCipher.decryptBytes3(-1325950569, -1296662507, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, loadButtonCompareMethod)).booleanValue() ?
                            R.string.btn_load :
                            R.string.btn_next);
            btnLoad.getClass().getMethod(StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class).invoke(btnLoad, loadButtonText);
            ViewHelper.getInstance(LoadCardInputActivity.this).applyTo((ViewGroup)findViewById(android.R.id.content));
            ViewHelper.getInstance(LoadCardInputActivity.this).applyToTitle(tvTitle);
            mLoadConfirmDialog = new ConfirmLoadDialog(LoadCardInputActivity.this, isDiscount, mStrLoadMethodFrom);
            mLoadConfirmDialog.setListener(LoadCardInputActivity.this);
            mLoadConfirmDialog.setCanceledOnTouchOutside(false);

            String loadFeeDiscount = getString(R.string.load_fee_discount);
            String feeRateTarget = StringCipher.decryptBytes3(-23805658, 808340274, new byte[]{});
            String feeRateReplacement = StringCipher.decryptBytes1(new byte[]{}, -1877538739, 146392255);
            String feeRateText = (String) loadFeeDiscount.getClass().getMethod(StringCipher.decryptBytes10(-1743103040, -1648796715, new byte[]{}, -129769668, -377726994), String.class, String.class).invoke(loadFeeDiscount, feeRateTarget, feeRateReplacement);
            tvLoadFeeRate.getClass().getMethod(StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class).invoke(tvLoadFeeRate, feeRateText);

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
            m_rbMvno = (RadioButton) findViewById(R.id.radio_btn_mvon);

            onCardSelected(mCardGroup);

            mTmoneyProgressDialog = new LoadingDialog3(LoadCardInputActivity.this, getString(R.string.indicator_loading));
            mTmoneyProgressDialog.setCancelable(false);
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
            btnLoad.getClass().getMethod(StringCipher.decryptBytes5(1193075496, new byte[]{}, 1186221963, -70980209), int.class).invoke(btnLoad, 8);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
