/*
 * Sets the captured MenuItem's icon to each Drawable it receives, replacing the previous icon; a
 * value that is not a Drawable fails the cast.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$Q7LSUjl_T3WmJ6CX09WO_lpC54Y implements Consumer {
    private final MenuItem f$0;

    public _$$Lambda$Q7LSUjl_T3WmJ6CX09WO_lpC54Y(MenuItem menuItem) {
        this.f$0 = menuItem;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setIcon((Drawable) obj);
    }
}
