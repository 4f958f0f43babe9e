/*
 * Passes each Throwable it receives to a static PushHandler method; with no state, the shared
 * INSTANCE is the only object and the constructor stays private.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$kbtdZCPFd1oSZOS0tYhaRuCpkjA implements Consumer {
    public static final _$$Lambda$PushHandler$kbtdZCPFd1oSZOS0tYhaRuCpkjA INSTANCE = new _$$Lambda$PushHandler$kbtdZCPFd1oSZOS0tYhaRuCpkjA();

    private _$$Lambda$PushHandler$kbtdZCPFd1oSZOS0tYhaRuCpkjA() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$kbtdZCPFd1oSZOS0tYhaRuCpkjA((Throwable) obj);
    }
}
