package appiron;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenlera.component.TImageLoader;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

/** A banner that was loaded shows with round corners. */
public class GspopMainBannerLoaderListener implements TImageLoader.OnTImgLoaderListener {
	private final GspopMainActivity activity;
	private static final int CORNER_PIXELS = 10;
	private final ImageView imageView;

	public GspopMainBannerLoaderListener(GspopMainActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onTImgLoaderComplete(Bitmap img) {
		imageView.setImageBitmap(GspopMainActivity.accessRoundCorners(activity, img, CORNER_PIXELS));
	}

	@Override
	public void onTImgLoaderFail() {
	}
}
