/*
 * Click listener tied to one pending Single: each click passes the captured AppUiHelper, the
 * captured SingleEmitter and the clicked View to a static AppUiHelper method.
 */
package unnamed;

import android.view.View;

import io.reactivex.SingleEmitter;

public final class _$$Lambda$AppUiHelper$6_S7M1i0F_p53_ix77QYyERetWQ implements View.OnClickListener {
    private final AppUiHelper f$0;
    private final SingleEmitter f$1;

    public _$$Lambda$AppUiHelper$6_S7M1i0F_p53_ix77QYyERetWQ(AppUiHelper appUiHelper, SingleEmitter singleEmitter) {
        this.f$0 = appUiHelper;
        this.f$1 = singleEmitter;
    }

    @Override
    public final void onClick(View view) {
        AppUiHelper._lambda$6_S7M1i0F_p53_ix77QYyERetWQ(this.f$0, this.f$1, view);
    }
}
