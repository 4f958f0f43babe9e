/*
 * Pays the affiliate fee by Tmoney cash or postpaid. Each intent first requests Tmoney info
 * through a TmoneyInfoListener. Listeners and handlers call back through the static access
 * methods: accessOnTmoneyInfo either starts payment with the stored product id, payment method and
 * card number or stops the service, and accessRetry repeats the info request at most three times.
 * Payment results go to GspopTmoneyPaymentListener, and both handlers are built with this service.
 */
package com.fenlera.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import appiron.GspopTmoneyPaymentHandler;
import appiron.GspopTmoneyPaymentListener;
import appiron.GspopTmoneyResultHandler;
import appiron.TmoneyInfoListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dto.ServerCertResponse;
import com.fenlera.preferences.MemberData;

/***************************************************************************
 * Description : 캐쉬/후불 수수료 결제 Service 클래스
 ******************************************************************************/
public class GspopTmoneyFeePaymentService extends IntentService {

    private final String        logTag         = GspopTmoneyFeePaymentService.class.getSimpleName();

    private MemberData          memberData;

    /**
     * Counts info retries for the life of this service instance; it is not reset per intent, so
     * the limit of three covers every intent handled before the service is destroyed.
     */
    private int                 retryCount     = 0;

    @SuppressLint("HandlerLeak")
    public Handler              paymentHandler = new GspopTmoneyPaymentHandler(this);

    @SuppressLint("HandlerLeak")
    public Handler              resultHandler  = new GspopTmoneyResultHandler(this);

    public GspopTmoneyFeePaymentService() {
        super(GspopTmoneyFeePaymentService.class.getSimpleName());
    }

    // Used by the appiron listeners and handlers of this service.
    public static void accessOnTmoneyInfo(GspopTmoneyFeePaymentService service, boolean read) {
        if (read) {
            // When read is true, payment starts with the stored product id, payment method code
            // and affiliate card number; when it is false, the service stops without paying.
            service.startPayment(service.memberData.getAfltProductId(), service.memberData.getPymMthdCd(), service.memberData.getAfltCardNo());
        } else {
            service.stopSelf();
        }
    }

    public static boolean accessRetry(GspopTmoneyFeePaymentService service) {
        // Trace: at retryCount 0, 1 or 2 it goes up to 1, 2 or 3, requests info again and returns
        // true; at 3 it returns false and sends no request, so there are at most three retries
        // after the first attempt.
        if (service.retryCount >= 3) {
            return false;
        }
        service.retryCount++;
        service.requestInfo();
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {

        LogHelper.d(logTag, ServerCertResponse.xorDecode(""));

        requestInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***************************************************************************
    * Description : Tmoney 조회 API 호출하는 함수
    ******************************************************************************/
    private void requestInfo() {

        // Each attempt, including each retry, builds a new Tmoney helper with a fresh listener.
        Tmoney tmoney = new Tmoney(this.getApplicationContext());
        tmoney.info(new TmoneyInfoListener(this));
    }

    /***************************************************************************
    * Description : 결제 API 호출하는 함수
      * @param productId 	제품코드
      * @param payOption 	결제옵션
      * @param afltCardNo 	제휴카드번호
    ******************************************************************************/
    private void startPayment(String productId, String payOption, String afltCardNo) {

        GspopPaymentInstance instance = new GspopPaymentInstance(this.getApplicationContext());
        instance.setOnGspopPaymentListener(new GspopTmoneyPaymentListener(this));
        // The affiliate card number goes into the slot that GspopPromotionPaymentService fills
        // with a product type.
        instance.payment(productId, payOption, afltCardNo);
    }
}
