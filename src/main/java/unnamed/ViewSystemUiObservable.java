/*
 * Emits the system UI visibility changes of one View as an RxJava Observable of Integer. Each
 * subscription checks that it runs on the main thread and creates a VisibilityDisposable that
 * serves as both the disposable and the listener. It passes that object to onSubscribe, then
 * registers it on the view by calling a View method found through reflection. Callbacks emit to
 * the observer until disposal, and disposal calls a second reflective method with a null listener.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.Method;

final class ViewSystemUiObservable extends Observable<Integer> {

  private final View view;

  ViewSystemUiObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Integer> observer) {
    try {
      // When the check fails, nothing is created or registered for this subscription.
      if (!MainThreadChecks.checkMainThread(observer)) {
        return;
      }
      VisibilityDisposable listener = new VisibilityDisposable(view, observer);
      // onSubscribe comes before registration, so the observer already holds the disposable when
      // the first callback arrives.
      observer.onSubscribe(listener);
      // The listener is registered through reflection
      Class viewClass = view.getClass();
      String methodName = StringCipher.decryptBytes8(new byte[]{}, -336780659, -1008814527, -443832290, -622118457);
      // The array length and slot index depend on integers parsed from StringCipher strings, and
      // each resolves to 0 or 1. The same expressions size and index the argument array below, so
      // both arrays have the same shape.
      Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1127820973, -1989296071, new byte[]{13})) > 0 ? 1 : 0];
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1591853609, -291574199, -1722787915, new byte[]{63}, -1218868345)) > 1 ? 1 : 0] = View.OnSystemUiVisibilityChangeListener.class;
      // getMethod finds only public methods, including inherited ones, whose parameter types match
      // exactly; if there is none it throws NoSuchMethodException, which is rethrown below.
      Method method = viewClass.getMethod(methodName, parameterTypes);
      Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(1127820973, -1989296071, new byte[]{13})) > 0 ? 1 : 0];
      arguments[Integer.parseInt(StringCipher.decryptBytes11(-1591853609, -291574199, -1722787915, new byte[]{63}, -1218868345)) <= 1 ? 0 : 1] = listener;
      method.invoke(view, arguments);
    } catch (Throwable t) {
      // Any failure, including one from reflection, escapes subscribeActual after the observer
      // already holds the disposable.
      throw VisibilityDisposable.rethrow(t);
    }
  }

  static final class VisibilityDisposable extends MainThreadDisposable
          implements View.OnSystemUiVisibilityChangeListener {
    private final View view;
    private final Observer<? super Integer> observer;

    VisibilityDisposable(View view, Observer<? super Integer> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs this once, on the main thread; it calls another View method found
     * through reflection, with the listener argument set to null.
     */
    @Override protected void onDispose() {
      try {
        Class viewClass = view.getClass();
        String methodName = StringCipher.decryptBytes5(78815888, new byte[]{}, -1926953059, -734071985);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(610945209, -2100736254, -1878071159, new byte[]{})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{11}, -186251537, -1473067812)) > 1 ? 1 : 0] = View.OnSystemUiVisibilityChangeListener.class;
        Method method = viewClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(610945209, -2100736254, -1878071159, new byte[]{})) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{11}, -186251537, -1473067812)) <= 1 ? 0 : 1] = null;
        method.invoke(view, arguments);

      }catch (Throwable t){
        throw rethrow(t);
      }
    }

    @Override public void onSystemUiVisibilityChange(int visibility) {
      try {
        // Callbacks that arrive after disposal are dropped rather than emitted.
        if (!isDisposed()) {
          Class<?> mClass = Class.forName(StringCipher.decryptBytes12(-1562682424, 1014435181, 1148907247, 1986302068, new byte[]{}));
          String methodName = StringCipher.decryptBytes7(-1502285317, 1683977217, -1612559461, new byte[]{});
          Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(610945209, -2100736254, -1878071159, new byte[]{})) > 0 ? 1 : 0];
          parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{11}, -186251537, -1473067812)) > 1 ? 1 : 0] = int.class;
          Method method = mClass.getMethod(methodName, parameterTypes);
          Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(610945209, -2100736254, -1878071159, new byte[]{})) > 0 ? 1 : 0];
          arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{11}, -186251537, -1473067812)) <= 1 ? 0 : 1] = visibility;
          // The visibility is passed to a static method found by reflection on a class named by a
          // StringCipher string, and that method's return value is cast to Integer and emitted.
          observer.onNext((Integer) method.invoke(null, arguments));
        }
      }catch (Throwable t){
        throw rethrow(t);
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Throws the given throwable unchanged. The RuntimeException return type lets callers write
      // throw rethrow(t) so the compiler treats the path as ending, and the unchecked generic cast
      // lets checked exceptions pass without being declared.
      throw (T) thrown;
    }
  }
}
