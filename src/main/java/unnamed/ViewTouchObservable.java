/*
 * Turns touch events on one view into an RxJava stream. Subscribing registers a listener on the
 * view, and disposing unregisters it by passing null to a listener setter. ViewTouchListener
 * serves both as the View.OnTouchListener and as the Disposable handed to the observer, emitting
 * each event its predicate accepts. Registration and removal both go through reflection on the
 * view's class, with method names and array slots taken from StringDecoder results.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Method;

final class ViewTouchObservable extends Observable<MotionEvent> {
    private final View view;
    private final Predicate<? super MotionEvent> predicate;

    ViewTouchObservable(View view, Predicate<? super MotionEvent> predicate){
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // When MainThreadChecks.checkMainThread returns false, nothing is registered and
        // onSubscribe is not called here.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        ViewTouchListener listener = new ViewTouchListener(view, predicate, observer);
        // onSubscribe comes before registration so the observer holds the disposable before any
        // touch can arrive.
        observer.onSubscribe(listener);
        try {
            Class viewClass = view.getClass();
            java.lang.String listenerMethodName = StringDecoder.decodeMid2(-1326261751, new byte[]{}, -1023406809);
            java.lang.Class[] listenerTypes = new java.lang.Class[Integer.parseInt(StringDecoder.decodeTail2(430377338, 1917287672, new byte[]{-54})) > 0 ? 1 : 0];
            // The slot index is 1 when the parsed value exceeds 1 and 0 otherwise. The array
            // length depends on a different parsed value.
            listenerTypes[Integer.parseInt(StringDecoder.decodeTail4(880768637, 1556930856, 1872120812, 329897841, new byte[]{-38})) > 1 ? 1 : 0] = View.OnTouchListener.class;
            Method listenerMethod = viewClass.getMethod(listenerMethodName, listenerTypes);
            Object[] listenerArgs = new java.lang.Object[Integer.parseInt(StringDecoder.decodeTail2(430377338, 1917287672, new byte[]{-54})) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeTail4(880768637, 1556930856, 1872120812, 329897841, new byte[]{-38})) <= 1 ? 0 : 1] = listener;
            listenerMethod.invoke(view, listenerArgs);
        } catch (Throwable thrown) {
            // Reflection errors, including InvocationTargetException, are rethrown unchanged after
            // onSubscribe has already run.
            throw ViewTouchListener.sneakyThrow(thrown);
        }
    }

    static final class ViewTouchListener extends MainThreadDisposable implements View.OnTouchListener {
        private final View view;
        private final Predicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        ViewTouchListener(View view, Predicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer){
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        /**
         * MainThreadDisposable runs this once, on the main thread, after dispose. It invokes a
         * one-OnTouchListener-parameter method on the view with a null argument.
         */
        @Override protected void onDispose() {
            try {
                Class viewClass = view.getClass();
                java.lang.String listenerMethodName = StringDecoder.decodeMid3(-1048086313, 1679795138, new byte[]{}, 1692701869);
                java.lang.Class[] listenerTypes = new java.lang.Class[Integer.parseInt(StringDecoder.decodeMid2(342170006, new byte[]{}, -2020871280)) > 0 ? 1 : 0];
                listenerTypes[Integer.parseInt(StringDecoder.decodeMid3(-384332280, 488253475, new byte[]{}, -1870056593)) > 1 ? 1 : 0] = View.OnTouchListener.class;
                Method listenerMethod = viewClass.getMethod(listenerMethodName, listenerTypes);
                java.lang.Object[] listenerArgs = new java.lang.Object[Integer.parseInt(StringDecoder.decodeMid2(342170006, new byte[]{}, -2020871280)) > 0 ? 1 : 0];
                listenerArgs[Integer.parseInt(StringDecoder.decodeMid3(-384332280, 488253475, new byte[]{}, -1870056593)) <= 1 ? 0 : 1] = null;
                listenerMethod.invoke(view, listenerArgs);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * A disposed listener, or an event the predicate rejects, falls through to the final
         * return. A predicate exception goes to onError and disposes the listener, so later
         * touches emit nothing.
         */
        @Override public boolean onTouch(View v, MotionEvent event) {
            boolean disposed = isDisposed();
            boolean fallback = false;
            if (!disposed) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returns true when the parsed value is positive, otherwise fallback,
                        // which is false.
                        return Integer.parseInt(StringDecoder.decodeMid2(342170006, new byte[]{}, -2020871280)) > 0 ? true : fallback;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            // Returns true only when the parsed value exceeds 1.
            return Integer.parseInt(StringDecoder.decodeMid3(-384332280, 488253475, new byte[]{}, -1870056593)) > 1 ? true : fallback;
        }

        // Rethrows any throwable, checked or not, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
