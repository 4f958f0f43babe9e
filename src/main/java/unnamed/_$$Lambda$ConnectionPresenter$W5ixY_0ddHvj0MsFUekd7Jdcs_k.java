/*
 * Forwards each FpmsMsg it receives, together with the captured ConnectionPresenter, to a static
 * ConnectionPresenter method; a value of another type fails the cast with ClassCastException.
 */
package unnamed;

import com.galterio.push.FpmsMsg;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$ConnectionPresenter$W5ixY_0ddHvj0MsFUekd7Jdcs_k implements Consumer {
    private final ConnectionPresenter f$0;

    public _$$Lambda$ConnectionPresenter$W5ixY_0ddHvj0MsFUekd7Jdcs_k(ConnectionPresenter connectionPresenter) {
        this.f$0 = connectionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ConnectionPresenter._lambda$W5ixY_0ddHvj0MsFUekd7Jdcs_k(this.f$0, (FpmsMsg) obj);
    }
}
