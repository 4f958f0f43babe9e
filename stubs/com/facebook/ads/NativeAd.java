package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for an Audience Network native ad. No ad is served here: a load is answered with the
 * "no fill" error, and the ad has no title, text or images.
 */
public class NativeAd implements Ad {

	/** An image of a native ad. None is made here: no ad is served. */
	public static class Image {
		private Image() {
		}
	}

	private final String placementId;
	private AdListener adListener;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	@Override
	public void loadAd() {
		if (adListener != null) {
			adListener.onError(this, AdError.NO_FILL);
		}
	}

	public String getId() {
		return placementId;
	}

	public String getAdTitle() {
		return null;
	}

	public String getAdBody() {
		return null;
	}

	public String getAdCallToAction() {
		return null;
	}

	public Image getAdIcon() {
		return null;
	}

	public Image getAdCoverImage() {
		return null;
	}

	public static void downloadAndDisplayImage(Image image, ImageView imageView) {
	}
}
