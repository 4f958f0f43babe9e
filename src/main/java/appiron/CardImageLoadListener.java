package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.component.TImageLoader;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.soldarix.log.LogHelper;

/** 후불 카드 선택 화면의 카드 이미지 로딩: 실패한 이미지 주소를 기록한다. */
public class CardImageLoadListener implements TImageLoader.TImageLoaderListener {
    private final LoadPostpaidCardChoiceActivity activity;
    private final String imagePath;

    public CardImageLoadListener(LoadPostpaidCardChoiceActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LogHelper.e(LoadPostpaidCardChoiceActivity.class.getSimpleName(),
                LoadPostpaidCardChoiceActivity.getCardImageUrl(activity) + imagePath);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
