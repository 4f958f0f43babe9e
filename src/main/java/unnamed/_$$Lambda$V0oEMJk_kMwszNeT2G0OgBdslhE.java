/*
 * Switches the captured ProgressBar between indeterminate and determinate mode from each Boolean
 * it receives: true shows ongoing activity without a progress value.
 */
package unnamed;

import android.widget.ProgressBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$V0oEMJk_kMwszNeT2G0OgBdslhE implements Consumer {
    private final ProgressBar f$0;

    public _$$Lambda$V0oEMJk_kMwszNeT2G0OgBdslhE(ProgressBar progressBar) {
        this.f$0 = progressBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setIndeterminate(((Boolean) obj).booleanValue());
    }
}
