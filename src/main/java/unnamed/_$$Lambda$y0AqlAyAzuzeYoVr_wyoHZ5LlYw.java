/*
 * Sets the captured Toolbar's title to each CharSequence it receives, replacing the title shown
 * before.
 */
package unnamed;

import android.widget.Toolbar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$y0AqlAyAzuzeYoVr_wyoHZ5LlYw implements Consumer {
    private final Toolbar f$0;

    public _$$Lambda$y0AqlAyAzuzeYoVr_wyoHZ5LlYw(Toolbar toolbar) {
        this.f$0 = toolbar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setTitle((CharSequence) obj);
    }
}
