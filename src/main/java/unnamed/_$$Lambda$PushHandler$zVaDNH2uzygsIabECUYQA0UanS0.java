/*
 * Passes each Throwable it receives to a static PushHandler method; having no fields, it is used
 * only through the single shared INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$zVaDNH2uzygsIabECUYQA0UanS0 implements Consumer {
    public static final _$$Lambda$PushHandler$zVaDNH2uzygsIabECUYQA0UanS0 INSTANCE = new _$$Lambda$PushHandler$zVaDNH2uzygsIabECUYQA0UanS0();

    private _$$Lambda$PushHandler$zVaDNH2uzygsIabECUYQA0UanS0() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$zVaDNH2uzygsIabECUYQA0UanS0((Throwable) obj);
    }
}
