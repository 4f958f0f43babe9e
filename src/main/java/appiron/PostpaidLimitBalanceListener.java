package appiron;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/** The card's balance is read: the restore check goes on through the step handler. */
public class PostpaidLimitBalanceListener implements OnTmoneyInfoListener {
	private final PostpaidLimitIncrementInstance instance;

	public PostpaidLimitBalanceListener(PostpaidLimitIncrementInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		PostpaidLimitIncrementInstance.setBalance(instance, balance);
		instance.stepHandler.sendEmptyMessage(0);
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		PostpaidLimitIncrementInstance.notifyResult(instance, errorCode, errorMessage);
	}
}
