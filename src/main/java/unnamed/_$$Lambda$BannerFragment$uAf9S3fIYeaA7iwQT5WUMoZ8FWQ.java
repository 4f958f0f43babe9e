/*
 * Forwards each Throwable it receives, together with the captured BannerFragment, to a second
 * static BannerFragment method, separate from the other Throwable handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$BannerFragment$uAf9S3fIYeaA7iwQT5WUMoZ8FWQ implements Consumer {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$uAf9S3fIYeaA7iwQT5WUMoZ8FWQ(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void accept(Object obj) {
        BannerFragment._lambda$uAf9S3fIYeaA7iwQT5WUMoZ8FWQ(this.f$0, (Throwable) obj);
    }
}
