/*
 * Turns edits of a TextView into a stream of after-change events. getInitialValue builds an event
 * from the view's current editable text. Each subscription gets its own watcher, which emits one
 * event per afterTextChanged callback and unregisters itself on dispose.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TextChangeObservable extends Observable2<TextViewAfterTextChangeEvent> {
    private final TextView textView;

    TextChangeObservable(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected TextViewAfterTextChangeEvent getInitialValue() {
        return TextViewAfterTextChangeEvent.create(textView, textView.getEditableText());
    }

    @Override
    protected void subscribeActual(Observer<? super TextViewAfterTextChangeEvent> observer) {
        // onSubscribe runs before the watcher is attached, so the observer holds the disposable
        // before any event can arrive.
        TextChangeDisposable disposable = new TextChangeDisposable(textView, observer);
        observer.onSubscribe(disposable);
        textView.addTextChangedListener(disposable);
    }

    static final class TextChangeDisposable extends MainThreadDisposable implements TextWatcher {
        private final TextView textView;
        private final Observer<? super TextViewAfterTextChangeEvent> observer;

        TextChangeDisposable(TextView textView, Observer<? super TextViewAfterTextChangeEvent> observer) {
            this.textView = textView;
            this.observer = observer;
        }

        /**
         * Only the after-change callback emits; the other two are left empty.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            observer.onNext(TextViewAfterTextChangeEvent.create(textView, s));
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable calls onDispose on the main thread, where the listener is
            // removed from the view.
            textView.removeTextChangedListener(this);
        }
    }
}
