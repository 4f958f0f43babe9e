/*
 * Emits a ViewLayoutChangeEvent to a subscriber each time the wrapped view reports a layout
 * change. Each subscription made on the main thread creates its own LayoutChangeDisposable, gives
 * it to the observer through onSubscribe, and then passes it to the view through a reflectively
 * found method that takes an OnLayoutChangeListener. Disposing makes a second reflective call on
 * the view with the same listener, and events that arrive after disposal are dropped.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.Method;

final class ViewLayoutChangeObservable extends Observable<ViewLayoutChangeEvent> {
    private final View view;

    ViewLayoutChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super ViewLayoutChangeEvent> observer) {
        // Subscription continues only when this check returns true. Otherwise nothing is attached
        // to the view.
        if (MainThreadChecks.checkMainThread(observer)) {
            LayoutChangeDisposable layoutChangeDisposable = new LayoutChangeDisposable(this.view, observer);
            // onSubscribe is called before the listener reaches the view, so the observer holds
            // the disposable before any event can arrive.
            observer.onSubscribe(layoutChangeDisposable);
            View view=this.view;
            Class<?> view_cls=view.getClass();
            try {
                // Reflective call on the view that passes the disposable as its OnLayoutChangeListener
                String name=StringCipher.decryptBytes2(-2139718079,new byte[]{},491734662);
                Class<?>[] paramTypes=new Class[Integer.parseInt(StringCipher.decryptBytes3(-681593237,2058704864,new byte[]{-82})) <= 0?0:1];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1535000647,new byte[]{},-1318635549)) > 1?1:0]=View.OnLayoutChangeListener.class;
                Method method=view_cls.getMethod(name, paramTypes);
                Object[] args=new Object[Integer.parseInt(StringCipher.decryptBytes3(-681593237,2058704864,new byte[]{-82})) <= 0?0:1];
                args[Integer.parseInt(StringCipher.decryptBytes2(1535000647,new byte[]{},-1318635549)) <= 1?0:1]=layoutChangeDisposable;
                method.invoke(view, args);
            } catch(Throwable t) {
                // Any failure here is rethrown as is. When the reflected method itself throws,
                // invoke wraps that exception in InvocationTargetException, and the wrapper is
                // what propagates.
                throw LayoutChangeDisposable.rethrow(t);
            }
        }
    }

    static final class LayoutChangeDisposable extends MainThreadDisposable implements View.OnLayoutChangeListener {
        private final View view;
        private final Observer<? super ViewLayoutChangeEvent> observer;

        LayoutChangeDisposable(View view, Observer<? super ViewLayoutChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * MainThreadDisposable runs this once when the disposable is disposed, on the main thread.
         */
        @Override
        protected void onDispose() {
            View view=this.view;
            Class<?> view_cls=view.getClass();
            try {
                // Reflective call on the view that passes this disposable as its OnLayoutChangeListener
                String name=StringCipher.decryptBytes6(-2059822012,285580301,new byte[]{},-14688896);
                Class<?>[] paramTypes=new Class[Integer.parseInt(StringCipher.decryptBytes5(928695843,new byte[]{-95},44420303,-365855049)) <= 0?0:1];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-272024446,1987069137,new byte[]{-100})) > 1?1:0]=View.OnLayoutChangeListener.class;
                Method method=view_cls.getMethod(name, paramTypes);
                Object[] args=new Object[Integer.parseInt(StringCipher.decryptBytes5(928695843,new byte[]{-95},44420303,-365855049)) <= 0?0:1];
                args[Integer.parseInt(StringCipher.decryptBytes3(-272024446,1987069137,new byte[]{-100})) <= 1?0:1]=this;
                method.invoke(view,args);
            } catch(Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            // Drops callbacks that arrive after dispose but before the view stops calling this
            // listener.
            if (!isDisposed()) {
                this.observer.onNext(ViewLayoutChangeEvent.create(view, i, i2, i3, i4, i5, i6, i7, i8));
            }
        }

        // Rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable escapes without
            // being wrapped. The RuntimeException return type only lets callers write throw
            // rethrow(t).
            throw (T) thrown;
        }
    }
}
