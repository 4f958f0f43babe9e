package appiron;

import android.os.Bundle;

import com.fenlera.ota.dto.OTAData02;
import com.fenlera.ota.executer.TmoneyProdList;
import com.fenlera.service.AidlService;

/** The products that can be issued: the first one is issued. */
public class ProdListListener implements TmoneyProdList.OnTmoneyProdListListener {
	private final AidlService service;
	private final String authCode;

	public ProdListListener(AidlService service, String authCode) {
		this.service = service;
		this.authCode = authCode;
	}

	@Override
	public void onTmoneyProdListResultSuccess(OTAData02 data) {
		if (data == null || data.getProdList() == null || data.getProdList().isEmpty()) {
			service.callback(8, 5, "", new Bundle());
			return;
		}
		AidlService.accessIssueOtaCard(service, data.getProdList().get(0), authCode);
	}

	@Override
	public void onTmoneyProdListResultFail(int errCode, String resultMessage) {
		service.callback(8, 2, resultMessage, new Bundle());
	}
}
