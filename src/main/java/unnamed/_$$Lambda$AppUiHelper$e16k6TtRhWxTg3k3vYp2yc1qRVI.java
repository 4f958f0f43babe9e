/*
 * Supplies the body of a Completable: each subscription forwards the captured AppUiHelper, Context
 * and two Strings, plus that subscriber's own CompletableEmitter, to a static AppUiHelper method.
 */
package unnamed;

import android.content.Context;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class _$$Lambda$AppUiHelper$e16k6TtRhWxTg3k3vYp2yc1qRVI implements CompletableOnSubscribe {
    private final AppUiHelper f$0;
    private final Context f$1;
    private final String f$2;
    /**
     * f$2 and f$3 keep the two String arguments in constructor order, and subscribe passes them on
     * in that same order.
     */
    private final String f$3;

    public _$$Lambda$AppUiHelper$e16k6TtRhWxTg3k3vYp2yc1qRVI(AppUiHelper appUiHelper, Context context, String str, String str2) {
        this.f$0 = appUiHelper;
        this.f$1 = context;
        this.f$2 = str;
        this.f$3 = str2;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        AppUiHelper._lambda$e16k6TtRhWxTg3k3vYp2yc1qRVI(this.f$0, this.f$1, this.f$2, this.f$3, completableEmitter);
    }
}
