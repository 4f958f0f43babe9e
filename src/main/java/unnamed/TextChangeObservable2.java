/*
 * Turns a TextView's text changes into TextChangeEvent2 emissions for Observable2. Each subscriber
 * gets its own TextChangeDisposable, which acts as both the disposable and the TextWatcher. Only
 * beforeTextChanged produces events, and getInitialEvent supplies the current text with every
 * position set to zero.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TextChangeObservable2 extends Observable2<TextChangeEvent2> {

    private final TextView view;

    TextChangeObservable2(TextView view) {
        this.view = view;
    }

    @Override protected void subscribeListener(Observer<? super TextChangeEvent2> observer) {
        TextChangeDisposable disposable = new TextChangeDisposable(view, observer);
        // onSubscribe comes before the watcher is attached, so the observer holds its disposable
        // before any event can arrive.
        observer.onSubscribe(disposable);
        view.addTextChangedListener(disposable);
    }

    @Override protected TextChangeEvent2 getInitialEvent() {
        TextView view = this.view;
        return TextChangeEvent2.create(view, view.getText(), 0, 0, 0);
    }

    static final class TextChangeDisposable extends MainThreadDisposable
            implements TextWatcher {
        private final TextView view;
        private final Observer<? super TextChangeEvent2> observer;

        TextChangeDisposable(TextView view,
                             Observer<? super TextChangeEvent2> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // MainThreadDisposable can run onDispose later on the main thread, so callbacks
            // arriving in between are dropped by this check.
            if (!isDisposed()) {
                observer.onNext(TextChangeEvent2.create(view, s, start, count, after));
            }
        }

        @Override protected void onDispose() {
            view.removeTextChangedListener(this);
        }

        @Override public void afterTextChanged(Editable s) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
