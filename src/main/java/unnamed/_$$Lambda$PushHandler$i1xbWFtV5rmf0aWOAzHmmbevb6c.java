/*
 * Passes each PushMsgResult it receives to a static PushHandler method; it holds no state, so one
 * shared INSTANCE serves all callers, and any other value type fails the cast.
 */
package unnamed;

import com.galterio.push.vo.PushMsgResult;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$i1xbWFtV5rmf0aWOAzHmmbevb6c implements Consumer {
    public static final _$$Lambda$PushHandler$i1xbWFtV5rmf0aWOAzHmmbevb6c INSTANCE = new _$$Lambda$PushHandler$i1xbWFtV5rmf0aWOAzHmmbevb6c();

    private _$$Lambda$PushHandler$i1xbWFtV5rmf0aWOAzHmmbevb6c() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$i1xbWFtV5rmf0aWOAzHmmbevb6c((PushMsgResult) obj);
    }
}
