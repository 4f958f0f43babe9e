package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;

/** The bill server's answer: the parsed result goes to the listener with its request type, null when it can't be read. */
public class PostpaidBillAjaxCallback extends AjaxCallback<String> {
	private final PostpaidBillInterface billInterface;
	private final String type;

	public PostpaidBillAjaxCallback(PostpaidBillInterface billInterface, String type) {
		this.billInterface = billInterface;
		this.type = type;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		if (billInterface.listener == null) {
			return;
		}
		PostpaidBillResultDTO result = null;
		if (json != null) {
			try {
				result = new Gson().fromJson(json, PostpaidBillResultDTO.class);
			} catch (RuntimeException e) {
				LogHelper.e(PostpaidBillInterface.getTag(billInterface), LogHelper.printStackTraceToString(e));
			}
		}
		billInterface.listener.OnReceivedPostpaidBillResult(type, result);
	}
}
