/*
 * Hosts one ad inside a RelativeLayout and forwards its lifecycle to an optional EventListener. An
 * ad arrives by one of two paths. When the container was built from a saved Bundle, loading
 * restores an i adapter from that bundle's nested data. Otherwise the AdManager created in the
 * constructor requests a fresh ad. Either path puts the delivered view in as the only, full-size
 * child and sets adLoaded, which handleBackPressed uses up to show the ad once. toBundle writes
 * the same three keys the Bundle constructor reads, and commit destroys and rebuilds the
 * AdManager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.i;
import com.facebook.ads.internal.adapters.r;

import java.lang.reflect.InvocationTargetException;
import java.util.EnumSet;

public class AdContainerView extends RelativeLayout implements AdContainer, BundleProvider<Bundle> {
    final Context context;
    final String placementId;
    private final SizeSpec adSize;
    /**
     * Non-null only after the Bundle constructor; its presence alone sends loadAdInternal down the
     * restore path, and resetAdView leaves it in place, so a rebuilt container restores again.
     */
    @Nullable private Bundle savedState;

    @Nullable View adContentView;
    @Nullable StatusTextDrawable adOverlay;
    /**
     * Set by either path's load callback and cleared when handleBackPressed shows the ad or when
     * resetAdView runs.
     */
    boolean adLoaded = false;

    AdManager adView;
    /**
     * When set, this takes priority over adView in both handleBackPressed and toBundle.
     */
    @Nullable private i inlineAdapter;
    /**
     * May be null; every callback checks it before forwarding, so events with no listener are
     * dropped.
     */
    @Nullable EventListener listener;

    public AdContainerView(Context context, Bundle savedState) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reads the placement id and size under the same keys toBundle writes. savedState is
        // stored only after the delegated constructor has already built an AdManager, so adView
        // exists on the restore path too.
        this(context,
                savedState.getString(StringCipher.decryptBytes5(1246352759, new byte[]{}, -1150515512, 1320946610)),
                (SizeSpec) savedState.get(StringCipher.decryptBytes2(-1338070642, new byte[]{}, 1758183713)));
        this.savedState = savedState;
    }
    public AdContainerView(Context context, String placementId, SizeSpec size) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        this.context = context;
        this.placementId = placementId;
        this.adSize = size;
        // createAdView assigns adView itself as well as returning it, so both assignments hold the
        // same object.
        this.adView = createAdView();
    }

    private void loadAdInternal(String customBody) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (savedState != null) {
            inlineAdapter = new i();
            AdInteractionHandler handler = new AdInteractionHandler() {
                @Override
                public void onAdLoaded(r r) {
                    // The flag is set before the listener check, so handleBackPressed works even
                    // when nobody listens.
                    adLoaded = true;
                    if(listener == null) {
                        return;
                    }
                    listener.onEventEnd(AdContainerView.this);
                }

                @Override
                public void onAdClicked(r r) {

                }

                @Override
                public void onAdViewAttached(r r, View view) {
                    if(view == null) {
                        throw new IllegalStateException(StringCipher.decryptBytes9(1644661982, new byte[]{}, 1878707568, 631779617, -1143741121));
                    }
                    adContentView = view;
                    // Clearing first keeps the newest ad view as the only child.
                    removeAllViews();
                    adContentView.setLayoutParams(new LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    addView(adContentView);
                }

                @Override
                public void onAdBound(r r, AdErrorInfo adData) {
                    if(listener == null) {
                        return;
                    }
                    listener.onEventBegin(AdContainerView.this, adData);
                }

                @Override
                public void onAdShown(r r) {
                    if(listener == null) {
                        return;
                    }
                    listener.onEventCancel(AdContainerView.this);
                }

                @Override
                public void onAdClosed(r r) {
                    if(listener == null) {
                        return;
                    }
                    listener.onEventAdComplete(AdContainerView.this);
                }
            };

            // The nested bundle is read under the key that toBundle uses for the adapter data.
            inlineAdapter.a(getContext(), handler, Tracker.getInstance(getContext()),
                    savedState.getBundle(StringCipher.decryptBytes7(-54791331, -749406123, 497556075, new byte[]{})),
                    EnumSet.of(AdFeature.DEFAULT));
        }else {
            // customBody is null when the call comes from reset.
            adView.loadAd(customBody);
        }
    }

    private void resetAdView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Nothing happens when adView is null. Otherwise the old manager is destroyed and the
        // adapter, loaded flag and child views are cleared, so the next load starts empty.
        if(adView != null) {
            adView.destroyInternal(true);
            adView = null;
            adView = createAdView();
            inlineAdapter = null;
            adLoaded = false;
            removeAllViews();
        }
    }
    private AdManager createAdView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        adView = new AdManager(getContext(), placementId, AdSettings.DEFAULT, PlacementType.INTERSTITIAL, adSize, AdConfigConstants.DEFAULT_CONFIG, 1, true);
        adView.setAdEventListener(new AdListener() {
            @Override
            public void onAdError() {
            }

            @Override
            public void onAdReady() {
                if(listener == null) {
                    return;
                }
                listener.onEventCancel(AdContainerView.this);
            }

            @Override
            public void onViewAttached(View view) {
                if(view == null) {
                    throw new IllegalStateException(StringCipher.decryptBytes8(new byte[]{}, -1725685075, -500878974, -1392023259, -1696392396));
                }
                adContentView = view;
                removeAllViews();
                adContentView.setLayoutParams(new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                addView(adContentView);

                // The debug overlay and the long-press toggle are only attached when debug mode is
                // on when the view arrives.
                if (AdEnvironmentUtil.isDebugEnabled(context)) {
                    adOverlay = new StatusTextDrawable();
                    adOverlay.setLabel(placementId);
                    adOverlay.setDetail(context.getPackageName());
                    if(adView.getAdConfig() != null) {
                        adOverlay.setStartTime(adView.getAdConfig().getStartTime());
                    }
                    adContentView.getOverlay().add(adOverlay);

                    adContentView.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            // Bounds are taken from the view's size at press time; returning false
                            // leaves the press unconsumed once the view or overlay is gone.
                            if (adContentView != null && adOverlay != null) {
                                adOverlay.setBounds(0, 0, adContentView.getWidth(), adContentView.getHeight());
                                adOverlay.setRunning(!adOverlay.isRunning());
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onAdRequest(AdRequestError error) {
                if(listener == null) {
                    return;
                }
                listener.onEventBegin(AdContainerView.this, error.toRequestInfo());
            }

            @Override
            public void onAdAdapterReady(AdAdapter adAdapter) {
                // Adapter callbacks that arrive while adView is null are ignored, and the loaded
                // flag is not set.
                if(adView == null) {
                    return;
                }
                adLoaded = true;
                if(listener == null) {
                    return;
                }
                listener.onEventEnd(AdContainerView.this);
            }

            @Override
            public void onAdComplete() {
                if(listener == null) {
                    return;
                }
                listener.onEventAdComplete(AdContainerView.this);
            }
        });
        return adView;
    }

    public boolean handleBackPressed() {
        // Example: after one load, the first call shows the ad and returns true; a second call
        // sees adLoaded false, reports NOT_LOADED through onEventBegin and returns false.
        if(!adLoaded || (adView == null && inlineAdapter == null)) {
            if(listener != null) {
                listener.onEventBegin(this, AdErrorInfo.NOT_LOADED);
            }
            return false;
        }

        if (inlineAdapter != null) {
            inlineAdapter.e();
        }
        else {
            adView.show2();
        }
        // Clearing the flag means each load can be shown only once through this method.
        adLoaded = false;
        return true;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        loadAdInternal(null);
    }

    @Override
    public void apply(String customBody) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        loadAdInternal(customBody);
    }

    @Override
    public void commit() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The overlay is only detached if debug mode is still on; resetAdView then runs either
        // way.
        if(adOverlay != null && AdEnvironmentUtil.isDebugEnabled(context)) {
            adOverlay.reset();
            if(adContentView != null) {
                adContentView.getOverlay().remove(adOverlay);
            }
        }
        resetAdView();
    }

    @Override
    public String getKey() {
        return placementId;
    }

    @Override
    public Bundle toBundle() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This yields null when neither path has loaded anything, and the method then returns null
        // instead of a partial bundle.
        r adContent = (r) (inlineAdapter != null ? inlineAdapter : adView.getLoadedAdapter());
        if(adContent == null) {
            return null;
        }

        Bundle adData = adContent.yce();
        if(adData == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        // The three keys match those read by the Bundle constructor and loadAdInternal, so the
        // result can rebuild an equivalent container.
        bundle.putBundle(StringCipher.decryptBytes7(-54791331, -749406123, 497556075, new byte[]{}), adData);
        bundle.putString(StringCipher.decryptBytes5(1246352759, new byte[]{}, -1150515512, 1320946610), placementId);
        bundle.putSerializable(StringCipher.decryptBytes2(-1338070642, new byte[]{}, 1758183713), adSize);

        return bundle;
    }

    public void setAdListener(EventListener eventListener) {
        this.listener = eventListener;
    }
}
