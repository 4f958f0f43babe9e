/*
 * Sets the captured Toolbar's subtitle from each Integer it receives, which
 * Toolbar.setSubtitle(int) reads as a string resource ID.
 */
package unnamed;

import android.widget.Toolbar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$zPKBgtJ98vlY0zrjehIMBKh0UxM implements Consumer {
    private final Toolbar f$0;

    public _$$Lambda$zPKBgtJ98vlY0zrjehIMBKh0UxM(Toolbar toolbar) {
        this.f$0 = toolbar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setSubtitle(((Integer) obj).intValue());
    }
}
