/*
 * Passes each Throwable it receives to a static PushHandler method; with nothing captured, every
 * caller uses the same INSTANCE created when the class loads.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$wfP1xIiI7DThsRUMD3lpd98SlIg implements Consumer {
    public static final _$$Lambda$PushHandler$wfP1xIiI7DThsRUMD3lpd98SlIg INSTANCE = new _$$Lambda$PushHandler$wfP1xIiI7DThsRUMD3lpd98SlIg();

    private _$$Lambda$PushHandler$wfP1xIiI7DThsRUMD3lpd98SlIg() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$wfP1xIiI7DThsRUMD3lpd98SlIg((Throwable) obj);
    }
}
