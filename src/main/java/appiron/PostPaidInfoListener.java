package appiron;

import android.os.Handler;
import android.os.Message;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/** The card's balance goes to the screen's handler (what 0, balance in arg1); a read failure (what 1) carries its message. */
public class PostPaidInfoListener implements OnTmoneyInfoListener {
	private final Handler handler;

	public PostPaidInfoListener(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		handler.sendMessage(Message.obtain(handler, 0, balance, 0));
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		handler.sendMessage(Message.obtain(handler, 1, errorMessage));
	}
}
