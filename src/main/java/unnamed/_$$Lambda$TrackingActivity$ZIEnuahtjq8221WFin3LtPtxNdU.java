/*
 * Passes each Boolean it receives to logEventReceived on the captured TrackingActivity; any
 * exception from that call propagates to the caller.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$TrackingActivity$ZIEnuahtjq8221WFin3LtPtxNdU implements Consumer {
    private final TrackingActivity f$0;

    public _$$Lambda$TrackingActivity$ZIEnuahtjq8221WFin3LtPtxNdU(TrackingActivity trackingActivity) {
        this.f$0 = trackingActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.f$0.logEventReceived((Boolean) obj);
    }
}
