package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.component.TImageLoader;
import com.fenlera.svc.load.prepaid.adapter.LoadCardInfoAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.soldarix.log.LogHelper;

/** 카드 정보 목록의 카드 로고 로딩: 실패한 로고 주소를 기록한다. */
public class CardLogoImageLoaderListener implements TImageLoader.TImageLoaderListener {
    private final LoadCardInfoAdapter adapter;
    private final String logoPath;

    public CardLogoImageLoaderListener(LoadCardInfoAdapter adapter, String logoPath) {
        this.adapter = adapter;
        this.logoPath = logoPath;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LogHelper.e(LoadCardInfoAdapter.class.getSimpleName(), LoadCardInfoAdapter.getLogoBaseUrl(adapter) + logoPath);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
