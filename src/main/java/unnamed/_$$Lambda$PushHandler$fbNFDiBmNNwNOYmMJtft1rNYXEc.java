/*
 * Passes each Boolean it receives, boxed, to a static PushHandler method; it captures nothing, so
 * the single shared INSTANCE is reused by every caller.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$fbNFDiBmNNwNOYmMJtft1rNYXEc implements Consumer {
    public static final _$$Lambda$PushHandler$fbNFDiBmNNwNOYmMJtft1rNYXEc INSTANCE = new _$$Lambda$PushHandler$fbNFDiBmNNwNOYmMJtft1rNYXEc();

    private _$$Lambda$PushHandler$fbNFDiBmNNwNOYmMJtft1rNYXEc() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$fbNFDiBmNNwNOYmMJtft1rNYXEc((Boolean) obj);
    }
}
