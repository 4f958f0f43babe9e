/*
 * Click listener that passes the captured BannerFragment and the clicked View to a static
 * BannerFragment method on every click.
 */
package unnamed;

import android.view.View;

public final class _$$Lambda$BannerFragment$Xj5ztOXCPizS6NScolZEm3pjW1U implements View.OnClickListener {
    private final BannerFragment f$0;

    public _$$Lambda$BannerFragment$Xj5ztOXCPizS6NScolZEm3pjW1U(BannerFragment bannerFragment) {
        this.f$0 = bannerFragment;
    }

    @Override
    public final void onClick(View view) {
        BannerFragment._lambda$Xj5ztOXCPizS6NScolZEm3pjW1U(this.f$0, view);
    }
}
