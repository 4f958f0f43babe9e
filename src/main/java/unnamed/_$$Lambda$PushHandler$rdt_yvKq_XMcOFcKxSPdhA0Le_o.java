/*
 * Maps each FpmsMsg to whatever a static PushHandler method returns for it and passes that result
 * back unchanged; stateless, so the single shared INSTANCE serves every caller.
 */
package unnamed;

import com.galterio.push.FpmsMsg;

import io.reactivex.functions.Function;

public final class _$$Lambda$PushHandler$rdt_yvKq_XMcOFcKxSPdhA0Le_o implements Function {
    public static final _$$Lambda$PushHandler$rdt_yvKq_XMcOFcKxSPdhA0Le_o INSTANCE = new _$$Lambda$PushHandler$rdt_yvKq_XMcOFcKxSPdhA0Le_o();

    private _$$Lambda$PushHandler$rdt_yvKq_XMcOFcKxSPdhA0Le_o() {
    }

    @Override
    public final Object apply(Object obj) {
        return PushHandler._lambda$rdt_yvKq_XMcOFcKxSPdhA0Le_o((FpmsMsg) obj);
    }
}
