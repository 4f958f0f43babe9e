/*
 * Forwards each Throwable it receives, together with the captured BannerFragment, to a static
 * BannerFragment method that receives both.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$BannerFragment$Pf9tqQsrPTsHUG3ZsZi3hTpyn0U implements Consumer {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$Pf9tqQsrPTsHUG3ZsZi3hTpyn0U(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void accept(Object obj) {
        BannerFragment._lambda$Pf9tqQsrPTsHUG3ZsZi3hTpyn0U(this.f$0, (Throwable) obj);
    }
}
