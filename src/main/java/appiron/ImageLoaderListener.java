package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.component.TImageLoader;
import com.fenlera.svc.load.prepaid.activity.LoadCardChoiceActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.soldarix.log.LogHelper;

/** 충전 카드 선택 화면의 카드 로고 로딩: 실패하면 로고를 비우고 기록한다. */
public class ImageLoaderListener implements TImageLoader.TImageLoaderListener {
    private final LoadCardChoiceActivity activity;
    private final String imgFilePath;
    private final ImageView imageView;

    public ImageLoaderListener(LoadCardChoiceActivity activity, String imgFilePath, ImageView imageView) {
        this.activity = activity;
        this.imgFilePath = imgFilePath;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        imageView.setImageBitmap(null);
        LogHelper.e(LoadCardChoiceActivity.getLogTag(activity), LoadCardChoiceActivity.getLogoBaseUrl(activity) + imgFilePath);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
