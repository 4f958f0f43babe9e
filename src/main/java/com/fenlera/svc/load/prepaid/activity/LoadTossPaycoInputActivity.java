package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.PRCG0008ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.PRCG0008Instance;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.StringCipher;
import unnamed.TrackingActivity;

/**
 * 간편결제(토스 / 카카오페이 / 페이코) 충전 금액 입력. 금액을 고르면 결제 웹 화면(LoadTossPaycoActivity)을 열고,
 * 그 화면이 남긴 결과(mResultLoadTossPayco)와 토큰(mPymTknFromWebView)으로 돌아와 충전 실행 화면(LoadActivity)에
 * 넘긴다. 충전이 끝나면 LoadActivity가 Finish()로 이 화면을 닫는다.
 */
public class LoadTossPaycoInputActivity extends TrackingActivity implements LoadChoiceAmountFragment.OnLoadAmountSelectedListener,
        View.OnClickListener {

    public enum LoadResult {
        NONE,
        SUCCESS,
        FAIL
    }

    /** LoadTossPaycoActivity가 결제 웹 화면을 닫으며 남기는 결제 토큰과 결과. */
    public static String mPymTknFromWebView = null;
    public static LoadResult mResultLoadTossPayco = LoadResult.NONE;

    private static Activity activity = null;

    static void Finish() {
        Activity current = activity;
        if (current != null && !current.isFinishing()) {
            current.finish();
        }
    }

    private String mStrLoadMethodFrom;
    private AppConstants3.PaymentType mPaymentType;
    private LoadChoiceAmountFragment fragmentLoadChoiceAmount;
    private int mAmount = 0;

    /** 충전 방법 화면의 간편결제 버튼 값(easy_load_type)을 결제 유형으로: 토스, 카카오페이(토큰), 페이코. */
    static AppConstants3.PaymentType paymentTypeOf(String easyLoadType) {
        if (AppConstants3.LoadType.tmoney.getValue().equals(easyLoadType)) {
            return AppConstants3.PaymentType.TOSS;
        } else if (AppConstants3.LoadType.tcard.getValue().equals(easyLoadType)) {
            return AppConstants3.PaymentType.TOKEN;
        } else if (AppConstants3.LoadType.plate.getValue().equals(easyLoadType)) {
            return AppConstants3.PaymentType.PAYCO;
        }
        return AppConstants3.PaymentType.DEFAULT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.load_tpay_input_activity);

        mStrLoadMethodFrom = getIntent().getStringExtra("load_method_from");
        mPaymentType = paymentTypeOf(getIntent().getStringExtra("easy_load_type"));
        if (savedInstanceState == null) {
            // a screen re-created while the payment page is open keeps the page's answer for onResume
            mResultLoadTossPayco = LoadResult.NONE;
            mPymTknFromWebView = null;
        }

        ((TextView) findViewById(R.id.tv_title)).setText(mPaymentType.getTitle());
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.GONE);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_load).setOnClickListener(this);

        fragmentLoadChoiceAmount =
                (LoadChoiceAmountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_load_choice_amount);
    }

    @Override
    protected void onResume() {
        super.onResume();

        LoadResult result = mResultLoadTossPayco;
        mResultLoadTossPayco = LoadResult.NONE;
        if (result == LoadResult.SUCCESS) {
            // a plate card's charge loads the tagged card, as the other input screens' plate branch does
            boolean plate = "load_method_from_plate".equals(mStrLoadMethodFrom);
            Intent intent = new Intent(getApplicationContext(), plate ? TmoneyCardMainActivity.class : LoadActivity.class);
            if (plate) {
                intent.putExtra("REQ_TYPE", TmoneyCardMainActivity.REQ_TYPE_LOAD);
            }
            intent.putExtra("load_method_from", mStrLoadMethodFrom);
            intent.putExtra("PAY_METHOD", mPaymentType.getName());
            intent.putExtra("AMOUNT", mAmount);
            intent.putExtra("PAYMENT_TYPE", mPaymentType.getCode());
            intent.putExtra("PYM_INF", mPymTknFromWebView);
            startActivity(intent);
        } else if (result == LoadResult.FAIL) {
            AppUiHelper.getInstance().showToastFromResId(this, R.string.str_load_toss_payco_fail);
        }
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoadAmountSelected(int amount) {
        mAmount = amount;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left || id == R.id.btn_cancel) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } else if (id == R.id.btn_load) {
            if (fragmentLoadChoiceAmount != null && !fragmentLoadChoiceAmount.checkAmount()) {
                return;
            }
            // 결제 웹 화면의 주소는 PRCG0008의 응답(pymUrl)으로 받는다.
            String amount = String.valueOf(mAmount);
            new PRCG0008Instance(this, paymentPageListener).execute(mPaymentType.getName(), amount, amount, "0");
        }
    }

    /** PRCG0008의 응답: 결제 웹 화면(LoadTossPaycoActivity)을 그 주소와 결제 유형으로 연다. */
    private final APIInstance.$OnConnectionListener paymentPageListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eApi, String code, String msg) {
            AppUiHelper.getInstance().showToastWithDuration(LoadTossPaycoInputActivity.this, msg, 0);
        }

        @Override
        public void onConnectionSuccess(String data, ResponseDTO jsonResult) {
            // LoadTossPaycoActivity가 결제 주소와 결제 유형을 읽는 엑스트라 키
            Intent intent = new Intent(getApplicationContext(), LoadTossPaycoActivity.class);
            intent.putExtra(StringCipher.decryptBytes5(793209774, new byte[] {}, -1867355474, -1730516285),
                    ((PRCG0008ResponseDTO) jsonResult).getResponse().getPymUrl());
            intent.putExtra(StringCipher.decryptBytes4(new byte[] {}, 97620956, 1885332295, -1322401266), mPaymentType.getCode());
            startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
    };
}
