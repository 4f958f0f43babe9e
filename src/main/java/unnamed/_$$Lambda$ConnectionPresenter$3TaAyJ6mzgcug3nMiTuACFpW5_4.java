/*
 * Forwards each Throwable it receives, together with the ConnectionPresenter captured at
 * construction, to a static ConnectionPresenter method that receives both.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$ConnectionPresenter$3TaAyJ6mzgcug3nMiTuACFpW5_4 implements Consumer {
    private final ConnectionPresenter f$0;

    public _$$Lambda$ConnectionPresenter$3TaAyJ6mzgcug3nMiTuACFpW5_4(ConnectionPresenter connectionPresenter) {
        this.f$0 = connectionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ConnectionPresenter._lambda$3TaAyJ6mzgcug3nMiTuACFpW5_4(this.f$0, (Throwable) obj);
    }
}
