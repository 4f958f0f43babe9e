/*
 * Emits the selected position of an AdapterView to each subscriber, or -1 when nothing is
 * selected. Subscribing installs a disposable that also serves as the view's selection listener,
 * and disposing removes it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;

final class SpinnerSelectionObservable extends Observable2<Integer> {
    private final AdapterView<?> adapterView;

    SpinnerSelectionObservable(AdapterView<?> view) {
        adapterView = view;
    }

    @Override protected void subscribeActual(Observer<? super Integer> observer)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException,
            ClassNotFoundException {
        // When the main-thread check returns false, the method returns before any listener is set
        // or onSubscribe is called.
        if (!MainThreadChecks.checkMainThread(observer)) { return;
        }
        SelectionDisposable listener = new SelectionDisposable(adapterView, observer);
        // The listener is set before onSubscribe so the observer can dispose of it at once. The
        // view holds only one such listener, so a later subscription replaces it.
        adapterView.setOnItemSelectedListener(listener);
        observer.onSubscribe(listener);
    }

    @Override protected Integer getSelectedPosition() {
        return adapterView.getSelectedItemPosition();
    }

    static final class SelectionDisposable extends MainThreadDisposable implements
            AdapterView.OnItemSelectedListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super Integer> observer;

        SelectionDisposable(AdapterView<?> view, Observer<? super Integer> observer) {
            adapterView = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            adapterView.setOnItemSelectedListener(null);
        }

        @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
                                             long id) {
            // This check drops events that arrive after disposal but before the listener is
            // cleared.
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {
            if (!isDisposed()) {
                observer.onNext(-1);
            }
        }
    }
}
