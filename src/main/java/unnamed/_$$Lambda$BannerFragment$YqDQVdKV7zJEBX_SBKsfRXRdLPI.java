/*
 * Forwards each String array it receives, together with the captured BannerFragment, to a static
 * BannerFragment method; any other value type fails the cast.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$BannerFragment$YqDQVdKV7zJEBX_SBKsfRXRdLPI implements Consumer {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$YqDQVdKV7zJEBX_SBKsfRXRdLPI(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void accept(Object obj) {
        BannerFragment._lambda$YqDQVdKV7zJEBX_SBKsfRXRdLPI(this.f$0, (String[]) obj);
    }
}
