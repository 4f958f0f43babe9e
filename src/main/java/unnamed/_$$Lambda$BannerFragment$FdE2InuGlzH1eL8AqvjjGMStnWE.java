/*
 * Hands each Disposable it receives, together with the BannerFragment captured at construction, to
 * a static BannerFragment method; a non-Disposable value fails the cast.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class _$$Lambda$BannerFragment$FdE2InuGlzH1eL8AqvjjGMStnWE implements Consumer {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$FdE2InuGlzH1eL8AqvjjGMStnWE(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void accept(Object obj) {
        BannerFragment._lambda$FdE2InuGlzH1eL8AqvjjGMStnWE(this.f$0, (Disposable) obj);
    }
}
