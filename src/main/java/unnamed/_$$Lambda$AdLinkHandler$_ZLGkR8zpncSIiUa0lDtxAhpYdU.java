/*
 * Routes each Throwable it receives to a static AdLinkHandler method; it holds no state, so the
 * single shared INSTANCE serves every caller and the private constructor prevents any other
 * instance.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$AdLinkHandler$_ZLGkR8zpncSIiUa0lDtxAhpYdU implements Consumer {
    public static final _$$Lambda$AdLinkHandler$_ZLGkR8zpncSIiUa0lDtxAhpYdU INSTANCE = new _$$Lambda$AdLinkHandler$_ZLGkR8zpncSIiUa0lDtxAhpYdU();

    private _$$Lambda$AdLinkHandler$_ZLGkR8zpncSIiUa0lDtxAhpYdU() {
    }

    @Override
    public final void accept(Object obj) {
        AdLinkHandler._lambda$_ZLGkR8zpncSIiUa0lDtxAhpYdU((Throwable) obj);
    }
}
