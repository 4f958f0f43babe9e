/*
 * Runs the ad lifecycle for one placement: it builds a fetch request, picks an adapter for each
 * entry the response yields, starts that adapter's load, shows the loaded ad and schedules
 * periodic reloads. loadAd and reloadAd build a FetchRequest and give it to AdController.
 * AdController reports back through onResult and onDeferred, which repost the work to a callback
 * Handler. loadAdInternal then walks the Response2 held in adRequestState and hands each adapter a
 * parameter map and a listener. The fields adRequestState, pendingAdapter, loadedAdapter, adView,
 * isShown, refreshScheduled and isDestroyed are shared with the nested runnables and the listener
 * objects. Most Handler, map, builder and list calls go through reflection, with method and class
 * names produced at runtime by StringCipher.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.BannerAdapter;
import com.facebook.ads.internal.adapters.InterstitialAdapter;
import com.facebook.ads.internal.adapters.d;
import com.facebook.ads.internal.adapters.r;
import com.facebook.ads.internal.adapters.v;
import com.facebook.ads.internal.adapters.x;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements AdController.AdEventListener. The constructor registers this instance with its own
 * AdController through attachManager, so that controller can call onResult and onDeferred.
 */
public class AdManager implements AdController.AdEventListener {

    private static final String LOG_TAG = "";
    final Context context;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the manager. That thread must therefore have a Looper. Refresh,
     * visibility-recheck and timeout tasks are posted here.
     */
    final Handler handler = new Handler();
    /**
     * A RefreshCheckRunnable that calls scheduleVisibilityCheck again when it runs. It is posted
     * with a 1000 ms delay while an interstitial is not ready or a banner is not visible.
     */
    private final Runnable visibilityCheckRunnable;
    /**
     * When non-null, this value is returned as-is by getPlacementType, overriding the type derived
     * from adFormat.
     */
    private final PlacementType placementTypeOverride;
    private final String placementId;
    /**
     * Registered with the context in the constructor. It is unregistered only through
     * destroyInternal.
     */
    private final NetworkReceiver networkReceiver;
    /**
     * Passed to the native, interstitial and rewarded adapters at load time. The shorter
     * constructor sets it to just AdFeature.DEFAULT.
     */
    private final EnumSet<AdFeature> features;
    private final AdController adController;
    protected AdListener adEventListener;
    private AdSettings adSettings;
    /**
     * Passed unchanged into every FetchRequest that createAdLoader builds.
     */
    private int adLoadFlags;
    private AdConfigConstants adOptions;
    private SizeSpec adFormat;
    /**
     * Set only after the reflective registration call returns without throwing.
     * unregisterNetworkReceiver does nothing while this is false.
     */
    private boolean receiverRegistered;
    /**
     * Comes from the Tracker singleton. It is handed to the native, interstitial and rewarded
     * adapters.
     */
    private final EventSink2 adTracker;
    /**
     * Changed only by setNativeFlag. It is read only when a native banner adapter is loaded.
     */
    private boolean skipVisibilityCheck = false;
    /**
     * Volatile because show2, pauseRefresh, resumeRefresh and destroyInternal read it, and they
     * may run on threads other than the one posting callbacks.
     */
    volatile boolean isShown;
    View adView;
    /**
     * Gates scheduleVisibilityCheck so a second call does not post another refreshRunnable while
     * one is pending. It is set right after the post.
     */
    volatile boolean refreshScheduled;
    /**
     * Taken from the constructor argument and changed by disableRefresh. While true, no receiver
     * is registered and scheduleVisibilityCheck posts nothing.
     */
    boolean isDestroyed;
    /**
     * pendingAdapter is cleared at the start of each loadAdInternal pass and set once an adapter
     * of the right type is chosen. loadedAdapter is the one that show2, getLoadedAdapter and
     * destroyInternal act on.
     */
    AdAdapter loadedAdapter, pendingAdapter;
    /**
     * Null until a response is stored. While it is null, scheduleVisibilityCheck falls back to a
     * 30000 ms refresh delay, and getAdConfig returns null. loadAdInternal dereferences it without
     * a null check, so it must be set before that method runs.
     */
    Response2 adRequestState;
    final Runnable refreshRunnable;
    /**
     * Replaced on every successful createAdLoader call. loadAdInternal reports NOT_LOADED instead
     * of starting an adapter while it is null.
     */
    FetchRequest adLoader;
    /**
     * Static and bound to the main Looper, so every manager shares it. It is used by
     * postOnMainThread and, when sUseMainHandler is true, for result callbacks.
     */
    private static final Handler mainHandler =
            new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside static synchronized methods, so readers and the writer share
     * the class lock.
     */
    private static boolean sUseMainHandler = false;

