package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.service.listener.OnTmoneyPurseListListener;

import java.util.ArrayList;

/** The purse records of the card, one "kind|amount|balance" row each (as TmoneyRecentThePayExecuter's PURSEDATA), answer the purse request. */
public class PurseListListener implements OnTmoneyPurseListListener {
	private final AidlService service;
	private final Bundle result;

	public PurseListListener(AidlService service, Bundle result) {
		this.service = service;
		this.result = result;
	}

	@Override
	public void onTmoneyPurseListSuccess(String cardNO, String userCode, int balance, ArrayList<ResultPurseDTO> items) {
		result.putString("CARD_ID", cardNO);
		result.putInt("BALANCE", balance);
		result.putInt("CNT", items.size());
		String[] rows = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			rows[i] = items.get(i).getGubun() + "|" + items.get(i).getAmt() + "|" + items.get(i).getBlance();
		}
		result.putStringArray("Data", rows);
		service.callback(3, 0, "", result);
	}

	@Override
	public void onTmoneyPurseListFail(int errorCode, String errorMessage) {
		service.callback(3, 1, errorMessage, result);
	}
}
