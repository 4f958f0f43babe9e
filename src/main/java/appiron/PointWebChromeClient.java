package appiron;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.point.activity.PointMainActivity;

/** Loading of the point zone's pages: the loading dialog shows until the page is drawn. */
public class PointWebChromeClient extends WebChromeClient {
	private final PointMainActivity activity;

	public PointWebChromeClient(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (newProgress < 100) {
			TmoneyProgressDialog dialog = PointMainActivity.getLoadingDialog(activity);
			if (dialog == null && !activity.isFinishing()) {
				dialog = PointMainActivity.setLoadingDialog(activity, new TmoneyProgressDialog(activity, activity.getString(R.string.indicator_loading)));
				dialog.setCancelable(true);
			}
			if (dialog != null && !dialog.isShowing()) {
				dialog.show();
			}
		} else {
			PointMainActivity.callCancelLoadingDialog(activity);
		}
	}
}
