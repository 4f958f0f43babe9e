package appiron;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.view.Utils;

/** The page's alerts and confirms show as the app's dialogs. */
public class EventDetailWebChromeClient extends WebChromeClient {
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		Utils.showWebviewJsSingleDialog(view, message, result);
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		Utils.showWebviewJsConfirmDialog(view, message, result);
		return true;
	}
}
