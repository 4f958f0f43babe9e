package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.component.TImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.soldarix.log.LogHelper;

/** 카드 이미지 로딩: 실패한 이미지 주소를 기록한다. */
public class CardImageLoadListener implements TImageLoader.TImageLoaderListener {
    private final String imageUrl;

    public CardImageLoadListener(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LogHelper.e(CardImageLoadListener.class.getSimpleName(), imageUrl);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
