package appiron;

import android.os.Bundle;
import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** The increment check's result goes to the limit handler: what 0 with the step bundle, else the failure. */
public class PostpaidLimitIncrementCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {
	private final PostpaidLimitIncrementInstance instance;

	public PostpaidLimitIncrementCheckListener(PostpaidLimitIncrementInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onLiveCheckStepSuccess(Bundle bundle) {
		instance.limitHandler.sendMessage(Message.obtain(instance.limitHandler, 0, bundle));
	}

	@Override
	public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
		instance.limitHandler.sendMessage(Message.obtain(instance.limitHandler, failCode == 0 ? -1 : failCode, failMessage));
	}
}
