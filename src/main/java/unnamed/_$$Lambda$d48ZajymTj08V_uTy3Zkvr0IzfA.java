/*
 * Sets the captured MenuItem's icon from each Integer it receives, which MenuItem.setIcon(int)
 * reads as a drawable resource ID.
 */
package unnamed;

import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$d48ZajymTj08V_uTy3Zkvr0IzfA implements Consumer {
    private final MenuItem f$0;

    public _$$Lambda$d48ZajymTj08V_uTy3Zkvr0IzfA(MenuItem menuItem) {
        this.f$0 = menuItem;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setIcon(((Integer) obj).intValue());
    }
}
