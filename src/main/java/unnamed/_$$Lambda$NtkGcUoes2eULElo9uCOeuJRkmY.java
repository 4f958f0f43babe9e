/*
 * Sets the captured View's activated state from each Boolean it receives, so true and false values
 * toggle that state directly.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$NtkGcUoes2eULElo9uCOeuJRkmY implements Consumer {
    private final View f$0;

    public _$$Lambda$NtkGcUoes2eULElo9uCOeuJRkmY(View view) {
        this.f$0 = view;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setActivated(((Boolean) obj).booleanValue());
    }
}
