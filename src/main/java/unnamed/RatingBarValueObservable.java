/*
 * Turns a RatingBar's rating changes into Float emissions. Each subscription installs a listener
 * on the bar, which forwards ratings to the observer until it is disposed and then removes itself
 * from the bar.
 */
package unnamed;

import android.widget.RatingBar;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;

final class RatingBarValueObservable extends Observable2<Float> {

    private final RatingBar ratingBar;

    RatingBarValueObservable(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override protected void subscribeActual(Observer<? super Float> observer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // If the main-thread check fails, no listener is installed and onSubscribe is not called
        // here.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }

        RatingBarListener listener = new RatingBarListener(ratingBar, observer);
        // A RatingBar holds one change listener, so a new subscription replaces the listener of an
        // earlier one.
        ratingBar.setOnRatingBarChangeListener(listener);
        observer.onSubscribe(listener);
    }

    @Override protected Float getValue() {
        return ratingBar.getRating();
    }

    static final class RatingBarListener extends MainThreadDisposable implements RatingBar.OnRatingBarChangeListener {

        private final RatingBar ratingBar;
        private final Observer<? super Float> observer;

        RatingBarListener(RatingBar ratingBar, Observer<? super Float> observer) {
            this.ratingBar = ratingBar;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            ratingBar.setOnRatingBarChangeListener(null);
        }

        @Override public void onRatingChanged(RatingBar view, float rating, boolean fromUser) {
            if (!isDisposed()) {
                // Ratings are forwarded whether or not fromUser is set.
                observer.onNext(rating);
            }
        }
    }
}
