package appiron;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * A partner app's request (requestTmoney) once the card is read: its COMMAND picks the job, whose
 * result answers REQUEST_TMONEY_RESPONSE.
 */
public class RequestInfoListener implements OnTmoneyInfoListener {
	private static final int REQUEST_TMONEY_RESPONSE = 13;
	private final AidlService service;
	private final Bundle request;

	public RequestInfoListener(AidlService service, Bundle request) {
		this.service = service;
		this.request = request;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
		String command = AidlService.accessCommand(service);
		// the postpaid check (PostpaidCheckRunnable) unloads the card's balance, which it reads from the request
		request.putInt("BALANCE", balance);
		try {
			if ("PAYCO_JOIN".equals(command)) {
				answer(AidlService.accessActivatePayco(service));
			} else if ("SPAY_JOIN".equals(command)) {
				answer(AidlService.accessRegisterCardPayment(service, request));
			} else if ("SHAPP_JOIN".equals(command)) {
				AidlService.accessStartAutoLoadSetup(service, request);
			} else if ("SHAPP_TERMINATE".equals(command) || "TMONEY_TERMINATE".equals(command)) {
				AidlService.accessRequestPostpaidJoinCheck(service, request);
			} else if ("SHAPP_MCR".equals(command)) {
				AidlService.accessRequestBillingDate3(service, request, balance);
			} else if ("BLUECOIN_JOIN".equals(command)) {
				answer(AidlService.accessRequestBlueCoinJoin(service, request));
			} else if ("BLUECOIN_REGISTER".equals(command)) {
				AidlService.accessRegisterCard(service, AidlService.accessMakeRegisterBundle(service,
						request.getString("CARD_STATUS"), AidlService.accessRegisterId(service)), REQUEST_TMONEY_RESPONSE);
			} else if ("BLUECOIN_WITHDRAW".equals(command)) {
				AidlService.accessStartPostpaidCheck(service, request, false, LiveCheckStepInstance.PartnerType.TMONEY_RESPONSE);
			} else if ("BLUECOIN_CHARGE".equals(command)) {
				AidlService.accessCheckLimitRestore(service, balance, request.getInt("AMOUNT"));
			} else {
				Bundle result = new Bundle();
				result.putString("CARD_ID", cardNO);
				result.putInt("BALANCE", balance);
				service.callback(REQUEST_TMONEY_RESPONSE, 0, "", service.makeUserInfoBundle(result));
			}
		} catch (RemoteException e) {
			service.callback(REQUEST_TMONEY_RESPONSE, 9, e.toString(), null);
		}
	}

	private void answer(String code) {
		service.callback(REQUEST_TMONEY_RESPONSE, "00".equals(code) ? 0 : 2, code, service.makeUserJoinBundle(new Bundle()));
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String errorMessage) {
		service.callback(REQUEST_TMONEY_RESPONSE, 1, errorMessage, null);
	}
}
