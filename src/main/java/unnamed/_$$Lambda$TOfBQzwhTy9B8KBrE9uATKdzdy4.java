/*
 * Sets the captured View's selected state from each Boolean it receives, so the view's selection
 * follows the latest value the stream delivers.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$TOfBQzwhTy9B8KBrE9uATKdzdy4 implements Consumer {
    private final View f$0;

    public _$$Lambda$TOfBQzwhTy9B8KBrE9uATKdzdy4(View view) {
        this.f$0 = view;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setSelected(((Boolean) obj).booleanValue());
    }
}
