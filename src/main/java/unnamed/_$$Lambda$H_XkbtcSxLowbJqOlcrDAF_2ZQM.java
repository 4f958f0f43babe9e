/*
 * Adds each Integer it receives to the captured ProgressBar's current progress, so amounts
 * accumulate: at 40, an emitted 15 gives 55, and a negative value lowers it.
 */
package unnamed;

import android.widget.ProgressBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$H_XkbtcSxLowbJqOlcrDAF_2ZQM implements Consumer {
    private final ProgressBar f$0;

    public _$$Lambda$H_XkbtcSxLowbJqOlcrDAF_2ZQM(ProgressBar progressBar) {
        this.f$0 = progressBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.incrementProgressBy(((Integer) obj).intValue());
    }
}
