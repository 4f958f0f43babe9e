/*
 * An Observable2 of Boolean values tied to one View's focus. Each subscription creates a
 * ViewFocusListener, gives it to the observer as its Disposable, and then registers it on the view
 * through a reflectively resolved method that takes an OnFocusChangeListener. Each focus change on
 * a listener that is not disposed passes hasFocus through a static boolean method of a class
 * loaded by name, then emits the result. Disposal passes null to a view method with that same
 * parameter type. queryFocus reads a Boolean from the view by reflection and converts it through a
 * similar static call. All class and method names come from StringCipher.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ViewFocusObservable extends Observable2<Boolean> {
    private final View view;

    ViewFocusObservable(View view) {
        this.view = view;
    }

    @Override
    protected Boolean queryFocus()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reads a Boolean from the view through a reflectively named method. The argument arrays
        // have length 0 or 1, chosen from a parsed StringCipher integer.
        boolean bool = (Boolean)view.getClass().
                getMethod(StringCipher.decryptBytes3(1310519419, 1169075769, -970694800,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes12(-1127930364, -2116928018, 778858877, -757052048,
                                new byte[]{1})) > 1 ? 1 : 0]).
                invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes12(-1127930364, -2116928018, 778858877, -757052048,
                        new byte[]{1})) > 1 ? 1 : 0]);
        // Loads a class by name and looks up its method that takes a single primitive boolean,
        // when the array has a slot.
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes2(1623865308, new byte[]{},
                -1214923327));
        String methodName = StringCipher.decryptBytes9(-1506459880, new byte[]{},
                1667510529, 488874256, 199436229);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{14}, -466828281,
                844943959, 1927393387)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-1127930364,
                -2116928018, 778858877, -757052048, new byte[]{1})) > 1 ? 1 : 0] = Boolean.TYPE;
        Method method = targetClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{14}, -466828281,
                844943959, 1927393387)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes12(-1127930364, -2116928018, 778858877, -757052048,
                new byte[]{1})) <= 1 ? 0 : 1] = bool;
        // Invoked with a null target, so the resolved method must be static. Its Boolean return
        // becomes the queried value.
        return (Boolean)method.invoke(null, arguments);
    }

    @Override protected void subscribeActual(Observer<? super Boolean> observer)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ViewFocusListener listener = new ViewFocusListener(view, observer);
        // The observer receives the disposable before the view listener is registered, so it can
        // dispose before any focus event arrives.
        observer.onSubscribe(listener);
        Class viewClass = view.getClass();
        String methodName = StringCipher.decryptBytes10(-1006276300, -570643316,
                new byte[]{}, -1088820138, -1691456329);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{14}, -466828281,
                844943959, 1927393387)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-1127930364, -2116928018, 778858877, -757052048,
                new byte[]{1})) > 1 ? 1 : 0] = View.OnFocusChangeListener.class;
        // Looks up a view method whose single parameter is an OnFocusChangeListener, then
        // registers this subscription's listener through it.
        Method method = viewClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{14}, -466828281,
                844943959, 1927393387)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes12(-1127930364, -2116928018, 778858877, -757052048,
                new byte[]{1})) <= 1 ? 0 : 1] = listener;
        method.invoke(view, arguments);
    }

    /**
     * Bridges one subscription: focus callbacks become onNext calls until disposal.
     * MainThreadDisposable runs onDispose on the main thread, once.
     */
    static final class ViewFocusListener extends MainThreadDisposable implements View.OnFocusChangeListener {
        private final View view;
        private final Observer<? super Boolean> observer;

        ViewFocusListener(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * Passes null to a view method taking an OnFocusChangeListener. Any reflective failure is
         * rethrown unchecked through rethrow.
         */
        @Override protected void onDispose() {
            try {
                Class viewClass = view.getClass();
                String methodName = StringCipher.decryptBytes10(324965983, -1964871224,
                        new byte[]{}, -1671527850, -130522927);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-184116664, new byte[]{},
                        -2143258722, 1408100217, 986125436)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(2045572967, new byte[]{}, -1852808826)) >
                        1 ? 1 : 0] = View.OnFocusChangeListener.class;
                Method method = viewClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-184116664,
                        new byte[]{}, -2143258722, 1408100217, 986125436)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes2(2045572967,
                        new byte[]{}, -1852808826)) <= 1 ? 0 : 1] = (View.OnFocusChangeListener)null;
                method.invoke(view, arguments);
            } catch (Throwable throwable) {throw rethrow(throwable);}
        }

        @Override public void onFocusChange(View view, boolean hasFocus) {
            // Events arriving after disposal are dropped instead of reaching the observer.
            try {if (!isDisposed()) {
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes11(-1373210692, 1333208299,
                        2067582045, new byte[]{}, -1742243469));
                String methodName = StringCipher.decryptBytes1(new byte[]{}, 1371200945, -1097155046);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-184116664,
                        new byte[]{}, -2143258722, 1408100217, 986125436)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(2045572967,
                        new byte[]{}, -1852808826)) > 1 ? 1 : 0] = Boolean.TYPE;
                Method method = targetClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-184116664, new byte[]{},
                        -2143258722, 1408100217, 986125436)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes2(2045572967, new byte[]{},
                        -1852808826)) <= 1 ? 0 : 1] = hasFocus;
                // The static method is invoked with a null target, and its Boolean result is what
                // the observer sees, rather than hasFocus itself.
                observer.onNext((Boolean)method.invoke(null, arguments));
            }} catch (Throwable throwable) {throw rethrow(throwable);}
        }

        /**
         * Throws t unchanged through an unchecked cast, so checked reflective exceptions can leave
         * onFocusChange and onDispose, which cannot declare them.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}
    }
}
