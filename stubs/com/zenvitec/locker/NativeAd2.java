package com.zenvitec.locker;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for a lock-screen campaign's native ad. Ad networks are not served here: the ad is
 * described (network name, placement id, lifetime, refresh period, background) but never loaded, so
 * it is never ready and shows no title, image or call to action.
 */
public class NativeAd2 {

	private String name;
	private String id;
	private int lifetime;
	private int period;
	private String background;
	private final int createdAt = Utils.getCurrentTimestamp();

	public NativeAd2(String name, String id, int lifetime, int period, String background) {
		this.name = name;
		this.id = id;
		this.lifetime = lifetime;
		this.period = period;
		this.background = background;
	}

	void updateFrom(NativeAd2 other) {
		name = other.name;
		id = other.id;
		lifetime = other.lifetime;
		period = other.period;
		background = other.background;
	}

	public boolean isReady() {
		return false;
	}

	public boolean isExpired(int now) {
		return lifetime > 0 && now > createdAt + lifetime;
	}

	/** The background image URL of the ad's page. */
	public String getAdData() {
		return background;
	}

	/** No ad network is served here, so no native ad can be shown. */
	public boolean isValid(Context context) {
		return false;
	}

	public String getTitle() {
		return "";
	}

	public String getCallToAction() {
		return "";
	}

	public void loadImage(ImageView imageView) {
	}

	public void loadIcon(ImageView imageView) {
	}

	public void recordImpression() {
	}

	public void performClick() {
	}
}
