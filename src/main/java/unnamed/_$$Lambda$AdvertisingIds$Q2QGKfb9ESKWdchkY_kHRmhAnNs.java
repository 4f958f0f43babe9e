/*
 * Supplies the body of a Single: on each subscription it hands the captured Context and that
 * subscriber's own SingleEmitter to a static AdvertisingIds method, so what the subscriber
 * receives depends on what that method does with the emitter.
 */
package unnamed;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class _$$Lambda$AdvertisingIds$Q2QGKfb9ESKWdchkY_kHRmhAnNs implements SingleOnSubscribe {
    private final Context f$0;

    public _$$Lambda$AdvertisingIds$Q2QGKfb9ESKWdchkY_kHRmhAnNs(Context context) {
        this.f$0 = context;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        AdvertisingIds._lambda$Q2QGKfb9ESKWdchkY_kHRmhAnNs(this.f$0, singleEmitter);
    }
}
