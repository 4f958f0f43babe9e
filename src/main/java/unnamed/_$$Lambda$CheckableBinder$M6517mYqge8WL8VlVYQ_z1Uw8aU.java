/*
 * Passes the captured CompoundButton and each received value, uncast, to a static CheckableBinder
 * method, so type checks on the value are left entirely to that method.
 */
package unnamed;

import android.widget.CompoundButton;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$CheckableBinder$M6517mYqge8WL8VlVYQ_z1Uw8aU implements Consumer {
    private final CompoundButton f$0;

    public _$$Lambda$CheckableBinder$M6517mYqge8WL8VlVYQ_z1Uw8aU(CompoundButton compoundButton) {
        this.f$0 = compoundButton;
    }

    @Override
    public final void accept(Object obj) {
        CheckableBinder._lambda$M6517mYqge8WL8VlVYQ_z1Uw8aU(this.f$0, obj);
    }
}
