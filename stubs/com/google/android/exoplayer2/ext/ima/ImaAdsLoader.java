package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): the IMA
 * extension's ads loader, an ad SDK. A plain stand-in: it keeps the VAST response it is given and
 * loads no ad.
 */
public final class ImaAdsLoader {

    final String adsResponse;
    private boolean released;

    ImaAdsLoader(String adsResponse) {
        this.adsResponse = adsResponse;
    }

    public void release() {
        released = true;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ImaAdsLoader buildForAdsResponse(String adsResponse) {
            return new ImaAdsLoader(adsResponse);
        }
    }
}
