/*
 * Sets the captured ProgressBar's progress from each Integer it receives; ProgressBar keeps the
 * value inside its range, so with a max of 100 an emitted 150 shows as 100.
 */
package unnamed;

import android.widget.ProgressBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$B6x1n6LFuZOSopHv5geX0_LOERU implements Consumer {
    private final ProgressBar f$0;

    public _$$Lambda$B6x1n6LFuZOSopHv5geX0_LOERU(ProgressBar progressBar) {
        this.f$0 = progressBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setProgress(((Integer) obj).intValue());
    }
}
