/*
 * Passes each Throwable it receives to a static PushHandler method; it holds no state, so one
 * shared INSTANCE serves all callers and the private constructor blocks others.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$5zPXviaNdKNV8RCdkBXQaOg84QY implements Consumer {
    public static final _$$Lambda$PushHandler$5zPXviaNdKNV8RCdkBXQaOg84QY INSTANCE = new _$$Lambda$PushHandler$5zPXviaNdKNV8RCdkBXQaOg84QY();

    private _$$Lambda$PushHandler$5zPXviaNdKNV8RCdkBXQaOg84QY() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$5zPXviaNdKNV8RCdkBXQaOg84QY((Throwable) obj);
    }
}
