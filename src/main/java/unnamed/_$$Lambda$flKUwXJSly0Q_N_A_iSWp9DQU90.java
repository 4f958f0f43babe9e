/*
 * Sets the captured Toolbar's subtitle to each CharSequence it receives, replacing any subtitle
 * shown before.
 */
package unnamed;

import android.widget.Toolbar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$flKUwXJSly0Q_N_A_iSWp9DQU90 implements Consumer {
    private final Toolbar f$0;

    public _$$Lambda$flKUwXJSly0Q_N_A_iSWp9DQU90(Toolbar toolbar) {
        this.f$0 = toolbar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setSubtitle((CharSequence) obj);
    }
}
