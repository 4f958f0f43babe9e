/*
 * Action that calls a static ConnectionPresenter method with the captured presenter each time it
 * runs; it carries no value of its own.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class _$$Lambda$ConnectionPresenter$9EnHDjK4MN_POS7vbP2Lmzy7j8Q implements Action {
    private final ConnectionPresenter f$0;

    public _$$Lambda$ConnectionPresenter$9EnHDjK4MN_POS7vbP2Lmzy7j8Q(ConnectionPresenter connectionPresenter) {
        this.f$0 = connectionPresenter;
    }

    @Override
    public final void run() {
        ConnectionPresenter._lambda$9EnHDjK4MN_POS7vbP2Lmzy7j8Q(this.f$0);
    }
}
