/*
 * Runs a join flow for an affiliate card by choosing a branch from stored member state and handing
 * off to asynchronous steps. execute reads flags from the MemberData singleton and starts one of
 * four steps: a join request, a change request, an OTA step or a payment step. Each step gets a
 * callback or listener object built with this instance. Those objects reach back through the
 * static access methods to read state, chain further steps or report the outcome. The result
 * reaches the caller only through the listener, and notifications are dropped while none is set.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.CheckAffiliateCardCallback;
import appiron.JoinAffiliateCardCallback;
import appiron.JoinAffiliateCardChangeCallback;
import appiron.JoinOtaListener;
import appiron.JoinPaymentListener;

import com.soldarix.log.LogHelper;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;

public class GspopJoinInstance {
    /**
     * Used as the log tag here and handed to the callback classes through accessTag.
     */
    private final String tag = GspopJoinInstance.class.getSimpleName();

    private OnGspopJoinListener listener;
    private Context context;
    /**
     * Fetched once in the constructor, but its flags are read each time execute runs, so the
     * branch follows the stored state at call time.
     */
    private MemberData memberData;

    public interface OnGspopJoinListener{
        void onGspopJoinSuccess();
        void onGspopJoinFail(int errorCode, String errorMessage);
    }

    // 콜백 클래스에서 사용하는 접근자
    public static MemberData accessMemberData(GspopJoinInstance instance) {
        return instance.memberData;
    }

    public static String accessTag(GspopJoinInstance instance) {
        return instance.tag;
    }

    /**
     * Each static access method forwards to the instance passed in, which lets callback classes in
     * another package reach private members; a null instance throws NullPointerException.
     */
    public static void accessNotifySuccess(GspopJoinInstance instance) {
        instance.notifySuccess();
    }

    public static void accessNotifyFail(GspopJoinInstance instance, int errorCode, String errorMessage) {
        instance.notifyFail(errorCode, errorMessage);
    }

    /**
     * Lets a callback chain into the OTA step once it has a product id and card number.
     */
    public static void accessStartOta(GspopJoinInstance instance, String productId, String cardNo) {
        instance.startOta(productId, cardNo);
    }

    public static void accessStartPayment(GspopJoinInstance instance, String productId, String payMethodCode, String iapPrice) {
        instance.startPayment(productId, payMethodCode, iapPrice);
    }

    public static void accessCheckAffiliateCard(GspopJoinInstance instance) {
        instance.checkAffiliateCard();
    }

    public GspopJoinInstance(Context context) {
        this.context = context;
        memberData = MemberData.getInstance(context);
    }

    public void setOnGspopJoinListener(OnGspopJoinListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates with an empty in-app price, so callers without a price take the same branches as
     * the two-argument form.
     */
    public void execute(String payMethodCode){
        execute(payMethodCode, "");
    }

    public void execute(String payMethodCode, String iapPrice){
        LogHelper.d(tag, ServiceJoinData.decodeString("") + memberData.isGspopUse() + PostpaidBillResultDTO.decodeString("") + memberData.getAfltPrdStaCd() + ServiceJoinData.decodeString("") + memberData.isAfltCardGrt() + PostpaidBillResultDTO.decodeString("") + memberData.getCardOtaStaCd());
        // 미사용
        if(!memberData.isGspopUse()){
            // When isGspopUse is false the flow starts with a join request, whose callback keeps
            // the pay method and price for later steps.
            joinAffiliateCard(payMethodCode, iapPrice);
        }else{
            // With an empty product status code, isAfltCardGrt decides the step: true goes
            // straight to OTA with the stored product and card number, false sends a change
            // request. Any other status code goes to payment; for example, use true, status empty
            // and grant false ends in joinAffiliateCardChange.
            if("".equals(memberData.getAfltPrdStaCd())) {
                if (memberData.isAfltCardGrt()) {
                    startOta(memberData.getAfltProductId(), memberData.getAfltCardNo());
                }else{
                    joinAffiliateCardChange();
                }
            }else{
                startPayment(memberData.getAfltProductId(), payMethodCode, iapPrice);
            }
        }
    }

    /**
     * The request carries the stored product id and the given pay method; iapPrice is not sent
     * here but kept in the callback.
     */
    private void joinAffiliateCard(final String payMethodCode, final String iapPrice) {
        AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
        data.setAfltProductId(memberData.getAfltProductId());
        data.setPayMethodCode(payMethodCode);
        new AffiliateCardInfoInterface(context, new JoinAffiliateCardCallback(this, payMethodCode, iapPrice)).requestJoinAffiliateCard(data);
    }

    /**
     * The change request sends only the stored product id, and its callback gets just this
     * instance.
     */
    private void joinAffiliateCardChange() {
        AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
        data.setAfltProductId(memberData.getAfltProductId());
        new AffiliateCardInfoInterface(context, new JoinAffiliateCardChangeCallback(this)).requestJoinAffiliateCardChange(data);
    }


    /**
     * A new payment instance is made per call; JoinPaymentListener keeps productId alongside this
     * instance to relay the payment outcome.
     */
    private void startPayment(String productId, String payMethodCode, String iapPrice) {
        GspopPaymentInstance paymentInstance = new GspopPaymentInstance(context);
        paymentInstance.setOnGspopPaymentListener(new JoinPaymentListener(this, productId));
        paymentInstance.payment(productId, payMethodCode, iapPrice);
    }

    /**
     * The OTA step is run with an empty pay method code, so GspopOtaInstance.execute takes its
     * non-"11" branch.
     */
    private void startOta(String productId, String cardNo) {
        GspopOtaInstance otaInstance = new GspopOtaInstance(context);
        otaInstance.setOnGspopOtaListener(new JoinOtaListener(this));
        otaInstance.execute(productId, cardNo, "");
    }

    /**
     * Sends a request with no fields set and is reached only through accessCheckAffiliateCard.
     */
    private void checkAffiliateCard() {
        AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
        new AffiliateCardInfoInterface(context, new CheckAffiliateCardCallback(this)).requestCheckAffiliateCard(data);
    }

    private void notifySuccess() {
        if(listener != null){
            listener.onGspopJoinSuccess();
        }
    }

    private void notifyFail(int errorCode, String errorMessage) {
        if(listener != null){
            listener.onGspopJoinFail(errorCode, errorMessage);
        }
    }

    /**
     * Walks from the last character toward the first, XORing characters alternately with lastKey
     * and otherKey, so the last character always uses lastKey whatever the length. For length 3:
     * index 2 uses lastKey, 1 uses otherKey, 0 uses lastKey. Running it twice on a string returns
     * the input.
     */
    public static String decodeString(String encoded) {
        char[] buffer = encoded.toCharArray();
        char lastKey = 55;
        char otherKey = 125;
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

    public static String decryptString(String text) {
        return unnamed.HiddenToken.of("GspopJoinInstance.iIIIiiiiiIIi", text);
    }
}
