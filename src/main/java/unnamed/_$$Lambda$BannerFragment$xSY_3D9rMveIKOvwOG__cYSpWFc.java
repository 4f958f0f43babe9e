/*
 * Hands each Disposable it receives, with the captured BannerFragment, to a static BannerFragment
 * method distinct from the other Disposable handler for that fragment.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class _$$Lambda$BannerFragment$xSY_3D9rMveIKOvwOG__cYSpWFc implements Consumer {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$xSY_3D9rMveIKOvwOG__cYSpWFc(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void accept(Object obj) {
        BannerFragment._lambda$xSY_3D9rMveIKOvwOG__cYSpWFc(this.f$0, (Disposable) obj);
    }
}
