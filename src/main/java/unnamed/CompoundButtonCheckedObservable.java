/*
 * Turns a CompoundButton's checked state into an observable stream. getValue supplies the current
 * state, and subscribeActual installs a listener that forwards each later change as onNext. The
 * listener also serves as the Disposable handed to the observer, and disposing it clears the
 * button's listener.
 */
package unnamed;

import android.widget.CompoundButton;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;

final class CompoundButtonCheckedObservable extends Observable2<Boolean> {
    private final CompoundButton button;

    CompoundButtonCheckedObservable(CompoundButton button) {
        this.button = button;
    }

    @Override
    protected Boolean getValue() {
        return button.isChecked();
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Subscription is refused unless MainThreadChecks approves this thread for the observer,
        // and in that case no listener is installed.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        CheckedChangeListener listener = new CheckedChangeListener(button, observer);
        // onSubscribe comes first, so the observer holds the disposable before any change can
        // reach onNext.
        observer.onSubscribe(listener);
        // A button keeps one such listener, so a new subscription replaces the listener of any
        // earlier subscriber.
        button.setOnCheckedChangeListener(listener);
    }

    static final class CheckedChangeListener extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {
        private final CompoundButton button;
        private final Observer<? super Boolean> observer;

        CheckedChangeListener(CompoundButton button, Observer<? super Boolean> observer) {
            this.button = button;
            this.observer = observer;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
            // Changes that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(value);
            }
        }

        @Override
        protected void onDispose() {
            // Setting null removes whichever listener the button holds at that moment, even one
            // installed by a later subscription.
            button.setOnCheckedChangeListener(null);
        }
    }
}
