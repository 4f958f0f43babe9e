/*
 * Passes each Boolean it receives, still boxed, to a static PushHandler method; it captures
 * nothing, so the one shared INSTANCE is reused everywhere.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$CaMs_flzBCiyrujW9TRvOC1Ho5k implements Consumer {
    public static final _$$Lambda$PushHandler$CaMs_flzBCiyrujW9TRvOC1Ho5k INSTANCE = new _$$Lambda$PushHandler$CaMs_flzBCiyrujW9TRvOC1Ho5k();

    private _$$Lambda$PushHandler$CaMs_flzBCiyrujW9TRvOC1Ho5k() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$CaMs_flzBCiyrujW9TRvOC1Ho5k((Boolean) obj);
    }
}
