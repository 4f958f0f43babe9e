/*
 * Sets the captured MenuItem's title from each Integer it receives, which MenuItem.setTitle(int)
 * reads as a string resource ID, not as text.
 */
package unnamed;

import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$NZvVLxUsGOQmGO7dmJhSjvlKRho implements Consumer {
    private final MenuItem f$0;

    public _$$Lambda$NZvVLxUsGOQmGO7dmJhSjvlKRho(MenuItem menuItem) {
        this.f$0 = menuItem;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setTitle(((Integer) obj).intValue());
    }
}
