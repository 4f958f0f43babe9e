/*
 * Registers a payment for an affiliate product with the server, which can be routed through an
 * in-app purchase. payment picks the route from the pay method code and the fee stored in
 * MemberData. Callback objects then call back in through the static access methods to start the
 * purchase, register the payment or report the result. Server address, port and timeout come from
 * ServerConfig, and the telecom value from Config, all fetched once in the constructor. The
 * listener gets the pay date on success, or an error code and message on failure.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.InAppPurchaseCallback;
import appiron.PaymentInfoCallback;
import appiron.PaymentRegisterCallback;

import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.MemberData;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.history.dto.PostpaidBillDetailDTO;

public class GspopPaymentInstance{

    private final String tag = GspopPaymentInstance.class.getSimpleName();

    private OnGspopPaymentListener listener;
    private Context context;
    private ServerConfig serverConfig;
    private Config config;
    private MemberData memberData;

    public interface OnGspopPaymentListener{
        void onGspopPaymentSuccess(String payDate);
        void onGspopPaymentFail(int errorCode, String errorMessage);
    }

    // 콜백 클래스에서 사용하는 접근자
    public static String accessTag(GspopPaymentInstance instance) {
        return instance.tag;
    }

    public static void accessNotifyFail(GspopPaymentInstance instance, int errorCode, String errorMessage) {
        instance.notifyFail(errorCode, errorMessage);
    }

    public static void accessNotifySuccess(GspopPaymentInstance instance, String payDate) {
        instance.notifySuccess(payDate);
    }

    /**
     * Lets the payment-info callback continue into the in-app purchase with the order details it
     * received.
     */
    public static void accessStartInAppPurchase(GspopPaymentInstance instance, String productId, String payMethodCode, String orderId, String transId, String payDate, int pymQty, int pymCnt, String pymPrdctNm, String iapPrice, String payPl, String appln) {
        instance.startInAppPurchase(productId, payMethodCode, orderId, transId, payDate, pymQty, pymCnt, pymPrdctNm, iapPrice, payPl, appln);
    }

    public static void accessRegisterPayment(GspopPaymentInstance instance, String productId, String payMethodCode, String orderId, String transId, String payDate, String iapPrice) {
        instance.registerPayment(productId, payMethodCode, orderId, transId, payDate, iapPrice);
    }

    public GspopPaymentInstance(Context context) {
        this.context = context;
        serverConfig = ServerConfig.getInstance(context);
        config = Config.getInstance(context);
        memberData = MemberData.getInstance(context);
    }

    public void setOnGspopPaymentListener(OnGspopPaymentListener listener) {
        this.listener = listener;
    }

    public void payment(String productId, String payMethodCode, String iapPrice) {

        // Only code "01" with a positive fee asks for payment info first. For example "01" with
        // fee 3000 calls requestPaymentInfo2, while "01" with fee 0 registers at once with empty
        // order, transaction, date and price. Other codes register at once and keep iapPrice.
        if("01".equals(payMethodCode)) {
            if (memberData.getGspopFee() > 0) {
                requestPaymentInfo2(productId, payMethodCode);
            } else {
                registerPayment(productId, payMethodCode, "", "", "", "");
            }
        }else{
            registerPayment(productId, payMethodCode, "", "", "", iapPrice);
        }
    }

    /**
     * Sends only the product id; PaymentInfoCallback keeps productId and payMethodCode so the next
     * step can be started through accessStartInAppPurchase.
     */
    private void requestPaymentInfo2(final String productId, final String payMethodCode) {
        AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
        data.setAfltProductId(productId);

        new AffiliateCardInfoInterface(context, new PaymentInfoCallback(this, productId, payMethodCode)).requestPaymentInfo(data);
    }

    /**
     * Passes the server address, port, timeout and telecom value before the order details.
     * InAppPurchaseCallback keeps productId, payMethodCode, payPl and appln for the step that
     * follows.
     */
    private void startInAppPurchase(final String productId, final String payMethodCode, String orderId, String transId, String payDate, int pymQty, int pymCnt, String pymPrdctNm, String iapPrice, String payPl, String appln) {
        Tmoney tmoney = new Tmoney(context);
        tmoney.inAppPurchase(
                serverConfig.getTmoneyIp(),
                serverConfig.getTmoneyLpPort(),
                serverConfig.getTimeOut(),
                config.getTelecom(),
                PostpaidBillDetailDTO.decodeString(""),
                orderId,
                transId,
                "",
                "", payDate, pymQty, pymCnt, pymPrdctNm, iapPrice,
                payPl,
                appln, new InAppPurchaseCallback(this, productId, payMethodCode, payPl, appln));
    }

    private void registerPayment(String productId, String payMethodCode, String orderId, String transId, String payDate, String iapPrice) {
        AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
        data.setAfltProductId(productId);
        data.setPayMethodCode(payMethodCode);
        data.setPayDate(payDate);
        data.setOrderId(orderId);
        data.setTransId(transId);
        data.setLoginPassword(iapPrice);
        // The amount is always the stored fee as text, whatever the route; for example a fee of 0
        // sends "0".
        data.setPymAmt(String.valueOf(memberData.getGspopFee()));

        new AffiliateCardInfoInterface(context, new PaymentRegisterCallback(this)).regiPaymentInfo(data);
    }

    /**
     * Dropped when no listener is set, as in notifyFail.
     */
    private void notifySuccess(String payDate) {
        if(listener != null){
            listener.onGspopPaymentSuccess(payDate);
        }
    }

    private void notifyFail(int errorCode, String errorMessage) {
        if(listener != null){
            listener.onGspopPaymentFail(errorCode, errorMessage);
        }
    }

    /**
     * Same alternating XOR walk from the end, with this class's key pair.
     */
    public static String decodeString(String encoded) {
        char[] buffer = encoded.toCharArray();
        char lastKey = 64;
        char otherKey = 23;
        for (int index = buffer.length - 1; index >= 0; ) {
            int nextIndex = index - 1;
            buffer[index] = (char) (buffer[index] ^ lastKey);
            if(nextIndex < 0)
                break;
            index = nextIndex - 1;
            buffer[nextIndex] = (char) (buffer[nextIndex] ^ otherKey);
        }
        return new String(buffer);
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String NFT(String text) {
        return unnamed.HiddenToken.of("GspopPaymentInstance.NFT", text);
    }
}
