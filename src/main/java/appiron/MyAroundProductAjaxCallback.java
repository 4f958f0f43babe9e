package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.dto.MyAroundProductResult;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;

/** The product search's answer: a parsed result goes to the listener (an empty one as its count), anything else is an error. */
public class MyAroundProductAjaxCallback extends AjaxCallback<String> {
	private final MyAroundProductInterface instance;

	public MyAroundProductAjaxCallback(MyAroundProductInterface instance, String pageIndex) {
		this.instance = instance;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		MyAroundProductInterface.onMyProductInterfaceListener listener = MyAroundProductInterface.accessListener(instance);
		if (listener == null) {
			return;
		}
		MyAroundProductResult result = null;
		if (json != null) {
			try {
				result = new Gson().fromJson(json, MyAroundProductResult.class);
			} catch (RuntimeException e) {
				LogHelper.e(MyAroundProductInterface.accessTag(instance), LogHelper.printStackTraceToString(e));
			}
		}
		if (result == null) {
			listener.onReceivedMyProductError(status.getCode(), status.getMessage());
			return;
		}
		if (result.getCount() == 0) {
			listener.onReceivedMyProductCount(result.getCount());
		} else {
			listener.onReceivedMyProductResult(result);
		}
	}
}
