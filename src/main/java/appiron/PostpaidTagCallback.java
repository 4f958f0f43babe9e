package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.PostpaidTagInstance;
import com.fenlera.dto.TagCheckRes;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;

/** The postpaid tag list from the server is saved; no answer saves none. */
public class PostpaidTagCallback extends AjaxCallback<String> {
	private final PostpaidTagInstance instance;

	public PostpaidTagCallback(PostpaidTagInstance instance) {
		this.instance = instance;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		TagCheckRes result = null;
		if (json != null) {
			try {
				result = new Gson().fromJson(json, TagCheckRes.class);
			} catch (RuntimeException e) {
				LogHelper.e(PostpaidTagInstance.getLogTag(instance), LogHelper.printStackTraceToString(e));
			}
		}
		PostpaidTagInstance.processTagItems(instance, result == null ? null : result.getList());
	}
}
