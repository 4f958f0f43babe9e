/*
 * Hosts a WebView screen: initWebView wires a page-load client, a script dialog client and an
 * FpmsJavascriptInterface bridge into the shared static mWebView, and loadUrl then drives it. The
 * inner FasWebViewClient shows the loading dialog while a page loads, rewrites links with the
 * asset prefix to the local web resource path, and hands http and https links to another activity
 * after appending values from FpmsConstants and FpmsCommander. FasChromeClient replaces script
 * alert and confirm boxes with non-cancelable AlertDialogs. initWebView must run before loadUrl,
 * which uses mWebView without a check.
 */
package com.galterio.push;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

import unnamed.StringCipher;

public class FasWebView extends Activity {
	public FpmsJavascriptInterface mFpnsJavascriptInterface;
	/**
	 * Static, so it is shared by every instance and each initWebView call replaces it;
	 * FasChromeClient builds its dialogs from this view's context rather than the view it is
	 * passed.
	 */
	public static WebView mWebView;

	/**
	 * Loading dialog from the FpmsLoadingDialog singleton; it stays null until initWebView runs,
	 * which is why the page callbacks check it.
	 */
	Dialog mDialog;

	protected void initWebView(WebView webview) {
		Logger.e(StringCipher.decryptBytes1(new byte[]{}, 803796841, 1541288089));
		mWebView = webview;
		mWebView.setWebViewClient(new FasWebViewClient());
		mWebView.setWebChromeClient(new FasChromeClient());

		// The bridge keeps this manager in a static field, so script calls reach the manager of
		// the most recently created bridge.
		mFpnsJavascriptInterface = new FpmsJavascriptInterface(this, new FpmsMsgManager(
				this, this, mWebView));

		// Exposes the bridge to page script under the name returned by StringCipher; it is
		// registered before any page is loaded through loadUrl.
		mWebView.addJavascriptInterface(mFpnsJavascriptInterface,
				StringCipher.decryptBytes3(-384180255, -101862253, new byte[]{}));
		mWebView.requestFocusFromTouch();
		mWebView.setVerticalScrollBarEnabled(false);
		// Passing true also drops cached disk files, so pages are fetched again.
		mWebView.clearCache(true);

		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		// initDialog is called with this activity before getDialog fetches the dialog the
		// singleton holds.
		FpmsLoadingDialog.getInstance().initDialog(this);
		mDialog = FpmsLoadingDialog.getInstance().getDialog();
	}

	/**
	 * Needs initWebView to have set mWebView first; otherwise the static field is null or still
	 * points at another instance's view.
	 */
	protected void loadUrl(String url) {
		mWebView.loadUrl(url);
	}

