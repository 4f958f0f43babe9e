/*
 * Passes each FpmsMsg it receives to a static PushHandler method; stateless, it is used through
 * the single shared INSTANCE, and any other value type fails the cast.
 */
package unnamed;

import com.galterio.push.FpmsMsg;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$85nrlz6xJWwl68GcyhWlIwEHKRA implements Consumer {
    public static final _$$Lambda$PushHandler$85nrlz6xJWwl68GcyhWlIwEHKRA INSTANCE = new _$$Lambda$PushHandler$85nrlz6xJWwl68GcyhWlIwEHKRA();

    private _$$Lambda$PushHandler$85nrlz6xJWwl68GcyhWlIwEHKRA() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$85nrlz6xJWwl68GcyhWlIwEHKRA((FpmsMsg) obj);
    }
}
