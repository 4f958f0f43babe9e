package appiron;

import android.os.Bundle;
import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** The restore check passed: the limit increment follows (restore handler); a failure ends it (limit handler). */
public class PostpaidLimitRestoreCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {
	private final PostpaidLimitIncrementInstance instance;

	public PostpaidLimitRestoreCheckListener(PostpaidLimitIncrementInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onLiveCheckStepSuccess(Bundle bundle) {
		instance.restoreHandler.sendMessage(Message.obtain(instance.restoreHandler, 0, bundle));
	}

	@Override
	public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
		instance.limitHandler.sendMessage(Message.obtain(instance.limitHandler, failCode == 0 ? -1 : failCode, failMessage));
	}
}
