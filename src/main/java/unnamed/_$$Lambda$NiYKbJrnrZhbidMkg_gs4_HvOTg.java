/*
 * Shows or hides the captured MenuItem from each Boolean it receives, so the item's visibility
 * always follows the latest emitted value.
 */
package unnamed;

import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$NiYKbJrnrZhbidMkg_gs4_HvOTg implements Consumer {
    private final MenuItem f$0;

    public _$$Lambda$NiYKbJrnrZhbidMkg_gs4_HvOTg(MenuItem menuItem) {
        this.f$0 = menuItem;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setVisible(((Boolean) obj).booleanValue());
    }
}
