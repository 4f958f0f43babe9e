/*
 * Forwards each FpmsMsg it receives, together with the captured BannerFragment, to a static
 * BannerFragment method; any other value type fails the cast with ClassCastException.
 */
package unnamed;

import com.galterio.push.FpmsMsg;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$BannerFragment$i50IIK2N0v_9mrxzYqeqlN0FFnk implements Consumer {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$i50IIK2N0v_9mrxzYqeqlN0FFnk(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void accept(Object obj) {
        BannerFragment._lambda$i50IIK2N0v_9mrxzYqeqlN0FFnk(this.f$0, (FpmsMsg) obj);
    }
}
