package appiron;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.svc.event.activity.EventLoadDetailActivity;
import com.fenlera.view.Utils;

/** The loading dialog shows while a page loads; a failed page shows the web error dialog. */
public class EventDetailWebViewClient extends WebViewClient {
	private final EventLoadDetailActivity activity;

	public EventDetailWebViewClient(EventLoadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (!activity.isFinishing() && EventLoadDetailActivity.getProgressDialog(activity) != null
				&& !EventLoadDetailActivity.getProgressDialog(activity).isShowing()) {
			EventLoadDetailActivity.getProgressDialog(activity).show();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (EventLoadDetailActivity.getProgressDialog(activity) != null && EventLoadDetailActivity.getProgressDialog(activity).isShowing()) {
			EventLoadDetailActivity.getProgressDialog(activity).dismiss();
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Utils.showWebviewErrorDialog(activity, view, errorCode);
	}
}
