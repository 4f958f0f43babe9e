package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenlera.R;

import unnamed.AppConfig;
import unnamed.TrackingActivity;

/**
 * 휴대폰 결제 충전 실행: LoadHandphoneInputActivity가 넘긴 충전금액과 (마일리지를 뺀) 수수료로
 * 휴대폰 결제수단의 충전을 충전 실행 화면(LoadActivity)에 넘기고 닫는다.
 */
public class LoadHandphoneActivity extends TrackingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent received = getIntent();
        Intent intent = new Intent(getApplicationContext(), LoadActivity.class);
        intent.putExtra("AMOUNT", received.getIntExtra("amount", 0));
        intent.putExtra("FEE", received.getIntExtra("fee", 0));
        // the carrier's phone-bill payment code, under which the input screen found the fee
        intent.putExtra("PAY_METHOD", AppConfig.getInstance(getApplicationContext()).getTelecomAlias());
        startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        finish();
    }
}
