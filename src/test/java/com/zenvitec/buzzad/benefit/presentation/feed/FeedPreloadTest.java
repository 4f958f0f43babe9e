package com.zenvitec.buzzad.benefit.presentation.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * No ad is served: the feed's preload (as the point screen starts it) and a single native-ad load
 * (as the attendance screen starts it) end in the SDK's empty-response error, and the feed holds
 * no ad and no reward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedPreloadTest {

    @Test
    public void preloadWithoutAdsReportsTheEmptyResponseError() {
        FeedHandler handler = new FeedHandler(new FeedConfig.Builder("unit").build());
        final List<AdError> errors = new ArrayList<>();
        final boolean[] preloaded = {false};
        handler.preload(new FeedHandler.FeedPreloadListener() {
            @Override
            public void onPreloaded() {
                preloaded[0] = true;
            }

            @Override
            public void onError(AdError error) {
                errors.add(error);
            }
        });

        assertFalse(preloaded[0]);
        assertEquals(1, errors.size());
        assertEquals(AdError.ErrorType.EMPTY_RESPONSE, errors.get(0).getErrorType());
        assertEquals(0, handler.getSize());
        assertEquals(0, handler.getTotalReward());
    }

    @Test
    public void singleAdLoadWithoutAdsReportsTheEmptyResponseError() {
        final List<AdError> errors = new ArrayList<>();
        new NativeAdLoader("unit").loadAd(new NativeAdLoader.OnAdLoadedListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                throw new AssertionError("no ad is served");
            }

            @Override
            public void onLoadError(AdError adError) {
                errors.add(adError);
            }
        });

        assertEquals(1, errors.size());
        assertEquals(AdError.ErrorType.EMPTY_RESPONSE, errors.get(0).getErrorType());
    }
}
