/*
 * Sets the captured TextView's hint from each Integer it receives, which TextView.setHint(int)
 * reads as a string resource ID.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$fAbUhY88ka4VzxnV966iLa_RpqQ implements Consumer {
    private final TextView f$0;

    public _$$Lambda$fAbUhY88ka4VzxnV966iLa_RpqQ(TextView textView) {
        this.f$0 = textView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setHint(((Integer) obj).intValue());
    }
}
