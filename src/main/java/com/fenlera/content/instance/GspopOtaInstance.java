/*
 * Runs an OTA step for an affiliate card as a series of asynchronous calls through a service
 * object and the server. execute stores the product id, card number and pay method in fields. It
 * also picks a status code and one of two check callbacks. The fields hold the values that
 * requestGspopOta and registerOtaResult read later, when a callback calls them through the static
 * access methods. The outcome goes to the listener, which callbacks fetch with accessListener.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.GspopOtaCallback;
import appiron.GspopPrimaryCheckCallback;
import appiron.GspopSecondaryCheckCallback;
import appiron.OtaResultRegisterCallback;

import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.utils.MagicSEUtil;

public class GspopOtaInstance{

    private final String tag = GspopOtaInstance.class.getSimpleName();

    private OnGspopOtaListener listener;
    private Context context;
    private TmoneyData tmoneyData;
    private String productId;
    private String afltCardNo;
    private String payMethodCode;
    /**
     * Set only by execute and sent by registerOtaResult; it stays null if registration runs before
     * execute.
     */
    private String otaStaCode;

    public interface OnGspopOtaListener{
        void onGspopOtaSuccess();
        void onGspopOtaFail(int errorCode, String errorMessage);
    }

    // 콜백 클래스에서 사용하는 접근자
    public static OnGspopOtaListener accessListener(GspopOtaInstance instance) {
        return instance.listener;
    }

    public static String accessTag(GspopOtaInstance instance) {
        return instance.tag;
    }

    public static void accessRegisterOtaResult(GspopOtaInstance instance) {
        instance.registerOtaResult();
    }

    public static String accessAfltCardNo(GspopOtaInstance instance) {
        return instance.afltCardNo;
    }

    public static void accessRequestGspopOta(GspopOtaInstance instance) {
        instance.requestGspopOta();
    }

    public GspopOtaInstance(Context context) {
        this.context = context;
        tmoneyData = TmoneyData.getInstance(context);
    }

    public void setOnGspopOtaListener(OnGspopOtaListener listener) {
        this.listener = listener;
    }

    public void execute(String productId, String afltCardNo, String payMethodCode) {
        this.productId = productId;
        this.afltCardNo = afltCardNo;
        this.payMethodCode = payMethodCode;
        // "11" gives status "10" and the primary check. Any other code, including null or the
        // empty string passed by GspopJoinInstance.startOta, gives "20" and the secondary check.
        if("11".equals(payMethodCode)) {
            otaStaCode = "10";
            checkGspopPrimary();
        }else{
            otaStaCode = "20";
            checkGspopSecondary();
        }
    }

    /**
     * Both checks make the same checkGspop call; only the callback class differs, and that is what
     * separates the two paths.
     */
    private void checkGspopPrimary(){
        Tmoney tmoney = new Tmoney(context);
        tmoney.checkGspop(new GspopPrimaryCheckCallback(this));
    }

    private void checkGspopSecondary(){
        Tmoney tmoney = new Tmoney(context);
        tmoney.checkGspop(new GspopSecondaryCheckCallback(this));
    }

    /**
     * Pairs the stored affiliate card number with the card number kept in tmoneyData, and passes
     * product id and pay method from the fields set in execute.
     */
    private void requestGspopOta(){
        Tmoney tmoney = new Tmoney(context);
        tmoney.gspopOta(afltCardNo, tmoneyData.getCardNumber(), MagicSEUtil.unscramble(""), "03", productId, payMethodCode, new GspopOtaCallback(this));
    }

    /**
     * Reports the status code chosen in execute together with a timestamp from DateTimeHelper.
     * Card, product and status all come from fields, so it must follow execute.
     */
    private void registerOtaResult() {
        AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
        data.setAfltCardNo(afltCardNo);
        data.setCardNo(tmoneyData.getCardNumber());
        data.setAfltProductId(productId);
        data.setOtaStaCd(otaStaCode);
        data.setOtaUpdDtm(DateTimeHelper.date(""));

        new AffiliateCardInfoInterface(context, new OtaResultRegisterCallback(this)).regiOtaResult(data);
    }

    /**
     * Same alternating XOR walk as in GspopJoinInstance, with its own key pair.
     */
    public static String decodeString(String encoded) {
        char[] buffer = encoded.toCharArray();
        char lastKey = 8;
        char otherKey = 109;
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

}
