/*
 * Passes each Throwable it receives to a static PushHandler method; it carries no state, so every
 * caller uses the same shared INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$JMGeFuLIRLAPcUftuA0iyLU81aY implements Consumer {
    public static final _$$Lambda$PushHandler$JMGeFuLIRLAPcUftuA0iyLU81aY INSTANCE = new _$$Lambda$PushHandler$JMGeFuLIRLAPcUftuA0iyLU81aY();

    private _$$Lambda$PushHandler$JMGeFuLIRLAPcUftuA0iyLU81aY() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$JMGeFuLIRLAPcUftuA0iyLU81aY((Throwable) obj);
    }
}
