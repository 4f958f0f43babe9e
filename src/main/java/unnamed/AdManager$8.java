/*
 * A Runnable that destroys the adapter captured at construction, then calls postOnMainThread on
 * the outer AdManager.
 */
package unnamed;

import com.facebook.ads.internal.adapters.BannerAdapter;

class AdManager$8
        implements Runnable {
    final AdManager outer;

    final BannerAdapter readyAdapter;

    AdManager$8(AdManager outer, BannerAdapter adapter) {
        this.outer = outer;
        this.readyAdapter = adapter;
    }

    @Override
    public void run() {
        this.outer.destroyAdapter(this.readyAdapter);
        this.outer.postOnMainThread();
    }
}
