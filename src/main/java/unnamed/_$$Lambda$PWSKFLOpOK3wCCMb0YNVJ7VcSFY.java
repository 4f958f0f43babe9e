/*
 * Sends each CharSequence it receives to the captured TextSwitcher through setText, which shows
 * the text in the switcher's next view using its configured animations.
 */
package unnamed;

import android.widget.TextSwitcher;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PWSKFLOpOK3wCCMb0YNVJ7VcSFY implements Consumer {
    private final TextSwitcher f$0;

    public _$$Lambda$PWSKFLOpOK3wCCMb0YNVJ7VcSFY(TextSwitcher textSwitcher) {
        this.f$0 = textSwitcher;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setText((CharSequence) obj);
    }
}
