/*
 * Sets whether the captured RatingBar is only an indicator from each Boolean it receives: true
 * stops the user from changing the rating.
 */
package unnamed;

import android.widget.RatingBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$mXYKOWLna_fBaWPdUPa8A_ldCAY implements Consumer {
    private final RatingBar f$0;

    public _$$Lambda$mXYKOWLna_fBaWPdUPa8A_ldCAY(RatingBar ratingBar) {
        this.f$0 = ratingBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setIsIndicator(((Boolean) obj).booleanValue());
    }
}
