package appiron;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.svc.mypage.activity.MyPageCouponActivity;

/** The coupon box page: each page loaded becomes the screen's current address. */
public class CouponWebViewClient extends WebViewClient {
	private final MyPageCouponActivity activity;

	public CouponWebViewClient(MyPageCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.currentUrl = url;
		LogHelper.d(MyPageCouponActivity.getLogTag(activity), url);
	}
}
