package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.ads.internal.adapters.v;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * A helper class for loading ads and rotating through them.
 */
public class AdRotator {

  private static final String TAG = "";
  private static final AdConfigConstants DEFAULT_CONFIG = AdConfigConstants.DEFAULT_CONFIG;
  final Context context;
  final List<AdController> ads;
  Listener listener;
  private final String placementId;
  private final int cacheSize;
  private RefreshingAdLoader loader;
  int index;
  boolean loaded;
  private boolean paused;

  public AdRotator(Context context, String placementId, int cacheSize) {
    if (context == null) {
      throw new IllegalArgumentException(StringCipher.decryptBytes10(
          -1706043690,
          1142081226,
          new byte[]{}, -1019978507, 862043942));
    }
    this.context = context;
    this.placementId = placementId;
    this.cacheSize = Math.max(cacheSize, 0);
    this.ads = new ArrayList<>(cacheSize);
    this.index = -1;
    this.loaded = false;
    this.paused = false;
    try {
      // Create the cookie manager; older platforms also need the sync manager
      CookieManager.getInstance();
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        CookieSyncManager.createInstance(context);
      }
    } catch (Exception e) {
      Log.w(TAG, StringCipher.decryptBytes8(
          new byte[]{}, -1418611442,
          -183336439, 373557568, -1633597560), e);
    }
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Load ads.
   */
  public void load()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    load(EnumSet.of(AdController.Kind.ALL));
  }

  /**
   * Load ads.
   *
   * @param kinds which kinds of ads to load. By default will load all kinds
   */
  public void load(final EnumSet<AdController.Kind> kinds)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    AdSettings adSettings = AdSettings.DEFAULT;
    int adCaSeCONSTANT = cacheSize;
    if (loader != null) {
      loader.release();
    }
    loader =
        new RefreshingAdLoader(context, placementId, adSettings, null, DEFAULT_CONFIG, 
            adCaSeCONSTANT, kinds);
    if (paused) {
      loader.stopRefresh();
    }
    loader.setListener(new RefreshingAdLoader.Listener() {
      @Override
      public void onAdsLoaded(final List<v> addrfaces2)
          throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Queue the assets of the requested kinds before the ads are handed out
        TaskRunner taskRunner = new TaskRunner(context);
        for (v v : addrfaces2) {
          if (kinds.contains(AdController.Kind.IMAGE)) {
            if (v.k() != null) {
              taskRunner.enqueueReset(v.k().getBaseUrl());
            }
          }
          if (kinds.contains(AdController.Kind.VIDEO)) {
            if (v.l() != null) {
              taskRunner.enqueueReset(v.l().getBaseUrl());
            }
          }
          if (kinds.contains(AdController.Kind.TEXT)) {
            if (!TextUtils.isEmpty(v.w())) {
              taskRunner.enqueueService(v.w());
            }
          }
        }

        taskRunner.runAll(new unnamed.Listener() {
          @Override
          public void update() {
            applyAds();
          }

          @Override
          public void reset() {
            applyAds();
          }

          private void applyAds() {
            loaded = true;
            ads.clear();
            index = 0;
            for (v ad : addrfaces2) {
              ads.add(new AdController(context, ad, null));
            }
            if (listener != null) {
              listener.onAdsLoaded();
            }
          }
        });
      }

      @Override
      public void onError(Result3 error) {
        if (listener != null) {
          listener.onAdError(error.toRequestInfo());
        }
      }
    });
    loader.loadAds();
  }

  /**
   * Get the number of ads that are currently cached
   *
   * @return the number of ads held in the cache
   */
  public int size() {
    return ads.size();
  }

  /**
   * Get the next ad, rotating through those available in the cache. Once every cached ad has
   * been handed out, copies are returned.
   *
   * @return the next ad controller, null if no ads are available
   */
  public AdController nextAd() {
    if (ads.size() == 0) {
      return null;
    }
    int n = index++;

    AdController controller = ads.get(n % ads.size());
    if (n >= ads.size()) {
      return new AdController(controller);
    }
    return controller;
  }

  /**
   * Returns true if ads are loaded and available to be displayed
   *
   * @return true if ads are loaded and available to be displayed
   */
  public boolean isLoaded() {
    return loaded;
  }

  public void pause() {
    this.paused = true;
    if (loader != null) {
      loader.stopRefresh();
    }
  }

  public interface Listener {
    void onAdsLoaded();

    void onAdError(AdErrorInfo error);
  }
}
