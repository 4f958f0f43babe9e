/*
 * Decides how an affiliate postpaid-charge payment proceeds. onHandleIntent works out the
 * affiliate card's expiry from MemberData. If a payment method is stored and an expiry was
 * computed, routeByFee runs at once; otherwise the affiliate card API is called, and its listener
 * can later return through accessRouteByFee. routeByFee chooses point payment (a point query whose
 * listener can open the fee dialog through accessShowPointFeeDialog),
 * GspopTmoneyFeePaymentService, or GspopPromotionPaymentService, and each handoff stops this
 * service.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import appiron.AffiliateCardInfoListener;
import appiron.PointInfoListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.TransportInfo;
import com.fenlera.dto.UnLockKeyResponse;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/***************************************************************************
 * Description : 제휴 후불충전 결제 Service 클래스
 ******************************************************************************/
public class GspopPaymentService extends IntentService {

    private final String      logTag     = GspopPaymentService.class.getSimpleName();

    /**
     * Card expiry in epoch milliseconds, or 0 when it could not be computed; this class only tests
     * whether it is above 0.
     */
    private long              expiryTime = 0;

    private MemberData        memberData;

    public GspopPaymentService() {
        super(GspopPaymentService.class.getSimpleName());
    }

    // Used by the appiron listeners of this service.
    public static void accessRouteByFee(GspopPaymentService service) {
        service.routeByFee();
    }

    public static void accessShowPointFeeDialog(GspopPaymentService service) {
        service.showPointFeeDialog();
    }

    /**
     * Gives the listeners the same MemberData instance this service reads.
     */
    public static MemberData accessMemberData(GspopPaymentService service) {
        return service.memberData;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {

        LogHelper.d(logTag, UnLockKeyResponse.xorDecode(""));

        processGspopPayment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***************************************************************************
    * Description : 제휴카드 체크 및 결제로 분기 처리하는 함수
    ******************************************************************************/
    private void processGspopPayment() {

        // 제휴 카드 만료 시간 구하기
        try {
            // The stored validity date is offset by 1 through DateTimeHelper in the given format,
            // then parsed back into a Date for its millisecond time.
            String cardExpireTime = DateTimeHelper.addDateToFormatedString(TransportInfo.decodeString(""), memberData.getAfltPrdVldDt(), 1);
            expiryTime = DateTimeHelper.toDate(cardExpireTime, UnLockKeyResponse.xorDecode("")).getTime();
        } catch (Exception e) {
            LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
            // Any failure, such as a missing or malformed date, counts as expired, so the
            // affiliate card lookup runs instead of routeByFee.
            expiryTime = 0; // 만료 처리
        }

        LogHelper.d(logTag, TransportInfo.decodeString("") + expiryTime);

        // 3가지 케이스가 모두 체크 된 경우
        if (memberData.getPymMthdCd() != null && !"".equals(memberData.getPymMthdCd()) && expiryTime > 0) {
            // 결제 카드 선택이 있고
            // 조회된 카드가 있고
            // 카드가 만료되지 않은 경우
            // 수수료 결제시 수수료 처리로 이동
            routeByFee();
        } else {
            // 제휴카드 조회 API 호출 함수
            requestAffiliateCardInfo();
        }
    }

    /***************************************************************************
    * Description : 제휴카드 조회 API 호출 함수
    ******************************************************************************/
    private void requestAffiliateCardInfo() {

        // The request data is a fresh default object, and the reply is handled asynchronously by
        // AffiliateCardInfoListener.
        AffiliateCardInfoInterface instance = new AffiliateCardInfoInterface(getApplicationContext(), new AffiliateCardInfoListener(this));
        AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
        instance.requestCheckAffiliateCard(requestData);
    }

    /***************************************************************************
    * Description : 수수료 결제시 결제 수단 확인하여 분기처리하는 함수
    ******************************************************************************/
    private void routeByFee() {

        // A fee of 0 or less skips the fee step and goes straight to the promotion payment.
        if (memberData.getGspopFee() > 0) {
            // 수수료가 존재하는 경우는 결제 수단으로 분기
            if ("".equals(memberData.getPymMthdCd())) {
                // 포인트 결제
                requestPointInfo2();
            } else {
                // 캐시/후불 결제
                startTmoneyFeeService();
            }
        } else {
            // 수수료 없으므로 바로 결제 API 호출
            startPromotionService();
        }
    }

    /***************************************************************************
    * Description : 포인트 조회 요청 API 호출 함수
    ******************************************************************************/
    private void requestPointInfo2() {

        // The third argument tells PointInterface whether the member has joined T mileage;
        // PointInfoListener receives the result.
        PointInterface instance = new PointInterface(getApplicationContext(), new PointInfoListener(this), (memberData.isTMileageJoiner()));
        PointRequestData requestData = new PointRequestData();
        instance.requestPointInfo(requestData);
    }

    /***************************************************************************
    * Description : 포인트 이용 요금 결제 창 호출하는 함수
    ******************************************************************************/
    private void showPointFeeDialog() {

        Intent feeDialogService = new Intent(this.getApplicationContext(), GspopPointFeePaymentDialog.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Service context, and
        // CLEAR_TASK with it clears the task the dialog opens in.
        feeDialogService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        feeDialogService.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(feeDialogService);
        // The dialog now owns the flow, so this service stops itself.
        this.stopSelf();
    }

    /***************************************************************************
    * Description : 캐쉬/후불 결제 Service 호출 함수
    ******************************************************************************/
    private void startTmoneyFeeService() {

        Intent feeService = new Intent(this.getApplicationContext(), GspopTmoneyFeePaymentService.class);
        this.startService(feeService);
        this.stopSelf();
    }

    /***************************************************************************
    * Description : 프로모션 결제 Service 호출 함수
    ******************************************************************************/
    private void startPromotionService() {

        Intent gspopService = new Intent(this.getApplicationContext(), GspopPromotionPaymentService.class);
        this.startService(gspopService);
        this.stopSelf();
    }
}
