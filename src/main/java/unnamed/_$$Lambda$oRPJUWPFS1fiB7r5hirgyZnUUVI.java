/*
 * Puts each CharSequence it receives into the captured TextSwitcher's current view, without the
 * switch animation that setText would run.
 */
package unnamed;

import android.widget.TextSwitcher;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$oRPJUWPFS1fiB7r5hirgyZnUUVI implements Consumer {
    private final TextSwitcher f$0;

    public _$$Lambda$oRPJUWPFS1fiB7r5hirgyZnUUVI(TextSwitcher textSwitcher) {
        this.f$0 = textSwitcher;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setCurrentText((CharSequence) obj);
    }
}
