package appiron;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/** The card's balance goes to the screen's handler (what 0, balance in arg1); a read failure (what 1) carries its message, or the code's own text when the read gives none (as the screens' other card reads do). */
public class PostPaidInfoListener implements OnTmoneyInfoListener {
	private final Context context;
	private final Handler handler;

	public PostPaidInfoListener(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		handler.sendMessage(Message.obtain(handler, 0, balance, 0));
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		handler.sendMessage(Message.obtain(handler, 1, errorMessage == null || errorMessage.isEmpty()
				? TmoneyServiceMsg.getMsg(context, errorCode) : errorMessage));
	}
}
