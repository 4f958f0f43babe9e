package appiron;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One banner slot of a banner fragment (main screen, lock-screen point and balance panels): its
 * index, its layer and image views, the click listener, and the banner image loaded from a URL.
 * A lead banner has the index -1. The image view is tagged with the index, which the fragments'
 * click handlers read back.
 */
public class BannerItem {
	private final Fragment owner;
	private int index = -1;
	private int resId = View.NO_ID;
	private ViewGroup layer;
	private ImageView imageView;
	private boolean hideUntilLoaded;
	private boolean leadBanner;

	public BannerItem(Fragment owner) {
		this.owner = owner;
	}

	/** Finds the layer and image views by id under root. */
	public void init(View root, int index, int layerId, int imageId, View.OnClickListener listener,
			boolean hideUntilLoaded, boolean leadBanner) {
		init(root, index, (ViewGroup) root.findViewById(layerId), (ImageView) root.findViewById(imageId), listener,
				hideUntilLoaded, leadBanner);
		this.resId = imageId;
	}

	public void bind(View root, int index, int layerId, int imageId, View.OnClickListener listener,
			boolean hideUntilLoaded, boolean leadBanner) {
		init(root, index, layerId, imageId, listener, hideUntilLoaded, leadBanner);
	}

	public void init(View root, int index, ViewGroup layer, ImageView imageView, View.OnClickListener listener,
			boolean hideUntilLoaded, boolean leadBanner) {
		this.index = leadBanner ? -1 : index;
		this.layer = layer;
		this.imageView = imageView;
		this.hideUntilLoaded = hideUntilLoaded;
		this.leadBanner = leadBanner;
		if (imageView != null) {
			this.resId = imageView.getId();
			imageView.setTag(this.index);
			imageView.setOnClickListener(listener);
		}
	}

	public int getIndex() {
		return index;
	}

	public int getResId() {
		return resId;
	}

	public boolean isLeadBanner() {
		return leadBanner;
	}

	public RelativeLayout getBannerLayout() {
		return layer instanceof RelativeLayout ? (RelativeLayout) layer : null;
	}

	public void setVisible(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		if (layer != null) {
			layer.setVisibility(visibility);
		} else if (imageView != null) {
			imageView.setVisibility(visibility);
		}
	}

	/** Loads the banner image; a slot hidden until loaded is shown once an image is set. */
	public void loadImage(String url) {
		if (imageView == null || url == null || url.length() == 0 || owner.getActivity() == null) {
			return;
		}
		ImageLoader.getInstance().displayImage(url, imageView);
		if (hideUntilLoaded) {
			setVisible(true);
		}
	}

	public void release() {
		if (imageView != null) {
			ImageLoader.getInstance().cancelDisplayTask(imageView);
			imageView.setImageDrawable(null);
		}
	}
}
