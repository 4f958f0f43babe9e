package appiron;

import android.os.Bundle;
import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.PostpaidCancelInstance;

/** The user check's result goes to the cancel handler: what 0 with the step bundle, else the failure. */
public class PostpaidCancelCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {
	private final PostpaidCancelInstance instance;

	public PostpaidCancelCheckListener(PostpaidCancelInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onLiveCheckStepSuccess(Bundle bundle) {
		instance.cancelHandler.sendMessage(Message.obtain(instance.cancelHandler, 0, bundle));
	}

	@Override
	public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
		instance.cancelHandler.sendMessage(Message.obtain(instance.cancelHandler, failCode == 0 ? -1 : failCode, failMessage));
	}
}
