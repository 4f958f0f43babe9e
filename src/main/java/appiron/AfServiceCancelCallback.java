package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.AfServiceCancelInstance;
import com.soldarix.log.LogHelper;

/** The server's answer to the cancel survey is only logged. */
public class AfServiceCancelCallback extends AjaxCallback<String> {
	public AfServiceCancelCallback(AfServiceCancelInstance instance) {
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		LogHelper.d(AfServiceCancelInstance.getLogTag(), status.getCode() + " " + json);
	}
}
