/*
 * Passes each Boolean it receives, boxed, to a static PushHandler method; with no captured state,
 * callers share one INSTANCE and cannot construct another.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$Xu21AWtIX09Qox4ah02TAQTit3o implements Consumer {
    public static final _$$Lambda$PushHandler$Xu21AWtIX09Qox4ah02TAQTit3o INSTANCE = new _$$Lambda$PushHandler$Xu21AWtIX09Qox4ah02TAQTit3o();

    private _$$Lambda$PushHandler$Xu21AWtIX09Qox4ah02TAQTit3o() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$Xu21AWtIX09Qox4ah02TAQTit3o((Boolean) obj);
    }
}
