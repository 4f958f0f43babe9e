package com.fenlera.component;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Small screen helpers: the lock screen's activity name, the chosen main background and web
 * views that mix http and https content. Dialogs, toasts and screen moves are in
 * unnamed.AppUiHelper.
 */
public class TEtc {

	/** One plain colour for each background of the background setting (1 to 5). */
	private static final int[] BACKGROUND_COLORS = {
			Color.rgb(0x2E, 0x6B, 0xD8), Color.rgb(0x1F, 0x9E, 0x74), Color.rgb(0xE0, 0x7A, 0x1F),
			Color.rgb(0x8A, 0x3F, 0xC2), Color.rgb(0x3A, 0x3F, 0x4A) };

	private static TEtc instance = null;

	public static synchronized TEtc getInstance() {
		if (instance == null) {
			instance = new TEtc();
		}
		return instance;
	}

	/** The name that an activity saves for the app lock, the same as its TAG. */
	public String GetClassName(Activity activity) {
		return activity.getClass().getSimpleName();
	}

	/** Shows the background chosen in the background setting; an unknown choice shows the last one. */
	public void SetBackgroundImage(ImageView imageView, int background) {
		if (imageView == null) {
			return;
		}
		int index = background >= 1 && background <= BACKGROUND_COLORS.length ? background - 1 : BACKGROUND_COLORS.length - 1;
		imageView.setImageDrawable(new ColorDrawable(BACKGROUND_COLORS[index]));
	}

	/** Lets an https page load http content (Lollipop and later block it by default). */
	public void SetWebViewMixedContentMode(WebView webView) {
		if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
	}
}
