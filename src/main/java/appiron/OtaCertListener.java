package appiron;

import android.os.Bundle;

import com.fenlera.ota.executer.TmoneyOtaCert;
import com.fenlera.service.AidlService;

/** The OTA certificate (TmoneyOtaCert hands the server certificate as its transaction id) keys the issue-status check that follows. */
public class OtaCertListener implements TmoneyOtaCert.OnTmoneyOtaCertListener {
	private final AidlService service;
	private final String authCode;
	private final String totalCount;
	private final String seq;

	public OtaCertListener(AidlService service, String authCode, String totalCount, String seq) {
		this.service = service;
		this.authCode = authCode;
		this.totalCount = totalCount;
		this.seq = seq;
	}

	@Override
	public void onTmoneyOtaCertSuccess(String transactionID) {
		// the certificate goes in the slot AidlService hands on as the server certificate (TmoneyProdList's serverCert)
		AidlService.accessCheckOtaStatus(service, transactionID, totalCount, seq, authCode);
	}

	@Override
	public void onTmoneyOtaCertFail(int errCode, String errMsg) {
		service.callback(8, 2, errMsg, new Bundle());
	}
}
