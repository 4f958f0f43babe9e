package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.component.TImageLoader;
import com.fenlera.view.CoverFlowAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;

/** The card company's logo shows once loaded and stays hidden when it can't be. */
public class CardLogoLoaderListener implements TImageLoader.TImageLoaderListener {
	private final ImageView logo;

	public CardLogoLoaderListener(CoverFlowAdapter adapter, ImageView logo) {
		this.logo = logo;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		logo.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		logo.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
