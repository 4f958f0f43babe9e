package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.svc.gspop.activity.GspopMemberConfirmActivity;
import com.fenlera.view.Utils;
import com.soldarix.log.LogHelper;

/** The loading dialog shows while a page loads; a failed page shows the web error dialog. */
public class GspopMemberConfirmWebViewClient extends WebViewClient {
	private final GspopMemberConfirmActivity activity;

	public GspopMemberConfirmWebViewClient(GspopMemberConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		LogHelper.d(GspopMemberConfirmActivity.getClassName(activity), url);
		if (!activity.isFinishing() && GspopMemberConfirmActivity.getProgressDialog(activity) != null
				&& !GspopMemberConfirmActivity.getProgressDialog(activity).isShowing()) {
			GspopMemberConfirmActivity.getProgressDialog(activity).show();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (GspopMemberConfirmActivity.getProgressDialog(activity) != null && GspopMemberConfirmActivity.getProgressDialog(activity).isShowing()) {
			GspopMemberConfirmActivity.getProgressDialog(activity).dismiss();
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Utils.showWebviewErrorDialog(activity, view, errorCode);
	}
}
