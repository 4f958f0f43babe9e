package appiron;

import android.os.Bundle;

import com.fenlera.ota.executer.TmoneyOtaStatusCheck;
import com.fenlera.service.AidlService;

/**
 * The card's issue status: none yet ("00") asks for the products to issue, an issued card ("01")
 * gets its alias, any other is issued again.
 */
public class OtaStatusCheckListener implements TmoneyOtaStatusCheck.OnTmoneyOtaStatusCheckListener {
	private final AidlService service;
	private final String authCode;
	private final String totalCount;
	private final String seq;
	private final String requestParam;

	public OtaStatusCheckListener(AidlService service, String authCode, String totalCount, String seq, String requestParam) {
		this.service = service;
		this.authCode = authCode;
		this.totalCount = totalCount;
		this.seq = seq;
		this.requestParam = requestParam;
	}

	@Override
	public void onTmoneyOtaStatusCheckSuccess(String cardStaCd) {
		if ("00".equals(cardStaCd)) {
			AidlService.accessRequestProdList(service, authCode, totalCount, seq);
		} else if ("01".equals(cardStaCd)) {
			AidlService.accessAliasOtaCard(service, authCode, requestParam);
		} else {
			AidlService.accessReIssueOtaCard(service, authCode, requestParam);
		}
	}

	@Override
	public void onTmoneyOtaStatusCheckFail(int errCode, String errMsg) {
		service.callback(8, 2, errMsg, new Bundle());
	}
}
