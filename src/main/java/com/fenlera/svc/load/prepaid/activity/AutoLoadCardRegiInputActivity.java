/*
 * Collects card details for registering prepaid auto-load, validates them and submits them as one
 * Bundle. A card arrives in the launching Intent or from the embedded card-choice fragment, and
 * onCardSelected then shows or hides the input, certification, terms and telecom sections. Each
 * field opens a keypad through CardInputPresenter, and onActivityResult copies the formatted
 * result into the shared CreditCardValidator singleton. On the setting button, isValidation checks
 * everything and regi reads the values back from the validator into fields and hands them to
 * PrepaidLoadSettingInstance. The outcome returns through the success or fail callbacks, which
 * refresh the alarm receiver and either go to MainActivity or show the error.
 */
package com.fenlera.svc.load.prepaid.activity;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.LoadManagerReceiver;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import com.fenlera.webview.WebViewBackActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.CardCertificationController;
import unnamed.CardInputPresenter;
import unnamed.CreditCardValidator;
import unnamed.Constants4;
import unnamed.HelpDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * Acts as listener for the card-choice fragment, the auto-setting amounts, view clicks, the
 * registration result and the three terms checkboxes, so all of that UI state meets in this one
 * activity.
 */
public class AutoLoadCardRegiInputActivity extends TrackingActivity implements LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener, OnLoadAutoSettingListener, View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Log tag passed to ReflectiveLogger together with the session token.
     */
    private final String tag = AutoLoadCardRegiInputActivity.class.getSimpleName();

    // TopBar
    private TextView tvTitle;
    private ImageButton btnLeft;
    private ImageButton btnRight;

    private LoadCardChoiceInfoFragment fragmentLoadCardChoiceInfo;

    private EditText etCardNo;
    private EditText etValid;
    private EditText etCvc;
    private EditText etPassword;
    private EditText etBirthday;
    private CheckBox cbSex;
    private CheckBox cbCitizen;
    private Button btnCancel;

    /**
     * These five hold the values sent in regi. They start with the same constant that clears the
     * input fields, and setPayMethodVal overwrites them just before use.
     */
    private String mCardNo = StringCipher.decrypt(1477360510, new byte[0], 101087183);
    private String mPayValid = StringCipher.decrypt(1477360510, new byte[0], 101087183);
    private String mPayPwd = StringCipher.decrypt(1477360510, new byte[0], 101087183);
    private String mBirthday = StringCipher.decrypt(1477360510, new byte[0], 101087183);
    private String mCvc = StringCipher.decrypt(1477360510, new byte[0], 101087183);
    /**
     * Set by onCardChoice. It chooses whether regi reads the credit or the check card code from
     * mCardGroup and which card type constant it sends.
     */
    private boolean mIsCreditCard = false;

    private AppConfig mConfig;

    private LoadingDialog3 mTmoneyProgressDialog = null;
    /**
     * The next three fields are filled only by onLoadAutoSettingChanged. isValidation requires
     * both amounts to be above zero only while mIsLoadAuto is true.
     */
    private int mBaseAmount;
    private int mLoadAmount;
    private boolean mIsLoadAuto;
    private MainData userSession;
    private PrepaidLoadSettingInstance mPrepaidLoadSettingInstance;
    private CardGroup mCardGroup;
    /**
     * Set in onActivityResult and read and cleared in onResume. onActivityResult runs before
     * onResume, so returning from a keypad keeps the entered values instead of resetting the
     * presenter.
     */
    private boolean mIsNFilter = false;

    private CardCertificationController mCertification = null;
    private LinearLayout linearCardInput;
    private LinearLayout linearAutoSetting;
    private LinearLayout linearCertify;
    private TextView tvTelecom;
    private RadioGroup m_rgTelecom;

    private CardInputPresenter mNFilterHelper;
    private HelpDialog mLoadCvcHelpDialog;
    private ImageButton btnCvcHelp;
    private LinearLayout llAgreeLayout;
    private CheckBox m_cbAgreeAll, m_cbAgree1, m_cbAgree2, m_cbAgree3;
    private RadioButton m_rbTelecom, m_rbMvno;

    /**
     * Closes the CVC help dialog and stores whatever dismissDialog returns back into the field, so
     * the next help click builds a new dialog.
     */
    private View.OnClickListener dialogCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadCvcHelpDialog != null) {
                mLoadCvcHelpDialog = (HelpDialog) AppUiHelper.getInstance().dismissDialog(mLoadCvcHelpDialog);
            }
        }
    };

    /**
     * The custom title feature has to be requested before setContentView, and setFeatureInt can
     * only run after it, which is why the title layout is applied after the content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.auto_load_card_regi_input_activity);

        linearCardInput = (LinearLayout) findViewById(R.id.linear_card_input);
        linearCertify = (LinearLayout) findViewById(R.id.linear_certify);
        linearAutoSetting = (LinearLayout) findViewById(R.id.linear_auto_setting);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        // 전달된 Intent 확인
        Intent intent = getIntent();
        // The card group may be missing from the Intent. In that case onCardSelected(null) below
        // hides the input sections and shows the fragment's card list.
        mCardGroup  = (CardGroup) intent.getSerializableExtra(StringCipher.decrypt(328807286, new byte[]{}, -473454771, -2113245118, 490075588));

        mConfig = AppConfig.getInstance(getApplicationContext());

        userSession = MainData.getInstance(getApplicationContext());
        mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
        // Registers this activity for the outcome of regiAutoLoad, which is reported through
        // onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail.
        mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(this);

        // Opens the keypads and formats their results. Its public key is requested again each time
        // a card is selected.
        mNFilterHelper = new CardInputPresenter(this);

        // SET
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.title_auto_load_card_regi_input);        // 카드정보 설정
        btnLeft = (ImageButton) findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnRight = (ImageButton) findViewById(R.id.btn_right);
        btnRight.setOnClickListener(this);


        FragmentManager fragmentManager = getSupportFragmentManager();
        // May be null if the layout has no such fragment. Later uses check for null, except
        // setVisibleCardList in onCardSelected.
        fragmentLoadCardChoiceInfo = (LoadCardChoiceInfoFragment) fragmentManager.findFragmentById(R.id.fragment_load_card_choice_info);

        etCardNo = (EditText) findViewById(R.id.et_card_no);
        etCardNo.setOnClickListener(this);
        etValid = (EditText) findViewById(R.id.et_valid);
        etValid.setOnClickListener(this);

        btnCvcHelp = (ImageButton) findViewById(R.id.btn_cvc_help);
        btnCvcHelp.setOnClickListener(this);
        etCvc = (EditText) findViewById(R.id.et_cvc);
        etCvc.setOnClickListener(this);
        etPassword = (EditText) findViewById(R.id.et_password);
        etPassword.setOnClickListener(this);
        etBirthday = (EditText) findViewById(R.id.et_birthday);
        etBirthday.setOnClickListener(this);
        cbSex = (CheckBox) findViewById(R.id.cb_sex);
        // Both boxes start checked, and clearInput restores the same defaults. regi maps their
        // states to the sex and citizenship values it sends.
        cbSex.setChecked(true);
        cbCitizen = (CheckBox) findViewById(R.id.cb_citizen);
        cbCitizen.setChecked(true);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        findViewById(R.id.btn_setting).setOnClickListener(this);

        // Shown during regi. It cannot be cancelled by back or an outside touch, so it stays until
        // one of the setting callbacks dismisses it.
        mTmoneyProgressDialog = new LoadingDialog3(this, this.getString(R.string.indicator_loading));

        mTmoneyProgressDialog.setCancelable(false);
        mTmoneyProgressDialog.setCanceledOnTouchOutside(false);

        // 카드 관련약관
        llAgreeLayout = (LinearLayout) findViewById(R.id.load_card_input_activity_ll_agree);
        // (상품) 약관 동의
        findViewById(R.id.ll_postpaid_join_agree).setVisibility(View.GONE);

        tvTelecom = (TextView) findViewById(R.id.id_load_card_input_activity_telecom);
        m_rgTelecom = (RadioGroup) findViewById(R.id.radio_group);
        m_cbAgreeAll = (CheckBox) findViewById(R.id.cb_all_agree);
        m_cbAgree1 = (CheckBox) findViewById(R.id.cb_agree_1);
        m_cbAgree2 = (CheckBox) findViewById(R.id.cb_agree_2);
        m_cbAgree3 = (CheckBox) findViewById(R.id.cb_agree_3);
        m_rbTelecom = (RadioButton) findViewById(R.id.radio_btn_telecom);
        m_rbMvno = (RadioButton) findViewById(R.id.radio_btn_mvon);

        // Must exist before onCardSelected runs below, because that method calls
        // prepareCertification on it.
        mCertification = new CardCertificationController(this);

        // 전달된 CARD 정보에 따른 적용
        onCardSelected(mCardGroup);

        ViewHelper.getInstance(this).applyToRoot((ViewGroup) findViewById(android.R.id.content));

        ViewHelper.getInstance(this).applyToView(tvTitle);
    }

    // 최종 적용 CARD 설정 및 입력 필드 설정
    @Override
    public void onCardSelected(final CardGroup card) { try {


        // If the alliance flag differs between the old and new card, clearInput runs first. It
        // calls onCardSelected(null), which hides every section and sets mCardGroup to null.
        // Control then comes back here, and the rest of this call stores the new card and shows
        // the sections again with empty inputs.
        if ( mCardGroup != null && card != null && mCardGroup.isAlliance() != card.isAlliance() ) {
            // 제휴 여부가 바뀌면 입력값 초기화
            clearInput();
        }

        // The telecom name is read before the branch because the terms text at the end uses it
        // even when no card is set.
        String telecom = mConfig.getTelecomName();
        // From here mCardGroup is the card passed in, and it is null when the card is cleared.
        // Every later check of mCardGroup sees this value.
        mCardGroup = card;
        if (mCardGroup != null) {
            // 카드 정보 입력
            linearAutoSetting.setVisibility(View.VISIBLE);
            linearCertify.setVisibility(View.VISIBLE);
            linearCardInput.setVisibility(View.VISIBLE);

            // NFilter 정보 획득을 시작합니다.
            requestPublicKey();

            // CVC 입력 여부에 따른 표시
            if ( mCardGroup.getIsCvc() ) {
                ((TextView) findViewById(R.id.tvValid)).setText(R.string.valid_4);
                findViewById(R.id.et_cvc).setVisibility(View.VISIBLE);
                findViewById(R.id.llCvc).setVisibility(View.VISIBLE);
            } else {
                ((TextView) findViewById(R.id.tvValid)).setText(R.string.valid);
                findViewById(R.id.et_cvc).setVisibility(View.GONE);
                findViewById(R.id.llCvc).setVisibility(View.GONE);
            }

            // 카드 약관 확인
            if ( mCardGroup.getIsCertify() ) {
                llAgreeLayout.setVisibility(View.VISIBLE);
                m_cbAgreeAll.setOnClickListener(this);
                m_cbAgree1.setOnCheckedChangeListener(this);
                m_cbAgree2.setOnCheckedChangeListener(this);
                m_cbAgree3.setOnCheckedChangeListener(this);
                findViewById(R.id.tv_all_agree).setOnClickListener(this);
                findViewById(R.id.load_card_input_activity_btn_agree_1).setOnClickListener(this);
                findViewById(R.id.load_card_input_activity_btn_agree_2).setOnClickListener(this);
                findViewById(R.id.load_card_input_activity_btn_agree_3).setOnClickListener(this);

                findViewById(R.id.tv_agree_1).setOnClickListener(this);
                findViewById(R.id.tv_agree_2).setOnClickListener(this);
                findViewById(R.id.tv_agree_3).setOnClickListener(this);
            } else {
                llAgreeLayout.setVisibility(View.GONE);
            }

            (findViewById(R.id.vwCertifyDivider)).setVisibility(View.VISIBLE);
            (findViewById(R.id.llTelecom)).setVisibility(View.VISIBLE);
            // Only the primary telecom hides the note. The secondary telecom and all others each
            // show a different message string.
            if (mConfig.isPrimaryTelecom()) {
                tvTelecom.setVisibility(View.GONE);
            } else if (mConfig.isSecondaryTelecom()) {
                tvTelecom.setVisibility(View.VISIBLE);
                tvTelecom.setText(this.getString(R.string.load_msg_postpaid_card_input_agree_comment_3));
            } else {
                tvTelecom.setVisibility(View.VISIBLE);
                tvTelecom.setText(this.getString(R.string.load_msg_postpaid_card_input_agree_comment_4));

            }

            m_rbTelecom.setText(telecom);
            m_rbMvno.setText(this.getString(R.string.mvno_yn, telecom));

            // Prepares certification for the card after all sections are visible. isValidation and
            // setPayMethodVal later read isAuthVerified from the same controller.
            mCertification.prepareCertification(mCardGroup);

        } else {
            // 카드 정보 입력창 숨김
            linearCertify.setVisibility(View.GONE);
            linearAutoSetting.setVisibility(View.GONE);
            linearCardInput.setVisibility(View.GONE);

            // With no card, the fragment goes back to showing its card list so the user can pick
            // one again.
            fragmentLoadCardChoiceInfo.setVisibleCardList();

            (findViewById(R.id.vwCertifyDivider)).setVisibility(View.GONE);
            (findViewById(R.id.llTelecom)).setVisibility(View.GONE);
            tvTelecom.setVisibility(View.GONE);

            llAgreeLayout.setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.tv_agree_3)).setText(this.getString(R.string.load_msg_postpaid_card_input_agree_3, telecom));

        // 카드선택 그룹에 선택된 카드 저장
        if (fragmentLoadCardChoiceInfo != null) {
            // Keeps the fragment's selection in step with this activity, including null after a
            // clear.
            fragmentLoadCardChoiceInfo.setCardGroup(mCardGroup);
        }
    } catch (Throwable thrown) {
    	// Passes any throwable on unchanged through rethrow, without wrapping it.
    	throw rethrow(thrown);
    }
    }

    @Override
    public void onCardChoice(boolean isCreditCard) {
        // Only records the choice. regi uses it later to pick the code and card type to send.
        mIsCreditCard = isCreditCard;
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the cancel button: it leaves at once when every field is empty and
        // asks for confirmation otherwise.
        showCancel();
    }

    @Override
    public void onLoadAutoSettingChanged(boolean isLoadAuto, int baseAmount, int loadAmount) {
        // Stored as given. Range checks happen only in isValidation, when the setting button is
        // pressed.
        mIsLoadAuto = isLoadAuto;
        mBaseAmount = baseAmount;
        mLoadAmount = loadAmount;
    }

    @Override
    public void onClick(View view) { try {
        // Every click, including the recursive one from the all-agree text, is dropped when
        // SoftKeyboard says clicks are not allowed.
        if(!SoftKeyboard.isClickAllowed()) return;

        if (view.getId() == R.id.btn_left) {
            showCancel();
        } else if (view.getId() == R.id.btn_right) {
            // 설명
            showDescription();
        } else if (view.getId() == R.id.et_card_no) {
            // Keypads cannot open until a card is chosen. isNfilterStart shows a toast and returns
            // false when mCardGroup is null.
            if ( !isNfilterStart() ) return;

            ReflectiveLogger.log(tag, new StringBuilder().append(StringCipher.decrypt(new byte[]{}, -1449173032, -1416607408)).append(userSession.getSessionToken()).toString());
            userSession.resetSession();
            // The field and the stored value are cleared before the keypad opens, so a cancelled
            // keypad leaves both empty.
            mCardNo = StringCipher.decrypt(1477360510, new byte[0], 101087183);
            etCardNo.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
            // The last argument is the request code that comes back in onActivityResult: 100 card
            // number, 103 validity, 105 CVC, 104 password, 108 birth date. The keypad length comes
            // from an integer resource.
            mNFilterHelper.openKeypad(view, getResources().getInteger(R.integer.result_id_card_number_length), getString(R.string.info_card_number), StringCipher.decrypt(1477360510, new byte[0], 101087183), 100);
        } else if (view.getId() == R.id.et_valid) {
            if ( !isNfilterStart() ) return;

            userSession.resetSession();
            etValid.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
            mNFilterHelper.openKeypad(view, getResources().getInteger(R.integer.result_id_card_valid_length), getString(R.string.info_card_valid_check), StringCipher.decrypt(1477360510, new byte[0], 101087183), 103);
        } else if (view.getId() == R.id.et_cvc) {
            if ( !isNfilterStart() ) return;

            userSession.resetSession();
            etCvc.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
            mNFilterHelper.openKeypad(view, getResources().getInteger(R.integer.result_id_card_cvc_max_length), getString(R.string.info_card_cvc2), StringCipher.decrypt(1477360510, new byte[0], 101087183), 105);
        } else if (view.getId() == R.id.et_password) {
            if ( !isNfilterStart() ) return;

            userSession.resetSession();
            etPassword.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
            mNFilterHelper.openKeypad(view, getResources().getInteger(R.integer.result_id_card_pwd2_length), getString(R.string.info_password2), StringCipher.decrypt(1477360510, new byte[0], 101087183), 104);
        } else if (view.getId() == R.id.et_birthday) {
            if ( !isNfilterStart() ) return;

            userSession.resetSession();
            etBirthday.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
            mNFilterHelper.openKeypad(view, getResources().getInteger(R.integer.result_id_card_ssn_yymmdd_length), getString(R.string.info_ssn_yymmdd), StringCipher.decrypt(1477360510, new byte[0], 101087183), 108);
        } else if ( view.getId() == R.id.btn_cvc_help ) {       // CVC 보기
            // Builds a new non-cancelable help dialog on each click. Only dialogCloseListener
            // closes it.
            mLoadCvcHelpDialog = new HelpDialog(this, dialogCloseListener);
            mLoadCvcHelpDialog.setCancelable(false);
            mLoadCvcHelpDialog.setCanceledOnTouchOutside(false);
            mLoadCvcHelpDialog.show();

        } else if (view.getId() == R.id.load_card_input_activity_btn_agree_1 ||
                view.getId() == R.id.load_card_input_activity_btn_agree_2 ||
                view.getId() == R.id.load_card_input_activity_btn_agree_3) {

            // 선택한 약관에 따라 제목과 약관 번호를 정한다.
            String value = "";
            TextView view1 = (TextView) findViewById(R.id.tv_agree_3);

            // The default title is taken from the third terms text. The first two buttons replace
            // it with their own texts below.
            value = new StringBuilder().append(view1.getText()).append(StringCipher.decrypt(1477360510, new byte[0], 101087183)).toString();

            // The base number starts at 14 and is changed only for the primary and tertiary
            // telecoms. Any telecom not matched keeps 14.
            int telecomCode = 14;

            if (mConfig.isPrimaryTelecom()) {
                telecomCode = 20;
            } else if ( mConfig.isSecondaryTelecom() ) {
                telecomCode = 14;
            } else if ( mConfig.isTertiaryTelecom() ) {
                telecomCode = 17;
            }

            int id = telecomCode;
            // The terms id is the base plus 1 or 2 for the first two buttons and the base itself
            // for the third. For example, the primary telecom with button 2 gives 20 + 2 = 22, and
            // the third button with the tertiary telecom gives 17.
            if (view.getId() == R.id.load_card_input_activity_btn_agree_1) {
                id = telecomCode+1;
                value = ((TextView) findViewById(R.id.tv_agree_1)).getText().toString();
            } else if (view.getId() == R.id.load_card_input_activity_btn_agree_2) {
                id = telecomCode+2;
                value = ((TextView) findViewById(R.id.tv_agree_2)).getText().toString();
            }

            // Opens the web view with the title, the link built from the id and this class as
            // extras, keyed by three fixed strings.
            Intent intent = new Intent(this, WebViewBackActivity.class)
                    .putExtra(StringCipher.decrypt(2014990090, -1764269700, 1578687262, new byte[]{}), value)
                    .putExtra(StringCipher.decrypt(-551110444, 1842757774, -1761510202, new byte[]{}), buildTermsLink(id))
                    .putExtra(StringCipher.decrypt(1932518067, 689066369, new byte[]{}, 426965523, -2128734804), AutoLoadCardRegiInputActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_agree_1) {
            // Tapping a terms label flips its checkbox, which also triggers onCheckedChanged and
            // so updates the all-agree box.
            m_cbAgree1.setChecked(!m_cbAgree1.isChecked());
        } else if (view.getId() == R.id.tv_agree_2) {
            m_cbAgree2.setChecked(!m_cbAgree2.isChecked());
        } else if (view.getId() == R.id.tv_agree_3) {
            m_cbAgree3.setChecked(!m_cbAgree3.isChecked());
        } else if (view.getId() == R.id.cb_all_agree) {
            // The all-agree box uses a click listener, not a change listener. It copies its own
            // new state to the three boxes, and each of them then fires onCheckedChanged.
            m_cbAgree1.setChecked(m_cbAgreeAll.isChecked());
            m_cbAgree2.setChecked(m_cbAgreeAll.isChecked());
            m_cbAgree3.setChecked(m_cbAgreeAll.isChecked());
        } else if (view.getId() == R.id.tv_all_agree) {
            m_cbAgreeAll.setChecked(!m_cbAgreeAll.isChecked());
            // The label toggles the all-agree box and then re-enters onClick with that box, so the
            // copy to the three boxes above runs, subject to the click gate at the top.
            onClick(m_cbAgreeAll);
        } else if (view.getId() == R.id.btn_cancel) {
            showCancel();
        } else if (view.getId() == R.id.btn_setting) {
            // Registration starts only when every check in isValidation passes. Each failed check
            // has already shown its own toast.
            if ( isValidation() ) {
                regi();
            }
        }
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    // 약관 번호로 웹뷰에 전달할 값을 만든다.
    private String buildTermsLink(int id) {
        // Loads a class by name and calls its static method that takes an int with the id. The
        // Integer result becomes the single argument for the next call.
        try {
            String format = StringCipher.decrypt(-1681156702, new byte[]{}, 782435162, -852434578, 393762051);
            Object[] formatArgs = {(Integer) Class.forName(StringCipher.decrypt(-623885017, new byte[]{}, -662185846, 1293604422, 111790746))
                    .getMethod(StringCipher.decrypt(new byte[]{}, -2032727330, -1717866884, 895129774), int.class)
                    .invoke(null, id)};
            // Calls a static method of a second class, found by name, that takes a String and an
            // Object array, with the format string and that argument, and returns the String it
            // produces. Any reflection failure is passed on through rethrow.
            return (String) Class.forName(StringCipher.decrypt(1104630336, 892745472, new byte[]{}, 1246140115))
                    .getMethod(StringCipher.decrypt(139111858, 1274424129, new byte[]{}, 963438402), String.class, Object[].class)
                    .invoke(null, format, formatArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onCardSelected(null) sets mCardGroup to null and hides every section, so after this call the
     * keypads stay locked until a card is chosen again.
     */
    public void clearInput() {
        onCardSelected(null);

        etCardNo.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
        etValid.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
        etCvc.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
        etPassword.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
        etBirthday.setText(StringCipher.decrypt(1477360510, new byte[0], 101087183));
        cbSex.setChecked(true);
        cbCitizen.setChecked(true);

        // The validator is a shared singleton, so its values must be cleared along with the
        // visible fields. Otherwise old keypad results would still pass validation.
        CreditCardValidator.getInstance().clearValues();
    }

    // 입력값이 모두 비어 있는지 확인
    private boolean isEmpty() {
        // Only the lengths of the five text fields count. The checkboxes and terms boxes never
        // make the form non-empty.
        if ( etCardNo.getText().length() > 0 ) return false;
        if ( etValid.getText().length() > 0 ) return false;
        if ( etCvc.getText().length() > 0 ) return false;
        if ( etPassword.getText().length() > 0 ) return false;
        if ( etBirthday.getText().length() > 0 ) return false;

        return true;
    }

    // 자동충전 등록
    private void regi() { try {
        // The dialog stays up until onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail
        // dismisses it.
        mTmoneyProgressDialog.show();

        Bundle options = new Bundle();

        // Assumes mCardGroup is non-null and has the chosen card kind, which isValidation has
        // checked through the card group and the fragment's choice. getWay maps the card code to
        // one of two fixed values.
        if (mIsCreditCard) {
            options.putString(StringCipher.decrypt(new byte[]{}, -361272558, 1722424201, -860525731), getWay(mCardGroup.getCreditcard().getCode()));
        } else {
            options.putString(StringCipher.decrypt(new byte[]{}, -361272558, 1722424201, -860525731), getWay(mCardGroup.getCheckcard().getCode()));
        }

        // These two keys are always sent as 0, and the certification number comes from the
        // controller prepared in onCardSelected.
        options.putInt(StringCipher.decrypt(new byte[]{}, -878192170, 1943048448), 0);
        options.putInt(StringCipher.decrypt(1476774091, new byte[]{}, -1427783301, -765552337), 0);
        options.putString(StringCipher.decrypt(843517627, -927430988, new byte[]{}, -787413208), mCertification.buildCertificationNumber());

        if (mIsCreditCard) {
            options.putString(StringCipher.decrypt(-1458545856, -1017588142, new byte[]{}, -967901653), mCardGroup.getCreditcard().getCode());
        } else {
            options.putString(StringCipher.decrypt(-1458545856, -1017588142, new byte[]{}, -967901653), mCardGroup.getCheckcard().getCode());
        }

        // Only the secondary telecom sends the first of two fixed values. Every other telecom
        // sends the second.
        if (mConfig.isSecondaryTelecom() ) {
            options.putString(StringCipher.decrypt(-1640827248, new byte[]{}, -1006072088), StringCipher.decrypt(1810384421, 734776990, 186525722, new byte[]{}, -1637439325));
        } else {
            options.putString(StringCipher.decrypt(-1640827248, new byte[]{}, -1006072088), StringCipher.decrypt(1892027822, 2136459174, new byte[]{}, 836461892, 2091698641));
        }

        // This flag is always sent as true, next to the two amounts stored by
        // onLoadAutoSettingChanged. The amounts are sent even when auto-load is off.
        options.putBoolean(StringCipher.decrypt(new byte[]{}, 2145133224, 2004240878, 791099063, 1950517164), true);
        options.putInt(StringCipher.decrypt(1669270672, new byte[]{}, -1194224199), mBaseAmount);
        options.putInt(StringCipher.decrypt(-19631710, -2115112302, -1391508777, new byte[]{}, 889720010), mLoadAmount);

        // 다시 초기화 후 사용
        setPayMethodVal();

        // setPayMethodVal has just refreshed mCvc and the other four fields from the validator.
        // Moving the put calls above it would send stale or cleared values.
        options.putString(StringCipher.decrypt(new byte[]{}, -1032215446, 1531315478, -305615022), mCvc);

        options.putString(StringCipher.decrypt(1174088016, -1505724893, new byte[]{}, 696929503), mIsCreditCard ? AppConstants3.CREDIT_CARD : AppConstants3.CHECK_CARD);
        options.putString(StringCipher.decrypt(-1642569620, 1831087514, new byte[]{}, 19035776), mCardNo);
        options.putString(StringCipher.decrypt(2061887864, -1617615138, 1748070336, 357612715, new byte[]{}), mPayValid);
        options.putString(StringCipher.decrypt(-1018613715, new byte[]{}, 1092907565), mPayPwd);
        options.putString(StringCipher.decrypt(-1300654408, -327502098, new byte[]{}, 2132419864, 1925469607), mBirthday);
        options.putString(StringCipher.decrypt(30115149, -533705320, 2057148025, -1730031517, new byte[]{}), cbSex.isChecked() ? AppConstants3.SEX_CHECKED : AppConstants3.SEX_UNCHECKED);
        options.putString(StringCipher.decrypt(1034812117, new byte[]{}, 394163342, -1214422188), cbCitizen.isChecked() ? StringCipher.decrypt(-132161109, 152798310, new byte[]{}, 1371539163) : StringCipher.decrypt(-1125272958, -991911224, -2140093969, new byte[]{}));
        // Only the MVNO radio selects the MVNO constant. Any other state, including no selection,
        // sends the telecom constant.
        options.putString(StringCipher.decrypt(new byte[]{}, 691148208, -1093563460, -1263598731), m_rgTelecom.getCheckedRadioButtonId() == R.id.radio_btn_mvon ? AppConstants3.TELECOM_MVNO : AppConstants3.TELECOM_TELECOM);

        // Submission is asynchronous. The result arrives through the listener registered in
        // onCreate.
        mPrepaidLoadSettingInstance.regiAutoLoad(options);
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    /**
     * Unboxes the dialog result so that showCancel's filter passes only a confirming true.
     */
    static boolean isConfirmed(Boolean b) throws Exception {
        return b;
    }

    private boolean isValidation() { try {
        // The checks run in a fixed order, and the first failure shows its toast and stops the
        // rest: card present, card kind chosen, field values, amounts when auto-load is on, then
        // terms when the card needs certification.
        if ( mCardGroup == null ) {
            // 카드 정보 없음
            AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card);
            return false;
        } else if ( fragmentLoadCardChoiceInfo != null &&  !fragmentLoadCardChoiceInfo.checkCardChoice() ) {
            AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card_vender);
            return false;
        } else {
            // The validator is set up with the presenter and whether CVC is required, and it is
            // told whether certification is verified. Any message on failure comes from the
            // validator, since nothing is shown here.
            CreditCardValidator validator = CreditCardValidator.getInstance();
            validator.init(mNFilterHelper, mCardGroup.getIsCvc());
            if ( !validator.validate(mCertification.isAuthVerified(), false) ) {
                return false;
            }

            // For example, with auto-load on and a base amount of 0 the base amount toast appears.
            // The load amount is checked only after the base amount is above 0.
            if (mIsLoadAuto) {

                if (mBaseAmount <= 0) {
                    AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_need_select_base_amt);
                    return false;
                } else if (mLoadAmount <= 0) {
                    AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_need_select_charge_amt);
                    return false;
                }
            }

            // 약관 동의 확인
            if (mCardGroup.getIsCertify() && (!m_cbAgree1.isChecked() || !m_cbAgree2.isChecked() || !m_cbAgree3.isChecked())) {
                AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_need_agree_submit_info);
                return false;
            }

            return true;
        }
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    /**
     * Only requires a selected card. It does not check whether the public key request has
     * finished.
     */
    private boolean isNfilterStart() {
        if ( mCardGroup == null ) {
            AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card_sel);
            return false;
        }

        return true;
    }

    /**
     * Only ever sets the all-agree box to true. Clearing it is done by onCheckedChanged when any
     * single box is unchecked.
     */
    private void checkAllAgree() {
        if (m_cbAgree1.isChecked() &&
                m_cbAgree2.isChecked() &&
                m_cbAgree3.isChecked()) {
            m_cbAgreeAll.setChecked(true);
        }
    }

    /**
     * Subscriber target for the confirmed cancel dialog. The Boolean is ignored because
     * showCancel's filter lets only true through.
     */
    public void finishAfterCancel(Boolean b) throws Exception {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    private void showCancel() {
        // With nothing typed, the screen closes at once using the same back animation as the
        // confirmed path.
        if (isEmpty()) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } else {
            // The two-button dialog emits a Boolean. Only a true value reaches finishAfterCancel,
            // so any other answer leaves the screen open.
            AppUiHelper.getInstance().createTwoButtonSingle(this, this.getString(R.string.load_msg_info_2), this.getString(R.string.btn_cancel), this.getString(R.string.btn_check))
                    .filter(new Predicate<Boolean>() {
                        @Override
                        public boolean test(Boolean aBoolean) throws Exception {
                            return AutoLoadCardRegiInputActivity.isConfirmed(aBoolean);
                        }
                    })
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            finishAfterCancel(aBoolean);
                        }
                    });
        }
    }

    /**
     * Opens MainActivity and closes this screen once the success dialog is acknowledged. The
     * Boolean value is not used.
     */
    public void startMainAfterSettingSuccess(Boolean b) throws Exception {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    private void showDescription() {
        // The one-button dialog is subscribed only to show it. Nothing happens when it completes.
        AppUiHelper.getInstance().createOneButtonCompletable(this, getString(R.string.load_msg_info_1), getString(R.string.btn_check))
                .subscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This runs before onResume when a keypad returns. Setting the flag makes that onResume
        // skip clearing the inputs and resetting the presenter.
        super.onActivityResult(requestCode, resultCode, data);
        ReflectiveLogger.log(tag, new StringBuilder().append(StringCipher.decrypt(new byte[]{}, -1449173032, -1416607408)).append(userSession.getSessionToken()).toString());
        mIsNFilter = true;

        // Request 8 with result 11 clears all input and resets the certification layout. This
        // check is separate from the keypad handling below and runs first.
        if( requestCode == 8 && resultCode == 11 ){
            clearInput();
            mCertification.applyCertificationLayout(false);
        }

        // Result code 0 is Activity.RESULT_CANCELED. A cancelled keypad still reaches its case,
        // and the validator is then loaded with the same constant used to clear fields.
        if (resultCode == RESULT_OK || resultCode == 0 ) {

            switch ( requestCode ) {
                case 100: {
                    // On success the presenter formats the field using the minimum length resource
                    // and the error message for that field, and returns the value stored in the
                    // validator. Every case follows this pattern.
                    String val = resultCode == RESULT_OK ? mNFilterHelper.formatCardInput(etCardNo, requestCode, data, R.integer.result_id_card_number_min_length, R.string.msg_error_credit_cardno) : StringCipher.decrypt(1477360510, new byte[0], 101087183);
                    CreditCardValidator.getInstance().loadCardNoValues(val);
                    break;
                }
                case 103: {
                    String val = resultCode == RESULT_OK ? mNFilterHelper.formatCardInput(etValid, requestCode, data, R.integer.result_id_card_valid_length, R.string.msg_error_credit_valid) : StringCipher.decrypt(1477360510, new byte[0], 101087183);
                    CreditCardValidator.getInstance().loadValidValues(val);
                    break;
                }
                case 105: {
                    String val = resultCode == RESULT_OK ? mNFilterHelper.formatCardInput(etCvc, requestCode, data, R.integer.result_id_card_cvc_min_length, R.string.msg_error_credit_cvc) : StringCipher.decrypt(1477360510, new byte[0], 101087183);
                    CreditCardValidator.getInstance().loadCvcValues(val);
                    break;
                }
                case 104: {
                    String val = resultCode == RESULT_OK ? mNFilterHelper.formatCardInput(etPassword, requestCode, data, R.integer.result_id_card_pwd2_length, R.string.msg_error_credit_passworkd) : StringCipher.decrypt(1477360510, new byte[0], 101087183);
                    CreditCardValidator.getInstance().loadPasswordValues(val);
                    break;
                }
                case 108: {
                    String val = resultCode == RESULT_OK ? mNFilterHelper.formatCardInput(etBirthday, requestCode, data, R.integer.result_id_card_ssn_yymmdd_length, R.string.msg_error_credit_ssn_yymmdd) : StringCipher.decrypt(1477360510, new byte[0], 101087183);
                    CreditCardValidator.getInstance().loadBirthdayValues(val);
                    break;
                }
            }
        }
    }

    @Override
    public void onPrepaidLoadSettingSuccess(String statusCode) {
        // Dismissed before the alarm refresh and broadcast, so the completion dialog does not
        // appear under the loading dialog.
        AppUiHelper.getInstance().dismissDialog( mTmoneyProgressDialog );
        // The alarm receiver is refreshed after both success and failure.
        restartAlarm();

        // Load-Manager 핸들러에 브로캐스팅 메시지를 전송한다.
        sendBroadcastLoadManagerReceiver();

        // The registration is complete only after the user confirms this dialog, which then moves
        // on to MainActivity.
        AppUiHelper.getInstance().createOneButtonSingle(this, getString(R.string.load_regi_auto_load_complete), getString(R.string.btn_check))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        startMainAfterSettingSuccess(aBoolean);
                    }
                });
    }

    @Override
    public void onPrepaidLoadSettingFail(String statusCode, String errorCode, String errorMsg){
        // Unlike the success path, this dismisses the dialog directly with a null check. The alarm
        // is still refreshed, and the screen stays open with the server's error message.
        if ( mTmoneyProgressDialog != null ) {
            mTmoneyProgressDialog.dismiss();
        }
        restartAlarm();
        AppUiHelper.getInstance().createOneButtonCompletable(this, errorMsg, getString(R.string.btn_check))
                .subscribe();
    }

    /**
     * Asks AppUiHelper to start AlarmManagerReceiver with a fixed action string.
     */
    private void restartAlarm() {
        // Alarm-Manager 정보를 다시 갱신해야 함
        AppUiHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringCipher.decrypt(-1805282453, new byte[]{}, 2119667514, -27850188));
    }

    private void sendBroadcastLoadManagerReceiver() {
        // Same helper as restartAlarm but aimed at LoadManagerReceiver, with no action.
        AppUiHelper.getInstance().startActivityWithAction(this, LoadManagerReceiver.class, null);
    }

    private void requestPublicKey() {
        // Resetting first drops any key or keypad state left from the previous card before a new
        // key is requested.
        mNFilterHelper.reset();
        mNFilterHelper.requestPublicKey(new CardInputPresenter.InputCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errMsg) {
                // If the key cannot be obtained, the user sees the message and the screen closes
                // once it is confirmed, since no field can be entered without it.
                AppUiHelper.getInstance().createOneButtonSingle(AutoLoadCardRegiInputActivity.this, errMsg, AutoLoadCardRegiInputActivity.this.getString(R.string.btn_check))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                AutoLoadCardRegiInputActivity.this.finish();
                                AutoLoadCardRegiInputActivity.this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                            }
                        });
            }
        });
    }

    private String getWay(String card)
    {
        // Linear scan over the card codes. A match returns the first fixed value and no match
        // returns the second. A null code throws NullPointerException at equals.
        for (int i = 0; i < Constants4.CARD_CODES.length; i++) {
            if (card.equals(Constants4.CARD_CODES[i])) {
                return StringCipher.decrypt(-1344148642, 74118875, 2053599271, new byte[]{}, -1126628878);
            }
        }
        return StringCipher.decrypt(-845739502, -1749926534, 1727143944, new byte[]{}, 846670694);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 전체 선택 상태 변경 처리
        if ( !isChecked ) {
            // Unchecking any single box always clears all-agree. This runs a second time when the
            // all-agree click unchecks all three, which has no further effect.
            m_cbAgreeAll.setChecked(false);
        }

        // When the change makes all three checked, all-agree becomes checked as well.
        checkAllAgree();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On a fresh start or a return from elsewhere, the presenter is reset, and the inputs are
        // cleared when no card is held. On a return from a keypad, mIsNFilter skips both.
        if ( !mIsNFilter ) {
            // 카드선택 정보가 없으면 입력값 초기화
            if ( mCardGroup == null ) {
                clearInput();
            }

            mNFilterHelper.reset();
        }

        // Cleared every time, so the skip applies only to the onResume right after an activity
        // result.
        mIsNFilter = false;

        // onResume calls setSecureWindow with false and onPause calls it with true, so the setting
        // is toggled each time the screen gains or loses focus.
        AppUiHelper.getInstance().setSecureWindow(this, false);

        // Lets the certification controller carry out any action it deferred while this activity
        // was not in the foreground.
        mCertification.handlePendingAction();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The opposite of the onResume call, made every time the screen pauses.
        AppUiHelper.getInstance().setSecureWindow(this, true);
    }

    private void setPayMethodVal() {
        // Every getter is passed index 1. When certification is verified, the birthday is replaced
        // with the constant that clears fields instead of the validator's value.
        mCardNo = CreditCardValidator.getInstance().getCardNo(1);
        mPayValid = CreditCardValidator.getInstance().getValid(1);
        mPayPwd = CreditCardValidator.getInstance().getPassword(1);
        // 인증에 따른 처리
        mBirthday = ( ( mCertification.isAuthVerified() ) ? StringCipher.decrypt(1477360510, new byte[0], 101087183) : CreditCardValidator.getInstance().getBirthday(1) );
        mCvc = CreditCardValidator.getInstance().getCvc(1);
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any checked throwable escapes
        // unwrapped. The RuntimeException return type lets callers write throw rethrow(...) and
        // satisfy the compiler.
        throw (T) thrown;
    }
}
