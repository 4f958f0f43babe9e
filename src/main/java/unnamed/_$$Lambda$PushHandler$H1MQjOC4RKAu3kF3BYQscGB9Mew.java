/*
 * Passes each Throwable it receives to a static PushHandler method; with nothing captured, one
 * shared INSTANCE is the only object ever created from this class.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$H1MQjOC4RKAu3kF3BYQscGB9Mew implements Consumer {
    public static final _$$Lambda$PushHandler$H1MQjOC4RKAu3kF3BYQscGB9Mew INSTANCE = new _$$Lambda$PushHandler$H1MQjOC4RKAu3kF3BYQscGB9Mew();

    private _$$Lambda$PushHandler$H1MQjOC4RKAu3kF3BYQscGB9Mew() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$H1MQjOC4RKAu3kF3BYQscGB9Mew((Throwable) obj);
    }
}
