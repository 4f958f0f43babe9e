/*
 * Collects the inputs for signing up to automatic prepaid loading billed through the phone
 * carrier, sends them off, and reports the result. The amount fragment reports its settings
 * through onLoadAutoSettingChanged, which also shows or hides the carrier consent group. The
 * register button runs validateInputs, then requestAutoLoadRegistration builds a Bundle and hands
 * it to PrepaidLoadSettingInstance. The outcome returns through onPrepaidLoadSettingSuccess or
 * onPrepaidLoadSettingFail, which close the progress dialog, send broadcasts and show a result
 * dialog. All dialogs share the single dialog7 slot, and each path creates a dialog only while
 * that slot is null.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.AutoLoadHandphoneExitCancelListener;
import appiron.AutoLoadHandphoneExitConfirmListener;
import appiron.AutoLoadHandphoneHelpListener;
import appiron.AutoLoadHandphoneRegiCompleteListener;
import appiron.AutoLoadHandphoneRegiFailListener;

import com.kakao.util.exception.KakaoException;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.LoadManagerReceiver;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import com.fenlera.utils.V3PackageHelper;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.ObservableScrollView;
import com.fenlera.view.TextViewFontChange;

/**
 * 휴대폰(자동충전) 가입 입력
 */
public class AutoLoadHandphoneRegiInputActivity extends TmoneyActivity implements View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener, OnLoadAutoSettingListener, ObservableScrollView.ScrollListner {
    /**
     * Tag for the debug logging in onScrollChanged, which uses it as both the tag and the start of
     * the message.
     */
    private final String logTag = AutoLoadHandphoneRegiInputActivity.class.getSimpleName();

    private ImageButton leftButton = null;
    private ImageButton rightButton = null;
    private TextView titleText = null;

    /**
     * Latest values from the amount fragment's callback; if it never fires, the request carries 0
     * for both amounts.
     */
    private boolean autoLoadEnabled = false;
    private int loadAutoBaseAmount = 0;
    private int loadAutoAmount = 0;

    private ObservableScrollView scrollView = null;
    private ViewGroup telecomAgreeGroup = null;
    /**
     * The two parts of the ID number; they feed buildAuthValue, and isSsnEmpty uses them to pick
     * how the screen exits.
     */
    private EditText ssn1Input = null;
    private EditText ssn2Input = null;
    private CheckBox telecomAgreeCheckBox = null;
    private TextView telecomAgreeText = null;
    private Button telecomAgreeDetailButton = null;
    private Button cancelButton = null;
    private Button settingButton = null;

    private PrepaidLoadSettingInstance prepaidLoadSettingInstance = null;
    private Config config = null;
    private TmoneyProgressDialog progressDialog = null;
    private LoadChoiceAmountFragment loadChoiceAmountFragment = null;

    /**
     * Single slot shared by the help, exit, success and failure dialogs; while it holds a dialog,
     * the other paths show nothing new.
     */
    private TmoneyDialog dialog7 = null;

    public final String[] telecomPrefixes = {
    "37",
            "45",
            "39",
            };

    /**
     * 다이얼로그 리스너 클래스에서 사용하는 접근자
     */
    public static TmoneyDialog getDialog7(AutoLoadHandphoneRegiInputActivity activity) {
        // Static accessors let the dialog listener classes in another package read the slot.
        return activity.dialog7;
    }

    /**
     * Stores the given dialog in the slot and returns the same object, so a caller can assign and
     * use it in one expression.
     */
    public static TmoneyDialog setDialog7(AutoLoadHandphoneRegiInputActivity activity, TmoneyDialog dialog) {
        activity.dialog7 = dialog;
        return dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView; setFeatureInt can only
        // install the custom title layout after that.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        this.setContentView(R.layout.auto_load_handphone_regi_input_activity);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        config = Config.getInstance(this.getApplicationContext());
        // Registering this activity as listener is what routes the registration result to the two
        // callbacks below.
        prepaidLoadSettingInstance = new PrepaidLoadSettingInstance(this.getApplicationContext());
        prepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(this);

        /* Init view */
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(R.string.title_auto_load_handphone_regi_input);
        leftButton = (ImageButton) findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        rightButton = (ImageButton) findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);

