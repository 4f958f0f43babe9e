/*
 * Collects a prepaid load amount for the TPAY payment type, shows the fee and the total, and hands
 * the order to LoadActivity. onCreate builds the dialogs and views and starts a TRDR0016 fee
 * request for the phone-bill group. A matching response row sets the fee rate and payment code.
 * Each amount chosen in the amount fragment recomputes the fee. The load button checks the amount
 * and requires that a payment code has been found, then opens a confirm dialog. Its confirm button
 * starts LoadActivity with the amount, fee and payment code.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0016ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0016Instance;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.AppDataStore;
import unnamed.AppUiHelper;
import unnamed.ConfirmLoadDialog;
import unnamed.LoadingDialog3;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringUtils;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

public class LoadTpayInputActivity extends TrackingActivity implements LoadChoiceAmountFragment.OnLoadAmountSelectedListener, View.OnClickListener, ConfirmLoadDialog.OnConfirmActionListener {
    /**
     * Log tag used when the fee response list cannot be read.
     */
    private final String tag = LoadTpayInputActivity.class.getSimpleName();

    private TextView tvTitle;
    private LoadChoiceAmountFragment fragmentLoadChoiceAmount;
    private TextView tvLoadFeeRate;
    private TextView tvLoadFee;
    private TextView tvPaymentAmount;

    private LoadBannerFragment mLoadBannerFragment;

    private int mAmount = 0;
    private int mFee = 0;
    private ConfirmLoadDialog mLoadConfirmDialog = null;
    private LoadingDialog3 mTmoneyProgressDialog = null;

    /**
     * Persistent store that receives the latest fee rate under the LOAD_FEE session key.
     */
    private AppDataStore feeStore;
    /**
     * Fee rate text from the matched response row; it stays unset until the fee request succeeds
     * with a match.
     */
    private String feeString;

    // 마일리지 사용 변수
    private int tMileageUse = 0;
    private int totalAmount = 0; // 충전금액
    /**
     * Fee actually sent to LoadActivity: mFee minus tMileageUse, which nothing in this class
     * changes from 0.
     */
    private int finalFee = 0;

    /**
     * Empty until a fee row matching mPaymentType arrives; isValidation blocks loading while it is
     * empty.
     */
    private String mPymMnsTypCd = "";
    /**
     * Fixed to TPAY here: its title heads the screen, its name is matched against response codes,
     * and its code is sent to LoadActivity.
     */
    private AppConstants3.PaymentType mPaymentType = AppConstants3.PaymentType.TPAY;

    @Override
    public void onClick(View v) {
        // Clicks are ignored whenever SoftKeyboard.isClickAllowed returns false.
        if(SoftKeyboard.isClickAllowed()){
            int id = v.getId();

            if (id == R.id.btn_left) {
                onBackPressed();
            } else if (id == R.id.btn_cancel) {
                finish();
            } else if (id == R.id.btn_load) {
                // 입력 값에 대한 validation
                if (isValidation()) {
                    showLoadConfirmDialog();
                }
            }
        }
    }

    private void showLoadConfirmDialog() {
        mLoadConfirmDialog.show();
        // The confirm dialog shows the amount, the fee and their sum, e.g. 10000 and 300 give a
        // total of 10300.
        mLoadConfirmDialog.updateAmounts(mAmount, mFee, mAmount + mFee);
    }

    private boolean isValidation() {
        // A missing amount fragment skips the amount check, so only the payment-code check
        // applies.
        if (fragmentLoadChoiceAmount != null && !fragmentLoadChoiceAmount.checkAmount()) {
            return false;
        }

        // 결제 수단에 맞는 수수료 정보가 없으면 충전할 수 없음
        if (TextUtils.isEmpty(mPymMnsTypCd)) {
            getFeeInfoError(getString(R.string.load_handphone_inq_fee_error));
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_tpay_input_activity);

        feeStore = AppDataStore.getInstance(getApplicationContext());

        // The activity listens for the dialog's buttons through onButtonClick, and touches outside
        // the dialog do not close it.
        mLoadConfirmDialog = new ConfirmLoadDialog(this);
        mLoadConfirmDialog.setListener(this);
        mLoadConfirmDialog.setCanceledOnTouchOutside(false);

        tvTitle = (TextView) findViewById(R.id.tv_title);

        tvTitle.setText(mPaymentType.getTitle());

        findViewById(R.id.btn_left).setOnClickListener(this);
        // LoadTpayInputActivity 에서는 안씀.
        findViewById(R.id.btn_right).setVisibility(View.GONE);


        fragmentLoadChoiceAmount =
                (LoadChoiceAmountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_load_choice_amount);

        tvLoadFeeRate = (TextView)findViewById(R.id.tv_load_fee_rate);
        tvLoadFee = (TextView)findViewById(R.id.tv_load_fee);
        tvPaymentAmount = (TextView)findViewById(R.id.tv_payment_amount);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_load).setOnClickListener(this);

        ViewHelper.forActivity(this).styleContent((ViewGroup) findViewById(android.R.id.content));
        ViewHelper.forActivity(this).styleTitle(tvTitle);

        // Blocking progress dialog shown during the fee request; users cannot cancel it by touch
        // or back key.
        mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
        mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
        mTmoneyProgressDialog.setCancelable(false);

        mLoadBannerFragment = (LoadBannerFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_load_banner);

        // The banner request starts before the fee request.
        onLoad();
        getFeeInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Plays the backward transition; the cancel button calls finish alone and skips this
        // animation.
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }



    @Override
    public void onLoadAmountSelected(int amount) {
        mAmount = amount;
        notifyLoadAmount();
    }

    /**
     * Derives the fee from the amount and the rate text, e.g. amount 10000 with rate "3" passes
     * 10000 and 3.0 to Utils.getRoundValue. Any Throwable from the body is passed on unchanged
     * through rethrow.
     */
    private void notifyLoadAmount() { try {
        // check fee
        mFee = Utils.getRoundValue(mAmount, StringUtils.toFloat(feeString));
        tvLoadFee.setText(NumberFormatHelper.formatIndexed(mFee));
        tvPaymentAmount.setText(NumberFormatHelper.fetchRounded(mAmount + mFee));
    } catch (Throwable thrown) {
    	throw rethrow(thrown);
    }
    }

    @Override
    public void onButtonClick(View view){
        // Every dialog button closes the dialog, but only the confirm-load button goes on to load.
        if(mLoadConfirmDialog != null){
            mLoadConfirmDialog.dismiss();
        }

        if(view.getId() == R.id.btn_confirm_load){
            load();
        }
    }

    /**
     * Closes the progress dialog and shows a one-button message. Fee lookup failures, connection
     * errors and the missing-code check in isValidation all end here.
     */
    private void getFeeInfoError(String msg){
        if(mTmoneyProgressDialog != null)
            mTmoneyProgressDialog.dismiss();

        AppUiHelper.getInstance()
                .createOneButtonCompletable(
                        LoadTpayInputActivity.this,
                        msg,getString(R.string.btn_check))
                .subscribe();
    }

    /**
     * 각 provider 별 수수료를 여기서 호출 한다
     */
    private void getFeeInfo() {
        if(mTmoneyProgressDialog != null)
            mTmoneyProgressDialog.show();

        // The listener runs after the request finishes and is the only place that sets
        // mPymMnsTypCd and feeString.
        new TRDR0016Instance(this, AppConstants3.Env.API_SERVER.getHost(), AppConstants3.Env.API_SERVER.getPort(), new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(APIConstants.$EAPI_CONST error, String url, String message) {
                getFeeInfoError(message);
            }

            @Override
            public void onConnectionSuccess(String url, ResponseDTO baseTest) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The progress dialog closes before parsing, so it also closes when no row
                // matches.
                if(mTmoneyProgressDialog != null)
                    mTmoneyProgressDialog.dismiss();

                TRDR0016ResponseDTO response = (TRDR0016ResponseDTO)(baseTest);
                int list_size = 0;
                try {
                    // If reading the phone-bill list throws, the error is logged and list_size
                    // stays 0. The loop is then skipped and the fee-error message is shown.
                    list_size = response.getResponse().getPhonebill().size();
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(tag, ReflectiveLogger.describeThrowable(e));
                }
                for (int j = 0; j < list_size; j++) {
                    TRDR0016ResponseDTO.TRDR0016List data = response.getResponse().getPhonebill().get(j);
                    String payMethodName = mPaymentType.getName();
                    if (TextUtils.equals(payMethodName, data.getPymMnsTypCd())) {
                        String fee = data.getFee();
                        mPymMnsTypCd = data.getPymMnsTypCd();

                        reloadAmountFee(fee);
                        // The first row whose code equals the payment type's name wins, and any
                        // later duplicates are ignored.
                        return;
                    }
                }
                // 결제 수단에 맞는 수수료 정보가 없음
                getFeeInfoError(getString(R.string.load_handphone_inq_fee_error));
            }
        }).execute(TRDR0016Instance.PAY_MNS_GRP_CD_PHONEBILL);
    }

    private void load() {
        // With tMileageUse left at 0, FEE carries the same value as mFee.
        finalFee = mFee - tMileageUse;

        String payMethod = mPymMnsTypCd;

        Intent intent = new Intent(getApplication(), LoadActivity.class);

        intent.putExtra("PAY_METHOD", payMethod);
        intent.putExtra("AMOUNT", mAmount);
        intent.putExtra("FEE", finalFee);

        // PYM_INF is always sent as an empty string from this screen.
        String pymInf = "";

        intent.putExtra("PYM_INF", pymInf);

        intent.putExtra("PAYMENT_TYPE", mPaymentType.getCode());

        startActivity(intent);
    }

    /**
     * DB 내 수수료 정보 업데이트
     */
    private void reloadAmountFee(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Sets the in-memory rate first, because notifyLoadAmount reads feeString.
        feeString = data;
        feeStore.putString(AppConstants3.SessionKeys.LOAD_FEE.getValue(), data);
        // Fills the "%s" placeholder in the label with the rate plus a percent sign, e.g. "3"
        // becomes "3%".
        tvLoadFeeRate.setText(getString(R.string.load_fee_discount).replaceAll("%s", new StringBuilder().append(feeString).append("%").toString()));

        // Recomputes the fee for any amount chosen before the rate arrived.
        notifyLoadAmount();
    }

    private void onLoad() {
        // 배너 요청이 실패하면 타이머를 시작한다
        if (mLoadBannerFragment != null && !mLoadBannerFragment.requestNonDiscountBanner()) {
            mLoadBannerFragment.startTimer();
        }
    }

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
