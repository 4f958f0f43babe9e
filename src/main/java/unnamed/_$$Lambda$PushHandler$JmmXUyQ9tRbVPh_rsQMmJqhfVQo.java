/*
 * Passes each Throwable it receives to a static PushHandler method; stateless, so the shared
 * INSTANCE serves every caller and the private constructor forbids others.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$JmmXUyQ9tRbVPh_rsQMmJqhfVQo implements Consumer {
    public static final _$$Lambda$PushHandler$JmmXUyQ9tRbVPh_rsQMmJqhfVQo INSTANCE = new _$$Lambda$PushHandler$JmmXUyQ9tRbVPh_rsQMmJqhfVQo();

    private _$$Lambda$PushHandler$JmmXUyQ9tRbVPh_rsQMmJqhfVQo() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$JmmXUyQ9tRbVPh_rsQMmJqhfVQo((Throwable) obj);
    }
}
