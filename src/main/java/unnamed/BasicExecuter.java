package unnamed;

import android.content.Context;

import com.fenlera.service.executer.TmoneyInfoExecuter;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The card-info read (TmoneyInfoExecuter) reporting to a CardInfoListener: the error code is
 * handed on as text.
 */
public class BasicExecuter extends TmoneyInfoExecuter {

    public BasicExecuter(Context context, final CardInfoListener listener) {
        super(context);
        setOnTmoneyInfoListener(new OnTmoneyInfoListener() {
            @Override
            public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
                try {
                    listener.onInfoSuccess(cardNO, userCode, balance);
                } catch (Exception e) {
                    ReflectiveLogger.writeErrorLog(BasicExecuter.class.getSimpleName(), e);
                }
            }

            @Override
            public void onTmoneyInfoFail(int errorCode, String errorMessage) {
                try {
                    listener.onInfoFailure(String.valueOf(errorCode), errorMessage);
                } catch (Exception e) {
                    ReflectiveLogger.writeErrorLog(BasicExecuter.class.getSimpleName(), e);
                }
            }
        });
    }
}
