package appiron;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.svc.point.activity.PointMainActivity;

/** The point zone's pages: web links stay in the view, other schemes open their app. */
public class PointWebViewClient extends WebViewClient {
	private final PointMainActivity activity;

	public PointWebViewClient(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		LogHelper.d(PointMainActivity.getLogTag(activity), url);
		if (url.startsWith("http://") || url.startsWith("https://")) {
			return false;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			LogHelper.e(PointMainActivity.getLogTag(activity), LogHelper.printStackTraceToString(e));
		}
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		PointMainActivity.callCancelLoadingDialog(activity);
	}
}
