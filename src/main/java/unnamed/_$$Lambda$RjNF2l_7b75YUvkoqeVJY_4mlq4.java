/*
 * Sets the captured ProgressBar's maximum from each Integer it receives; ProgressBar lowers
 * current progress that exceeds the new max, so progress 80 becomes 50 when max becomes 50.
 */
package unnamed;

import android.widget.ProgressBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$RjNF2l_7b75YUvkoqeVJY_4mlq4 implements Consumer {
    private final ProgressBar f$0;

    public _$$Lambda$RjNF2l_7b75YUvkoqeVJY_4mlq4(ProgressBar progressBar) {
        this.f$0 = progressBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setMax(((Integer) obj).intValue());
    }
}
