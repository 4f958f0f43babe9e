/*
 * Click listener tied to one pending Completable: each click passes the captured AppUiHelper, the
 * captured CompletableEmitter and the clicked View to a static AppUiHelper method, which is the
 * only thing acting on that emitter here.
 */
package unnamed;

import android.view.View;

import io.reactivex.CompletableEmitter;

public final class _$$Lambda$AppUiHelper$RvXkoEmh5C0Ga7DbNGAIVD3ur5E implements View.OnClickListener {
    private final AppUiHelper f$0;
    private final CompletableEmitter f$1;

    public _$$Lambda$AppUiHelper$RvXkoEmh5C0Ga7DbNGAIVD3ur5E(AppUiHelper appUiHelper, CompletableEmitter completableEmitter) {
        this.f$0 = appUiHelper;
        this.f$1 = completableEmitter;
    }

    @Override
    public final void onClick(View view) {
        AppUiHelper._lambda$RvXkoEmh5C0Ga7DbNGAIVD3ur5E(this.f$0, this.f$1, view);
    }
}
