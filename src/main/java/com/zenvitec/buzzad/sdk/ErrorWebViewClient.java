package com.zenvitec.buzzad.sdk;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ErrorWebViewClient extends WebViewClient {
	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
								String url) {
		String.format("onReceivedError %d %s", errorCode, description);
		// No error page for WebViewClient.ERROR_IO
		if(errorCode == -7) {
			return;
		}

		// The URL goes into a JavaScript string inside an HTML attribute, so escape it for both.
		String reloadUrl = url == null ? null
				: TextUtils.htmlEncode(url.replace("\\", "\\\\").replace("'", "\\'"));

		String data  = String.format("<!DOCTYPE HTML><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"initial-scale=1\"><title>%s</title><style>p {text-align:center;margin-top:10em;color:#999999;font-size:1em;}Button {display:block;margin:auto;color:#aaa;padding:0.4em 1em;font-size:1em;background-color:#fefefe;border:none;border-radius:4px;}Button:hover {background-color:#f9f9f9;}</style></head><body style=\"background-color:#EEEEEE\"><p>%s</p><Button onclick=\"location.replace('%s')\">%s</Button></body></html>",
				"BuzzAd Error Page", ErrorMessages.getHtmlMessage(9001), reloadUrl, ErrorMessages.getHtmlMessage(9002));
		view.loadData(data, "text/html; charset=utf-8", "utf-8");
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Only the offer wall's own pages load here, where the BuzzAd bridge reaches them; others open outside.
		if (url.startsWith("https://ad.zenvitec.com/")) {
			return false;
		}
		view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
