/*
 * Passes each Boolean it receives, without unboxing, to a static PushHandler method; it holds no
 * state, so the single INSTANCE is shared by all callers.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$SeC_LGbJ3xysUHOSZjnnqj85o1c implements Consumer {
    public static final _$$Lambda$PushHandler$SeC_LGbJ3xysUHOSZjnnqj85o1c INSTANCE = new _$$Lambda$PushHandler$SeC_LGbJ3xysUHOSZjnnqj85o1c();

    private _$$Lambda$PushHandler$SeC_LGbJ3xysUHOSZjnnqj85o1c() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$SeC_LGbJ3xysUHOSZjnnqj85o1c((Boolean) obj);
    }
}
