package appiron;

import android.graphics.Bitmap;
import android.view.View;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.soldarix.log.LogHelper;
import com.fenlera.component.TImageLoader;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/** The joined card's logo: shown once loaded, hidden when it fails. */
public class MyPageLogoLoaderListener implements TImageLoader.TImageLoaderListener {
	private final MyPageActivity activity;
	private final String cardLink;

	public MyPageLogoLoaderListener(MyPageActivity activity, String cardLink) {
		this.activity = activity;
		this.cardLink = cardLink;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LogHelper.d(MyPageActivity.getTag(activity), MyPageActivity.getCardLogoUrl(activity) + cardLink);
		activity.logoImage.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.logoImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
