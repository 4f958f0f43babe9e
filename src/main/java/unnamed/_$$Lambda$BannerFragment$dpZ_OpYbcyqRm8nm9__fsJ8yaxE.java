/*
 * Maps each String to whatever a static BannerFragment method returns for the captured fragment
 * and that String; the result is returned unchanged.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class _$$Lambda$BannerFragment$dpZ_OpYbcyqRm8nm9__fsJ8yaxE implements Function {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$dpZ_OpYbcyqRm8nm9__fsJ8yaxE(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final Object apply(Object obj) {
        return BannerFragment._lambda$dpZ_OpYbcyqRm8nm9__fsJ8yaxE(this.f$0, (String) obj);
    }
}
