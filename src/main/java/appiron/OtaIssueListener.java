package appiron;

import android.os.Bundle;

import com.fenlera.ota.service.TmoneyOta;
import com.fenlera.service.AidlService;

/** The OTA issue, re-issue or alias: its result answers the OTA request. */
public class OtaIssueListener implements TmoneyOta.OnTmoneyOtaListener {
	private final AidlService service;

	public OtaIssueListener(AidlService service) {
		this.service = service;
	}

	@Override
	public void onTmoneyOtaSuccess(String cardNo) {
		Bundle result = new Bundle();
		result.putString("CARD_ID", cardNo);
		service.callback(8, 0, "", result);
	}

	@Override
	public void onTmoneyOtaFail(int errCode, String errMsg) {
		service.callback(8, 2, errMsg, new Bundle());
	}
}
