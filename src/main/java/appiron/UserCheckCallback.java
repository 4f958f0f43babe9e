package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.service.UserCheckService;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;

/** The server's user check: a user number in the answer is kept; the service stops either way. */
public class UserCheckCallback extends AjaxCallback<String> {
	private final UserCheckService service;

	public UserCheckCallback(UserCheckService service) {
		this.service = service;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		try {
			UserCheckItem item = json == null ? null : new Gson().fromJson(json, UserCheckItem.class);
			if (item != null && item.getUserNo() != null && !item.getUserNo().isEmpty()) {
				UserCheckService.getTmoneyData(service).setUserNo(item.getUserNo());
			} else if (item != null) {
				LogHelper.d(UserCheckService.getTag(service), item.getReplCd() + " " + item.getErrMsg());
			}
		} catch (RuntimeException e) {
			LogHelper.e(UserCheckService.getTag(service), LogHelper.printStackTraceToString(e));
		}
		service.stopSelf();
	}
}
