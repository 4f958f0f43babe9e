/*
 * Turns edits to a TextView into a stream of TextChangeEvent values. Each subscription creates its
 * own TextWatcherDisposable, gives it to the observer, then registers it on the view. Disposing it
 * unregisters it. getInitialValue supplies an event holding the current text with zero start,
 * before and count.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TextChangeObservable3 extends Observable2<TextChangeEvent> {
    private final TextView view;

    TextChangeObservable3(final TextView view) {
        this.view = view;
    }

    @Override protected void subscribeListener(Observer<? super TextChangeEvent> observer) {
        final TextWatcherDisposable listener = new TextWatcherDisposable(view, observer);
        // The observer receives the disposable before the watcher is registered, so it can dispose
        // before any event arrives.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    @Override protected TextChangeEvent getInitialValue() {
        return TextChangeEvent.create(view, view.getText(), 0, 0, 0);
    }

    static final class TextWatcherDisposable extends MainThreadDisposable implements TextWatcher {
        private final TextView view;
        private final Observer<? super TextChangeEvent> observer;

        TextWatcherDisposable(TextView view, Observer<? super TextChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * Removing the watcher from the view ends the view's reference to this observer.
         */
        @Override protected void onDispose() {
            view.removeTextChangedListener(this);
        }

        /**
         * Only onTextChanged emits; the after and before callbacks are deliberately empty.
         */
        @Override public void afterTextChanged(Editable s) {
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Changes that still reach the watcher after disposal are dropped rather than sent to
            // the observer.
            if (!isDisposed()) {
                observer.onNext(TextChangeEvent.create(view, s, start, before, count));
            }
        }
    }
}
