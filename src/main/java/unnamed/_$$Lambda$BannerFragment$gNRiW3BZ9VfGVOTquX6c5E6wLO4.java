/*
 * Action that, each time it runs, calls a static BannerFragment method with the BannerFragment
 * captured at construction.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class _$$Lambda$BannerFragment$gNRiW3BZ9VfGVOTquX6c5E6wLO4 implements Action {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$gNRiW3BZ9VfGVOTquX6c5E6wLO4(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void run() {
        BannerFragment._lambda$gNRiW3BZ9VfGVOTquX6c5E6wLO4(this.f$0);
    }
}
