/*
 * Runs the affiliate card payment. For each intent it reads the affiliate product id from
 * MemberData and calls GspopPaymentInstance.payment, and GspopPromotionPaymentListener receives
 * the result. The public handler is a GspopPromotionHandler built with this service when the
 * service object is constructed, so it exists before any result arrives.
 */
package com.fenlera.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import appiron.GspopPromotionHandler;
import appiron.GspopPromotionPaymentListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.inapp.InAppHelper;

/***************************************************************************
 * Description : 제휴카드 결제 Service 클래스
 ******************************************************************************/
public class GspopPromotionPaymentService extends IntentService {

    private final String      logTag = GspopPromotionPaymentService.class.getSimpleName();

    private MemberData        memberData;

    /**
     * The annotation only silences the lint warning. The handler is constructed with this service
     * so it can call back into it.
     */
    @SuppressLint("HandlerLeak")
    public Handler            handler = new GspopPromotionHandler(this);

    public GspopPromotionPaymentService() {
        super(GspopPromotionPaymentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {

        LogHelper.d(logTag, InAppHelper.decrypt(""));

        // Payment option and product type are passed as literals; only the product id comes from
        // MemberData.
        startPayment(memberData.getAfltProductId(), "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***************************************************************************
    * Description : 후불 결제 API 호출하는 함수
      * @param productId  		제품코드
      * @param payOption  		결제옵션
      * @param productType		제품타입
    ******************************************************************************/
    private void startPayment(String productId, String payOption, String productType) {

        // Built with the application context rather than the service itself.
        GspopPaymentInstance instance = new GspopPaymentInstance(this.getApplicationContext());
        instance.setOnGspopPaymentListener(new GspopPromotionPaymentListener(this));
        instance.payment(productId, payOption, productType);
    }
}