        // May be null if the layout lacks the fragment; validateInputs then skips the amount
        // check.
        loadChoiceAmountFragment = (LoadChoiceAmountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_load_choice_amount);

        scrollView = (ObservableScrollView) findViewById(R.id.sv_group);
        scrollView.setListner(this);

        telecomAgreeGroup = (ViewGroup) findViewById(R.id.vg_telecom_account_agree);
        ssn1Input = (EditText) findViewById(R.id.et_ssn1);
        ssn2Input = (EditText) findViewById(R.id.et_ssn2);
        telecomAgreeText = (TextView) findViewById(R.id.tv_telecom_account_agree);
        // Tapping the consent label flips the checkbox (see onClick), so the label works as a
        // second tap target.
        telecomAgreeText.setOnClickListener(this);
        telecomAgreeCheckBox = (CheckBox) findViewById(R.id.cb_telecom_account_agree);

        telecomAgreeDetailButton = (Button) findViewById(R.id.btn_telecom_account_agree_detail);
        telecomAgreeDetailButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        settingButton = (Button) findViewById(R.id.btn_setting);
        settingButton.setOnClickListener(this);

        String faceName = Config.getInstance(this.getApplicationContext()).getAssetsFontFileName();

        FontChangeCrawler fontChanger = new FontChangeCrawler(this.getAssets(), faceName);
        // Replaces fonts under the content view only; the title text sits in the custom title bar,
        // so it gets its own pass below.
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        TextViewFontChange textViwFontChange = new TextViewFontChange(this.getAssets(), faceName);
        textViwFontChange.replaceFonts(titleText);

        // Not cancelable, so the user cannot dismiss it while a request is pending; both callbacks
        // close it.
        progressDialog = new TmoneyProgressDialog(AutoLoadHandphoneRegiInputActivity.this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        V3PackageHelper.processV3mobile(this, "");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back follows the same exit check as the title bar back button and the cancel button.
        showExitConfirm();
    }

    @Override
    public void onClick(View v) {

        /* 이전 버튼 클릭 */
        if (v.getId() == R.id.btn_left) {
            showExitConfirm();

            /* 도움말 버튼 클릭 */
        } else if (v.getId() == R.id.btn_right) {
            showHelpDialog();

        } else if (v.getId() == R.id.btn_telecom_account_agree_detail) {
            Intent i = new Intent(this.getApplicationContext(), LoadTermsDetailActivity.class);
            i.putExtra("TermsDetailIndex", 3);
            startActivity(i);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        } else if (v.getId() == R.id.btn_cancel) { // 취소
            showExitConfirm();

        } else if (v.getId() == R.id.btn_setting) { // 등록
            // validateInputs shows its own toast on failure, so nothing more is needed here when
            // it returns false.
            if (validateInputs()) {
                requestAutoLoadRegistration();
            }
        } else if (v.getId() == R.id.tv_telecom_account_agree) { // 통신사에 개인정보 제공 동의
            // Keeps the label and checkbox in step: each tap inverts the current state.
            telecomAgreeCheckBox.setChecked(!telecomAgreeCheckBox.isChecked());
        }
    }

