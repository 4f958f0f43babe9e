package appiron;

import android.os.Message;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/** The card's balance goes to the screen's handler (what 0, balance in arg1); a read failure (what 1) carries its message. */
public class PostPaidInfoListener implements OnTmoneyInfoListener {
	private final PostPaidActivity activity;

	public PostPaidInfoListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		activity.handler.sendMessage(Message.obtain(activity.handler, 0, balance, 0));
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		activity.handler.sendMessage(Message.obtain(activity.handler, 1, errorMessage));
	}
}
