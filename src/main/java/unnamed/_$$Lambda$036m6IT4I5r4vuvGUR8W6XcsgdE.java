/*
 * Hands each Disposable it receives to addDisposable on the TrackingActivity captured at
 * construction; a value that is not a Disposable fails the cast with ClassCastException.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class _$$Lambda$036m6IT4I5r4vuvGUR8W6XcsgdE implements Consumer {
    private final TrackingActivity f$0;

    public _$$Lambda$036m6IT4I5r4vuvGUR8W6XcsgdE(TrackingActivity trackingActivity) {
        this.f$0 = trackingActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.addDisposable((Disposable) obj);
    }
}
