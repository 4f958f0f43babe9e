/*
 * Passes the captured View and int, together with each Boolean it receives, to a static
 * RxViewClicks method, so each call is bound to that one view and that int value.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$RxViewClicks$oT4Cu8x4w3soVQ_MdMJZxatx08Y implements Consumer {
    private final View f$0;
    private final int f$1;

    public _$$Lambda$RxViewClicks$oT4Cu8x4w3soVQ_MdMJZxatx08Y(View view, int i) {
        this.f$0 = view;
        this.f$1 = i;
    }

    @Override
    public final void accept(Object obj) {
        RxViewClicks._lambda$oT4Cu8x4w3soVQ_MdMJZxatx08Y(this.f$0, this.f$1, (Boolean) obj);
    }
}
