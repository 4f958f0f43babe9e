/*
 * Supplies the body of a Single: each subscription forwards the captured AppUiHelper, Context and
 * two Strings, plus that subscriber's SingleEmitter, to a static AppUiHelper method.
 */
package unnamed;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class _$$Lambda$AppUiHelper$LX7KMVWm67f1T6WfEUJAHhaGJAM implements SingleOnSubscribe {
    private final AppUiHelper f$0;
    private final Context f$1;
    /**
     * f$2 and f$3 keep the two String arguments in constructor order and are passed on in that
     * same order.
     */
    private final String f$2;
    private final String f$3;

    public _$$Lambda$AppUiHelper$LX7KMVWm67f1T6WfEUJAHhaGJAM(AppUiHelper appUiHelper, Context context, String str, String str2) {
        this.f$0 = appUiHelper;
        this.f$1 = context;
        this.f$2 = str;
        this.f$3 = str2;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        AppUiHelper._lambda$LX7KMVWm67f1T6WfEUJAHhaGJAM(this.f$0, this.f$1, this.f$2, this.f$3, singleEmitter);
    }
}