    public AdManager(
            Context context,
            String placementId,
            AdSettings adSettings,
            PlacementType placementType,
            SizeSpec adSize,
            AdConfigConstants adOptions,
            int flags,
            boolean isTablet)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Delegates to the full constructor with a feature set holding only AdFeature.DEFAULT. Its
        // last boolean is passed through as that constructor's isDestroyed argument.
        this(context, placementId, adSettings, placementType, adSize, adOptions,  flags, isTablet, EnumSet.of(AdFeature.DEFAULT));
    }

    public AdManager(
            Context context,
            String placementId,
            AdSettings adSettings,
            PlacementType placementType,
            SizeSpec adSize,
            AdConfigConstants adOptions,
            int flags,
            boolean isDestroyed,
            EnumSet<AdFeature> features) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // All fields are assigned before registerNetworkReceiver runs, because that method reads
        // isDestroyed, networkReceiver and context.
        this.context = context;
        this.placementId = placementId;
        this.adSettings = adSettings;
        this.placementTypeOverride = placementType;
        this.adFormat = adSize;
        this.adOptions = adOptions;
        this.adLoadFlags = flags;
        this.networkReceiver = new NetworkReceiver();
        this.features = features;
        this.adController = new AdController(context);
        // Without this call, AdController would have no manager to deliver onResult and onDeferred
        // to.
        this.adController.attachManager(this);
        // Both runnables capture this manager. They are created once here, so the same instances
        // can later be removed from the handler by identity.
        this.refreshRunnable = new RefreshRunnable(this);
        this.visibilityCheckRunnable = new RefreshCheckRunnable(this);
        this.isDestroyed = isDestroyed;
        // A failure here leaves receiverRegistered false. The exception propagates out of the
        // constructor, which declares the reflective exception types.
        this.registerNetworkReceiver();

        try {
            // CookieManager.getInstance() is called only for its side effect of initialising the
            // WebView cookie store. Below API 21, CookieSyncManager.createInstance must also be
            // called before cookies can be synced.
            CookieManager.getInstance();
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.createInstance(context);
            }
        } catch (Exception e) {
            // A cookie setup failure is only logged; construction continues.
            Log.w(LOG_TAG, StringCipher.decryptBytes4(new byte[]{}, 1136799762, -1303932374, -927887818), e);
        }

        // Installs the crash handler from the CrashHandlerInstaller singleton on every
        // construction; whether a repeated install is harmless depends on installHandler.
        CrashHandlerInstaller.getInstance(context).installHandler();
        this.adTracker = Tracker.getInstance(context);

    }

    /**
     * Builds an IntentFilter for one action and registers networkReceiver on the context, all
     * through reflection. Array lengths and slot indices come from integers parsed from
     * StringCipher output at runtime.
     */
    private void registerNetworkReceiver() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A manager constructed as destroyed never listens for broadcasts, so
        // unregisterNetworkReceiver stays a no-op for it.
        if (this.isDestroyed) {
            return;
        }
        IntentFilter filter = new IntentFilter(StringCipher.decryptBytes3(499654456, -1674456412, new byte[]{}));
        String action = StringCipher.decryptBytes7(683661309, -1894440560, -520762965, new byte[]{});
        String addMethodName = StringCipher.decryptBytes10(-1318734232, -1633784500, new byte[]{}, 1036879583, 1468632619);
        byte[] bytes = new byte[1];
        bytes[0] = 29;
        Class[] addTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, bytes)) > 0 ? 1 : 0];
        addTypes[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = String.class;
        // Looks up, by a name produced at runtime, a filter method whose parameter list is
        // addTypes. It is then invoked with the action string.
        Method addMethod = filter.getClass().getMethod(addMethodName, addTypes);
        Object[] addArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = action;
        addMethod.invoke(filter, addArgs);

        // Registers networkReceiver with the filter through reflection
        String registerMethodName = StringCipher.decryptBytes9(-1775638309, new byte[]{}, 1288674388, -1030946328, 1775295333);
        Class[] registerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) <= 3 ? 2 : 3];
        registerTypes[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = BroadcastReceiver.class;
        registerTypes[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = IntentFilter.class;
        // The lookup uses the runtime class of context, so the method must be public on that class
        // or inherited by it. Otherwise getMethod throws NoSuchMethodException.
        Method registerMethod = this.context.getClass().getMethod(registerMethodName, registerTypes);
        Object[] registerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
        registerArgs[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = this.networkReceiver;
        registerArgs[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = filter;
        registerMethod.invoke(this.context, registerArgs);
        // Only reached when invoke did not throw, which keeps unregisterNetworkReceiver from
        // unregistering a receiver that was never registered.
        this.receiverRegistered = true;
    }

    /**
     * Turns the string argument into an AdConfigLoader, wraps it with device data into a new
     * FetchRequest, and hands that to AdController. The argument may be null; RefreshRunnable
     * passes null.
     */
    private void createAdLoader(String str) {
        AdConfigLoader response2;
        try {
            response2 = new AdConfigLoader(this.context, str, this.placementId, this.adSettings);
        } catch (ResponseException responseException) {
            // A rejected configuration goes through onResult, so the error is delivered on the
            // callback handler like any other result. The early return leaves the previous
            // adLoader in place.
            onResult(responseException.getErrorInfo());
            return;
        }
        // DeviceInfo4.collect is called on every rebuild, so each request carries a fresh device
        // snapshot rather than one cached at construction.
        this.adLoader = new FetchRequest(this.context, new DeviceInfoReporter(this.context, Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1), this.placementId, this.adFormat, this.adSettings, this.adOptions, this.adLoadFlags, DeviceInfo4.collect(this.context), response2);
        // AdController receives the new request here; nothing in this class starts the network
        // fetch itself.
        this.adController.setRequestContext(this.adLoader);
    }

    /**
     * Decides whether to poll again in 1000 ms or to post refreshRunnable after the configured
     * delay. It does nothing when the manager is destroyed or a refresh is already pending.
     * Reflection failures are rethrown unchecked.
     */
    final void scheduleVisibilityCheck() {
        try {
            if (!this.isDestroyed && !this.refreshScheduled) {
                switch (getPlacementType()) {
                    case INTERSTITIAL:
                        // When ConfigUtils.isReady is false, the 1000 ms recheck is posted.
                        // Execution still reaches the refresh scheduling below, because this case
                        // ends with break, not return.
                        if (!ConfigUtils.isReady(this.context)) {
                            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
                            types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
                            types[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = long.class;
                            ((Boolean) this.handler.getClass().getMethod(StringCipher.decryptBytes5(472195353, new byte[]{}, -1340487990, 1757600594), types).invoke(this.handler, this.visibilityCheckRunnable, 1000L)).booleanValue();
                        }
                        break;
                    case BANNER: {
                        Response2 response = this.adRequestState;
                        // With no response yet, the threshold comes from a runtime-parsed flag.
                        // Otherwise it is the value the current FetchConfig reports through
                        // getThreadCount.
                        int visibilityThreshold = response == null
                                ? Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0
                                : response.getSource().getThreadCount();
                        boolean visible = ViewVisibilityTracker.checkVisibility(this.adView, visibilityThreshold).isVisible();
                        // A hidden banner only polls. The return skips refresh scheduling, so the
                        // refresh timer starts only once the view passes the visibility check. For
                        // example, a view that stays hidden for three polls posts the recheck
                        // three times, 1000 ms apart, before any refresh is scheduled.
                        if (this.adView != null && !visible) {
                            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 3 ? 3 : 2];
                            types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
                            types[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = long.class;
                            Method method = this.handler.getClass().getMethod(StringCipher.decryptBytes5(472195353, new byte[]{}, -1340487990, 1757600594), types);
                            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
                            args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = this.visibilityCheckRunnable;
                            args[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = 1000L;
                            ((Boolean) method.invoke(this.handler, args)).booleanValue();
                            return;
                        }
                        break;
                    }
                    // Placement types other than interstitial and banner never auto-refresh.
                    default:
                        return;

                }

                Response2 response = this.adRequestState;
                // For example, a FetchConfig delay of 45000 posts refreshRunnable 45 s later and
                // sets refreshScheduled, and further calls are no-ops until it fires. A delay of 0
                // or less schedules nothing, which turns refresh off.
                long millis = response == null ? 30000L : response.getSource().getDelayMillis();
                if (millis > 0L) {
                    ((Boolean) this.handler.getClass().getMethod(StringCipher.decryptBytes5(472195353, new byte[]{}, -1340487990, 1757600594), Runnable.class, long.class).invoke(this.handler, this.refreshRunnable, millis)).booleanValue();
                    this.refreshScheduled = true;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }

    }

    /**
     * Removes the pending refreshRunnable from the instance handler through a reflected
     * one-Runnable method. It returns early when no refresh is pending. Posts of
     * visibilityCheckRunnable are not passed to this call.
     */
    final void cancelScheduledCheck() {
        try {
            if (!this.refreshScheduled) {
                return;
            }
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
            Method method = this.handler.getClass().getMethod(StringCipher.decryptBytes7(-1460973125, 1978961843, -1843812697, new byte[]{}), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = this.refreshRunnable;
            method.invoke(this.handler, args);
            this.refreshScheduled = Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A null adapter is ignored, so callers can pass loadedAdapter before anything has loaded.
     */
    final void destroyAdapter(AdAdapter adapter) {
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    /**
     * Unregisters networkReceiver from the context. An exception is not thrown to the caller; it
     * is converted by AdSessionTracker.fromException and queued on EventQueue, and the flag keeps
     * its old value.
     */
    private void unregisterNetworkReceiver() {
        if (this.receiverRegistered) {
            try {
                this.context.unregisterReceiver(this.networkReceiver);
                this.receiverRegistered = Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1;
            } catch (Exception e) {
                EventQueue.enqueue(AdSessionTracker.fromException(e, StringCipher.decryptBytes12(-1546789656, 486971069, -1017462636, 2040193306, new byte[]{})));
            }
        }
    }

    /**
     * Resolution order: a non-null override wins. Otherwise adFormat NATIVE maps to INTERSTITIAL,
     * a null adFormat maps to REWARDED, and any other size maps to BANNER. For example, with no
     * override and adFormat null, this returns REWARDED.
     */
    final PlacementType getPlacementType() {
        return this.placementTypeOverride != null
                ? this.placementTypeOverride
                : (this.adFormat == SizeSpec.NATIVE
                ? PlacementType.INTERSTITIAL
                : (this.adFormat == null
                ? PlacementType.REWARDED
                : PlacementType.BANNER));
    }

    /**
     * Posts a fresh MainHandlerTask wrapping this manager to the shared main-thread handler. It is
     * synchronized on the instance, like onResult and onDeferred.
     */
    final synchronized void postOnMainThread() {
        try {
            Handler mainHandler = AdManager.mainHandler;
            MainHandlerTask task = new MainHandlerTask(this);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
            Method method = mainHandler.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1134815337, 317351989), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = task;
            ((Boolean) method.invoke(mainHandler, args)).booleanValue();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Takes the next entry from adRequestState and turns it into an adapter load. If there is no
     * entry, or no adapter can be built for it, the method reports the failure and stops. It never
     * loops over entries itself.
     */
    final void loadAdInternal() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Cleared first so that every failure path below leaves no stale pending adapter.
        this.pendingAdapter = null;
        Response2 response = this.adRequestState;
        EventTriggers responseCommon = response.next();
        // A null entry means the response yields no more entries. The listener gets
        // NO_PLACEMENT_FOUND, and the refresh timer is armed so a later fetch can still happen.
        if (responseCommon == null) {
            this.adEventListener.onAdRequest(AdErrorType.NO_PLACEMENT_FOUND.withMessage(StringCipher.decryptBytes11(-375367387, 1812766856, 608668689, new byte[0], 1151098916)));
            scheduleVisibilityCheck();
            return;
        }
        String adapterName = responseCommon.getPlacementId();
        // The adapter is looked up by the entry's placement id together with the FetchConfig
        // policy. A null result means no adapter could be created for that name.
        AdAdapter adAdapter = d.a(adapterName, response.getSource().getPolicy());
        if (adAdapter == null) {
            String tag = LOG_TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes5(-1433831623, new byte[]{}, -10620921, -2057028355);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(StringCipher.decryptBytes10(787100621, 498958882, new byte[]{}, 1470017346, -286311570), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            types1[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = String.class;
            Method method1 = builder1.getClass().getMethod(StringCipher.decryptBytes10(787100621, 498958882, new byte[]{}, 1470017346, -286311570), types1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = adapterName;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            String message = (String) builder2.getClass()
                    .getMethod(StringCipher.decryptBytes9(1509606727, new byte[]{}, 2117531435, 873924886, -686498780),
                            new Class[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                    .invoke(builder2,
                            new Object[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0]);
            // When no adapter is found, the built message is not passed anywhere; this branch only
            // posts a MainHandlerTask to the main thread.
            postOnMainThread();
            return;
        }
        // The manager's own type must equal the adapter's type. So the switch below sees NATIVE or
        // NATIVE_BANNER only when placementTypeOverride was set to one of those, since
        // getPlacementType otherwise yields only INTERSTITIAL, REWARDED or BANNER.
        if (this.getPlacementType() != adAdapter.getPlacementType()) {
            this.adEventListener.onAdRequest(AdErrorType.PLACEMENT_TYPE_MISMATCH.withMessage(StringCipher.decryptBytes11(-375367387, 1812766856, 608668689, new byte[0], 1151098916)));
        } else {
            this.pendingAdapter = adAdapter;
            // The parameter map gets four entries, each keyed by a runtime string: the entry's
            // JSON payload, the FetchConfig, this manager's placement id and the config creation
            // time. It is put into through a reflected two-Object method on the map.
            HashMap<String, Object> params = new HashMap<>();
            FetchConfig config = response.getSource();
            String payloadKey = StringCipher.decryptBytes3(-79611004, -552937587, new byte[]{});
            JSONObject payload = responseCommon.getPayload();
            params.getClass().getMethod(StringCipher.decryptBytes7(-773634899, 69769120, -855457699, new byte[]{}), Object.class, Object.class).invoke(params, payloadKey, payload);
            String configKey = StringCipher.decryptBytes12(-1335736005, 568038541, 1222758731, 1341938961, new byte[]{});
            params.getClass().getMethod(StringCipher.decryptBytes7(-773634899, 69769120, -855457699, new byte[]{}), Object.class, Object.class).invoke(params, configKey, config);
            String placementKey = StringCipher.decryptBytes2(-710246008, new byte[]{}, 608824760);
            String placementId = this.placementId;
            params.getClass().getMethod(StringCipher.decryptBytes7(-773634899, 69769120, -855457699, new byte[]{}), Object.class, Object.class).invoke(params, placementKey, placementId);
            String createdAtKey = StringCipher.decryptBytes11(1653751897, 785276851, -71179703, new byte[]{}, 960125525);
            long createdAt = config.getCreatedAt();
            // createdAt is converted by a static method that takes a long, on a class whose name
            // is produced at runtime. The result is cast to Long before it goes into the map.
            Long createdAtValue = (Long) Class.forName(StringCipher.decryptBytes6(-121219836, 2058784458, new byte[]{}, 293967293))
                    .getMethod(StringCipher.decryptBytes9(-1423648127, new byte[]{}, 2102020687, 1032770069, -2123763099), long.class).invoke(null, createdAt);
            params.getClass().getMethod(StringCipher.decryptBytes7(-773634899, 69769120, -855457699, new byte[]{}), Object.class, Object.class).invoke(params, createdAtKey, createdAtValue);
            // The adapter is already recorded as pending, but without a FetchRequest nothing is
            // loaded and the listener gets NOT_LOADED.
            if (this.adLoader == null) {
                Result3 error = AdErrorType.NOT_LOADED.withMessage(StringCipher.decryptBytes5(930342300, new byte[]{}, 1976872550, 1273731597));
                this.adEventListener.onAdRequest(error);
            } else {
                switch (adAdapter.getPlacementType()) {
                    case NATIVE:
                        this.loadNativeAdapter((r) adAdapter, response, params);
                        break;
                    case REWARDED:
                        this.loadRewardedVideoAd((v) adAdapter, response, responseCommon, params);
                        break;
                    case NATIVE_BANNER:
                        this.loadNativeBannerAdapter((x) adAdapter, response, params);
                        break;
                    case INTERSTITIAL:
                        this.loadInterstitialAd((InterstitialAdapter) adAdapter, response, params);
                        break;
                    case BANNER:
                        this.loadBannerAd((BannerAdapter) adAdapter, response, params);
                        break;
                    // An unrecognised type starts no load; the pending adapter stays set.
                    default:
                        String tag = LOG_TAG;
                        StringCipher.decryptBytes7(891350982, -1657423808, 767834202, new byte[]{});
                        break;
                }


            }
        }
    }

    /**
     * Native loads post no timeout task, unlike the banner, interstitial and rewarded paths.
     */
    private void loadNativeAdapter(r adapter, Response2 response, Map<String, Object> map) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        adapter.a(this.context, new NativeListener(this), map, this.adTracker, this.features);
    }

    private void loadNativeBannerAdapter(x adapter, Response2 response, Map<String, Object> map) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The only use of skipVisibilityCheck is here, so setNativeFlag affects native banner
        // loads only.
        adapter.a(this.context, new NativeBannerListener(this), map, this.skipVisibilityCheck);
    }

    /**
     * Posts a BannerOpener on the instance handler, delayed by the FetchConfig value from
     * getMaxBytes, and only then starts the adapter load. The same opener goes to BannerListener,
     * so the delayed task and the load callbacks share one object.
     */
    private void loadBannerAd(BannerAdapter adapter, Response2 response, Map<String, Object> map) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        BannerOpener opener = new BannerOpener(this, adapter);
        long timeout = response.getSource().getMaxBytes();
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
        types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
        types[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = long.class;
        Method method = this.handler.getClass().getMethod(StringCipher.decryptBytes5(472195353, new byte[]{}, -1340487990, 1757600594), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = opener;
        args[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) <= 0 ? 0 : 1] = timeout;
        ((Boolean) method.invoke(this.handler, args)).booleanValue();
        // The banner size passed in is adFormat, the same value getPlacementType uses to derive
        // the banner type.
        adapter.loadBannerAd(this.context, this.adFormat, new BannerListener(this, opener), map);
    }

    /**
     * Same sequence as loadBannerAd: the InterstitialOpener is posted first with the getMaxBytes
     * delay, and that same opener is handed to InterstitialListener.
     */
    private void loadInterstitialAd(InterstitialAdapter adapter, Response2 response, Map<String, Object> map) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        InterstitialOpener opener = new InterstitialOpener(this, adapter);
        long timeout = response.getSource().getMaxBytes();
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
        types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
        types[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = long.class;
        Method method = this.handler.getClass().getMethod(StringCipher.decryptBytes5(472195353, new byte[]{}, -1340487990, 1757600594), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = opener;
        args[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) <= 0 ? 0 : 1] = timeout;
        ((Boolean) method.invoke(this.handler, args)).booleanValue();
        // Interstitial loads also receive the shared tracker and the feature set.
        adapter.loadInterstitialAd(this.context, new InterstitialListener(this, opener), map, this.adTracker, this.features);
    }

    /**
     * Captures a start time, posts a RewardeOpener with the getMaxBytes delay, then starts the
     * load with a RewardedListener. The listener is given the same opener, start time and entry.
     */
    private void loadRewardedVideoAd(v adapter, Response2 response, EventTriggers events, Map<String, Object> map) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class name and the no-argument static method name here are produced from the same
        // StringCipher arguments that buildTimeParams uses for its own time reading.
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes10(-1057288132, -227708134, new byte[]{}, -1129362812, -749909756));
        String methodName = StringCipher.decryptBytes6(158089671, -1339510012, new byte[]{}, 1686122447);
        long startTime = (Long) targetClass.getMethod(methodName,
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0]);
        // One startTime value is shared by the opener and the listener, so both measure from the
        // same instant.
        RewardeOpener opener = new RewardeOpener(this, adapter, startTime, events);
        long timeout = response.getSource().getMaxBytes();
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
        types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
        types[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = long.class;
        Method method = this.handler.getClass().getMethod(StringCipher.decryptBytes5(472195353, new byte[]{}, -1340487990, 1757600594), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = opener;
        args[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) <= 0 ? 0 : 1] = timeout;
        ((Boolean) method.invoke(this.handler, args)).booleanValue();
        adapter.a(this.context, new RewardedListener(this, opener, startTime, events), this.adTracker, map);
    }

    /**
     * Sends every URL in the list, each on its own RetryingRequestTask carrying the same headers
     * map. Nothing is sent when urls is null, or when the reflected no-argument boolean check on
     * the list returns true. Reflection failures are rethrown unchecked.
     */
    final void fireTrackingUrls(List<String> urls, Map<String, String> headers) {
        try {
            if (urls != null && !((Boolean) urls.getClass()
                    .getMethod(StringCipher.decryptBytes11(1688183885, -149073469, -715387849, new byte[]{}, 1839759123),
                            new Class[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                    .invoke(urls,
                            new Object[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0]))) {
                // Iteration is done entirely through reflected calls on the iterator, using one
                // no-argument boolean method and one no-argument method returning the element.
                Iterator iterator = (Iterator) urls.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 842304889, 1640161357, 1663203502),
                                new Class[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                        .invoke(urls,
                                new Object[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0]);
                while ((Boolean) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes2(-352014539, new byte[]{}, -201429368),
                                new Class[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                        .invoke(iterator,
                                new Object[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])) {
                    String url = (String) iterator.getClass()
                            .getMethod(StringCipher.decryptBytes11(-1141884461, 1077574831, -135073714, new byte[]{}, -1913510044),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                            .invoke(iterator,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0]);
                    // A new task is created per URL because execute is called once on each
                    // instance.
                    RetryingRequestTask retryingRequestTask = new RetryingRequestTask(headers);
                    String[] taskArgs = new String[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
                    taskArgs[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = url;
                    retryingRequestTask.execute(taskArgs);
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }

    }

    /**
     * Returns a one-entry map whose value is the elapsed time, formatted as a string. The elapsed
     * time is the reading of the runtime-named static time method minus warmupDelay. For example,
     * a reading of 5000 with warmupDelay 1200 stores the formatted value of 3800.
     */
    final Map<String, String> buildTimeParams(long warmupDelay) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String, String> map = new HashMap<>();
        String warmupKey = StringCipher.decryptBytes1(new byte[]{}, 1448011394, -30189052);
        long elapsed = (Long) Class.forName(StringCipher.decryptBytes10(-1057288132, -227708134, new byte[]{}, -1129362812, -749909756))
                .getMethod(StringCipher.decryptBytes6(158089671, -1339510012, new byte[]{}, 1686122447),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0])
                - warmupDelay;
        // The static method that turns the long into a String is looked up by the same runtime
        // name used to convert createdAt in loadAdInternal, on a separately named class.
        Class<?> formatClass = Class.forName(StringCipher.decryptBytes11(823982109, -729944594, -1942009991, new byte[]{}, 461697086));
        String formatMethodName = StringCipher.decryptBytes9(-1423648127, new byte[]{}, 2102020687, 1032770069, -2123763099);
        Class[] formatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        formatTypes[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = long.class;
        Method formatMethod = formatClass.getMethod(formatMethodName, formatTypes);
        Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = elapsed;
        String warmupVal = (String) formatMethod.invoke(null, formatArgs);
        Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 3 ? 3 : 2];
        putTypes[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Object.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0] = Object.class;
        Method putMethod = map.getClass().getMethod(StringCipher.decryptBytes7(-773634899, 69769120, -855457699, new byte[]{}), putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-623109935, new byte[]{}, -1033864960)) > 3 ? 3 : 2];
        // Unlike the other reflective calls, these slots are fixed at 0 and 1, so the key always
        // goes first and the value second.
        putArgs[0] = warmupKey;
        putArgs[1] = warmupVal;
        putMethod.invoke(map, putArgs);
        return map;
    }

    /**
     * For example, once setUseMainHandler(true) has run, every manager's later results are posted
     * to the shared main-thread handler instead of its own.
     */
    private Handler getCallbackHandler() {
        return !isMainHandlerEnabled() ?
                this.handler :
                mainHandler;
    }

    /**
     * Synchronized on the class so this read sees the value written by setUseMainHandler.
     */
    private static synchronized boolean isMainHandlerEnabled() {
        return sUseMainHandler;
    }

    /**
     * Switches the static callback-handler choice for all managers at once. Before the assignment
     * it builds a string from a prefix, the old value, a separator and the new value.
     */
    protected static synchronized void setUseMainHandler(boolean useMainHandler) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = LOG_TAG;
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes12(1780458201, 2068757410, -674093880, -953655084, new byte[]{});
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(StringCipher.decryptBytes10(787100621, 498958882, new byte[]{}, 1470017346, -286311570), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
        boolean current = sUseMainHandler;
        Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        types1[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = boolean.class;
        Method method1 = builder1.getClass().getMethod(StringCipher.decryptBytes10(787100621, 498958882, new byte[]{}, 1470017346, -286311570), types1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = current;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
        String separator = StringCipher.decryptBytes8(new byte[]{}, 2129504140, 2113200641, -1314377372, 1741069290);
        Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        types2[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = String.class;
        StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes10(787100621, 498958882, new byte[]{}, 1470017346, -286311570), types2).invoke(builder2, separator);
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes10(787100621, 498958882, new byte[]{}, 1470017346, -286311570), boolean.class).invoke(builder3, useMainHandler);
        String s2 = (String) builder4.getClass()
                .getMethod(StringCipher.decryptBytes9(1509606727, new byte[]{}, 2117531435, 873924886, -686498780)).invoke(builder4);
        sUseMainHandler = useMainHandler;
    }

    /**
     * Only rebuilds adLoader and passes it to AdController. Any failure from AdConfigLoader comes
     * back through onResult.
     */
    public void loadAd(String str) {
        createAdLoader(str);
    }

    /**
     * Preconditions: an adapter must be loaded and not yet shown; otherwise IllegalStateException
     * is thrown. isShown is updated before dispatch, so it changes even if a later branch throws.
     */
    public void show2() {
        if (this.loadedAdapter == null) {
            throw new IllegalStateException(StringCipher.decryptBytes2(-670995095, new byte[]{}, 1340284040));
        } else if (this.isShown) {
            throw new IllegalStateException(StringCipher.decryptBytes4(new byte[]{}, -1661769175, 263828885, -716096973));
        } else {
            this.isShown = Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0;
            switch (this.loadedAdapter.getPlacementType()) {
                case NATIVE:
                    ((r) this.loadedAdapter).e();
                    return;
                // A rewarded adapter whose b() returns false causes IllegalStateException after
                // isShown has already been updated.
                case REWARDED:
                    v rewardedAdAdapter = (v) this.loadedAdapter;
                    if (!rewardedAdAdapter.b()) {
                        throw new IllegalStateException(StringCipher.decryptBytes11(1134512205, 125717010, -1907634641, new byte[]{}, 204316768));
                    }
                    this.adEventListener.onAdDataReady(rewardedAdAdapter);
                    return;
                case NATIVE_BANNER:
                    ((x) this.loadedAdapter).b();
                    return;
                case INTERSTITIAL:
                    ((InterstitialAdapter) this.loadedAdapter).show();
                    return;
                // Banners are shown by handing adView to the listener, and then the refresh and
                // visibility cycle is started. With no view, nothing happens.
                case BANNER:
                    if (this.adView != null) {
                        this.adEventListener.onViewAttached(this.adView);
                        scheduleVisibilityCheck();
                        return;
                    }
                    return;
                default:
                    String tag = LOG_TAG;
                    StringCipher.decryptBytes12(369340072, -602752144, -11967883, 1818108347, new byte[]{});
                    Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386));
                    return;
            }
        }
    }

    /**
     * Acts only once an ad has been shown; before that there is no refresh to cancel.
     */
    public void pauseRefresh() {
        if (!this.isShown) {
        } else {
            cancelScheduledCheck();
        }
    }

    /**
     * Also gated on isShown, so resuming before show2 schedules nothing.
     */
    public void resumeRefresh() {
        if (!this.isShown) {
        } else {
            scheduleVisibilityCheck();
        }
    }

    /**
     * Updates isDestroyed, which scheduleVisibilityCheck checks, then removes any pending refresh.
     */
    public void disableRefresh() {
        this.isDestroyed = Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0;
        cancelScheduledCheck();
    }

    /**
     * The pending refresh is cancelled before the new request is built, so a queued refresh does
     * not later rebuild the loader a second time.
     */
    public void reloadAd(String str) {
        cancelScheduledCheck();
        createAdLoader(str);
    }

    public void setNativeFlag(boolean flag) {
        this.skipVisibilityCheck = flag;
    }

    /**
     * Posts a ResultListener carrying the result to the callback handler chosen by
     * getCallbackHandler. The result is therefore handled on that handler's thread, not the
     * caller's. Reflection failures are rethrown unchecked.
     */
    @Override
    public synchronized void onResult(Result3 result) {
        try {
            Handler callbackHandler = getCallbackHandler();
            ResultListener listener = new ResultListener(this, result);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
            Method method = callbackHandler.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1134815337, 317351989), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = listener;
            ((Boolean) method.invoke(callbackHandler, args)).booleanValue();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Null until a response has been stored in adRequestState.
     */
    public FetchConfig getAdConfig() {
        Response2 response = this.adRequestState;
        return response == null ? null : response.getSource();
    }

    /**
     * Always unregisters the receiver. The adapter, controller and view are torn down only when
     * force is true or an ad has been shown.
     */
    public void destroyInternal(boolean force) {
        unregisterNetworkReceiver();
        if (force || this.isShown) {
            cancelScheduledCheck();
            destroyAdapter(this.loadedAdapter);
            // AdController is released here, after the adapter, and the view reference is dropped
            // so a later show2 cannot reattach it.
            this.adController.release();
            this.adView = null;
            this.isShown = Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1;
        }
    }

    public void setAdEventListener(AdListener adListener) {
        this.adEventListener = adListener;
    }

    public AdAdapter getLoadedAdapter() {
        return this.loadedAdapter;
    }

    /**
     * Delegates with a force flag parsed at runtime, so whether teardown happens depends on that
     * value together with isShown.
     */
    public void destroy() {
        destroyInternal(Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1);
    }

    /**
     * Mirrors onResult for deferred results, but reflection exceptions propagate as the declared
     * checked types instead of being rethrown unchecked.
     */
    @Override
    public synchronized void onDeferred(DeferredResult deferredResult) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Handler callbackHandler = getCallbackHandler();
        DeferredListener listener = new DeferredListener(this, deferredResult);
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = Runnable.class;
        Method method = callbackHandler.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1134815337, 317351989), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1019971215, -577686885, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes5(-1094051163, new byte[]{}, -1160147714, -94611386)) > 1 ? 1 : 0] = listener;
        ((Boolean) method.invoke(callbackHandler, args)).booleanValue();
    }

    /**
     * T is inferred as an unchecked type at each call site, so the cast lets any Throwable,
     * checked or not, leave the method unwrapped. The RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads the broadcast action and compares it against two runtime strings. A match on the first
     * cancels the pending refresh, a match on the second reschedules, and any other action is
     * ignored.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The action is read through a reflected no-argument method on the Intent.
                String action = (String) intent.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1596118382, 1556349755, -1206342027, new byte[]{}, 1666750482),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(1203935895, new byte[]{}, -282092200, -652104344, -1422373228)) > 1 ? 1 : 0])
                        .invoke(intent,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(1203935895, new byte[]{}, -282092200, -652104344, -1422373228)) > 1 ? 1 : 0]);
                String pauseAction = StringCipher.decryptBytes5(405788302, new byte[]{}, 1822631044, 2116909354);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-372456535, new byte[]{}, 1721742171)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes9(1203935895, new byte[]{}, -282092200, -652104344, -1422373228)) > 1 ? 1 : 0] = Object.class;
                Method method = pauseAction.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -346302450, 1919527404), types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-372456535, new byte[]{}, 1721742171)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(1203935895, new byte[]{}, -282092200, -652104344, -1422373228)) > 1 ? 1 : 0] = action;
                // The comparison calls a one-Object method on the runtime string, passing the
                // action; a true result selects the pause branch.
                if ((Boolean) method.invoke(pauseAction, args)) {
                    AdManager.this.cancelScheduledCheck();
                } else {
                    String resumeAction = StringCipher.decryptBytes5(1310355689, new byte[]{}, -1760917866, 1081593424);
                    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes2(-372456535, new byte[]{}, 1721742171)) > 0 ? 1 : 0];
                    types1[Integer.parseInt(StringCipher.decryptBytes9(1203935895, new byte[]{}, -282092200, -652104344, -1422373228)) > 1 ? 1 : 0] = Object.class;
                    Method method1 = resumeAction.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -346302450, 1919527404), types1);
                    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes2(-372456535, new byte[]{}, 1721742171)) > 0 ? 1 : 0];
                    args1[Integer.parseInt(StringCipher.decryptBytes9(1203935895, new byte[]{}, -282092200, -652104344, -1422373228)) <= 1 ? 0 : 1] = action;
                    if ((Boolean) method1.invoke(resumeAction, args1)) {
                        AdManager.this.scheduleVisibilityCheck();
                    }
                }
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }

        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Visibility poll task. getReferent can return null, in which case run does nothing.
     */
    private static final class RefreshCheckRunnable extends WeakReferenceRunnable<AdManager> {
        public RefreshCheckRunnable(AdManager manager) {
            super(manager);
        }

        @Override
        public void run() {
            AdManager manager = this.getReferent();
            if (manager == null) {
            } else {
                manager.scheduleVisibilityCheck();
            }
        }
    }

    /**
     * Refresh task. When the manager is still reachable, it updates refreshScheduled and then
     * rebuilds the loader with a null string.
     */
    private static final class RefreshRunnable extends WeakReferenceRunnable<AdManager> {
        public RefreshRunnable(AdManager manager) {
            super(manager);
        }

        @Override
        public void run() {
            AdManager manager = this.getReferent();
            if (manager == null) {
            } else {
                // The flag is updated before createAdLoader runs.
                manager.refreshScheduled = Integer.parseInt(StringCipher.decryptBytes3(-8972332, -2098191620, new byte[]{})) > 1;
                manager.createAdLoader(null);
            }
        }
    }
}
