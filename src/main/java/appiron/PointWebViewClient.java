package appiron;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TString;
import com.fenlera.preferences.TmoneyData;
import com.soldarix.log.LogHelper;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.activity.PointMainWebView;
import com.fenlera.svc.point.buycontent.activity.BuyContentActivity;

import unnamed.Actions;
import unnamed.AdLinkHandler;
import unnamed.AppUiHelper;
import unnamed.DeviceInfoProvider;
import unnamed.ScrollState;
import unnamed.ViewHelper;

/**
 * The point zone's pages, the shopping tabs that ShoppingFragment shows too: their toapp links are routed
 * as ShoppingFragment routes them, other links go to the ad handler first; web links stay in the view,
 * other schemes open their app.
 */
public class PointWebViewClient extends WebViewClient {
	private final PointMainActivity activity;

	public PointWebViewClient(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		LogHelper.d(PointMainActivity.getLogTag(activity), url);
		AdLinkHandler adhandler = ViewHelper.getInstance(activity.getApplicationContext()).getAdLinkHandler();
		if (url.toLowerCase().startsWith("toapp")) {
			try {
				routeAppLink(activity, view, url, adhandler, PointMainActivity.getTmoneyData(activity), null);
			} catch (Throwable t) {
				throw rethrow(t);
			}
			return true;
		}
		if (adhandler.handleUrlAction(view.getContext(), url, 0)) {
			return true;
		}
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

	// toapp:appViewMove:<action>:..., read as ShoppingFragment reads it; back from an in-app page returns here, or, for the
	// main screen's point tab (PointFragment), to the tab that backTabs has selected, as ShoppingFragment sends its pages back
	public static void routeAppLink(Activity activity, WebView view, String url, AdLinkHandler adhandler, TmoneyData tmoneyData,
			ScrollState backTabs) throws Exception {
		String[] strArrUrl = url.split(":");
		if (!TextUtils.equals(strArrUrl[1], "appViewMove")) {
			return;
		}
		String andr = TString.getInstance().GetIsContains(url, "?") ? "&" : "?";
		DeviceInfoProvider deviceInfo = ViewHelper.getInstance(activity.getApplicationContext()).getDeviceInfo();
		String addParam = String.format("%s=%s&%s=%s&%s=%s", deviceInfo.getModel(true), deviceInfo.getModel(false),
				deviceInfo.getSdkTag(true), deviceInfo.getSdkTag(false), deviceInfo.getDeviceType(true), deviceInfo.getDeviceType(false));
		if (TextUtils.equals(strArrUrl[2], "adToView")) {
			adhandler.init(Actions.BannerMode.AD, view.getContext(), null, strArrUrl);
		} else if (TextUtils.equals(strArrUrl[2], "shoppingToView")) {
			if (strArrUrl[3].startsWith("http")) {
				String link = strArrUrl.length > 5 ? String.format("%s:%s:%s", strArrUrl[3], strArrUrl[4], strArrUrl[5])
						: String.format("%s:%s", strArrUrl[3], strArrUrl[4]);
				adhandler.handleUrlAction(activity, link, 1);
			} else {
				AppUiHelper.getInstance().showToastFromResId(activity.getApplicationContext(), R.string.str_msg_etc_1);
			}
		} else if (TextUtils.equals(strArrUrl[2], "buyListToView")) {
			activity.startActivity(new Intent(activity, BuyContentActivity.class));
		} else if (TextUtils.equals(strArrUrl[2], "inlink")) {
			if (strArrUrl[4].startsWith("http")) {
				Intent intent = new Intent(activity, PointMainWebView.class);
				intent.putExtra("str_title", TString.getInstance().GetStrDecode(strArrUrl[3]));
				intent.putExtra("url", String.format("%s:%s%s%s", strArrUrl[4], strArrUrl[5], andr, addParam));
				if (backTabs != null) {
					intent.putExtra("class_moveBackActivity", MainActivity.class);
					intent.putExtra("str_moveBackUrl", backTabs.getSelectedTab().getText());
				}
				activity.startActivity(intent);
			} else {
				AppUiHelper.getInstance().showToastFromResId(activity.getApplicationContext(), R.string.str_msg_etc_1);
			}
		} else if (TextUtils.equals(strArrUrl[2], "outlink")) {
			if (TextUtils.equals(strArrUrl[3], "http") || TextUtils.equals(strArrUrl[3], "https")) {
				String newUrl = String.format("%s:%s", strArrUrl[3], strArrUrl[4]);
				if (tmoneyData.isAllowedUrl(newUrl)) {
					addParam = String.format("%s&ver=%s&tel=%s&pn=%s&cn=%s", addParam, deviceInfo.getVersionCode(false),
							deviceInfo.getLanguage(false), deviceInfo.getCarrierName(false), deviceInfo.getCountry(false));
				}
				AppUiHelper.getInstance().openUriIntent(activity, Intent.ACTION_VIEW, String.format("%s%s%s", newUrl, andr, addParam));
			} else {
				AppUiHelper.getInstance().showToast(activity.getApplicationContext(), "잘못된 파라미터값 전달");
			}
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		PointMainActivity.callCancelLoadingDialog(activity);
	}

	// rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
