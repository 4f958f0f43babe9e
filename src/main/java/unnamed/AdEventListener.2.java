package unnamed;

import android.view.View;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.v;

public abstract class AdEventListener {

    public abstract void onAdReady();

    public abstract void onAdError();

    public void onAdImpression() {}

    public void onAdShown() {}

    public void onAdDismissed() {}

    public void onAdExpired() {}

    public void onViewAttached(View adView) {}

    public void onPause() {}
    public abstract void onAdRequest(PlacementInfo info);

    public abstract void onAdAdapterReady(AdAdapter adAdapter);

    public void onAdDataReady(v result) { }

    public void onAdStarted() { }

    public void onAdComplete() { }
}
