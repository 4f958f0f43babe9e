/*
 * Hands each Disposable it receives to retainDisposable on the captured TrackingActivity;
 * exceptions from that call propagate out of accept, and a non-Disposable value fails the cast.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class _$$Lambda$TrackingActivity$SPVOmMmjXhFyzH0GBd2cYyPigUs implements Consumer {
    private final TrackingActivity f$0;

    public _$$Lambda$TrackingActivity$SPVOmMmjXhFyzH0GBd2cYyPigUs(TrackingActivity trackingActivity) {
        this.f$0 = trackingActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.f$0.retainDisposable((Disposable) obj);
    }
}