	/**
	 * back버튼을 누르면 메인 액티비티로 이동하고 현재 화면을 닫는다.
	 */
	@Override
	public void onBackPressed() {
		Logger.d(StringCipher.decryptBytes5(274399424, new byte[0], 109669447, -1237633313));
		Intent intent = null;
		try {
			// The main activity's class name comes from FpmsCommander and is resolved by
			// reflection; if the lookup or start throws, the trace is printed and this screen
			// neither navigates nor finishes, so back does nothing.
			intent = new Intent(this, Class.forName(FpmsCommander.getMainAcitivityName(this)));
			startActivity(intent);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean isTablet = FasUtil.isTablet(this);
		// Tablets are locked to landscape, everything else to portrait.
		setRequestedOrientation(isTablet == false ?
				ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	class FasWebViewClient extends WebViewClient {
		/**
		 * The three prefixes are fetched once per client instance and matched with startsWith in
		 * shouldOverrideUrlLoading.
		 */
		private final String HTTP_LINK_SCHEME = StringCipher.decryptBytes2(399998614, new byte[]{}, -115958126);
		private final String HTTPS_LINK_SCHEME = StringCipher.decryptBytes5(-2057840397, new byte[]{},
				-721600381, -427459236);
		private final String ASSET_LINK_SCHEME = StringCipher.decryptBytes2(-1742506071,
				new byte[]{}, -147616739);

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Shown at each page start and dismissed in onPageFinished.
			if (mDialog != null) {
				mDialog.show();
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if (mDialog != null) {
				mDialog.dismiss();
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The text after the asset prefix is URL-decoded and appended, behind a separator, to
			// FasUtil's web resource path, and the result loads in this same WebView. True is
			// returned even when decoding throws, so the original link is never loaded.
			if (url.startsWith(ASSET_LINK_SCHEME)) {
				try {
					view.loadUrl(FasUtil.getWebResourcePath(null)
							+ StringCipher.decryptBytes7(-1326487551, 167205697, 700242143, new byte[]{})
							+ URLDecoder.decode(url.substring(ASSET_LINK_SCHEME.length()),
									StringCipher.decryptBytes10(-1165200333, -1163138826, new byte[]{}, 1148505209, 54825583)));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
			if (url.startsWith(HTTP_LINK_SCHEME) || url.startsWith(HTTPS_LINK_SCHEME)) {
				// For either of two selected category codes, cno and the selected unique id are
				// appended; the contains test chooses which of two leading strings goes before
				// cno, and the rest of the suffix is the same either way.
				if (FpmsConstants.SELECTED_CATEGORY_CODE.equals(StringCipher.decryptBytes8(new byte[]{}, -2121469880, -451131891, -1879232009, 735974200))
						|| FpmsConstants.SELECTED_CATEGORY_CODE.equals(StringCipher.decryptBytes7(-812532146, -1470191932, -1639016321, new byte[]{}))) {
					String cno = FpmsCommander.getCno(FasWebView.this, FpmsConstants.APP_CODE);
					if (url.contains(StringCipher.decryptBytes3(628666685, -1236547053, new byte[]{}))) {
						url = url + StringCipher.decryptBytes5(42936872, new byte[]{}, -28337424, 1982050112) + cno
								+ StringCipher.decryptBytes7(-829552186, 929201300, 2083905148, new byte[]{})
								+ FpmsConstants.SELECTED_UNIQUE_ID;
					} else {
						url = url + StringCipher.decryptBytes5(-1922036079, new byte[]{}, -84791884, -164428100) + cno
								+ StringCipher.decryptBytes7(-829552186, 929201300, 2083905148, new byte[]{})
								+ FpmsConstants.SELECTED_UNIQUE_ID;
					}

				} else if (url.contains(StringCipher.decryptBytes6(-1548869284, -458687046, new byte[]{}, 1470257908))) {
					// When the URL instead contains a marker string, the udid from the device info
					// map and the card type are appended too; if the map lacks that key, udid is
					// null and is joined as the text null.
					String cno = FpmsCommander.getCno(FasWebView.this, FpmsConstants.APP_CODE);
					String udid = FpmsCommander.getDeviceInfo(FasWebView.this)
							.get(StringCipher.decryptBytes2(-1558372988, new byte[]{}, -738629194));
					String cardType = FpmsCommander.getCardType(FasWebView.this);
					if (url.contains(StringCipher.decryptBytes3(628666685, -1236547053, new byte[]{}))) {
						url = url + StringCipher.decryptBytes5(42936872, new byte[]{}, -28337424, 1982050112) + cno
								+ StringCipher.decryptBytes3(490692928, 1488348300, new byte[]{}) + udid
								+ StringCipher.decryptBytes8(new byte[]{}, -599481102, -296516005, 1327339241, -609411499) + cardType;
					} else {
						url = url + StringCipher.decryptBytes5(-1922036079, new byte[]{}, -84791884, -164428100) + cno
								+ StringCipher.decryptBytes3(490692928, 1488348300, new byte[]{}) + udid
								+ StringCipher.decryptBytes8(new byte[]{}, -599481102, -296516005, 1327339241, -609411499) + cardType;
					}
				}

				// Whatever the URL became, it goes to another activity with an action from
				// StringCipher and true stops the WebView loading it; any other scheme falls
				// through to false and loads in place.
				Intent intent = new Intent(StringCipher.decryptBytes10(505145834, 1770554905,
						new byte[]{}, 217961647, -674849246), Uri.parse(url));
				FasWebView.this.startActivity(intent);
				return true;
			}

			return false;
		}

	};

	class FasChromeClient extends WebChromeClient {

		@Override
		public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			// The page's alert waits on result, so confirm is called only from the OK button, and
			// setCancelable(false) removes the back-key path that would leave it unanswered.
			AlertDialog dialog = new AlertDialog.Builder(mWebView.getContext()).setMessage(message)
																			.setPositiveButton(android.R.string.ok,
																							   new AlertDialog.OnClickListener() {
																								   public void onClick(DialogInterface dialog, int which) {
																									   result.confirm();
																								   }
																							   })
																			.setCancelable(false)
																			.create();
			dialog.show();
			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
			// Same pattern as onJsAlert, but the negative button calls cancel, so the script's
			// confirm returns false.
			AlertDialog dialog = new AlertDialog.Builder(mWebView.getContext()).setMessage(message)
																			.setPositiveButton(android.R.string.ok,
																							   new AlertDialog.OnClickListener() {
																								   public void onClick(DialogInterface dialog, int which) {
																									   result.confirm();
																								   }
																							   })
																			.setNegativeButton(android.R.string.no,
																							   new AlertDialog.OnClickListener() {
																								   public void onClick(DialogInterface dialog, int which) {
																									   result.cancel();
																								   }
																							   })
																			.setCancelable(false)
																			.create();
			dialog.show();
			return true;
		}
	}

}
