/*
 * Sets the captured View's pressed state from each Boolean it receives, so the view shows as
 * pressed while the latest value is true.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$pfx1HM5rr67c0a1FOZ_Gn_GvG1U implements Consumer {
    private final View f$0;

    public _$$Lambda$pfx1HM5rr67c0a1FOZ_Gn_GvG1U(View view) {
        this.f$0 = view;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setPressed(((Boolean) obj).booleanValue());
    }
}
