/*
 * Implements the adapter callback interface y for the outer AdManager. A successful load stores
 * the adapter and notifies the listener. A failed load reports LOAD_FAILED, destroys that adapter
 * and calls postOnMainThread. Each remaining callback forwards one event to adEventListener.
 */
package unnamed;

import com.facebook.ads.internal.adapters.x;
import com.facebook.ads.internal.adapters.y;

class AdManager$7
        implements y {
    final AdManager outer;

    AdManager$7(AdManager outer) {
        this.outer = outer;
    }

    @Override
    public void a(final x adAdapter) {
        // loadedAdapter is set before the listener is told, matching the order used by the other
        // load callbacks.
        this.outer.loadedAdapter = adAdapter;
        this.outer.adEventListener.onAdapterLoaded(adAdapter);
    }

    @Override
    public void a(final x adAdapter, AdErrorInfo adError) {
        // The adapter's own error is dropped: the result always carries LOAD_FAILED and a null
        // message.
        this.outer.adEventListener.onResult(new Result3(AdErrorKind.LOAD_FAILED, null));
        // The failed adapter is released before postOnMainThread runs.
        this.outer.destroyAdapter(adAdapter);
        this.outer.postOnMainThread();
    }

    @Override
    public void b(x adAdapter) {
        this.outer.adEventListener.onAdClicked();
    }

    @Override
    public void c(x adAdapter) {
        this.outer.adEventListener.onLoggingImpression();
    }

    @Override
    public void d(x adAdapter) {
        this.outer.adEventListener.onAdDisplayed();
    }

    @Override
    public void e(x adapter) {
        this.outer.adEventListener.onAdDismissed();
    }

    @Override
    public void f(x adAdapter) {
        this.outer.adEventListener.onAdDestroyed();
    }

    /**
     * The no-argument a() is the only callback without an adapter, and it maps to onAdCompleted.
     */
    @Override
    public void a() {
        this.outer.adEventListener.onAdCompleted();
    }
}
