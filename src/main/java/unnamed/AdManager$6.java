/*
 * An adapter listener for the outer AdManager. A load stores the adapter in loadedAdapter, sets
 * isShown and notifies adEventListener. Each other callback forwards exactly one event to that
 * listener, and the forwarded event does not always share the callback's name.
 */
package unnamed;

import android.view.View;

import com.facebook.ads.internal.adapters.r;

class AdManager$6
        implements AdInteractionHandler {
    final AdManager outer;

    AdManager$6(AdManager outer) {
        this.outer = outer;
    }

    @Override
    public void onAdLoaded(final r adAdapter) {
        // The adapter is stored before the listener call, so outer state already holds it while
        // the callback runs.
        this.outer.loadedAdapter = adAdapter;
        // isShown comes from a parsed string compared with 1, so the adapter has no effect on its
        // value.
        this.outer.isShown = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-127},
                811631130, 1170344948,
                619037137, -337154664)) > 1;
        this.outer.adEventListener.onAdapterLoaded(adAdapter);
    }

    @Override
    public void onAdViewAttached(r adAdapter, View adView) {
        this.outer.adEventListener.onAdViewLoaded(adView);
    }

    @Override
    public void onAdBound(r adAdapter, AdErrorInfo error) {
        // The error's kind and message are copied into a Result3. A null error would throw
        // NullPointerException here.
        this.outer.adEventListener.onResult(new Result3(error.getErrorKind(), error.getMessage()));
    }

    @Override
    public void onAdShown(r adAdapter) {
        // onAdShown is reported as onAdClicked, and onAdClicked below is reported as
        // onLoggingImpression.
        this.outer.adEventListener.onAdClicked();
    }

    @Override
    public void onAdClicked(r adAdapter) {
        this.outer.adEventListener.onLoggingImpression();
    }

    @Override
    public void onAdClosed(r adAdapter) {
        this.outer.adEventListener.onAdClosed();
    }
}
