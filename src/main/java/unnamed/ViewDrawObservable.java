/*
 * Turns draw passes of a View's tree into a stream. Each subscription first passes a main-thread
 * check, then registers a DrawListenerDisposable on the view's ViewTreeObserver. That listener
 * emits LayoutChangeEvent.INSTANCE on every draw. Disposing removes it from the tree observer
 * again. The getter and register/unregister method names are found by reflection from decoded
 * strings.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.Method;

/**
 * ViewTreeObserver.OnDrawListener exists only from API level 16 on.
 */
@RequiresApi(16)
final class ViewDrawObservable extends Observable<Object> {
    private final View view;

    ViewDrawObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(final Observer<? super Object> observer) {
        try {
            // When the check fails, nothing is registered and the observer gets no onSubscribe
            // from here.
            if (!MainThreadChecks.checkMainThread(observer)) {
                return;
            }
            DrawListenerDisposable listener = new DrawListenerDisposable(view, observer);
            // The observer receives the disposable before the listener is registered, so it can
            // dispose before any draw event arrives.
            observer.onSubscribe(listener);
            // Looks up a no-argument method on the view by its decoded name; its result must be a
            // ViewTreeObserver or the cast fails.
            ViewTreeObserver treeObserver = (ViewTreeObserver) view.getClass()
                    .getMethod(StringCipher.decryptBytes10(800585318, -12254943, new byte[]{}, 739915252, -1007085273),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(263424197, 1557247128, 4369194, new byte[]{}, 923580157)) > 1 ? 1 : 0])
                    .invoke(view,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(263424197, 1557247128, 4369194, new byte[]{}, 923580157)) > 1 ? 1 : 0]);
            Class treeObserverClass = treeObserver.getClass();
            String listenerMethodName = StringCipher.decryptBytes2(-419712462, new byte[]{}, 1482868102);
            Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1194517773, -2007281947, new byte[]{51})) > 0 ? 1 : 0];
            listenerTypes[Integer.parseInt(StringCipher.decryptBytes11(263424197, 1557247128, 4369194, new byte[]{}, 923580157)) > 1 ? 1 : 0] = ViewTreeObserver.OnDrawListener.class;
            Method listenerMethod = treeObserverClass.getMethod(listenerMethodName, listenerTypes);
            Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1194517773, -2007281947, new byte[]{51})) > 0 ? 1 : 0];
            // The listener goes into index 0 when the decoded number is at most one, otherwise
            // into index 1.
            listenerArgs[Integer.parseInt(StringCipher.decryptBytes11(263424197, 1557247128, 4369194, new byte[]{}, 923580157)) <= 1 ? 0 : 1] = listener;
            listenerMethod.invoke(treeObserver, listenerArgs);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the catch block end here, so the
            // original throwable propagates unwrapped.
            throw DrawListenerDisposable.rethrow(thrown);
        }
    }

    /**
     * Serves both as the draw listener and as the handle the observer disposes; disposing
     * unregisters it.
     */
    static final class DrawListenerDisposable extends MainThreadDisposable
            implements ViewTreeObserver.OnDrawListener {
        private final View view;
        private final Observer<? super Object> observer;

        DrawListenerDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            try {
                ViewTreeObserver treeObserver = (ViewTreeObserver) view.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1995424034, 1821492170, 594474200, new byte[]{}, 781423663),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(-1230445154, 332340312, new byte[]{-1}, -784642901)) > 1 ? 1 : 0])
                        .invoke(view,
                                new Object[Integer.parseInt(StringCipher.decryptBytes6(-1230445154, 332340312, new byte[]{-1}, -784642901)) > 1 ? 1 : 0]);
                Class treeObserverClass = treeObserver.getClass();
                String listenerMethodName = StringCipher.decryptBytes7(1209417866, -588476010, 423941489, new byte[]{});
                Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{33}, 1444359616, -1161991764, -227196765, 1018857458)) > 0 ? 1 : 0];
                listenerTypes[Integer.parseInt(StringCipher.decryptBytes6(-1230445154, 332340312, new byte[]{-1}, -784642901)) > 1 ? 1 : 0] = ViewTreeObserver.OnDrawListener.class;
                Method listenerMethod = treeObserverClass.getMethod(listenerMethodName, listenerTypes);
                Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{33}, 1444359616, -1161991764, -227196765, 1018857458)) > 0 ? 1 : 0];
                listenerArgs[Integer.parseInt(StringCipher.decryptBytes6(-1230445154, 332340312, new byte[]{-1}, -784642901)) <= 1 ? 0 : 1] = this;
                listenerMethod.invoke(treeObserver, listenerArgs);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onDraw() {
            // Draws that arrive after disposal but before removal are dropped.
            if (!isDisposed()) {
                observer.onNext(LayoutChangeEvent.INSTANCE);
            }
        }

        // Rethrows any throwable without wrapping it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so checked throwables pass
            // through callers without a throws clause.
            throw (T) thrown;
        }
    }
}
