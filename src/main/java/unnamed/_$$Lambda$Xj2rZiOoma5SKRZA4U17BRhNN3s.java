/*
 * Sets the captured ProgressBar's secondary progress from each Integer it receives, replacing the
 * earlier value rather than adding to it.
 */
package unnamed;

import android.widget.ProgressBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$Xj2rZiOoma5SKRZA4U17BRhNN3s implements Consumer {
    private final ProgressBar f$0;

    public _$$Lambda$Xj2rZiOoma5SKRZA4U17BRhNN3s(ProgressBar progressBar) {
        this.f$0 = progressBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setSecondaryProgress(((Integer) obj).intValue());
    }
}
