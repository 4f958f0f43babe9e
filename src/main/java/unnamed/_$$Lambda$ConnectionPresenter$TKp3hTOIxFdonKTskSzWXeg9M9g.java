/*
 * Maps each String to the result of a static ConnectionPresenter method called with the captured
 * presenter and that String, returning the result unchanged.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class _$$Lambda$ConnectionPresenter$TKp3hTOIxFdonKTskSzWXeg9M9g implements Function {
    private final ConnectionPresenter f$0;

    public _$$Lambda$ConnectionPresenter$TKp3hTOIxFdonKTskSzWXeg9M9g(ConnectionPresenter connectionPresenter) {
        this.f$0 = connectionPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        return ConnectionPresenter._lambda$TKp3hTOIxFdonKTskSzWXeg9M9g(this.f$0, (String) obj);
    }
}
