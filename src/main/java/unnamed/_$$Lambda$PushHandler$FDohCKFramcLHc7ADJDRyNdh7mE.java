/*
 * Passes each Boolean it receives, boxed, to a static PushHandler method; the class is stateless,
 * so the single shared INSTANCE is enough for every caller.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$FDohCKFramcLHc7ADJDRyNdh7mE implements Consumer {
    public static final _$$Lambda$PushHandler$FDohCKFramcLHc7ADJDRyNdh7mE INSTANCE = new _$$Lambda$PushHandler$FDohCKFramcLHc7ADJDRyNdh7mE();

    private _$$Lambda$PushHandler$FDohCKFramcLHc7ADJDRyNdh7mE() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$FDohCKFramcLHc7ADJDRyNdh7mE((Boolean) obj);
    }
}
