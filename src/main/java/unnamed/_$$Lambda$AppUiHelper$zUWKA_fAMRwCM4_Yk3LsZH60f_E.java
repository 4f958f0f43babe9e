/*
 * Supplies the body of a Single: each subscription forwards the captured AppUiHelper and Context,
 * three Strings, and that subscriber's SingleEmitter to a static AppUiHelper method.
 */
package unnamed;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class _$$Lambda$AppUiHelper$zUWKA_fAMRwCM4_Yk3LsZH60f_E implements SingleOnSubscribe {
    private final AppUiHelper f$0;
    private final Context f$1;
    private final String f$2;
    private final String f$3;
    /**
     * f$2, f$3 and f$4 hold the three String arguments in constructor order; swapping them at
     * construction swaps them in the forwarded call.
     */
    private final String f$4;

    public _$$Lambda$AppUiHelper$zUWKA_fAMRwCM4_Yk3LsZH60f_E(AppUiHelper appUiHelper, Context context, String str, String str2, String str3) {
        this.f$0 = appUiHelper;
        this.f$1 = context;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = str3;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        AppUiHelper._lambda$zUWKA_fAMRwCM4_Yk3LsZH60f_E(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, singleEmitter);
    }
}
