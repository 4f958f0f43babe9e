/*
 * Passes each String array it receives to a static PushHandler method; with no captured state, the
 * shared INSTANCE is the only object of this class.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$AGKO68gY4ejbf7n46jftEHEX06E implements Consumer {
    public static final _$$Lambda$PushHandler$AGKO68gY4ejbf7n46jftEHEX06E INSTANCE = new _$$Lambda$PushHandler$AGKO68gY4ejbf7n46jftEHEX06E();

    private _$$Lambda$PushHandler$AGKO68gY4ejbf7n46jftEHEX06E() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$AGKO68gY4ejbf7n46jftEHEX06E((String[]) obj);
    }
}
