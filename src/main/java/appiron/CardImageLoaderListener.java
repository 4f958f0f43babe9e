package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.component.TImageLoader;
import com.fenlera.svc.load.postpaid.adapter.LoadPostpaidCardChoiceAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.soldarix.log.LogHelper;

/** 후불 카드 목록의 카드 이미지 로딩: 실패한 이미지 주소를 기록한다. */
public class CardImageLoaderListener implements TImageLoader.TImageLoaderListener {
    private final LoadPostpaidCardChoiceAdapter adapter;
    private final String imagePath;

    public CardImageLoaderListener(LoadPostpaidCardChoiceAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LogHelper.e(LoadPostpaidCardChoiceAdapter.class.getSimpleName(),
                LoadPostpaidCardChoiceAdapter.getImageUrlPrefix(adapter) + imagePath);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
