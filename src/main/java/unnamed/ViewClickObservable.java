/*
 * Turns clicks on one View into an RxJava Observable that emits LayoutChangeEvent.INSTANCE once
 * for each click. subscribeActual first checks the thread through MainThreadChecks, then creates a
 * ViewClickDisposable, hands it to observer.onSubscribe, and installs it as the view's click
 * listener through a reflective call. Disposing runs onDispose, which passes null to a reflective
 * view method taking an OnClickListener. MainThreadDisposable runs onDispose on the main thread.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.Method;

final class ViewClickObservable extends Observable<Object> {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }


    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        try {
            // When the check fails, the method returns without registering anything on the view.
            if (!MainThreadChecks.checkMainThread(observer)) {
                return;
            }
            ViewClickDisposable d = new ViewClickDisposable(view, observer);
            // onSubscribe is called before the listener is installed, so the observer holds the
            // disposable before any click can be delivered.
            observer.onSubscribe(d);
            String methodName = StringCipher.decryptBytes12(-1884095553,1064000651,-416233292,1268276302,new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81},1182674748,759125856,188648440,232528166)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(1640125854,new byte[]{-54},-1329171426)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method method = view.getClass().getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{81},1182674748,759125856,188648440,232528166)) > 0 ? 1 : 0];
            // This index expression has the <= 1 ? 0 : 1 form, which gives the same index as the >
            // 1 ? 1 : 0 form used elsewhere.
            args[Integer.parseInt(StringCipher.decryptBytes2(1640125854,new byte[]{-54},-1329171426)) <= 1 ? 0 : 1] = d;
            method.invoke(view, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class ViewClickDisposable extends MainThreadDisposable
            implements View.OnClickListener {
        private final View view;
        private final Observer<? super Object> observer;

        ViewClickDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }


        @Override
        public void onClick(View v) {
            // This check drops clicks that arrive after disposal but before the listener has been
            // replaced.
            if (!isDisposed()) {
                observer.onNext(LayoutChangeEvent.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            try {
                // The method name is deciphered at run time, and the single argument stored below
                // is null.
                String methodName = StringCipher.decryptBytes10(-465004803,277452111,new byte[]{},710332612,822521209);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2093821514,261069244,new byte[]{12},1233977947)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-74},1499519330,-1581700280,169263822,809077883)) > 1 ? 1 : 0] = View.OnClickListener.class;
                Method method = view.getClass().getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2093821514,261069244,new byte[]{12},1233977947)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-74},1499519330,-1581700280,169263822,809077883)) <= 1 ? 0 : 1] = null;
                method.invoke(view, args);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
