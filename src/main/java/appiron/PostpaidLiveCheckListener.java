package appiron;

import android.os.Bundle;

import com.fenlera.R;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.AidlService;

/**
 * The live check before a postpaid member leaves: on success the postpaid limit is closed (or the
 * automatic load unregistered) and the member is moved back to the prepaid platform.
 */
public class PostpaidLiveCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {
	private final AidlService service;
	private final LiveCheckStepInstance.PartnerType partnerType;
	private final Bundle result;

	public PostpaidLiveCheckListener(AidlService service, LiveCheckStepInstance.PartnerType partnerType, Bundle result) {
		this.service = service;
		this.partnerType = partnerType;
		this.result = result;
	}

	// the live check answers on the main thread; the unload, unregistration and platform requests block, so they run on their own thread
	@Override
	public void onLiveCheckStepSuccess(Bundle bundle) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				answer();
			}
		}).start();
	}

	private void answer() {
		int requestCode = AidlService.accessResultRequestCode(service);
		String subType = AidlService.accessUnloadSubType(service);
		if (subType != null && !service.requestU7(subType)) {
			service.callback(requestCode, 2, "", null);
			return;
		}
		if (partnerType == LiveCheckStepInstance.PartnerType.UNREG_AUTO_LOAD) {
			if (AidlService.accessRequestUnregisterAutoLoad(service, requestCode)) {
				service.callback(requestCode, 0, "", result);
			}
			return;
		}
		String code = AidlService.accessActivatePaycoWithLog(service, true);
		if ("00".equals(code)) {
			service.callback(requestCode, 0, service.getString(R.string.msg_a2a_postpaid_terminate_sucess), null);
		} else {
			service.callback(requestCode, 2, code, null);
		}
	}

	@Override
	public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
		service.callback(AidlService.accessResultRequestCode(service), 2, failMessage, result);
	}
}
