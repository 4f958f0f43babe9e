/*
 * Sets the captured MenuItem's checked state from each Boolean it receives, making one call per
 * emitted value so the item reflects the latest value.
 */
package unnamed;

import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$AjC8RqLJ3vbRaRP1ZisiPyTlNHY implements Consumer {
    private final MenuItem f$0;

    public _$$Lambda$AjC8RqLJ3vbRaRP1ZisiPyTlNHY(MenuItem menuItem) {
        this.f$0 = menuItem;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setChecked(((Boolean) obj).booleanValue());
    }
}
