/*
 * Passes each Throwable it receives to a static PushHandler method; as it holds no state, callers
 * share the single INSTANCE and cannot create another.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$E4OsH0EBH3PUdkFr9HHb3KPAIm8 implements Consumer {
    public static final _$$Lambda$PushHandler$E4OsH0EBH3PUdkFr9HHb3KPAIm8 INSTANCE = new _$$Lambda$PushHandler$E4OsH0EBH3PUdkFr9HHb3KPAIm8();

    private _$$Lambda$PushHandler$E4OsH0EBH3PUdkFr9HHb3KPAIm8() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$E4OsH0EBH3PUdkFr9HHb3KPAIm8((Throwable) obj);
    }
}
