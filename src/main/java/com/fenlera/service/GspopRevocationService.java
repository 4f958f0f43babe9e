/*
 * Sends an OTA request for the stored affiliate card. onCreate loads MemberData, and each intent
 * runs GspopOtaInstance.execute with the affiliate product id and card number, with
 * GspopOtaListener receiving the result.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import appiron.GspopOtaListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.history.dto.PostpaidBillDetailListDTO;

/***************************************************************************
 * Description : 후불제거 Service 클래스
 ******************************************************************************/
public class GspopRevocationService extends IntentService {

    private final String      logTag = GspopRevocationService.class.getSimpleName();

    private MemberData        memberData;

    public GspopRevocationService() {
        super(GspopRevocationService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Loaded in onCreate so it is ready before onHandleIntent runs executeOta.
        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {

        LogHelper.d(logTag, PostpaidBillDetailListDTO.decodeString(""));

        executeOta();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***************************************************************************
    * Description : 후불제거 API 호출 함수
    ******************************************************************************/
    private void executeOta() {

        GspopOtaInstance instance = new GspopOtaInstance(this.getApplicationContext());
        instance.setOnGspopOtaListener(new GspopOtaListener(this));
        // Product id and card number are read from MemberData when the call is made; the third
        // argument is a literal.
        instance.execute(memberData.getAfltProductId(), memberData.getAfltCardNo(), "");
    }
}
