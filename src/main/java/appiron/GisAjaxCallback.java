package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.dto.GisResult;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;

/** The map search's answer: a parsed result goes to the listener, anything else is an error. */
public class GisAjaxCallback extends AjaxCallback<String> {
	private final GisInterface gisInterface;

	public GisAjaxCallback(GisInterface gisInterface, String reqTag) {
		this.gisInterface = gisInterface;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		GisInterface.onGisInterfaceListener listener = GisInterface.getListener(gisInterface);
		if (listener == null) {
			return;
		}
		GisResult result = null;
		if (json != null) {
			try {
				result = new Gson().fromJson(json, GisResult.class);
			} catch (RuntimeException e) {
				LogHelper.e(GisInterface.getLogTag(gisInterface), LogHelper.printStackTraceToString(e));
			}
		}
		if (result == null) {
			listener.onReceivedGisError(status.getCode(), status.getMessage());
		} else {
			listener.onReceivedGisResult(result);
		}
	}
}
