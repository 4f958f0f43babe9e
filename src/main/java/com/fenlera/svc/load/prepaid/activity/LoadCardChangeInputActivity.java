/*
 * Runs a form for choosing a card group and entering card details used to register or replace
 * automatic prepaid loading. onCreate binds the views, reads a CardGroup from the Intent and
 * passes it to onCardSelected, which shows or hides the input, CVC, terms and telecom sections.
 * Each input field opens a secure keypad through CardInputPresenter under its own request code;
 * onActivityResult hands each result to the shared CreditCardValidator singleton. The complete
 * button runs isValidation, then regi, or unRegi followed by regi when auto-load is already
 * registered. regi copies the validator's values into fields, builds a Bundle and sends it to
 * PrepaidLoadSettingInstance, whose success or fail callback closes the flow.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.view.Utils;
import com.fenlera.webview.WebViewBackActivity;

import java.io.Serializable;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.AppConfig;
import unnamed.TrackingActivity;
import unnamed.CardCertificationController;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.CardInputPresenter;
import unnamed.SoftKeyboard;
import unnamed.HelpDialog;
import unnamed.CreditCardValidator;
import unnamed.LoadingDialog3;
import unnamed.Constants4;

/**
 * Implements four listener interfaces, so this one instance receives card-group choices and
 * credit/check toggles from the fragment, view clicks, registration results and agreement checkbox
 * changes. Most view calls go through the private reflective invoke helper, which resolves a
 * public method on the runtime class by name and exact parameter types.
 */
