package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyKsPayListener;

/** The card's KS-pay data answer the PG request. */
public class KsPayListener implements OnTmoneyKsPayListener {
	private final AidlService service;

	public KsPayListener(AidlService service) {
		this.service = service;
	}

	@Override
	public void onTmoneyKsPaySuccess(String cardNO, byte[] terminalCode, byte[] ksPayData) {
		Bundle result = new Bundle();
		result.putString("CARD_ID", cardNO);
		result.putByteArray("SELECT_CHIP", terminalCode);
		result.putByteArray("INIT_PURCHASE", ksPayData);
		service.callback(6, 0, "", result);
	}

	@Override
	public void onTmoneyKsPayFail(int errorCode, String errorMessage) {
		service.callback(6, 1, errorMessage, null);
	}
}
