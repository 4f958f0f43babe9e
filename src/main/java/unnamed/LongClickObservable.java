/*
 * Emits the position of each long-clicked AdapterView item to one observer. The listener is
 * installed on subscribe and removed on dispose, and each click asks the predicate whether to emit
 * the position and mark the click handled. An exception from the predicate ends the stream with
 * onError. Nothing is installed when the main-thread check returns false.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class LongClickObservable extends Observable<Integer> {
    private final AdapterView<?> adapterView;
    private final Callable<Boolean> predicate;

    LongClickObservable(AdapterView<?> adapterView, Callable<Boolean> predicate) {
        this.adapterView = adapterView;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        if (checkMainThread(observer)) {
            LongClickDisposable listener = new LongClickDisposable(this.adapterView, observer, this.predicate);
            // onSubscribe runs before the listener is set, so the observer holds its disposable
            // before any click can arrive.
            observer.onSubscribe(listener);
            // An AdapterView keeps one long-click listener, so this replaces any listener set
            // earlier on the same view.
            this.adapterView.setOnItemLongClickListener(listener);
        }

    }

    /** MainThreadChecks.checkMainThread, for the subscribe methods that may throw no checked exception. */
    static boolean checkMainThread(Observer<?> observer) {
        try {
            return MainThreadChecks.checkMainThread(observer);
        } catch (ReflectiveOperationException e) {
            // The reflective failure is wrapped because subscribeActual cannot throw checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    static final class LongClickDisposable extends MainThreadDisposable implements AdapterView.OnItemLongClickListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super Integer> observer;
        private final Callable<Boolean> predicate;

        LongClickDisposable(AdapterView<?> adapterView, Observer<? super Integer> observer, Callable<Boolean> predicate) {
            this.adapterView = adapterView;
            this.observer = observer;
            this.predicate = predicate;
        }

        @Override
        protected void onDispose() {
            // Clearing the listener stops the view from holding this observer once the
            // subscription ends.
            this.adapterView.setOnItemLongClickListener(null);
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            // Once disposed, clicks are not emitted and the method returns false, leaving the long
            // click unhandled.
            if (!this.isDisposed()) {
                try {
                    if (this.predicate.call().booleanValue()) {
                        this.observer.onNext(position);
                        // Returning true marks the long click handled. When the predicate returns
                        // false, the click is neither emitted nor consumed.
                        return true;
                    }
                } catch (Exception e) {
                    this.observer.onError(e);
                    // Disposing after onError removes the listener, so no event follows the error.
                    this.dispose();
                }
            }

            return false;
        }
    }
}
