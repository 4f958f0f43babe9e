package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.fragment.IntroLogoBannerFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;

/** The partner logo of the intro: the default logo shows when the loaded one can't be had. */
public class PartnerLogoLoaderListener implements TImageLoader.TImageLoaderListener {
	private final IntroLogoBannerFragment fragment;

	public PartnerLogoLoaderListener(IntroLogoBannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		IntroLogoBannerFragment.getPartnerLogo(fragment).setImageResource(R.drawable.default_frc);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		IntroLogoBannerFragment.getPartnerLogo(fragment).setImageResource(R.drawable.default_frc);
	}
}
