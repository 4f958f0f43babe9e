package appiron;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.fenlera.component.TImageLoader;
import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * AidlService: the load's result, with the new balance, answers the request that started it.
 * TImageLoader: each step of an image load goes to the loader's listener, when one is set.
 */
public class LoadListener implements OnTmoneyLoadListener, ImageLoadingListener {
	private AidlService service;
	private int requestCode;
	private TImageLoader loader;

	public LoadListener(AidlService service, int requestCode) {
		this.service = service;
		this.requestCode = requestCode;
	}

	public LoadListener(TImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onTmoneyLoadSuccess(String cardNO, String userCode, int beforeBalance, int afterBalance) {
		// the load executers hand the balance before and after the load
		Bundle result = new Bundle();
		result.putString("CARD_ID", cardNO);
		result.putInt("PRE_BALANCE", beforeBalance);
		result.putInt("BALANCE", afterBalance);
		service.callback(requestCode, 0, "", result);
	}

	@Override
	public void onTmoneyLoadFail(int errorCode, String errorMessage) {
		service.callback(requestCode, 1, errorMessage, null);
	}

	private TImageLoader.TImageLoaderListener listener() {
		return loader == null ? null : TImageLoader.getListener(loader);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		if (listener() != null) listener().onLoadingStarted(imageUri, view);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		if (listener() != null) listener().onLoadingFailed(imageUri, view, failReason);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (listener() != null) listener().onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		if (listener() != null) listener().onLoadingCancelled(imageUri, view);
	}
}