public class LoadCardChangeInputActivity extends TrackingActivity implements LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener,
        View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener, CompoundButton.OnCheckedChangeListener {

    private TextView tvTitle;

    private LoadCardChoiceInfoFragment fragmentLoadCardChoiceInfo;

    private LinearLayout linearCardInput;
    private LinearLayout linearCertify;

    private EditText etCardNo;
    private EditText etValid;
    private EditText etCvc;
    private ImageButton btnCvcHelp;
    private EditText etPassword;
    private EditText etBirthday;

    private CheckBox cbSex;
    private CheckBox cbCitizen;

    private Button btnCancel;
    private Button btnComplete;

    private CheckBox m_cbAgreeAll, m_cbAgree1, m_cbAgree2, m_cbAgree3;
    private RadioGroup m_rgTelecom;
    private RadioButton m_rbTelecom, m_rbMvno;

    private LinearLayout llAgreeLayout;

    private TextView tvTelecom;

    /**
     * Read from TmoneyData in onCreate; regi parses both into Bundle ints and uses zero for both
     * if parsing throws.
     */
    private String mAutoBaseAmount;
    private String mAutoLoadAmount;

    private AppConfig mConfig;

    private LoadingDialog3 mTmoneyProgressDialog;

    private HelpDialog mLoadCvcHelpDialog;

    private PrepaidLoadSettingInstance mPrepaidLoadSettingInstance;

    /**
     * The selected card group and the central shared state. Null means no card is chosen: keypads
     * refuse to open, validation fails, and onResume clears the form.
     */
    private CardGroup mCardGroup;

    /**
     * Opens the secure keypad, formats keypad results and fetches a public key each time a
     * non-null card group is selected; CreditCardValidator.init also receives it.
     */
    private CardInputPresenter mNFilterHelper;

    /**
     * These five fields start from the same StringCipher call that later resets the text fields.
     * setPayMethodVal overwrites them from the validator just before regi puts them into the
     * Bundle.
     */
    private String mCardNo = StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]);
    private String mPayValid = StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]);
    private String mPayPwd = StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]);
    private String mBirthday = StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]);
    private String mCvc = StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]);

    /**
     * prepareSecureInput is called on it each time before a keypad is opened.
     */
    private MainData secureInput;
    /**
     * Set only by the fragment through onCardChoice. In regi it picks between the credit card code
     * and the check card code of mCardGroup.
     */
    private boolean mIsCreditCard = false;
    /**
     * Read at the start of onResume; when it is false, onResume resets the keypad helper and may
     * clear the form.
     */
    private boolean mIsNFilter = false;

    private TmoneyData appSettings;

    private final String logTag = LoadCardChangeInputActivity.class.getSimpleName();

    /**
     * Created in onCreate before the first onCardSelected call, because a non-null card group
     * makes onCardSelected call prepareCertification on it.
     */
    private CardCertificationController mCertification = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.load_card_change_input_activity);
        invoke(getWindow(), StringCipher.decryptBytes3(385981865, -1065356570, new byte[0]), new Class[]{int.class, int.class}, Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        secureInput = MainData.getInstance(getApplicationContext());
        // The starting card group comes from the launching Intent through a reflective call with a
        // decoded key. It may be null, which sends onCardSelected down its no-card path.
        mCardGroup = (CardGroup) invoke(getIntent(), StringCipher.decryptBytes9(-920649310, new byte[0], -1424838701, -944501772, 576354200), new Class[]{String.class}, StringCipher.decryptBytes4(new byte[0], -871501332, -915216131, -650068146));
        appSettings = TmoneyData.getInstance(getApplicationContext());
        mConfig = AppConfig.getInstance(getApplicationContext());

        // The activity registers itself as listener, so regiAutoLoad results from this instance
        // arrive in onPrepaidLoadSettingSuccess and onPrepaidLoadSettingFail below.
        mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
        mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(this);
        mNFilterHelper = new CardInputPresenter(this);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        invoke(tvTitle, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{int.class}, R.string.title_auto_load_card_regi_input);
        invoke(findViewById(R.id.btn_left), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
        invoke(findViewById(R.id.btn_right), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        // Resolved before onCardSelected runs, since the no-card path calls setVisibleCardList on
        // it without a null check.
        fragmentLoadCardChoiceInfo = (LoadCardChoiceInfoFragment) invoke(getSupportFragmentManager(), StringCipher.decryptBytes3(-405364027, 876096581, new byte[0]), new Class[]{int.class}, R.id.fragment_load_card_choice_info);

        etCardNo = (EditText) findViewById(R.id.et_card_no);
        invoke(etCardNo, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        etValid = (EditText) findViewById(R.id.et_valid);
        invoke(etValid, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        btnCvcHelp = (ImageButton) findViewById(R.id.btn_cvc_help);
        invoke(btnCvcHelp, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        etCvc = (EditText) findViewById(R.id.et_cvc);
        invoke(etCvc, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        etPassword = (EditText) findViewById(R.id.et_password);
        invoke(etPassword, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        etBirthday = (EditText) findViewById(R.id.et_birthday);
        invoke(etBirthday, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        cbSex = (CheckBox) findViewById(R.id.cb_sex);
        // Both checkboxes start in the same state that clearInput restores. In regi, cbSex selects
        // SEX_MALE when checked and SEX_FEMALE otherwise.
        invoke(cbSex, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, true);

        cbCitizen = (CheckBox) findViewById(R.id.cb_citizen);
        invoke(cbCitizen, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, true);

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        invoke(btnCancel, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        btnComplete = (Button) findViewById(R.id.btn_complete);
        invoke(btnComplete, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

        // Neither a back press nor an outside touch can cancel the progress dialog. It is
        // dismissed only by the registration callbacks or by unRegi's failure path.
        mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
        mTmoneyProgressDialog.setCancelable(false);
        mTmoneyProgressDialog.setCanceledOnTouchOutside(false);


        //추가된 view 화면 id 연결
        llAgreeLayout = (LinearLayout) findViewById(R.id.load_card_input_activity_ll_agree);
        // The same decoded method name receives View.GONE or View.VISIBLE throughout this class;
        // here View.GONE goes to ll_postpaid_join_agree once at start-up.
        invoke(findViewById(R.id.ll_postpaid_join_agree), StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[] { int.class }, View.GONE);
        tvTelecom = (TextView) findViewById(R.id.id_load_card_input_activity_telecom);

        m_rgTelecom = (RadioGroup) findViewById(R.id.radio_group);

        //checkbox 관련 처리
        m_cbAgreeAll = (CheckBox) findViewById(R.id.cb_all_agree);
        m_cbAgree1 = (CheckBox) findViewById(R.id.cb_agree_1);
        m_cbAgree2 = (CheckBox) findViewById(R.id.cb_agree_2);
        m_cbAgree3 = (CheckBox) findViewById(R.id.cb_agree_3);

        m_rbTelecom = (RadioButton) findViewById(R.id.radio_btn_telecom);
        m_rbMvno = (RadioButton) findViewById(R.id.radio_btn_mvon);

        linearCardInput = (LinearLayout) findViewById(R.id.linear_card_input);
        linearCertify = (LinearLayout) findViewById(R.id.linear_certify);

        // Must exist before the call below, which reaches prepareCertification when the Intent
        // carried a card group.
        mCertification = new CardCertificationController(this);

        // Applies the Intent's card group to the layout. Because mCardGroup already holds the same
        // object, the alliance comparison inside finds no change and the input is not cleared.
        onCardSelected(mCardGroup);

        ViewHelper.getInstance(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
        ViewHelper.getInstance(this).applyTitleStyle(tvTitle);

        //자동충전 설정시 자동충전 기준 금액 조회
        try {
            // A failure here is only logged, which leaves the amount fields null; regi has its own
            // zero fallback for that case.
            mAutoBaseAmount = appSettings.getAutoBaseAmount();
            mAutoLoadAmount = appSettings.getAutoLoadAmount();
        } catch(Exception e) {
            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The boolean passed to setSecureWindow comes from parsing a decoded number and comparing
        // it with 0.
        AppUiHelper.getInstance().setSecureWindow(this, Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0);
    }

    /**
     * Android calls onActivityResult before onResume when a started activity returns, so the
     * mIsNFilter value written there is what the first check here reads.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // When the flag is false, the keypad helper is reset, and if no card is chosen, the whole
        // form is cleared through clearInput.
        if (!mIsNFilter) {
            if (mCardGroup == null) {
                clearInput();
            }

            mNFilterHelper.reset();
        }

        // The flag is reassigned after the check above, so a value left by onActivityResult
        // affects only the next onResume, not later ones.
        mIsNFilter = Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1;
        AppUiHelper.getInstance().setSecureWindow(this, Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1);


        // Called on every resume, after the keypad state has been handled.
        mCertification.handlePendingAction();
    }

    /**
     * Two jobs: a request code of 8 with result 11 clears the form and updates the certification
     * layout; keypad request codes 100, 103, 104, 105 and 108 pass their results into
     * CreditCardValidator.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Updates mIsNFilter before onResume reads it, so returning from the keypad can skip the
        // reset done there.
        mIsNFilter = Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0;

        // 인증 패스가 되었으면 입력폼을 초기화 한다.
        if (requestCode == 8 && resultCode == 11) {
            // clearInput also calls onCardSelected(null), so the card selection is dropped as
            // well. A result code of 11 is then stopped by the check below, because it is neither
            // 0 nor -1.
            clearInput();
            mCertification.applyCertificationLayout(Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1);
        }

        // Processing continues only when resultCode is 0 (Activity.RESULT_CANCELED) or the
        // computed value, which is 0 or -1 (Activity.RESULT_OK). Example: resultCode -1 continues
        // only if the decoded flag makes the computed value -1.
        if (resultCode != (Integer.parseInt(StringCipher.decryptBytes5(1273237689, new byte[0], 1112882016, 2035491450)) > 0 ? 0 : -1) && resultCode != 0) {
            return;
        }

        // Each case matches a request code given to openKeypad in onClick. A result code of 0
        // stores the decoded reset value; any other accepted code stores the value formatted from
        // the Intent and the matching text field, checked against a length resource and tied to an
        // error message.
        switch (requestCode) {
            case 100:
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

    /**
     * With a card chosen and the reflective call on linear_card_input returning 0, Back returns to
     * card selection instead of leaving. Otherwise it follows the same exit path as the cancel
     * button.
     */
    @Override
    public void onBackPressed() { try {
        // The reflective call with no arguments on linear_card_input returns an int; only 0
        // selects the reset path.
        if (mCardGroup != null && ((int) invoke(findViewById(R.id.linear_card_input), StringCipher.decryptBytes5(1028233773, new byte[0], 978713724, 958777469), new Class[]{}) == 0)) {
            clearInput();

            mCardGroup = null;
            onCardSelected(mCardGroup);
            // mCardGroup is nulled before onCardSelected so the screen and the fragment both end
            // up in the no-card state.
            fragmentLoadCardChoiceInfo.clear();
            return;
        }

        // showCancel finishes at once when every field is empty and asks for confirmation
        // otherwise.
        showCancel();
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }


    /**
     * Dispatches on the int returned by a no-argument reflective call on the clicked view,
     * compared with layout ids in order; the first match acts and returns. Any Throwable is
     * rethrown unchanged through rethrow.
     */
    @Override
    public void onClick(View view) { try {
        // All clicks are ignored while SoftKeyboard.isClickAllowed reports false, including the
        // programmatic call from the all-agree label branch.
        if (!SoftKeyboard.isClickAllowed())
            return;

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.btn_left) {
            showCancel();
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.btn_right) {
            showDescription();
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.et_card_no) {
            // isNfilterStart refuses with a toast when no card group is chosen, so a keypad never
            // opens without a selected card.
            if (!isNfilterStart()) {
                return;
            }
            // Each of the five keypad branches repeats the same steps: prepare secure input, reset
            // the field text, then open the keypad with a length read from resources and a request
            // code that onActivityResult switches on.
            secureInput.prepareSecureInput();
            mCardNo = StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]);
            invoke(etCardNo, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, mCardNo);
            // Request code 100 pairs with case 100 in onActivityResult. The maximum length comes
            // from result_id_card_number_length, while onActivityResult checks against
            // result_id_card_number_min_length.
            mNFilterHelper.openKeypad(view, (int) invoke(getResources(), StringCipher.decryptBytes2(327051225, new byte[0], -436166757), new Class[]{int.class}, R.integer.result_id_card_number_length),
                    getString(R.string.info_card_number), StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]), 100);
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.et_valid) {
            if (!isNfilterStart()) {
                return;
            }
            secureInput.prepareSecureInput();
            invoke(etValid, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
            mNFilterHelper.openKeypad(view, (int) invoke(getResources(), StringCipher.decryptBytes2(327051225, new byte[0], -436166757), new Class[]{int.class}, R.integer.result_id_card_valid_length),
                    getString(R.string.info_card_valid_check), StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]), 103);
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.et_cvc) {
            if (!isNfilterStart()) {
                return;
            }
            secureInput.prepareSecureInput();
            invoke(etCvc, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
            // The keypad uses the CVC max length resource, while onActivityResult validates
            // against result_id_card_cvc_min_length.
            mNFilterHelper.openKeypad(view, (int) invoke(getResources(), StringCipher.decryptBytes2(327051225, new byte[0], -436166757), new Class[]{int.class}, R.integer.result_id_card_cvc_max_length),
                    getString(R.string.info_card_cvc2), StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]), 105);
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.et_password) {
            if (!isNfilterStart()) {
                return;
            }
            secureInput.prepareSecureInput();
            invoke(etPassword, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
            mNFilterHelper.openKeypad(view, (int) invoke(getResources(), StringCipher.decryptBytes2(327051225, new byte[0], -436166757), new Class[]{int.class}, R.integer.result_id_card_pwd2_length),
                    getString(R.string.info_password2), StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]), 104);
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.et_birthday) {
            if (!isNfilterStart()) {
                return;
            }
            secureInput.prepareSecureInput();
            invoke(etBirthday, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
            mNFilterHelper.openKeypad(view, (int) invoke(getResources(), StringCipher.decryptBytes2(327051225, new byte[0], -436166757), new Class[]{int.class}, R.integer.result_id_card_ssn_yymmdd_length),
                    getString(R.string.info_ssn_yymmdd), StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]), 108);
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.btn_cvc_help) {
            // A new HelpDialog is created on each tap. Its close button calls dialogCloseListener,
            // which dismisses whichever dialog was created last.
            mLoadCvcHelpDialog = new HelpDialog(this, dialogCloseListener);
            mLoadCvcHelpDialog.setCancelable(false);
            mLoadCvcHelpDialog.setCanceledOnTouchOutside(false);
            mLoadCvcHelpDialog.show();
            return;
        }

        // The three terms buttons share one path: choose a page number and a title, then open
        // WebViewBackActivity with both as extras.
        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.load_card_input_activity_btn_agree_1 ||
                (int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.load_card_input_activity_btn_agree_2 ||
                (int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.load_card_input_activity_btn_agree_3) {
            StringBuilder web_agree = new StringBuilder();
            // The default title is built in a StringBuilder from the tv_agree_3 text plus a
            // decoded string. Buttons 1 and 2 replace it with the tv_agree_1 or tv_agree_2 text
            // below.
            invoke(web_agree, StringCipher.decryptBytes7(-1051028535, 2026828764, 2067547824, new byte[0]), new Class[]{Object.class}, invoke(findViewById(R.id.tv_agree_3), StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{}));
            invoke(web_agree, StringCipher.decryptBytes7(-1051028535, 2026828764, 2067547824, new byte[0]), new Class[]{String.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));

            String webTitle = (String) invoke(web_agree, StringCipher.decryptBytes8(new byte[0], 416456162, -1022274886, -1841731376, 2127707951), new Class[]{});
            // Page number = 14, plus 6, 0 or 3 for the primary, secondary or tertiary telecom,
            // plus 1 or 2 for button 1 or 2. Example: primary with button 1 gives 14+6+1 = 21;
            // tertiary with button 2 gives 19; secondary with button 3 stays 14.
            int telecomForId = 14;

            // When none of the three telecom checks is true, only the button offset is added to
            // 14.
            if(mConfig.isPrimaryTelecom()) {
                telecomForId += 6;
            } else if(mConfig.isSecondaryTelecom()) {
                telecomForId += 0;
            } else if(mConfig.isTertiaryTelecom()) {
                telecomForId += 3;
            }

            if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.load_card_input_activity_btn_agree_1) {
                telecomForId += 1;
                webTitle = (String) invoke(findViewById(R.id.tv_agree_1), StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{});
            } else if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.load_card_input_activity_btn_agree_2) {
                telecomForId += 2;
                webTitle = (String) invoke(findViewById(R.id.tv_agree_2), StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{});
            }

            Intent intent = new Intent(this, WebViewBackActivity.class);
            invoke(intent, StringCipher.decryptBytes2(-241338299, new byte[0], -558686076), new Class[]{String.class, String.class}, StringCipher.decryptBytes4(new byte[0], 1906812204, -178562049, 1740594035), webTitle);
            // The page number is passed to a static method looked up by name; that result goes
            // into a static formatting call, whose string becomes the second extra.
            invoke(intent, StringCipher.decryptBytes2(-241338299, new byte[0], -558686076), new Class[]{String.class, String.class},
                    StringCipher.decryptBytes9(1156282624, new byte[0], 1065436447, -2074029360, 504898999), (String) invokeStatic(StringCipher.decryptBytes8(new byte[0], -1502318718, 390895534, 1395042932, -1297951736), StringCipher.decryptBytes2(884922931, new byte[0], 1432339311),
                            new Class[]{String.class, Object[].class}, StringCipher.decryptBytes4(new byte[0], -1375960325, 953138385, 1895563718),
                            new Object[]{ invokeStatic(StringCipher.decryptBytes11(1591228333, -544102265, 1494565177, new byte[0], 234539961), StringCipher.decryptBytes8(new byte[0], 285493206, 1994893557, -1570963660, -1400300622),
                                    new Class[]{int.class}, telecomForId) }));
            // This activity's Class object goes in as a Serializable extra; the String and
            // Serializable parameter types pick the matching overload by exact reflective match.
            invoke(intent, StringCipher.decryptBytes2(-241338299, new byte[0], -558686076), new Class[]{String.class, Serializable.class}, StringCipher.decryptBytes10(1251044895, -505853259, new byte[0], -1263155753, 1204531886), LoadCardChangeInputActivity.class);
            this.startActivity(intent);
            return;
        }

        // Tapping an agreement label flips its checkbox by reading its boolean state and writing
        // back the negation. That change fires onCheckedChanged, which keeps the all-agree box in
        // sync.
        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.tv_agree_1) {
            boolean b = !(boolean) invoke(m_cbAgree1, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{});
            invoke(m_cbAgree1, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, b);

            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.tv_agree_2) {
            boolean b = !(boolean) invoke(m_cbAgree2, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{});
            invoke(m_cbAgree2, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, b);
            return;
        }


        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.tv_agree_3) {
            boolean b = !(boolean) invoke(m_cbAgree3, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{});
            invoke(m_cbAgree3, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, b);
            return;
        }

        // Copies the all-agree box's current state into all three boxes. Each write that unchecks
        // a box triggers onCheckedChanged, which then resets the all-agree box through its own
        // logic.
        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.cb_all_agree) {
            invoke(m_cbAgree1, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class},
                    (boolean) invoke(m_cbAgreeAll, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{}));
            invoke(m_cbAgree2, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class},
                    (boolean) invoke(m_cbAgreeAll, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{}));
            invoke(m_cbAgree3, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class},
                    (boolean) invoke(m_cbAgreeAll, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{}));
            return;
        }

        // The label flips the all-agree box and then replays the box's own click branch, so the
        // three agreement boxes follow the new state.
        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.tv_all_agree) {
            boolean b = !(boolean) invoke(m_cbAgreeAll, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{});
            invoke(m_cbAgreeAll, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, b);
            // This recursive call re-enters onClick, so it is also subject to
            // SoftKeyboard.isClickAllowed.
            onClick(m_cbAgreeAll);
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.btn_cancel) {
            showCancel();
            return;
        }

        if ((int) invoke(view, StringCipher.decryptBytes3(1055809646, 1693880666, new byte[0]), new Class[]{}) == R.id.btn_complete) {
            // Nothing is sent unless every check in isValidation passes; each failure shows its
            // own toast.
            if (isValidation()) {
                // An existing auto-load registration is first removed through unRegi after
                // confirmation, and regi runs from its success callback; otherwise regi runs
                // directly.
                if (appSettings.isAutoLoadRegistered()) {
                    showPaymentMethodChangeDialog();
                } else {
                    regi();
                }
            }
            return;
        }
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    /**
     * Called by the fragment, by onCreate, by onBackPressed and by clearInput with null. A
     * non-null group fetches a public key, sets up the CVC, terms and telecom sections and
     * prepares certification; null hides those sections and shows the fragment's card list.
     */
    @Override
    public void onCardSelected(CardGroup cardGroup) { try {
        // Both panels receive 1 or 0, chosen by comparing a decoded number with 1.
        if (cardGroup != null) {
            invoke(linearCertify, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1 ? 1 : 0);
            invoke(linearCardInput, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1 ? 1 : 0);
        } else {
            invoke(linearCertify, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
            invoke(linearCardInput, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);

            // The null path is also how clearInput brings back the card list.
            fragmentLoadCardChoiceInfo.setVisibleCardList();
        }

        // Runs while mCardGroup still holds the previous group. Switching between alliance and
        // non-alliance groups clears the entered values; clearInput re-enters this method with
        // null and sets mCardGroup to null before the assignment below restores the new group.
        if (mCardGroup != null && cardGroup != null && mCardGroup.isAlliance() != cardGroup.isAlliance()) {
            clearInput();
        }

        //CONFIG CLASS에서 가져옴
        String mvnoName = mConfig.getTelecomName();

        // Assigned only after the comparison above and after clearInput's nested call, so the new
        // group is the value that survives.
        mCardGroup = cardGroup;

        if (mCardGroup != null) {
            // Each non-null selection resets the keypad helper and asks for a fresh public key. An
            // error closes the activity after the user acknowledges the message.
            requestPublicKey();

            // Groups that need a CVC get the valid_4 label and show both CVC views. Other groups
            // use the valid label and hide the CVC views; CreditCardValidator.init also receives
            // the same getIsCvc flag.
            if (mCardGroup.getIsCvc() == true) {
                invoke(findViewById(R.id.tvValid), StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{int.class}, R.string.valid_4);
                invoke(findViewById(R.id.et_cvc), StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.VISIBLE);
                invoke(findViewById(R.id.llCvc), StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.VISIBLE);

            } else {
                invoke(findViewById(R.id.tvValid), StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{int.class}, R.string.valid);
                invoke(findViewById(R.id.et_cvc), StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
                invoke(findViewById(R.id.llCvc), StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
            }
            /**
             * 비고객 인증이 필요한 기관인 경우에만 약관 동의 부분을 보여준다.
             */
            if (mCardGroup.getIsCertify()) {
                // The terms section and its listeners apply only to groups that need
                // certification. isValidation also requires all three boxes only for these groups.
                invoke(llAgreeLayout, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.VISIBLE);

                // The all-agree box uses a click listener rather than a check-change listener, so
                // writing to it in code does not re-enter onCheckedChanged.
                invoke(m_cbAgreeAll, StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
                invoke(m_cbAgree1, StringCipher.decryptBytes4(new byte[0], 580605093, -1931543964, -1258166239), new Class[]{CompoundButton.OnCheckedChangeListener.class}, this);
                invoke(m_cbAgree2, StringCipher.decryptBytes4(new byte[0], 580605093, -1931543964, -1258166239), new Class[]{CompoundButton.OnCheckedChangeListener.class}, this);
                invoke(m_cbAgree3, StringCipher.decryptBytes4(new byte[0], 580605093, -1931543964, -1258166239), new Class[]{CompoundButton.OnCheckedChangeListener.class}, this);

                invoke(findViewById(R.id.tv_all_agree), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
                invoke(findViewById(R.id.load_card_input_activity_btn_agree_1), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
                invoke(findViewById(R.id.load_card_input_activity_btn_agree_2), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
                invoke(findViewById(R.id.load_card_input_activity_btn_agree_3), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);

                invoke(findViewById(R.id.tv_agree_1), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
                invoke(findViewById(R.id.tv_agree_2), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
                invoke(findViewById(R.id.tv_agree_3), StringCipher.decryptBytes11(1293440392, -1430668284, -1135023891, new byte[0], -1740674405), new Class[]{View.OnClickListener.class}, this);
            } else {
                invoke(llAgreeLayout, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
            }
            /**
             * 통신사 사용 동의서
             */

            invoke(findViewById(R.id.llTelecom), StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.VISIBLE);

            // The primary telecom hides the extra notice; the secondary telecom shows comment_3;
            // any other value shows comment_4.
            if(mConfig.isPrimaryTelecom()) {
                invoke(tvTelecom, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
            } else if(mConfig.isSecondaryTelecom()) {
                invoke(tvTelecom, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.VISIBLE);
                invoke(tvTelecom, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, getString(R.string.load_msg_postpaid_card_input_agree_comment_3));
            } else {
                invoke(tvTelecom, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.VISIBLE);
                invoke(tvTelecom, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, getString(R.string.load_msg_postpaid_card_input_agree_comment_4));
            }
            // Both radio labels use the telecom name from AppConfig. In regi, the checked radio id
            // selects TELECOM_MVNO or TELECOM_MNO.
            invoke(m_rbTelecom, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, mvnoName);
            invoke(m_rbMvno, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, getString(R.string.mvno_yn, mvnoName));
            mCertification.prepareCertification(mCardGroup);
        } else {
            // Without a card group, the telecom and terms sections are hidden whatever their
            // earlier state.
            invoke(findViewById(R.id.llTelecom), StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
            invoke(tvTelecom, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
            invoke(llAgreeLayout, StringCipher.decryptBytes5(-767074070, new byte[0], 1448738681, 552581282), new Class[]{int.class}, View.GONE);
        }
        // Runs on both paths, so the third agreement text always shows the current telecom name.
        invoke(findViewById(R.id.tv_agree_3), StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, getString(R.string.load_msg_postpaid_card_input_agree_3, mvnoName));

        // This is the one null check on the fragment in this method; the no-card branch above
        // calls it without one.
        if (fragmentLoadCardChoiceInfo != null) {
            fragmentLoadCardChoiceInfo.setCardGroup(mCardGroup);
        }
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    /**
     * The fragment reports credit (true) or check (false). regi uses this to choose which code of
     * mCardGroup is sent.
     */
    @Override
    public void onCardChoice(boolean isCredit) {
        mIsCreditCard = isCredit;
    }


    /**
     * Also drops the card selection through onCardSelected(null) before resetting the five text
     * fields, the two checkboxes and the shared validator values, so callers that want to keep the
     * group must set it again afterwards.
     */
    public void clearInput() {
        onCardSelected(null);
        invoke(etCardNo, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
        invoke(etValid, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
        invoke(etCvc, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
        invoke(etPassword, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));
        invoke(etBirthday, StringCipher.decryptBytes6(1869406826, 788511046, new byte[0], -887475647), new Class[]{CharSequence.class}, StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]));

        invoke(cbSex, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, true);
        invoke(cbCitizen, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, true);

        // The validator is a singleton, so without this call values from keypad results would
        // remain for the next validation.
        CreditCardValidator.getInstance().clearValues();
    }

    /**
     * Gates every keypad open. With no card group it shows a toast; each return value comes from
     * comparing a decoded number.
     */
    private boolean isNfilterStart() {
        if (mCardGroup == null) {
            AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card_sel);
            return Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1;
        }

        return Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0;
    }

    /**
     * Returns true only when all five fields report zero from the two chained reflective calls;
     * the first field with a positive count ends the check. showCancel uses this to skip the
     * confirmation dialog.
     */
    private boolean isEmpty() {
        if ((int) invoke(invoke(etCardNo, StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{}), StringCipher.decryptBytes4(new byte[0], -824573, 26330256, 1043904926), new Class[]{}) > 0) {
            // The first two fields return a computed flag here, while the CVC, password and
            // birthday checks return false.
            return Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1;
        }

        if ((int) invoke(invoke(etValid, StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{}), StringCipher.decryptBytes4(new byte[0], -824573, 26330256, 1043904926), new Class[]{}) > 0) {
            return Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1;
        }

        if ((int) invoke(invoke(etCvc, StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{}), StringCipher.decryptBytes4(new byte[0], -824573, 26330256, 1043904926), new Class[]{}) > 0) {
            return false;
        }

        if ((int) invoke(invoke(etPassword, StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{}), StringCipher.decryptBytes4(new byte[0], -824573, 26330256, 1043904926), new Class[]{}) > 0) {
            return false;
        }

        if ((int) invoke(invoke(etBirthday, StringCipher.decryptBytes12(179512724, -1555907497, 60616611, -1931498134, new byte[0]), new Class[]{}), StringCipher.decryptBytes4(new byte[0], -824573, 26330256, 1043904926), new Class[]{}) > 0) {
            return false;
        }

        return true;
    }

    /**
     * Checks in order and stops at the first failure: a card group is chosen, the fragment's
     * credit/check choice is made, the validator accepts the input, and, for certification groups,
     * all three agreements are checked. Only then does it return true.
     */
    private boolean isValidation() { try {
        if (mCardGroup == null) {
            AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card);
            return Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1;
        }

        // A missing fragment skips this check instead of failing it.
        if(fragmentLoadCardChoiceInfo!=null && !fragmentLoadCardChoiceInfo.checkCardChoice()) {
            AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card_vender);
            return Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1;
        }

        CreditCardValidator cardValidator = CreditCardValidator.getInstance();
        // init must run before validate so the validator uses the current keypad helper and this
        // group's CVC requirement.
        cardValidator.init(mNFilterHelper, mCardGroup.getIsCvc());

        // validate also receives whether certification is already verified; setPayMethodVal uses
        // the same isAuthVerified flag to blank the birth date.
        if (!cardValidator.validate(mCertification.isAuthVerified(), Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1)) {
            return Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1;
        }

        // 약관동의 부분이 전부 다 체크 되어있는지 체크.
        if (mCardGroup.getIsCertify()) {
            // The empty true branch lets all-checked fall through to success; any unchecked box
            // shows a toast and fails.
            if ((boolean) invoke(m_cbAgree1, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{})
                    && (boolean) invoke(m_cbAgree2, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{})
                    && (boolean) invoke(m_cbAgree3, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{})) {

            } else {
                AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_need_agree_submit_info);
                return false;
            }
        }

        return true;
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    private void showDescription() {
        AppUiHelper.getInstance().createOneButtonCompletable(this, getString(R.string.load_msg_info_1), getString(R.string.btn_check)).subscribe();
    }

    /**
     * Leaves at once with the back animation when isEmpty reports nothing entered. Otherwise a
     * two-button dialog appears, and only a result whose reflective boolean call is true finishes
     * the activity.
     */
    private void showCancel() {
        if (isEmpty() == true) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            return;
        }

        AppUiHelper.getInstance().createTwoButtonSingle(this, getString(R.string.load_msg_info_2), getString(R.string.btn_cancel), getString(R.string.btn_check))
                .filter(b -> (boolean) invoke(b, StringCipher.decryptBytes6(480130604, 364819194, new byte[0], -160107779), new Class[]{}) == true)
                .subscribe(b -> {
                    finish();
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                });
    }

    /**
     * Shows the progress dialog, builds the registration Bundle and hands it to regiAutoLoad. The
     * dialog is dismissed in onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail, both
     * received by this activity as listener.
     */
    private void regi() { try {
        // When reached from unRegi the dialog is already showing, so this check avoids showing it
        // twice.
        if (!mTmoneyProgressDialog.isShowing()) {
            mTmoneyProgressDialog.show();
        }

        Bundle bundle = new Bundle();

        // The card code is credit or check according to mIsCreditCard, and getWay maps it to one
        // of two values.
        if (mIsCreditCard) {
            invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class},
                    StringCipher.decryptBytes10(-852592437, -1010250898, new byte[0], -1266364964, -1062596886), getWay(mCardGroup.getCreditcard().getCode()));
        } else {
            invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class},
                    StringCipher.decryptBytes10(-852592437, -1010250898, new byte[0], -1266364964, -1062596886), getWay(mCardGroup.getCheckcard().getCode()));
        }

        // These two int entries are always zero.
        invoke(bundle, StringCipher.decryptBytes7(1801094950, 1249937682, 898411401, new byte[0]), new Class[]{String.class, int.class}, StringCipher.decryptBytes9(1333893224, new byte[0], -285943183, -1326604677, -834988878), 0);
        invoke(bundle, StringCipher.decryptBytes7(1801094950, 1249937682, 898411401, new byte[0]), new Class[]{String.class, int.class}, StringCipher.decryptBytes5(-1037746081, new byte[0], -1464571878, 135490001), 0);
        // The certification number comes from the controller that onCardSelected prepared for this
        // card group.
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes1(new byte[0], -379773510, -143043420), mCertification.buildCertificationNumber());

        if (mIsCreditCard) {
            invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes6(1576843482, -126977968, new byte[0], 1299586641), mCardGroup.getCreditcard().getCode());
        } else {
            invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes6(1576843482, -126977968, new byte[0], 1299586641), mCardGroup.getCheckcard().getCode());
        }

        // Only the secondary telecom selects the first decoded value; the primary, tertiary and
        // any other telecom get the second.
        if (mConfig.isSecondaryTelecom()) {
            invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes3(-1420434903, 1199398934, new byte[0]), StringCipher.decryptBytes1(new byte[0], 326455848, 1893458937));
        } else {
            invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes3(-1420434903, 1199398934, new byte[0]), StringCipher.decryptBytes12(-144035062, 1949576087, -2075730137, -867144321, new byte[0]));
        }

        invoke(bundle, StringCipher.decryptBytes2(-934325889, new byte[0], 1618193345), new Class[]{String.class, boolean.class}, StringCipher.decryptBytes2(933437341, new byte[0], 1262260697), true);
        try {
            // Both amounts were read in onCreate. If either parse throws, the catch writes zero
            // under the same two keys and logs the exception, so a key written before the failure
            // is overwritten.
            bundle.putInt(StringCipher.decryptBytes8(new byte[0], 70466973, 1749728502, -1787414588, 614978776), Utils.getParseInt(mAutoBaseAmount));
            bundle.putInt(StringCipher.decryptBytes2(1309783233, new byte[0], 64919778), Utils.getParseInt(mAutoLoadAmount));
        } catch (Exception e) {
            invoke(bundle, StringCipher.decryptBytes7(1801094950, 1249937682, 898411401, new byte[0]), new Class[]{String.class, int.class}, StringCipher.decryptBytes8(new byte[0], 70466973, 1749728502, -1787414588, 614978776), 0);
            invoke(bundle, StringCipher.decryptBytes7(1801094950, 1249937682, 898411401, new byte[0]), new Class[]{String.class, int.class}, StringCipher.decryptBytes2(1309783233, new byte[0], 64919778), 0);
            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
        }

        // Must run before the puts below, because it fills mCardNo, mPayValid, mPayPwd, mBirthday
        // and mCvc from the validator; skipping it would send the initial values.
        setPayMethodVal();

        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes5(-65025796, new byte[0], 1360709772, -29948584), mCvc);
        // The card type string follows mIsCreditCard, the same flag used for the card code above.
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes10(-1238646655, -898249166, new byte[0], -376423386, -760993247), (mIsCreditCard ? StringCipher.decryptBytes3(-438286478, 614417287, new byte[0]) : StringCipher.decryptBytes11(-268372363, -1338942011, 1338324245, new byte[0], 1802355332)));
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes2(1743916876, new byte[0], -836377322), mCardNo);
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes3(306182069, -33473525, new byte[0]), mPayValid);
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes3(-1420592983, 2082986783, new byte[0]), mPayPwd);
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes4(new byte[0], -1050811842, -1982646958, -286405994), mBirthday);
        // The sex and citizen entries come from the checkbox states at send time; an unchecked
        // citizen box selects the first of the two decoded values.
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes12(1325897110, 1702950750, 1564648433, -1282229470, new byte[0]), (((boolean) invoke(cbSex, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{})) ? AppConstants3.SEX_MALE : AppConstants3.SEX_FEMALE));
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes4(new byte[0], -929697263, -2112749891, -274438922), (((boolean) invoke(cbCitizen, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{}) == false) ? StringCipher.decryptBytes11(-1624007497, -1250300644, -304125800, new byte[0], 745186663) : StringCipher.decryptBytes3(620979945, 980305691, new byte[0])));
        //통신사
        invoke(bundle, StringCipher.decryptBytes10(-1160745850, 130157007, new byte[0], -1168261894, 1796653949), new Class[]{String.class, String.class}, StringCipher.decryptBytes1(new byte[0], -1791673950, -1521237216), (((int) invoke(m_rgTelecom, StringCipher.decryptBytes11(-1128633602, -360941131, -734928003, new byte[0], -1821775665), new Class[]{}) == R.id.radio_btn_mvon) ? AppConstants3.TELECOM_MVNO : AppConstants3.TELECOM_MNO));

        // The result arrives asynchronously through the listener set in onCreate.
        mPrepaidLoadSettingInstance.regiAutoLoad(bundle);
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }


    /**
     * Returns the first decoded value as soon as card_code matches any entry of
     * Constants4.CARD_CODES through a reflective boolean call, and the second value when nothing
     * matches, including when the list is empty.
     */
    private String getWay(String card_code) {
        for (String code : Constants4.CARD_CODES) {
            if ((boolean) invoke(card_code, StringCipher.decryptBytes7(341239240, 1697144217, 2021757167, new byte[0]), new Class[]{Object.class}, code)) {
                return StringCipher.decryptBytes8(new byte[0], -1799181105, 1645165815, 258711086, -175659362);
            }
        }
        return StringCipher.decryptBytes4(new byte[0], 1069502737, 1608834038, -1239101166);
    }

    /**
     * Registered only on the three agreement boxes. Any uncheck writes a computed value to the
     * all-agree box, then checkAllAgree turns it on again only if all three are checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked == false) {
            invoke(m_cbAgreeAll, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, Integer.parseInt(StringCipher.decryptBytes10(-1152425073, 468467805, new byte[0], 845086496, 1457594793)) > 1);
        }
        checkAllAgree();
    }

    /**
     * Only ever writes to the all-agree box when all three are checked; in any other case it
     * leaves the box alone.
     */
    private void checkAllAgree() {
        if ((boolean) invoke(m_cbAgree1, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{})
                && (boolean) invoke(m_cbAgree2, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{})
                && (boolean) invoke(m_cbAgree3, StringCipher.decryptBytes10(823848698, -295912185, new byte[0], -1244449225, 473953057), new Class[]{})) {
            invoke(m_cbAgreeAll, StringCipher.decryptBytes8(new byte[0], 697368337, -1640188649, 271131905, -754651426), new Class[]{boolean.class}, Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0);
        }
    }


    /**
     * Called after both success and failure of registration, sending a decoded action to
     * AlarmManagerReceiver through AppUiHelper.
     */
    private void restartAlarm() {

        AppUiHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringCipher.decryptBytes3(-1612721154, 37746274, new byte[0]));
    }

    /**
     * Built at instance creation, so it exists before the help dialog it dismisses. The null check
     * covers a click arriving before any dialog was made.
     */
    private View.OnClickListener dialogCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mLoadCvcHelpDialog != null)
                mLoadCvcHelpDialog.dismiss();
        }
    };


    /**
     * Resetting first discards keypad state tied to the previous key. Success does nothing; an
     * error message leads to a dialog whose acknowledgement finishes the activity with the back
     * animation.
     */
    private void requestPublicKey() {
        mNFilterHelper.reset();
        mNFilterHelper.requestPublicKey(new CardInputPresenter.InputCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String message) {
                AppUiHelper.getInstance().createOneButtonSingle(LoadCardChangeInputActivity.this, message, getString(R.string.btn_check)).subscribe(b -> {
                    finish();
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                });
            }
        });
    }

    /**
     * Copies the five values from the shared validator into the fields that regi sends. Each
     * getter receives the same 0-or-1 argument.
     */
    private void setPayMethodVal() {

        CreditCardValidator cardValidator = CreditCardValidator.getInstance();

        mCardNo = cardValidator.getCardNo(Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0 ? 1 : 0);
        mPayValid = cardValidator.getValid(Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0 ? 1 : 0);
        mPayPwd = cardValidator.getPassword(Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0 ? 1 : 0);

        // When certification is already verified, the birth date is replaced with the reset value
        // instead of the keypad value.
        if (mCertification.isAuthVerified()) {
            mBirthday = StringCipher.decryptBytes12(-1221906892, -1772575386, 199364130, 1508686164, new byte[0]);
        } else {
            mBirthday = cardValidator.getBirthday(Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) > 0 ? 1 : 0);
        }


        // x <= 0 ? 0 : 1 is the same as x > 0 ? 1 : 0, so the CVC getter receives the same
        // argument as the others; with x = 3, both give 1.
        mCvc = cardValidator.getCvc(Integer.parseInt(StringCipher.decryptBytes3(-438286478, 614417287, new byte[0])) <= 0 ? 0 : 1);
    }

    /**
     * Called by the instance registered in onCreate, after regi; unRegi's own instance uses a
     * separate listener. Acknowledging the dialog opens MainActivity and finishes this screen.
     */
    @Override
    public void onPrepaidLoadSettingSuccess(String regiPayment) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        restartAlarm();
        AppUiHelper.getInstance().createOneButtonSingle(this, getString(R.string.load_msg_card_change_complete), getString(R.string.btn_check))
                .subscribe(b -> {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                });
    }

    /**
     * The server message is shown but the activity stays open, so the user can correct the input
     * and submit again.
     */
    @Override
    public void onPrepaidLoadSettingFail(String regiPayment, String resultCode, String resultMsg) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        restartAlarm();
        AppUiHelper.getInstance().createOneButtonCompletable(this, resultMsg, getString(R.string.btn_check)).subscribe();
    }

    /**
     * Only a positive dialog result, checked through the reflective boolean call, goes on to
     * unRegi; cancelling leaves the existing registration untouched.
     */
    private void showPaymentMethodChangeDialog() {
        AppUiHelper.getInstance().createTwoButtonSingle(this, getString(R.string.load_msg_payment_method_change), getString(R.string.btn_cancel), getString(R.string.btn_change))
                .filter(b -> (boolean) invoke(b, StringCipher.decryptBytes6(480130604, 364819194, new byte[0], -160107779), new Class[]{}) == true)
                .subscribe(b -> unRegi());
    }

    /**
     * Removes the current registration and then re-registers with the new card. A separate
     * PrepaidLoadSettingInstance with its own listener sends the unregister result here, not to
     * the activity's success handler, which would finish the screen.
     */
    private void unRegi() {
        mTmoneyProgressDialog.show();

        PrepaidLoadSettingInstance instance = new PrepaidLoadSettingInstance(getApplicationContext());
        instance.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
            @Override
            public void onPrepaidLoadSettingSuccess(String regiPayment) {
                // Success chains straight into regi while the progress dialog is still showing;
                // regi's isShowing check then skips showing it again.
                regi();
            }

            @Override
            public void onPrepaidLoadSettingFail(String regiPayment, String resultCode, String resultMsg) {
                // Failure dismisses the dialog here, because regi never runs on this path.
                if (mTmoneyProgressDialog != null) {
                    mTmoneyProgressDialog.dismiss();
                }
                showErrorDialog(resultMsg);
            }
        });
        instance.unRegiAutoLoad();
    }

    private void showErrorDialog(String message) {
        AppUiHelper.getInstance().createOneButtonCompletable(this, message, getString(R.string.btn_check)).subscribe();
    }

    // Reflective call on the runtime class of the target; anything thrown is passed on unchanged.
    private static Object invoke(Object target, String methodName, Class<?>[] types, Object... args) {
        try {
            // getMethod finds only public methods and needs exact parameter types, which is why
            // primitive parameters are given as int.class or boolean.class. A null target throws
            // from getClass inside the try, and exceptions raised by the target method arrive
            // wrapped in InvocationTargetException.
            return target.getClass().getMethod(methodName, types).invoke(target, args);
        } catch (Throwable t) {
            throw LoadCardChangeInputActivity.<RuntimeException>sneakyThrow(t);
        }
    }

    // Reflective static call on a class looked up by name; anything thrown is passed on unchanged.
    private static Object invokeStatic(String className, String methodName, Class<?>[] types, Object... args) {
        try {
            // Passing null as the receiver is valid only for static methods. Class.forName loads
            // the named class through the caller's class loader.
            return Class.forName(className).getMethod(methodName, types).invoke(null, args);
        } catch (Throwable t) {
            throw LoadCardChangeInputActivity.<RuntimeException>sneakyThrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables pass through
     * without a throws clause. It never returns normally; the RuntimeException return type lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/**
	 * Works the same way as sneakyThrow; the try blocks around onClick, onCardSelected,
	 * isValidation, regi and onBackPressed use it to pass any Throwable on unchanged.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
