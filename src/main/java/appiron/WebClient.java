package appiron;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;

/** Links in a notice's web detail open outside the screen. */
public class WebClient extends WebViewClient {
	private final MypageNoticeDetailActivity activity;

	public WebClient(MypageNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.detailUrl(url);
		return true;
	}
}
