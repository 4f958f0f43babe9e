/*
 * AdLoader keeps one AdManager per placement, builds a new one on each load and passes its
 * lifecycle events on to an optional ListenerRegistry. Every load path (load, loadDefault, reset
 * and apply) ends in loadAd. reset and apply first get their feature set from a reflective static
 * call. The fields ad, loaded and failed are shared by the event callbacks, show and commit. show
 * reaches the AdManager only while loaded is true, and commit and onAdShown destroy the current
 * manager and drop the reference.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumSet;

public class AdLoader implements AdContainer {
    /**
     * Each notification checks this for null first, so an unset listener just drops events.
     */
    ListenerRegistry listener;
    /**
     * Current manager; each destroy below is followed by setting this to null so the old instance
     * is not touched again.
     */
    AdManager ad;
    private final Context context;
    private final String placementId;
    /**
     * One static config shared by all loaders and passed to every AdManager they build.
     */
    private static final AdConfigConstants config = AdConfigConstants.INSTANCE;
    boolean loaded;
    /**
     * When set, the next loadAd throws IllegalStateException before any manager is built.
     */
    boolean failed;


    public AdLoader(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Resets loaded, refuses to go on if failed is set, destroys any previous manager, then builds
     * a zero-size manager, attaches the callbacks and starts the request.
     */
    private void loadAd(EnumSet<AdFeature> feature, String displayMode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        loaded = Integer.parseInt(StringCipher.reveal(1913097216, -751533023, -1874199889, new byte[]{87})) > 1;
        if (failed) throw new IllegalStateException(StringCipher.decrypt(1964512752, 1579401188, new byte[]{}));
        // Destroying the old manager first keeps at most one live AdManager per loader.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        SizeSpec size = SizeSpec.ZERO;
        AdSettings alignment = ReflectionUtils2.getAlignment(SizeSpec.ZERO);
        // The last two flag arguments come from the same parsed decoded value, once as 1 or 0 and
        // once as a boolean, so the int is 1 exactly when the boolean is true.
        ad = new AdManager(context, placementId, alignment, PlacementType.DEFAULT, size, config,
                Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0 ? 1 : 0,
                Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0, feature);

        ad.setAdEventListener(new AdListener() {
            @Override
            public void onAdRequest(PlacementInfo placementInformation) {
                if (listener != null) listener.onEventBegin(AdLoader.this, placementInformation.toRequestInfo());
            }

            @Override
            public void onAdReady() {
                if (listener != null) listener.onEventCancel(AdLoader.this);
            }

            @Override
            public void onAdError() {
                if (listener != null) listener.onEventFail(AdLoader.this);
            }

            @Override
            public void onAdAdapterReady(AdAdapter adAdapter) {
                // Setting loaded here is what lets a later show() reach the manager.
                loaded = Integer.parseInt(StringCipher.decrypt(2067833910, 1661569806, new byte[]{-33})) > 0;
                if (listener != null) listener.onEventEnd(AdLoader.this);
            }

            @Override
            public void onAdImpression() {
                if (listener != null) listener.addListener(AdLoader.this);
            }

            @Override
            public void onAdShown() {
                // After display the manager is torn down and failed is updated, so a following
                // load either starts fresh or is blocked by failed.
                failed = Integer.parseInt(StringCipher.restore(new byte[]{69}, -83357570, 2045053588, 372781077, 1943249735)) > 1;
                if (ad != null) {
                    ad.destroy();
                    ad = null;
                }
                if (listener != null) {
                    listener.removeListener(AdLoader.this);
                }
            }

            @Override
            public void onViewAttached(View view) {
                //Do Nothing
            }
        });
        // The request starts only after the callbacks are attached, so the listener is in place
        // before any event arrives.
        ad.loadAd(displayMode);
    }

    public void setListener(ListenerRegistry listener) {
        this.listener = listener;
    }

    public void load(EnumSet<AdFeature> AD_FEATURES, String displayMode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        loadAd(AD_FEATURES, displayMode);
    }

    /**
     * Without a loaded ad it reports NOT_LOADED through onEventBegin and does not touch the
     * manager. Otherwise it shows through the manager and rewrites both flags before returning.
     */
    public boolean show() {
        if (!loaded) {
            if (listener != null) {
                listener.onEventBegin(this, AdErrorInfo.NOT_LOADED);
            }
            return Integer.parseInt(StringCipher.reveal(1913097216, -751533023, -1874199889, new byte[]{87})) > 1;
        }
        ad.show2();
        failed = Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0;
        loaded = Integer.parseInt(StringCipher.reveal(1913097216, -751533023, -1874199889, new byte[]{87})) > 1;

        return Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Reflectively looks up a static method that takes Enum on a class whose name is decoded at
     * run time, calls it with AdFeature.DEFAULT and loads the returned set with no display mode.
     * Array sizes and slot indices come from comparisons on parsed values, so the parameter and
     * argument arrays must stay in step.
     */
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AdFeature feature = AdFeature.DEFAULT;
        Class<?> factoryClass = Class.forName(StringCipher.restore(new byte[]{}, -1148163006, -494178506, 511882192, 1594947452));
        String methodName = StringCipher.decipher(new byte[]{4, 48}, -1487791335, 1567764098, -609274698);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.reveal(1913097216, -751533023, -1874199889, new byte[]{87})) > 1 ? 1 : 0] = Enum.class;
        Method method = factoryClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.reveal(1913097216, -751533023, -1874199889, new byte[]{87})) <= 1 ? 0 : 1] = feature;
        // A result that is not an EnumSet throws ClassCastException here. The element type is not
        // checked.
        loadDefault((EnumSet<AdFeature>) method.invoke(null, args));
    }


    /**
     * Same feature-set lookup as reset, but the caller's displayMode is passed on to loadAd.
     */
    @Override
    public void apply(String displayMode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AdFeature feature = AdFeature.DEFAULT;
        Class<?> factoryClass = Class.forName(StringCipher.restore(new byte[]{}, -1148163006, -494178506, 511882192, 1594947452));
        String methodName = StringCipher.decipher(new byte[]{4, 48}, -1487791335, 1567764098, -609274698);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.reveal(1913097216, -751533023, -1874199889, new byte[]{87})) > 1 ? 1 : 0] = Enum.class;
        Method method = factoryClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.reveal(1913097216, -751533023, -1874199889, new byte[]{87})) <= 1 ? 0 : 1] = feature;
        loadAd((EnumSet<AdFeature>) method.invoke(null, args), displayMode);
    }

    /**
     * Does nothing when no manager exists. Otherwise it calls destroyInternal with a flag from a
     * parsed comparison and drops the reference.
     */
    @Override
    public void commit() {
        if (ad != null) {
            ad.destroyInternal(Integer.parseInt(StringCipher.decrypt(2135096100, 1672693010, new byte[]{})) > 0);
            ad = null;
        }
    }

    @Override
    public String getKey() {
        return placementId;
    }

    public void loadDefault(EnumSet<AdFeature> AD_FEATURES) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        loadAd(AD_FEATURES, null);
    }

}
