/*
 * Passes each Throwable it receives to a static PushHandler method; it is stateless, so one shared
 * INSTANCE serves all callers and no other can be built.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$y5ccEQxDqfZOIYHuPWYtJBsPPzw implements Consumer {
    public static final _$$Lambda$PushHandler$y5ccEQxDqfZOIYHuPWYtJBsPPzw INSTANCE = new _$$Lambda$PushHandler$y5ccEQxDqfZOIYHuPWYtJBsPPzw();

    private _$$Lambda$PushHandler$y5ccEQxDqfZOIYHuPWYtJBsPPzw() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$y5ccEQxDqfZOIYHuPWYtJBsPPzw((Throwable) obj);
    }
}
