/*
 * Sets the captured RatingBar's rating from each Float it receives; the value is unboxed, so the
 * stream must carry Float objects, not other number types.
 */
package unnamed;

import android.widget.RatingBar;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$EhCV9bXkJ4bZz5YaU0UpGJlGYuw implements Consumer {
    private final RatingBar f$0;

    public _$$Lambda$EhCV9bXkJ4bZz5YaU0UpGJlGYuw(RatingBar ratingBar) {
        this.f$0 = ratingBar;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setRating(((Float) obj).floatValue());
    }
}
