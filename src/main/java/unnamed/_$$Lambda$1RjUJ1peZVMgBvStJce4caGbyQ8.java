/*
 * Enables or disables the captured MenuItem from each Boolean it receives, so a stream of true and
 * false values drives the item's enabled state directly.
 */
package unnamed;

import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$1RjUJ1peZVMgBvStJce4caGbyQ8 implements Consumer {
    private final MenuItem f$0;

    public _$$Lambda$1RjUJ1peZVMgBvStJce4caGbyQ8(MenuItem menuItem) {
        this.f$0 = menuItem;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setEnabled(((Boolean) obj).booleanValue());
    }
}
