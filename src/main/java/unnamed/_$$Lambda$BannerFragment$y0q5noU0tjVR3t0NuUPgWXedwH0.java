/*
 * Action that calls a static BannerFragment method with the captured fragment each time it runs;
 * it takes no input of its own.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class _$$Lambda$BannerFragment$y0q5noU0tjVR3t0NuUPgWXedwH0 implements Action {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$y0q5noU0tjVR3t0NuUPgWXedwH0(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void run() {
        BannerFragment._lambda$y0q5noU0tjVR3t0NuUPgWXedwH0(this.f$0);
    }
}
