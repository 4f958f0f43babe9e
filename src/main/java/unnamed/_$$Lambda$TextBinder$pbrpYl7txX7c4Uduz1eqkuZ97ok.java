/*
 * Passes the captured TextView and each Integer it receives, still boxed, to a static TextBinder
 * method, leaving any unboxing or null handling to that method.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$TextBinder$pbrpYl7txX7c4Uduz1eqkuZ97ok implements Consumer {
    private final TextView f$0;

    public _$$Lambda$TextBinder$pbrpYl7txX7c4Uduz1eqkuZ97ok(TextView textView) {
        this.f$0 = textView;
    }

    @Override
    public final void accept(Object obj) {
        TextBinder._lambda$pbrpYl7txX7c4Uduz1eqkuZ97ok(this.f$0, (Integer) obj);
    }
}
