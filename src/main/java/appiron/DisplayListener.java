package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.component.TImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** Each step of an image shown in a view goes to the loader's listener, when one is set. */
public class DisplayListener implements ImageLoadingListener {
	private final TImageLoader loader;

	public DisplayListener(TImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		if (TImageLoader.getListener(loader) != null) TImageLoader.getListener(loader).onLoadingStarted(imageUri, view);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		if (TImageLoader.getListener(loader) != null) TImageLoader.getListener(loader).onLoadingFailed(imageUri, view, failReason);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (TImageLoader.getListener(loader) != null) TImageLoader.getListener(loader).onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		if (TImageLoader.getListener(loader) != null) TImageLoader.getListener(loader).onLoadingCancelled(imageUri, view);
	}
}
