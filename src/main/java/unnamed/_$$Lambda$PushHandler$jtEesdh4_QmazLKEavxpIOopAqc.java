/*
 * Passes each Throwable it receives to a static PushHandler method; it captures nothing, so every
 * caller shares the one INSTANCE created at class load.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$jtEesdh4_QmazLKEavxpIOopAqc implements Consumer {
    public static final _$$Lambda$PushHandler$jtEesdh4_QmazLKEavxpIOopAqc INSTANCE = new _$$Lambda$PushHandler$jtEesdh4_QmazLKEavxpIOopAqc();

    private _$$Lambda$PushHandler$jtEesdh4_QmazLKEavxpIOopAqc() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$jtEesdh4_QmazLKEavxpIOopAqc((Throwable) obj);
    }
}
