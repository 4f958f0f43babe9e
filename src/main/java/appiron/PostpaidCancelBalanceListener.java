package appiron;

import com.fenlera.content.instance.PostpaidCancelInstance;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/** The card's balance is read: the user check before the postpaid card is cancelled follows. */
public class PostpaidCancelBalanceListener implements OnTmoneyInfoListener {
	private final PostpaidCancelInstance instance;

	public PostpaidCancelBalanceListener(PostpaidCancelInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		PostpaidCancelInstance.setBalance(instance, balance);
		PostpaidCancelInstance.startLiveCheck(instance);
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		PostpaidCancelInstance.notifyResult(instance, errorCode, errorMessage);
	}
}
