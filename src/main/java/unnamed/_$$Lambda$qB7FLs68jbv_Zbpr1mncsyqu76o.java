/*
 * Sets the captured TextView's text color from each Integer it receives, read as an ARGB color
 * value, so 0xFFFF0000 gives opaque red.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$qB7FLs68jbv_Zbpr1mncsyqu76o implements Consumer {
    private final TextView f$0;

    public _$$Lambda$qB7FLs68jbv_Zbpr1mncsyqu76o(TextView textView) {
        this.f$0 = textView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setTextColor(((Integer) obj).intValue());
    }
}
