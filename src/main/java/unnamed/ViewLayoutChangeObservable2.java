/*
 * An RxJava Observable that emits LayoutChangeEvent.INSTANCE to its observer on each layout-change
 * callback from the wrapped view. On subscribe it checks the main thread and creates a
 * LayoutChangeDisposable that is both the Disposable and the View.OnLayoutChangeListener. It hands
 * that object to onSubscribe, then passes it to a reflected view method taking that listener type.
 * Disposing passes the same listener to a second reflected view method, and after disposal
 * onLayoutChange emits nothing.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.Method;

final class ViewLayoutChangeObservable2 extends Observable<Object> {
    /**
     * Each subscription gets its own listener on this one view.
     */
    private final View view;

    ViewLayoutChangeObservable2(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        try {
            // When the check returns false, the method returns without creating or attaching a
            // listener.
            if (!MainThreadChecks.checkMainThread(observer)) {
                return;
            }
            ViewLayoutChangeObservable2.LayoutChangeDisposable listener = new ViewLayoutChangeObservable2.LayoutChangeDisposable(this.view, observer);
            // The observer gets the listener as its handle before it is attached to the view.
            observer.onSubscribe(listener);
            View view = this.view;
            Class<?> viewClass = view.getClass();
            String methodName = StringCipher.decryptBytes1(new byte[]{}, -2093556179, 974391795);
            // Array length and slot index come from decoded comparisons; the index checks below
            // run in opposite directions with swapped results, so both pick the same slot and
            // invoke accepts the args.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-90}, 510072570, 1946175154, 492312608, 489430926)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-90}, -1347239617, -645935765, 818498657)) > 1 ? 1 : 0] = View.OnLayoutChangeListener.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-90}, 510072570, 1946175154, 492312608, 489430926)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-90}, -1347239617, -645935765, 818498657)) <= 1 ? 0 : 1] = listener;
            method.invoke(view, args);
        } catch (Throwable e) {
            // Any throwable, including one from the reflected call, leaves subscribeActual
            // unchecked.
            throw rethrow(e);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serves as both subscription handle and callback; MainThreadDisposable runs onDispose once,
     * on the main thread.
     */
    static final class LayoutChangeDisposable extends MainThreadDisposable implements View.OnLayoutChangeListener {
        private final View view;
        private final Observer<? super Object> observer;


        LayoutChangeDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            try {
                View view = this.view;
                Class<?> viewClass = view.getClass();
                String methodName = StringCipher.decryptBytes2(-978887359, new byte[]{}, -555776282);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-405068184, new byte[]{-102}, -774312380, 408069016, -414894535)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-14221265, 1454005484, -1411535417, new byte[]{106})) > 1 ? 1 : 0] = View.OnLayoutChangeListener.class;
                Method method = viewClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-405068184, new byte[]{-102}, -774312380, 408069016, -414894535)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes3(-14221265, 1454005484, -1411535417, new byte[]{106})) <= 1 ? 0 : 1] = this;
                method.invoke(view, args);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The isDisposed guard drops callbacks that arrive after disposal; the bounds are not
            // forwarded, only the shared event instance.
            if (!this.isDisposed()) {
                this.observer.onNext(LayoutChangeEvent.INSTANCE);
            }

        }

    }
}
