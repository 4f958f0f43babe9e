/*
 * Puts each CharSequence it receives into the captured TextView as its hint, replacing whatever
 * hint was shown before, so the latest emitted value always wins.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$7NIEI8IHGttGLhgT1qkxvKBVIN8 implements Consumer {
    private final TextView f$0;

    public _$$Lambda$7NIEI8IHGttGLhgT1qkxvKBVIN8(TextView textView) {
        this.f$0 = textView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setHint((CharSequence) obj);
    }
}
