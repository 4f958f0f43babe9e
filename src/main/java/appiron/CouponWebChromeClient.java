package appiron;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.soldarix.log.LogHelper;
import com.fenlera.svc.mypage.activity.MyPageCouponActivity;

/** The coupon box page's script messages go to the log. */
public class CouponWebChromeClient extends WebChromeClient {
	private final MyPageCouponActivity activity;

	public CouponWebChromeClient(MyPageCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		LogHelper.d(MyPageCouponActivity.getLogTag(activity), consoleMessage.message());
		return super.onConsoleMessage(consoleMessage);
	}
}
