package com.fenlera.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldarix.log.LogHelper;

/**
 * The app's web view (layouts name it in full). Its screens follow a page through a
 * PageEventListener (the WebViewClient callbacks) or a TWebViewListener (the page's address and
 * error code only). Links:
 * - a PageEventListener that handles a link (returns true) keeps it;
 * - with out-link on, a web link opens in the phone's browser;
 * - with the default URL off, a link of another scheme (tel:, market:, intent: ...) goes to the
 *   app that handles it;
 * - any other link loads in this view.
 */
public class TWebView extends WebView {
	private static final String TAG = "TWebView";

	/** The WebViewClient callbacks that a screen takes over; each does nothing unless overridden. */
	public static abstract class PageEventListener {
		public void onPageStarted(WebView view, String url, Bitmap favicon) throws Exception {
		}

		public void onPageFinished(WebView view, String url) throws Exception {
		}

		public boolean shouldOverrideUrlLoading(WebView view, String url) throws Exception {
			return false;
		}

		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) throws Exception {
		}
	}

	public interface TWebViewListener {
		void OnPageStarted(String url);

		void OnPageFinished(String url);

		void OnReceivedError(int errorCode);
	}

	private PageEventListener pageEventListener;
	private TWebViewListener tWebViewListener;
	private boolean isDefaultUrl = false;
	private boolean isOutLink = false;

	public TWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setWebViewClient(new TWebViewClient());
	}

	public void setPageEventListener(PageEventListener listener) {
		pageEventListener = listener;
	}

	public void SetTWebViewListener(TWebViewListener listener) {
		tWebViewListener = listener;
	}

	/** On: every link loads in this view. Off: links of other schemes go to their apps. */
	public void SetIsDefaulUrl(boolean isDefaultUrl) {
		this.isDefaultUrl = isDefaultUrl;
	}

	/** On: web links open in the phone's browser. */
	public void setOutLink(boolean isOutLink) {
		this.isOutLink = isOutLink;
	}

	/** Stops loading, drops the listeners and frees the view. */
	public void Destroy() {
		stopLoading();
		pageEventListener = null;
		tWebViewListener = null;
		setWebViewClient(null);
		removeAllViews();
		destroy();
	}

	private boolean openOutside(String url) {
		try {
			Intent intent = url.startsWith("intent:")
					? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
					: new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			return true;
		} catch (ActivityNotFoundException | java.net.URISyntaxException e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			return false;
		}
	}

	private class TWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			try {
				if (pageEventListener != null) pageEventListener.onPageStarted(view, url, favicon);
			} catch (Exception e) {
				LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			}
			if (tWebViewListener != null) tWebViewListener.OnPageStarted(url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			try {
				if (pageEventListener != null) pageEventListener.onPageFinished(view, url);
			} catch (Exception e) {
				LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			}
			if (tWebViewListener != null) tWebViewListener.OnPageFinished(url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			try {
				if (pageEventListener != null) pageEventListener.onReceivedError(view, errorCode, description, failingUrl);
			} catch (Exception e) {
				LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			}
			if (tWebViewListener != null) tWebViewListener.OnReceivedError(errorCode);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			try {
				if (pageEventListener != null && pageEventListener.shouldOverrideUrlLoading(view, url)) {
					return true;
				}
			} catch (Exception e) {
				LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			}
			if (url == null) {
				return false;
			}
			boolean webLink = url.startsWith("http://") || url.startsWith("https://");
			if (webLink ? isOutLink : !isDefaultUrl) {
				return openOutside(url);
			}
			return false;
		}
	}
}
