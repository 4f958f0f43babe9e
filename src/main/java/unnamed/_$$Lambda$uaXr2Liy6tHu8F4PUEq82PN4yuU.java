/*
 * Sets whether the captured View responds to clicks from each Boolean it receives, so false stops
 * click handling until a later true.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$uaXr2Liy6tHu8F4PUEq82PN4yuU implements Consumer {
    private final View f$0;

    public _$$Lambda$uaXr2Liy6tHu8F4PUEq82PN4yuU(View view) {
        this.f$0 = view;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setClickable(((Boolean) obj).booleanValue());
    }
}
