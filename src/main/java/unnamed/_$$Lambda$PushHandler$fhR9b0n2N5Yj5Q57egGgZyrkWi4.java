/*
 * Passes each Boolean it receives, boxed, to a static PushHandler method; stateless, so one
 * INSTANCE is shared and the private constructor keeps it unique.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$fhR9b0n2N5Yj5Q57egGgZyrkWi4 implements Consumer {
    public static final _$$Lambda$PushHandler$fhR9b0n2N5Yj5Q57egGgZyrkWi4 INSTANCE = new _$$Lambda$PushHandler$fhR9b0n2N5Yj5Q57egGgZyrkWi4();

    private _$$Lambda$PushHandler$fhR9b0n2N5Yj5Q57egGgZyrkWi4() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$fhR9b0n2N5Yj5Q57egGgZyrkWi4((Boolean) obj);
    }
}
