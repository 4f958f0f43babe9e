/*
 * Starts one of three remote requests and reports the outcome to a Callback. Each request method
 * stores its own string in pendingMessage before executing its instance, and onConnectionSuccess
 * passes that string to the callback as the tag along with the response. Errors pass the error
 * message as the tag and null data.
 */
package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0001Instance;
import com.fenlera.kscc.sslio.instance.TRDR0002Instance;
import com.fenlera.kscc.sslio.instance.TRDR0006Instance;

import java.lang.reflect.InvocationTargetException;

public class RequestHandler implements APIInstance.$OnConnectionListener {

    private final String tag = RequestHandler.class.getSimpleName();

    /**
     * Shared by all requests, so with overlapping requests a success reports whichever request
     * method ran last.
     */
    private String pendingMessage;

    /**
     * Built with the same StringDecryptor calls and arguments as the values the request methods
     * assign to pendingMessage.
     */
    private final String trdr0006Message = StringDecryptor.decryptBytes6(1996002331, -658991368, new byte[]{}, 249927561);
    private final String trdr0001Message = StringDecryptor.decryptBytes6(1606865330, -817079505, new byte[]{}, -611949657);
    private final String trdr0002Message = StringDecryptor.decryptBytes9(560120772, new byte[]{}, -758326045, 1297726012, 163450462);

    public interface Callback {
        void onResult(String tag, ResponseDTO data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    private Context context;
    Callback callback;

    public RequestHandler(Context context, Callback callback) {
        this.context = context; this.callback = callback;
    }

    public void requestTrdr0006(String cardNo) {
        pendingMessage = StringDecryptor.decryptBytes6(1996002331, -658991368, new byte[]{}, 249927561);
        new TRDR0006Instance(context, this).execute(cardNo);
    }

    public void requestTrdr0001(String cardNo, String currentBalance) {
        pendingMessage = StringDecryptor.decryptBytes6(1606865330, -817079505, new byte[]{}, -611949657);
        // The balance is passed before the card number, the reverse of this method's parameter
        // order.
        new TRDR0001Instance(context, this).execute(currentBalance, cardNo);
    }

    public void requestTrdr0002(String last4digitsOfCard, String currentBalance, String topUpAmount) {
        pendingMessage = StringDecryptor.decryptBytes9(560120772, new byte[]{}, -758326045, 1297726012, 163450462);
        // Arguments go in as balance, card digits, then top-up amount.
        new TRDR0002Instance(context, this).execute(currentBalance, last4digitsOfCard, topUpAmount);
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String errCode, String errMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // errCode and apiConst are not passed on, and with a null callback the result is dropped.
        if (callback != null)
            callback.onResult(errMsg, null);
    }

    @Override
    public void onConnectionSuccess(String txID, ResponseDTO json) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (callback != null)
                callback.onResult(pendingMessage, json);
        } catch (Exception logged) {
            // If the callback throws, the stack trace is logged under tag and the callback is
            // called once more with nulls; an exception from that second call propagates.
            ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString((Throwable)logged));
            if (callback != null)
                callback.onResult(null, null);
        }
    }
}//class end
