/*
 * Adds each Integer it receives to the captured ProgressBar's secondary progress, so values
 * accumulate: at 20, an emitted 10 gives 30, and negatives lower it.
 */
package unnamed;

import android.widget.ProgressBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$MKxyW_e9hMSW4IIPWKbM7QkyuEE implements Consumer {
    private final ProgressBar f$0;

    public _$$Lambda$MKxyW_e9hMSW4IIPWKbM7QkyuEE(ProgressBar progressBar) {
        this.f$0 = progressBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.incrementSecondaryProgressBy(((Integer) obj).intValue());
    }
}
