package unnamed;

import android.content.Context;

import com.fenlera.service.executer.TmoneyOnlinePurchaseExecuter;
import com.fenlera.service.listener.OnTmoneyOnlinePurchaseListener;

import java.lang.reflect.InvocationTargetException;

/**
 * The online purchase from the transit card (UsimExecuterManager.executeRequestQ): the same APDU and
 * server steps as TmoneyOnlinePurchaseExecuter, reporting to an EventListener3.
 */
public class CardApduSession extends TmoneyOnlinePurchaseExecuter {

    public CardApduSession(Context context, String host, int port, int timeout, String telecom, String platform, int purchaseAmt, String trNo, String sid) {
        super(context, host, port, timeout, telecom, platform, purchaseAmt, trNo, sid);
    }

    public void setCallback(final EventListener3 listener) {
        setOnTmoneyOnlinePurchaseListener(new OnTmoneyOnlinePurchaseListener() {
            @Override
            public void onTmoneyOnlinePurchaseSuccess(String cardNo, String userCode, int balance, int transAmt) {
                listener.onEventRecorded(cardNo, userCode, balance, transAmt);
            }

            @Override
            public void onTmoneyOnlinePurchaseFail(int errorCode, String errorMessage, String token) {
                try {
                    listener.onLog(String.valueOf(errorCode), errorMessage);
                } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