    @Override
    public void onLoadAutoSettingChanged(boolean enabled, int baseAmount, int amount) {

        // Turning auto-load off also clears the consent box. For example, with enabled=false the
        // group is hidden and unchecked, so a register tap fails the consent check in
        // validateInputs.
        this.autoLoadEnabled = enabled;
        this.loadAutoBaseAmount = baseAmount;
        this.loadAutoAmount = amount;

        if (autoLoadEnabled) {
            telecomAgreeGroup.setVisibility(View.VISIBLE);
        } else {
            telecomAgreeGroup.setVisibility(View.GONE);
            telecomAgreeCheckBox.setChecked(false);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only logs the new and previous scroll offsets at debug level; nothing else reacts to
        // scrolling.
        LogHelper.d(logTag, logTag + PostpaidExternalJoinInstance.decodeString("") + l + KakaoException.decryptString("") + t + PostpaidExternalJoinInstance.decodeString("") + oldl + KakaoException.decryptString("")
                + oldt);
    }

    /**
     * 입력값 체크
     * 
     * @return 체크 결과를 반환한다.
     */
    private boolean validateInputs() {

        /* 자동 충전 금액 확인 */
        if (loadChoiceAmountFragment != null && !loadChoiceAmountFragment.checkAmount()) {
            // The fragment's checkAmount decides; no toast is shown here for an amount failure.
            return false;
        }
        /* 주민등록번호 입력 확인 */
        if (ssn1Input.getText().toString().length() < getResources().getInteger(R.integer.ssn_length_6)) {

            Toast toast = Toast.makeText(this, getString(R.string.msg_input_ssn), getResources().getInteger(R.integer.toastLength));
            toast.show();
            ssn1Input.requestFocus();

            return false;
        }
        /* 주민등록번호 입력 확인 */
        if (ssn2Input.getText().toString().length() < 1) {

            Toast toast = Toast.makeText(this, getString(R.string.msg_input_ssn), getResources().getInteger(R.integer.toastLength));
            toast.show();
            ssn2Input.requestFocus();

            return false;
        }

        /* 개인정보제공동의 확인 */
        if (!telecomAgreeCheckBox.isChecked()) {

            Toast toast = Toast.makeText(this, getString(R.string.msg_error_agree_terms_2), getResources().getInteger(R.integer.toastLength));
            toast.show();

            return false;
        }

        return true;
    }

    private boolean isSsnEmpty() {
        // True when either part is empty; used only by showExitConfirm, which skips the confirm
        // dialog in that case.
        if (ssn1Input.getText().toString().length() <= 0 || ssn2Input.getText().toString().length() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 본인인증번호 가져오기
     * 
     * @return 본인번호를 반환한다.
     */
    private String buildAuthValue() {

        // Concatenates with no separators: the line number with its locale prefix removed, then
        // both ID parts. An 11-character line number, a 6-digit first part and a 7-digit second
        // part give a 24-character value.
        StringBuilder authValue = new StringBuilder();

        authValue.append(DeviceInfoHelper.getLine1NumberLocaleRemove(getApplicationContext()));
        authValue.append(ssn1Input.getText().toString());
        authValue.append(ssn2Input.getText().toString());

        return authValue.toString();
    }

    /**
     * 휴대폰(자동충전) 가입로직
     */
    private void requestAutoLoadRegistration() { try {
        // Shown before building the request; stays up until one of the result callbacks dismisses
        // it.
        progressDialog.show();

        Bundle param = new Bundle();

        param.putString("WAY", "01");
        // Maps config.getTelecom(): "1" gives PAY_METHOD "19", "3" gives "47", "2" gives "46", and
        // any other value takes the helper's result.
        if ("1".equals(config.getTelecom())) {
            param.putString("PAY_METHOD", "19");
        } else if ("3".equals(config.getTelecom())) {
            param.putString("PAY_METHOD", "47");
        } else if ("2".equals(config.getTelecom())) {
            param.putString("PAY_METHOD", "46");
        } else {
            param.putString("PAY_METHOD", PostpaidExternalJoinInstance.decodeString(""));
        }
        // LOAD_AUTO is fixed to true here, whatever autoLoadEnabled holds; the amounts are
        // whatever the fragment last reported.
        param.putBoolean("LOAD_AUTO", true);
        param.putInt("LOAD_AUTO_BASE_AMOUNT", loadAutoBaseAmount);
        param.putInt("LOAD_AUTO_AMOUNT", loadAutoAmount);
        param.putString("PAY_METHOD_VAL", this.buildAuthValue());

        /* 가입 기본값 설정 */
        param.putString("", "");
        param.putString("", "");

        // The result comes back through the listener registered in onCreate.
        prepaidLoadSettingInstance.regiAutoLoad(param);
    } catch (Throwable thrown) {
    	// Passes any Throwable from the block out unchanged, including checked exceptions, without
    	// a throws clause.
    	throw rethrow(thrown);
    }
    }

    /**
     * Call back
     * 
     * @param resultMessage
     */
    public void onPrepaidLoadSettingSuccess(String resultMessage) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // On success, both broadcasts are sent before the dialog: first the alarm re-init, then
        // the load manager.
        this.initAlarm();
        this.notifyLoadManager();

        // show dialog
        AutoLoadHandphoneRegiCompleteListener onCloseExitClick = new AutoLoadHandphoneRegiCompleteListener(this);

        // If a help or exit dialog still holds the slot, no completion dialog appears.
        if (dialog7 == null) {

            dialog7 = new TmoneyDialog(AutoLoadHandphoneRegiInputActivity.this, getString(R.string.load_regi_auto_load_complete), onCloseExitClick, getString(R.string.btn_check));
            dialog7.setCancelable(false);
            dialog7.setCanceledOnTouchOutside(false);
            dialog7.show();
        }

    }

    /**
     * Call back
     * 
     * @param resultMessage
     */
    public void onPrepaidLoadSettingFail(String resultMessage, String resultCode, String detailMessage) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The failure path also re-inits alarms but does not notify the load manager.
        this.initAlarm();

        AutoLoadHandphoneRegiFailListener onCloseExitClick = new AutoLoadHandphoneRegiFailListener(this);

        if (dialog7 == null) {

            // Shows the server's detailMessage rather than a local string.
            dialog7 = new TmoneyDialog(AutoLoadHandphoneRegiInputActivity.this, detailMessage, onCloseExitClick, getString(R.string.btn_check));
            dialog7.setCancelable(false);
            dialog7.setCanceledOnTouchOutside(false);
            dialog7.show();
        }

    }

    /**
     * 로드 설정 도움말 다이얼로그
     */
    private void showHelpDialog() {

        AutoLoadHandphoneHelpListener onCloseExitClick = new AutoLoadHandphoneHelpListener(this);

        if (dialog7 == null) {

            // Unlike the result dialogs, setCancelable(false) is not called here.
            dialog7 = new TmoneyDialog(AutoLoadHandphoneRegiInputActivity.this, getString(R.string.load_msg_handphone_input_detail_2), onCloseExitClick, getString(R.string.btn_check));
            dialog7.setCanceledOnTouchOutside(false);
            dialog7.show();
        }
    }

    /**
     * 설정 확인종료 다이얼로그
     */
    private void showExitConfirm() {

        AutoLoadHandphoneExitCancelListener onCloseCancelClick = new AutoLoadHandphoneExitCancelListener(this);
        AutoLoadHandphoneExitConfirmListener onCloseCheckClick = new AutoLoadHandphoneExitConfirmListener(this);

        // With either ID field empty, the screen closes at once with the backward animation;
        // otherwise the user must confirm through the dialog.
        if (this.isSsnEmpty()) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } else {
            if (dialog7 == null) {
                dialog7 = new TmoneyDialog(this, getString(R.string.load_msg_info_2), onCloseCancelClick, onCloseCheckClick, getString(R.string.btn_cancel), getString(R.string.btn_check));
                dialog7.setCanceledOnTouchOutside(false);
                dialog7.show();
            }
        }
    }

    private void initAlarm() {

        Intent intent = new Intent(getApplicationContext(), AlarmManagerReceiver.class);
        // Explicit broadcast aimed at AlarmManagerReceiver with the INIT_ALARM action.
        intent.setAction("com.fenlera.action.INIT_ALARM");

        sendBroadcast(intent);
    }

    private void notifyLoadManager() {

        Intent intent = new Intent(getApplicationContext(), LoadManagerReceiver.class);
        // Explicit broadcast to LoadManagerReceiver with no action set.
        sendBroadcast(intent);
    }

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased, so the
		// original object is thrown unchecked; the return type lets callers write throw
		// rethrow(...) so the compiler treats that path as ending.
		throw (T) thrown;
	}
}
