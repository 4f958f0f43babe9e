package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.service.AidlService;

/** Today's limit restores: with restores left (or no limit, -1) the amount is loaded, else the load request is refused. */
public class RestoreCountListener implements OneDayLimitRestorationCountInstance.$OnOneDayLimitRestorationCountListener {
	private final AidlService service;
	private final int amount;

	public RestoreCountListener(AidlService service, int amount) {
		this.service = service;
		this.amount = amount;
	}

	@Override
	public void onOneDayLimitRestorationCountResult(int checkReceive, int maxCount) {
		if (checkReceive > 0 || checkReceive == -1) {
			AidlService.accessLoadTmoney(service, 0, amount, 0, "", 7);
		} else {
			service.callback(7, 15, "", new Bundle());
		}
	}
}
