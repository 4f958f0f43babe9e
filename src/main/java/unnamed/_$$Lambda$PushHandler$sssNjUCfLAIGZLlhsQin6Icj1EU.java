/*
 * Passes each Throwable it receives to a static PushHandler method; it holds no state, so all
 * callers share the one INSTANCE and cannot make another.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$sssNjUCfLAIGZLlhsQin6Icj1EU implements Consumer {
    public static final _$$Lambda$PushHandler$sssNjUCfLAIGZLlhsQin6Icj1EU INSTANCE = new _$$Lambda$PushHandler$sssNjUCfLAIGZLlhsQin6Icj1EU();

    private _$$Lambda$PushHandler$sssNjUCfLAIGZLlhsQin6Icj1EU() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$sssNjUCfLAIGZLlhsQin6Icj1EU((Throwable) obj);
    }
}
