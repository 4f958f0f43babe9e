/*
 * Passes each Boolean it receives to finishOnEvent on the captured TrackingActivity; any exception
 * from that call propagates out of accept.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$TrackingActivity$gU2LfZKyEA5nelcCUdFl9iu6nck implements Consumer {
    private final TrackingActivity f$0;

    public _$$Lambda$TrackingActivity$gU2LfZKyEA5nelcCUdFl9iu6nck(TrackingActivity trackingActivity) {
        this.f$0 = trackingActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.f$0.finishOnEvent((Boolean) obj);
    }
}
