package appiron;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;

/** Loading of a notice's web detail: the progress shows until the page is drawn. */
public class ChromeClient extends WebChromeClient {
	private final MypageNoticeDetailActivity activity;

	public ChromeClient(MypageNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (activity.progressDialog == null) {
			if (activity.isFinishing()) {
				return;
			}
			activity.progressDialog = new TmoneyProgressDialog(activity, "");
		}
		if (newProgress < 100) {
			activity.progressDialog.show();
		} else {
			activity.progressDialog.dismiss();
		}
	}
}
