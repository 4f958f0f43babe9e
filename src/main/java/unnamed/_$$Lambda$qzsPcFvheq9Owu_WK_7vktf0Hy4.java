/*
 * Sets the captured Toolbar's title from each Integer it receives, which Toolbar.setTitle(int)
 * reads as a string resource ID.
 */
package unnamed;

import android.widget.Toolbar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$qzsPcFvheq9Owu_WK_7vktf0Hy4 implements Consumer {
    private final Toolbar f$0;

    public _$$Lambda$qzsPcFvheq9Owu_WK_7vktf0Hy4(Toolbar toolbar) {
        this.f$0 = toolbar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setTitle(((Integer) obj).intValue());
    }
}
