/*
 * Passes each Throwable it receives to a static PushHandler method; stateless, so a single shared
 * INSTANCE serves every caller through the private constructor.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$uY9JErVaauNTNd3AF1Ow8f1OL_E implements Consumer {
    public static final _$$Lambda$PushHandler$uY9JErVaauNTNd3AF1Ow8f1OL_E INSTANCE = new _$$Lambda$PushHandler$uY9JErVaauNTNd3AF1Ow8f1OL_E();

    private _$$Lambda$PushHandler$uY9JErVaauNTNd3AF1Ow8f1OL_E() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$uY9JErVaauNTNd3AF1Ow8f1OL_E((Throwable) obj);
    }
}
