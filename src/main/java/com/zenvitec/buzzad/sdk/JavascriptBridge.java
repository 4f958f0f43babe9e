/*
 * Object exposed to offer wall page scripts as a JavaScript interface. It lets the page close the
 * activity, check for and launch installed apps, show or hide a loading indicator, show toasts and
 * open links in other apps. WebView calls these methods on a background thread, so the visibility
 * changes are posted to the UI thread.
 */
package com.zenvitec.buzzad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

class JavascriptBridge {
	Activity activity;
	View loadingView;

	public JavascriptBridge(Activity activity, View loadingView) {
		this.activity = activity;
		this.loadingView = loadingView;
	}

	@JavascriptInterface
	public void close() {
		activity.finish();
	}

	@JavascriptInterface
	public boolean checkInstall(String packageName) {
		return SdkUtils.isPackageInstalled(activity, packageName);
	}

	/**
	 * Returns false when the package has no launch intent (a null intent throws at setFlags) or
	 * when starting the activity fails.
	 */
	@JavascriptInterface
	public boolean launchPackage(String packageName) {
		try {
			Intent i = activity.getPackageManager().getLaunchIntentForPackage(packageName);
			// setFlags replaces every flag of the launch intent with NEW_TASK alone.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(i);
			return true;
		} catch (Exception e) {
			//noop
		}
		return false;
	}

	@JavascriptInterface
	public void showLoading() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingView.setVisibility(View.VISIBLE);
			}
		});
	}

	@JavascriptInterface
	public void hideLoading() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingView.setVisibility(View.GONE);
			}
		});
	}

	@JavascriptInterface
	public void showToast(String message, String duration) {
		// Any duration other than exactly "long", null included, gives a short toast.
		Toast.makeText(activity, message,
				"long".equals(duration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	@JavascriptInterface
	public void openLink(String url) {
		// Opens the URL in whichever app handles ACTION_VIEW; if no app can handle the URL,
		// startActivity throws.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(i);
	}
}
