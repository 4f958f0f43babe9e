package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.FpmsIsSubscribeInstance;
import com.fenlera.service.FpmsIsSubscribeService;

/** Hands the push subscription state to the caller's result receiver, when it gave one. */
public class FpmsIsSubscribeListener implements FpmsIsSubscribeInstance.OnFpmsIsSubscribeListener {
	private final FpmsIsSubscribeService service;

	public FpmsIsSubscribeListener(FpmsIsSubscribeService service) {
		this.service = service;
	}

	@Override
	public void onFpmsIsSubscribeFinished(String isSavedTpoStatus, String isPosEnable) {
		if (service.resultReceiver == null) {
			return;
		}
		Bundle result = new Bundle();
		result.putString("isSavedTpoStatus", isSavedTpoStatus);
		result.putString("isPosEnable", isPosEnable);
		service.resultReceiver.send(FpmsIsSubscribeService.subscribeFlag, result);
	}
}
