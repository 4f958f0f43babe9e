/*
 * Passes each JSONObject it receives to a static PushHandler method; stateless, it is used through
 * the one shared INSTANCE, and a value of another type fails the cast.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public final class _$$Lambda$PushHandler$j2u9fFjSwirr8r4A_dYF8kdDXhQ implements Consumer {
    public static final _$$Lambda$PushHandler$j2u9fFjSwirr8r4A_dYF8kdDXhQ INSTANCE = new _$$Lambda$PushHandler$j2u9fFjSwirr8r4A_dYF8kdDXhQ();

    private _$$Lambda$PushHandler$j2u9fFjSwirr8r4A_dYF8kdDXhQ() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$j2u9fFjSwirr8r4A_dYF8kdDXhQ((JSONObject) obj);
    }
}
