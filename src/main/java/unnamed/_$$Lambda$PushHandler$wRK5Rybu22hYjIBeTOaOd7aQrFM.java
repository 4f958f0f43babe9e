/*
 * Passes each String it receives to a static PushHandler method; it holds no state, so the one
 * shared INSTANCE is reused wherever this consumer is needed.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$wRK5Rybu22hYjIBeTOaOd7aQrFM implements Consumer {
    public static final _$$Lambda$PushHandler$wRK5Rybu22hYjIBeTOaOd7aQrFM INSTANCE = new _$$Lambda$PushHandler$wRK5Rybu22hYjIBeTOaOd7aQrFM();

    private _$$Lambda$PushHandler$wRK5Rybu22hYjIBeTOaOd7aQrFM() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$wRK5Rybu22hYjIBeTOaOd7aQrFM((String) obj);
    }
}
