/*
 * Enables or disables the captured View from each Boolean it receives; after a false, the view
 * stays disabled until a later true arrives.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$7sli7apx3NyCWzGvWKC5phvd_II implements Consumer {
    private final View f$0;

    public _$$Lambda$7sli7apx3NyCWzGvWKC5phvd_II(View view) {
        this.f$0 = view;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setEnabled(((Boolean) obj).booleanValue());
    }
}
