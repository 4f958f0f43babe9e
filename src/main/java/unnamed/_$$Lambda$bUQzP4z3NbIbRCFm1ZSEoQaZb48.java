/*
 * Shows each CharSequence it receives as the captured TextView's error; an emitted null would
 * clear the error, though RxJava 2 streams do not deliver nulls.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$bUQzP4z3NbIbRCFm1ZSEoQaZb48 implements Consumer {
    private final TextView f$0;

    public _$$Lambda$bUQzP4z3NbIbRCFm1ZSEoQaZb48(TextView textView) {
        this.f$0 = textView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setError((CharSequence) obj);
    }
}
