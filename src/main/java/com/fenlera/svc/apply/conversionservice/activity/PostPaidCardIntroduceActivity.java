/*
 * Shows the introduction screen for switching to a postpaid card and runs the checks that come
 * before the switch. onCreate reads the card group, join data and entry path (serviceJoinFrom)
 * from the launching intent, then sets up the header, the bottom buttons and a progress dialog
 * that cannot be cancelled. The conversion button leads to one of three things: a dialog that
 * blocks the switch, a question about the existing prepaid auto-load, or a direct call to
 * onPrepaidLoadSettingSuccess. That callback calls tmoney.info and sends the result to handler.
 * The listener and handler classes call back into this activity through the static access methods,
 * and the single dialog field holds whichever dialog was built last.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.AutoLoadNoticeConfirmListener;
import appiron.AbandonConfirmListener;
import appiron.PostPaidInfoListener;
import appiron.DialogCancelListener;
import appiron.PostpaidMsg3ConfirmListener;
import appiron.PostpaidMsg2ConfirmListener;
import appiron.PostPaidIntroduceHandler;
import appiron.AutoLoadNoticeCancelListener;
import appiron.MessageDialogConfirmListener;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;
import com.fenlera.view.FontChangeCrawler;

public class PostPaidCardIntroduceActivity extends TmoneyActivity implements View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Not used on this screen beyond being passed on to the postpaid input screen in
     * startLoadPostpaidInput.
     */
    private CardGroup cardGroup;
    private ServiceJoinData serviceJoinData;
    /**
     * Entry path; 1 makes the conversion button read "next", goes straight to the input screen and
     * sends back to ServiceSelectFromIntroActivity, while 0 (the default when the extra is
     * missing) makes a joined user's back press just finish.
     */
    private int serviceJoinFrom;

    private ImageButton rightButton;
    public ImageButton leftButton;
    public TextView titleText;

    /* 하단 버튼 */
    public Button cancelButton;
    public Button conversionButton;

    private TmoneyData tmoneyData;
    private Tmoney tmoney;
    private PrepaidLoadSettingInstance prepaidLoadSetting;
    /**
     * Shown only by unRegisterAutoLoad; dismissed by both settings callbacks and by
     * showMessageDialog, so a failure never leaves the spinner up.
     */
    private TmoneyProgressDialog progressDialog;

    /**
     * Replaced by every show method, so it always points at the most recently built dialog; the
     * listener classes reach it through accessDialog.
     */
    private TmoneyDialog dialog;

    /**
     * Receives the result of tmoney.info, which onPrepaidLoadSettingSuccess requests through
     * PostPaidInfoListener.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PostPaidIntroduceHandler(this);

    // Accessors used by the listener and handler classes
    public static TmoneyDialog accessDialog(PostPaidCardIntroduceActivity activity) {
        // Null until one of the show methods has run, so callers must not assume a dialog exists.
        return activity.dialog;
    }

    public static void accessShowMessageDialog(PostPaidCardIntroduceActivity activity, String msg) {
        activity.showMessageDialog(msg);
    }

    public static void accessShowPostpaidMsg3Dialog(PostPaidCardIntroduceActivity activity) {
        activity.showPostpaidMsg3Dialog();
    }

    public static void accessProceedOrShowNotice(PostPaidCardIntroduceActivity activity) {
        activity.proceedOrShowNotice();
    }

    public static void accessStartRefundActivity(PostPaidCardIntroduceActivity activity) {
        activity.startRefundActivity();
    }

    public static void accessUnRegisterAutoLoad(PostPaidCardIntroduceActivity activity) {
        activity.unRegisterAutoLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postpaid_card_introduce_activity);

        cardGroup = (CardGroup) getIntent().getSerializableExtra(TmoneyServiceMsg. unscrambleXor1(""));

        serviceJoinData = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
        // Defaults to 0 when the extra is missing, which onBackPressed treats as "no previous
        // screen to open".
        serviceJoinFrom = getIntent().getIntExtra("ServiceJoinFrom", 0);

        tmoney = new Tmoney(getApplicationContext()); // Tmoney 클래스 객체 생성
        tmoneyData = TmoneyData.getInstance(getApplicationContext());

        prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext()); // PrepaidLoadSetting 클래스 객체 생성
        // Must be registered before unRegisterAutoLoad can run, because unRegiAutoLoad reports
        // back only through these callbacks.
        prepaidLoadSetting.setOnPrepaidLoadSettingListener(this);

        // 진행바
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false); // 백키, 검색키로 종료되지 않게 설정
        progressDialog.setCanceledOnTouchOutside(false); // 외부영역 클릭시 진행바 종료되지 않게 설정

        LogHelper.d(AdminResultData.decodeString("") + serviceJoinFrom);
        Gson gson = new Gson();
        LogHelper.d(logTag, logTag + TmoneyServiceMsg. unscrambleXor1("") + gson.toJson(serviceJoinData));

        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(R.string.postpaid_card_introduce_title);

        leftButton = (ImageButton) findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        leftButton = (ImageButton) findViewById(R.id.btn_left);

        // isServiceJoined is false only when platform and join grade are both empty and the
        // telecom is not "1"; in that case the header back button is hidden.
        if (!isServiceJoined()) {
            // 서비스 미가입 상태면 좌측 버튼 숨김
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setOnClickListener(this);
        }

        rightButton = (ImageButton) findViewById(R.id.btn_right);
        rightButton.setVisibility(View.INVISIBLE);

        // 폰트 변경 실행
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        /* 하단 버튼 */
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        conversionButton = (Button) findViewById(R.id.btn_conversion);
        conversionButton.setOnClickListener(this);

        if (serviceJoinFrom == 1) {
            conversionButton.setText(getString(R.string.btn_next));
        } else {
            conversionButton.setText(getString(R.string.btn_conversion));
        }

        TextView block1Content1 = (TextView) findViewById(R.id.block_content_1);
        // The string resource holds HTML markup, so it is rendered through Html.fromHtml instead
        // of being set as plain text.
        block1Content1.setText(Html.fromHtml(getString(R.string.postpaid_new_block1_content_2)));
    }

    @Override
    public void onBackPressed() {
        // A user who has not joined has no earlier screen to return to, so the whole task is sent
        // to the background; the exception is caught so that finish still runs.
        if (!isServiceJoined()) {
            // 서비스 미가입 상태면 앱을 백그라운드로 보내고 종료
            try {
                moveTaskToBack(true);
            } catch (Exception e) {
                LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
            }
            finish();

        } else {
            // 진입 경로에 따라 이전 화면으로 이동
            Intent intent = null;

            // Example: with serviceJoinFrom 2 and telecom "3" the result is MainActivity, and with
            // telecom "1" it is ServiceSelectFromMainActivity with the join data. With 0 the
            // intent stays null and the screen only finishes.
            if (serviceJoinFrom == 1) {
                intent = new Intent(this.getApplicationContext(), ServiceSelectFromIntroActivity.class);
                intent.putExtra("ServiceJoinItem", serviceJoinData);
                intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
            } else if (serviceJoinFrom != 0) {
                if (!"1".equals(Config.getInstance(getApplicationContext()).getTelecom())) {
                    intent = new Intent(this.getApplicationContext(), MainActivity.class);
                } else {
                    intent = new Intent(this.getApplicationContext(), ServiceSelectFromMainActivity.class);
                    intent.putExtra("ServiceJoinItem", serviceJoinData);
                    intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
                }
            }

            if (intent != null) {
                startActivity(intent);
            }

            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    /**
     * 서비스 가입상태인지 유무를 체크합니다.
     *
     * @return boolean type 서비스가입 유무
     */
    private boolean isServiceJoined() {
        // Example: platform "", grade "" and telecom "2" make the local flag true, so the method
        // returns false. With telecom "1" the method returns true whatever the stored data holds.
        boolean isServiceJoined = tmoneyData.getPlatform().equals("") &&
                tmoneyData.getJoinGrade().equals("") &&
                !"1".equals(Config.getInstance(getApplicationContext()).getTelecom());

        return !isServiceJoined;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header back button and the bottom cancel button both behave exactly like the
            // system back key.
            case R.id.btn_left:
                onBackPressed();
                break;

            case R.id.btn_cancel:
                onBackPressed();
                break;

            case R.id.btn_conversion:
                LogHelper.d(logTag, logTag + AdminResultData.decodeString("") + SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());

                // Accounts with this status get the abandon dialog and skip the auto-load check
                // entirely.
                if (SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince()) {
                    // 심플서비스 왕자 계정은 포스트페이드 카드로 전환 불가 처리
                    LogHelper.d(logTag, logTag + TmoneyServiceMsg. unscrambleXor1("") + SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());
                    showAbandonDialog();
                } else {
                    if (tmoneyData.isPrepaidTmoneyAutoLoad()) { // 선불교통카드 자동충전 환경설정값으로 자동충전 서비스 사용여부 판단
                        String manage_msg_82 = "";
                        String paymethod = tmoneyData.getPayMethod(); // 자동충전 서비스 결제수단
                        // Message choice: a credit method gives 82_02 if auto-load is enabled and
                        // 82_06 if not; a phone method gives 82_02 or 82_07. Any other method
                        // leaves the message empty.
                        if (tmoneyData.isCreditPaymethod(paymethod)) {
                            manage_msg_82 = (tmoneyData.getAutoLoadEnable()) ? getString(R.string.msg_info_82_02) : getString(R.string.msg_info_82_06);

                        } else if (tmoneyData.isHandphonePaymethod(paymethod)) {
                            manage_msg_82 = (tmoneyData.getAutoLoadEnable()) ? getString(R.string.msg_info_82_02) : getString(R.string.msg_info_82_07);

                        }

                        // 다이얼로그 노출
                        showDialogWithCancelAndCheck(manage_msg_82);

                    } else {
                        // 선불교통카드 자동충전이 설정되어 있지 않은 경우
                        onPrepaidLoadSettingSuccess("");
                    }
                }
                break;

        }
    }

    // 취소/확인 버튼이 있는 postpaid_common_msg_3 다이얼로그 노출
    private void showPostpaidMsg3Dialog() {

        // The confirm button goes to PostpaidMsg3ConfirmListener, and the left button is the
        // shared DialogCancelListener.
        View.OnClickListener listener = new PostpaidMsg3ConfirmListener(this);

        String msg = getString(R.string.postpaid_common_msg_3);
        String rBtnText = getString(R.string.btn_check);
        showDialogWithCancelButton(msg, listener, rBtnText);

    }

    // 공통 메세지 다이얼로그 노출
    private void showMessageDialog(String msg) {
        String rTxt = getString(R.string.btn_check);

        // The spinner is dismissed first so the message is not left behind it when this is reached
        // from the failure callback.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        View.OnClickListener listener = new MessageDialogConfirmListener(this);

        dialog = new TmoneyDialog(this, msg, listener, rTxt);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // 인트로에서 진입 시 포스트페이드 신청으로 이동, 그 외에는 안내 메세지 노출
    private void proceedOrShowNotice() {
        // An entry path of 1 goes straight to the input screen; every other path first shows a
        // notice whose confirm is handled by PostpaidMsg2ConfirmListener.
        if (serviceJoinFrom == 1) {
            startLoadPostpaidInput();

        } else {
            String msg = getString(R.string.postpaid_common_msg_2);
            String rTxt = getString(R.string.btn_check);

            View.OnClickListener listener = new PostpaidMsg2ConfirmListener(this);

            dialog = new TmoneyDialog(PostPaidCardIntroduceActivity.this, msg, listener, rTxt);
            dialog.setCanceledOnTouchOutside(false);
            // Unlike the other dialogs here, this one also ignores the back key, so the user must
            // press its button.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    // 포스트페이드 신청 페이지로 이동
    private void startLoadPostpaidInput() {
        Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
        intent.putExtra(AdminResultData.decodeString(""), cardGroup);
        intent.putExtra("ServiceJoinItem", serviceJoinData);
        intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
        // Finishing right after starting the input screen takes this introduction off the back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        finish();
    }

    // 왼쪽 취소 버튼이 있는 다이얼로그 노출
    private void showDialogWithCancelButton(String msg, View.OnClickListener rBtnListener, String rBtnText) {
        // The left button of every dialog built through this helper is a cancel button with the
        // shared cancel listener.
        View.OnClickListener lBtnListener = new DialogCancelListener(this);

        String lBtnText = getString(R.string.btn_cancel);
        showDialogWithTwoButtons(msg, lBtnListener, rBtnListener, lBtnText, rBtnText);
    }

    /**
     * 양쪽 모두 버튼 클릭이 가능한 다이얼로그를 생성하고 출력합니다.
     *
     * @param msg                출력메시지
     * @param lBtnClickListener  왼쪽 버튼 클릭 시 실행할 OnClickListener.
     * @param rBtnClickListener  오른쪽 버튼 클릭 시 실행할 OnClickListener
     * @param lBtnText           왼쪽 버튼에 출력할 문자열
     * @param rBtnText           오른쪽 버튼에 출력할 문자열
     */
    private void showDialogWithTwoButtons(String msg, View.OnClickListener lBtnClickListener, View.OnClickListener rBtnClickListener, String lBtnText, String rBtnText) {
        // Assigning the field here means accessDialog returns this dialog to the listener that
        // handles its buttons.
        dialog = new TmoneyDialog(this, msg, lBtnClickListener, rBtnClickListener, lBtnText, rBtnText);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void startRefundActivity() {
        Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
        // Passes on the same join data and entry path that this screen received, together with
        // RefundFrom 2.
        intent.putExtra("ServiceJoinItem", serviceJoinData);
        intent.putExtra("RefundFrom", 2);
        intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        finish();
    }

    private void unRegisterAutoLoad() {
        // The spinner stays up until onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail
        // dismisses it.
        progressDialog.show();

        Bundle bundle = new Bundle();
        bundle.putString("PAY_METHOD", tmoneyData.getPayMethod());    // 결제수단 (등록된 결제수단)
        bundle.putString("", tmoneyData.getJoinCard());
        bundle.putString("PAY_METHOD_VAL", "");    // 결제수단번호
        bundle.putString("", "");
        bundle.putInt("LOAD_AUTO_BASE_AMOUNT", 0);    // 충전 기준금액
        bundle.putInt("LOAD_AUTO_AMOUNT", 0);    // 충전설정금액 (충전하고자 하는 금액)

        // The outcome comes back through the listener registered in onCreate, not through a return
        // value.
        prepaidLoadSetting.unRegiAutoLoad();
    }

    // 심플서비스 왕자 계정 전환 불가 안내 다이얼로그 노출
    private void showAbandonDialog() {
        // The abandon label goes on the right button, with cancel on the left.
        View.OnClickListener rBtnListener = new AbandonConfirmListener(this);

        String msg = getString(R.string.postpaid_common_msg_4);
        String rBtnText = getString(R.string.setting_abandon);
        showDialogWithCancelButton(msg, rBtnListener, rBtnText);
    }

    // 자동충전 관련 안내 다이얼로그 노출 (취소, 확인)
    private void showDialogWithCancelAndCheck(String msg) {
        // The button handling is left to the two auto-load notice listener classes; this method
        // only builds and shows the dialog.
        AutoLoadNoticeConfirmListener lBtnListener = new AutoLoadNoticeConfirmListener(this);
        AutoLoadNoticeCancelListener rBtnListener = new AutoLoadNoticeCancelListener(this);

        String lBtnText = getString(R.string.btn_cancel);
        String rBtnText = getString(R.string.btn_check);

        dialog = new TmoneyDialog(this, msg, rBtnListener, lBtnListener, lBtnText, rBtnText);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    @Override
    public void onPrepaidLoadSettingSuccess(String resultMsg) {
        // Reached either after unRegiAutoLoad succeeds or straight from onClick; in both cases the
        // next step is the info request, whose answer reaches handler.
        progressDialog.dismiss();

        tmoney.info(new PostPaidInfoListener(getApplicationContext(), handler));
    }

    @Override
    public void onPrepaidLoadSettingFail(String key, String resultCode, String resultMsg) {
        progressDialog.dismiss();
        // Only resultMsg reaches the user, in a single-button dialog built by showMessageDialog.
        showMessageDialog(resultMsg);
    }
}
