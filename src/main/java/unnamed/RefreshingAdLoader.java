/*
 * Loads ads for one placement and reloads them on a timer. loadAds builds a FetchRequest and hands
 * it to an AdManager, which reports back through this class as its callback: deliver on failure
 * and redirect on success. Each outcome posts RefreshTask on the handler, which calls loadAds
 * again when the environment allows it and otherwise checks again every five seconds. On success
 * the response's RuleCursor is walked to create adapters, and the listener gets either the
 * adapters or a NO_ADS_LOADED error.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.d;
import com.facebook.ads.internal.adapters.v;
import com.facebook.ads.internal.adapters.w;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefreshingAdLoader implements AdManager.Callback {
    private final Context context;
    private final String placementId;
    private final AdSettings config;
    private final SizeSpec tracker;
    private final AdSink sink;
    private final int maxAds;
    private final AdManager adManager;
    private final Handler handler;
    /**
     * Created once and reused so that stopRefresh can cancel it with removeCallbacks.
     */
    private final RefreshingAdLoader.RefreshTask refreshTask;
    /**
     * Must be set by redirect before fetchAdapters runs, since fetchAdapters reads the cursor only
     * from this field.
     */
    private RuleCursor request;
    private RefreshingAdLoader.Listener listener;
    /**
     * Starts true; once stopRefresh clears it, neither callback schedules another refresh.
     */
    private boolean refreshEnabled;

    public RefreshingAdLoader(Context context, String placementId, AdSettings config, SizeSpec tracker, AdSink sink, int maxAds, EnumSet<AdController.Mode> adControllerModes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;
        this.placementId = placementId;
        this.config = config;
        this.tracker = tracker;
        this.sink = sink;
        this.maxAds = maxAds;
        this.adManager = new AdManager(context);
        this.adManager.setCallback(this);
        this.refreshEnabled = true;
        // new Handler() binds to the calling thread's Looper, so the loader must be built on a
        // thread that has one, and refresh tasks run on that thread.
        this.handler = new Handler();
        this.refreshTask = new RefreshingAdLoader.RefreshTask(this);
        CrashHandlerInstaller.getInstance(context).installHandler();
    }

    /**
     * Walks the cursor from its current position and takes the AdAdapter that d.a returns for each
     * entry, keeping only non-null adapters of placement type TARGET_TYPE. Each kept adapter
     * receives the entry payload and the cursor source as parameters. The result list gains
     * entries only through the callback's a(v) method; the other three callback methods are empty.
     */
    private List<v> fetchAdapters() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RuleCursor cursor = this.request;
        EventTriggers entry = cursor.next();
        // count() only presizes the list; the final size depends on how many adapters come back
        // through a(v).
        ArrayList<v> adapters = new ArrayList<>(cursor.count());

        while(entry != null) {
            AdAdapter adapter = d.a(entry.getPlacementId(), PlacementType.TARGET_TYPE);
            if (adapter != null && adapter.getPlacementType() == PlacementType.TARGET_TYPE) {
                Map<String, Object> params = new HashMap<>();
                params.put(StringCipher.decryptBytes8(new byte[]{}, -1223404153, 935364047, -563216687, 1223683560), entry.getPayload());
                params.put(StringCipher.decryptBytes9(253983923, new byte[]{}, 1140036781, 1850731788, 1967586892), cursor.getSource());
                ((v)adapter).a(this.context, new w() {
                    @Override
                    public void a(v adAdapter) {
                        // Redirect's isEmpty check sees only the adapters added before
                        // fetchAdapters returns.
                        adapters.add(adAdapter);
                    }

                    @Override
                    public void a(v adAdapter, AdErrorInfo errorInfo) {
                    }

                    @Override
                    public void b(v adAdapter) {
                    }

                    @Override
                    public void c(v adAdapter) {
                    }
                }, Tracker.getInstance(this.context), params);
            }

            entry = cursor.next();
        }

        return adapters;
    }

    /**
     * Builds the FetchRequest and passes it to the AdManager; the outcome arrives later through
     * deliver or redirect.
     */
    public void loadAds() {
        AdConfigLoader adConfig;
        try {
            adConfig = new AdConfigLoader(this.context, null, null, null);
        } catch (PlacementException e) {
            this.deliver(e.getErrorInfo());
            return;
        }

        FetchRequest adRequest = new FetchRequest(this.context, new DeviceInfoReporter(this.context, false), this.placementId, this.tracker, this.config, this.sink, this.maxAds, DeviceInfo4.fromContext(this.context), adConfig);
        this.adManager.load(adRequest);
    }

    public void release() {
    }

    @Override
    public void deliver(PlacementInfo error) {
        if (this.refreshEnabled) {
            // After an error the next attempt is scheduled 1,800,000 ms, which is 30 minutes,
            // later.
            this.handler.postDelayed(this.refreshTask, 1800000L);
        }

        if (this.listener != null) {
            this.listener.onError(error);
        }

    }

    public void setListener(RefreshingAdLoader.Listener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        // Clearing the flag keeps callbacks that arrive later from rescheduling, and
        // removeCallbacks drops any refresh already queued.
        this.refreshEnabled = false;
        this.handler.removeCallbacks(this.refreshTask);
    }

    @Override
    public void redirect(AdResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RuleCursor cursor = response.getCursor();
        // A response without a cursor throws, and nothing is scheduled or delivered.
        if (cursor == null) {
            throw new IllegalStateException(StringCipher.decryptBytes5(1884540836, new byte[0], -1209442197, 1597295107));
        } else {
            if (this.refreshEnabled) {
                // The interval comes from the cursor's source. Zero falls back to the same
                // 1,800,000 ms used after errors, so an interval of 0 schedules the next load 30
                // minutes out.
                long refreshIntervalMs = cursor.getSource().getRefreshInterval();
                if (refreshIntervalMs == 0L) {
                    refreshIntervalMs = 1800000L;
                }

                this.handler.postDelayed(this.refreshTask, refreshIntervalMs);
            }

            // Stored before fetchAdapters, which reads the cursor from this field.
            this.request = cursor;
            List<v> adapters = this.fetchAdapters();
            // With no listener, adapters are still created but the result is dropped.
            if (this.listener != null) {
                if (adapters.isEmpty()) {
                    this.listener.onError(AdErrorType.NO_ADS_LOADED.toErrorInfo(StringCipher.decryptBytes7(820053115, 1924471171, -223358388, new byte[0])));
                } else {
                    this.listener.onAdsReady(adapters);
                }
            }

        }
    }

    /**
     * Posted on the loader's handler. run does nothing when getReferent returns null.
     */
    private static final class RefreshTask extends WeakReferenceRunnable<RefreshingAdLoader> {
        public RefreshTask(RefreshingAdLoader loader) {
            super(loader);
        }

        @Override
        public void run() {
            RefreshingAdLoader loader = this.getReferent();
            if (loader != null) {
                // When shouldRefresh returns false, the check is repeated every 5,000 ms until it
                // passes or stopRefresh removes the task; this repeat does not consult
                // refreshEnabled.
                if (AdEnvironmentUtil.shouldRefresh(loader.context)) {
                    loader.loadAds();
                } else {
                    loader.handler.postDelayed(loader.refreshTask, 5000L);
                }

            }
        }
    }

    /**
     * Receives either the adapters from a successful load or an error; onError is also used when a
     * response yields no adapters.
     */
    public interface Listener {
        void onAdsReady(List<v> adapters) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void onError(PlacementInfo error);
    }
}
